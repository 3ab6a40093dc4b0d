package com.lanrobex.cateringmobileOld.business.table.vm

import androidx.lifecycle.MutableLiveData
import com.lanrobex.cateringmobile.business.cart.model.CartHeaderBean

/**
 * Function object; every call creates an independent MutableLiveData<CartHeaderBean> that holds no
 * value until one is set or posted.
 */
internal object TotalDataLiveDataInitializer : () -> MutableLiveData<CartHeaderBean> {
  override fun invoke() = MutableLiveData<CartHeaderBean>()
}
