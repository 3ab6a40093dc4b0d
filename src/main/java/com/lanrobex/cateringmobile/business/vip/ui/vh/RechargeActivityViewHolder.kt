/*
 * Binds one selectable activity in the activity picker. It shows the name, a description built by
 * SelectActivityActivity.getActivityInfo, a birthday badge, a goods-activity badge and the
 * selected state.
 */
package com.lanrobex.cateringmobile.business.vip.ui.vh

import android.view.View

import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.pay.ui.SelectActivityActivity
import com.lanrobex.cateringmobile.common.bean.ActivityBean
import com.lanrobex.cateringmobile.databinding.LayoutSelectactivityItemBinding
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter
import com.lanrobex.commonui.adapter.JViewHolder

class RechargeActivityViewHolder(binding: LayoutSelectactivityItemBinding) :
    JViewHolder<ActivityBean, LayoutSelectactivityItemBinding>(binding) {
    override fun bindViewHolder(
        data: ActivityBean,
        delegate: JMultiTypeHFLAdapter.ViewHolderDelegate<ActivityBean>?
    ) {
        super.bindViewHolder(data, delegate)
        binding.tvItemName.text = data.actName
        val actInfo = SelectActivityActivity.getActivityInfo(data)
        binding.tvItemInfo.text = actInfo
        if (data.validType == 4) {//仅限生日当天
            binding.tvBirthday.visibility = View.VISIBLE
        } else {
            binding.tvBirthday.visibility = View.GONE
        }
        //判断是否商品活动，是否显示标签
        if (data.actType == 7) {
            binding.tvGoodActivity.visibility = View.VISIBLE
        } else {
            binding.tvGoodActivity.visibility = View.GONE
        }
        // Selection drives both the icon state and the card background, so the two always agree.
        // The outlined background appears only while isSelect is true. The bean's flag must change
        // before a rebind for either of them to update.
        binding.ivSelect.isSelected = data.isSelect
        if (data.isSelect) {
            binding.clItem.setBackgroundResource(R.drawable.bg_radius4_ffffff_stroke1_00c08c)
        } else {
            binding.clItem.setBackgroundResource(R.drawable.bg_radius4_ffffff)
        }
    }
}
