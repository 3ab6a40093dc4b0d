/*
 * Fills VipRechargeRecordActivity.memInfo from the "memInfo" Parcelable extra of its intent when
 * ARouter calls inject with that activity; a target of any other type fails the cast. It also
 * looks up ARouter's SerializationService and keeps it in a field.
 */
package com.lanrobex.cateringmobile.business.vip.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lanrobex.cateringmobile.business.catering.model.VipInfo

class `VipRechargeRecordActivity$$ARouter$$Autowired` : ISyringe {

  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as VipRechargeRecordActivity
    substitute.memInfo = substitute.intent.getParcelableExtra<VipInfo>("memInfo")

  }
}
