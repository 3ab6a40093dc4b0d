/*
 * Kitchen stall (出品部门) record from the stall list and page endpoints. The select and deleted
 * fields have no @SerializedName, so Gson matches them by their field names. @Parcelize generates
 * the Parcelable code.
 */
package com.lanrobex.cateringmobile.business.setting.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class KitchenStallBean(
    @SerializedName("Id") val id: String? = null,
    @SerializedName("PrinterOrder") val printerOrder: String? = null,
    @SerializedName("PrinterRegion") val printerRegion: String? = null,
    @SerializedName("StallsName") val stallsName: String? = null,
    var select: Boolean = false,
    var deleted:Boolean = false //删除
) : Parcelable
