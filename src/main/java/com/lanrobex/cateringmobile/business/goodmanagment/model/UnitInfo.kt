package com.lanrobex.cateringmobile.business.goodmanagment.model

import com.google.gson.annotations.SerializedName

/**
 * 单位信息
 */
data class UnitInfo(
    @SerializedName("CompID")
    val compID: Int = 0,
    @SerializedName("CreateTime")
    val createTime: String? = null,
    @SerializedName("CreateUid")
    val createUid: String? = null,
    @SerializedName("Id")
    val id: String? = null,
    @SerializedName("IsDelete")
    val isDelete: Int = 0,
    @SerializedName("IsEnable")
    val isEnable: Int = 1,
    @SerializedName("IsSystem")
    val isSystem: Int = 0,
    @SerializedName("ModifyTime")
    val modifyTime: String? = null,
    @SerializedName("Sort")
    val sort: Int = 0,
    @SerializedName("UnitID")
    val unitID: String? = null,
    @SerializedName("UnitName")
    val unitName: String? = null,
    // 本地UI状态（是否被选中）
    var isSelect: Boolean = false
)
