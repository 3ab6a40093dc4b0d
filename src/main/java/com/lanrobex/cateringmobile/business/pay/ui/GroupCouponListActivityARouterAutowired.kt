/*
 * Fills GroupCouponListActivity's type field from the "type" int intent extra when ARouter injects
 * the activity. If the extra is absent, the field keeps its current value, which starts at 0.
 * target must be that activity, or the cast throws.
 */
package com.lanrobex.cateringmobile.business.pay.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GroupCouponListActivity$$ARouter$$Autowired` : ISyringe { // 这个类由AROuter自动生成
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: GroupCouponListActivity = target as GroupCouponListActivity
        // "type"是getIntent().getIntExtra()中的字符串
        substitute.type = substitute.getIntent().getIntExtra("type", substitute.type)
    }
}
