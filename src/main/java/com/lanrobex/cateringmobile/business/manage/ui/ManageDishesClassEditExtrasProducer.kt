/*
 * Supplies CreationExtras for a view model lookup: the given producer's result when a producer
 * exists, else the activity's default extras.
 */
package com.lanrobex.cateringmobile.business.manage.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ManageDishesClassEditExtrasProducer(
  private val extrasProducer: Function0<CreationExtras>?,
  private val activity: ComponentActivity,
) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
