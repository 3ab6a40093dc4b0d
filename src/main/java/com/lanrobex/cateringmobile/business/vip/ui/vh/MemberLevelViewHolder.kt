/*
 * Binds one member level into a selection list, showing its name and a check mark taken from the
 * bean's select flag. The holder only reflects that flag, so a selection change must update the
 * bean and rebind.
 */
package com.lanrobex.cateringmobile.business.vip.ui.vh

import com.lanrobex.cateringmobile.business.vip.model.MemberLevelBean
import com.lanrobex.cateringmobile.databinding.ItemMemberLevelBinding
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter
import com.lanrobex.commonui.adapter.JViewHolder

class MemberLevelViewHolder(binding: ItemMemberLevelBinding) :
    JViewHolder<MemberLevelBean, ItemMemberLevelBinding>(binding) {
    override fun bindViewHolder(
        data: MemberLevelBean,
        delegate: JMultiTypeHFLAdapter.ViewHolderDelegate<MemberLevelBean>?
    ) {
        super.bindViewHolder(data, delegate)
        binding.levelName.text = data.levelName
        binding.levelChecked.isChecked = data.select
    }
}
