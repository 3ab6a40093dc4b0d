package com.lanrobex.cateringmobile.business.cart.adapter.vh

import com.lanrobex.cateringmobile.business.cart.model.CartGoodWrapper
import com.lanrobex.cateringmobile.databinding.ItemCartListDiscountTitleBinding
import com.lanrobex.commonui.adapter.JViewHolder

/**
 * 优惠、特价、赠菜
 */
class CartListItemDiscountTitleViewHolder(binding: ItemCartListDiscountTitleBinding) :
    JViewHolder<CartGoodWrapper, ItemCartListDiscountTitleBinding>(binding)
