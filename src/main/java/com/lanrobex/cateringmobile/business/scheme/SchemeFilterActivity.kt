/*
 * Handles incoming deep-link URIs by forwarding to another route, then finishes itself on every
 * path. Only a URI with scheme lanrobex and authority com.lanrobex.catering, opened while an
 * account is signed in, reaches the home screen; every other case opens login.
 */
package com.lanrobex.cateringmobile.business.scheme

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lanrobex.cateringmobile.common.AccountManager

@Route(path = "/common/scheme")
class SchemeFilterActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uri: Uri? = intent.data
        if (uri == null) {
            ARouter.getInstance().build("/login/login").navigation(this)
            finish()
            return
        }
        val scheme: String? = uri.scheme
        val authority: String? = uri.authority
        val path: String? = uri.path
        // TextUtils.equals accepts nulls, so a URI with no scheme or authority just fails this
        // check and goes to login.
        if (TextUtils.equals(scheme, "lanrobex") && TextUtils.equals(authority, "com.lanrobex.catering")) {
            // A null account value is read as nobody signed in.
            if (AccountManager.getAccountLiveData().getValue() == null) {
                ARouter.getInstance().build("/login/login").navigation(this)
            } else {
                ARouter.getInstance().build("/main/home_new").navigation(this)
            }
        } else {
            ARouter.getInstance().build("/login/login").navigation(this)
        }
        finish()
    }
}
