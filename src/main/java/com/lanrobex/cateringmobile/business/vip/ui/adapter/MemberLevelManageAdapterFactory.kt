package com.lanrobex.cateringmobile.business.vip.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.lanrobex.cateringmobile.business.vip.model.MemberLevelBean
import com.lanrobex.cateringmobile.business.vip.ui.vh.MemberLevelManageViewHolder
import com.lanrobex.cateringmobile.databinding.ItemMemberLevelManageBinding
import com.lanrobex.commonui.adapter.JCommonItemFactory
import com.lanrobex.commonui.adapter.JViewHolder

/**
 * Level management rows (tags, ratios, edit and delete): one layout and one holder, since typeOf
 * always returns 1.
 */
class MemberLevelManageAdapterFactory : JCommonItemFactory<MemberLevelBean>() {

    override fun <VB : ViewBinding> viewBindingOf(type: Int, parent: ViewGroup?): VB {
        return ItemMemberLevelManageBinding.inflate(LayoutInflater.from(parent?.context), parent, false) as VB
    }

    override fun typeOf(t: MemberLevelBean): Int {
        return 1
    }

    /**
     * The cast holds because viewBindingOf inflates ItemMemberLevelManageBinding for any type.
     */
    override fun <VB : ViewBinding> holderOf(binding: VB, viewType: Int): JViewHolder<*, *> {
        return MemberLevelManageViewHolder(binding as ItemMemberLevelManageBinding)
    }
}
