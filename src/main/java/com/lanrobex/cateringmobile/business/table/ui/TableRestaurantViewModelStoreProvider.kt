/*
 * Returns the activity's ViewModelStore on each call, so ViewModels obtained through it share that
 * activity's scope.
 */
package com.lanrobex.cateringmobile.business.table.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class TableRestaurantViewModelStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
