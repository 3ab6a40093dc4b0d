/*
 * Each invocation of this function object yields a distinct, empty MutableLiveData<Boolean>
 * instance.
 */
package com.lanrobex.cateringmobileOld.business.table.vm

import androidx.lifecycle.MutableLiveData

internal object OperationDishesPopSingleDiscountLivedataInitializer : () -> MutableLiveData<Boolean> {
  override fun invoke() = MutableLiveData<Boolean>()
}
