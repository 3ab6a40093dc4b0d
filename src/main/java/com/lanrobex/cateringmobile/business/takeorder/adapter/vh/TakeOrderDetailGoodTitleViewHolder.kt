/*
 * Binds the goods section title row from a GoodsInfoUIWrapper. It writes nothing to its binding
 * itself and leaves all content to the layout and the base JViewHolder bind.
 */
package com.lanrobex.cateringmobile.business.takeorder.adapter.vh

import com.lanrobex.cateringmobile.business.takeorder.model.GoodsInfoUIWrapper
import com.lanrobex.cateringmobile.databinding.ItemTakeOrderDetailGoodsTitleBinding
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter
import com.lanrobex.commonui.adapter.JViewHolder

class TakeOrderDetailGoodTitleViewHolder(binding: ItemTakeOrderDetailGoodsTitleBinding) :
    JViewHolder<GoodsInfoUIWrapper, ItemTakeOrderDetailGoodsTitleBinding>(
        binding
    ) {
    override fun bindViewHolder(
        data: GoodsInfoUIWrapper?,
        delegate: JMultiTypeHFLAdapter.ViewHolderDelegate<GoodsInfoUIWrapper>?
    ) {
        super.bindViewHolder(data, delegate)
    }
}
