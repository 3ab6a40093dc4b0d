/*
 * Copies the "lunchBoxBean" parcelable list extra from the intent into the matching field of
 * ManageLunchBoxSortActivity. Casting the object to that activity type throws for any other
 * object.
 */
package com.lanrobex.cateringmobile.business.manage.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lanrobex.cateringmobile.business.manage.model.LunchBoxBean

class `ManageLunchBoxSortActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: ManageLunchBoxSortActivity = `object` as ManageLunchBoxSortActivity
        // When the extra is absent, this replaces the field's default empty list with null.
        substitute.lunchBoxBean = substitute.getIntent().getParcelableArrayListExtra<LunchBoxBean>("lunchBoxBean") //获取Activity传递过来的值

    }
}
