/*
 * Builds search-result rows for GoodInfoCatering items. Every item gets type 100, an
 * ItemManageGoodsInfoCateringBinding and a ManageDishSearchViewHolder. That holder also receives a
 * drawable resource id.
 */
package com.lanrobex.cateringmobile.business.manage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCatering
import com.lanrobex.cateringmobile.business.manage.adapter.vh.ManageDishSearchViewHolder
import com.lanrobex.cateringmobile.databinding.ItemManageGoodsInfoCateringBinding
import com.lanrobex.commonui.adapter.JCommonItemFactory
import com.lanrobex.commonui.adapter.JViewHolder

/**
 * 商品分类界面的搜索菜品
 *
 */
class DishSearchAdapterFactory : JCommonItemFactory<GoodInfoCatering>() {
    override fun <VB : ViewBinding?> viewBindingOf(type: Int, parent: ViewGroup): VB {
        return ItemManageGoodsInfoCateringBinding.inflate(LayoutInflater.from(parent.context), parent, false) as VB
    }

    override fun <VB : ViewBinding?> holderOf(binding: VB, viewType: Int): JViewHolder<*, *> {
        // Besides the binding, the holder gets the img_dish_default drawable id; this factory does
        // nothing else with that id.
        return ManageDishSearchViewHolder(binding as ItemManageGoodsInfoCateringBinding, R.drawable.img_dish_default)
    }

    override fun typeOf(t: GoodInfoCatering?): Int {
        // holderOf and viewBindingOf both ignore the type, so any item gets the same layout
        // whatever this value is.
        return 100
    }

}
