/*
 * Holds one ordered dish as the order screen passes it along: the goods, the quantity or weight,
 * prices, flags, flavors, combo items, staff, activity and group purchase data. It is sent through
 * a hand-written Parcelable, where writeToParcel and Creator.createFromParcel must handle the same
 * fields in the same order. Each nullable object or list is preceded by an int marker, 1 if
 * present and 0 if null. Lists then add their size. countOrWeight and toDishesOperationBean turn
 * the selection into the quantity and label used by the dish operation UI.
 */
package com.lanrobex.cateringmobile.business.catering.model

import android.os.Parcel
import android.os.Parcelable
import com.lanrobex.cateringmobile.business.cart.model.GroupPurchaseModel
import com.lanrobex.cateringmobile.business.table.bean.DishesOperationUiBean
import com.lanrobex.cateringmobile.business.table.bean.TranseServiceStaff
import com.lanrobex.cateringmobile.common.bean.TasteItemBean
import kotlinx.parcelize.parcelableCreator

/**
 * 点餐传的商品数据
 */
data class GoodInfoSelected(
    var goodsData: GoodInfoCatering? = null,
    var count: Int = 0,
    var weight: Double = 0.00,
    var note: String? = null,
    var presentNote: String? = null,
    var unitPrice: Double = 0.00,
    var discountPrice: Double = 0.00,
    var totalPrice: Double = 0.00,
    var flavorUnitPrice: Double = 0.00,  //单份口味加钱
    var flavorDiscountPrice: Double = 0.00, //单份口味折扣加钱
    var state: Int = 0,
    var isPack: Int = 0,
    var isMustGoods: Int = 0,
    var isTemporaryMake: Int = 0,
    var isModify: Int = 0,
    var isSetDiscount: Int = 0,
    var discountValue: Int = 100,
    var discountReason: String? = null,
    var goodsGID: String? = "",
    var couponAmount: Double = 0.00,//优惠券金额
    var orderDetailID:String?="",
    var restaurantDetailID:String?="",
    var lunchboxInfo: ConsumeLunchboxInfo? = null, //餐盒信息
    var selectedStaff: MutableList<TranseServiceStaff>? = null,
    var selectFlavorList: List<TasteItemBean>? = null,
    //选中的套餐里面的 可选商品
    var comboGoodsList: MutableList<GoodInfoCombo>? = null,
    //选中的套餐的商品详情
    var comboDetailList: MutableList<GoodInfoCombo>? = null,
    var activityEnable: Boolean = false,
    var discountCount: Int = 0,
    var activity7Id: String? = null,
    var activityTag: String? = null,
    var activityPrice: Double = 0.00,
    var groupPurchaseModel: GroupPurchaseModel? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoodInfoSelected> = Creator()
    }

    class Creator : Parcelable.Creator<GoodInfoSelected> {
        /**
         * Arguments are positional and follow the constructor's parameter order, which is also the
         * order writeToParcel uses. Adding, removing or reordering a field here without the same
         * change in writeToParcel shifts every later read.
         */
        override fun createFromParcel(parcel: Parcel): GoodInfoSelected {
            return GoodInfoSelected(
                parcel.readInt().let {
                    // A 0 marker means goodsData was null when written, so no nested bytes follow.
                    // A non-zero marker means the goods' own parcel data comes next.
                    if (it == 0) {
                        null
                    } else {
                        GoodInfoCatering.CREATOR.createFromParcel(parcel)
                    }
                },
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        ConsumeLunchboxInfo.CREATOR.createFromParcel(parcel)
                    }
                },
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        // The list size is written right after the marker, so it must be read
                        // before the elements. An empty list comes back as an empty list, not
                        // null.
                        val size = parcel.readInt()
                        MutableList(size) { TranseServiceStaff.CREATOR.createFromParcel(parcel) }
                    }
                },
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        MutableList(size) {
                            // Flavors are written with writeParcelable, which records the
                            // element's class, so they must be read back with readParcelable and a
                            // class loader rather than through a CREATOR.
                            parcel.readParcelable<TasteItemBean>(GoodInfoSelected::class.java.classLoader)
                        } as List<TasteItemBean>
                    }
                },
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        // parcelableCreator looks up GoodInfoCombo's CREATOR. The writer calls
                        // each element's writeToParcel directly with no class header, so this read
                        // matches it.
                        MutableList(size) { parcelableCreator<GoodInfoCombo>().createFromParcel(parcel) }
                    }
                },
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        MutableList(size) { parcelableCreator<GoodInfoCombo>().createFromParcel(parcel) }
                    }
                },
                parcel.readInt()!=0,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readInt().let {
                    // groupPurchaseModel is the last field written, so any new field must be added
                    // after it on both sides.
                    if (it == 0) {
                        null
                    } else {
                        GroupPurchaseModel.CREATOR.createFromParcel(parcel)
                    }
                },
            )
        }

        /**
         * Part of the Parcelable.Creator contract; it only allocates an array of nulls.
         */
        override fun newArray(size: Int): Array<GoodInfoSelected?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * For a weighed good this returns weight, for example 1.25. Otherwise it returns count, so 3
     * becomes 3.0. When goodsData is null it also falls back to count.
     */
    val countOrWeight: Double
        get() = goodsData?.let {
            if (it.isWeightGood) weight else count.toDouble()
        } ?: count.toDouble()

    /**
     * Returns null when goodsData is null. Otherwise it builds the display name from goodsName
     * plus the selected flavor names.
     */
    fun toDishesOperationBean(): DishesOperationUiBean? = goodsData?.let {
        var name = it.goodsName ?: ""
        // With goodsName "Noodles" and flavors "Spicy" and "Large", the loop builds
        // "Noodles(Spicy,Large," and the substring drops the last comma before ")" closes it. That
        // gives "Noodles(Spicy,Large)".
        if (!selectFlavorList.isNullOrEmpty()) {
            name += "("
            selectFlavorList?.forEach { f ->
                name += "${f.itemName},"
            }
            // The list is non-empty here, so the string always ends with a comma that this can
            // remove.
            name = name.substring(0, name.length - 1)
            name += ")"
        }
        DishesOperationUiBean(
            it.id ?: "", countOrWeight, name, false,
            isWeighable = it.isWeightable,
            isMustGoods = isMustGoods,
        )
    }

    /**
     * No file descriptors are written, so 0 is returned.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The `?: let` branch runs only when goodsData is null, because the first block returns
        // Unit, which is non-null.
        goodsData?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: let {
            parcel.writeInt(0)
        }
        parcel.writeInt(count)
        parcel.writeDouble(weight)
        parcel.writeString(note)
        parcel.writeString(presentNote)
        parcel.writeDouble(unitPrice)
        parcel.writeDouble(discountPrice)
        parcel.writeDouble(totalPrice)
        parcel.writeDouble(flavorUnitPrice)
        parcel.writeDouble(flavorDiscountPrice)
        parcel.writeInt(state)
        parcel.writeInt(isPack)
        parcel.writeInt(isMustGoods)
        parcel.writeInt(isTemporaryMake)
        parcel.writeInt(isModify)
        parcel.writeInt(isSetDiscount)
        parcel.writeInt(discountValue)
        parcel.writeString(discountReason)
        parcel.writeString(goodsGID)
        parcel.writeDouble(couponAmount)
        parcel.writeString(orderDetailID)
        parcel.writeString(restaurantDetailID)
        lunchboxInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: let {
            parcel.writeInt(0)
        }
        // The presence marker comes first, then the size, then each element. This order is what
        // createFromParcel reads.
        selectedStaff?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        } ?: let {
            parcel.writeInt(0)
        }
        // writeParcelable stores the item's class name ahead of its data. The reader needs that to
        // pick the right type.
        selectFlavorList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item ->
                parcel.writeParcelable(item, flags)
            }
        } ?: let {
            parcel.writeInt(0)
        }

        comboGoodsList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        } ?: let {
            parcel.writeInt(0)
        }

        comboDetailList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        } ?: let {
            parcel.writeInt(0)
        }

        // The Boolean is stored as 1 or 0. The reader treats any non-zero value as true.
        parcel.writeInt(if (activityEnable) 1 else 0)
        parcel.writeInt(discountCount)
        parcel.writeString(activity7Id)
        parcel.writeString(activityTag)
        parcel.writeDouble(activityPrice)
        groupPurchaseModel?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: let {
            parcel.writeInt(0)
        }

    }
}
