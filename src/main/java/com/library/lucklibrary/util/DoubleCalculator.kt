/*
 * Does decimal arithmetic on double inputs. Each method converts both operands with
 * BigDecimal.valueOf, which uses the double's shortest string form, so 0.1 becomes exactly 0.1
 * before the operation. Methods returning Double convert the result back; the Str variants use
 * toPlainString, so no exponent notation appears. NaN or infinite inputs make valueOf throw
 * NumberFormatException.
 */
package com.library.lucklibrary.util

import java.math.BigDecimal
import java.math.RoundingMode

/**
 *
 * @Description:Double计算
 */
object DoubleCalculator {
    /**
     * 加法
     */
    fun addition(m1: Double, m2: Double): Double {

        // Not rescaled, e.g. 0.1 + 0.2 gives exactly 0.3 rather than the plain double sum.
        return BigDecimal.valueOf(m1).add(BigDecimal.valueOf(m2)).toDouble()
    }
    /**
     * 加法 返回字符串类型
     */
    fun additionStr(m1: Double, m2: Double,scale:Int): String {

        // Rounds HALF_UP at scale digits and keeps trailing zeros, e.g. 1.2 + 1.345 at scale 2
        // gives "2.55" and 1 + 2 gives "3.00".
        return BigDecimal.valueOf(m1).add(BigDecimal.valueOf(m2)).setScale(scale, RoundingMode.HALF_UP).toPlainString()
    }
    /**
     * 减法
     */
    fun subtract(m1: Double, m2: Double, scale: Int = 2): Double {
        return BigDecimal.valueOf(m1).subtract(BigDecimal.valueOf(m2)).setScale(scale,
            RoundingMode.HALF_UP).toDouble()
    }
    /**
     * Always rounds to two decimals through subtract's default scale.
     */
    fun sub(m1: Double, m2: Double): Double = subtract(m1, m2)
    /**
     * 减法 返回字符串类型
     */
    fun subtractStr(m1: Double, m2: Double,scale:Int): String {
        return BigDecimal.valueOf(m1).subtract(BigDecimal.valueOf(m2)).setScale(scale,
            RoundingMode.HALF_UP).toPlainString()
    }
    /**
     * 乘法
     */
    fun multiply(m1: Double, m2: Double, scale: Int = 2 // 精确到小数点后2位
    ): Double {//BigDecimal的构造方法如果传入double类型数据会有精度问题，所以用valueOf构造
        // e.g. 0.125 × 1 at scale 2 rounds half up to 0.13, while 1.15 × 3 stays 3.45.
        return BigDecimal.valueOf(m1).multiply(BigDecimal.valueOf(m2)).setScale(scale,
            RoundingMode.HALF_UP).toDouble()
    }
    /**
     * 乘法 返回String类型
     */
    fun multiplyStr(m1: Double, m2: Double,scale:Int): String {//BigDecimal的构造方法如果传入double类型数据会有精度问题，所以用valueOf构造
        return BigDecimal.valueOf(m1).multiply(BigDecimal.valueOf(m2)).setScale(scale,
            RoundingMode.HALF_UP).toPlainString()
    }
    /**
     * 除法
     */
    fun divide(m1: Double, m2: Double, scale: Int = 2 // 精确到小数点后2位
    ): Double {
        // Rounds during the division, so a non-terminating quotient such as 1 / 3 gives 0.33 at
        // scale 2 instead of throwing; a zero divisor throws ArithmeticException.
        return BigDecimal.valueOf(m1).divide(BigDecimal.valueOf(m2), scale,  //小数点后scale位
            RoundingMode.HALF_UP
        ).toDouble()
    }
    /**
     * 除法   返回String类型
     */
    fun divideStr(m1: Double, m2: Double,scale:Int): String {
        return BigDecimal.valueOf(m1).divide(BigDecimal.valueOf(m2), scale, RoundingMode.HALF_UP).toPlainString() //小数点后scale位
    }
}
