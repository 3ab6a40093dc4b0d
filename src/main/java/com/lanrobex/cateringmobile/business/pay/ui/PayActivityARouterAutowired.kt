/*
 * Copies the values a PayActivity was started with from its launching Intent into that activity's
 * fields. ARouter calls inject with the activity instance, and each extra is read under a key
 * spelled exactly like the field it fills. Int, Double, Long, Boolean and String fields pass their
 * current value as the default, so a missing key leaves them unchanged. Parcelable and
 * Serializable fields have no default and become null when their key is absent. These fields only
 * hold the Intent's values once inject has run.
 */
package com.lanrobex.cateringmobile.business.pay.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lanrobex.cateringmobile.business.cart.model.ManualDiscountModel
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.business.table.bean.TableOrderDetail
import com.lanrobex.cateringmobile.business.table.bean.TranseServiceStaff
import com.lanrobex.cateringmobile.common.bean.ActivityBean
import com.lanrobex.cateringmobile.common.bean.MemberInfo

// ARouter resolves this class by name at runtime, so the name must stay as is.
class `PayActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Smart-casts target for the rest of the method; passing any other type throws
        // ClassCastException before any field is written.
        target as PayActivity
        // No default is given, so an Intent without this key sets MemberInfo to null even if it
        // already held a value.
        target.MemberInfo = target.intent.getParcelableExtra("MemberInfo")

        // The cast checks only that the extra is an ArrayList, not its element type; a missing key
        // yields null.
        target.ActivityList = target.intent.getSerializableExtra("ActivityList") as ArrayList<ActivityBean>?
        target.GoodsList = target.intent.getSerializableExtra("GoodsList") as ArrayList<GoodInfoSelected>?
        target.StaffList = target.intent.getSerializableExtra("StaffList") as ArrayList<TranseServiceStaff>?
        target.ConsumeType = target.intent.getIntExtra("ConsumeType", target.ConsumeType)
        // Passing the field as the default keeps it unchanged when absent: a TotalMoney of 0.0
        // stays 0.0 if no "TotalMoney" extra exists.
        target.TotalMoney = target.intent.getDoubleExtra("TotalMoney", target.TotalMoney)
        target.TotalDiscountMoney = target.intent.getDoubleExtra("TotalDiscountMoney", target.TotalDiscountMoney)
        target.GiveMoney = target.intent.getDoubleExtra("GiveMoney", target.GiveMoney)
        target.GivePoint = target.intent.getDoubleExtra("GivePoint", target.GivePoint)
        target.ActivityAmount = target.intent.getDoubleExtra("ActivityAmount", target.ActivityAmount)
        // extras is null when the Intent carries no extras at all, so the elvis restores the
        // current value in that case too.
        target.OrderRemark = target.intent.extras?.getString("OrderRemark", target.OrderRemark)
            ?: target.OrderRemark
        target.HandCode = target.intent.extras?.getString("HandCode", target.HandCode) ?: target.HandCode
        target.OrderTime = target.intent.getLongExtra("OrderTime", target.OrderTime)
        target.RoomID = target.intent.extras?.getString("RoomID", target.RoomID) ?: target.RoomID
        target.RoomName = target.intent.extras?.getString("RoomName", target.RoomName) ?: target.RoomName
        target.OrderID = target.intent.extras?.getString("OrderID", target.OrderID) ?: target.OrderID
        target.PeopleCount = target.intent.getIntExtra("PeopleCount", target.PeopleCount)
        target.newPrintTicket = target.intent.getBooleanExtra("newPrintTicket", target.newPrintTicket)
        target.ifActivityModified = target.intent.getBooleanExtra("ifActivityModified", target.ifActivityModified)
        // Like the other parcelable fields, this one is nulled when the key is missing.
        target.manualSingleDiscount = target.intent.getParcelableExtra("manualSingleDiscount")
        target.fromType = target.intent.getIntExtra("fromType", target.fromType)
        target.orderDetailInfo = target.intent.getParcelableExtra("orderDetailInfo")
    }
}
