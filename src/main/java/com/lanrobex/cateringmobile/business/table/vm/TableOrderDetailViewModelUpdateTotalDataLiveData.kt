/*
 * Supplies a new, empty MutableLiveData<Double> each time it is invoked, with no value set yet.
 */
package com.lanrobex.cateringmobile.business.table.vm

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.functions.Function0

internal object TableOrderDetailViewModelUpdateTotalDataLiveData : Function0<MutableLiveData<Double>> {
    override fun invoke(): MutableLiveData<Double> = MutableLiveData()
}
