/*
 * Binds the older-style goods section title row from a GoodsInfoUIWrapper. It sets no fields
 * itself, so the row shows only what its layout and the base JViewHolder bind provide.
 */
package com.lanrobex.cateringmobile.business.takeorder.adapter.vh

import com.lanrobex.cateringmobile.business.takeorder.model.GoodsInfoUIWrapper
import com.lanrobex.cateringmobile.databinding.ItemTakeOrderDetailGoodsTitleOldBinding
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter
import com.lanrobex.commonui.adapter.JViewHolder

class TakeOrderDetailGoodTitleOldViewHolder(binding: ItemTakeOrderDetailGoodsTitleOldBinding) :
    JViewHolder<GoodsInfoUIWrapper, ItemTakeOrderDetailGoodsTitleOldBinding>(
        binding
    ) {
    override fun bindViewHolder(
        data: GoodsInfoUIWrapper?,
        delegate: JMultiTypeHFLAdapter.ViewHolderDelegate<GoodsInfoUIWrapper>?
    ) {
        super.bindViewHolder(data, delegate)
    }
}
