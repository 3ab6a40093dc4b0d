/*
 * Gives every GoodsFlavorBean one row kind: viewBindingOf inflates ItemFlavorBinding and holderOf
 * wraps that binding in a FlavorViewHolder, and the cast in holderOf depends on that pairing.
 */
package com.lanrobex.cateringmobile.business.catering.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.lanrobex.cateringmobile.business.catering.adapter.vh.FlavorViewHolder
import com.lanrobex.cateringmobile.business.catering.model.GoodsFlavorBean
import com.lanrobex.cateringmobile.databinding.ItemFlavorBinding
import com.lanrobex.commonui.adapter.JCommonItemFactory
import com.lanrobex.commonui.adapter.JViewHolder

class FlavorAdapterFactory : JCommonItemFactory<GoodsFlavorBean>() {
    override fun <VB : ViewBinding> viewBindingOf(type: Int, parent: ViewGroup?): VB {
        return ItemFlavorBinding.inflate(LayoutInflater.from(parent?.context), parent, false) as VB
    }

    override fun <VB : ViewBinding> holderOf(binding: VB, viewType: Int): JViewHolder<*, *> {
        return FlavorViewHolder(binding as ItemFlavorBinding)
    }

    /**
     * Always 1, so viewBindingOf and holderOf never need to branch on the type.
     */
    override fun typeOf(t: GoodsFlavorBean): Int {
        return 1
    }
}
