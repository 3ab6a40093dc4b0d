/*
 * Holds a recognized dish count and a menus string, matching the JSON sample in the comment below.
 * Both values are parcelled as an int followed by a nullable string, and reading must use that
 * same order.
 */
package com.lanrobex.cateringmobile.business.manage.model

import android.os.Parcel
import android.os.Parcelable

data class RecognizeDataData(val nDishNum: Int = 0, val menus: String? = null) : Parcelable {
    /*
    * {"nDishNum":0,"menus":null}*/
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(nDishNum)
        // writeString keeps null, so the sample's null menus reads back as null, not as an empty
        // string.
        parcel.writeString(menus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecognizeDataData> {
        override fun createFromParcel(parcel: Parcel): RecognizeDataData {
            return RecognizeDataData(parcel)
        }

        override fun newArray(size: Int): Array<RecognizeDataData?> {
            return arrayOfNulls(size)
        }
    }
}
