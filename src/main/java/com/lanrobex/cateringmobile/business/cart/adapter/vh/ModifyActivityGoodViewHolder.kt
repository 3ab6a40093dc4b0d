/*
 * Binds one selectable good row from a GoodInfoSelected: it shows the name and a ￥-prefixed unit
 * price, then sets the count label and the plus and minus buttons from discountCount. Weight goods
 * and counted goods differ only in how many discounted units the row allows.
 */
package com.lanrobex.cateringmobile.business.cart.adapter.vh

import android.view.View
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.databinding.ItemActivityGoodBinding
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter
import com.lanrobex.commonui.adapter.JViewHolder

class ModifyActivityGoodViewHolder : JViewHolder<GoodInfoSelected, ItemActivityGoodBinding> {
    constructor(binding: ItemActivityGoodBinding) : super(binding)

    override fun bindViewHolder(
        data: GoodInfoSelected,
        delegate: JMultiTypeHFLAdapter.ViewHolderDelegate<GoodInfoSelected>?
    ) {
        super.bindViewHolder(data, delegate)
        binding.goodName.text = data.goodsData?.goodsName
        binding.originalPrice.text = "￥" + data.unitPrice
        // A weight good allows one discounted unit at most, so once discountCount is positive the
        // label is fixed at 1 and plus is disabled.
        if (data.goodsData!!.isWeightGood) {
            if (data.discountCount > 0) {
                binding.selectCount.visibility = View.VISIBLE
                binding.selectCount.text = "1"
                binding.plusCount.visibility = View.VISIBLE
                binding.minusCount.visibility = View.VISIBLE
                binding.plusCount.isEnabled = false
            } else {
                // With nothing discounted, only the plus button shows, so a first unit can be
                // added but none removed.
                binding.selectCount.visibility = View.GONE
                binding.plusCount.visibility = View.VISIBLE
                binding.minusCount.visibility = View.GONE
                binding.plusCount.isEnabled = true
            }
        } else {
            if (data.discountCount > 0) {
                binding.selectCount.visibility = View.VISIBLE
                binding.selectCount.text = data.discountCount.toString()
                binding.plusCount.visibility = View.VISIBLE
                binding.minusCount.visibility = View.VISIBLE
                // Plus stays enabled while the discounted units are below the good's count:
                // discountCount 2 of count 3 enables it, and 3 of 3 disables it.
                binding.plusCount.isEnabled = data.discountCount < data.count
            } else {
                binding.selectCount.visibility = View.GONE
                binding.plusCount.visibility = View.VISIBLE
                binding.minusCount.visibility = View.GONE
                binding.plusCount.isEnabled = true
            }
        }
    }
}
