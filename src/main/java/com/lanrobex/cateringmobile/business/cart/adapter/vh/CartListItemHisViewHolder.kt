/*
 * Read-only variant of the cart item row. It binds exactly like CartListItemViewHolder, then
 * disables the counter, price view, name, weight, price text, info texts and flags. The disabling
 * must run after super.bindViewHolder, because the parent calls counterView.setEnable on every
 * bind. Flag visibility stays as the parent set it.
 */
package com.lanrobex.cateringmobile.business.cart.adapter.vh

import com.lanrobex.cateringmobile.business.cart.model.CartGoodWrapper
import com.lanrobex.cateringmobile.databinding.ItemCartListBinding
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter

class CartListItemHisViewHolder(binding: ItemCartListBinding, private val calcWeighableGoodsMode: Int) :
    CartListItemViewHolder(binding, calcWeighableGoodsMode) {


    override fun bindViewHolder(
        data: CartGoodWrapper,
        delegate: JMultiTypeHFLAdapter.ViewHolderDelegate<CartGoodWrapper>?
    ) {
        super.bindViewHolder(data, delegate)
        binding?.apply {
            counterView.setEnable(false)
            priceView.setEnable(false)
            goodName.isEnabled = false
            goodWeight.isEnabled = false
            updatePrice.isEnabled = false
            comboInfo.isEnabled = false
            packageInfo.isEnabled = false
            flavorInfo.isEnabled = false
            noteInfo.isEnabled = false
            weightFlag.isEnabled = false
            presentFlag.isEnabled = false
            comboFlag.isEnabled = false
            packageFlag.isEnabled = false
            mustFlag.isEnabled = false
        }
    }
}
