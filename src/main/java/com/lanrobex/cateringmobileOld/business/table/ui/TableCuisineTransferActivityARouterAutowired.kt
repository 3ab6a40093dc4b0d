/*
 * ARouter calls inject on a TableCuisineTransferActivity to fill its orderID, roomId, roomName and
 * dishesOperationBeans fields from the launching Intent's extras. The three strings are read with
 * getString, using each field's current value as the default. The list is read as a Serializable
 * and cast to a nullable ArrayList of DishesOperationUiBean.
 */
package com.lanrobex.cateringmobileOld.business.table.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lanrobex.cateringmobile.business.table.bean.DishesOperationUiBean

class `TableCuisineTransferActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // target must be a TableCuisineTransferActivity; anything else fails with ClassCastException.
    val substitute = target as TableCuisineTransferActivity
    // If there are no extras or no such key, the field keeps its current default.
    substitute.orderID =
        if (null == substitute.intent.extras) substitute.orderID else
        substitute.intent.extras!!.getString("orderID", substitute.orderID)
    substitute.roomId =
        if (null == substitute.intent.extras) substitute.roomId else
        substitute.intent.extras!!.getString("roomId", substitute.roomId)
    substitute.roomName =
        if (null == substitute.intent.extras) substitute.roomName else
        substitute.intent.extras!!.getString("roomName", substitute.roomName)
    // Null when the extra is absent; initView then finishes the screen.
    substitute.dishesOperationBeans =
            substitute.intent.getSerializableExtra("dishesOperationBeans") as ArrayList<DishesOperationUiBean>?
  }
}
