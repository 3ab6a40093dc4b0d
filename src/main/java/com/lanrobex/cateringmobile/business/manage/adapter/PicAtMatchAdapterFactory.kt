/*
 * Supplies the rows of the auto-match picture gallery. Every PicAtMatchBean reports view type 1,
 * and the ItemPicAutoMatchBinding, inflated without attaching to the parent, is cast back in
 * holderOf to build PicAtMatchViewHolder.
 */
package com.lanrobex.cateringmobile.business.manage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lanrobex.cateringmobile.business.manage.adapter.vh.PicAtMatchViewHolder
import com.lanrobex.cateringmobile.business.manage.model.PicAtMatchBean
import com.lanrobex.cateringmobile.databinding.ItemPicAutoMatchBinding
import com.lanrobex.commonui.adapter.JCommonItemFactory
import com.lanrobex.commonui.adapter.JViewHolder

/**
 * 图片自动匹配的图库
 */
class PicAtMatchAdapterFactory : JCommonItemFactory<PicAtMatchBean>() {
    override fun <VB : ViewBinding?> viewBindingOf(type: Int, parent: ViewGroup): VB {
        return ItemPicAutoMatchBinding.inflate(LayoutInflater.from(parent.context), parent, false) as VB
    }

    /**
     * If viewBindingOf ever returns another binding type, this cast throws ClassCastException.
     */
    override fun <VB : ViewBinding?> holderOf(binding: VB, viewType: Int): JViewHolder<*, *> {
        return PicAtMatchViewHolder(binding as ItemPicAutoMatchBinding)
    }

    override fun typeOf(t: PicAtMatchBean?): Int {
        return 1
    }
}
