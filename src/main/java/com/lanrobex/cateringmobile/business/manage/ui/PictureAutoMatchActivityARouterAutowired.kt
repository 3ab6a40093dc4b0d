/*
 * Copies the "dishNameC" string extra from PictureAutoMatchActivity's launch intent into its
 * dishNameC field. The field keeps its current value when there are no extras or no such key.
 */
package com.lanrobex.cateringmobile.business.manage.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter loads this injector by the activity's class name plus "$$ARouter$$Autowired"
class `PictureAutoMatchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other target type.
        val substitute = target as PictureAutoMatchActivity

        substitute.dishNameC =
            if (substitute.intent.extras == null)
                substitute.dishNameC
            else substitute.intent.extras!!.getString("dishNameC", substitute.dishNameC)

    }
}
