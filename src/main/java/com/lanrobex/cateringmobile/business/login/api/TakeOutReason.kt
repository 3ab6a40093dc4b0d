/*
 * Holds a non-null type and message pair that is written to a parcel as two strings in the order
 * type, msg. CREATOR reads them back in that same order.
 */
package com.lanrobex.cateringmobile.business.login.api

import android.os.Parcel
import android.os.Parcelable

data class TakeOutReason(val type: String, val msg: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(msg)
    }

    companion object CREATOR : Parcelable.Creator<TakeOutReason> {
        override fun createFromParcel(parcel: Parcel): TakeOutReason {
            // The !! throws NullPointerException if the parcel holds null at either position.
            return TakeOutReason(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TakeOutReason?> {
            return arrayOfNulls(size)
        }
    }

}
