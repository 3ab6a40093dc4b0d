/*
 * Turns each TableRestaurantUIWrapper list item into one of two row layouts, a category row or a
 * catering row, for an adapter base class that also handles a footer. typeOf maps the item's
 * subtype to an int view type, viewBindingOf inflates the binding for that type, and holderOf
 * wraps that binding in the matching view holder. The three methods must agree on each type's
 * mapping, or the casts in holderOf fail. mustMode is passed on only to category holders.
 */
package com.lanrobex.cateringmobile.business.table.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.lanrobex.cateringmobile.business.table.adapter.vh.MustCategoryViewHolder
import com.lanrobex.cateringmobile.business.table.adapter.vh.MustInfoCateringViewHolder
import com.lanrobex.cateringmobile.business.table.bean.TableRestaurantUIWrapper
import com.lanrobex.cateringmobile.databinding.ItemGoodsInfoCategoryBinding
import com.lanrobex.cateringmobile.databinding.ItemGoodsInfoCateringBinding
import com.lanrobex.commonui.adapter.CommonBean
import com.lanrobex.commonui.adapter.JCommonFooterItemFactory
import com.lanrobex.commonui.adapter.JViewHolder

/**
 * mustMode is stored only to be forwarded to MustCategoryViewHolder.
 */
class MustGoodsAdapterFactory(private val mustMode: Int) : JCommonFooterItemFactory<CommonBean, TableRestaurantUIWrapper>() {

    companion object {
        const val TYPE_CATEGORY = 1
        const val TYPE_CATERING = 2
    }

    override fun typeOf(t: TableRestaurantUIWrapper): Int {

        // Having no else branch compiles only because these two subtypes cover the sealed wrapper,
        // so adding a subtype forces an update here.
        return when (t) {
            is TableRestaurantUIWrapper.GoodInfoCategoryItem -> TYPE_CATEGORY
            is TableRestaurantUIWrapper.GoodInfoCateringItem -> TYPE_CATERING
        }

    }

    /**
     * The cast to VB is unchecked, so a caller expecting a different binding type fails at its use
     * site, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <VB : ViewBinding> viewBindingOf(type: Int, parent: ViewGroup): VB {
        return when (type) {
            TYPE_CATERING -> {
                // Passing false keeps the row unattached; parent only supplies layout parameters.
                ItemGoodsInfoCateringBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            }
            TYPE_CATEGORY -> {
                ItemGoodsInfoCategoryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            }
            else -> {
                // Unknown types fall back to the catering layout, matching holderOf's else branch
                // so the cast there succeeds.
                ItemGoodsInfoCateringBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            }
        } as VB
    }

    override fun <VB : ViewBinding> holderOf(
        binding: VB,
        viewType: Int
    ): JViewHolder<*, *> {
        return when (viewType) {
            TYPE_CATERING -> {
                MustInfoCateringViewHolder(binding as ItemGoodsInfoCateringBinding)
            }
            TYPE_CATEGORY -> {
                // This cast relies on viewBindingOf having inflated the category binding for this
                // same type.
                MustCategoryViewHolder(binding as ItemGoodsInfoCategoryBinding, mustMode)
            }
            else -> {
                MustInfoCateringViewHolder(binding as ItemGoodsInfoCateringBinding)
            }
        }
    }
}
