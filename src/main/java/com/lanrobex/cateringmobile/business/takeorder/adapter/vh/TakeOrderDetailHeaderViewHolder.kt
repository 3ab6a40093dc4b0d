/*
 * Binds the member header of an order detail: display name, VIP icon, level, avatar, order state
 * and wait time, all read from a SelfServiceOrderDetail.MemberInfo. It is a single bind with no
 * shared state.
 */
package com.lanrobex.cateringmobile.business.takeorder.adapter.vh

import android.text.TextUtils
import android.view.View

import com.library.lucklibrary.store.GlideUtils
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.takeorder.model.SelfServiceOrderDetail
import com.lanrobex.cateringmobile.databinding.ItemTakeOrderDetailHeaderBinding
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter
import com.lanrobex.commonui.adapter.JViewHolder

class TakeOrderDetailHeaderViewHolder(binding: ItemTakeOrderDetailHeaderBinding) :
    JViewHolder<SelfServiceOrderDetail.MemberInfo, ItemTakeOrderDetailHeaderBinding>(binding) {
    override fun bindViewHolder(
        data: SelfServiceOrderDetail.MemberInfo,
        delegate: JMultiTypeHFLAdapter.ViewHolderDelegate<SelfServiceOrderDetail.MemberInfo>?
    ) {
        super.bindViewHolder(data, delegate)
        // An empty cardName falls back to a fixed guest label.
        binding.memberName.text = if (TextUtils.isEmpty(data.cardName)) "散客" else data.cardName
        // The VIP icon goes in the end drawable slot only when memID is non-empty; 0 clears it on
        // recycled rows.
        binding.memberName.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, if (TextUtils.isEmpty(data.memID)) 0 else R.drawable.ic_vip, 0
        )
        binding.memberLevel.text = data.levelName
        // default_avatar is passed for both drawable arguments.
        GlideUtils.loadImage(data.avatar, binding.memberAvatar, R.drawable.default_avatar, R.drawable.default_avatar)
        binding.waitTime.text = data.waitTime
        binding.orderState.text = data.orderStatusStr
        // Wait time is visible only for orderStatus 0.
        binding.waitTime.visibility = if (data.orderStatus == 0) View.VISIBLE else View.GONE
    }
}
