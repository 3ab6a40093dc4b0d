/*
 * Configures the catering goods list: the weighable-goods mode comes from the logged-in account,
 * the cart scope is "cateringCartScope", and no room is attached.
 */
package com.lanrobex.cateringmobile.business.catering.ui

import com.lanrobex.cateringmobile.business.table.bean.RoomBean
import com.lanrobex.cateringmobile.common.AccountManager

/**
 * GoodListCateringFragment 餐饮-商品列表
 */
class GoodListCateringFragment : GoodsListBaseFragment() {
    override fun calcWeighableGoodsMode(): Int {
        // This is 0 when no account is loaded or it has no system arguments.
        return AccountManager.accountLiveData.value?.sysArguments?.calcWeighableGoodsMode ?: 0
    }

    override fun getCartVMScope(): String = "cateringCartScope"

    override fun getCurrentRoomBean(): RoomBean? = null
}
