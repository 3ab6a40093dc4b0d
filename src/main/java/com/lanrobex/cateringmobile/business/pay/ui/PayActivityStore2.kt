/*
 * Returns the activity's ViewModelStore on each call; the !! throws NullPointerException if it was
 * constructed with a null activity.
 */
package com.lanrobex.cateringmobile.business.pay.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class PayActivityStore2(private val activity: ComponentActivity?) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity!!.viewModelStore
    }
}
