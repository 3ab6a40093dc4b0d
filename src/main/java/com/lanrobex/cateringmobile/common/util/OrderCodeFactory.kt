package com.lanrobex.cateringmobile.common.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random

/**
 * Request ids that let the server recognise a repeated submission of the same order.
 */
object OrderCodeFactory {

    private val random = Random()

    /**
     * The time (now when 0 or less) as yyyyMMddHHmmssSSS followed by six random digits.
     */
    @JvmStatic
    fun getRequestId(time: Long): String {
        val millis = if (time > 0) time else System.currentTimeMillis()
        val timePart = SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(Date(millis))
        return timePart + String.format(Locale.ROOT, "%06d", random.nextInt(1000000))
    }
}
