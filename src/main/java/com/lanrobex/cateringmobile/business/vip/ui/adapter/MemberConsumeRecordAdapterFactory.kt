package com.lanrobex.cateringmobile.business.vip.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.lanrobex.cateringmobile.business.vip.model.ConsumptionRecord
import com.lanrobex.cateringmobile.business.vip.ui.vh.MemberConsumeRecordViewHolder
import com.lanrobex.cateringmobile.databinding.ItemMemberRecordBinding
import com.lanrobex.commonui.adapter.JCommonItemFactory
import com.lanrobex.commonui.adapter.JViewHolder

/**
 * 会员消费记录: every row uses the shared record layout and one holder, since typeOf always returns 1.
 */
class MemberConsumeRecordAdapterFactory : JCommonItemFactory<ConsumptionRecord>() {

    override fun <VB : ViewBinding> viewBindingOf(type: Int, parent: ViewGroup?): VB {
        return ItemMemberRecordBinding.inflate(LayoutInflater.from(parent?.context), parent, false) as VB
    }

    override fun typeOf(t: ConsumptionRecord): Int {
        return 1
    }

    /**
     * The cast holds because viewBindingOf inflates ItemMemberRecordBinding for any type.
     */
    override fun <VB : ViewBinding> holderOf(binding: VB, viewType: Int): JViewHolder<*, *> {
        return MemberConsumeRecordViewHolder(binding as ItemMemberRecordBinding)
    }
}
