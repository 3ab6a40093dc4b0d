/*
 * Zero-argument function object. Each invocation builds a separate MutableLiveData for
 * Async<TableOrderDetail>, which starts with no value set.
 */
package com.lanrobex.cateringmobileOld.business.table.vm

import androidx.lifecycle.MutableLiveData
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.table.bean.TableOrderDetail

internal object GetOrderDataResultLiveDataInitializer : () -> MutableLiveData<Async<TableOrderDetail>> {
    override fun invoke() = MutableLiveData<Async<TableOrderDetail>>()
}
