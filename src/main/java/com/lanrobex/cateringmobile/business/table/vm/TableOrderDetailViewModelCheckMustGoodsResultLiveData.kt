/*
 * Each invoke builds a fresh MutableLiveData of Async<MustCheckResult> with no value, able to
 * carry either a check result or an Async error.
 */
package com.lanrobex.cateringmobile.business.table.vm

import androidx.lifecycle.MutableLiveData
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.cart.model.MustCheckResult
import kotlin.jvm.functions.Function0

internal object TableOrderDetailViewModelCheckMustGoodsResultLiveData : Function0<MutableLiveData<Async<MustCheckResult>>> {
    override fun invoke(): MutableLiveData<Async<MustCheckResult>> = MutableLiveData()
}
