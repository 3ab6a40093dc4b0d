package com.lanrobex.cateringmobile.business.cart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.lanrobex.cateringmobile.business.cart.adapter.vh.ModifyActivityViewHolder
import com.lanrobex.cateringmobile.common.bean.ActivityBean
import com.lanrobex.cateringmobile.databinding.ItemModifyActivityBinding
import com.lanrobex.commonui.adapter.JCommonItemFactory
import com.lanrobex.commonui.adapter.JViewHolder

/**
 * Activity choice cells of ModifyActivityDialog: one layout and one holder, since typeOf always returns 1.
 */
class ModifyActivityAdapterFactory : JCommonItemFactory<ActivityBean>() {

    override fun <VB : ViewBinding> viewBindingOf(type: Int, parent: ViewGroup?): VB {
        return ItemModifyActivityBinding.inflate(LayoutInflater.from(parent?.context), parent, false) as VB
    }

    override fun typeOf(t: ActivityBean): Int {
        return 1
    }

    /**
     * The cast holds because viewBindingOf inflates ItemModifyActivityBinding for any type.
     */
    override fun <VB : ViewBinding> holderOf(binding: VB, viewType: Int): JViewHolder<*, *> {
        return ModifyActivityViewHolder(binding as ItemModifyActivityBinding)
    }
}
