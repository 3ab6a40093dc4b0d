/*
 * Supplies the views for the spec group editor list, which has one header row type and one value
 * row type. Each binding method inflates its layout without attaching it to the parent. The
 * matching holder method casts that binding back to the same concrete type, so the two methods of
 * a pair must change together or the cast throws ClassCastException.
 */
package com.lanrobex.cateringmobile.business.goodmanagment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lanrobex.cateringmobile.business.catering.model.GoodsFlavorBean
import com.lanrobex.cateringmobile.business.goodmanagment.adapter.vh.FlavorGroupHeaderViewHolder
import com.lanrobex.cateringmobile.business.goodmanagment.adapter.vh.FlavorGroupItemViewHolder
import com.lanrobex.cateringmobile.common.bean.TasteItemBean
import com.lanrobex.cateringmobile.databinding.ItemFlavorGroupHeaderBinding
import com.lanrobex.cateringmobile.databinding.ItemFlavorGroupItemBinding
import com.lanrobex.commonui.adapter.CommonBean
import com.lanrobex.commonui.adapter.JCommonHFItemFactory
import com.lanrobex.commonui.adapter.JViewHolder

/**
 * 规格组编辑页：头部是规格组本身（名称、单选/多选、必选、最少/最多），其后每行一个规格值。
 */
class FlavorGroupAdapterFactory : JCommonHFItemFactory<GoodsFlavorBean, CommonBean, TasteItemBean>() {

    override fun <VB : ViewBinding?> viewBindingOf(type: Int, parent: ViewGroup): VB {
        return ItemFlavorGroupItemBinding.inflate(LayoutInflater.from(parent.context), parent, false) as VB
    }

    override fun <VB : ViewBinding?> holderOf(binding: VB, viewType: Int): JViewHolder<*, *> {
        return FlavorGroupItemViewHolder(binding as ItemFlavorGroupItemBinding)
    }

    /**
     * Every value row reports type 1, so all value rows share one layout and one holder.
     */
    override fun typeOf(t: TasteItemBean?): Int {
        return 1
    }

    override fun <VB : ViewBinding?> headBindingOf(viewType: Int, parent: ViewGroup): VB {
        return ItemFlavorGroupHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false) as VB
    }

    /**
     * The header pair mirrors the value pair. Its viewType argument is never read, so every header
     * gets the same layout.
     */
    override fun <VB : ViewBinding?> headHolderOf(binding: VB, viewType: Int): JViewHolder<*, *> {
        return FlavorGroupHeaderViewHolder(binding as ItemFlavorGroupHeaderBinding)
    }
}
