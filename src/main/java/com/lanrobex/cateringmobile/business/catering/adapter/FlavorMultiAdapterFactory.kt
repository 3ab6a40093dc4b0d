package com.lanrobex.cateringmobile.business.catering.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.lanrobex.cateringmobile.business.catering.adapter.vh.FlavorMultiViewHolder
import com.lanrobex.cateringmobile.common.bean.TasteItemBean
import com.lanrobex.cateringmobile.databinding.ItemFlavorMultiBinding
import com.lanrobex.commonui.adapter.JCommonItemFactory
import com.lanrobex.commonui.adapter.JViewHolder

/**
 * Flavor items of a group that may be taken several times: every item is a counter tile, since
 * typeOf always returns 1.
 */
class FlavorMultiAdapterFactory : JCommonItemFactory<TasteItemBean>() {
    override fun <VB : ViewBinding> viewBindingOf(type: Int, parent: ViewGroup?): VB {
        return ItemFlavorMultiBinding.inflate(LayoutInflater.from(parent?.context), parent, false) as VB
    }

    /**
     * The cast holds because viewBindingOf inflates ItemFlavorMultiBinding whatever the type.
     */
    override fun <VB : ViewBinding> holderOf(binding: VB, viewType: Int): JViewHolder<*, *> {
        return FlavorMultiViewHolder(binding as ItemFlavorMultiBinding)
    }

    override fun typeOf(t: TasteItemBean): Int {
        return 1
    }
}
