/*
 * Copies the route extras "actName" and "loadUrl" from the launching Intent into an H5ActivityNew,
 * keeping each field's current value when the Intent has no extras.
 */
package com.lanrobex.cateringmobile.business.web.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by its class name
class `H5ActivityNew$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as H5ActivityNew
        val bundle = substitute.intent.extras
        // getString falls back to the field's own value when the key is absent or holds null, so a
        // default already set in the activity survives.
        substitute.actName = if (bundle == null) substitute.actName else bundle.getString("actName", substitute.actName)
        substitute.loadUrl = if (bundle == null) substitute.loadUrl else bundle.getString("loadUrl", substitute.loadUrl)
    }
}
