/*
 * Supplies view-model CreationExtras, preferring the given producer's result and falling back to
 * the activity's default creation extras.
 */
package com.lanrobex.cateringmobile.business.pay.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class PayActivityExtras3(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity?) :
    Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // If extrasProducer is null and activity is also null, the !! throws NullPointerException.
        return extrasProducer?.invoke() ?: activity!!.defaultViewModelCreationExtras
    }

}
