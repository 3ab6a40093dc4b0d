/*
 * Catering cart list: weighable-goods mode comes from the account's system arguments (0 when
 * absent), scope is "cateringCartScope", and waiting-call is disabled.
 */
package com.lanrobex.cateringmobile.business.cart.ui

import com.lanrobex.cateringmobile.common.AccountManager

/**
 * 当前购物车列表页面
 */
class CartListCateringFragment : CartListFragment() {

    override fun calcWeighableGoodsMode(): Int {
        return AccountManager.accountLiveData.value?.sysArguments?.calcWeighableGoodsMode ?: 0
    }

    override val cartVMScope: String
        get() = "cateringCartScope"

    override fun waitCallEnable(): Boolean {
        return false
    }
}
