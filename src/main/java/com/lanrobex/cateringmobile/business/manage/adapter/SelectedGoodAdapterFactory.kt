/*
 * Builds rows for the GoodInfoCatering items already picked. Every item reports type 1, is
 * inflated as ItemSelectedGoodBinding and is wrapped in SelectedGoodViewHolder. There is no
 * footer, unlike the footer-capable factories for the selection list.
 */
package com.lanrobex.cateringmobile.business.manage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCatering
import com.lanrobex.cateringmobile.business.manage.adapter.vh.SelectedGoodViewHolder
import com.lanrobex.cateringmobile.databinding.ItemSelectedGoodBinding
import com.lanrobex.commonui.adapter.JCommonItemFactory
import com.lanrobex.commonui.adapter.JViewHolder

/**
 * 已经挑选的商品
 *
 */
class SelectedGoodAdapterFactory : JCommonItemFactory<GoodInfoCatering>() {
    override fun <VB : ViewBinding?> viewBindingOf(type: Int, parent: ViewGroup): VB {
        return ItemSelectedGoodBinding.inflate(LayoutInflater.from(parent.context), parent, false) as VB
    }

    override fun <VB : ViewBinding?> holderOf(binding: VB, viewType: Int): JViewHolder<*, *> {
        // The cast relies on viewBindingOf always returning ItemSelectedGoodBinding, whatever the
        // type.
        return SelectedGoodViewHolder(binding as ItemSelectedGoodBinding)
    }

    override fun typeOf(t: GoodInfoCatering?): Int {
        // All selected goods share one type, so they all get the same layout and holder.
        return 1
    }

}
