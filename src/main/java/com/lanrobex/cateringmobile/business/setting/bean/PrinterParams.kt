/*
 * Print settings for copies, size, feed lines, print on or off, and the cutter. Gson maps the
 * fields, and Parcelable is implemented by hand. The Parcel constructor must read values in
 * exactly the order writeToParcel writes them, so both have to change together.
 */
package com.lanrobex.cateringmobile.business.setting.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PrinterParams(
    @SerializedName("printNum")
    var printNum:Int = 1,
    @SerializedName("printSize")
    var printSize:Int = 0,
    @SerializedName("paperFeedLines")
    var paperFeedLines:Int = 1,
    @SerializedName("isOpenPrint")
    var isOpenPrint:Boolean = true,
    @SerializedName("isCutter")
    var isCutter:Boolean = true
):Parcelable {
    /**
     * The two booleans come back from one byte each, and any non-zero byte reads as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(printNum)
        parcel.writeInt(printSize)
        parcel.writeInt(paperFeedLines)
        // Each flag is written as 1 or 0 to match the byte check on read.
        parcel.writeByte(if (isOpenPrint) 1 else 0)
        parcel.writeByte(if (isCutter) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion, named CREATOR, to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PrinterParams> {
        override fun createFromParcel(parcel: Parcel): PrinterParams {
            return PrinterParams(parcel)
        }

        override fun newArray(size: Int): Array<PrinterParams?> {
            return arrayOfNulls(size)
        }
    }
}
