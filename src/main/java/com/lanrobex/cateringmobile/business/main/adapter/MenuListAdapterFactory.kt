/*
 * Builds rows for a MenuInfo list. Every item reports type 1, viewBindingOf always inflates
 * ItemMainMenuBinding, and holderOf wraps that binding in a MainMenuViewHolder.
 */
package com.lanrobex.cateringmobile.business.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lanrobex.cateringmobile.databinding.ItemMainMenuBinding
import com.lanrobex.commonui.adapter.JCommonItemFactory
import com.lanrobex.commonui.adapter.JViewHolder

/**
 * 首页餐单列表
 *
 */
class MenuListAdapterFactory : JCommonItemFactory<MenuInfo>() {

    override fun <VB : ViewBinding?> viewBindingOf(type: Int, parent: ViewGroup): VB {
        // Passing false keeps the row detached while still using the parent's layout params, so
        // the list can add the view itself.
        return ItemMainMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false) as VB
    }

    override fun <VB : ViewBinding?> holderOf(binding: VB, viewType: Int): JViewHolder<*, *> {
        // This cast holds only because viewBindingOf returns ItemMainMenuBinding for every type.
        return MainMenuViewHolder(binding as ItemMainMenuBinding)
    }

    override fun typeOf(t: MenuInfo?): Int {
        return 1
    }

}
