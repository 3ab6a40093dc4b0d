package com.lanrobex.cateringmobile.business.cart.model

import android.os.Parcel
import android.os.Parcelable

data class GroupPurchaseModel(
    val PrepareID: String? = null,
    val MaxCouponCount: Int = 1,
    val TgCouponLogID: String?,
    val CouponType: Int,
    //组合商品id
    var GoodsComboID: String?,
    val Authplat:Int,
    val CouponCode:String?,//券码
    val CouponTitle: String?,
    val CouponPrice: Double,
    val CouponBuyPrice: Double,
    val CouponIncome: Double = 0.0,
    val ActualDiscountAmount: Double = 0.0,//实际优惠金额
    var CouponRealAmount: Double = CouponPrice
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must exactly match the read order in createFromParcel, since a Parcel stores no
     * field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(PrepareID)
        parcel.writeInt(MaxCouponCount)
        parcel.writeString(TgCouponLogID)
        parcel.writeInt(CouponType)
        parcel.writeString(GoodsComboID)
        parcel.writeInt(Authplat)
        parcel.writeString(CouponCode)
        parcel.writeString(CouponTitle)
        parcel.writeDouble(CouponPrice)
        parcel.writeDouble(CouponBuyPrice)
        parcel.writeDouble(CouponIncome)
        parcel.writeDouble(ActualDiscountAmount)
        // CouponRealAmount is written explicitly, so a changed value survives parceling instead of
        // resetting to CouponPrice.
        parcel.writeDouble(CouponRealAmount)
    }

    class Creator : Parcelable.Creator<GroupPurchaseModel> {
        override fun createFromParcel(
            source: Parcel
        ): GroupPurchaseModel {
            // Reads mirror writeToParcel field by field, so a new field must go at the same
            // position in both.
            return GroupPurchaseModel(
                PrepareID = source.readString(),
                MaxCouponCount = source.readInt(),
                TgCouponLogID = source.readString(),
                CouponType = source.readInt(),
                GoodsComboID = source.readString(),
                Authplat = source.readInt(),
                CouponCode = source.readString(),
                CouponTitle = source.readString(),
                CouponPrice = source.readDouble(),
                CouponBuyPrice = source.readDouble(),
                CouponIncome = source.readDouble(),
                ActualDiscountAmount = source.readDouble(),
                CouponRealAmount = source.readDouble()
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
