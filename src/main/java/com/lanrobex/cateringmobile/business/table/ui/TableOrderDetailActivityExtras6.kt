/*
 * Gives a view model lookup its CreationExtras, which it takes from the supplied producer if there
 * is one.
 */
package com.lanrobex.cateringmobile.business.table.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class TableOrderDetailActivityExtras6(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
  /**
   * A null producer is the only case that uses the activity's default extras.
   */
  override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
