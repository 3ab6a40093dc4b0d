/*
 * Turns possibly null or malformed text into numbers with zero as the fallback, and rounds doubles
 * to a fixed number of decimals.
 */
package com.library.lucklibrary.util

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 字符串转数字与数字格式化
 */
object ParseUtils {

    /**
     * 转Double，null、空串或不是数字时返回0
     */
    @JvmStatic
    fun safeParseDouble(value: String?): Double {
        // Whitespace is trimmed first, so " 3.5 " gives 3.5.
        return value?.trim()?.toDoubleOrNull() ?: 0.0
    }

    /**
     * 转Int，null、空串或不是整数时返回0
     */
    @JvmStatic
    fun safeParseInt(value: String?): Int {
        // Out-of-range text such as "3000000000", or a decimal such as "1.5", also gives 0.
        return value?.trim()?.toIntOrNull() ?: 0
    }

    /**
     * 转Long，null、空串或不是整数时返回0
     */
    @JvmStatic
    fun safeParseLong(value: String?): Long {
        return value?.trim()?.toLongOrNull() ?: 0L
    }

    /**
     * 保留scale位小数（四舍五入），12.5保留2位为"12.50"
     */
    @JvmStatic
    fun numberFormat(value: Double, scale: Int): String {
        // valueOf uses the double's shortest decimal text, so 2.675 with scale 2 becomes "2.68",
        // and toPlainString avoids exponent output such as "1E+3".
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toPlainString()
    }
}
