package com.lanrobex.cateringmobile.business.vip.model

import com.lanrobex.cateringmobile.business.login.api.PaymentConfig
import com.lanrobex.cateringmobile.business.manage.model.FieldPair
import com.lanrobex.cateringmobile.business.table.bean.TranseServiceStaff

data class ManageVipBean(
    var CustomFields:List<FieldPair>? = null, // 会员自定义查询字段
    @Transient var GoodsCustomField: List<FieldPair>? = null, // 商品自定义查询字段
    var MemCustomField: List<CustomField>? = null, // 会员自定义字段
    var Avatar:String? = null, // 头像
    var APIVersionNumber:String? = "100", // 系统版本
    var Address:String? = null, // 地址
    var BirthdayDay:Int = 1, // 生日
    var BirthdayMonth:Int = 1, // 生日
    var BirthdayType:Int = 1, // 生日类型
    var BirthdayYear:Int = 2000, // 生日
    var CardID:String? = null, // 卡号
    var CardMoney:Double = 0.0, // 卡余额
    var CardName:String? = null, // 卡名
    var Id:String? = null, // ID
    val MemID:String? = null, // ID
    var IdentityCode:String? = null, // 身份证
    var LevelID: String? = null, // 会员等级ID
    var LevelName: String? = null, // 会员等级名字
    var Mobile:String? = null, // 手机号
    var Money:Double = 0.0, // 余额
    var OutCardID:String? = null, // 外卡号
    var PassWord:String? = null, // 会员密码
    var PaymentCode:String? = null, // 支付密码
    var PlateNumber:String? = null, // 车牌号
    var Point:Double = 0.0, // 会员积分
    var Referer:String? = null, // 介绍人
    var RefererCardID:String? = null, // 介绍人会员卡号
    var RefererName:String? = null, // 介绍人姓名
    var RegSource:String? = null, // 会员来源
    var Remark:String? = null, // 备注
    var Sex:Int = 0, // 性别
    var ShopID:String? = null, // 门店ID
    var ShopName:String? = null, // 门店名字
    var Staff:String? = null, // 负责人ID
    var StaffName:String? = null, // 负责人名字
    var WeChatCode:String? = null, // 微信关联号
    @Transient var refererId:String? = null, // 介绍人ID
    @Transient var payment: PaymentConfig? = null, // 支付相关配置
    @Transient var levelBean: MemberLevelBean? = null,
    @Transient var commissionList:List<TranseServiceStaff>? = null // 员工佣金
)
