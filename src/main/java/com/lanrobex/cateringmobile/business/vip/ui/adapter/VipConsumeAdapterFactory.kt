/*
 * Builds the view bindings and view holders for a list made of one header, dish rows and one
 * footer, as hooks that the JCommonHFItemFactory base calls. For each section, a binding method
 * inflates a fixed layout. The matching holder method casts that binding back to the same layout's
 * type before wrapping it. Each binding method and its holder method must therefore change
 * together.
 */
package com.lanrobex.cateringmobile.business.vip.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.lanrobex.cateringmobile.business.vip.ui.vh.VipConsumeFooterViewHolder
import com.lanrobex.cateringmobile.business.vip.ui.vh.VipConsumeHeaderViewHolder
import com.lanrobex.cateringmobile.business.vip.ui.vh.VipConsumeItemViewHolder
import com.lanrobex.cateringmobile.databinding.ItemVipConsumeFooterBinding
import com.lanrobex.cateringmobile.databinding.ItemVipConsumeHeaderBinding
import com.lanrobex.cateringmobile.databinding.ItemVipConsumeItemBinding
import com.lanrobex.commonui.adapter.JCommonHFItemFactory
import com.lanrobex.commonui.adapter.JViewHolder

/**
 * 消费详情: the order header (member card, amounts, payments), one row per dish (T) and the
 * totals footer. The header and footer use their own layouts in place of the plain ones.
 */
class VipConsumeAdapterFactory<T, H, F> : JCommonHFItemFactory<H, F, T>() {

    /**
     * Ignores type and inflates the dish row for every row type. attachToRoot is false, so the
     * parent only supplies layout params and the list adds the view itself.
     */
    override fun <VB : ViewBinding> viewBindingOf(type: Int, parent: ViewGroup?): VB {
        return ItemVipConsumeItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false) as VB
    }

    /**
     * Every row item reports type 1, so viewBindingOf and holderOf never have to tell dish rows
     * apart.
     */
    override fun typeOf(t: T): Int {
        return 1
    }

    /**
     * The cast holds because viewBindingOf inflates ItemVipConsumeItemBinding for any type.
     */
    override fun <VB : ViewBinding> holderOf(binding: VB, viewType: Int): JViewHolder<*, *> {
        return VipConsumeItemViewHolder(binding as ItemVipConsumeItemBinding)
    }

    /**
     * Pairs with headHolderOf. Its cast to ItemVipConsumeHeaderBinding holds only for bindings
     * made here.
     */
    override fun <VB : ViewBinding> headBindingOf(viewType: Int, parent: ViewGroup): VB {
        return ItemVipConsumeHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false) as VB
    }

    override fun <VB : ViewBinding> headHolderOf(vb: VB, headType: Int): JViewHolder<*, *> {
        return VipConsumeHeaderViewHolder(vb as ItemVipConsumeHeaderBinding)
    }

    /**
     * Pairs with footerHolderOf. Its cast to ItemVipConsumeFooterBinding holds only for bindings
     * made here.
     */
    override fun <VB : ViewBinding> footerBindingOf(viewType: Int, parent: ViewGroup): VB {
        return ItemVipConsumeFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false) as VB
    }

    override fun <VB : ViewBinding> footerHolderOf(vb: VB, footerType: Int): JViewHolder<*, *> {
        return VipConsumeFooterViewHolder(vb as ItemVipConsumeFooterBinding)
    }
}
