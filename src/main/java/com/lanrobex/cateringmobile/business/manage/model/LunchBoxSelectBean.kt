/*
 * Wraps a Gson-parsed list of LunchBoxBean under the key list and makes it parcelable. The list is
 * written as a presence flag, a count and each element's own parcel record, and the constructor
 * reads that same sequence back through LunchBoxBean.CREATOR.
 */
package com.lanrobex.cateringmobile.business.manage.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * 饭盒选择
 */
data class LunchBoxSelectBean(
    @SerializedName("list")
    val list: ArrayList<LunchBoxBean>? = null
) : Parcelable {
    // A leading 0/1 marks whether the list is present, followed by its size and items
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            // The count sizes the ArrayList up front and sets how many element records are read.
            // For example, flag 1 with count 3 reads three records, while flag 1 with count 0
            // gives an empty list rather than null.
            val size = parcel.readInt()
            ArrayList<LunchBoxBean>(size).apply {
                repeat(size) { add(LunchBoxBean.CREATOR.createFromParcel(parcel)) }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = this.list
        // Null and empty lists stay distinct: null writes only 0, while an empty list writes 1 and
        // then 0.
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (bean in list) {
                // Each element writes itself, so its layout must match what LunchBoxBean.CREATOR
                // reads, or every later item is misread.
                bean.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LunchBoxSelectBean> {
            override fun createFromParcel(parcel: Parcel): LunchBoxSelectBean {
                return LunchBoxSelectBean(parcel)
            }

            override fun newArray(size: Int): Array<LunchBoxSelectBean?> {
                return arrayOfNulls(size)
            }
        }
    }

}
