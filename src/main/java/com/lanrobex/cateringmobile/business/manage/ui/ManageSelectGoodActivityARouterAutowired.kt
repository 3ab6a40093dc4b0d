/*
 * Copies the "selectDishesList" string list extra into ManageSelectGoodActivity. When the extra is
 * missing, the field's default empty list becomes null, and that null is what the activity later
 * passes to setSelectGood.
 */
package com.lanrobex.cateringmobile.business.manage.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ManageSelectGoodActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: ManageSelectGoodActivity = `object` as ManageSelectGoodActivity
        substitute.selectDishesList = substitute.getIntent().getStringArrayListExtra("selectDishesList") //获取Activity传递过来的值

    }
}
