/*
 * Fills the header of a member consumption detail from one ConsumptionDetail in three independent
 * steps. Order fields go into the member card and bill labels, activity messages go into the
 * activity and discount labels, and the payment list becomes one styled text. Each step is skipped
 * when its part of the data is null, leaving its views untouched.
 */
package com.lanrobex.cateringmobile.business.vip.ui.vh

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View

import com.library.lucklibrary.store.GlideUtils
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.vip.model.ConsumptionDetail
import com.lanrobex.cateringmobile.common.cofig.AppConfig
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.databinding.ItemVipConsumeHeaderBinding
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter
import com.lanrobex.commonui.adapter.JViewHolder

class VipConsumeHeaderViewHolder(binding: ItemVipConsumeHeaderBinding) :JViewHolder<ConsumptionDetail, ItemVipConsumeHeaderBinding>(binding){

    override fun bindViewHolder(
        data: ConsumptionDetail,
        delegate: JMultiTypeHFLAdapter.ViewHolderDelegate<ConsumptionDetail>?
    ) {
        super.bindViewHolder(data, delegate)
        data.order?.let { order ->
            binding.vipContainer.vipName.text = order.cardName
            // The overdue flag of the shared card layout is always hidden in this view.
            binding.vipContainer.overDueFlag.visibility = View.GONE
            binding.vipContainer.vipCardId.text = "卡号：${order.cardID}"
            binding.vipContainer.vipMobile.text = "手机：${order.mobile}"
            // Relative avatar paths are resolved against the image server
            val imgPath = if (order.avatar?.startsWith("http") == true) order.avatar else AppConfig.imgServerPath+order.avatar
            GlideUtils.loadCircleImage(imgPath,binding.vipContainer.vipAvatar,R.drawable.default_avatar)
            binding.consumeType.text = order.typeName
            binding.consumeTime.text = CommonUtils.getTimeByLong(order.createTime)
            binding.consumeBillCode.text = order.billCode
            binding.consumeAmount.text = "￥${order.totalMoney}"
            binding.consumeNeedPay.text = "￥${order.actualPayAmount}"
            binding.consumePoint.text = order.totalPoint.toString()
            binding.consumeShop.text = order.shopName
            binding.consumeOperator.text = order.userName
            binding.consumeRemark.text = order.remark
        }
        data.actInfo?.let {
            it.forEach { activity ->
                if (TextUtils.equals(activity.actTypeName,"优惠活动")) binding.consumeActivity.text = activity.actMsg
                if (TextUtils.equals(activity.actTypeName,"优惠信息")) binding.consumeDiscountInfo.text = activity.actMsg
            }
            // When no entry filled a label, that label shows 无.
            if (TextUtils.isEmpty(binding.consumeActivity.text)) binding.consumeActivity.text = "无"
            if (TextUtils.isEmpty(binding.consumeDiscountInfo.text)) binding.consumeDiscountInfo.text = "无"
        }
        data.payments?.let {
            var stringBuider = SpannableStringBuilder()
             it.forEach { payInfo ->
                 stringBuider.apply {
                     append(payInfo.paymentName)
                         .append(":￥")
                         .append(payInfo.payAmount.toString())
                     // The ￥ just appended is the last one in the builder, so the red span runs
                     // from it to the current end and covers only this entry's amount. For
                     // Cash:￥10.0 it spans indices 5 to 10.
                     val endIndex = stringBuider.lastIndexOf("￥")
                     // The exclusive end keeps the comma appended next out of the red span.
                     setSpan(ForegroundColorSpan(Color.parseColor("#FF4D48")), endIndex, stringBuider.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                     append(",")
                 }
            }
            // Drops the last entry's trailing comma, so Cash:￥10.0,Card:￥5.0, becomes
            // Cash:￥10.0,Card:￥5.0. An empty payment list leaves an empty text.
            if (stringBuider.isNotEmpty()) stringBuider = stringBuider.delete(stringBuider.length - 1,stringBuider.length)
            binding.consumePayType.text = stringBuider
        }
    }


}
