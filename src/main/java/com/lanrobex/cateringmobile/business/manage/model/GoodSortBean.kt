/*
 * Carries a good's ID, code and name, read from Gson JSON keys, and passes them between Android
 * components as a Parcel.
 */
package com.lanrobex.cateringmobile.business.manage.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GoodSortBean(

        @SerializedName("Id")
        var goodsID: String ="",//商品ID

        @SerializedName("GoodsCode")
        var goodsCode: String ="",//商品编码

        @SerializedName("GoodsName")
        var goodsName: String ="",//商品名称

): Parcelable
{
    // Fields are written in constructor order, and createFromParcel reads them back in that same
    // order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(goodsID)
        parcel.writeString(goodsCode)
        parcel.writeString(goodsName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GoodSortBean> {
        override fun createFromParcel(parcel: Parcel): GoodSortBean {
            // A null string in the parcel makes !! throw.
            return GoodSortBean(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GoodSortBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoodSortBean> = Creator()
    }
}
