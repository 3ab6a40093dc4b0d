/*
 * Runs when the change-good dialog reports its result. It records the good held by this handler on
 * the activity bean, then asks the activity's view model to recalculate activities and sync the
 * order to the server.
 */
package com.lanrobex.cateringmobileOld.business.table.ui

import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.common.bean.ActivityBean


class TableOrderDetailChangeGoodDialogHandler(private val activityBean: ActivityBean,
                                             private val goodInfo: GoodInfoSelected,
                                             private val activity: TableOrderDetailActivity
) : Function1<List<GoodInfoSelected>, Unit> {
    /**
     * The recorded id comes from the good given at construction rather than from the goods
     * argument.
     */
    override fun invoke(goods: List<GoodInfoSelected>) {
        // goodsData must be non-null here, or !! throws before the recalculation and sync run.
        activityBean.addChangeActGood(goodInfo.goodsData!!.id)
        activity.viewModel.calculateActivityAndSyncToServer()
    }
}
