/*
 * Click listener for TableOrderDetailActivity views that forwards each click to its jumpToPay
 * method.
 */
package com.lanrobex.cateringmobileOld.business.table.ui

import android.view.View

internal class JumpToPayClickHandler(private val activity: TableOrderDetailActivity) :
        (View) -> Unit {
    override fun invoke(view: View) {
        activity.jumpToPay()
    }
}
