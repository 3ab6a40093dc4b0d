/*
 * Turns the base goods row into a selectable one. The arrow is hidden, goodChecked is shown, and
 * its image follows goodInfo.isSelected.
 */
package com.lanrobex.cateringmobile.business.manage.adapter.vh

import android.view.View
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.manage.model.GoodInfoManagerWrapper
import com.lanrobex.cateringmobile.databinding.ItemManageGoodsInfoCateringBinding
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter

class ManageGoodSelectGoodViewHolder(binding: ItemManageGoodsInfoCateringBinding)
    : ManageGoodsInfoCateringViewHolder(binding) {

    override fun bindViewHolder(
        data: GoodInfoManagerWrapper?,
        delegate: JMultiTypeHFLAdapter.ViewHolderDelegate<GoodInfoManagerWrapper>?
    ) {
        // Called before the overrides below because the base bind makes the arrow visible; in the
        // other order the arrow would stay shown.
        super.bindViewHolder(data, delegate)
        binding.goodChecked.visibility = View.VISIBLE
        binding.arrow.visibility = View.GONE
        val newData = data
        // For null or other wrapper types, goodChecked stays visible with whatever image it last
        // had.
        if(newData is GoodInfoManagerWrapper.ManagerGood) {
            if (newData.goodInfo.isSelected) {
                binding.goodChecked.setImageResource(R.drawable.ic_checked)
            }else{
                binding.goodChecked.setImageResource(R.drawable.shape_unchecked)
            }
        }
    }
}
