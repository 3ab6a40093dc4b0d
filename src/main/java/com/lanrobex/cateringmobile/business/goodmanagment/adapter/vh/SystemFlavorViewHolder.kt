/*
 * Shows a system flavor group as a selectable card. It reuses FlavorItemViewHolder's binding with
 * no factory, then hides edit and delete and shows a selected mark when isSelected is true.
 */
package com.lanrobex.cateringmobile.business.goodmanagment.adapter.vh

import android.view.View
import com.lanrobex.cateringmobile.business.catering.model.GoodsFlavorBean
import com.lanrobex.cateringmobile.databinding.ItemFlavorListItemBinding
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter

class SystemFlavorViewHolder(binding: ItemFlavorListItemBinding) :
    FlavorItemViewHolder(null, binding) {
    override fun bindViewHolder(
        data: GoodsFlavorBean,
        delegate: JMultiTypeHFLAdapter.ViewHolderDelegate<GoodsFlavorBean>?
    ) {
        super.bindViewHolder(data, delegate)
        // Must run after super, which makes both buttons visible on every bind.
        binding.flavorEdit.visibility = View.GONE
        binding.flavorDelete.visibility = View.GONE
        if (data.isSelected) {
            binding.flavorSelected.visibility = View.VISIBLE
        } else {
            binding.flavorSelected.visibility = View.GONE
        }
    }

}
