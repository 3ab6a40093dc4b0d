/*
 * Holds one coupon's computed discount, as an element of the list ordinaryCalculateCouponAmount
 * returns; Gson maps the capitalised JSON keys onto the fields. It implements Parcelable by hand,
 * so writeToParcel and Creator must agree on a single layout: id, title, then amount.
 */
package com.lanrobex.cateringmobile.business.pay.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CalculateCouponData(
    @SerializedName("CouponSendId")
    val couponSendId: String? = null,
    @SerializedName("Title")
    val title: String? = null,
    @SerializedName("CouponAmount")
    val couponAmount: Double = 0.0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.couponSendId)
        parcel.writeString(this.title)
        parcel.writeDouble(this.couponAmount)
    }

    class Creator : Parcelable.Creator<CalculateCouponData> {
        override fun createFromParcel(parcel: Parcel): CalculateCouponData {
            // Values are read back in the order writeToParcel wrote them, and readString may yield
            // null, which fits the nullable id and title; reordering either side silently swaps or
            // misreads fields.
            return CalculateCouponData(
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<CalculateCouponData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CalculateCouponData> = Creator()
    }
}
