/*
 * Supplies the rows of the spec group list, where each GoodsFlavorBean row uses one layout and one
 * holder and a footer layout is inflated separately. The factory keeps a mutable flavorType that
 * its holders can read through getFlavorType, so one factory can serve both system and custom
 * lists.
 */
package com.lanrobex.cateringmobile.business.goodmanagment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lanrobex.cateringmobile.business.catering.model.GoodsFlavorBean
import com.lanrobex.cateringmobile.business.goodmanagment.adapter.vh.FlavorItemViewHolder
import com.lanrobex.cateringmobile.databinding.ItemFlavorListFooterBinding
import com.lanrobex.cateringmobile.databinding.ItemFlavorListItemBinding
import com.lanrobex.commonui.adapter.JCommonItemFactory
import com.lanrobex.commonui.adapter.JViewHolder

/**
 * 规格设置页的规格组列表：每组一行，页脚用来选择系统已有规格组。
 * flavorType 1 为系统规格（行内不显示编辑），其他为自定义规格。
 */
class FlavorListAdapterFactory(private var flavorType: Int) : JCommonItemFactory<GoodsFlavorBean>() {

    fun getFlavorType(): Int {
        return flavorType
    }

    /**
     * Rows bound after this call follow the new type.
     */
    fun setFlavorType(flavorType: Int) {
        this.flavorType = flavorType
    }

    override fun <VB : ViewBinding?> viewBindingOf(type: Int, parent: ViewGroup): VB {
        return ItemFlavorListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false) as VB
    }

    override fun <VB : ViewBinding?> holderOf(binding: VB, viewType: Int): JViewHolder<*, *> {
        // The holder gets the factory itself rather than a copy of flavorType, so it can read the
        // current value whenever it binds.
        return FlavorItemViewHolder(this, binding as ItemFlavorListItemBinding)
    }

    /**
     * All rows report type 1, so they share one layout and one holder.
     */
    override fun typeOf(t: GoodsFlavorBean?): Int {
        return 1
    }

    override fun <VB : ViewBinding?> footerBindingOf(viewType: Int, parent: ViewGroup): VB {
        return ItemFlavorListFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false) as VB
    }
}
