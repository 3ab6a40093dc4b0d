/*
 * Builds the cart list's rows for a header-and-footer adapter. typeOf takes each CartGoodWrapper's
 * own itemType as the view type, viewBindingOf inflates the layout for that type, and holderOf
 * wraps that binding in the matching holder, so the two when blocks must map every type to the
 * same binding class. Normal goods and history goods share one layout but get different holders,
 * and both receive the calcMode given to the constructor. The header and the footer each have a
 * single layout and holder whatever the view type.
 */
package com.lanrobex.cateringmobile.business.cart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.lanrobex.cateringmobile.business.cart.adapter.vh.CartListFooterViewHolder
import com.lanrobex.cateringmobile.business.cart.adapter.vh.CartListHeaderViewHolder
import com.lanrobex.cateringmobile.business.cart.adapter.vh.CartListItemDiscountTitleViewHolder
import com.lanrobex.cateringmobile.business.cart.adapter.vh.CartListItemHisViewHolder
import com.lanrobex.cateringmobile.business.cart.adapter.vh.CartListItemTitleViewHolder
import com.lanrobex.cateringmobile.business.cart.adapter.vh.CartListItemViewHolder
import com.lanrobex.cateringmobile.business.cart.model.CartGoodWrapper
import com.lanrobex.cateringmobile.business.cart.model.CartHeaderBean
import com.lanrobex.cateringmobile.databinding.ItemCartFooterBinding
import com.lanrobex.cateringmobile.databinding.ItemCartHeaderBinding
import com.lanrobex.cateringmobile.databinding.ItemCartListBinding
import com.lanrobex.cateringmobile.databinding.ItemCartListDiscountTitleBinding
import com.lanrobex.cateringmobile.databinding.ItemCartListTitleBinding
import com.lanrobex.commonui.adapter.CommonBean
import com.lanrobex.commonui.adapter.JCommonHFItemFactory
import com.lanrobex.commonui.adapter.JViewHolder

/**
 * calcMode is only stored to be handed to the two goods holders; the title holders do not receive
 * it.
 */
class CartListAdapterFactory(private val calcMode: Int) : JCommonHFItemFactory<CartHeaderBean, CommonBean, CartGoodWrapper>() {

    /**
     * The type comes straight from the data, so any value set on the wrapper is accepted; values
     * other than 1 to 4 fall through to the else branches below.
     */
    override fun typeOf(t: CartGoodWrapper): Int {
        return t.itemType
    }

    // 1: normal good, 2: title, 3: history good, 4: discount title
    override fun <VB : ViewBinding> viewBindingOf(type: Int, parent: ViewGroup?): VB {
        // Unknown types inflate the normal goods layout; for example, itemType 7 gives
        // ItemCartListBinding, which keeps the cast in holderOf's else branch valid.
        return when(type) {
            1 -> ItemCartListBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
            2 -> ItemCartListTitleBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
            3 -> ItemCartListBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
            4 -> ItemCartListDiscountTitleBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
            else -> ItemCartListBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        } as VB
    }

    /**
     * Each cast assumes vb was produced by viewBindingOf for the same type; a binding of another
     * class would throw ClassCastException.
     */
    override fun <VB : ViewBinding> holderOf(vb: VB, viewType: Int): JViewHolder<*, *> {
        return when (viewType) {
            1 -> CartListItemViewHolder(vb as ItemCartListBinding, calcMode)
            2 -> CartListItemTitleViewHolder(vb as ItemCartListTitleBinding)
            3 -> CartListItemHisViewHolder(vb as ItemCartListBinding, calcMode)
            4 -> CartListItemDiscountTitleViewHolder(vb as ItemCartListDiscountTitleBinding)
            else -> CartListItemViewHolder(vb as ItemCartListBinding, calcMode)
        }
    }

    override fun <VB : ViewBinding> headBindingOf(viewType: Int, parent: ViewGroup?): VB =
        ItemCartHeaderBinding.inflate(LayoutInflater.from(parent?.context), parent, false) as VB

    override fun <VB : ViewBinding> headHolderOf(binding: VB, viewType: Int): JViewHolder<*, *> {
        val tBinding = binding as ItemCartHeaderBinding
        return CartListHeaderViewHolder(tBinding)
    }

    override fun <VB : ViewBinding> footerBindingOf(viewType: Int, parent: ViewGroup?): VB =
        ItemCartFooterBinding.inflate(LayoutInflater.from(parent?.context), parent, false) as VB

    override fun <VB : ViewBinding> footerHolderOf(binding: VB, viewType: Int): JViewHolder<*, *> {
        return CartListFooterViewHolder(binding as ItemCartFooterBinding)
    }
}
