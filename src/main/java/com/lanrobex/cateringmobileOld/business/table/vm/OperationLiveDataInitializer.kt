/*
 * Creates a new, empty MutableLiveData<String> every time the object is invoked.
 */
package com.lanrobex.cateringmobileOld.business.table.vm

import androidx.lifecycle.MutableLiveData

internal object OperationLiveDataInitializer : () -> MutableLiveData<String> {
    override fun invoke() = MutableLiveData<String>()
}
