/*
 * Binds a category header row inside the goods list and shows only the category's name. Null data
 * or any other CateringGoodUIWrapper subtype goes through the base binding and leaves the name
 * text as it was.
 */
package com.lanrobex.cateringmobile.business.catering.adapter.vh

import com.lanrobex.cateringmobile.business.catering.model.CateringGoodUIWrapper
import com.lanrobex.cateringmobile.databinding.ItemGoodsInfoCategoryBinding
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter
import com.lanrobex.commonui.adapter.JViewHolder

class GoodsInfoCategoryViewHolder(private val itemBinding: ItemGoodsInfoCategoryBinding) :
    JViewHolder<CateringGoodUIWrapper, ItemGoodsInfoCategoryBinding>(itemBinding) {

    override fun bindViewHolder(
        data: CateringGoodUIWrapper?,
        delegate: JMultiTypeHFLAdapter.ViewHolderDelegate<CateringGoodUIWrapper>?
    ) {
        super.bindViewHolder(data, delegate)
        if (data is CateringGoodUIWrapper.GoodInfoCategoryItem) {
            itemBinding.categoryName.text = data.category.className
        }
    }
}
