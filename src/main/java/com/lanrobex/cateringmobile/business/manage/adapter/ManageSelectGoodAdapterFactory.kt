/*
 * Uses the same category and goods layouts, type constants and subtype mapping as
 * ManageGoodsAdapterFactory, including the footer. The only difference is the holders:
 * ManagerClass items become ManageGoodSelectClassViewHolder and ManagerGood items become
 * ManageGoodSelectGoodViewHolder. The type chosen by typeOf must select both the binding in
 * viewBindingOf and the holder in holderOf, or the binding cast in holderOf fails at runtime.
 */
package com.lanrobex.cateringmobile.business.manage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lanrobex.cateringmobile.business.manage.adapter.vh.ManageGoodSelectClassViewHolder
import com.lanrobex.cateringmobile.business.manage.adapter.vh.ManageGoodSelectGoodViewHolder
import com.lanrobex.cateringmobile.business.manage.model.GoodInfoManagerWrapper
import com.lanrobex.cateringmobile.databinding.ItemCommonLayoutBinding
import com.lanrobex.cateringmobile.databinding.ItemManageGoodsInfoCategoryBinding
import com.lanrobex.cateringmobile.databinding.ItemManageGoodsInfoCateringBinding
import com.lanrobex.commonui.adapter.CommonBean
import com.lanrobex.commonui.adapter.JCommonFooterItemFactory
import com.lanrobex.commonui.adapter.JViewHolder

/**
 * 选择菜品界面适配
 *
 */
class ManageSelectGoodAdapterFactory : JCommonFooterItemFactory<CommonBean, GoodInfoManagerWrapper>() {
    companion object {
        const val TYPE_CATEGORY = 1
        /**
         * Example trace: a ManagerGood item gives type 2, which inflates
         * ItemManageGoodsInfoCateringBinding and is wrapped in ManageGoodSelectGoodViewHolder.
         */
        const val TYPE_CATERING = 2
    }

    override fun typeOf(t: GoodInfoManagerWrapper): Int {
        // There is no else branch, so this relies on GoodInfoManagerWrapper being sealed with
        // these two subtypes; a new subtype will not compile until it is mapped here.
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
            TYPE_CATEGORY -> ManageGoodSelectClassViewHolder(binding as ItemManageGoodsInfoCategoryBinding)
            TYPE_CATERING -> ManageGoodSelectGoodViewHolder(binding as ItemManageGoodsInfoCateringBinding)
            else -> {
                // Keeps the fallback consistent with viewBindingOf so the cast to the goods
                // binding succeeds.
                ManageGoodSelectGoodViewHolder(binding as ItemManageGoodsInfoCateringBinding)
            }
        }
    }

    override fun <VB : ViewBinding?> footerBindingOf(viewType: Int, parent: ViewGroup?): VB {
        // Every footer gets the shared common layout regardless of viewType.
        return ItemCommonLayoutBinding.inflate(LayoutInflater.from(parent?.context), parent, false) as VB
    }

}
