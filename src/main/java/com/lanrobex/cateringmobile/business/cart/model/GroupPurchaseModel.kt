/*
 * Carries one group-purchase coupon read from Gson keys and lets Android pass it between
 * components as a Parcelable. writeToParcel writes the thirteen constructor values in declaration
 * order, and Creator.createFromParcel reads them back in that same order, so both lists must
 * change together. The CREATOR field is how the framework rebuilds instances.
 */
package com.lanrobex.cateringmobile.business.cart.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Defaults apply to Kotlin constructor calls: couponRealAmount starts equal to couponPrice, so a
 * 30.0 coupon has a real amount of 30.0 until it is reassigned.
 */
data class GroupPurchaseModel(
    @SerializedName("PrepareID") val prepareID: String? = null,
    @SerializedName("MaxCouponCount") val maxCouponCount: Int = 1,
    @SerializedName("TgCouponLogID") val tgCouponLogID: String?,
    @SerializedName("CouponType") val couponType: Int,
    //组合商品id
    @SerializedName("GoodsComboID") var goodsComboID: String?,
    @SerializedName("Authplat") val authplat:Int,
    @SerializedName("CouponCode") val couponCode:String?,//券码
    @SerializedName("CouponTitle") val couponTitle: String?,
    @SerializedName("CouponPrice") val couponPrice: Double,
    @SerializedName("CouponBuyPrice") val couponBuyPrice: Double,
    @SerializedName("CouponIncome") val couponIncome: Double = 0.0,
    @SerializedName("ActualDiscountAmount") val actualDiscountAmount: Double = 0.0,//实际优惠金额
    @SerializedName("CouponRealAmount") var couponRealAmount: Double = couponPrice
) : Parcelable {

    /**
     * Returns 0 since no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A Parcel stores no field names, so each write must sit at the same position as its read;
     * null strings round-trip as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(prepareID)
        parcel.writeInt(maxCouponCount)
        parcel.writeString(tgCouponLogID)
        parcel.writeInt(couponType)
        parcel.writeString(goodsComboID)
        parcel.writeInt(authplat)
        parcel.writeString(couponCode)
        parcel.writeString(couponTitle)
        parcel.writeDouble(couponPrice)
        parcel.writeDouble(couponBuyPrice)
        parcel.writeDouble(couponIncome)
        parcel.writeDouble(actualDiscountAmount)
        parcel.writeDouble(couponRealAmount)
    }

    class Creator : Parcelable.Creator<GroupPurchaseModel> {
        override fun createFromParcel(
            source: Parcel
        ): GroupPurchaseModel {
            // Named arguments are evaluated top to bottom, which keeps these sequential reads
            // aligned with writeToParcel.
            return GroupPurchaseModel(
                prepareID = source.readString(),
                maxCouponCount = source.readInt(),
                tgCouponLogID = source.readString(),
                couponType = source.readInt(),
                goodsComboID = source.readString(),
                authplat = source.readInt(),
                couponCode = source.readString(),
                couponTitle = source.readString(),
                couponPrice = source.readDouble(),
                couponBuyPrice = source.readDouble(),
                couponIncome = source.readDouble(),
                actualDiscountAmount = source.readDouble(),
                couponRealAmount = source.readDouble()
            )
        }

        override fun newArray(size: Int): Array<GroupPurchaseModel?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupPurchaseModel> = Creator()
    }
}
