/*
 * Catering cart list: shares the "cateringCartScope" view model with CartCateringActivity, with
 * wait-call turned off.
 */
package com.lanrobex.cateringmobileOld.business.cart.ui

/**
 *  点餐购物车列表
 */
class CartListCateringFragment: CartListFragment() {

    override val cartVMScope: String
        get() = "cateringCartScope"

    override fun waitCallEnable(): Boolean {
        return false
    }
}
