/*
 * A goods row of a lunch box, read from JSON through Gson's SerializedName keys and passed between
 * Android components as a Parcelable. writeToParcel writes every property in one fixed order, and
 * CREATOR.createFromParcel reads them back in that same order to rebuild an equal bean. The nested
 * relationGoods list is written as a presence flag, then a count, then each element through
 * LunchBoxRelationGoodsBean's own parcel code. isSelect is written last.
 */
package com.lanrobex.cateringmobile.business.manage.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Unless the caller passes other values, measureUnit starts as "个" and isPoint, isDiscount,
 * isShelf and shelvesStatus start at 1.
 */
data class LunchBoxBean (
    @SerializedName("Id") val id:String?=null,
    @SerializedName("LunchboxID") val lunchboxID:String?=null,
    @SerializedName("GoodsCode") var goodsCode:String?=null,
    @SerializedName("GoodsName") var goodsName:String?=null,
    @SerializedName("RelationGoodsQty")  var relationGoodsQty:Int = 0,
    @SerializedName("Price") var price:Double=0.0,
    @SerializedName("NameCode") var nameCode:String?=null,
    @SerializedName("SpecsName") var specsName:String?=null,
    @SerializedName("Specials") var specials:Double=0.0,
    @SerializedName("XPrice") var xPrice:Double=0.0,
    @SerializedName("MeasureUnit") var measureUnit:String?="个",
    @SerializedName("Sort") var sort:Int=0,
    @SerializedName("Images") var images:String?=null,
    @SerializedName("IsPoint") var isPoint:Int=1,
    @SerializedName("PointType") var pointType:Double=0.0,
    @SerializedName("MinDiscount") var minDiscount:Double=0.0,
    @SerializedName("IsDiscount") var isDiscount:Int=1,
    @SerializedName("Remark") var remark:String?=null,
    @SerializedName("IsShelf") var isShelf: Int = 1,//下架商品
    @SerializedName("ShelvesStatus") var shelvesStatus: Int = 1,//缺货商品
    @SerializedName("RelationGoods") var relationGoods: ArrayList<LunchBoxRelationGoodsBean>? = null,
    var isSelect: Boolean = false,
) : Parcelable {

    /**
     * Returns 0 because nothing written below is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the read order in createFromParcel, so adding, removing or
     * reordering a property means changing both places together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(lunchboxID)
        writeString(goodsCode)
        writeString(goodsName)
        writeInt(relationGoodsQty)
        writeDouble(price)
        writeString(nameCode)
        writeString(specsName)
        writeDouble(specials)
        writeDouble(xPrice)
        writeString(measureUnit)
        writeInt(sort)
        writeString(images)
        writeInt(isPoint)
        writeDouble(pointType)
        writeDouble(minDiscount)
        writeInt(isDiscount)
        writeString(remark)
        writeInt(isShelf)
        writeInt(shelvesStatus)
        // The flag keeps null and empty apart: null writes 0, while an empty list writes 1 and
        // then a size of 0, so it comes back empty rather than null.
        if (relationGoods == null){
            writeInt(0)
        }else{
            writeInt(1)
            writeInt(relationGoods!!.size)
            relationGoods!!.forEach {
                // Each element writes its fields straight into the same parcel, so its reader must
                // consume exactly what it wrote, or every later read shifts.
                it.writeToParcel(dest,flags)
            }
        }
        // The Boolean is stored as 1 or 0.
        writeInt((if (isSelect) 1 else 0))
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LunchBoxBean> = object : Parcelable.Creator<LunchBoxBean> {
            // Each read takes the next value in sequence. A type or order mismatch with
            // writeToParcel would silently give wrong values rather than fail.
            override fun createFromParcel(source: Parcel): LunchBoxBean {
                val id = source.readString()
                val lunchboxID = source.readString()
                val goodsCode = source.readString()
                val goodsName = source.readString()
                val relationGoodsQty = source.readInt()
                val price = source.readDouble()
                val nameCode = source.readString()
                val specsName = source.readString()
                val specials = source.readDouble()
                val xPrice = source.readDouble()
                val measureUnit = source.readString()
                val sort = source.readInt()
                val images = source.readString()
                val isPoint = source.readInt()
                val pointType = source.readDouble()
                val minDiscount = source.readDouble()
                val isDiscount = source.readInt()
                val remark = source.readString()
                val isShelf = source.readInt()
                val shelvesStatus = source.readInt()
                var relationGoods : ArrayList<LunchBoxRelationGoodsBean>? = null
                if (source.readInt() ==0){
                    relationGoods=null
                }else{
                    val size = source.readInt()
                    relationGoods= ArrayList(size)
                    for (i in 0 until size){
                        // The nested CREATOR reads from the parcel's current position, one element
                        // for each counted entry.
                        relationGoods.add(LunchBoxRelationGoodsBean.CREATOR.createFromParcel(source))
                    }
                }
                // Any nonzero int is read as true.
                val isSelect = (0 != source.readInt())
                // The arguments are positional, so this order must match the constructor's
                // parameter order.
                return LunchBoxBean(id,lunchboxID,goodsCode,goodsName,relationGoodsQty,price,nameCode,specsName,specials,xPrice,measureUnit,sort,images,isPoint,pointType,minDiscount,isDiscount,remark,isShelf,shelvesStatus,relationGoods,isSelect)
            }

            override fun newArray(size: Int): Array<LunchBoxBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
