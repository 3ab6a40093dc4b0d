/*
 * When ARouter injects ManageComboEditActivity, copies the parcelable manageComboBean extra from
 * the activity's launch intent into its field.
 */
package com.lanrobex.cateringmobile.business.manage.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lanrobex.cateringmobile.business.manage.model.ManageComboBean

class `ManageComboEditActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if any other object is passed in.
    val substitute = target as ManageComboEditActivity
    // If the extra is absent, manageComboBean ends up null.
    substitute.manageComboBean =
        substitute.intent.getParcelableExtra<ManageComboBean>("manageComboBean")
  }
}
