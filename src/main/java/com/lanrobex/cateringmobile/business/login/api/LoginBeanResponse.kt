package com.lanrobex.cateringmobile.business.login.api

import com.google.gson.annotations.SerializedName

/**
 * 登录结果: the account, its company and shop, the session token, permissions and the company's
 * settings. AccountManager keeps it as the logged-in account.
 */
data class LoginBeanResponse(
    // 企业ID
    @SerializedName("CompID")
    val compId: Int,
    // 企业编号
    @SerializedName("CompCode")
    val compCode: String?,
    // 门店ID
    @SerializedName("ShopID")
    val shopId: String?,
    // 门店名称
    @SerializedName("ShopName")
    val shopName: String?,
    // 门店联系电话
    @SerializedName("ShopMobile")
    val shopMobile: String?,
    // 总店ID
    @SerializedName("MasterShopID")
    val masterShopId: String?,
    // 操作员ID
    @SerializedName("MasterID")
    val masterId: String?,
    // 操作员名称
    @SerializedName("MasterName")
    val masterName: String?,
    // 操作员账号
    @SerializedName("MasterAccount")
    val masterAccount: String?,
    // 请求令牌
    @SerializedName("Token")
    val token: String,
    // 前端权限, comma separated
    @SerializedName("PermissionJson")
    val permissionJson: String?,
    // 后台模块, comma separated
    @SerializedName("SoftModuleJson")
    val softModuleJson: String?,
    // 图片服务器地址
    @SerializedName("ImageServerPath")
    val imageServerPath: String?,
    @SerializedName("SystemUrlConfig")
    val systemUrlConfig: SystemUrlConfig?,
    @SerializedName("SysArguments")
    val sysArguments: SysArguments?,
    @SerializedName("TakeOutConfig")
    val takeOutConfig: List<TakeOutConfig>?,
    // 到期时间
    @SerializedName("PassDate")
    val passDate: String?,
    // 2: 永久有效
    @SerializedName("Type")
    val type: Int,
    // 会员卡读卡类型
    @SerializedName("M1Type")
    val m1Type: Int,
    // 0: 旧版门店
    @SerializedName("ShopVersionFlag")
    val shopVersionFlag: Int,
    // 餐厅编码提醒 1:提醒
    @SerializedName("IsRemindRestaurantCode")
    val isRemindRestaurantCode: Int,
    // 1: 关闭客服页时退出登录
    @SerializedName("IsOpenCustomerRemind")
    val isOpenCustomerRemind: Int,
    @SerializedName("IsJdAgent")
    val isJdAgent: Int,
    @SerializedName("AgentTag")
    val agentTag: String?,
    // 1: 门店主设备
    @SerializedName("IsMainDevice")
    val isMainDevice: Int,
    // 客服
    @SerializedName("HeadImage")
    val headImage: String?,
    @SerializedName("CustomerNickName")
    val customerNickName: String?,
    @SerializedName("WechatNumber")
    val wechatNumber: String?,
    @SerializedName("WechatQRCode")
    val wechatQRCode: String?,
    @SerializedName("HotLine")
    val hotLine: String?,
    @SerializedName("CustomerQQ")
    val customerQQ: String?,
    @SerializedName("RemindMsg")
    val remindMsg: String?
)
