/*
 * Sealed row types for the cart list, told apart by itemType. CartGoodNew is 1, CartGoodTitle 2,
 * CartGoodHis 3 and CartGoodDiscountTitle 4. Only the good rows carry a GoodInfoSelected, and the
 * title rows leave it null.
 */
package com.lanrobex.cateringmobile.business.cart.model

import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected

sealed class CartGoodWrapper(val itemType: Int, open val goodInfoSelected: GoodInfoSelected? = null) {
    data class CartGoodNew(
        override var goodInfoSelected: GoodInfoSelected
    ) : CartGoodWrapper(1, goodInfoSelected)

    object CartGoodTitle : CartGoodWrapper(2)

    data class CartGoodHis(
        override var goodInfoSelected: GoodInfoSelected
    ) : CartGoodWrapper(3, goodInfoSelected)

    object CartGoodDiscountTitle : CartGoodWrapper(4)
}
