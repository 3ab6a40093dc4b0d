/*
 * Holds a combo rule group that Gson fills from server JSON, plus the sub-goods chosen on the
 * client, and makes it Parcelable by hand. The parcel constructor reads values in exactly the
 * order writeToParcel writes them. Each nullable list is written as a 0/1 presence flag, then a
 * size, then each GoodInfoCombo written inline. Changing the order or types in one method without
 * the other shifts every later read.
 */
package com.lanrobex.cateringmobile.business.catering.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class ComboGroup(
    //规则ID
    @SerializedName("ComboGroupID")
    val comboGroupID: String,
    //规则类型 0可选一个,1可选多个,2允许重复选择  1999 自定义套餐组
    @SerializedName("GroupType")
    val groupType: Int,
    //商品类数
    @SerializedName("GoodsKindNum")
    val goodsKindNum: Int,
    //可选种数
    @SerializedName("OptionalKindNum")
    val optionalKindNum: Int,
    //是否允许重复商品 0不允许 1允许
    @SerializedName("IsRepeatOpt")
    val isRepeatOpt: Int,
    //提示备注
    @SerializedName("GroupRemark")
    val groupRemark: String,

    @SerializedName("ComboDetail")
    var comboDetailList: List<GoodInfoCombo>? = null,
    //所有选中的子商品数据（包括多规格的子商品，分开数据）
    var currentComboDetailList: MutableList<GoodInfoCombo>? = null,
) : Parcelable {
    /**
     * The two non-null assertions on readString assume comboGroupID and groupRemark were written
     * as non-null strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<GoodInfoCombo>(size).apply {
                for (i in 0 until size) {
                    // Elements are rebuilt through GoodInfoCombo's creator because writeToParcel
                    // writes each element's fields inline, with no class name before them.
                    add(parcelableCreator<GoodInfoCombo>().createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) null else {
            val currentSize = parcel.readInt()
            ArrayList<GoodInfoCombo>(currentSize).apply {
                for (i in 0 until currentSize) {
                    add(parcelableCreator<GoodInfoCombo>().createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(comboGroupID)
        parcel.writeInt(groupType)
        parcel.writeInt(goodsKindNum)
        parcel.writeInt(optionalKindNum)
        parcel.writeInt(isRepeatOpt)
        parcel.writeString(groupRemark)
        if (comboDetailList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: a two-item list writes 1, 2 and then two item bodies. An empty list writes
            // 1, 0 and reads back as an empty list, not null.
            parcel.writeInt(comboDetailList!!.size)
            comboDetailList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (currentComboDetailList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currentComboDetailList!!.size)
            currentComboDetailList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android's Parcelable
     * lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<ComboGroup> {
        override fun createFromParcel(parcel: Parcel): ComboGroup {
            return ComboGroup(parcel)
        }

        override fun newArray(size: Int): Array<ComboGroup?> {
            return arrayOfNulls(size)
        }
    }
}
