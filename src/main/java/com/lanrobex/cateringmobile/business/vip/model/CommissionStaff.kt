/*
 * Gson model of one staff record, mapping PascalCase JSON keys onto camelCase properties.
 */
package com.lanrobex.cateringmobile.business.vip.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson leaves missing
 * keys at null or 0. The Is* flags and Sex are Int, not Boolean, so the JSON must carry numeric
 * values for them.
 */
data class CommissionStaff(
    @SerializedName("AscriptionUserID") val ascriptionUserID: String? = null,
    @SerializedName("AutomaticCommissionType") val automaticCommissionType: String? = null,
    @SerializedName("ClassId") val classId: String? = null,
    @SerializedName("CreateTime") val createTime: String? = null,
    @SerializedName("Id") val id: String? = null,
    @SerializedName("IsCombo") val isCombo: Int = 0,
    @SerializedName("IsCount") val isCount: Int = 0,
    @SerializedName("IsDelete") val isDelete: Int = 0,
    @SerializedName("IsOils") val isOils: Int = 0,
    @SerializedName("IsPay") val isPay: Int = 0,
    @SerializedName("IsReg") val isReg: Int = 0,
    @SerializedName("IsSales") val isSales: Int = 0,
    @SerializedName("Mobile") val mobile: String? = null,
    @SerializedName("Sex") val sex: Int = 0,
    @SerializedName("ShopId") val shopId: String? = null,
    @SerializedName("StaffName") val staffName: String? = null
)
