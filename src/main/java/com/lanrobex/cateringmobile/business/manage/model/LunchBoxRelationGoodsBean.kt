/*
 * Holds one goods item linked to a lunch box, as parsed by Gson from keys such as GoodsID and Qty,
 * and lets it travel in an Android Parcel. writeToParcel and the Parcel constructor must keep the
 * same field order: four strings, then the Int quantity.
 */
package com.lanrobex.cateringmobile.business.manage.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 饭盒关联商品
 */
data class LunchBoxRelationGoodsBean(
    /**
     * 商品ID
     */
    @SerializedName("GoodsID")
    var goodsID: String? = null,
    /**
     * 商品编码
     */
    @SerializedName("GoodsCode")
    var goodsCode: String? = null,
    /**
     * 商品名称
     */
    @SerializedName("GoodsName")
    var goodsName: String? = null,
    /**
     * 饭盒ID
     */
    @SerializedName("LunchboxID")
    var lunchboxID: String? = null,
    /**
     * 数量
     */
    @SerializedName("Qty")
    var qty: Int = 0
) : Parcelable {
    /**
     * Rebuilds the bean by reading in exactly the order writeToParcel writes. All four leading
     * fields are strings, so swapping two readString calls would silently swap their values rather
     * than fail.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    /**
     * Null strings are written as they are and read back as null, so the nullable fields survive a
     * round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(goodsID)
        parcel.writeString(goodsCode)
        parcel.writeString(goodsName)
        parcel.writeString(lunchboxID)
        parcel.writeInt(qty)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LunchBoxRelationGoodsBean> {
            override fun createFromParcel(parcel: Parcel): LunchBoxRelationGoodsBean {
                return LunchBoxRelationGoodsBean(parcel)
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<LunchBoxRelationGoodsBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
