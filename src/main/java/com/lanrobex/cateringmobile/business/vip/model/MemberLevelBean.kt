/*
 * Holds member level data that Gson reads by the server field names, and implements Parcelable by
 * hand so instances can be passed between Android components. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, which is also the
 * constructor's parameter order. The local select flag has no serialized name and travels in the
 * parcel as an int. Defaults apply when a field is missing: discountPercent 1.0 and pointInfo
 * "0|0".
 */
package com.lanrobex.cateringmobile.business.vip.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * @description: 餐折云的会员信息和等级信息；
 **/
data class MemberLevelBean(
    @SerializedName("DiscountPercent") var discountPercent: Double = 1.0,
    @SerializedName("Id") var id: String? = null,
    @SerializedName("IsDefault") var isDefault: Int = 0,
    @SerializedName("IsEnjoyMemberPrice") var isEnjoyMemberPrice: Int = 0,
    @SerializedName("IsOnlineDefault") var isOnlineDefault: Int = 0,
    @SerializedName("LevelIdentifying") var levelIdentifying: String? = null,
    @SerializedName("LevelName") var levelName: String? = null,
    @SerializedName("PointInfo") var pointInfo: String? = "0|0",
    @SerializedName("PointPercent") var pointPercent: Double = 0.0,
    @SerializedName("SaleMoney") var saleMoney: String? = null,
    @SerializedName("StartValue") var startValue: String? = null,
    @SerializedName("TimeCardQty") var timeCardQty: Int = 0,
    var select: Boolean = false// 是否选中
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in constructor order. A new field must be written here and read in
     * createFromParcel at the same position, or every value after it is misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(discountPercent)
        parcel.writeString(id)
        parcel.writeInt(isDefault)
        parcel.writeInt(isEnjoyMemberPrice)
        parcel.writeInt(isOnlineDefault)
        parcel.writeString(levelIdentifying)
        parcel.writeString(levelName)
        parcel.writeString(pointInfo)
        parcel.writeDouble(pointPercent)
        parcel.writeString(saleMoney)
        parcel.writeString(startValue)
        parcel.writeInt(timeCardQty)
        // The Boolean is stored as 1 or 0, and reading treats any non-zero value as true.
        parcel.writeInt(if (select) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<MemberLevelBean> {
        override fun createFromParcel(parcel: Parcel): MemberLevelBean {
            // Reads the values positionally in the exact write order. For example, the third
            // readInt supplies isOnlineDefault only because writeToParcel wrote that field third.
            return MemberLevelBean(
                parcel.readDouble(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        /**
         * Returns a null-filled array of the requested size, which Android fills when it unparcels
         * arrays.
         */
        override fun newArray(size: Int): Array<MemberLevelBean?> {
            return arrayOfNulls(size)
        }
    }
}
