/*
 * Configures the table-ordering goods list from fragment arguments set by newInstance rather than
 * from account state, and uses "tableCartScope" as its cart scope key.
 */
package com.lanrobex.cateringmobile.business.catering.ui

import android.os.Bundle
import com.lanrobex.cateringmobile.business.table.bean.RoomBean

/**
 * GoodListTableFragment 点单-商品列表
 */
class GoodListTableFragment : GoodsListBaseFragment() {
    companion object {
        fun newInstance(calcWeighableGoodsMode: Int, roomBean: RoomBean?)
                : GoodListTableFragment = GoodListTableFragment().apply {
            arguments = Bundle().apply {
                putInt("calcWeighableGoodsMode", calcWeighableGoodsMode)
                putParcelable("roomBean", roomBean)
            }
        }
    }

    override fun calcWeighableGoodsMode(): Int {
        // getInt returns 0 for a missing key, and the elvis covers a fragment built without
        // arguments.
        return arguments?.getInt("calcWeighableGoodsMode") ?: 0
    }

    /**
     * This is null when there are no arguments or when newInstance received a null room.
     */
    override fun getCurrentRoomBean(): RoomBean? = arguments?.getParcelable("roomBean")

    override fun getCartVMScope(): String = "tableCartScope"
}
