/*
 * Returns the activity's default ViewModelProvider.Factory, read on each call, for creating its
 * view models.
 */
package com.lanrobex.cateringmobile.business.manage.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ManageDishesClassEditFactoryProducer(
  private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
