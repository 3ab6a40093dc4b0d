/*
 * Supplies the rows of the supplier pick list. Every SupplierInfo maps to view type 1, and its
 * binding is inflated unattached, then cast back to ItemSupplierInfoBinding for
 * SupplierInfoViewHolder.
 */
package com.lanrobex.cateringmobile.business.goodmanagment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lanrobex.cateringmobile.business.goodmanagment.adapter.vh.SupplierInfoViewHolder
import com.lanrobex.cateringmobile.business.goodmanagment.model.SupplierInfo
import com.lanrobex.cateringmobile.databinding.ItemSupplierInfoBinding
import com.lanrobex.commonui.adapter.JCommonItemFactory
import com.lanrobex.commonui.adapter.JViewHolder

/**
 * 供应商选择列表
 */
class SupplierAdapterFactory : JCommonItemFactory<SupplierInfo>() {

    override fun <VB : ViewBinding?> viewBindingOf(type: Int, parent: ViewGroup): VB {
        return ItemSupplierInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false) as VB
    }

    /**
     * The cast only holds because viewBindingOf returns ItemSupplierInfoBinding for every type;
     * changing one without the other throws ClassCastException.
     */
    override fun <VB : ViewBinding?> holderOf(binding: VB, viewType: Int): JViewHolder<*, *> {
        return SupplierInfoViewHolder(binding as ItemSupplierInfoBinding)
    }

    override fun typeOf(t: SupplierInfo?): Int {
        return 1
    }
}
