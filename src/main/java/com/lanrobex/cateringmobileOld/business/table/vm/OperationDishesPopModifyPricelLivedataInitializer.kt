/*
 * Function object that produces a fresh MutableLiveData<GoodInfoSelected> per call; the returned
 * holder has no initial value.
 */
package com.lanrobex.cateringmobileOld.business.table.vm

import androidx.lifecycle.MutableLiveData
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected

internal object OperationDishesPopModifyPricelLivedataInitializer : () -> MutableLiveData<GoodInfoSelected> {
  override fun invoke() = MutableLiveData<GoodInfoSelected>()
}
