/*
 * Carries an order's identifiers, discount, free-charge, point and remark values, with Gson keys
 * for JSON and Android Parcelable support so the object can be passed between components.
 * writeToParcel flattens the properties into a Parcel and the CREATOR rebuilds them in the same
 * sequence. A Parcel stores no field names, so the write and read order and types must stay
 * identical; one mismatch shifts every later value.
 */
package com.lanrobex.cateringmobile.business.pay.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The Int properties whose names start with "is" are plain Ints here, defaulting to 0; the code
 * gives them no other meaning.
 */
data class PlaceOrder(
    @SerializedName("OrderID") val orderID: String? = null,
    @SerializedName("OnAccountID") val onAccountID: String? = null,
    @SerializedName("MemID") val memID: String? = null,
    @SerializedName("RestaurantCode") val restaurantCode: String? = null,
    @SerializedName("IsManualDiscount") val isManualDiscount: Int = 0,
    @SerializedName("ManualSingleAmount") val manualSingleAmount: Double = 0.0,
    @SerializedName("ManualSingleAmountRatio") val manualSingleAmountRatio: Double = 0.0,
    @SerializedName("IsSingleAmount") val isSingleAmount: Int = 0,
    @SerializedName("SingleAmount") val singleAmount: Double = 0.0,
    @SerializedName("SingleAmountRatio") val singleAmountRatio: Double = 0.0,
    @SerializedName("IsFreeCharge") val isFreeCharge: Int = 0,
    @SerializedName("FreeChargeRemark") val freeChargeRemark: String? = null,
    @SerializedName("IsZero") val isZero: Int = 0,
    @SerializedName("IsPointAmount") val isPointAmount: Int = 0,
    @SerializedName("PointAmount") val pointAmount: Double = 0.0,
    @SerializedName("PointDeductionNum") val pointDeductionNum: Double = 0.0,
    @SerializedName("PointAmountRatio") val pointAmountRatio: Double = 0.0,
    @SerializedName("IsCloseMemDiscounts") val isCloseMemDiscounts: Int = 0,
    @SerializedName("Remark") val remark: String? = null
) : Parcelable {
    /**
     * Writes 19 values in order: 6 nullable strings, 6 ints and 7 doubles, mixed as listed. The
     * flags argument is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderID)
        parcel.writeString(onAccountID)
        parcel.writeString(memID)
        parcel.writeString(restaurantCode)
        parcel.writeInt(isManualDiscount)
        parcel.writeDouble(manualSingleAmount)
        parcel.writeDouble(manualSingleAmountRatio)
        parcel.writeInt(isSingleAmount)
        parcel.writeDouble(singleAmount)
        parcel.writeDouble(singleAmountRatio)
        parcel.writeInt(isFreeCharge)
        // This string sits between two ints, so the reader must call readString at exactly this
        // position.
        parcel.writeString(freeChargeRemark)
        parcel.writeInt(isZero)
        parcel.writeInt(isPointAmount)
        parcel.writeDouble(pointAmount)
        parcel.writeDouble(pointDeductionNum)
        parcel.writeDouble(pointAmountRatio)
        parcel.writeInt(isCloseMemDiscounts)
        parcel.writeString(remark)
    }

    /**
     * Returning 0 declares that the parcelled contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaceOrder> = object : Parcelable.Creator<PlaceOrder> {
            // Named arguments only map values to properties; the read calls still run top to
            // bottom, so their order must match writeToParcel.
            override fun createFromParcel(parcel: Parcel): PlaceOrder =
                PlaceOrder(
                    orderID = parcel.readString(),
                    onAccountID = parcel.readString(),
                    memID = parcel.readString(),
                    restaurantCode = parcel.readString(),
                    isManualDiscount = parcel.readInt(),
                    manualSingleAmount = parcel.readDouble(),
                    manualSingleAmountRatio = parcel.readDouble(),
                    isSingleAmount = parcel.readInt(),
                    singleAmount = parcel.readDouble(),
                    singleAmountRatio = parcel.readDouble(),
                    isFreeCharge = parcel.readInt(),
                    freeChargeRemark = parcel.readString(),
                    isZero = parcel.readInt(),
                    isPointAmount = parcel.readInt(),
                    pointAmount = parcel.readDouble(),
                    pointDeductionNum = parcel.readDouble(),
                    pointAmountRatio = parcel.readDouble(),
                    isCloseMemDiscounts = parcel.readInt(),
                    remark = parcel.readString()
                )

            // Supplies a null-filled array for the framework to fill when it reads arrays of this
            // type.
            override fun newArray(size: Int): Array<PlaceOrder?> = arrayOfNulls(size)
        }
    }
}
