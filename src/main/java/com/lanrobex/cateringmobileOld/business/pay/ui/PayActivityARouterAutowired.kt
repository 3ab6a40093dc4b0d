/*
 * Copies the launch Intent's extras into PayActivity's fields when ARouter injects it, so the
 * payment screen starts with the member, activity, goods and staff lists, totals and order details
 * the caller passed. The inject method casts its target to PayActivity, so it must be given that
 * activity. Each number, boolean and String field passes its current value as the default, so a
 * missing extra leaves that field's starting value in place.
 */
package com.lanrobex.cateringmobileOld.business.pay.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lanrobex.cateringmobile.business.cart.model.ManualDiscountModel
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.common.bean.MemberInfo
import com.lanrobex.cateringmobile.common.bean.ActivityBean
import com.lanrobex.cateringmobile.business.table.bean.TranseServiceStaff

/**
 * 支付界面路由参数注入
 */
class `PayActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws on a null target or on any target that is not a PayActivity.
        val substitute = target as PayActivity
        // Parcelable and Serializable fields have no default: a missing extra sets them to null,
        // replacing any value they held before.
        substitute.MemberInfo = substitute.intent.getParcelableExtra<MemberInfo>("MemberInfo")
        // The unchecked cast needs the caller to have put an ArrayList here; any other
        // Serializable type throws ClassCastException.
        substitute.ActivityList = substitute.intent.getSerializableExtra("ActivityList") as ArrayList<ActivityBean>?
        substitute.GoodsList = substitute.intent.getSerializableExtra("GoodsList") as ArrayList<GoodInfoSelected>?
        substitute.StaffList = substitute.intent.getSerializableExtra("StaffList") as ArrayList<TranseServiceStaff>?
        substitute.ConsumeType = substitute.intent.getIntExtra("ConsumeType", substitute.ConsumeType)
        // Example: if TotalMoney was not put in the Intent, getDoubleExtra returns the default,
        // which is the field itself, so it keeps its old value.
        substitute.TotalMoney = substitute.intent.getDoubleExtra("TotalMoney", substitute.TotalMoney)
        substitute.TotalDiscountMoney = substitute.intent.getDoubleExtra("TotalDiscountMoney", substitute.TotalDiscountMoney)
        substitute.GiveMoney = substitute.intent.getDoubleExtra("GiveMoney", substitute.GiveMoney)
        substitute.GivePoint = substitute.intent.getDoubleExtra("GivePoint", substitute.GivePoint)
        substitute.ActivityAmount = substitute.intent.getDoubleExtra("ActivityAmount", substitute.ActivityAmount)
        // Strings are read from the extras Bundle; when the Intent has no extras, or this key is
        // missing or null, the field keeps its current value.
        substitute.OrderRemark = if (null != substitute.intent.extras) substitute.intent.extras!!.getString("OrderRemark", substitute.OrderRemark) else substitute.OrderRemark
        substitute.HandCode = if (null != substitute.intent.extras) substitute.intent.extras!!.getString("HandCode", substitute.HandCode) else substitute.HandCode
        substitute.OrderTime = substitute.intent.getLongExtra("OrderTime", substitute.OrderTime)
        substitute.RoomID = if (null != substitute.intent.extras) substitute.intent.extras!!.getString("RoomID", substitute.RoomID) else substitute.RoomID
        substitute.RoomName = if (null != substitute.intent.extras) substitute.intent.extras!!.getString("RoomName", substitute.RoomName) else substitute.RoomName
        substitute.OrderID = if (null != substitute.intent.extras) substitute.intent.extras!!.getString("OrderID", substitute.OrderID) else substitute.OrderID
        substitute.PeopleCount = substitute.intent.getIntExtra("PeopleCount", substitute.PeopleCount)
        substitute.newPrintTicket = substitute.intent.getBooleanExtra("newPrintTicket", substitute.newPrintTicket)
        substitute.ifActivityModified = substitute.intent.getBooleanExtra("ifActivityModified", substitute.ifActivityModified)
        // Like MemberInfo, this becomes null when the extra is absent.
        substitute.manualSingleDiscount = substitute.intent.getParcelableExtra<ManualDiscountModel>("manualSingleDiscount")
    }
}
