/*
 * Parcels an int type and a list of TakeOutReason records by hand. The writer puts the type, then
 * the list size, then each reason's fields inline. createFromParcel reads them back in that same
 * order and rebuilds each reason through TakeOutReason.createFromParcel.
 */
package com.lanrobex.cateringmobile.business.login.api

import android.os.Parcel
import android.os.Parcelable

data class TakeOutConfig(
    val type: Int,
    val reasonList: List<TakeOutReason>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        // The size prefix tells the reader how many reason records follow; for example, two
        // reasons are written as type, 2, and then four strings.
        parcel.writeInt(reasonList.size)
        reasonList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<TakeOutConfig> {
        override fun createFromParcel(parcel: Parcel): TakeOutConfig {
            val type = parcel.readInt()
            val reasonCount = parcel.readInt()
            // Sized from the stored count; a count of zero yields an empty list and no further
            // reads.
            val reasonList = ArrayList<TakeOutReason>(reasonCount)
            repeat(reasonCount) {
                reasonList.add(TakeOutReason.createFromParcel(parcel))
            }
            return TakeOutConfig(type, reasonList)
        }

        override fun newArray(size: Int): Array<TakeOutConfig?> {
            return arrayOfNulls(size)
        }
    }

}
