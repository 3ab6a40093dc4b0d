/*
 * Title row of the cart list, bound to CartGoodWrapper through ItemCartListTitleBinding, with all
 * binding behaviour taken unchanged from JViewHolder.
 */
package com.lanrobex.cateringmobile.business.cart.adapter.vh

import com.lanrobex.cateringmobile.business.cart.model.CartGoodWrapper
import com.lanrobex.cateringmobile.databinding.ItemCartListTitleBinding
import com.lanrobex.commonui.adapter.JViewHolder

class CartListItemTitleViewHolder(binding: ItemCartListTitleBinding) :
    JViewHolder<CartGoodWrapper, ItemCartListTitleBinding>(binding)
