/*
 * Each invoke builds a fresh MutableLiveData of Async<TableOrderDetail> with no value, able to
 * carry either the order detail or an Async error.
 */
package com.lanrobex.cateringmobile.business.table.vm

import androidx.lifecycle.MutableLiveData
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.table.bean.TableOrderDetail
import kotlin.jvm.functions.Function0

internal object TableOrderDetailViewModelGetOrderDataResultLiveData : Function0<MutableLiveData<Async<TableOrderDetail>>> {
    override fun invoke(): MutableLiveData<Async<TableOrderDetail>> = MutableLiveData()
}
