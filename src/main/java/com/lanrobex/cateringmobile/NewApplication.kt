/*
 * Runs the one-time app setup in a fixed order: UI and file helpers, the printer backend, and the
 * shared library with a foreground callback. It then checks the database, and configures the push
 * service and toast layout IDs only if the database opened.
 */
package com.lanrobex.cateringmobile

import android.app.Application
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import com.library.lucklibrary.LanroBexLibrary
import com.library.lucklibrary.util.ActivityManager
import com.library.lucklibrary.util.LogUtils
import com.library.lucklibrary.util.TackPhotoUtil
import com.lanrobex.cateringmobile.common.cofig.ILanroBexConfig
import com.lanrobex.cateringmobile.common.db.GreendaoManage
import com.lanrobex.cateringmobile.common.print.PrinterFactory
import com.lanrobex.commonui.AppInstance
import com.lanrobex.commonui.io.FileManager
import com.selsalor.cashclient.push.ws.PushService
import deviceprinter.DevicePrinter

object NewApplication {

    fun start(application: Application) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        AppInstance.init(application)
        FileManager.init(application)
        PrinterFactory.getInstance().setPrinterInterface(DevicePrinter())
        // Each foreground or background change the library reports goes straight to PushService.
        LanroBexLibrary.init(ILanroBexConfig(application), object : ActivityManager.OnAppForegroundListener {
            override fun isAppForeground(boolean: Boolean) {
                PushService.setAppForeground(boolean)
            }
        })
        GreendaoManage.getInstance()
        // If the database did not open, start returns here, so PushService and the toast layout
        // IDs stay unconfigured.
        if (!GreendaoManage.getInstance().isOpened) {
            LogUtils.v(" 数据库打开异常，退出 ")
            return
        }
        PushService.getInstance().initService(application)
        PushService.getInstance().native_setJava()
        PushService.setMachineInfo(Build.BRAND, Build.MODEL, 100166)
        TackPhotoUtil.ToastLayoutID = R.layout.layout_toast
        TackPhotoUtil.ToastTextViewID = R.id.tv_toast_message
    }
}
