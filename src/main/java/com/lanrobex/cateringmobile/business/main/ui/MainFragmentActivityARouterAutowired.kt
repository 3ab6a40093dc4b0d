/*
 * Fills MainFragmentActivity.FragmentType from the intent's int extra "FragmentType", keeping the
 * field's current value when the extra is absent.
 */
package com.lanrobex.cateringmobile.business.main.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this class by name: "<target class>$$ARouter$$Autowired"
class `MainFragmentActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives anything other than a
        // MainFragmentActivity.
        val substitute: MainFragmentActivity = target as MainFragmentActivity
        substitute.FragmentType = substitute.getIntent().getIntExtra("FragmentType", substitute.FragmentType)
    }
}
