/*
 * Yields CreationExtras for a ViewModel lookup: the given producer's result when that producer
 * exists and returns non-null, otherwise the activity's default creation extras.
 */
package com.lanrobex.cateringmobile.business.manage.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ManageLunchBoxEditActivityCreationExtras6(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
