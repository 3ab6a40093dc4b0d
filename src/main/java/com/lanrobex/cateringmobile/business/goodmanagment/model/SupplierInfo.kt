/*
 * Supplier record read from the CreateTime, Id, Name and ShopID fields, parcelable for passing
 * between components.
 */
package com.lanrobex.cateringmobile.business.goodmanagment.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * isSelected is mutable selection state with no SerializedName and defaults to false.
 */
@Parcelize
data class SupplierInfo(
    @SerializedName("CreateTime")
    val createTime: Long,
    @SerializedName("Id")
    val id: String,
    @SerializedName("Name")
    val name: String,
    @SerializedName("ShopID")
    val shopID: String,
    var isSelected: Boolean = false
) : Parcelable
