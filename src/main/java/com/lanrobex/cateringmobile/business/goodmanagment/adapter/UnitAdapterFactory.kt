/*
 * Supplies the rows of the unit pick list. Every UnitInfo reports view type 1, and its binding is
 * inflated unattached, then cast back to ItemUnitInfoBinding to build UnitInfoViewHolder.
 */
package com.lanrobex.cateringmobile.business.goodmanagment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lanrobex.cateringmobile.business.goodmanagment.adapter.vh.UnitInfoViewHolder
import com.lanrobex.cateringmobile.business.goodmanagment.model.UnitInfo
import com.lanrobex.cateringmobile.databinding.ItemUnitInfoBinding
import com.lanrobex.commonui.adapter.JCommonItemFactory
import com.lanrobex.commonui.adapter.JViewHolder

/**
 * 单位选择列表
 */
class UnitAdapterFactory : JCommonItemFactory<UnitInfo>() {

    override fun <VB : ViewBinding?> viewBindingOf(type: Int, parent: ViewGroup): VB {
        return ItemUnitInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false) as VB
    }

    /**
     * This cast relies on viewBindingOf returning ItemUnitInfoBinding, so the two must change
     * together.
     */
    override fun <VB : ViewBinding?> holderOf(binding: VB, viewType: Int): JViewHolder<*, *> {
        return UnitInfoViewHolder(binding as ItemUnitInfoBinding)
    }

    override fun typeOf(t: UnitInfo?): Int {
        return 1
    }
}
