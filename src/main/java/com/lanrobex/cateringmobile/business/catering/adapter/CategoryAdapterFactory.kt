/*
 * Supplies one row kind for a goods class list with a footer: every GoodsClassBean maps to type 1,
 * inflates ItemGoodsClassBinding and is wrapped in a GoodsClassViewHolder. The footer row uses the
 * shared ItemCommonLayoutBinding.
 */
package com.lanrobex.cateringmobile.business.catering.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.lanrobex.cateringmobile.business.catering.adapter.vh.GoodsClassViewHolder
import com.lanrobex.cateringmobile.business.catering.model.GoodsClassBean
import com.lanrobex.cateringmobile.databinding.ItemCommonLayoutBinding
import com.lanrobex.cateringmobile.databinding.ItemGoodsClassBinding
import com.lanrobex.commonui.adapter.CommonBean
import com.lanrobex.commonui.adapter.JCommonFooterItemFactory
import com.lanrobex.commonui.adapter.JViewHolder

class CategoryAdapterFactory : JCommonFooterItemFactory<CommonBean, GoodsClassBean>() {

    /**
     * The type is ignored, since typeOf only ever returns 1.
     */
    override fun <VB : ViewBinding> viewBindingOf(type: Int, parent: ViewGroup?): VB {
        return ItemGoodsClassBinding.inflate(LayoutInflater.from(parent?.context), parent, false) as VB
    }

    override fun <VB : ViewBinding> holderOf(binding: VB, viewType: Int): JViewHolder<*, *> =
        GoodsClassViewHolder(binding = binding as ItemGoodsClassBinding)

    /**
     * viewType is ignored, so every footer gets the same layout, the one GoodsAdapterFactory also
     * uses for its footer.
     */
    override fun <VB : ViewBinding> footerBindingOf(viewType: Int, parent: ViewGroup?): VB {
        return ItemCommonLayoutBinding.inflate(LayoutInflater.from(parent?.context), parent, false) as VB
    }

    override fun typeOf(t: GoodsClassBean): Int {
        return 1
    }
}
