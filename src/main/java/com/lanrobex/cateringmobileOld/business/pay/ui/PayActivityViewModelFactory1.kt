/*
 * Returns the activity's default ViewModelProvider.Factory, read from the activity each time it is
 * invoked rather than at construction.
 */
package com.lanrobex.cateringmobileOld.business.pay.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class PayActivityViewModelFactory1(
    private val activity: ComponentActivity,

) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
