/*
 * Builds rows for a MenuInfo list on the manage screen. Every item reports type 1, viewBindingOf
 * always inflates ItemManageMenuBinding, and holderOf wraps it in a ManageMenuViewHolder. It uses
 * the same MenuInfo type as MenuListAdapterFactory but a different row layout.
 */
package com.lanrobex.cateringmobile.business.manage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lanrobex.cateringmobile.databinding.ItemManageMenuBinding
import com.lanrobex.commonui.adapter.JCommonItemFactory
import com.lanrobex.commonui.adapter.JViewHolder

/**
 * 管理界面左边的菜单
 *
 */
class ManageMenuAdapterFactory : JCommonItemFactory<MenuInfo>() {
    override fun <VB : ViewBinding?> viewBindingOf(type: Int, parent: ViewGroup): VB {
        return ItemManageMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false) as VB
    }

    override fun <VB : ViewBinding?> holderOf(binding: VB, viewType: Int): JViewHolder<*, *> {
        // The cast is valid only because every type inflates ItemManageMenuBinding.
        return ManageMenuViewHolder(binding as ItemManageMenuBinding)
    }

    override fun typeOf(t: MenuInfo?): Int {
        // A single constant type means all menu rows share one layout and one holder class.
        return 1
    }

}
