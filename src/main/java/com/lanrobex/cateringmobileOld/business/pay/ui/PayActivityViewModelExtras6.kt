/*
 * Gives the CreationExtras for a ViewModel lookup, taken from the optional producer or else from
 * the activity's defaults.
 */
package com.lanrobex.cateringmobileOld.business.pay.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class PayActivityViewModelExtras6(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    /**
     * The activity's default extras are read only when extrasProducer is null.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
