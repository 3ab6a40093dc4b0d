/*
 * Checks whether the selected goods reach an activity's required number of copies, counting only
 * lines whose id is listed in nthActGoods.
 */
package com.lanrobex.cateringmobile.business.cart.util

import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.common.bean.ActivityBean

fun ActivityBean.canUse(goodList: List<GoodInfoSelected>?): Boolean {
    // A null or empty list gives false, even if nthActComputeCopies is zero.
    if (goodList.isNullOrEmpty()) return false
    return run {
        val list = nthActGoods.split(",")
        var count = 0 // 满足活动的商品数量
        goodList.forEach { selected ->
            if (selected.isModify != 0) return@forEach
            selected.goodsData?.let {
                if (list.contains(it.id)) {
                    // A weighed good counts once per line, and other goods add their count. For
                    // example, lines of 2 and 3 give 5.
                    if (it.isWeightGood) {
                        count += 1
                    } else {
                        count += selected.count
                    }
                }
            }
        }
        count >= nthActComputeCopies
    }
}
