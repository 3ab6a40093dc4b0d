/*
 * Fills every key and value row of the shared six-row record layout from one consumption record.
 * The amount gets a currency prefix. The type row appends a bracketed placard name, or the call
 * number when the placard name is empty. The status text is chosen from three flags.
 */
package com.lanrobex.cateringmobile.business.vip.ui.vh

import android.graphics.Color
import android.text.TextUtils

import com.lanrobex.cateringmobile.business.vip.model.ConsumptionRecord
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.databinding.ItemMemberRecordBinding
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter
import com.lanrobex.commonui.adapter.JViewHolder

class MemberConsumeRecordViewHolder(binding: ItemMemberRecordBinding) :
    JViewHolder<ConsumptionRecord, ItemMemberRecordBinding>(binding) {
    override fun bindViewHolder(
        data: ConsumptionRecord,
        delegate: JMultiTypeHFLAdapter.ViewHolderDelegate<ConsumptionRecord>?
    ) {
        super.bindViewHolder(data, delegate)
        binding.shopName.text = data.shopName
        binding.recordAmount.text = "￥${data.totalMoney}"
        binding.key1.text = "获得积分"
        binding.value1.text = "${data.totalPoint}"
        binding.key2.text = "消费类型"
        var ts = data.typeName
        // The placard name wins over the call number, and if both are empty the bare type name
        // shows. For example, a type with placard "A1" is shown as the type followed by 【A1】.
        if (!TextUtils.isEmpty(data.mealPlacardName)) {
            ts = "$ts【${data.mealPlacardName}】"
        } else if (!TextUtils.isEmpty(data.callNo)) {
            ts = "$ts【${data.callNo}】"
        }
        binding.value2.text = ts
        binding.key3.text = "操作员"
        binding.value3.text = data.userName
        binding.key4.text = "消费时间"
        binding.value4.text = CommonUtils.getShowTime(data.payTime, 0)
        binding.key5.text = "订单编号"
        binding.value5.text = data.billCode
        binding.key6.text = "状态"
        // isRepeatedlyPay = 1 selects the re-checkout wording. Within either branch, isResting = 1
        // means paid, and revokeState = 1 marks a paid bill as revoked. revokeState is not read
        // for unpaid bills.
        if (data.isRepeatedlyPay == 1) {
            if (data.isResting == 1) {
                if (data.revokeState == 1) {
                    binding.value6.text = "反结账已支付撤单"
                } else {
                    binding.value6.text = "反结账已支付"
                }
            } else {
                binding.value6.text = "反结账未支付"
            }
        } else {
            if (data.isResting == 1) {
                if (data.revokeState == 1) {
                    binding.value6.text = "已撤单"
                } else {
                    binding.value6.text = "已完成"
                }
            } else {
                binding.value6.text = "未支付"
            }
        }
        // The color follows isResting alone. Both unpaid states get the alert color, and every
        // paid state, revoked or not, gets the normal one. The color is set on each bind, so a
        // reused holder never keeps an earlier record's color.
        if (data.isResting == 1) {
            binding.value6.setTextColor(Color.parseColor("#333333"))
        } else {
            binding.value6.setTextColor(Color.parseColor("#FF4D48"))
        }
    }
}
