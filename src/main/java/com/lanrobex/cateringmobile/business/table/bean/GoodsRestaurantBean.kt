/*
 * Holds one "Must" group parsed by Gson through the SerializedName keys, with its MustGoodsBean
 * entries, a GoodInfoCatering list and a set of integer settings, and makes it Parcelable so it
 * can be passed between Android components. writeToParcel and CREATOR.createFromParcel must stay
 * in exact lockstep: two strings, two ints, each list as a count followed by its elements, then
 * eight ints, read back in that same order.
 */
package com.lanrobex.cateringmobile.business.table.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCatering

data class GoodsRestaurantBean(
        @SerializedName("MustID")
        val mustID: String,
        @SerializedName("MustName")
        val mustName: String,
        @SerializedName("MustType")
        val mustType: Int,
        @SerializedName("MustRule")
        val mustRule: Int,
        @SerializedName("MustGoods")
        val mustGoods: ArrayList<MustGoodsBean>,
        @SerializedName("GoodsList")
        val goodsList: ArrayList<GoodInfoCatering>,
        @SerializedName("IsCashRegister")
        val isCashRegister: Int,
        @SerializedName("IsApplets")
        val isApplets: Int,
        @SerializedName("IsModifyMustQty")
        val isModifyMustQty: Int,
        @SerializedName("IsOrderCheckMust")
        val isOrderCheckMust: Int,
        @SerializedName("IsConsumeCheckMust")
        val isConsumeCheckMust: Int,
        /** 最小选择数量 */
        @SerializedName("MustSelectNumber")
        var mustSelectNumber: Int,
        /** 人数 */
        @SerializedName("RestaurantPeopleNum")
        var restaurantPeopleNum: Int,
        /** 类型*/
        @SerializedName("MustMode")
        var mustMode: Int
): Parcelable {
    /**
     * This order is the parcel layout, so adding, removing or reordering a field needs the same
     * change in createFromParcel, or every later read lands on the wrong value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mustID)
        dest.writeString(mustName)
        dest.writeInt(mustType)
        dest.writeInt(mustRule)
        // The count goes first so the reader knows how many nested records to rebuild; an empty
        // list writes only 0.
        dest.writeInt(mustGoods.size)
        mustGoods.forEach {
            // Each element writes itself inline into the same parcel, with no class name stored,
            // so the reader must call the matching CREATOR directly.
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(goodsList.size)
        goodsList.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(isCashRegister)
        dest.writeInt(isApplets)
        dest.writeInt(isModifyMustQty)
        dest.writeInt(isOrderCheckMust)
        dest.writeInt(isConsumeCheckMust)
        // These three fields are var, so the parcel gets whatever values they hold at the moment
        // of writing.
        dest.writeInt(mustSelectNumber)
        dest.writeInt(restaurantPeopleNum)
        dest.writeInt(mustMode)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoodsRestaurantBean> {
        override fun createFromParcel(source: Parcel): GoodsRestaurantBean {
            // The !! throws NullPointerException if a null string was written at this position.
            val mustID = source.readString()!!
            val mustName = source.readString()!!
            val mustType = source.readInt()
            val mustRule = source.readInt()

            val mustGoodsSize = source.readInt()
            // The list is presized from the written count, so a count of 3 reads exactly three
            // MustGoodsBean records next.
            val mustGoods = ArrayList<MustGoodsBean>(mustGoodsSize)
            // (0 until n).count() is n for n of 0 or more and 0 for a negative n, so repeat runs
            // once per written element.
            repeat((0 until mustGoodsSize).count()) {
                mustGoods.add(MustGoodsBean.createFromParcel(source))
            }

            val goodsListSize = source.readInt()
            val goodsList = ArrayList<GoodInfoCatering>(goodsListSize)
            repeat((0 until goodsListSize).count()) {
                // GoodInfoCatering.CREATOR is called explicitly to match the inline writeToParcel
                // call used when writing.
                goodsList.add(GoodInfoCatering.CREATOR.createFromParcel(source))
            }

            val isCashRegister = source.readInt()
            val isApplets = source.readInt()
            val isModifyMustQty = source.readInt()
            val isOrderCheckMust = source.readInt()
            val isConsumeCheckMust = source.readInt()
            val mustSelectNumber = source.readInt()
            val restaurantPeopleNum = source.readInt()
            val mustMode = source.readInt()
            return GoodsRestaurantBean(
                    mustID,
                    mustName,
                    mustType,
                    mustRule,
                    mustGoods,
                    goodsList,
                    isCashRegister,
                    isApplets,
                    isModifyMustQty,
                    isOrderCheckMust,
                    isConsumeCheckMust,
                    mustSelectNumber,
                    restaurantPeopleNum,
                    mustMode
            )
        }

        /**
         * This is used when the framework needs an array of this type, and it returns slots that
         * are all null.
         */
        override fun newArray(size: Int): Array<GoodsRestaurantBean?> {
            return arrayOfNulls(size)
        }
    }
}
