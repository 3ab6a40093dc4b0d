/*
 * Holds one coupon record that Gson fills from JSON through the SerializedName keys, and that
 * Android can pass between components as a Parcelable. writeToParcel flattens the seventeen fields
 * in declaration order. CREATOR.createFromParcel reads them back in that same order straight into
 * the primary constructor, so the two lists must always change together.
 */
package com.lanrobex.cateringmobile.business.catering.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CouponInfo(
    @SerializedName("Id")
    val id: String,
    @SerializedName("Title")
    val title: String,
    @SerializedName("Category")
    val category: Int,
    @SerializedName("UseType")
    val userType: Int,
    @SerializedName("WithUseAmount")
    val withUseAmount: Double,
    @SerializedName("ConponCode")
    val couponCode: String? = null,
    @SerializedName("State")
    val state: Int = 0,
    @SerializedName("Quota")
    val quota: Double = 0.0,
    @SerializedName("ConponID")
    val couponId: String? = null,
    @SerializedName("ValidType")
    val validType: Int = 0,
    @SerializedName("ValidStartTime")
    val validStartTime: Long,
    @SerializedName("ValidEndTime")
    val validEndTime: Long,
    @SerializedName("StartTime")
    val startTime: Long,
    @SerializedName("EndTime")
    val endTime: Long,
    @SerializedName("IsLimitTime")
    val isLimitTime: Int,
    @SerializedName("Message")
    val message: String? = null,
    @SerializedName("GoodsName")
    val goodsName: String? = null
) : Parcelable {

    /**
     * The order of writes defines the parcel layout. Inserting or moving one write without the
     * matching read shifts every later value, so, for example, a Double would be read where a
     * String was written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeInt(category)
        parcel.writeInt(userType)
        parcel.writeDouble(withUseAmount)
        // Nullable strings are written as they are, because Parcel records null and readString
        // returns null for it on the other side.
        parcel.writeString(couponCode)
        parcel.writeInt(state)
        parcel.writeDouble(quota)
        parcel.writeString(couponId)
        parcel.writeInt(validType)
        parcel.writeLong(validStartTime)
        parcel.writeLong(validEndTime)
        parcel.writeLong(startTime)
        parcel.writeLong(endTime)
        parcel.writeInt(isLimitTime)
        parcel.writeString(message)
        parcel.writeString(goodsName)
    }

    /**
     * Zero means the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework looks up a static field named CREATOR, which is why the companion object has
     * this name.
     */
    companion object CREATOR : Parcelable.Creator<CouponInfo> {
        override fun createFromParcel(parcel: Parcel): CouponInfo {
            // The first two reads use !! because id and title are non-null, so a parcel holding
            // null there throws NullPointerException.
            return CouponInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * The framework calls this to allocate arrays when it unparcels lists, and every slot
         * starts as null.
         */
        override fun newArray(size: Int): Array<CouponInfo?> {
            return arrayOfNulls(size)
        }
    }
}
