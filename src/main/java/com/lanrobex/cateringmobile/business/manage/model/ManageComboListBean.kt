/*
 * Holds one page of combo entries plus a total count. The entries can be filled from JSON through
 * the SerializedName keys, and the object can be passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must keep the same order: total first, then
 * the list, with each item handled by ManageComboBean's own parcel code.
 */
package com.lanrobex.cateringmobile.business.manage.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ManageComboListBean(
    @SerializedName("total")
    var total: Int = 0,
    @SerializedName("list")
    var list: ArrayList<ManageComboBean>? = null
) : Parcelable {
    // The list is stored as a presence flag, then its size and the items
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) {
            // A zero flag gives back null, not an empty list, so null and empty stay distinct
            // after a round trip.
            null
        } else {
            val size = parcel.readInt()
            // The stored size sets the capacity and the loop count, so a list written with three
            // items reads back through three createFromParcel calls.
            val items = ArrayList<ManageComboBean>(size)
            for (i in 0 until size) {
                items.add(ManageComboBean.CREATOR.createFromParcel(parcel))
            }
            items
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(total)
        // The local copy lets the var property smart-cast to non-null inside the else branch.
        val list = list
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (bean in list) {
                // Each item is written inline with the same flags, and the reader expects
                // ManageComboBean.CREATOR to consume exactly these bytes.
                bean.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ManageComboListBean> {
        override fun createFromParcel(parcel: Parcel): ManageComboListBean {
            return ManageComboListBean(parcel)
        }

        override fun newArray(size: Int): Array<ManageComboListBean?> {
            return arrayOfNulls(size)
        }
    }
}
