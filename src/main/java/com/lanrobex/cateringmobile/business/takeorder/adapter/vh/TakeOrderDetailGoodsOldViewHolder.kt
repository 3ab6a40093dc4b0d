/*
 * Shows a goods row in the older-style detail list. It runs the full
 * TakeOrderDetailGoodsViewHolder bind on the same ItemTakeOrderDetailGoodsBinding, then recolors
 * the name, combo flag, taste, package info, note, count and price text and swaps the package flag
 * background for its _50 variant.
 */
package com.lanrobex.cateringmobile.business.takeorder.adapter.vh

import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.takeorder.model.GoodsInfoUIWrapper
import com.lanrobex.cateringmobile.databinding.ItemTakeOrderDetailGoodsBinding
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter

class TakeOrderDetailGoodsOldViewHolder(binding: ItemTakeOrderDetailGoodsBinding) :
    TakeOrderDetailGoodsViewHolder(binding) {
    override fun bindViewHolder(
        data: GoodsInfoUIWrapper?,
        delegate: JMultiTypeHFLAdapter.ViewHolderDelegate<GoodsInfoUIWrapper>?
    ) {
        // The parent bind must run first so these colors replace any it applies. Reversing the
        // order would let the parent's styling win.
        super.bindViewHolder(data, delegate)
        binding.goodName.setTextColor(itemView.resources.getColor(R.color.black50))
        binding.comboFlag.setTextColor(itemView.resources.getColor(R.color.color_50999999))
        binding.packageFlag.setBackgroundResource(R.drawable.shape_package_flag_50)
        binding.tasteData.setTextColor(itemView.resources.getColor(R.color.color_50999999))
        binding.packageInfo.setTextColor(itemView.resources.getColor(R.color.color_50999999))
        binding.goodNote.setTextColor(itemView.resources.getColor(R.color.color_50999999))
        binding.goodsCount.setTextColor(itemView.resources.getColor(R.color.color_50333333))
        binding.goodsPrice.setTextColor(itemView.resources.getColor(R.color.color_50333333))
    }
}
