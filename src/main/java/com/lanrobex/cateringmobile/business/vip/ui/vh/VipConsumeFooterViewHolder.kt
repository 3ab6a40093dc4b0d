/*
 * Binds the footer row of a member consumption detail, showing the total dish count and the summed
 * payment amount from one ConsumptionDetail.
 */
package com.lanrobex.cateringmobile.business.vip.ui.vh

import com.library.lucklibrary.util.DoubleCalculator
import com.lanrobex.cateringmobile.business.vip.model.ConsumptionDetail
import com.lanrobex.cateringmobile.databinding.ItemVipConsumeFooterBinding
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter
import com.lanrobex.commonui.adapter.JViewHolder

class VipConsumeFooterViewHolder(binding: ItemVipConsumeFooterBinding) :JViewHolder<ConsumptionDetail, ItemVipConsumeFooterBinding>(binding){
    override fun bindViewHolder(
        data: ConsumptionDetail,
        delegate: JMultiTypeHFLAdapter.ViewHolderDelegate<ConsumptionDetail>?
    ) {
        super.bindViewHolder(data, delegate)
        val totalQty = data.details?.sumOf { it.number }
        binding.totalCount.text = "共${totalQty}份菜品   小计"
        // Payments are summed one at a time with DoubleCalculator.addition, starting from 0.0. For
        // example, payments of 12.5 and 7.5 give 20.0, which is shown as ￥20.0.
        var totalPayAmount = 0.0
        data.payments?.forEach {
            totalPayAmount = DoubleCalculator.addition(totalPayAmount,it.payAmount)
        }
        binding.totalAmount.text = "￥${totalPayAmount}"
    }


}
