/*
 * Binds one component row of a combo, showing its goods name and its count formatted to three
 * decimals, followed by the measure unit.
 */
package com.lanrobex.cateringmobile.business.catering.adapter.vh

import com.library.lucklibrary.util.ParseUtils
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCombo
import com.lanrobex.cateringmobile.databinding.ItemComboBinding
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter
import com.lanrobex.commonui.adapter.JViewHolder

class ComboViewHolder(binding: ItemComboBinding) : JViewHolder<GoodInfoCombo, ItemComboBinding>(binding) {

    override fun bindViewHolder(
        data: GoodInfoCombo?,
        delegate: JMultiTypeHFLAdapter.ViewHolderDelegate<GoodInfoCombo>
    ) {
        super.bindViewHolder(data, delegate)
        data?.apply {
            // A null or empty unit becomes "", so the count is shown bare rather than followed by
            // the text "null" from string concatenation.
            val measureName = if (data.measureUnit.isNullOrEmpty()) "" else data.measureUnit
            binding.apply {
                goodName.text = data.goodsName
                goodCount.text = ParseUtils.numberFormat(count, 3) + measureName
            }
        }
    }
}
