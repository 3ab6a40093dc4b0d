/*
 * Binds a class header row from a GoodInfoManagerWrapper, showing the class name and hiding
 * categorySort. The class is open so selection screens can extend it.
 */
package com.lanrobex.cateringmobile.business.manage.adapter.vh

import android.view.View
import com.lanrobex.cateringmobile.business.manage.model.GoodInfoManagerWrapper
import com.lanrobex.cateringmobile.databinding.ItemManageGoodsInfoCategoryBinding
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter
import com.lanrobex.commonui.adapter.JViewHolder

open class ManageGoodsInfoCategoryViewHolder(binding: ItemManageGoodsInfoCategoryBinding)
    : JViewHolder<GoodInfoManagerWrapper, ItemManageGoodsInfoCategoryBinding>(binding) {

    override fun bindViewHolder(
        data: GoodInfoManagerWrapper?,
        delegate: JMultiTypeHFLAdapter.ViewHolderDelegate<GoodInfoManagerWrapper>?
    ) {
        super.bindViewHolder(data, delegate)
        // Only ManagerClass items update the views; null or other wrapper types leave the row as
        // it was last bound.
        if(data is GoodInfoManagerWrapper.ManagerClass) {
            binding.categoryName.text = data.category.className
            binding.categorySort.visibility = View.GONE
        }
    }
}
