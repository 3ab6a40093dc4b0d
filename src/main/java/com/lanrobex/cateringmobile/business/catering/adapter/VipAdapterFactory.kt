/*
 * Maps every VipInfo to view type 1, inflating ItemVipBinding for it and wrapping that binding in
 * a VipViewHolder.
 */
package com.lanrobex.cateringmobile.business.catering.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.lanrobex.cateringmobile.business.catering.adapter.vh.VipViewHolder
import com.lanrobex.cateringmobile.business.catering.model.VipInfo
import com.lanrobex.cateringmobile.databinding.ItemVipBinding
import com.lanrobex.commonui.adapter.JCommonItemFactory
import com.lanrobex.commonui.adapter.JViewHolder

class VipAdapterFactory : JCommonItemFactory<VipInfo>(){

    /**
     * The layout is inflated against parent without being attached to it, which leaves adding the
     * view to the caller.
     */
    override fun <VB : ViewBinding> viewBindingOf(type: Int, parent: ViewGroup?): VB {
        return ItemVipBinding.inflate(LayoutInflater.from(parent?.context), parent, false) as VB
    }

    override fun typeOf(t: VipInfo): Int {
        return 1
    }

    /**
     * The cast holds only because viewBindingOf returns ItemVipBinding for every type; viewType is
     * not consulted.
     */
    override fun <VB : ViewBinding> holderOf(binding: VB, viewType: Int): JViewHolder<*, *> {
        return VipViewHolder(binding as ItemVipBinding)
    }
}
