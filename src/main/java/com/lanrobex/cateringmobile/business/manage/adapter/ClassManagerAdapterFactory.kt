/*
 * Builds a GoodsClassManageBean list with a footer row. Every data item reports type 1 and becomes
 * an ItemGoodsClassBinding wrapped in ClassManagerViewHolder. The footer row inflates the shared
 * ItemCommonLayoutBinding, which is the layout the other footer factories use.
 */
package com.lanrobex.cateringmobile.business.manage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lanrobex.cateringmobile.business.manage.adapter.vh.ClassManagerViewHolder
import com.lanrobex.cateringmobile.business.manage.model.GoodsClassManageBean
import com.lanrobex.cateringmobile.databinding.ItemCommonLayoutBinding
import com.lanrobex.cateringmobile.databinding.ItemGoodsClassBinding
import com.lanrobex.commonui.adapter.CommonBean
import com.lanrobex.commonui.adapter.JCommonFooterItemFactory
import com.lanrobex.commonui.adapter.JViewHolder

/**
 * 商品分类管理
 *
 */
class ClassManagerAdapterFactory : JCommonFooterItemFactory<CommonBean, GoodsClassManageBean>() {
    override fun <VB : ViewBinding?> viewBindingOf(type: Int, parent: ViewGroup?): VB {
        // Here parent is nullable, so its context is read through a safe call before inflating.
        return ItemGoodsClassBinding.inflate(LayoutInflater.from(parent?.context), parent, false) as VB
    }

    override fun <VB : ViewBinding?> holderOf(binding: VB, viewType: Int): JViewHolder<*, *> {
        // The cast depends on viewBindingOf ignoring the type and always producing
        // ItemGoodsClassBinding.
        return ClassManagerViewHolder(binding as ItemGoodsClassBinding)
    }

    override fun <VB : ViewBinding?> footerBindingOf(viewType: Int, parent: ViewGroup?): VB {
        // viewType is ignored, so every footer uses the same common layout.
        return ItemCommonLayoutBinding.inflate(LayoutInflater.from(parent?.context), parent, false) as VB
    }

    override fun typeOf(t: GoodsClassManageBean?): Int {
        return 1
    }
}
