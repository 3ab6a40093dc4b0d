/*
 * Returns the activity's ViewModelStore, so ViewModels fetched through it are scoped to that
 * activity.
 */
package com.lanrobex.cateringmobileOld.business.pay.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class PayActivityViewModelStore2(
    private val activity: ComponentActivity,

) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        activity.viewModelStore
}
