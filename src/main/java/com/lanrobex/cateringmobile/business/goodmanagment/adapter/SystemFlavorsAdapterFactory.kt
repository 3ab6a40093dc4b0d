/*
 * Supplies the rows of the system spec group picker: a header from ItemFlavorListHeaderBinding,
 * then GoodsFlavorBean rows. The rows reuse the ItemFlavorListItemBinding layout of the spec group
 * list but bind through SystemFlavorViewHolder instead. Each binding method inflates without
 * attaching to the parent, and its paired holder method casts back to that same binding type.
 */
package com.lanrobex.cateringmobile.business.goodmanagment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lanrobex.cateringmobile.business.catering.model.GoodsFlavorBean
import com.lanrobex.cateringmobile.business.goodmanagment.adapter.vh.SystemFlavorHeaderViewHolder
import com.lanrobex.cateringmobile.business.goodmanagment.adapter.vh.SystemFlavorViewHolder
import com.lanrobex.cateringmobile.databinding.ItemFlavorListHeaderBinding
import com.lanrobex.cateringmobile.databinding.ItemFlavorListItemBinding
import com.lanrobex.commonui.adapter.JCommonItemFactory
import com.lanrobex.commonui.adapter.JViewHolder

/**
 * 系统预设规格组列表：标题头部加可多选的规格组行。
 */
class SystemFlavorsAdapterFactory : JCommonItemFactory<GoodsFlavorBean>() {

    override fun <VB : ViewBinding?> viewBindingOf(type: Int, parent: ViewGroup): VB {
        return ItemFlavorListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false) as VB
    }

    override fun <VB : ViewBinding?> holderOf(binding: VB, viewType: Int): JViewHolder<*, *> {
        return SystemFlavorViewHolder(binding as ItemFlavorListItemBinding)
    }

    /**
     * Every row reports type 1, so the type argument of viewBindingOf never selects another
     * layout.
     */
    override fun typeOf(t: GoodsFlavorBean?): Int {
        return 1
    }

    override fun <VB : ViewBinding?> headBindingOf(viewType: Int, parent: ViewGroup): VB {
        return ItemFlavorListHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false) as VB
    }

    override fun <VB : ViewBinding?> headHolderOf(binding: VB, viewType: Int): JViewHolder<*, *> {
        return SystemFlavorHeaderViewHolder(binding as ItemFlavorListHeaderBinding)
    }
}
