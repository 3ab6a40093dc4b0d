package com.lanrobex.cateringmobile.business.manage.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default ViewModelProvider.Factory each time it is invoked, reading it
 * from the activity on every call.
 */
internal class ManageLunchBoxEditActivityViewModelFactory1(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke() = activity.defaultViewModelProviderFactory
}
