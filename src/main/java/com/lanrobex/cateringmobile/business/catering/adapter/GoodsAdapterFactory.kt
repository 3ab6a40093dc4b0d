/*
 * Builds rows for a goods list with a footer, where each CateringGoodUIWrapper is either a
 * category item or a catering item. typeOf turns the wrapper's subtype into TYPE_CATEGORY or
 * TYPE_CATERING, viewBindingOf inflates the layout for that type, and holderOf casts the binding
 * back to the same class for its holder. The footer uses the shared ItemCommonLayoutBinding.
 */
package com.lanrobex.cateringmobile.business.catering.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.lanrobex.cateringmobile.business.catering.adapter.vh.GoodsInfoCategoryViewHolder
import com.lanrobex.cateringmobile.business.catering.adapter.vh.GoodsInfoCateringViewHolder
import com.lanrobex.cateringmobile.business.catering.model.CateringGoodUIWrapper
import com.lanrobex.cateringmobile.databinding.ItemCommonLayoutBinding
import com.lanrobex.cateringmobile.databinding.ItemGoodsInfoCategoryBinding
import com.lanrobex.cateringmobile.databinding.ItemGoodsInfoCateringBinding
import com.lanrobex.commonui.adapter.CommonBean
import com.lanrobex.commonui.adapter.JCommonFooterItemFactory
import com.lanrobex.commonui.adapter.JViewHolder

class GoodsAdapterFactory : JCommonFooterItemFactory<CommonBean, CateringGoodUIWrapper>() {

    /**
     * Both constants must stay in step across typeOf, viewBindingOf and holderOf.
     */
    companion object {
        const val TYPE_CATEGORY = 1
        const val TYPE_CATERING = 2
    }


    /**
     * The when has no else, so the compiler requires it to cover every subtype; a new subtype will
     * not build until it is given a type here.
     */
    override fun typeOf(t: CateringGoodUIWrapper):Int {
        return when (t) {
            is CateringGoodUIWrapper.GoodInfoCategoryItem -> TYPE_CATEGORY
            is CateringGoodUIWrapper.GoodInfoCateringItem -> TYPE_CATERING
        }
    }

    override fun <VB : ViewBinding> viewBindingOf(type: Int, parent: ViewGroup): VB {
        // Any other type falls back to the catering layout, which matches holderOf's else branch
        // so that its cast still succeeds.
        return when (type) {
            TYPE_CATEGORY -> ItemGoodsInfoCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            TYPE_CATERING -> ItemGoodsInfoCateringBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            else -> ItemGoodsInfoCateringBinding.inflate(LayoutInflater.from(parent.context), parent, false) } as VB
    }

    override fun <VB : ViewBinding> holderOf(binding: VB, viewType: Int): JViewHolder<*, *> {
        return when (viewType) {
            TYPE_CATEGORY -> {
                val binding = binding as ItemGoodsInfoCategoryBinding
                GoodsInfoCategoryViewHolder(binding)
            }
            TYPE_CATERING -> {
                val binding = binding as ItemGoodsInfoCateringBinding
                GoodsInfoCateringViewHolder(binding)
            }
            else -> {
                val binding = binding as ItemGoodsInfoCateringBinding
                GoodsInfoCateringViewHolder(binding)
            }
        }
    }

    override fun <VB : ViewBinding> footerBindingOf(viewType: Int, parent: ViewGroup?): VB {
        return ItemCommonLayoutBinding.inflate(LayoutInflater.from(parent?.context), parent, false) as VB
    }
}
