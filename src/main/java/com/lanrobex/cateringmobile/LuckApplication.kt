/*
 * Application entry point that logs startup and then passes initialization to
 * NewApplication.start, but only when running in the app's main process, whose name equals the
 * package name; other processes return early.
 */
package com.lanrobex.cateringmobile

import android.text.TextUtils
import androidx.multidex.MultiDexApplication
import com.library.lucklibrary.util.DeviceUtil
import com.library.lucklibrary.util.LogUtils

class LuckApplication:MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()
        LogUtils.v("  =================程序 启动了 LuckApplication=============== qt")
        val libVersion  = 1
        LogUtils.v("   ----------------------------  当前版本类型：  ${libVersion}")
        //非主进程 不执行
        if (!TextUtils.equals(DeviceUtil.getCurrentProcessName(this), packageName)) {
            LogUtils.e("  非主进程运行 退回")
            return
        }
        NewApplication.start(this)
    }
}
