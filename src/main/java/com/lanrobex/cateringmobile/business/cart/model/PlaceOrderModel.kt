/*
 * One line item of a place-order request, with each field mapped by Gson to the server's JSON key.
 * The companion function getGoodsDetails builds these items from selected cart goods. It copies
 * the goods' identity from goodsData when that is present. Quantity, price, flags, notes, coupon,
 * staff, flavors and combo details come from the selection itself. List and object fields are
 * assigned by reference and are not copied.
 */
package com.lanrobex.cateringmobile.business.cart.model

import com.google.gson.annotations.SerializedName
import com.lanrobex.cateringmobile.business.catering.model.ConsumeLunchboxInfo
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCombo
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.business.table.bean.TranseServiceStaff
import com.lanrobex.cateringmobile.common.bean.TasteItemBean

class PlaceOrderModel {
    @SerializedName(value = "GoodsID")
    var goodsID:String? = null
    @SerializedName(value = "GoodsName")
    var goodsName:String? = null
    @SerializedName(value = "GoodsCode")
    var goodsCode:String? = null
    @SerializedName(value = "OrderDetailID")
    var orderDetailID:String? = null
    @SerializedName(value = "TgCouponLogID")
    var tgCouponLogID: String? = null
    @SerializedName(value = "GoodsType")
    var goodsType:Int = 0//商品类型
    @SerializedName(value = "Number")
    var number:Double = 0.0
    @SerializedName(value = "IsWaitMake")
    var isWaitMake:Int = 0//是否等叫0否,1是
    /**===是否临时制作(1是,0否)==*/
    @SerializedName(value = "IsTemporaryMake")
    var isTemporaryMake = 0
    @SerializedName(value = "Remark")
    var remark:String?=null
    @SerializedName(value = "ModifyRemark")
    var modifyRemark:String?=null
    @SerializedName(value = "IsPack")
    var isPack:Int = 0//是否打包(0否,1是)
    @SerializedName(value = "DiscountPrice")
    var discountPrice:Double = 0.0
    @SerializedName(value = "MeasureUnit")
    var measureUnit:String? = null//称重计量单位
    @SerializedName(value = "IsModify")
    var isModify:Int = 0//是否改价
    @SerializedName(value = "IsWeighable")
    var isWeighable:Int = 0//是否称重0-不称重，1-称重
    @SerializedName(value = "GoodsClassID")
    var goodsClassID:String? = null
    @SerializedName(value = "GoodsFlavorList")
    var goodsFlavorList:List<TasteItemBean>? = null
    @SerializedName(value = "DetailLunchboxInfo")
    var detailLunchboxInfo: ConsumeLunchboxInfo? = null//餐具配置信息
    @SerializedName(value = "ComboDetail")
    var comboDetail:List<GoodInfoCombo>? = null//套餐或个性化组合产品明细
    @SerializedName(value = "Staffs")
    var staffs: List<TranseServiceStaff>? = null //点菜指定员工信息
    companion object {
        /**====转换商品实体===*/
        fun getGoodsDetails(goodsList: List<GoodInfoSelected>): List<PlaceOrderModel> {
            val orders: MutableList<PlaceOrderModel> = ArrayList()
            var orderModel: PlaceOrderModel
            for (sel in goodsList) {
                orderModel = PlaceOrderModel()
                orderModel.orderDetailID = sel.orderDetailID
                // When goodsData is null, goodsID, goodsCode, goodsName and goodsClassID stay null
                // and goodsType stays 0.
                if(sel.goodsData != null){
                    orderModel.goodsID = sel.goodsData!!.id
                    orderModel.goodsCode = sel.goodsData!!.goodsCode
                    orderModel.goodsName = sel.goodsData!!.goodsName
                    orderModel.goodsClassID = sel.goodsData!!.goodsClass
                    orderModel.goodsType = sel.goodsData!!.goodsType
                }
                orderModel.discountPrice = sel.discountPrice
                // countOrWeight is sent as number, so whatever the selection stores there, whether
                // a count or a weight, becomes the line quantity.
                orderModel.number = sel.countOrWeight
                orderModel.isModify = sel.isModify
                orderModel.isPack = sel.isPack
                orderModel.detailLunchboxInfo = sel.lunchboxInfo
                // 状态3表示等叫
                orderModel.isWaitMake = if (sel.state == 3) 1 else 0
                orderModel.isTemporaryMake = sel.isTemporaryMake
                // Without goodsData the item is sent as not weighable (0) and with no measure
                // unit.
                orderModel.isWeighable = sel.goodsData?.isWeightable ?: 0//是否称重
                orderModel.measureUnit = sel.goodsData?.measureUnit ?: null//称重计量单位
                // The selection's note becomes remark, and its presentNote becomes modifyRemark.
                orderModel.remark = sel.note
                orderModel.modifyRemark = sel.presentNote
                /**===团购优惠券号=====*/
                orderModel.tgCouponLogID = sel.groupPurchaseModel?.tgCouponLogID
                orderModel.staffs = sel.selectedStaff
                orderModel.goodsFlavorList = sel.selectFlavorList
                /**===绑定套餐商品明细===*/
                orderModel.comboDetail = sel.comboGoodsList
                orders.add(orderModel)
            }
            return orders
        }
    }
}
