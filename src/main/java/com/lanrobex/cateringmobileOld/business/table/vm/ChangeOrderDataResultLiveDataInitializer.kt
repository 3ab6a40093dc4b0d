/*
 * Zero-argument function object that returns a new, empty MutableLiveData for Async<Any> results
 * on every call.
 */
package com.lanrobex.cateringmobileOld.business.table.vm

import androidx.lifecycle.MutableLiveData
import com.lanrobex.cateringmobile.api.Async

internal object ChangeOrderDataResultLiveDataInitializer : () -> MutableLiveData<Async<Any>> {
  override fun invoke() = MutableLiveData<Async<Any>>()
}
