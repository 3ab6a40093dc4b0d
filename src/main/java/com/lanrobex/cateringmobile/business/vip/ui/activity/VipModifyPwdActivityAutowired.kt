/*
 * Copies the launching intent's "memInfo" parcelable extra into VipModifyPwdActivity.memInfo; when
 * the extra is absent, memInfo stays null and initView finishes the screen.
 */
package com.lanrobex.cateringmobile.business.vip.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VipModifyPwdActivity$$ARouter$$Autowired`: ISyringe{
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Casting here throws if inject receives any other object.
        val object_ = `object` as VipModifyPwdActivity

        object_.memInfo = object_.intent.getParcelableExtra("memInfo")
    }


}
