/*
 * Supplies the handled-orders list with a single row kind. Every row is ItemTakeOrderListBinding,
 * held by TakeOrderHandledViewHolder, which is what sets it apart from the pending list.
 */
package com.lanrobex.cateringmobile.business.takeorder.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lanrobex.cateringmobile.business.takeorder.adapter.vh.TakeOrderHandledViewHolder
import com.lanrobex.cateringmobile.databinding.ItemTakeOrderListBinding
import com.lanrobex.commonui.adapter.JCommonItemFactory
import com.lanrobex.commonui.adapter.JViewHolder
import com.selsalor.cashclient.push.ws.bean.SelfServiceOrder

/**
 * 已处理列表: the same row layout as the pending list, without the operate area. The load-more
 * row comes from JCommonHFItemFactory.
 */
class TakeOrderHandledFactory : JCommonItemFactory<SelfServiceOrder>() {

    override fun <VB : ViewBinding> viewBindingOf(type: Int, parent: ViewGroup): VB {
        return ItemTakeOrderListBinding.inflate(LayoutInflater.from(parent.context), parent, false) as VB
    }

    override fun <VB : ViewBinding> holderOf(binding: VB, viewType: Int): JViewHolder<*, *> {
        // The cast is sound for any viewType, since viewBindingOf never inflates another binding
        // class.
        return TakeOrderHandledViewHolder(binding as ItemTakeOrderListBinding)
    }

    override fun typeOf(t: SelfServiceOrder): Int {
        // Always 1, so all rows share one view type and one recycled pool.
        return 1
    }
}
