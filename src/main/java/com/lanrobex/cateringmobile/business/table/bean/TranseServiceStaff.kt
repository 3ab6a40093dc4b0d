/*
 * Carries one staff assignment for a table, with its assignment type, commission amount and
 * remark. Gson fills it from JSON through the SerializedName keys, and it is handed between
 * Android components as a Parcelable. writeToParcel and createFromParcel move the eleven fields by
 * position in constructor order, so adding, removing or reordering a property means editing both
 * together.
 */
package com.lanrobex.cateringmobile.business.table.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class TranseServiceStaff (
        @SerializedName("Id") var id:String="",
        @SerializedName("StaffId") var staffId:String="",//员工id
        @SerializedName("StaffID") var staffID:String="",//员工工号
        @SerializedName("StaffName") var staffName:String="",//员工名字
        @SerializedName("StaffClassId") var staffClassId:String="",//员工部门id
        @SerializedName("ClassName") var className:String="",//员工部门名字
        @SerializedName("AssignType") var assignType:Int=0,//划单方式
        @SerializedName("CommissionMoney") var commissionMoney:Double=0.0,//金额
        @SerializedName("Remark") var remark:String="",//备注
        var isSelected:Boolean=false,//绑定是否选中
        var isClassStaff:Boolean=false//是否按部门分配
):Parcelable{
    companion object CREATOR: Parcelable.Creator<TranseServiceStaff> {
        override fun createFromParcel(parcel: Parcel): TranseServiceStaff {
            // Arguments are positional and follow the write order; the !! holds because
            // writeToParcel only writes the non-null String properties.
            return TranseServiceStaff(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readInt()!=0,
                    parcel.readInt()!=0)
        }

        override fun newArray(size: Int): Array<TranseServiceStaff?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(staffId)
        dest.writeString(staffID)
        dest.writeString(staffName)
        dest.writeString(staffClassId)
        dest.writeString(className)
        dest.writeInt(assignType)
        dest.writeDouble(commissionMoney)
        dest.writeString(remark)
        // Booleans are written as 1 or 0 and read back as readInt()!=0.
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(if (isClassStaff) 1 else 0)
    }

}
