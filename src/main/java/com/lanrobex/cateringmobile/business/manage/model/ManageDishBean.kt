package com.lanrobex.cateringmobile.business.manage.model

import com.lanrobex.cateringmobile.business.catering.model.GoodsFlavorBean
import com.lanrobex.cateringmobile.common.constants.dateFormatter4

/**
 * GoodsCode defaults to the current time formatted by dateFormatter4, computed again for each new
 * instance, so beans built within one formatted time value get the same code. Flags are Ints, with
 * discount, points and shelf defaulting to 1. IsExistConsume is read-only after construction.
 */
data class ManageDishBean(
    var CustomFields: MutableList<FieldPair>?= null,
    var GoodsCustomField: MutableList<FieldPair>?= null,
    var GoodsClass: String?= null,
    var GoodsClassName: String?= null,
    var GoodsCode: String = dateFormatter4.format(System.currentTimeMillis()),
    var GoodsFlavorList: ArrayList<GoodsFlavorBean>?= null,
    var GoodsName:String?=null,
    var GoodsType:String?=null,
    var Id:String?=null,
    var Images: String?= null,
    var IsDiscount: Int = 1,
    var IsEnableGoodsFlavor: Int = 0,
    var IsPoint: Int = 1,
    var IsShelf: Int = 1,
    var IsStockNum: Int = 0,
    var IsWeighable: Int = 0,
    var LunchboxID: String?= null,
    var LunchboxName: String?= null,
    var MeasureUnit: String = "份",
    var MinDiscount: Double = 0.0,
    var NameCode: String?= null,
    var PointType: Double = 0.0,
    var Price: Double = 0.0,
    var Remark: String?= null,
    var ShelvesStatus: Int = 1,
    var Sort: Int = 0,
    var StartingSaleNum: Int = 0,
    var PurchaseNum: Int = 0,
    var Specials: Double = 0.0,
    var SpecsName: String?= null,
    var StockNum: Double = 0.0,
    var SupplierId: String?= null,
    var GoodSpecType: Int = 1,
    var XPrice: Double = 0.0,
    val IsExistConsume:Int = 0
)
