package com.lanrobex.cateringmobile.business.login.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// THIS GENERATED FILE IS AUTO GENERATE BY ROUTER. DO NOT EDIT!
// ARouter finds this class by the name "<target class>$$ARouter$$Autowired".
class `UpdatePwdActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as UpdatePwdActivity
    substitute.compCode = substitute.intent.extras?.getString("compCode", substitute.compCode) ?: substitute.compCode
  }
}
