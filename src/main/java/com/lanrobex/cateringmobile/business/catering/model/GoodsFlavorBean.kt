/*
 * Describes one flavor group of a goods item, read by Gson and passed as a Parcelable. Its integer
 * fields decide how the TasteItemBean options may be picked: selectType 0 for single or 1 for
 * multiple, with minimum and maximum counts and flags for must-select and multiple portions.
 */
package com.lanrobex.cateringmobile.business.catering.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lanrobex.cateringmobile.common.bean.TasteItemBean
import kotlinx.parcelize.Parcelize

/**
 * Most fields are var, so the rules and isSelected can be changed in place after parsing. The
 * yes/no rules are Int values that default to 0.
 */
@Parcelize
data class GoodsFlavorBean(
    @SerializedName("FlavorID")
    var flavorID: String?=null,
    @SerializedName("GoodsID")
    val goodsID: String? = null,
    /**
     * 口味分类名
     */
    @SerializedName("FlavorName")
    var flavorName: String?=null,
    /**
     * 选择类型 0单选 1多选
     */
    @SerializedName("SelectType")
    var selectType: Int=0,
    /**
     * 是否必须选择
     */
    @SerializedName("IsMustBeSelected")
    var isMustBeSelected: Int=0,
    /**
     * 最低选择项数
     */
    @SerializedName("MinSelectedItems")
    var minSelectedItems: Int=0,
    /**
     * 最大选择项数
     */
    @SerializedName("MaxSelectedItems")
    var maxSelectedItems: Int=0,
    /**
     * 是否可以多份
     */
    @SerializedName("IsMultiple")
    var isMultiple: Int=0,
    /**
     * 口味项
     */
    @SerializedName("ItemList")
    var itemList: List<TasteItemBean>?=null,
    var isSelected :Boolean = false
) : Parcelable
