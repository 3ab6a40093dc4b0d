/*
 * Converts dp to pixels and reads display metrics, taking them either from the system resources or
 * from a given Context.
 */
package com.library.lucklibrary.util

import android.content.Context
import android.content.res.Resources

/**
 * 屏幕尺寸与单位换算
 */
object ScreenUtils {

    /**
     * dp转px，使用系统的屏幕密度
     */
    fun dip2Px(dpValue: Float): Int {
        // Adding 0.5 before truncating rounds to nearest for positive values: 10dp at density 2.75
        // is 27.5 + 0.5, giving 28 px.
        return (dpValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }

    /**
     * dp转px，使用context的屏幕密度
     */
    fun dip2Px(context: Context, dpValue: Float): Int {
        // Same rounding, but with the context's density.
        return (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * 屏幕高度（px）
     */
    fun getScreenHeight(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }

    /**
     * 屏幕密度
     */
    fun getScreenDensity(): Float {
        return Resources.getSystem().displayMetrics.density
    }
}
