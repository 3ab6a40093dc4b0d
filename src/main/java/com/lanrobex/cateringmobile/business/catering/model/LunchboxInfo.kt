/*
 * Holds one lunchbox goods entry read from JSON through the Gson keys, and passes it between
 * Android components as a Parcelable. writeToParcel writes all fourteen fields in constructor
 * order, and createFromParcel reads them back in exactly that order. The two sequences must stay
 * aligned: adding, removing or reordering a field on one side only shifts every later value into
 * the wrong property. Only discountPrice is mutable.
 */
package com.lanrobex.cateringmobile.business.catering.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Overview： 盒饭品类集合数据类
 */
data class LunchboxInfo(
    @SerializedName("LunchboxID")
    val id: String,
    @SerializedName("GoodsCode")
    val goodsCode: String,
    @SerializedName("GoodsName")
    val goodsName: String,
    //图片链接
    @SerializedName("Images")
    val image: String?,
    //盒饭单价
    @SerializedName("Price")
    val price: Double,
    //    VIP会员价格
    @SerializedName("Specials")
    val specials: Double,
    //是否积分
    @SerializedName("IsPoint")
    val isPoint: Int,
    //积分类型
    @SerializedName("PointType")
    val pointType: Double = 0.0,
    //    是否打折
    @SerializedName("IsDiscount")
    val isDiscount: Int = 0,
    //    打折
    @SerializedName("MinDiscount")
    val minDiscount: Double,
    //单位
    @SerializedName("MeasureUnit")
    val measureUnit: String?,
    //规格名称
    @SerializedName("SpecsName")
    val specsName: String?,
    //数量
    @SerializedName("Qty")
    val count: Int,
    //下单价格
    @SerializedName("DiscountPrice")
    var discountPrice: Double
) : Parcelable {

    /**
     * Nullable strings (image, measureUnit, specsName) are written as they are, while the reading
     * side applies !! to id, goodsCode and goodsName, so a null in any of those three throws when
     * unparcelled.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(goodsCode)
        parcel.writeString(goodsName)
        parcel.writeString(image)
        parcel.writeDouble(price)
        parcel.writeDouble(specials)
        parcel.writeInt(isPoint)
        parcel.writeDouble(pointType)
        parcel.writeInt(isDiscount)
        parcel.writeDouble(minDiscount)
        parcel.writeString(measureUnit)
        parcel.writeString(specsName)
        parcel.writeInt(count)
        parcel.writeDouble(discountPrice)
    }

    /**
     * Returns 0 because only strings, doubles and ints are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field Android looks up to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<LunchboxInfo> {
        /**
         * Arguments are positional; the parcel values replace the defaults of pointType and
         * isDiscount.
         */
        override fun createFromParcel(parcel: Parcel): LunchboxInfo {
            return LunchboxInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<LunchboxInfo?> {
            return arrayOfNulls(size)
        }
    }
}
