/*
 * Carries an image id, an optional image string and a selection flag between components as a
 * Parcelable. Writing and reading both follow the order id, goodImg, flag.
 */
package com.lanrobex.cateringmobile.business.manage.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Only isSelected is mutable, so selection can change on an existing instance while id and image
 * stay fixed.
 */
data class PicAtMatchBean(val id: String = "", val goodImg: String? = "", var isSelected: Boolean = false) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(goodImg)
        // The Boolean is stored as an int, and any nonzero value reads back as true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PicAtMatchBean> {
        override fun createFromParcel(parcel: Parcel): PicAtMatchBean {
            return PicAtMatchBean(
                parcel
            )
        }

        override fun newArray(size: Int): Array<PicAtMatchBean?> {
            return arrayOfNulls(size)
        }
    }
}
