/*
 * Binds one recharge record into the shared record layout. It shows the amount and gift amount
 * with a currency prefix, the operator, the formatted time and the bill code, and hides rows five
 * and six.
 */
package com.lanrobex.cateringmobile.business.vip.ui.vh

import android.graphics.Color
import android.view.View

import com.lanrobex.cateringmobile.business.vip.model.RechargeRecord
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.databinding.ItemMemberRecordBinding
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter
import com.lanrobex.commonui.adapter.JViewHolder

class MemberRechargeRecordViewHolder(binding: ItemMemberRecordBinding) :
    JViewHolder<RechargeRecord, ItemMemberRecordBinding>(binding) {
    override fun bindViewHolder(
        data: RechargeRecord,
        delegate: JMultiTypeHFLAdapter.ViewHolderDelegate<RechargeRecord>?
    ) {
        super.bindViewHolder(data, delegate)
        binding.shopName.text = data.shopName
        binding.recordAmount.text = "￥${data.totalMoney}"
        // The color is fixed whatever the amount, unlike point records, where the color follows
        // the sign.
        binding.recordAmount.setTextColor(Color.parseColor("#00c08c"))
        binding.key1.text = "赠送金额"
        binding.value1.text = "￥${data.giveMoney}"
        binding.key2.text = "操作员"
        binding.value2.text = data.userName
        binding.key3.text = "变动时间"
        // The time goes through CommonUtils.getShowTime, as it does for consumption records. Point
        // records show createTime unformatted.
        binding.value3.text = CommonUtils.getShowTime(data.createTime, 0)
        binding.key4.text = "订单编号"
        binding.value4.text = data.billCode
        binding.key5.visibility = View.GONE
        binding.value5.visibility = View.GONE
        binding.key6.visibility = View.GONE
        binding.value6.visibility = View.GONE
    }
}
