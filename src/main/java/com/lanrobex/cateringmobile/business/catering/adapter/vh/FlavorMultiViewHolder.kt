/*
 * Binds one option of a multi-quantity flavor group: its name, its price and a small counter that
 * mirrors itemQty. The row background switches to the selected style whenever the quantity is
 * above zero.
 */
package com.lanrobex.cateringmobile.business.catering.adapter.vh

import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.common.bean.TasteItemBean
import com.lanrobex.cateringmobile.databinding.ItemFlavorMultiBinding
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter
import com.lanrobex.commonui.adapter.JViewHolder

class FlavorMultiViewHolder(binding: ItemFlavorMultiBinding) :
    JViewHolder<TasteItemBean, ItemFlavorMultiBinding>(binding) {

    override fun bindViewHolder(
        data: TasteItemBean,
        delegate: JMultiTypeHFLAdapter.ViewHolderDelegate<TasteItemBean>
    ) {
        super.bindViewHolder(data, delegate)

        binding.flavorName.text = data.itemName
        binding.flavorPrice.text = "￥${data.itemPrice}"

        binding.counterView.setStyle("small")
        // The counter is locked when FlavorViewHolder has disabled the option because the group
        // reached its limit, or when isFixed is 1.
        binding.counterView.setEnable(!data.isDisable && data.isFixed != 1)
        if (data.itemQty > 0) {
            binding.counterView.count = data.itemQty
            binding.root.setBackgroundResource(R.drawable.bg_flavor_multi_select)
        } else {
            binding.counterView.count = 0
            binding.root.setBackgroundResource(R.drawable.bg_flavor_multi_normal)
        }
    }
}
