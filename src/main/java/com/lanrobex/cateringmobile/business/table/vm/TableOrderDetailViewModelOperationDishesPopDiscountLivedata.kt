/*
 * Each invoke returns a new MutableLiveData of GoodInfoSelected holding no value, so observers get
 * nothing until one is set.
 */
package com.lanrobex.cateringmobile.business.table.vm

import androidx.lifecycle.MutableLiveData
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import kotlin.jvm.functions.Function0

internal object TableOrderDetailViewModelOperationDishesPopDiscountLivedata : Function0<MutableLiveData<GoodInfoSelected>> {
    override fun invoke(): MutableLiveData<GoodInfoSelected> = MutableLiveData()
}
