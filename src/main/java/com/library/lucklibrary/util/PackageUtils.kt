/*
 * Reads the running app's version name from the package manager, returning an empty string when it
 * cannot be read.
 */
package com.library.lucklibrary.util

import android.content.Context
import android.content.pm.PackageManager

/**
 * 应用包信息
 */
object PackageUtils {

    /**
     * 当前应用的版本名，读取失败时返回空串
     */
    fun getVersionName(context: Context): String {
        return try {
            // A null versionName also becomes "".
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            // The exception is logged, not rethrown.
            LogUtils.e(e)
            ""
        }
    }
}
