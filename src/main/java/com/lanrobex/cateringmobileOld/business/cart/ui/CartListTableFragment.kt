/*
 * Table cart list: binds to the "tableCartScope" view model and turns wait-call on.
 */
package com.lanrobex.cateringmobileOld.business.cart.ui

/**
 * 点餐购物车列表
 */
class CartListTableFragment: CartListFragment() {

    override val cartVMScope: String
        get() = "tableCartScope"

    override fun waitCallEnable(): Boolean {
        return true
    }
}
