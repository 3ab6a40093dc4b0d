/*
 * Holds the server's manual discount settings, read through Gson field names, together with the
 * cashier's choice: whether a manual discount applies, plus the chosen ratio and amount. It also
 * implements Parcelable, so the whole object can be passed between Android components;
 * writeToParcel and CREATOR must handle the seven fields in the same order.
 */
package com.lanrobex.cateringmobile.business.cart.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 是否允许手动选择折扣
 **/
data class ManualDiscountModel(
    @SerializedName("IsEnable") val isEnable: Int = 0,
    @SerializedName("LimitGoodsWay") val limitGoodsWay: Int = 0,
    @SerializedName("LimitGoods") val limitGoods: String? = null,
    @SerializedName("DiscountRatioPlan") val discountRatioPlan: List<String>? = null,
    /**===是否走手动折扣=====*/
    var isManualDiscount: Int = 0,
    /**===手动选择的折扣率=====*/
    var discountRatio:Double = 0.0,
    /**===手动选择的折扣金额=====*/
    var discountAmount: Double = 0.0
) : Parcelable{
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(isEnable)
        out.writeInt(limitGoodsWay)
        out.writeString(limitGoods)
        // writeStringList also records a null list, so a null discountRatioPlan comes back as null
        // from createStringArrayList rather than as an empty list.
        out.writeStringList(discountRatioPlan)
        out.writeInt(isManualDiscount)
        out.writeDouble(discountRatio)
        out.writeDouble(discountAmount)
    }

    companion object{
        @JvmField
        val CREATOR = object : Parcelable.Creator<ManualDiscountModel> {
            override fun createFromParcel(parcel: Parcel): ManualDiscountModel {
                // Arguments are read in exactly the order writeToParcel wrote them; reordering
                // either side would put values into the wrong fields.
                return ManualDiscountModel(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<ManualDiscountModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
