/*
 * Holds one dish record for the manage screens and maps each property to its JSON key through
 * Gson's SerializedName. Almost every property is mutable, so callers can fill or edit a record
 * field by field before it is serialized.
 */
package com.lanrobex.cateringmobile.business.manage.model

import com.google.gson.annotations.SerializedName
import com.lanrobex.cateringmobile.business.catering.model.GoodsFlavorBean
import com.lanrobex.cateringmobile.common.constants.dateFormatter4

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Gson can use it, and any key missing from the JSON then keeps its default rather than becoming
 * null or zero. The goodsCode default is computed at construction time by formatting the current
 * time with dateFormatter4, so each new instance gets a time-based code unless one is supplied.
 * The integer flags isDiscount, isPoint, isShelf, shelvesStatus and goodSpecType start at 1, and
 * the other flags start at 0. isExistConsume is the only val, so it can be set only through
 * construction or deserialization.
 */
data class ManageDishBean(
    @SerializedName("CustomFields")
    var customFields: MutableList<FieldPair>?= null,
    @SerializedName("GoodsCustomField")
    var goodsCustomField: MutableList<FieldPair>?= null,
    @SerializedName("GoodsClass")
    var goodsClass: String?= null,
    @SerializedName("GoodsClassName")
    var goodsClassName: String?= null,
    @SerializedName("GoodsCode")
    var goodsCode: String = dateFormatter4.format(System.currentTimeMillis()),
    @SerializedName("GoodsFlavorList")
    var goodsFlavorList: ArrayList<GoodsFlavorBean>?= null,
    @SerializedName("GoodsName")
    var goodsName:String?=null,
    @SerializedName("GoodsType")
    var goodsType:String?=null,
    @SerializedName("Id")
    var id:String?=null,
    @SerializedName("Images")
    var images: String?= null,
    @SerializedName("IsDiscount")
    var isDiscount: Int = 1,
    @SerializedName("IsEnableGoodsFlavor")
    var isEnableGoodsFlavor: Int = 0,
    @SerializedName("IsPoint")
    var isPoint: Int = 1,
    @SerializedName("IsShelf")
    var isShelf: Int = 1,
    @SerializedName("IsStockNum")
    var isStockNum: Int = 0,
    @SerializedName("IsWeighable")
    var isWeighable: Int = 0,
    @SerializedName("LunchboxID")
    var lunchboxID: String?= null,
    @SerializedName("LunchboxName")
    var lunchboxName: String?= null,
    @SerializedName("MeasureUnit")
    var measureUnit: String = "份",
    @SerializedName("MinDiscount")
    var minDiscount: Double = 0.0,
    @SerializedName("NameCode")
    var nameCode: String?= null,
    @SerializedName("PointType")
    var pointType: Double = 0.0,
    @SerializedName("Price")
    var price: Double = 0.0,
    @SerializedName("Remark")
    var remark: String?= null,
    @SerializedName("ShelvesStatus")
    var shelvesStatus: Int = 1,
    @SerializedName("Sort")
    var sort: Int = 0,
    @SerializedName("StartingSaleNum")
    var startingSaleNum: Int = 0,
    @SerializedName("PurchaseNum")
    var purchaseNum: Int = 0,
    @SerializedName("Specials")
    var specials: Double = 0.0,
    @SerializedName("SpecsName")
    var specsName: String?= null,
    @SerializedName("StockNum")
    var stockNum: Double = 0.0,
    @SerializedName("SupplierId")
    var supplierId: String?= null,
    @SerializedName("GoodSpecType")
    var goodSpecType: Int = 1,
    @SerializedName("XPrice")
    var xPrice: Double = 0.0,
    @SerializedName("IsExistConsume")
    val isExistConsume:Int = 0
)
