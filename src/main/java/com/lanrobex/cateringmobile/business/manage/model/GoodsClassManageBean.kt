/*
 * Holds a goods category record mapped by Gson, which can nest child categories, and packs it into
 * an Android Parcel by hand. writeToParcel and CREATOR.createFromParcel must handle the same
 * fields in the same order. The nullable child list and isDelete are each preceded by a 1/0
 * presence flag. Children are written recursively, so the whole tree travels depth-first in one
 * parcel.
 */
package com.lanrobex.cateringmobile.business.manage.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GoodsClassManageBean(
    @SerializedName("ChildrenItem")
    val childrenItem: ArrayList<GoodsClassManageBean>? = null,
    @SerializedName("ParentID")
    var parentID: String? = null,
    @SerializedName("ClassName")
    var className: String? = null,
    @SerializedName("ParentClassName")
    var parentClassName: String? = null,
    @SerializedName("ClassOffIcon")
    var classOffIcon: String? = null,
    @SerializedName("ClassOnIcon")
    var classOnIcon: String? = null,
    //类型ID
    @SerializedName("Id")
    val id: String? = null,
    //删除状态
    @SerializedName("IsDelete")
    var isDelete: Int? = 1,
    //上架状态
    @SerializedName("IsShelf")
    var isShelf: Int = 1,
    //下架状态
    @SerializedName("ShelvesStatus")
    var shelvesStatus: Int = 1,
    @SerializedName("IsSystemClass")
    var isSystemClass: Int = 0,
    //顺序
    @SerializedName("Sort")
    var sort: Int = 0,
    @SerializedName("ParentList")
    var parentList: String? = null,
    var isSelect: Boolean = false
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GoodsClassManageBean> {
        override fun createFromParcel(parcel: Parcel): GoodsClassManageBean {
            // Arguments are read by position in the constructor's declared order, matching
            // writeToParcel; reordering either side shifts every later read.
            return GoodsClassManageBean(
                parcel.readInt().let { if (it == 0) null else ArrayList<GoodsClassManageBean>().apply {
                    // After the presence flag comes a child count, and each recursive call
                    // consumes one child's entire subtree before the next sibling is read.
                    repeat(parcel.readInt()) {
                        add(
                            createFromParcel(
                                parcel
                            )
                        )
                    }
                }},
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let{ if (it == 0) null else parcel.readInt() },
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<GoodsClassManageBean?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For two leaf children the stream starts 1, 2, then each child's fields, each starting
        // with its own 0 flag. A null list writes only 0, while an empty list writes 1, 0, so the
        // two stay distinct.
        childrenItem?.apply {
            parcel.writeInt(1)
            parcel.writeInt(size)
            forEach { it.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        parcel.writeString(parentID)
        parcel.writeString(className)
        parcel.writeString(parentClassName)
        parcel.writeString(classOffIcon)
        parcel.writeString(classOnIcon)
        parcel.writeString(id)
        // Null writes just 0; a value of 2 writes 1 then 2, and the reader returns 2.
        isDelete?.apply {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)
        parcel.writeInt(isShelf)
        parcel.writeInt(shelvesStatus)
        parcel.writeInt(isSystemClass)
        parcel.writeInt(sort)
        parcel.writeString(parentList)
        // Any nonzero int is read back as true.
        parcel.writeInt(if (isSelect) 1 else 0)
    }
}
