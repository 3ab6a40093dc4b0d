/*
 * On ARouter injection, copies ManageDishesClassEditActivity's launch extras into its fields: the
 * goodsClassBean parcelable and the type int.
 */
package com.lanrobex.cateringmobile.business.manage.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lanrobex.cateringmobile.business.manage.model.GoodsClassManageBean

class `ManageDishesClassEditActivity$$ARouter$$Autowired`: ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any target other than ManageDishesClassEditActivity makes this cast throw.
    val substitute = target as ManageDishesClassEditActivity
    substitute.goodsClassBean =
        substitute.intent.getParcelableExtra<GoodsClassManageBean>("goodsClassBean")
    // The current value of type serves as the default, so a missing extra leaves it unchanged.
    substitute.type = substitute.intent.getIntExtra("type", substitute.type)
  }
}
