package com.lanrobex.cateringmobile.business.vip.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.lanrobex.cateringmobile.common.bean.ActivityBean
import com.lanrobex.cateringmobile.business.vip.ui.vh.RechargeActivityViewHolder
import com.lanrobex.cateringmobile.databinding.LayoutSelectactivityItemBinding
import com.lanrobex.commonui.adapter.JCommonItemFactory
import com.lanrobex.commonui.adapter.JViewHolder

/**
 * Every recharge activity row uses one layout and one holder, since typeOf always returns 1.
 */
class RechargeActivityAdapterFactory : JCommonItemFactory<ActivityBean>() {

    override fun <VB : ViewBinding> viewBindingOf(type: Int, parent: ViewGroup?): VB {
        return LayoutSelectactivityItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false) as VB
    }

    override fun typeOf(t: ActivityBean): Int {
        return 1
    }

    /**
     * The cast holds because viewBindingOf inflates LayoutSelectactivityItemBinding for any type.
     */
    override fun <VB : ViewBinding> holderOf(binding: VB, viewType: Int): JViewHolder<*, *> {
        return RechargeActivityViewHolder(binding as LayoutSelectactivityItemBinding)
    }
}
