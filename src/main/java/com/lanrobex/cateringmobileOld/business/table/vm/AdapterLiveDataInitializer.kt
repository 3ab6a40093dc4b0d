/*
 * Supplies a new MutableLiveData<Boolean> with no value each time it is invoked.
 */
package com.lanrobex.cateringmobileOld.business.table.vm

import androidx.lifecycle.MutableLiveData

internal object AdapterLiveDataInitializer : () -> MutableLiveData<Boolean> {
  override fun invoke() = MutableLiveData<Boolean>()
}
