/*
 * Binds one operator tile, an icon plus a name, from a VipOperator.
 */
package com.lanrobex.cateringmobile.business.vip.ui.vh

import com.lanrobex.cateringmobile.business.vip.ui.adapter.VipOperator
import com.lanrobex.cateringmobile.databinding.ItemVipOperatorBinding
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter
import com.lanrobex.commonui.adapter.JViewHolder

class VipOperatorViewHolder(binding: ItemVipOperatorBinding) :JViewHolder<VipOperator, ItemVipOperatorBinding>(binding){
    override fun bindViewHolder(
        data: VipOperator,
        delegate: JMultiTypeHFLAdapter.ViewHolderDelegate<VipOperator>?
    ) {
        super.bindViewHolder(data, delegate)
        // data.icon is passed as a drawable resource id, not a loaded image.
        binding.icon.setImageResource(data.icon)
        binding.text.text = data.name
    }


}
