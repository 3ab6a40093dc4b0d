/*
 * Carries one lunchbox line of a consumption (ID, code, name, quantity, unit, unit price and
 * subtotal) as a hand-written Parcelable whose read and write orders must stay in step.
 */
package com.lanrobex.cateringmobile.business.catering.model

import android.os.Parcel
import android.os.Parcelable

data class ConsumeLunchboxInfo(
    var LunchboxID:String,//货品ID
    var LunchboxCode:String,//货品编码
    var LunchboxName:String,//货品名称
    var LunchboxQty:Int,//餐盒数量
    var LunchboxUnit:String,//餐盒单位
    var Price:Double,//单价
    var DiscountPrice:Double,//餐盒小计
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble()
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(LunchboxID)
        parcel.writeString(LunchboxCode)
        parcel.writeString(LunchboxName)
        parcel.writeInt(LunchboxQty)
        parcel.writeString(LunchboxUnit)
        parcel.writeDouble(Price)
        parcel.writeDouble(DiscountPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConsumeLunchboxInfo> {
        override fun createFromParcel(parcel: Parcel): ConsumeLunchboxInfo {
            return ConsumeLunchboxInfo(parcel)
        }

        override fun newArray(size: Int): Array<ConsumeLunchboxInfo?> {
            return arrayOfNulls(size)
        }
    }
}
