/*
 * Binds a supplier row: its name, a checked or unchecked image driven by isSelected, and a
 * background chosen by position so the list reads as one card.
 */
package com.lanrobex.cateringmobile.business.goodmanagment.adapter.vh

import android.view.View
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.goodmanagment.model.SupplierInfo
import com.lanrobex.cateringmobile.databinding.ItemSupplierInfoBinding
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter
import com.lanrobex.commonui.adapter.JViewHolder

class SupplierInfoViewHolder(binding: ItemSupplierInfoBinding) :
    JViewHolder<SupplierInfo, ItemSupplierInfoBinding>(binding) {
    override fun bindViewHolder(
        data: SupplierInfo,
        delegate: JMultiTypeHFLAdapter.ViewHolderDelegate<SupplierInfo>?
    ) {
        super.bindViewHolder(data, delegate)
        binding.unitName.setText(data.name)
        if (data.isSelected) {
            binding.checkBox.setImageResource(R.drawable.ic_checked)
        } else {
            binding.checkBox.setImageResource(R.drawable.shape_unchecked)
        }

        // 首尾项使用卡片背景，末项隐藏分割线
        if ((bindingAdapter?.itemCount ?: 0) == (bindingAdapterPosition + 1)) {
            binding.divider.visibility = View.GONE
            itemView.setBackgroundResource(R.drawable.bg_card_bottom)
        }else if(bindingAdapterPosition == 0){
            binding.divider.visibility = View.VISIBLE
            itemView.setBackgroundResource(R.drawable.bg_card_top)
        } else {
            binding.divider.visibility = View.VISIBLE
            itemView.setBackgroundResource(R.color.white)
        }

    }


}
