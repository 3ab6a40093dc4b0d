/*
 * Supplies a new, empty MutableLiveData<Boolean> each time it is invoked, with no value set yet.
 */
package com.lanrobex.cateringmobile.business.table.vm

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.functions.Function0

internal object TableOrderDetailViewModelAdapterLiveData : Function0<MutableLiveData<Boolean>> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData()
}
