package com.lanrobex.cateringmobile.business.setting.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, so select and deleted are kept when parcelled too.
 */
@Parcelize
data class KitchenStallBean(
    val Id: String? = null,
    val PrinterOrder: String? = null,
    val PrinterRegion: String? = null,
    val StallsName: String? = null,
    var select: Boolean = false,
    var deleted:Boolean = false //删除
) : Parcelable
