/*
 * Builds a mixed list of class headers and goods rows from GoodInfoManagerWrapper items, plus a
 * footer. typeOf picks the type from the item's subtype, viewBindingOf inflates the layout for
 * that type, and holderOf casts the binding back using the same type. These three must stay in
 * step: if a type mapped to one binding but a different holder, the cast would fail with a
 * ClassCastException.
 */
package com.lanrobex.cateringmobile.business.manage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lanrobex.cateringmobile.business.manage.adapter.vh.ManageGoodsInfoCategoryViewHolder
import com.lanrobex.cateringmobile.business.manage.adapter.vh.ManageGoodsInfoCateringViewHolder
import com.lanrobex.cateringmobile.business.manage.model.GoodInfoManagerWrapper
import com.lanrobex.cateringmobile.databinding.ItemCommonLayoutBinding
import com.lanrobex.cateringmobile.databinding.ItemManageGoodsInfoCategoryBinding
import com.lanrobex.cateringmobile.databinding.ItemManageGoodsInfoCateringBinding
import com.lanrobex.commonui.adapter.CommonBean
import com.lanrobex.commonui.adapter.JCommonFooterItemFactory
import com.lanrobex.commonui.adapter.JViewHolder

/**
 * 菜品管理
 *
 */
class ManageGoodsAdapterFactory : JCommonFooterItemFactory<CommonBean, GoodInfoManagerWrapper>() {
    companion object {
        /**
         * Example trace: a ManagerClass item gives type 1, which inflates
         * ItemManageGoodsInfoCategoryBinding and is wrapped in ManageGoodsInfoCategoryViewHolder.
         */
        const val TYPE_CATEGORY = 1
        const val TYPE_CATERING = 2
    }

    override fun typeOf(t: GoodInfoManagerWrapper): Int {
        // This when is used as an expression without an else branch. That compiles only because
        // GoodInfoManagerWrapper is sealed with exactly these two subtypes, so adding a subtype
        // will not compile until it is given a type here.
        return when (t) {
            is GoodInfoManagerWrapper.ManagerClass -> {
                TYPE_CATEGORY
            }
            is GoodInfoManagerWrapper.ManagerGood -> {
                TYPE_CATERING
            }
        }
    }

    override fun <VB : ViewBinding?> viewBindingOf(type: Int, parent: ViewGroup): VB {
        return when (type) {
            TYPE_CATEGORY -> ItemManageGoodsInfoCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false) as VB
            TYPE_CATERING -> ItemManageGoodsInfoCateringBinding.inflate(LayoutInflater.from(parent.context), parent, false) as VB
            else -> ItemManageGoodsInfoCateringBinding.inflate(LayoutInflater.from(parent.context), parent, false) as VB
        }
    }

    override fun <VB : ViewBinding?> holderOf(binding: VB, viewType: Int): JViewHolder<*, *> {
        return when (viewType) {
            TYPE_CATEGORY -> ManageGoodsInfoCategoryViewHolder(binding as ItemManageGoodsInfoCategoryBinding)
            TYPE_CATERING -> ManageGoodsInfoCateringViewHolder(binding as ItemManageGoodsInfoCateringBinding)
            else -> {
                // This must mirror the fallback in viewBindingOf, or the cast would fail for
                // unexpected types.
                ManageGoodsInfoCateringViewHolder(binding as ItemManageGoodsInfoCateringBinding)
            }
        }
    }

    override fun <VB : ViewBinding?> footerBindingOf(viewType: Int, parent: ViewGroup?): VB {
        // The footer ignores viewType and always uses the shared common layout.
        return ItemCommonLayoutBinding.inflate(LayoutInflater.from(parent?.context), parent, false) as VB
    }

}
