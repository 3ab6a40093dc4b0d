package com.lanrobex.cateringmobile.common.db.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

@Entity
public class Tbl_StaffList implements Parcelable {

    /**
     * 序号
     */
    @Id(autoincrement = true)
    private Long _idkey;

    //单据id
    private String OrderID = "";
    //明细Id
    private String DetailID = "";
    //商品id
    private String GoodsID = "";
    //服务员id
    private String StaffID = "";
    //服务类型
    private int StaffType;
    //提成类型
    private int AssignType;
    private int IsResting;
    //提成金额
    private double CommissionMoney;
    //账号等级Id
    private String ClassID = "";
    //账号等级名称
    private String ClassName = "";
    //员工姓名
    private String StaffName = "";
    //员工手机号
    private String Mobile = "";
    //注册账号
    private int IsReg;
    private int IsSales;
    private int IsPay;
    private int IsCount;
    private int IsCombo;
    private String ShopID = "";
    private int IsDelete;

    public int getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(int isDelete) {
        IsDelete = isDelete;
    }

    private String CreateUid = "";
    private long CreateTime;

    //企业id
    private int CompID;
    //性别
    private int sex;

    //员工id
    private String Id;
    //职位Id
    private String StaffClassId = "";
    private String Remark = "";

    /**
     * 员工提成金额
     */
    private double ComissionAmount;

    //本地选择标识
    @Transient
    private boolean selected;

    private boolean isClassStaff;

    public Tbl_StaffList() {
    }

    protected Tbl_StaffList(Parcel in) {
        if (in.readByte() == 0) {
            _idkey = null;
        } else {
            _idkey = in.readLong();
        }
        OrderID = in.readString();
        DetailID = in.readString();
        GoodsID = in.readString();
        StaffID = in.readString();
        StaffType = in.readInt();
        AssignType = in.readInt();
        IsResting = in.readInt();
        CommissionMoney = in.readDouble();
        ClassID = in.readString();
        ClassName = in.readString();
        StaffName = in.readString();
        Mobile = in.readString();
        IsReg = in.readInt();
        IsSales = in.readInt();
        IsPay = in.readInt();
        IsCount = in.readInt();
        IsCombo = in.readInt();
        ShopID = in.readString();
        IsDelete = in.readInt();
        CreateUid = in.readString();
        CreateTime = in.readLong();
        CompID = in.readInt();
        sex = in.readInt();
        Id = in.readString();
        StaffClassId = in.readString();
        Remark = in.readString();
        ComissionAmount = in.readDouble();
        selected = in.readByte() != 0;
        isClassStaff = in.readByte() != 0;
    }

    @Generated(hash = 511252991)
    public Tbl_StaffList(Long _idkey, String OrderID, String DetailID, String GoodsID, String StaffID, int StaffType, int AssignType, int IsResting, double CommissionMoney,
                         String ClassID, String ClassName, String StaffName, String Mobile, int IsReg, int IsSales, int IsPay, int IsCount, int IsCombo, String ShopID, int IsDelete, String CreateUid, long CreateTime,
                         int CompID, int sex, String Id, String StaffClassId, String Remark, double ComissionAmount, boolean selected,boolean isClassStaff) {
        this._idkey = _idkey;
        this.OrderID = OrderID;
        this.DetailID = DetailID;
        this.GoodsID = GoodsID;
        this.StaffID = StaffID;
        this.StaffType = StaffType;
        this.AssignType = AssignType;
        this.IsResting = IsResting;
        this.CommissionMoney = CommissionMoney;
        this.ClassID = ClassID;
        this.ClassName = ClassName;
        this.StaffName = StaffName;
        this.Mobile = Mobile;
        this.IsReg = IsReg;
        this.IsSales = IsSales;
        this.IsPay = IsPay;
        this.IsCount = IsCount;
        this.IsCombo = IsCombo;
        this.ShopID = ShopID;
        this.IsDelete = IsDelete;
        this.CreateUid = CreateUid;
        this.CreateTime = CreateTime;
        this.CompID = CompID;
        this.sex = sex;
        this.Id = Id;
        this.StaffClassId = StaffClassId;
        this.Remark = Remark;
        this.ComissionAmount = ComissionAmount;
        this.selected = selected;
        this.isClassStaff = isClassStaff;
    }

    public Long get_idkey() {
        return _idkey;
    }

    public void set_idkey(Long _idkey) {
        this._idkey = _idkey;
    }

    public String getOrderID() {
        return this.OrderID;
    }

    public void setOrderID(String OrderID) {
        this.OrderID = OrderID;
    }

    public String getDetailID() {
        return this.DetailID;
    }

    public void setDetailID(String DetailID) {
        this.DetailID = DetailID;
    }

    public String getGoodsID() {
        return this.GoodsID;
    }

