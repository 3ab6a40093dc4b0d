/*
 * Supplies the pending-orders list with a single row kind. viewBindingOf always inflates
 * ItemTakeOrderListBinding, and holderOf wraps it in TakeOrderFreshViewHolder.
 */
package com.lanrobex.cateringmobile.business.takeorder.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lanrobex.cateringmobile.business.takeorder.adapter.vh.TakeOrderFreshViewHolder
import com.lanrobex.cateringmobile.databinding.ItemTakeOrderListBinding
import com.lanrobex.commonui.adapter.JCommonItemFactory
import com.lanrobex.commonui.adapter.JViewHolder
import com.selsalor.cashclient.push.ws.bean.SelfServiceOrder

/**
 * 待接单列表: every order uses ItemTakeOrderListBinding with the accept and refuse area shown.
 */
class TakeOrderFreshFactory : JCommonItemFactory<SelfServiceOrder>() {

    override fun <VB : ViewBinding> viewBindingOf(type: Int, parent: ViewGroup): VB {
        return ItemTakeOrderListBinding.inflate(LayoutInflater.from(parent.context), parent, false) as VB
    }

    override fun <VB : ViewBinding> holderOf(binding: VB, viewType: Int): JViewHolder<*, *> {
        // The cast holds for every viewType, because only one binding class is ever inflated.
        return TakeOrderFreshViewHolder(binding as ItemTakeOrderListBinding)
    }

    override fun typeOf(t: SelfServiceOrder): Int {
        // One constant type means every row is recycled from the same pool of views.
        return 1
    }
}
