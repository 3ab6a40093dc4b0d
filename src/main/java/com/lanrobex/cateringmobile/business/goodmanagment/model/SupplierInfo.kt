package com.lanrobex.cateringmobile.business.goodmanagment.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * isSelected is mutable, yet it counts in equals and is parcelled.
 */
@Parcelize
data class SupplierInfo(
    val CreateTime: Long,
    val Id: String,
    val Name: String,
    val ShopID: String,
    var isSelected: Boolean = false
) : Parcelable
