/*
 * Gives a view model lookup the activity's ViewModelStore, so the instances it creates live as
 * long as that store.
 */
package com.lanrobex.cateringmobile.business.table.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class TableOrderDetailActivityStore5(
    private val activity:ComponentActivity,
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
  override fun invoke() = activity.viewModelStore
}
