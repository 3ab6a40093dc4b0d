/*
 * Describes one recognized goods entry: price and name text, their original values, a row and col
 * position, and status codes for modification and same-name checks. Its eleven fields are
 * parcelled in declaration order, and the Parcel constructor reads them back in that sequence.
 * Adding a field therefore means changing both places at the same position.
 */
package com.lanrobex.cateringmobile.business.manage.model

import android.os.Parcel
import android.os.Parcelable

data class RecognizeGoodsData(
    val price_all: String? = null,
    /**
     * 金额
     */
    var price: String? = null,
    /**
     * 商品名称
     */
    var name: String? = null,
    val unit: String? = null,
    val row: Int = 0,//相当于第几张
    val col: Int = 0,//第几行
    var isModify: Int = 0,//0=默认状态，1=修改过状态，2=无需走修改商品请求
    var isSameName: Int = 0,//是否菜名一样、0不一样，1一样
    var priceValue: Double = 0.0,
    var originPrice: Double = 0.0,
    var originName: String? = null
) : Parcelable {
    /**
     * The reads must follow the write order exactly: four strings, four ints, two doubles, then
     * originName. Swapping any two would shift every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Every string here is nullable and is written as such, so a null price or name comes back
        // null rather than empty.
        parcel.writeString(price_all)
        parcel.writeString(price)
        parcel.writeString(name)
        parcel.writeString(unit)
        parcel.writeInt(row)
        parcel.writeInt(col)
        parcel.writeInt(isModify)
        parcel.writeInt(isSameName)
        parcel.writeDouble(priceValue)
        parcel.writeDouble(originPrice)
        parcel.writeString(originName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecognizeGoodsData> {
        override fun createFromParcel(parcel: Parcel): RecognizeGoodsData {
            return RecognizeGoodsData(parcel)
        }

        override fun newArray(size: Int): Array<RecognizeGoodsData?> {
            return arrayOfNulls(size)
        }
    }
}
