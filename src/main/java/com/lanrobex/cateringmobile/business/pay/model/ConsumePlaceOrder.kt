package com.lanrobex.cateringmobile.business.pay.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.lanrobex.cateringmobile.business.table.bean.TranseServiceStaff
import com.lanrobex.cateringmobile.common.bean.ConsumeOrderBean
import com.lanrobex.cateringmobile.common.bean.PaymentsBean
import kotlinx.parcelize.Parcelize

//全单买单下单的数据载体
@Parcelize
data class ConsumePlaceOrder(  @SerializedName("Order") var order: PlaceOrder?=null,
                               @SerializedName("AuthNo") var authNo: String? = null,
                               @SerializedName("ActIds") var actIDs: List<String>? = null,
                               @SerializedName("CouponSendIds") var couponIDs: List<String>? = null,
                               @SerializedName("TgCouponLogIDArr") var tgCouponIDs: List<String>? = null,
                               @SerializedName("Staffs") var staffs: List<TranseServiceStaff>? = null,
                               @SerializedName("Details") var details: List<ConsumeOrderBean.DetailsBean>? = null,
                               @SerializedName("Payments") var payments: List<PaymentsBean>? = null,
                               @SerializedName("MemberPwd") var memberPwd: String? = null,
                               @SerializedName("APIVersionNumber")
                               var apiVersionNumber: String? = null,
                               @SerializedName("PrintSetType") val printSetType: Int) : Parcelable
