/*
 * Returns the activity's default ViewModelProvider.Factory on each call, throwing
 * NullPointerException through !! when constructed with a null activity.
 */
package com.lanrobex.cateringmobile.business.pay.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class PayActivityFactory1(private val activity: ComponentActivity?): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity!!.defaultViewModelProviderFactory
    }
}
