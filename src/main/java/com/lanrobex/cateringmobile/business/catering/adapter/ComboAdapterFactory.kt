/*
 * Maps every GoodInfoCombo to a single view type that inflates ItemComboBinding and binds it
 * through a ComboViewHolder; the cast in holderOf relies on the binding coming from viewBindingOf.
 */
package com.lanrobex.cateringmobile.business.catering.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.lanrobex.cateringmobile.business.catering.adapter.vh.ComboViewHolder
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCombo
import com.lanrobex.cateringmobile.databinding.ItemComboBinding
import com.lanrobex.commonui.adapter.JCommonItemFactory
import com.lanrobex.commonui.adapter.JViewHolder

class ComboAdapterFactory : JCommonItemFactory<GoodInfoCombo>() {
    /**
     * The type argument is unused, so even a type that typeOf never returns gets this layout.
     */
    override fun <VB : ViewBinding> viewBindingOf(type: Int, parent: ViewGroup?): VB {
        return ItemComboBinding.inflate(LayoutInflater.from(parent?.context), parent, false) as VB
    }

    override fun <VB : ViewBinding> holderOf(binding: VB, viewType: Int): JViewHolder<*, *> =
        ComboViewHolder(binding = binding as ItemComboBinding)

    override fun typeOf(t: GoodInfoCombo): Int {
        return 1
    }
}
