/*
 * Carries one goods entry's ID, name and class name, with Gson keys and a Parcelable form. Its
 * three strings are written and read in the same order, and GoodsRestaurantBean embeds these
 * records inline by calling writeToParcel and createFromParcel directly.
 */
package com.lanrobex.cateringmobile.business.table.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * @desc  餐饮桌台点菜参数
 */
data class MustGoodsBean(
        @SerializedName("GoodsID")
        val goodsID: String,
        @SerializedName("GoodsName")
        val goodsName: String,
        @SerializedName("ClassName")
        val className: String
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(goodsID)
        parcel.writeString(goodsName)
        parcel.writeString(className)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MustGoodsBean> {
        /**
         * Each !! throws NullPointerException if the parcel holds a null string at that position.
         */
        override fun createFromParcel(parcel: Parcel): MustGoodsBean {
            return MustGoodsBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MustGoodsBean?> {
            return arrayOfNulls(size)
        }
    }
}
