package com.library.lucklibrary.util

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.provider.Settings
import com.library.lucklibrary.LanroBexLibrary

/**
 * 设备信息
 */
object DeviceUtil {

    /**
     * 当前进程名。Read from the running processes by pid; when the system lists none, the
     * application's own process name is used (its package name unless the manifest sets another).
     */
    fun getCurrentProcessName(context: Context): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()?.let { return it }
        }
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? android.app.ActivityManager
        manager?.runningAppProcesses?.forEach {
            if (it.pid == Process.myPid()) {
                return it.processName
            }
        }
        return context.applicationInfo?.processName
    }

    /**
     * 本机序列号。The hardware serial where it can be read, else the device's ANDROID_ID; null when
     * neither is known.
     */
    @SuppressLint("HardwareIds")
    fun getLocalSn(): String? {
        val serial = Build.SERIAL
        if (!serial.isNullOrEmpty() && serial != Build.UNKNOWN) {
            return serial
        }
        val androidId = Settings.Secure.getString(LanroBexLibrary.get().contentResolver, Settings.Secure.ANDROID_ID)
        return if (androidId.isNullOrEmpty()) null else androidId
    }
}
