package com.lanrobex.cateringmobile.business.table.bean

import android.os.Parcel
import android.os.Parcelable

class TranseServiceStaff (
        var Id:String="",
        var StaffId:String="",//员工id
        var StaffID:String="",//员工工号
        var StaffName:String="",//员工名字
        var StaffClassId:String="",//员工部门id
        var ClassName:String="",//员工部门名字
        var AssignType:Int=0,//划单方式
        var CommissionMoney:Double=0.0,//金额
        var Remark:String="",//备注
        var isSelected:Boolean=false,//绑定是否选中
        var isClassStaff:Boolean=false//是否按部门分配
):Parcelable{
    companion object CREATOR: Parcelable.Creator<TranseServiceStaff> {
        override fun createFromParcel(parcel: Parcel): TranseServiceStaff {
            // Values are read in the exact order writeToParcel writes them, so changing one side
            // alone shifts every later field. The !! holds because only non-null String properties
            // are written.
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
        dest.writeString(Id)
        dest.writeString(StaffId)
        // StaffId and StaffID differ only by case, so swapping them here would go unnoticed by the
        // compiler.
        dest.writeString(StaffID)
        dest.writeString(StaffName)
        dest.writeString(StaffClassId)
        dest.writeString(ClassName)
        dest.writeInt(AssignType)
        dest.writeDouble(CommissionMoney)
        dest.writeString(Remark)
        // Booleans are written as 1 or 0, and createFromParcel maps any nonzero int back to true.
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(if (isClassStaff) 1 else 0)
    }

}
