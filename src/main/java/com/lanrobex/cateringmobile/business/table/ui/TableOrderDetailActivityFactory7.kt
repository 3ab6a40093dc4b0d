/*
 * Returns the activity's default view model factory on every call, and a view model lookup uses it
 * to create instances.
 */
package com.lanrobex.cateringmobile.business.table.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class TableOrderDetailActivityFactory7(
  private val activity:ComponentActivity,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
  override fun invoke() = activity.defaultViewModelProviderFactory
}
