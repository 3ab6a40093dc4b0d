/*
 * Carries one member tag's id, name and color as a Parcelable. Both writeToParcel and
 * createFromParcel handle the three strings in the same order. Each read uses !!, so a null field
 * fails when unparcelled.
 */
package com.lanrobex.cateringmobile.business.catering.model

import android.os.Parcel
import android.os.Parcelable

data class VipTag(val Id:String,val TagName:String,val TagColor:String):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Id)
        parcel.writeString(TagName)
        parcel.writeString(TagColor)

    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<VipTag> {
        override fun createFromParcel(parcel: Parcel): VipTag {
            return VipTag(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<VipTag?> {
            return arrayOfNulls(size)
        }
    }
}
