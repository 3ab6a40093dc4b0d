/*
 * Fills one group-purchase coupon row with its title, its coupon code, a platform logo chosen by
 * authplat, and a price whose source depends on the type given by the factory.
 */
package com.lanrobex.cateringmobile.business.pay.adapter

import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.cart.model.GroupPurchaseModel
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.databinding.ItemGroupPurchaseListBinding
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter
import com.lanrobex.commonui.adapter.JViewHolder

class GroupCouponViewHolder(val type: Int, binding: ItemGroupPurchaseListBinding) :
    JViewHolder<GroupPurchaseModel, ItemGroupPurchaseListBinding>(binding) {
    override fun bindViewHolder(
        data: GroupPurchaseModel,
        delegate: JMultiTypeHFLAdapter.ViewHolderDelegate<GroupPurchaseModel>?
    ) {
        super.bindViewHolder(data, delegate)
        binding.couponName.text = data.couponTitle
        binding.couponCode.text = "券号：${data.couponCode}"
        //1 美团 3 抖音
        if (data.authplat == 1) {
            binding.couponPlatform.setImageResource(R.drawable.ic_meituan)
        } else if (data.authplat == 3) {
            binding.couponPlatform.setImageResource(R.drawable.ic_douyin)
        } else {
            // Any other authplat value clears the logo, so a recycled row never keeps the previous
            // coupon's logo.
            binding.couponPlatform.setImageDrawable(null)
        }
        // Type 1 shows couponRealAmount; any other type shows actualDiscountAmount minus
        // couponIncome, e.g. 30 − 25 shows ￥5 after formatting.
        val d =
            if (type == 1) data.couponRealAmount else data.actualDiscountAmount - data.couponIncome
        binding.couponPrice.text = "￥${CommonUtils.showDouble(d, true)}"
    }
}
