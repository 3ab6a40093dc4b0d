/*
 * Gives the activity's own ViewModelStore on each call, tying the ViewModels it holds to that
 * activity.
 */
package com.lanrobex.cateringmobileOld.business.pay.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class PayActivityViewModelStore5(
    private val activity: ComponentActivity,

) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        activity.viewModelStore
}
