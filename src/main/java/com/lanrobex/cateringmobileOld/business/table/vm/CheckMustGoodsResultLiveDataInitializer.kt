/*
 * Zero-argument function object. Each invocation builds a separate MutableLiveData for
 * Async<MustCheckResult>, which starts with no value set.
 */
package com.lanrobex.cateringmobileOld.business.table.vm

import androidx.lifecycle.MutableLiveData
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.cart.model.MustCheckResult

internal object CheckMustGoodsResultLiveDataInitializer : () -> MutableLiveData<Async<MustCheckResult>> {
  override fun invoke() = MutableLiveData<Async<MustCheckResult>>()
}
