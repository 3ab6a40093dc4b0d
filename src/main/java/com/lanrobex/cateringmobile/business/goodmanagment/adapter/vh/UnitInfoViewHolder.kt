/*
 * Binds a unit row: its name and a checked or unchecked image. The item may be null here, so every
 * field is read through safe calls.
 */
package com.lanrobex.cateringmobile.business.goodmanagment.adapter.vh

import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.goodmanagment.model.UnitInfo
import com.lanrobex.cateringmobile.databinding.ItemUnitInfoBinding
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter
import com.lanrobex.commonui.adapter.JViewHolder

open class UnitInfoViewHolder(
    binding: ItemUnitInfoBinding
) : JViewHolder<UnitInfo, ItemUnitInfoBinding>(binding) {
    override fun bindViewHolder(
        data: UnitInfo?,
        delegate: JMultiTypeHFLAdapter.ViewHolderDelegate<UnitInfo>?
    ) {
        super.bindViewHolder(data, delegate)
        binding.unitName.setText(data?.unitName)
        // Only isSelect exactly true shows the check; false, or a null item, shows the unchecked
        // shape.
        binding.checkBox.setImageResource(
            if (data?.isSelect == true) R.drawable.ic_checked else R.drawable.shape_unchecked
        )
    }

}
