/*
 * Holds one goods record as parsed by Gson from the server names in @SerializedName, together with
 * the order-time state that the detail dialog and the cart fill in: count, weight, note, chosen
 * flavors, chosen combo dishes and a group-purchase coupon. toGoodInfoSelected turns a finished
 * choice into a cart line. The Parcelable side is written by hand: writeToParcel and
 * createFromParcel walk the same field sequence. Nested lists go through the private writeList and
 * readList pair. Adding or moving a field means changing the writer, the reader and the
 * constructor arguments together.
 */
package com.lanrobex.cateringmobile.business.catering.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lanrobex.cateringmobile.business.cart.model.GroupPurchaseModel
import com.lanrobex.cateringmobile.common.bean.TasteItemBean
import kotlinx.parcelize.parcelableCreator
import java.util.Objects

/**
 * 点餐商品model（菜品列表、购物车分类统计、临时菜、套餐都使用）
 * Two goods are equal when id and goodsType match, whatever their count, weight or note, so the
 * cart's per-class lists and the goods list find each other's entries.
 */
data class GoodInfoCatering(
    @SerializedName("Id") var id: String? = null,
    @SerializedName("GoodsCode") var goodsCode: String? = null,
    @SerializedName("GoodsName") var goodsName: String? = null,
    @SerializedName("NameCode") var nameCode: String? = null, // 助记码
    @SerializedName("GoodsType") var goodsType: Int = -1, // 5套餐 4价格由选择的小件商品决定 -1临时菜
    @SerializedName("Images") var image: String? = null, // 图片，逗号分隔
    @SerializedName("Price") var price: Double = 0.0, // 售价
    @SerializedName("Specials") var specials: Double = 0.0, // 会员特价
    @SerializedName("IsPoint") var isPoint: Int = 0, // 是否积分
    @SerializedName("PointType") var pointType: Double = 0.0, // 积分比例
    @SerializedName("IsDiscount") var isDiscount: Int = 0, // 是否打折
    @SerializedName("MinDiscount") var minDiscount: Double = 0.0, // 最低折扣
    @SerializedName("MeasureUnit") var measureUnit: String? = null, // 单位
    @SerializedName("GoodsClass") var goodsClass: String? = null, // 所属分类（二级分类时为二级分类ID）
    @SerializedName("ParentGoodsClassID") var parentClassID: String? = null, // 所属一级分类
    @SerializedName("IsWeighable") var isWeightable: Int = 0, // 是否称重 0不称重 1称重
    @SerializedName("IsHaltSales") var isHaltSales: Int = 0, // 是否停售 0不停售 1停售
    @SerializedName("IsStockNum") var isStockNum: Int = 0, // 是否控制库存 0不控制
    @SerializedName("StockNum") var stockNum: Double = 0.0, // 库存
    @SerializedName("StartingSaleNum") var startingSaleNum: Int = 1, // 起售数量
    @SerializedName("PurchaseNum") var purchaseNum: Int = 1, // 每次加购数量
    @SerializedName("IsEnableGoodsFlavor") var isEnableGoodsFlavor: Int = 0, // 商品是否启动口味 0不启动 1启动
    @SerializedName("GoodsFlavorList") var goodsFlavorList: List<GoodsFlavorBean>? = null, // 口味列表
    @SerializedName("ComboDetail") var comboDetail: List<ComboGroup>? = null, // 套餐分组
    @SerializedName("LunchboxInfo") var lunchboxInfo: LunchboxInfo? = null, // 关联餐盒
    @SerializedName("Qty") var qty: Double = 0.0, // 套餐明细数量
    var count: Int = 0, // 当前选择数量
    var weight: Double = 0.0, // 称重商品的重量
    var note: String? = null, // 备注
    var discountPrice: Double = 0.0, // 会员折扣价
    var updatePrice: Boolean = false, // 点餐时已改价
    var activityTag: String? = null, // 第N份活动标签
    var isSelected: Boolean = false, // 列表中是否选中
    var parentMustID: String? = null, // 所属必点规则
    var mustGoods: Int = 0, // 是否开台必点
    var selectFlavorList: List<TasteItemBean>? = null, // 当前选中的口味
    var comboGoodsList: MutableList<GoodInfoCombo>? = null, // 当前选中的套餐子菜
    var groupPurchaseModel: GroupPurchaseModel? = null // 核销的团购券
) : Parcelable {

    /**
     * 称重商品
     */
    val isWeightGood: Boolean
        get() = isWeightable == 1

    /**
     * 启用了口味且有口味可选
     */
    val isFlavorGood: Boolean
        get() = isEnableGoodsFlavor == 1 && !goodsFlavorList.isNullOrEmpty()

    /**
     * 套餐
     */
    val isComboGood: Boolean
        get() = goodsType == 5

    /**
     * 临时菜：不在菜品资料中，goodsType 留在 -1
     */
    val isTemporaryMake: Boolean
        get() = goodsType == -1

    /**
     * A cart line of this good: the line gets its own copy, so later changes to the list row do
     * not reach the cart. A repriced good keeps its entered price (isModify 1).
     */
    fun toGoodInfoSelected(): GoodInfoSelected {
        // copy() is a shallow data-class copy, so goodsData still shares its lists with this
        // object. selectFlavorList and comboGoodsList are also passed as the same references.
        // unitPrice comes from price and discountPrice from the member price already computed on
        // this good.
        val selected = GoodInfoSelected(
            goodsData = copy(),
            count = count,
            weight = weight,
            note = note,
            unitPrice = price,
            discountPrice = discountPrice,
            isMustGoods = mustGoods,
            isTemporaryMake = if (isTemporaryMake) 1 else 0,
            selectFlavorList = selectFlavorList,
            comboGoodsList = comboGoodsList,
            groupPurchaseModel = groupPurchaseModel
        )
        // A repriced good overrides the line's member discount price with the entered price. For
        // example, price 12.5 with countOrWeight 2 gives totalPrice 25.0.
        if (updatePrice) {
            selected.isModify = 1
            selected.discountPrice = price
            selected.totalPrice = price * selected.countOrWeight
        }
        return selected
    }

    // Count, price, flavors and combo dishes play no part here. Two lines of the same dish with
    // different flavors compare equal, so indexOf, contains and remove on lists of this type hit
    // the first entry with that id and type.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoodInfoCatering) return false
        return id == other.id && goodsType == other.goodsType
    }

    // Built from the same two fields as equals, so hash sets and maps agree with it; a null id
    // still hashes through Objects.hash.
    override fun hashCode(): Int {
        return Objects.hash(id, goodsType)
    }

    // No file descriptors are written, so no flags are reported.
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go out in declaration order; createFromParcel reads them back in the same order. A
     * nullable object or list is preceded by 1 (present) or 0 (null).
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(goodsCode)
        parcel.writeString(goodsName)
        parcel.writeString(nameCode)
        parcel.writeInt(goodsType)
        parcel.writeString(image)
        parcel.writeDouble(price)
        parcel.writeDouble(specials)
        parcel.writeInt(isPoint)
        parcel.writeDouble(pointType)
        parcel.writeInt(isDiscount)
        parcel.writeDouble(minDiscount)
        parcel.writeString(measureUnit)
        parcel.writeString(goodsClass)
        parcel.writeString(parentClassID)
        parcel.writeInt(isWeightable)
        parcel.writeInt(isHaltSales)
        parcel.writeInt(isStockNum)
        parcel.writeDouble(stockNum)
        parcel.writeInt(startingSaleNum)
        parcel.writeInt(purchaseNum)
        parcel.writeInt(isEnableGoodsFlavor)
        // Each list item writes itself with the same flags. The reader must use the matching
        // creator for each element type, in the same position.
        writeList(parcel, goodsFlavorList) { it.writeToParcel(parcel, flags) }
        writeList(parcel, comboDetail) { it.writeToParcel(parcel, flags) }
        // A nullable object gets a 1 before its body or a lone 0. createFromParcel reads that int
        // first to decide whether to call LunchboxInfo.CREATOR.
        lunchboxInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeDouble(qty)
        parcel.writeInt(count)
        parcel.writeDouble(weight)
        parcel.writeString(note)
        parcel.writeDouble(discountPrice)
        // Booleans travel as ints. The reader treats any nonzero value as true.
        parcel.writeInt(if (updatePrice) 1 else 0)
        parcel.writeString(activityTag)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(parentMustID)
        parcel.writeInt(mustGoods)
        writeList(parcel, selectFlavorList) { it.writeToParcel(parcel, flags) }
        writeList(parcel, comboGoodsList) { it.writeToParcel(parcel, flags) }
        groupPurchaseModel?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
    // to rebuild the object from a Parcel.
    companion object CREATOR : Parcelable.Creator<GoodInfoCatering> {
        override fun createFromParcel(parcel: Parcel): GoodInfoCatering {
            // Kotlin evaluates named arguments in the order they appear at the call site. This
            // argument order is therefore the read order and must match writeToParcel exactly;
            // swapping two arguments of the same type would silently mix their values.
            return GoodInfoCatering(
                id = parcel.readString(),
                goodsCode = parcel.readString(),
                goodsName = parcel.readString(),
                nameCode = parcel.readString(),
                goodsType = parcel.readInt(),
                image = parcel.readString(),
                price = parcel.readDouble(),
                specials = parcel.readDouble(),
                isPoint = parcel.readInt(),
                pointType = parcel.readDouble(),
                isDiscount = parcel.readInt(),
                minDiscount = parcel.readDouble(),
                measureUnit = parcel.readString(),
                goodsClass = parcel.readString(),
                parentClassID = parcel.readString(),
                isWeightable = parcel.readInt(),
                isHaltSales = parcel.readInt(),
                isStockNum = parcel.readInt(),
                stockNum = parcel.readDouble(),
                startingSaleNum = parcel.readInt(),
                purchaseNum = parcel.readInt(),
                isEnableGoodsFlavor = parcel.readInt(),
                goodsFlavorList = readList(parcel) { parcelableCreator<GoodsFlavorBean>().createFromParcel(parcel) },
                comboDetail = readList(parcel) { ComboGroup.CREATOR.createFromParcel(parcel) },
                lunchboxInfo = if (parcel.readInt() == 0) null else LunchboxInfo.CREATOR.createFromParcel(parcel),
                qty = parcel.readDouble(),
                count = parcel.readInt(),
                weight = parcel.readDouble(),
                note = parcel.readString(),
                discountPrice = parcel.readDouble(),
                updatePrice = parcel.readInt() != 0,
                activityTag = parcel.readString(),
                isSelected = parcel.readInt() != 0,
                parentMustID = parcel.readString(),
                mustGoods = parcel.readInt(),
                selectFlavorList = readList(parcel) { TasteItemBean.CREATOR.createFromParcel(parcel) },
                comboGoodsList = readList(parcel) { parcelableCreator<GoodInfoCombo>().createFromParcel(parcel) },
                groupPurchaseModel = if (parcel.readInt() == 0) null else GroupPurchaseModel.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for Parcel's array reading.
         */
        override fun newArray(size: Int): Array<GoodInfoCatering?> {
            return arrayOfNulls(size)
        }

        /**
         * Marker, size, then each item: a null list and an empty list stay apart.
         */
        private fun <T> writeList(parcel: Parcel, list: List<T>?, writeItem: (T) -> Unit) {
            // A null list writes only 0. An empty list writes 1 then 0. A list of two writes 1, 2,
            // then both items.
            if (list == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(list.size)
                list.forEach(writeItem)
            }
        }

        /**
         * The list comes back mutable even when a read-only List was written. Every readItem call
         * must consume exactly one item's bytes, or every later field is read from the wrong
         * place.
         */
        private fun <T> readList(parcel: Parcel, readItem: () -> T): MutableList<T>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            // size drives exactly that many readItem calls, in order.
            return MutableList(size) { readItem() }
        }
    }
}
