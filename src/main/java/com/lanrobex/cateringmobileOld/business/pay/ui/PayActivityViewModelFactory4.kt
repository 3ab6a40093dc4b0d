/*
 * Hands out the activity's default ViewModelProvider.Factory, fetched from the activity on every
 * call.
 */
package com.lanrobex.cateringmobileOld.business.pay.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class PayActivityViewModelFactory4(
    private val activity: ComponentActivity,

) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
