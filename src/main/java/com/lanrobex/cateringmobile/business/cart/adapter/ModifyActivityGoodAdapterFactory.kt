package com.lanrobex.cateringmobile.business.cart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.lanrobex.cateringmobile.business.cart.adapter.vh.ModifyActivityGoodViewHolder
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.databinding.ItemActivityGoodBinding
import com.lanrobex.commonui.adapter.JCommonItemFactory
import com.lanrobex.commonui.adapter.JViewHolder

/**
 * Goods cells of ModifyActivityGoodDialog: one layout and one holder, since typeOf always returns 1.
 */
class ModifyActivityGoodAdapterFactory : JCommonItemFactory<GoodInfoSelected>() {

    override fun <VB : ViewBinding> viewBindingOf(type: Int, parent: ViewGroup?): VB {
        return ItemActivityGoodBinding.inflate(LayoutInflater.from(parent?.context), parent, false) as VB
    }

    override fun typeOf(t: GoodInfoSelected): Int {
        return 1
    }

    /**
     * The cast holds because viewBindingOf inflates ItemActivityGoodBinding for any type.
     */
    override fun <VB : ViewBinding> holderOf(binding: VB, viewType: Int): JViewHolder<*, *> {
        return ModifyActivityGoodViewHolder(binding as ItemActivityGoodBinding)
    }
}
