package com.lanrobex.cateringmobile.business.vip.model

import android.os.Parcel
import android.os.Parcelable

/**
 * @description: 餐折云的会员信息和等级信息；
 **/
data class MemberLevelBean(
    var DiscountPercent: Double = 1.0,
    var Id: String? = null,
    var IsDefault: Int = 0,
    var IsEnjoyMemberPrice: Int = 0,
    var IsOnlineDefault: Int = 0,
    var LevelIdentifying: String? = null,
    var LevelName: String? = null,
    var PointInfo: String? = "0|0",
    var PointPercent: Double = 0.0,
    var SaleMoney: String? = null,
    var StartValue: String? = null,
    var TimeCardQty: Int = 0,
    var select: Boolean = false// 是否选中
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the argument order read in createFromParcel exactly. Parcel stores no
     * field names, so adding, removing or swapping a write needs the same change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(DiscountPercent)
        parcel.writeString(Id)
        parcel.writeInt(IsDefault)
        parcel.writeInt(IsEnjoyMemberPrice)
        parcel.writeInt(IsOnlineDefault)
        parcel.writeString(LevelIdentifying)
        parcel.writeString(LevelName)
        parcel.writeString(PointInfo)
        parcel.writeDouble(PointPercent)
        parcel.writeString(SaleMoney)
        parcel.writeString(StartValue)
        parcel.writeInt(TimeCardQty)
        // select is stored as an Int, 1 or 0, and any non-zero value is read back as true.
        parcel.writeInt(if (select) 1 else 0)
    }

    /**
     * Named CREATOR so the framework finds the static CREATOR field that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<MemberLevelBean> {
        override fun createFromParcel(parcel: Parcel): MemberLevelBean {
            return MemberLevelBean(
                parcel.readDouble(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MemberLevelBean?> {
            return arrayOfNulls(size)
        }
    }
}