    public void setGoodsID(String GoodsID) {
        this.GoodsID = GoodsID;
    }

    public String getStaffID() {
        return this.StaffID;
    }

    public void setStaffID(String StaffID) {
        this.StaffID = StaffID;
    }

    public int getStaffType() {
        return this.StaffType;
    }

    public void setStaffType(int StaffType) {
        this.StaffType = StaffType;
    }

    public int getAssignType() {
        return this.AssignType;
    }

    public void setAssignType(int AssignType) {
        this.AssignType = AssignType;
    }

    public int getIsResting() {
        return this.IsResting;
    }

    public void setIsResting(int IsResting) {
        this.IsResting = IsResting;
    }

    public double getCommissionMoney() {
        return this.CommissionMoney;
    }

    public void setCommissionMoney(double CommissionMoney) {
        this.CommissionMoney = CommissionMoney;
    }

    public String getClassID() {
        return this.ClassID;
    }

    public void setClassID(String ClassID) {
        this.ClassID = ClassID;
    }

    public String getClassName() {
        return this.ClassName;
    }

    public void setClassName(String ClassName) {
        this.ClassName = ClassName;
    }

    public String getStaffName() {
        return this.StaffName;
    }

    public void setStaffName(String StaffName) {
        this.StaffName = StaffName;
    }

    public String getMobile() {
        return this.Mobile;
    }

    public void setMobile(String Mobile) {
        this.Mobile = Mobile;
    }

    public int getIsReg() {
        return this.IsReg;
    }

    public void setIsReg(int IsReg) {
        this.IsReg = IsReg;
    }

    public int getIsSales() {
        return this.IsSales;
    }

    public void setIsSales(int IsSales) {
        this.IsSales = IsSales;
    }

    public int getIsPay() {
        return this.IsPay;
    }

    public void setIsPay(int IsPay) {
        this.IsPay = IsPay;
    }

    public int getIsCount() {
        return this.IsCount;
    }

    public void setIsCount(int IsCount) {
        this.IsCount = IsCount;
    }

    public int getIsCombo() {
        return this.IsCombo;
    }

    public void setIsCombo(int IsCombo) {
        this.IsCombo = IsCombo;
    }

    public String getShopID() {
        return this.ShopID;
    }

    public void setShopID(String ShopID) {
        this.ShopID = ShopID;
    }

    public String getCreateUid() {
        return this.CreateUid;
    }

    public void setCreateUid(String CreateUid) {
        this.CreateUid = CreateUid;
    }

    public long getCreateTime() {
        return this.CreateTime;
    }

    public void setCreateTime(long CreateTime) {
        this.CreateTime = CreateTime;
    }

    public int getCompID() {
        return this.CompID;
    }

    public void setCompID(int CompID) {
        this.CompID = CompID;
    }

    public int getSex() {
        return this.sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getId() {
        return this.Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getStaffClassId() {
        return this.StaffClassId;
    }

    public void setStaffClassId(String StaffClassId) {
        this.StaffClassId = StaffClassId;
    }

    public String getRemark() {
        return this.Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public double getComissionAmount() {
        return this.ComissionAmount;
    }

    public void setComissionAmount(double ComissionAmount) {
        this.ComissionAmount = ComissionAmount;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (_idkey == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(_idkey);
        }
        dest.writeString(OrderID);
        dest.writeString(DetailID);
        dest.writeString(GoodsID);
        dest.writeString(StaffID);
        dest.writeInt(StaffType);
        dest.writeInt(AssignType);
        dest.writeInt(IsResting);
        dest.writeDouble(CommissionMoney);
        dest.writeString(ClassID);
        dest.writeString(ClassName);
        dest.writeString(StaffName);
        dest.writeString(Mobile);
        dest.writeInt(IsReg);
        dest.writeInt(IsSales);
        dest.writeInt(IsPay);
        dest.writeInt(IsCount);
        dest.writeInt(IsCombo);
        dest.writeString(ShopID);
        dest.writeInt(IsDelete);
        dest.writeString(CreateUid);
        dest.writeLong(CreateTime);
        dest.writeInt(CompID);
        dest.writeInt(sex);
        dest.writeString(Id);
        dest.writeString(StaffClassId);
        dest.writeString(Remark);
        dest.writeDouble(ComissionAmount);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (isClassStaff?1:0));
    }

    public static final Creator<Tbl_StaffList> CREATOR = new Creator<Tbl_StaffList>() {
        @Override
        public Tbl_StaffList createFromParcel(Parcel in) {
            return new Tbl_StaffList(in);
        }

        @Override
        public Tbl_StaffList[] newArray(int size) {
            return new Tbl_StaffList[size];
        }
    };

    public boolean getIsClassStaff() {
        return isClassStaff;
    }

    public void setIsClassStaff(boolean isClassStaff) {
        this.isClassStaff = isClassStaff;
    }
}
