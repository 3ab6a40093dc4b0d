/*
 * Describes one printer from the server's JSON (Gson maps the capitalised keys), plus a local
 * selection flag and the kitchen stalls it prints for. It is Parcelable so it can be passed
 * between Android screens. The main-cashier flag is a String, with "0" as its default.
 */
package com.lanrobex.cateringmobile.business.setting.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so KitchenStallBean must
 * also be parcelable or serializable.
 */
@Parcelize
data class PrinterTicketsSelectBean(
        // Id	String	打印机id
        @SerializedName(value = "Id")
        val id: String? = null,
        // Name	String	打印机名称
        @SerializedName(value = "Name")
        val name: String? ="未设置",
        // IsMainCashie	String	是否主收银
        @SerializedName(value = "IsMainCashie")
        val isMainCashie: String? = "0",
        // Type	String	打印机类型
        @SerializedName(value = "Type")
        val type: String? = null,
        // CloudPrinterSN	String	云打印机SN
        @SerializedName(value = "CloudPrinterSN")
        val cloudPrinterSN: String? = null,
        // 是否选择
        @SerializedName(value = "isSelect")
        var isSelect : Boolean =false,
        // 打印档口
        @SerializedName(value = "stalls")
        var stalls : List<KitchenStallBean> ?=null

):Parcelable
