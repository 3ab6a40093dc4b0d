/*
 * Keeps the host's config and starts the library's services in a fixed order: activity tracking,
 * logging, key-value storage, the HTTP base address, routing, then image loading through Glide.
 * init must run first, because every getter here reads the lateinit config and throws
 * UninitializedPropertyAccessException until it is set. Crash reporting is left to
 * initAfterAgreeProtocol, which also needs init to have run.
 */
package com.library.lucklibrary

import android.app.Application
import android.content.Context
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.library.lucklibrary.imgsel.ISNav
import com.library.lucklibrary.imgsel.common.ImageLoader
import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.store.KVStore
import com.library.lucklibrary.util.ActivityManager
import com.library.lucklibrary.util.DeviceUtil
import com.library.lucklibrary.util.LogUtils
import com.library.lucklibrary.util.RCrashHandler
import com.tencent.bugly.crashreport.CrashReport

object LanroBexLibrary {

    private lateinit var mLanroBexConfig: LanroBexConfig


    fun init(lanroBexConfig: LanroBexConfig, onAppForegroundListener: ActivityManager.OnAppForegroundListener?) {
        // Assigned before every other step, since isDebug and the calls below read this field.
        this.mLanroBexConfig = lanroBexConfig

        ActivityManager.registerActivityLifecycleCallbacks(onAppForegroundListener)
        LogUtils.initXlog()
        KVStore.init(mLanroBexConfig.application)
        HttpClient.instance.init(mLanroBexConfig.baseUrl())
        // Router logging and debug mode must be switched on before ARouter.init, and only when the
        // config reports debug.
        if (isDebug) {
            ARouter.openLog()
            ARouter.openDebug()
        }

        ARouter.init(mLanroBexConfig.application)
        ISNav.getInstance().init(object : ImageLoader{

            override fun displayImage(context: Context, path: String?, imageView: ImageView) {
                Glide.with(context).load(path).into(imageView)
            }
        })
    }


    fun initAfterAgreeProtocol() {
        initBugly(mLanroBexConfig.application)
        // Bugly is started first, then the crash callback closes activities through
        // ActivityManager.
        RCrashHandler.getInstance().setCrashCallback {
            ActivityManager.closeAllActivity()
        }
    }

    private fun initBugly(mContext: Context) {

        // The device serial number is used three times: as the reported device model, as the
        // device id and as the DevSn user data.
        val deviceId = DeviceUtil.getLocalSn()

        val mStrategy = CrashReport.UserStrategy(mContext.applicationContext)
        mStrategy.appChannel = "cashier"  //设置渠道
        mStrategy.isEnableNativeCrashMonitor = true

        mStrategy.setDeviceModel(deviceId)
        mStrategy.deviceID = deviceId

        CrashReport.putUserData(mContext.applicationContext, "DevSn", deviceId)

        // The config's debug flag also becomes Bugly's debug mode.
        CrashReport.initCrashReport(mContext.applicationContext, "YOUR_BUGLY_APP_ID", isDebug, mStrategy)
        CrashReport.setUserId("develop")

    }


    /**
     * These getters read the config on each call, so they reflect whatever object init last
     * stored.
     */
    val isDebug: Boolean
        get()  = mLanroBexConfig.isDebug


    val applicationId: String
        get() = mLanroBexConfig.applicationId

    fun get(): Application = mLanroBexConfig.application

    val config: LanroBexConfig
        get() = mLanroBexConfig


}
