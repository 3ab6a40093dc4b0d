/*
 * Handles the update-check response: when VersionCode is above a fixed threshold, it opens
 * CheckUpdateView on the current activity with the reported name, URL, notes and MD5. Otherwise it
 * shows a toast only if isShow was set. A business failure shows the server message as a toast.
 */
package com.lanrobex.cateringmobile.business.main.update

import com.library.lucklibrary.net.HttpCallback
import com.library.lucklibrary.util.ActivityManager
import com.library.lucklibrary.util.LogUtils
import com.library.lucklibrary.util.toast

internal class UpdateUtilCheck3(
        private val isShow: Boolean) : HttpCallback<Map<String, Any>>() {
    override fun businessFail(statusCode: Int, message: String) {
        ActivityManager.currentActivity?.toast(message)
    }

    override fun businessSuccess(result: Map<String, Any>) {
        // An empty map does nothing, even when isShow is true.
        if (result.isNotEmpty()) {
            LogUtils.d("更新：$result")
            // VersionCode must be present as a Double; for example 100162.0 opens the dialog,
            // while 100161.0 goes to the isShow branch.
            val newVersionCode = result["VersionCode"] as Double
            val newVersionName = result["VersionName"] as String?
            if (newVersionCode > 100161) {
                val apkMd5 = result["ApkMd5"] as String?
                val downloadUrl = result["DownloadUrl"] as String?
                val modifyContent = result["ModifyContent"] as String?
                ActivityManager.currentActivity?.let {
                    val checkUpdateView = CheckUpdateView(it)
                    checkUpdateView.showUpdateView(
                            ActivityManager.currentActivity, 1,
                            newVersionName,
                            downloadUrl,
                            modifyContent,
                            false,
                            null,
                            apkMd5)
                }
            } else if (isShow) {
                ActivityManager.currentActivity?.toast("已是最新版本")
            }
        }
    }
}
