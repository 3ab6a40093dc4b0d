/*
 * Zero-argument function that hands back the activity's default ViewModelProvider.Factory, the
 * same as TableOrderDetailActivityFactory.
 */
package com.lanrobex.cateringmobileOld.business.table.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0

class TableOrderDetailActivityFactory2(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
