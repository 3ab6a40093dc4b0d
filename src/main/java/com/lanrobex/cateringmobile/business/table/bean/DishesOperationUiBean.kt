/*
 * Carries one dish's selection state between Android screens as a Parcelable. The primary
 * constructor holds the fields, and writeToParcel flattens them in a fixed order. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.lanrobex.cateringmobile.business.table.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DishesOperationUiBean(
    /**
     * 详细商品ID
     */
    @SerializedName("restaurantOrderDetailID")
    var restaurantOrderDetailID: String,
    /**
     * 所选数量
     */
    @SerializedName("selectedCount")
    var selectedCount: Double,
    /**
     * 商品名称
     */
    @SerializedName("goodsName")
    var goodsName: String,
    /**
     * 是否被选择
     */
    @SerializedName("isSelect")
    var isSelect: Boolean,
    /**
     * 是否可称重
     */
    @SerializedName("isWeighable")
    var isWeighable: Int,  //0:不称重  1:手动输入重量  2:电子秤读取重量

    @SerializedName("isMustGoods")
    var isMustGoods: Int,
    //用于在list集合中查找并获取位置
    var listOrder: Int = 0,
    //这个是来判断是否有折扣,UI上用到
    var isSetDiscount: Int = 0,
    //这个是在列表上应该显示的价格
    var couponAmount: Double = 0.0,
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or reordering a field
     * means changing both, or values shift into the wrong properties. isSelect comes back from an
     * int, so a written 1 reads as 1 != 0, which is true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(restaurantOrderDetailID)
        parcel.writeDouble(selectedCount)
        parcel.writeString(goodsName)
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeInt(isWeighable)
        parcel.writeInt(isMustGoods)
        parcel.writeInt(listOrder)
        parcel.writeInt(isSetDiscount)
        parcel.writeDouble(couponAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the companion compiles to the static CREATOR field Android looks up to
     * rebuild instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<DishesOperationUiBean> {
        override fun createFromParcel(parcel: Parcel): DishesOperationUiBean {
            return DishesOperationUiBean(parcel)
        }

        override fun newArray(size: Int): Array<DishesOperationUiBean?> {
            return arrayOfNulls(size)
        }
    }
}
