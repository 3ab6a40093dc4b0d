/*
 * Fills a ManageDishesClassSortActivity's categoryList from the intent extra keyed "categoryList",
 * read as a parcelable array list of GoodsClassManageBean; inject casts its target, so any other
 * object fails with a cast exception.
 */
package com.lanrobex.cateringmobile.business.manage.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ManageDishesClassSortActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(com.alibaba.android.arouter.facade.service.SerializationService::class.java)
        val substitute = target as ManageDishesClassSortActivity
        // An absent extra leaves categoryList null, which initView later replaces with an empty
        // list.
        substitute.categoryList =
            substitute.intent.getParcelableArrayListExtra<com.lanrobex.cateringmobile.business.manage.model.GoodsClassManageBean>("categoryList")
    }
}
