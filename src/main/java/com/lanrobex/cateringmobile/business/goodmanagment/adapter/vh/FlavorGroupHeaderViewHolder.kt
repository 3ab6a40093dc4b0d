/*
 * Binds one flavor group into an editable header form. selectType picks the layout. With 0, the
 * single-choice radio is checked and only the "must select" switch is shown. With 1, the
 * multi-choice radio is checked and the min/max count fields and the "repeatable" switch are shown
 * instead. Each view toggled in one branch is also set in the other, because recycled holders keep
 * the previous item's visibility.
 */
package com.lanrobex.cateringmobile.business.goodmanagment.adapter.vh

import android.view.View
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.catering.model.GoodsFlavorBean
import com.lanrobex.cateringmobile.databinding.ItemFlavorGroupHeaderBinding
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter
import com.lanrobex.commonui.adapter.JViewHolder

class FlavorGroupHeaderViewHolder(binding: ItemFlavorGroupHeaderBinding) :
    JViewHolder<GoodsFlavorBean, ItemFlavorGroupHeaderBinding>(binding) {
    override fun bindViewHolder(
        data: GoodsFlavorBean,
        delegate: JMultiTypeHFLAdapter.ViewHolderDelegate<GoodsFlavorBean>?
    ) {
        super.bindViewHolder(data, delegate)
        binding.flavorNameValue.setText(data.flavorName)
        // Values other than 0 and 1 leave the radio group as it was and take the single-choice
        // branch below.
        when (data.selectType) {
            0 -> binding.typeGroup.check(R.id.type_single)
            1 -> binding.typeGroup.check(R.id.type_multi)
        }

        // Set for both types; only 1 checks it, and any other value unchecks it.
        binding.flavorMustValue.isChecked = (data.isMustBeSelected == 1)
        if (data.selectType == 1) {
//            多选
            binding.flavorMust.visibility = View.GONE
            binding.flavorMustValue.visibility = View.GONE
            // Counts are shown as plain integers; for example, a minimum of 0 displays "0".
            binding.flavorLeast.setText(data.minSelectedItems.toString())
            binding.flavorLeastTitle.visibility = View.VISIBLE
            binding.flavorLeast.visibility = View.VISIBLE
            binding.flavorLeastTip.visibility = View.VISIBLE
            binding.flavorLeastUnit.visibility = View.VISIBLE

            binding.flavorMost.setText(data.maxSelectedItems.toString())
            binding.flavorMostTitle.visibility = View.VISIBLE
            binding.flavorMost.visibility = View.VISIBLE
            binding.flavorMostTip.visibility = View.VISIBLE
            binding.flavorMostUnit.visibility = View.VISIBLE

            binding.flavorMulti.visibility = View.VISIBLE
            binding.flavorMultiValue.visibility = View.VISIBLE
            // Only 1 checks the repeatable switch; any other value clears it, so a recycled holder
            // never keeps a stale check.
            if (data.isMultiple == 1) {
                binding.flavorMultiValue.isChecked = true
            } else {
                binding.flavorMultiValue.isChecked = false
            }

        } else {
            binding.flavorMust.visibility = View.VISIBLE
            binding.flavorMustValue.visibility = View.VISIBLE

            binding.flavorLeastTitle.visibility = View.GONE
            binding.flavorLeast.visibility = View.GONE
            binding.flavorLeastTip.visibility = View.GONE
            binding.flavorLeastUnit.visibility = View.GONE

            binding.flavorMostTitle.visibility = View.GONE
            binding.flavorMost.visibility = View.GONE
            binding.flavorMostTip.visibility = View.GONE
            binding.flavorMostUnit.visibility = View.GONE

            binding.flavorMulti.visibility = View.GONE
            binding.flavorMultiValue.visibility = View.GONE
        }

    }


}
