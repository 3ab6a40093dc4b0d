/*
 * Binds the member summary row: the total member count as an integer and the total money formatted
 * by ParseUtils.numberFormat with 2 digits. Here data is declared non-null, so no null check comes
 * before the fields are read.
 */
package com.lanrobex.cateringmobile.business.catering.adapter.vh

import com.library.lucklibrary.util.ParseUtils
import com.lanrobex.cateringmobile.business.catering.model.VipSumData
import com.lanrobex.cateringmobile.databinding.ItemVipSumDataBinding
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter
import com.lanrobex.commonui.adapter.JViewHolder

class VipSumDataViewHolder(private val itemBinding: ItemVipSumDataBinding) :
    JViewHolder<VipSumData, ItemVipSumDataBinding>(itemBinding) {

    override fun bindViewHolder(
        data: VipSumData,
        delegate: JMultiTypeHFLAdapter.ViewHolderDelegate<VipSumData>?
    ) {
        super.bindViewHolder(data, delegate)
        itemBinding.vipCount.text = data.totalNum.toString()
        itemBinding.vipMoney.text = ParseUtils.numberFormat(data.totalMoney, 2)
    }
}
