/*
 * Reuses the goods list of ManageGoodListFragment but gives it an adapter whose rows act as
 * selection controls. Which handler a row gets depends on the binding class the factory created
 * for it. Tapping a category's sort control calls selectAllByClass with the inverse of that
 * category's isSelect, and tapping a goods row passes its bean to onGoodSelect. All selection
 * state lives in the view model.
 */
package com.lanrobex.cateringmobile.business.manage.ui

import com.lanrobex.cateringmobile.business.manage.adapter.ManageSelectGoodAdapterFactory
import com.lanrobex.cateringmobile.business.manage.model.GoodInfoManagerWrapper
import com.lanrobex.cateringmobile.databinding.ItemManageGoodsInfoCategoryBinding
import com.lanrobex.cateringmobile.databinding.ItemManageGoodsInfoCateringBinding
import com.lanrobex.commonui.adapter.CommonBean
import com.lanrobex.commonui.adapter.JMultiTypeFAdapter

/**
 * 商品选择页
 */
class ManageSelectGoodFragment:ManageGoodListFragment() {

    /**
     * Only click listeners are attached here, and onInitData does nothing.
     */
    override fun createGoodListAdapter(): JMultiTypeFAdapter<GoodInfoManagerWrapper, CommonBean> {
        return JMultiTypeFAdapter(
            ManageSelectGoodAdapterFactory(),
            onInitView = { holder, bean, _ ->
                when(holder.binding){
                    is ItemManageGoodsInfoCategoryBinding  ->{
                        val bindingCategory = holder.binding as ItemManageGoodsInfoCategoryBinding
                        bindingCategory.categorySort.setOnClickListener {
                            // Assumes category bindings are always paired with ManagerClass beans.
                            // isSelect is read at tap time, so each tap flips the current state.
                            val classWrapper = bean as GoodInfoManagerWrapper.ManagerClass
                            viewModel.selectAllByClass(!classWrapper.category.isSelect,classWrapper.category)
                        }
                    }
                    is ItemManageGoodsInfoCateringBinding -> {
                        holder.itemView.setOnClickListener {
                            // Assumes goods-row bindings are always paired with ManagerGood beans.
                            viewModel.onGoodSelect(bean as GoodInfoManagerWrapper.ManagerGood)
                        }
                    }
                    else                         -> {}
                }
            },
            onInitData = {_,_,_->
            })
    }
}
