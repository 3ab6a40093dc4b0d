/*
 * Forwards each click to the activity's jumpToPay; the clicked view itself is ignored.
 */
package com.lanrobex.cateringmobile.business.table.ui

import android.view.View

private class TableOrderDetailActivityPayClickListener(private val outer: TableOrderDetailActivity) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        outer.jumpToPay()
    }
}
