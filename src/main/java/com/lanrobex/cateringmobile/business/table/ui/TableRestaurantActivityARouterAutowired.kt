/*
 * Fills a TableRestaurantActivity's roomB, goodsRestaurantBeans and viewModelScope from its
 * launching intent. A missing list or scope keeps the field's current value, while roomB becomes
 * null when its extra is absent.
 */
package com.lanrobex.cateringmobile.business.table.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lanrobex.cateringmobile.business.table.bean.GoodsRestaurantBean
import com.lanrobex.cateringmobile.business.table.bean.RoomBean

class `TableRestaurantActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as TableRestaurantActivity
    substitute.roomB = substitute.intent.getParcelableExtra<RoomBean>("roomB")
    // A missing extra leaves the list as it was before, which by default is empty.
    substitute.goodsRestaurantBeans = (substitute.intent.getSerializableExtra("goodsRestaurantBeans") as java.util.ArrayList<GoodsRestaurantBean>?) ?: substitute.goodsRestaurantBeans
    // The field's current value is used when there are no extras or no such key.
    substitute.viewModelScope = substitute.intent.extras?.getString("viewModelScope", substitute.viewModelScope) ?: substitute.viewModelScope
  }
}
