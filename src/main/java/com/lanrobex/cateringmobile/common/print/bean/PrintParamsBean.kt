/*
 * Holds print settings in a data class that Gson maps to JSON, each property using the key in its
 * SerializedName annotation. Count- and size-like settings such as num, linenum, printSize and
 * seconds are kept as strings, while the remaining options are Boolean flags.
 */
package com.lanrobex.cateringmobile.common.print.bean

import com.google.gson.annotations.SerializedName

/**
 * Only printTemplateLogo and printTemplateQRCode are var, so they can be changed after
 * construction; their JSON keys begin with an uppercase letter.
 */
data class PrintParamsBean(
    @SerializedName("isMainPrint") val isMainPrint:Boolean,
    @SerializedName("cloudPrint") val cloudPrint:Boolean,
    @SerializedName("num") val num:String,
    @SerializedName("linenum") val linenum:String,
    @SerializedName("printSize") val printSize:String,
    @SerializedName("cut") val cut:Boolean,
    @SerializedName("type") val type:String,
    @SerializedName("equipmentId") val equipmentId:String,
    @SerializedName("seconds") val seconds:String,
    @SerializedName("consume") val consume:Boolean,
    @SerializedName("rest") val rest:Boolean,
    @SerializedName("chargeBalance") val chargeBalance:Boolean,
    @SerializedName("chargeCount") val chargeCount:Boolean,
    @SerializedName("exchange") val exchange:Boolean,
    @SerializedName("reprint") val reprint:Boolean,
    @SerializedName("handduty") val handduty:Boolean,
    @SerializedName("ablePrint") val ablePrint:Boolean,
    @SerializedName("PrintTemplateLogo") var printTemplateLogo:String,
    @SerializedName("PrintTemplateQRCode") var printTemplateQRCode:String
)
