/*
 * Binds one promotion row from an ActivityBean. Usability enables or disables the row and its
 * name, isSelect shows or hides the selection mark, and actType picks the tag text and background
 * drawable. Type 7 builds a label for the Nth copy from its rule, amount and copy count.
 */
package com.lanrobex.cateringmobile.business.cart.adapter.vh

import android.view.View
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.common.bean.ActivityBean
import com.lanrobex.cateringmobile.databinding.ItemModifyActivityBinding
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter
import com.lanrobex.commonui.adapter.JViewHolder
import java.math.BigDecimal
import java.math.RoundingMode

class ModifyActivityViewHolder : JViewHolder<ActivityBean, ItemModifyActivityBinding> {
    constructor(binding: ItemModifyActivityBinding) : super(binding)

    override fun bindViewHolder(
        data: ActivityBean,
        delegate: JMultiTypeHFLAdapter.ViewHolderDelegate<ActivityBean>?
    ) {
        super.bindViewHolder(data, delegate)
        binding.root.isEnabled = data.isCanUse
        binding.activityName.isEnabled = data.isCanUse
        binding.activityName.text = data.actName
        binding.activitySelect.visibility = if (data.isSelect) View.VISIBLE else View.GONE
        // The when returns the tag text, and each known branch sets the background as a side
        // effect. Unknown types return null and leave whatever background the recycled view
        // already had.
        val activityTag = when (data.actType) {
            1 -> {
                binding.activityTag.setBackgroundResource(R.drawable.activity_tag_bg_ff9c26)
                "消费返利"
            }

            2 -> {
                binding.activityTag.setBackgroundResource(R.drawable.activity_tag_bg_ff9c26)
                "充值有礼"
            }

            3 -> {
                binding.activityTag.setBackgroundResource(R.drawable.activity_tag_bg_ff9c26)
                "新人有礼"
            }

            4 -> {
                binding.activityTag.setBackgroundResource(R.drawable.activity_tag_bg_ff9c26)
                "推荐有礼"
            }

            5 -> {
                binding.activityTag.setBackgroundResource(R.drawable.activity_tag_bg_ff9c26)
                "加油消费返利"
            }

            6 -> {
                binding.activityTag.setBackgroundResource(R.drawable.activity_tag_bg_ff5e5e)
                "消费满减"
            }

            7 -> {
                val nthActRule = data.nthActRule
                val nthActComputeAmount = data.nthActComputeAmount
                val nthActComputeCopies = data.nthActComputeCopies
                val activityTag = when (nthActRule) {
                    // Rule 0 is a discount on the Nth copy. The amount is divided by 10 and
                    // rounded half-up to two decimals, so copies 2 and amount 80 give "第2份8.0折".
                    0 -> "第" + nthActComputeCopies + "份" + (BigDecimal.valueOf(nthActComputeAmount / 10).setScale(2,RoundingMode.HALF_UP).toDouble()) + "折"
                    // Rule 1 takes a fixed sum off the Nth copy, and rule 2 sets its price. Any
                    // other rule gives null text, but the green background is still applied.
                    1 -> "第" + nthActComputeCopies + "份减" + (nthActComputeAmount) + "元"
                    2 -> "第" + nthActComputeCopies + "份" + (nthActComputeAmount) + "元"
                    else -> null
                }
                binding.activityTag.setBackgroundResource(R.drawable.activity_tag_bg_00c08c)
                activityTag
            }

            8 -> {
                binding.activityTag.setBackgroundResource(R.drawable.activity_tag_bg_ff5e5e)
                "整单折扣"
            }

            else -> {
                null
            }
        }
        // The text is assigned after the when, so a null result clears any label left from an
        // earlier binding.
        binding.activityTag.text = activityTag
    }
}
