/*
 * Pairs the selected coupon list with the per-coupon computed amounts so both travel together
 * through one Parcel, with Gson mapping the JSON keys. writeToParcel and Creator.createFromParcel
 * share one layout, written as a presence flag, then a size, then the items for each list in turn.
 * Any change to the layout must be made on both sides.
 */
package com.lanrobex.cateringmobile.business.pay.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lanrobex.cateringmobile.common.bean.ConsumeCouponBean

data class CalculateCouponFlowBusData(
    @SerializedName("SelectedCouponList")
    val selectedCouponList: List<ConsumeCouponBean>?,
    @SerializedName("CouponDetailList")
    val couponDetailList: List<CalculateCouponData>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Each list is written as 0 when null, otherwise 1 followed by its size and items
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (selectedCouponList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(selectedCouponList.size)
            for (element in selectedCouponList) {
                // writeParcelable also records the element's class name, so the reader must use
                // readParcelable with a class loader for this list.
                parcel.writeParcelable(element, flags)
            }
        }
        if (couponDetailList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(couponDetailList.size)
            for (element in couponDetailList) {
                // Detail items are written inline with no class header, so only
                // CalculateCouponData.CREATOR.createFromParcel can read them back, not
                // readParcelable.
                element.writeToParcel(parcel, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<CalculateCouponFlowBusData> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): CalculateCouponFlowBusData {
            // The ints are consumed in write order. For example, with a null selected list and two
            // details, the first readInt gives 0, so that list is null. The next readInt gives 1,
            // then 2 sets the loop count for the two inline records.
            return CalculateCouponFlowBusData(
                if (parcel.readInt() == 0) null else {
                    val i = parcel.readInt()
                    ArrayList<ConsumeCouponBean?>(i).apply {
                        for (index in 0 until i) {
                            // readParcelable can return null, hence the nullable element type and
                            // the unchecked cast to List<ConsumeCouponBean>? above. This class's
                            // loader resolves the ConsumeCouponBean class named in the parcel.
                            add(parcel.readParcelable(CalculateCouponFlowBusData::class.java.classLoader))
                        }
                    }
                } as List<ConsumeCouponBean>?,
                if (parcel.readInt() == 0) null else {
                    val i = parcel.readInt()
                    ArrayList<CalculateCouponData>(i).apply {
                        for (index in 0 until i) {
                            add(CalculateCouponData.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<CalculateCouponFlowBusData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CalculateCouponFlowBusData> = Creator()
    }
}
