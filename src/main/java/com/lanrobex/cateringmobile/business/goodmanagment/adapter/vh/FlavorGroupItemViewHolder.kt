/*
 * Binds one flavor option row: its name, a default marker shown only when isSelected is 1, and a
 * price label.
 */
package com.lanrobex.cateringmobile.business.goodmanagment.adapter.vh

import android.view.View
import com.library.lucklibrary.util.ParseUtils
import com.lanrobex.cateringmobile.common.bean.TasteItemBean
import com.lanrobex.cateringmobile.databinding.ItemFlavorGroupItemBinding
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter
import com.lanrobex.commonui.adapter.JViewHolder

class FlavorGroupItemViewHolder(binding: ItemFlavorGroupItemBinding) :
    JViewHolder<TasteItemBean, ItemFlavorGroupItemBinding>(binding) {
    override fun bindViewHolder(
        data: TasteItemBean,
        delegate: JMultiTypeHFLAdapter.ViewHolderDelegate<TasteItemBean>?
    ) {
        super.bindViewHolder(data, delegate)
        binding.valueName.setText(data.itemName)
        binding.defaultFlag.visibility = if (data.isSelected == 1) View.VISIBLE else View.GONE

        val price = data.itemPrice
        // Zero or negative prices leave the label blank rather than showing "￥0". Positive prices
        // are formatted through ParseUtils.numberFormat and prefixed with the yuan sign.
        if (price <= 0.0) {
            binding.valuePrice.setText("")
        } else {
            binding.valuePrice.setText("￥${ParseUtils.numberFormat(price, 3)}")
        }

    }


}
