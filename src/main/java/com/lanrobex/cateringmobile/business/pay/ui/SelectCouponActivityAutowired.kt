/*
 * Fills a `SelectCouponActivity`'s routing fields from its launch intent, reading each extra under
 * the same name as the field. It must run before the activity reads those fields.
 */
package com.lanrobex.cateringmobile.business.pay.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lanrobex.cateringmobile.business.pay.model.ConsumePlaceOrder
import com.lanrobex.cateringmobile.common.bean.ConsumeCouponBean
import com.lanrobex.cateringmobile.common.bean.ConsumeOrderBean
import com.lanrobex.cateringmobile.common.bean.MemberInfo

class `SelectCouponActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = `object` as SelectCouponActivity
        // When an extra is absent, each primitive field keeps its current value, because that
        // value is passed as the default.
        substitute.InterfaceType =
            substitute.intent.getIntExtra("InterfaceType", substitute.InterfaceType)
        substitute.ActivityType =
            substitute.intent.getIntExtra("ActivityType", substitute.ActivityType)
        substitute.ConsumeAmount =
            substitute.intent.getDoubleExtra("ConsumeAmount", substitute.ConsumeAmount)

        // Object fields have no default, so a missing extra sets the field to null.
        substitute.MemberInfo = substitute.intent.getParcelableExtra("MemberInfo")
        substitute.SelectedCouponList =
            substitute.intent.getSerializableExtra("SelectedCouponList") as ArrayList<ConsumeCouponBean>?
        substitute.OrderData = substitute.intent.getParcelableExtra("OrderData")
        substitute.OrderDetails =
            substitute.intent.getSerializableExtra("OrderDetails") as ArrayList<ConsumeOrderBean.DetailsBean>?
        substitute.ConsumePlaceOrderData = substitute.intent.getParcelableExtra("ConsumePlaceOrderData")
    }
}
