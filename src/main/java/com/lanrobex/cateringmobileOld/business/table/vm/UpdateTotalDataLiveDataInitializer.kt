package com.lanrobex.cateringmobileOld.business.table.vm

import androidx.lifecycle.MutableLiveData

/**
 * Each invocation returns a new MutableLiveData<Double> that starts with no value.
 */
internal object UpdateTotalDataLiveDataInitializer : () -> MutableLiveData<Double> {
    override fun invoke() = MutableLiveData<Double>()
}
