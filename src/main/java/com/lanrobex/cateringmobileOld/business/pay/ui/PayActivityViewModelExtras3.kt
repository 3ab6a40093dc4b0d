/*
 * Supplies CreationExtras for a ViewModel lookup: the caller's producer result when one is given,
 * otherwise the activity's default creation extras.
 */
package com.lanrobex.cateringmobileOld.business.pay.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class PayActivityViewModelExtras3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    /**
     * Because the producer returns a non-null value, the fallback is used only when no producer
     * was passed.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
