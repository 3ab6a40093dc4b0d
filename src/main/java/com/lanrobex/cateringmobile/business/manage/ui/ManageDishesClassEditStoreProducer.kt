/*
 * Hands back the activity's ViewModelStore, so view models fetched through it are scoped to that
 * activity.
 */
package com.lanrobex.cateringmobile.business.manage.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ManageDishesClassEditStoreProducer(
  private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = activity.viewModelStore
}
