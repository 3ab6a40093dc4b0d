/*
 * Zero-argument function that returns the activity's ViewModelStore, the same as
 * TableOrderDetailActivityStore.
 */
package com.lanrobex.cateringmobileOld.business.table.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.functions.Function0

class TableOrderDetailActivityStore2(
    private val activity: ComponentActivity
) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
