/*
 * Shows one selected catering good as a list row: the base holder's bind runs first, then the
 * row's name label gets the good's goodsName.
 */
package com.lanrobex.cateringmobile.business.manage.adapter.vh

import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCatering
import com.lanrobex.cateringmobile.databinding.ItemSelectedGoodBinding
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter
import com.lanrobex.commonui.adapter.JViewHolder

class SelectedGoodViewHolder(binding: ItemSelectedGoodBinding) : JViewHolder<GoodInfoCatering, ItemSelectedGoodBinding>(binding){

    override fun bindViewHolder(
        data: GoodInfoCatering,
        delegate: JMultiTypeHFLAdapter.ViewHolderDelegate<GoodInfoCatering>
    ) {
        // Runs the base bind with the data and delegate before the name is written.
        super.bindViewHolder(data, delegate)
        binding.goodName.text = data.goodsName
    }
}
