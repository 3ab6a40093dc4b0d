package com.lanrobex.cateringmobile.business.vip.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.lanrobex.cateringmobile.business.vip.model.RechargeRecord
import com.lanrobex.cateringmobile.business.vip.ui.vh.MemberRechargeRecordViewHolder
import com.lanrobex.cateringmobile.databinding.ItemMemberRecordBinding
import com.lanrobex.commonui.adapter.JCommonItemFactory
import com.lanrobex.commonui.adapter.JViewHolder

/**
 * 会员充值记录: every row uses the shared record layout and one holder, since typeOf always returns 1.
 */
class MemberRechargeRecordAdapterFactory : JCommonItemFactory<RechargeRecord>() {

    override fun <VB : ViewBinding> viewBindingOf(type: Int, parent: ViewGroup?): VB {
        return ItemMemberRecordBinding.inflate(LayoutInflater.from(parent?.context), parent, false) as VB
    }

    override fun typeOf(t: RechargeRecord): Int {
        return 1
    }

    /**
     * The cast holds because viewBindingOf inflates ItemMemberRecordBinding for any type.
     */
    override fun <VB : ViewBinding> holderOf(binding: VB, viewType: Int): JViewHolder<*, *> {
        return MemberRechargeRecordViewHolder(binding as ItemMemberRecordBinding)
    }
}
