/*
 * Binds one member level into the management list: its name, three tag badges, point and discount
 * rates, and validity period.
 */
package com.lanrobex.cateringmobile.business.vip.ui.vh

import android.view.View

import com.lanrobex.cateringmobile.business.vip.model.MemberLevelBean
import com.lanrobex.cateringmobile.databinding.ItemMemberLevelManageBinding
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter
import com.lanrobex.commonui.adapter.JViewHolder
import com.library.lucklibrary.util.DoubleCalculator

class MemberLevelManageViewHolder(binding: ItemMemberLevelManageBinding) :
    JViewHolder<MemberLevelBean, ItemMemberLevelManageBinding>(binding) {
    override fun bindViewHolder(
        data: MemberLevelBean,
        delegate: JMultiTypeHFLAdapter.ViewHolderDelegate<MemberLevelBean>?
    ) {
        super.bindViewHolder(data, delegate)
        binding.levelName.text = data.levelName
        // Each tag is set both shown and hidden on every bind, so a reused holder never keeps a
        // badge from an earlier level.
        if (data.isDefault == 1) {
            binding.levelTagOfflineDefault.visibility = View.VISIBLE
        } else {
            binding.levelTagOfflineDefault.visibility = View.GONE
        }
        if (data.isOnlineDefault == 1) {
            binding.levelTagOnlineDefault.visibility = View.VISIBLE
        } else {
            binding.levelTagOnlineDefault.visibility = View.GONE
        }
        // This check is inverted compared with the other two tags: the special tag shows when
        // isEnjoyMemberPrice is 0.
        if (data.isEnjoyMemberPrice == 0) {
            binding.levelTagSpecial.visibility = View.VISIBLE
        } else {
            binding.levelTagSpecial.visibility = View.GONE
        }
        // Rates are stored as fractions and scaled by 100. The point rate is cut to an Int, so
        // 0.055 shows as 5%. The discount on the next line is printed as returned, with no
        // truncation.
        binding.levelPointValue.text = "${DoubleCalculator.multiply(data.pointPercent, 100.0).toInt()}%"
        binding.levelDiscountValue.text = "${DoubleCalculator.multiply(data.discountPercent, 100.0)}%"
        // A timeCardQty of 0 means no expiry. Any other value is shown as a day count, so 30 gives
        // 30 followed by the day unit.
        binding.levelOverdueValue.text = if (data.timeCardQty == 0) {
            "永久有效"
        } else {
            "${data.timeCardQty}天"
        }
    }
}
