/*
 * Copies the account's wechatNumber to the clipboard and then tries to open one fixed app.
 * copyJumpWx scans the installed packages for that package name; if it is found, the method
 * launches the package's launcher activity in a new task. If the app is missing, or any exception
 * is thrown, the same toast is shown. System services and the launch go through the application
 * context returned by LanroBexLibrary.get(). fragmentListLiveData holds a fragment list for
 * observers and is not touched here.
 */
package com.lanrobex.cateringmobile.business.personal.vm

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.library.lucklibrary.LanroBexLibrary
import com.library.lucklibrary.util.LogUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.common.AccountManager

class CustomerServiceViewModel : ViewModel() {

    val fragmentListLiveData: MutableLiveData<ArrayList<Fragment>> by lazy { MutableLiveData<ArrayList<Fragment>>() }

    override fun onCleared() {
        super.onCleared()
    }

    fun copyJumpWx() {
        // The cast is nullable, so a missing clipboard manager skips the copy, yet the log line
        // below still runs.
        val clipboard =
            LanroBexLibrary.get().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip =
            ClipData.newPlainText(
                "Label",
                AccountManager.accountLiveData.value?.wechatNumber
            )
        clipboard?.setPrimaryClip(clip)
        LogUtils.d("客服微信号已经复制完成！！！")
        try {
            val packageManager = LanroBexLibrary.get().packageManager
            var isWXInstalled = false
            // Flags 0 request only basic package info; the match below ignores case and stops at
            // the first hit.
            val packageInfos = packageManager.getInstalledPackages(0)
            for (i in packageInfos.indices) {
                if (packageInfos[i].packageName.equals("com.tencent.mm", ignoreCase = true)) {
                    isWXInstalled = true
                    break
                }
            }
            if (isWXInstalled) {
                val intent = Intent(Intent.ACTION_MAIN)
                val comp =
                    ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                // NEW_TASK is required because the start comes from an application context, not an
                // activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // An explicit component targets that one activity class, so no chooser is
                // involved.
                intent.component = comp
                LanroBexLibrary.get().startActivity(intent)
                LogUtils.d("跳转到微信成功，正在跳转，清稍后！！！")
            } else {
                LogUtils.d("跳转到微信失败！！！")
                toast(
                    LanroBexLibrary.get(),
                    "检查到您没有安装微信，请安装后使用该功能"
                )
            }
        } catch (e: Exception) {
            LogUtils.d("跳转到微信失败！！！")
            toast(
                LanroBexLibrary.get(),
                "检查到您没有安装微信，请安装后使用该功能"
            )
        }
    }

}
