/*
 * Binds a list row for a fresh order: it reuses the handled-order binding, then shows the operate
 * area and the creation time.
 */
package com.lanrobex.cateringmobile.business.takeorder.adapter.vh

import android.view.View

import com.lanrobex.cateringmobile.databinding.ItemTakeOrderListBinding
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter
import com.selsalor.cashclient.push.ws.bean.SelfServiceOrder

class TakeOrderFreshViewHolder(binding: ItemTakeOrderListBinding) :
    TakeOrderHandledViewHolder(binding) {
    override fun bindViewHolder(
        data: SelfServiceOrder,
        delegate: JMultiTypeHFLAdapter.ViewHolderDelegate<SelfServiceOrder>?
    ) {
        // super hides operateArea, so it must run before the line below re-shows it.
        super.bindViewHolder(data, delegate)
        binding.operateArea.visibility = View.VISIBLE
        binding.waitTime.text = data.createTimeShow
    }
}
