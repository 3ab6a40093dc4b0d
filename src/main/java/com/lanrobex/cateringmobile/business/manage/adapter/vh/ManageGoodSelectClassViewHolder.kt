/*
 * Reuses the category row on a selection screen. After the base bind hides categorySort, this bind
 * shows it again as a group toggle, labelled by whether the class is already selected.
 */
package com.lanrobex.cateringmobile.business.manage.adapter.vh

import android.view.View
import com.lanrobex.cateringmobile.business.manage.model.GoodInfoManagerWrapper
import com.lanrobex.cateringmobile.databinding.ItemManageGoodsInfoCategoryBinding
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter

class ManageGoodSelectClassViewHolder(binding: ItemManageGoodsInfoCategoryBinding)
    : ManageGoodsInfoCategoryViewHolder(binding) {

    override fun bindViewHolder(
        data: GoodInfoManagerWrapper?,
        delegate: JMultiTypeHFLAdapter.ViewHolderDelegate<GoodInfoManagerWrapper>?
    ) {
        // Must run first, because the base bind sets categorySort to GONE and would otherwise undo
        // the visibility set below.
        super.bindViewHolder(data, delegate)
        val newData = data
        if(newData is GoodInfoManagerWrapper.ManagerClass) {
            binding.categorySort.visibility = View.VISIBLE
            binding.categorySort.text = if(newData.category.isSelect) "取消全选" else "本组全选"
        }
    }
}
