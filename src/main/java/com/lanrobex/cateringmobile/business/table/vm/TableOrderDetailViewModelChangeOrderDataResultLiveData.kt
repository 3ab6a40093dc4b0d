/*
 * Each invoke returns a new MutableLiveData of Async<Any> without a value, so results with any
 * payload type fit it.
 */
package com.lanrobex.cateringmobile.business.table.vm

import androidx.lifecycle.MutableLiveData
import com.lanrobex.cateringmobile.api.Async
import kotlin.jvm.functions.Function0

internal object TableOrderDetailViewModelChangeOrderDataResultLiveData : Function0<MutableLiveData<Async<Any>>> {
    override fun invoke(): MutableLiveData<Async<Any>> = MutableLiveData()
}
