/*
 * Describes a combo with code, name, price figures, points and discount settings, and a list of
 * GoodInfoCatering details, mapped by Gson from keys such as ComboCode and ComboDetail, and
 * carries it through an Android Parcel. writeToParcel emits the scalar fields in declaration order
 * and then the detail list as a flag, a count and the items. The Parcel constructor reads that
 * exact sequence back. A field added to one side must be added at the same position on the other.
 */
package com.lanrobex.cateringmobile.business.manage.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCatering

import java.util.ArrayList

/**
 * Only id is read-only; every other property is a var, so callers may edit a combo after parsing.
 * isPoint and isDiscount default to 1, while the numeric fields default to 0.0.
 */
data class  ManageComboBean(
    @SerializedName("Id")
    val id: String ?= null,
    /**
     * 套餐编码
     */
    @SerializedName("ComboCode")
    var comboCode: String? = null,
    /**
     * 套餐名称
     */
    @SerializedName("ComboName")
    var comboName: String? = null,
    /**
     * 包含商品
     */
    @SerializedName("Remark")
    var remark: String? = null,
    /**
     * 套餐价格
     */
    @SerializedName("Price")
    var price: Double = 0.0,
    /**
     * 套餐原价
     */
    @SerializedName("Number")
    var number: Double = 0.0,
    /**
     * 图片
     */
    @SerializedName("Images")
    var images: String? = null,
    /**
     * 是否计积分
     */
    @SerializedName("IsPoint")
    var isPoint: Int = 1,
    /**
     * 积分浮动
     */
    @SerializedName("PointType")
    var pointType: Double = 0.0,
    /**
     * 是否折扣
     */
    @SerializedName("IsDiscount")
    var isDiscount: Int = 1,
    /**
     * 折扣底线
     */
    @SerializedName("MinDiscount")
    var minDiscount: Double = 0.0,
    /**
     * 套餐明细集合
     */
    @SerializedName("ComboDetail")
    var comboDetail: ArrayList<GoodInfoCatering>? = null
): Parcelable {
    /**
     * Arguments are read by position: four strings, two doubles, one string, then Int, Double,
     * Int, Double. Reading an Int where a Double was written would shift every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readDouble(),
        // A leading 0/1 marks whether the list is present, followed by its size and items
        if (parcel.readInt() == 0) {
            null
        } else {
            // For example, flag 1 with count 2 reads two GoodInfoCatering records, while flag 0
            // stops with a null list and reads no count.
            val size = parcel.readInt()
            ArrayList<GoodInfoCatering>(size).apply {
                repeat(size) { add(GoodInfoCatering.CREATOR.createFromParcel(parcel)) }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(comboCode)
        parcel.writeString(comboName)
        parcel.writeString(remark)
        parcel.writeDouble(price)
        parcel.writeDouble(number)
        parcel.writeString(images)
        parcel.writeInt(isPoint)
        parcel.writeDouble(pointType)
        parcel.writeInt(isDiscount)
        parcel.writeDouble(minDiscount)
        // comboDetail is a var, so it is copied to a local to let the null check smart-cast it for
        // size and iteration.
        val comboDetail = this.comboDetail
        if (comboDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written before the items so the reader knows how many records to pull;
            // an empty list writes 1 and then 0.
            parcel.writeInt(comboDetail.size)
            for (catering in comboDetail) {
                // Each detail writes its own record with the same flags, and
                // GoodInfoCatering.CREATOR must read it back in that layout for later records to
                // line up.
                catering.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ManageComboBean> {
            override fun createFromParcel(parcel: Parcel): ManageComboBean {
                return ManageComboBean(parcel)
            }

            override fun newArray(size: Int): Array<ManageComboBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
