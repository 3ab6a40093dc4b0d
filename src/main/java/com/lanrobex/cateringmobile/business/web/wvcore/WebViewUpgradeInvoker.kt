/*
 * Decides whether to upgrade the system WebView by comparing the major part of its package version
 * with UPGRADE_WEBVIEW_CORE_VERSION. Both the version lookup and the upgrade are delegated to
 * WebViewUpgradeUtil. Log codes 0, 1 and 2 mark an upgrade attempt, a version already new enough,
 * and a caught exception.
 */
package com.lanrobex.cateringmobile.business.web.wvcore

import android.text.TextUtils
import com.library.lucklibrary.util.LogUtils
import com.lanrobex.cateringmobile.business.web.wvcore.source.UpgradeSource

object WebViewUpgradeInvoker {

    //系统webview主版本号低于该值时尝试升级
    private const val UPGRADE_WEBVIEW_CORE_VERSION = 109

    /**
     * 升级系统webview
     *
     * @param upgradeSource[UpgradeSource] 升级来源，为空时不处理
     */
    fun upgradeWebCore(upgradeSource: UpgradeSource?) {
        if (null == upgradeSource) {
            return
        }
        try {
            val versionName = WebViewUpgradeUtil.getSystemWebViewPackageVersion()
            if (TextUtils.isEmpty(versionName)) {
                //未解析到版本号，强制升级
                LogUtils.f("upgradeWebCore 0")
                WebViewUpgradeUtil.upgrade(upgradeSource)
                return
            }
            //取主版本号与UPGRADE_WEBVIEW_CORE_VERSION比较
            val split = versionName?.split(".")
            if (split.isNullOrEmpty()) {
                //空判断，强制升级
                LogUtils.f("upgradeWebCore 0")
                WebViewUpgradeUtil.upgrade(upgradeSource)
            } else {
                // A non-numeric first segment makes toInt throw; the catch below then logs code 2
                // and no upgrade happens.
                if (split[0].toInt() >= UPGRADE_WEBVIEW_CORE_VERSION) {
                    //已找到较新webview版本，无需升级
                    LogUtils.f("upgradeWebCore 1")
                } else {
                    //低于指定版本尝试升级
                    LogUtils.f("upgradeWebCore 0")
                    WebViewUpgradeUtil.upgrade(upgradeSource)
                }
            }
        } catch (e: Exception) {
            LogUtils.f("upgradeWebCore 2")
        }
    }

}
