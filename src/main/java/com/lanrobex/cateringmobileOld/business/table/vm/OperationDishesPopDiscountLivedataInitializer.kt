/*
 * Function object that returns a new MutableLiveData<GoodInfoSelected> on each call, so no two
 * callers share one instance.
 */
package com.lanrobex.cateringmobileOld.business.table.vm

import androidx.lifecycle.MutableLiveData
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected

internal object OperationDishesPopDiscountLivedataInitializer : () -> MutableLiveData<GoodInfoSelected> {
  override fun invoke() = MutableLiveData<GoodInfoSelected>()
}
