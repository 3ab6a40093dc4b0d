/*
 * Fills a coupon card from CouponInfo with its name, validity line, usage message, category label
 * and face value. Validity shows as permanent when either the valid-time pair or the
 * start/end-time pair equals 10101 and 99991231; otherwise it shows an end date taken from
 * validEndTime. The face value is built as two parts, which CommonUtils.createSpannableString
 * styles using a per-part flag array, with plain concatenation as the fallback when it returns
 * null. A null data leaves every view untouched.
 */
package com.lanrobex.cateringmobile.business.catering.adapter.vh

import android.text.SpannableStringBuilder
import com.lanrobex.cateringmobile.business.catering.model.CouponInfo
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.databinding.ItemCouponBinding
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter
import com.lanrobex.commonui.adapter.JViewHolder

class CouponViewHolder(binding: ItemCouponBinding) : JViewHolder<CouponInfo, ItemCouponBinding>(binding) {

    override fun bindViewHolder(
        data: CouponInfo?,
        delegate: JMultiTypeHFLAdapter.ViewHolderDelegate<CouponInfo>
    ) {
        super.bindViewHolder(data, delegate)

        var couponMessage: String? = null
        var dateStr = ""

        if (data != null) {
            binding.couponName.text = data.title

            if ((data.validStartTime == 10101.toLong() && data.validEndTime == 99991231.toLong())
                    ||
                (data.startTime == 10101.toLong() && data.endTime == 99991231.toLong())
            ) {
                dateStr = "有效期：" + "永久有效"
            } else {
                dateStr = "有效期至" + CommonUtils.getShowTime(data.validEndTime, 1)
            }

            binding.overDue.text = dateStr
            couponMessage = data.message
            // With no message, the text is built from the prefix 部分商品 (only when goodsName is
            // set), then 满, then withUseAmount as joinToString renders it, then 元可用.
            if (couponMessage.isNullOrEmpty()) {
                val arr = arrayOf(
                    if (data.goodsName.isNullOrEmpty()) "" else "部分商品",
                    "满",
                    data.withUseAmount,
                    "元可用"
                )
                couponMessage = arr.joinToString("")
            } else {
                // A message starting with the validity label would repeat the date line shown
                // above it, so everything up to and including the first newline is dropped. A
                // message with no newline is kept whole.
                if (couponMessage.indexOf("有效期：") == 0) {
                    val index = couponMessage.indexOf("\n")
                    if (index != -1) {
                        couponMessage = couponMessage.substring(index + 1, couponMessage.length)
                    }
                }
            }
            binding.couponMessage.text = couponMessage

            if (data.category == 1) {//代金券
                binding.couponCategory.text = "代金券"
            } else if (data.category == 2) {//折扣券
                binding.couponCategory.text = "折扣券"
            } else if (data.category == 3) {//礼品券
                binding.couponCategory.text = "礼品券"
            }

            var tv0 = ""
            var tv1 = ""
            var flag: IntArray? = null
            // Category 1 gives "¥" plus the amount, and category 2 gives the rate plus 折. Any
            // other category leaves both parts empty and the flag array null.
            if (data.category == 1) {
                tv0 = "¥"
                tv1 = CommonUtils.showDouble(data.quota, true)
                flag = intArrayOf(14, 0)
            } else if (data.category == 2) {
                // The quota is scaled by ten and printed to one decimal before deletePoopZero, so
                // 0.85 becomes "8.5" and 0.8 becomes "8.0".
                tv0 = CommonUtils.deletePoopZero(String.format("%.1f", data.quota * 10))
                tv1 = "折"
                flag = intArrayOf(0, 14)
            }

            val spannableString: SpannableStringBuilder? =
                CommonUtils.createSpannableString(arrayOf(tv0, tv1), null, flag)
            if (spannableString != null) {
                binding.couponSale.text = spannableString
            } else {
                binding.couponSale.text = tv0 + tv1
            }
        }
    }
}
