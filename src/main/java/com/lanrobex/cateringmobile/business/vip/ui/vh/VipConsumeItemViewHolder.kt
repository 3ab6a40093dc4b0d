/*
 * Binds one dish row of a consumption detail from ConsumeGoodInfo: name, refundable quantity,
 * total money, a package flag and an optional spec line.
 */
package com.lanrobex.cateringmobile.business.vip.ui.vh

import android.view.View

import com.lanrobex.cateringmobile.business.vip.model.ConsumeGoodInfo
import com.lanrobex.cateringmobile.databinding.ItemVipConsumeItemBinding
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter
import com.lanrobex.commonui.adapter.JViewHolder

class VipConsumeItemViewHolder(binding: ItemVipConsumeItemBinding) :JViewHolder<ConsumeGoodInfo, ItemVipConsumeItemBinding>(binding){
    override fun bindViewHolder(
        data: ConsumeGoodInfo,
        delegate: JMultiTypeHFLAdapter.ViewHolderDelegate<ConsumeGoodInfo>?
    ) {
        super.bindViewHolder(data, delegate)
        binding.goodName.text = data.goodsName
        // The count shown is refundableQty, so a value of 2 shows x2.
        binding.goodCount.text = "x${data.refundableQty}"
        binding.goodPrice.text = "￥${data.totalMoney}"
        // Only isPack equal to 1 shows the flag; any other value hides it.
        binding.packageFlag.visibility = if (data.isPack == 1) View.VISIBLE else View.GONE
        // Both branches set visibility, so a reused row never keeps a previous item's spec line. A
        // null or empty specsName hides it.
        if (!data.specsName.isNullOrEmpty()){
            binding.flavorInfo.visibility = View.VISIBLE
            binding.flavorInfo.text = data.specsName
        }else{
            binding.flavorInfo.visibility = View.GONE
        }
    }
}
