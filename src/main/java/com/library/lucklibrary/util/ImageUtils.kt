/*
 * Measures a bitmap's memory size and scales bitmaps down to half size.
 */
package com.library.lucklibrary.util

import android.graphics.Bitmap
import android.graphics.Matrix

/**
 * 图片处理
 */
object ImageUtils {

    /**
     * 图片占用的字节数
     */
    fun getBitmapSize(bitmap: Bitmap): Int {
        return bitmap.allocationByteCount
    }

    /**
     * 矩阵压缩：宽高各缩小一半，失败时返回null
     */
    fun matrixBitmap(bitmap: Bitmap): Bitmap? {
        return try {
            val matrix = Matrix()
            matrix.setScale(0.5f, 0.5f)
            // Filtering smooths the downscale: 1000×800 becomes 500×400. The source bitmap is left
            // to the caller.
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        } catch (e: Exception) {
            LogUtils.e(e)
            null
        }
    }
}
