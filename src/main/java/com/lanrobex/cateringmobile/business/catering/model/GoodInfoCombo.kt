package com.lanrobex.cateringmobile.business.catering.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lanrobex.cateringmobile.common.bean.TasteItemBean
import kotlinx.parcelize.Parcelize

/**
 * 组合商品单品model
 */
@Parcelize
data class GoodInfoCombo(
    @SerializedName("Id") val id: String?,
    @SerializedName("GoodsID") var goodsID: String?,
    @SerializedName("GoodsCode") val goodsCode: String?,
    @SerializedName("GoodsName") val goodsName: String?,
    @SerializedName("GoodsType") val goodsType: Int,
    @SerializedName("Images") val image: String?,
    @SerializedName("MeasureUnit") val measureUnit: String?, // 单位
    @SerializedName("Qty") var count: Double, // 数量
    @SerializedName("IsWeighable") val isWeighable: Int, // 是否称重 0不称重 1称重 当称重为是的时候 控制键盘输入数量
    @SerializedName("IsHaltSales") val isHaltSales: Int, // 是否停售 0不停售 1停售
    @SerializedName("IsStockNum") val isStockNum: Int, // 是否控制库存 0不控制
    @SerializedName("Price") val price: Double, // 价格
    @SerializedName("StockNum") val stockNum: Double, // 库存
    @SerializedName("IsEnableGoodsFlavor") var isEnableGoodsFlavor: Int = 0, // 商品是否启动口味 0不启动 1启动
    @SerializedName("ComboGoodsDetailID") var comboGoodsDetailID: String? = "",
    @SerializedName("GoodsFlavorList") var goodsFlavorList: List<TasteItemBean>? = null, // 口味列表
    @SerializedName("AllGoodsFlavorList") var allGoodsFlavorList: List<GoodsFlavorBean>? = null, // 口味列表
    @SerializedName("ComboID") var comboID: String? = null,
    @SerializedName("ComboGroupID") var comboGroupID: String? = null,
    var customTag: Int = 0, // 自定义标记
    var isFixed: Int = 1,
    var selectedCount: Int = 0, // 当前该商品下单数量
    var isSelected: Boolean = false, // 当前该商品是否在列表中被选中
    var selectFlavorList: List<TasteItemBean>? = null // 当前选中的口味列表
) : Parcelable
