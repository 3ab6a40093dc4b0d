/*
 * Implements UpgradeCallback by only logging each upgrade event through LogUtils: the progress
 * percentage, completion, and errors with their full stack trace. It keeps no state and calls
 * nothing else.
 */
package com.lanrobex.cateringmobile.business.login.ui

import android.util.Log
import com.library.lucklibrary.util.LogUtils
import com.lanrobex.cateringmobile.business.web.wvcore.UpgradeCallback

class LoginActivityUpgradeCallback : UpgradeCallback {
    override fun onUpgradeProcess(percent: Float) {
        LogUtils.f("WebViewUpgradeUtil onUpgradeProcess: $percent")
    }

    override fun onUpgradeComplete() {
        LogUtils.f("WebViewUpgradeUtil onUpgradeComplete")
    }

    override fun onUpgradeError(throwable: Throwable?) {
        LogUtils.f("WebViewUpgradeUtil onUpgradeError ${Log.getStackTraceString(throwable)}")
    }

}
