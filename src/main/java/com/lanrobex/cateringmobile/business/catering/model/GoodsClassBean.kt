/*
 * Holds one goods category as Gson reads it from JSON with capitalized keys and as it is passed
 * between Android components as a Parcelable, and nests its second-level categories as the same
 * type.
 */
package com.lanrobex.cateringmobile.business.catering.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GoodsClassBean(
    /**
     * 未选中时图标
     */
    @SerializedName("ClassOffIcon")
    val classOffIcon: String? = null,
    /**
     * 选中时图标
     */
    @SerializedName("ClassOnIcon")
    val classOnIcon: String? = null,
    @SerializedName("ClassID")
    val classID: String,
    @SerializedName("ClassName")
    val className: String,

    /**
     * 二级分类
     */
    @SerializedName("SublevelList")
    val subLevelList: List<GoodsClassBean>? = null,


    var count: Int = 0,
    var isSelect: Boolean = false,
) : Parcelable
