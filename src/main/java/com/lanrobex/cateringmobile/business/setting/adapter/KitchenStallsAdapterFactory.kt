package com.lanrobex.cateringmobile.business.setting.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lanrobex.cateringmobile.business.setting.bean.KitchenStallBean
import com.lanrobex.cateringmobile.databinding.ItemKitchenStallBinding
import com.lanrobex.commonui.adapter.JCommonItemFactory
import com.lanrobex.commonui.adapter.JViewHolder

/**
 * 档口选择: every stall row uses one layout and one holder, since typeOf always returns 1.
 */
class KitchenStallsAdapterFactory : JCommonItemFactory<KitchenStallBean>() {

    override fun <VB : ViewBinding> viewBindingOf(type: Int, parent: ViewGroup?): VB {
        return ItemKitchenStallBinding.inflate(LayoutInflater.from(parent?.context), parent, false) as VB
    }

    override fun typeOf(t: KitchenStallBean): Int {
        return 1
    }

    /**
     * The cast holds because viewBindingOf inflates ItemKitchenStallBinding for any type.
     */
    override fun <VB : ViewBinding> holderOf(binding: VB, viewType: Int): JViewHolder<*, *> {
        return KitchenStallViewHolder(binding as ItemKitchenStallBinding)
    }
}
