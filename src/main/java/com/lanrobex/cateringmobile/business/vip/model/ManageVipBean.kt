/*
 * Holds one member record as exchanged with the server through Gson, with each JSON key set by its
 * SerializedName and the fields marked Transient kept only on the client. Callers fill or read the
 * mutable fields directly; beyond the equals, hashCode, toString, copy and componentN that a data
 * class gets, it has no logic.
 */
package com.lanrobex.cateringmobile.business.vip.model

import com.google.gson.annotations.SerializedName
import com.lanrobex.cateringmobile.business.login.api.PaymentConfig
import com.lanrobex.cateringmobile.business.manage.model.FieldPair
import com.lanrobex.cateringmobile.business.table.bean.TranseServiceStaff

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and a
 * key missing from the JSON keeps its default: a record without Birthday keys reads as year 2000,
 * month 1, day 1, and one without APIVersionNumber reads as "100". A key sent as null still sets a
 * nullable field to null. Transient keeps goodsCustomField, refererId, payment, levelBean and
 * commissionList out of Gson, but they still count in equals, hashCode, toString and copy. memID
 * is the only val, so code can give it a new value only through copy.
 */
data class ManageVipBean(
    @SerializedName("CustomFields") var customFields:List<FieldPair>? = null, // 会员自定义查询字段
    @Transient var goodsCustomField: List<FieldPair>? = null, // 商品自定义查询字段
    @SerializedName("MemCustomField") var memCustomField: List<CustomField>? = null, // 会员自定义字段
    @SerializedName("Avatar") var avatar:String? = null, // 头像
    @SerializedName("APIVersionNumber") var apiVersionNumber:String? = "100", // 系统版本
    @SerializedName("Address") var address:String? = null, // 地址
    @SerializedName("BirthdayDay") var birthdayDay:Int = 1, // 生日
    @SerializedName("BirthdayMonth") var birthdayMonth:Int = 1, // 生日
    @SerializedName("BirthdayType") var birthdayType:Int = 1, // 生日类型
    @SerializedName("BirthdayYear") var birthdayYear:Int = 2000, // 生日
    @SerializedName("CardID") var cardID:String? = null, // 卡号
    @SerializedName("CardMoney") var cardMoney:Double = 0.0, // 卡余额
    @SerializedName("CardName") var cardName:String? = null, // 卡名
    @SerializedName("Id") var id:String? = null, // ID
    @SerializedName("MemID") val memID:String? = null, // ID
    @SerializedName("IdentityCode") var identityCode:String? = null, // 身份证
    @SerializedName("LevelID") var levelID: String? = null, // 会员等级ID
    @SerializedName("LevelName") var levelName: String? = null, // 会员等级名字
    @SerializedName("Mobile") var mobile:String? = null, // 手机号
    @SerializedName("Money") var money:Double = 0.0, // 余额
    @SerializedName("OutCardID") var outCardID:String? = null, // 外卡号
    @SerializedName("PassWord") var passWord:String? = null, // 会员密码
    @SerializedName("PaymentCode") var paymentCode:String? = null, // 支付密码
    @SerializedName("PlateNumber") var plateNumber:String? = null, // 车牌号
    @SerializedName("Point") var point:Double = 0.0, // 会员积分
    @SerializedName("Referer") var referer:String? = null, // 介绍人
    @SerializedName("RefererCardID") var refererCardID:String? = null, // 介绍人会员卡号
    @SerializedName("RefererName") var refererName:String? = null, // 介绍人姓名
    @SerializedName("RegSource") var regSource:String? = null, // 会员来源
    @SerializedName("Remark") var remark:String? = null, // 备注
    @SerializedName("Sex") var sex:Int = 0, // 性别
    @SerializedName("ShopID") var shopID:String? = null, // 门店ID
    @SerializedName("ShopName") var shopName:String? = null, // 门店名字
    @SerializedName("Staff") var staff:String? = null, // 负责人ID
    @SerializedName("StaffName") var staffName:String? = null, // 负责人名字
    @SerializedName("WeChatCode") var weChatCode:String? = null, // 微信关联号
    @Transient var refererId:String? = null, // 介绍人ID
    @Transient var payment: PaymentConfig? = null, // 支付相关配置
    @Transient var levelBean: MemberLevelBean? = null,
    @Transient var commissionList:List<TranseServiceStaff>? = null // 员工佣金
)
