/*
 * Copies the imageUrl string extra from a PicturePreviewActivity's launch intent into that
 * activity's imageUrl field, keeping the field's current value when the intent has no extras.
 */
package com.lanrobex.cateringmobile.business.preview

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by its class name
class `PicturePreviewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PicturePreviewActivity
        val bundle = substitute.intent.extras
        // getString with the field as its default also leaves the field unchanged when the
        // imageUrl key is absent.
        substitute.imageUrl = if (bundle == null) substitute.imageUrl else bundle.getString("imageUrl", substitute.imageUrl)
    }
}
