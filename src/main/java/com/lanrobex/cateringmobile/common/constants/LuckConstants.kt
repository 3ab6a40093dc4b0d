/*
 * Shared page size, API version string, a double value of 0.00001 and date formats.
 */
package com.lanrobex.cateringmobile.common.constants

import java.text.SimpleDateFormat

//分页数据量
const val PAGE_SIZE = 20
const val APIVersionNumber = "100"
const val doubleFractionalPrecision = 0.00001
/**
 * SimpleDateFormat is not thread-safe, and each formatter here is one shared instance.
 */
val dateFormatter5 = SimpleDateFormat("yyyy-MM-dd")

val dateFormatter1 = SimpleDateFormat("yyyyMMdd")
val dateFormatter2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
val dateFormatter3 = SimpleDateFormat("yyyyMMddHHmmssSSSS")

val dateFormatter4 = SimpleDateFormat("yyyyMMddHHmmss")
