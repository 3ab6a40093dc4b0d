package com.lanrobex.cateringmobile.business.manage.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Returns the activity's ViewModelStore when invoked, so ViewModels looked up through it are
 * scoped to that activity.
 */
internal class ManageLunchBoxEditActivityViewModelStore5(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke() = activity.viewModelStore
}
