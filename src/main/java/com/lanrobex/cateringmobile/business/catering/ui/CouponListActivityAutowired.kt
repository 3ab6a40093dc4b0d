package com.lanrobex.cateringmobile.business.catering.ui

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills CouponListActivity's @Autowired fields from its intent extras (the "/catering/coupon"
 * route names memId and type).
 */
class `CouponListActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any) {
        val substitute = `object` as CouponListActivity
        // Missing extras keep the field's current value.
        substitute.memId = substitute.intent.extras?.getString("memId", substitute.memId) ?: substitute.memId
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    }
}
