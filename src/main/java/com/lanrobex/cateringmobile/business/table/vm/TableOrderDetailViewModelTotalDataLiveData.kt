/*
 * Each invoke returns a new MutableLiveData of CartHeaderBean with no value, so observers receive
 * nothing until one is set.
 */
package com.lanrobex.cateringmobile.business.table.vm

import androidx.lifecycle.MutableLiveData
import com.lanrobex.cateringmobile.business.cart.model.CartHeaderBean
import kotlin.jvm.functions.Function0

internal object TableOrderDetailViewModelTotalDataLiveData : Function0<MutableLiveData<CartHeaderBean>> {
    override fun invoke(): MutableLiveData<CartHeaderBean> = MutableLiveData()
}
