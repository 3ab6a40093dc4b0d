package com.lanrobex.cateringmobile.business.manage.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 *@description: 商品分类管理-商品单位
 */
@Parcelize
data class GoodsUnitBean(
    @SerializedName("Id")
    val id: String? = null,
    @SerializedName("UnitID")
    val unitID: String? = null,
    @SerializedName("CompID")
    val compID: String? = null,
    @SerializedName("UnitName")
    val unitName: String? = null,
    @SerializedName("IsDelete")
    val isDelete: Int = 0,
    @SerializedName("IsSystem")
    val isSystem: Int = 0,
    @SerializedName("IsEnable")
    val isEnable: Int = 0,
    @SerializedName("CreateUid")
    val createUid: String? = null,
    @SerializedName("CreateTime")
    val createTime: String? = null,
    @SerializedName("ModifyTime")
    val modifyTime: String? = null,
    @SerializedName("Sort")
    val sort: Int = 0
) : Parcelable
