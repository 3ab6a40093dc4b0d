/*
 * Copies the intent extras type, orderID, isSingle and dishesOperationBeans into the matching
 * fields of the DishesOperationActivity passed to inject, which must be that type. The three
 * scalar fields keep their current values when an extra is missing, but the dish list becomes null
 * instead.
 */
package com.lanrobex.cateringmobile.business.table.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lanrobex.cateringmobile.business.table.bean.DishesOperationUiBean

class `DishesOperationActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as DishesOperationActivity
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        substitute.orderID = substitute.intent.extras?.getString("orderID", substitute.orderID)?: substitute.orderID
        substitute.isSingle = substitute.intent.getBooleanExtra("isSingle", substitute.isSingle)
        substitute.dishesOperationBeans = substitute.intent.getSerializableExtra("dishesOperationBeans") as ArrayList<DishesOperationUiBean>?
    }
}
