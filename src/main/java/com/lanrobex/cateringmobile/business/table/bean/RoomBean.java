/*
 * Holds one table's state for the table screens: identity, region, status code, bill total, head
 * counts, pending counts, its order lines, and the staff and flags used when moving or merging
 * tables. It can be passed between Android components through a Parcel. writeToParcel and the
 * Parcel constructor form one pair: they must touch the same fields in the same order with the
 * same types, because a Parcel carries no field names. An entry can also stand for a region name,
 * flagged by isHeadName and built with the four-argument constructor.
 */
package com.lanrobex.cateringmobile.business.table.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RoomBean implements Parcelable {
    private String RoomRegionName = "";
    private boolean isHeadName = false;             //是否是桌台分区名

    private String RoomID = "";
    private String RoomName = "";
    private String RegionID = "";                   //区域ID
    private int RoomStatus;                         //桌台状态 0：空闲 2：占用 32：停用 111：未选中17：预订 49:锁台
    /**
     * Declared before TotalMoney, but it is parceled after SerialNumber, so its declaration
     * position says nothing about its position in the Parcel.
     */
    private int OperateVer;                         //版本号
    private double TotalMoney;                      //总消费金额
    /**
     * Starts null, not empty, until set or read back from a Parcel.
     */
    private List<RoomHandleBean> OrderList;         //账单
    private boolean isFoucus = false;               //选择聚焦

    private int IsMember;                           //是否是VIP
    private int UsePeopleNum;                       //使用人数
    private int RestaurantPeopleNum;                //就餐人数
    private int SplicingRoomNum;                    //拼台数量
    private int WaitOrderNum;                       //待处理菜品数量
    private int WaitConsumerNum;                    //账单很消费数量
    private String OrderID = "";                    //订单ID
    private String UseTime = "";                    //开台时间

    private int SerialNumber;                       //排序
    private int PayStatus = 0;                      //是否已经结账 0未支付 1已支付
    private boolean selected = false;               //是否选择的多个转台、转菜、并台来源

    private String remark;                             //备注
    private int transeType = 0;                        //0:转台   1:合台  2：并台  3:转菜
    /**
     * Starts null; in the Parcel it sits after transeType and before remark.
     */
    private List<TranseServiceStaff> serviceStaffs;   //服务人员

    public RoomBean() {
    }


    /**
     * Fills in only region name, flag, region ID and status. The other strings keep their
     * initializers, numbers stay 0, flags stay false, and both lists and remark stay null.
     */
    public RoomBean(String roomRegionName, boolean isHeadName, String regionId, int roomStatus) {
        this.RoomRegionName = roomRegionName;
        this.isHeadName = isHeadName;
        this.RegionID = regionId;
        this.RoomStatus = roomStatus;
    }


    /**
     * Reads fields in exactly the order writeToParcel wrote them. Reading one out of step shifts
     * every later value without any error: for example, swapping the OperateVer and PayStatus
     * reads would quietly give each the other's number, since both are ints.
     */
    protected RoomBean(Parcel in) {
        RoomRegionName = in.readString();
        // Booleans travel as one byte, 1 or 0, and any nonzero byte reads back as true.
        isHeadName = in.readByte() != 0;
        RoomID = in.readString();
        RoomName = in.readString();
        RegionID = in.readString();
        RoomStatus = in.readInt();
        TotalMoney = in.readDouble();
        // Rebuilds each order line through RoomHandleBean.CREATOR; a list that was written as null
        // comes back null rather than empty.
        OrderList = in.createTypedArrayList(RoomHandleBean.CREATOR);
        isFoucus = in.readByte() != 0;
        IsMember = in.readInt();
        UsePeopleNum = in.readInt();
        RestaurantPeopleNum = in.readInt();
        SplicingRoomNum = in.readInt();
        WaitOrderNum = in.readInt();
        WaitConsumerNum = in.readInt();
        OrderID = in.readString();
        UseTime = in.readString();
        SerialNumber = in.readInt();
        // Read here, after SerialNumber, to match where writeToParcel puts it.
        OperateVer = in.readInt();
        PayStatus = in.readInt();
        selected = in.readByte() != 0;
        transeType = in.readInt();
        serviceStaffs = in.createTypedArrayList(TranseServiceStaff.CREATOR);
        remark = in.readString();
    }

    /**
     * The static factory that the Android Parcel machinery uses to rebuild RoomBean objects;
     * newArray only allocates an empty array of the requested size.
     */
    public static final Creator<RoomBean> CREATOR = new Creator<RoomBean>() {
        @Override
        public RoomBean createFromParcel(Parcel in) {
            return new RoomBean(in);
        }

        @Override
        public RoomBean[] newArray(int size) {
            return new RoomBean[size];
        }
    };

    public String getRoomID() {
        return RoomID;
    }

    public void setRoomID(String roomID) {
        RoomID = roomID;
    }

    public String getRoomName() {
        return RoomName;
    }

    public void setRoomName(String roomName) {
        RoomName = roomName;
    }

    public String getRegionID() {
        return RegionID;
    }

    public void setRegionID(String regionID) {
        RegionID = regionID;
    }

    public int getRoomStatus() {
        return RoomStatus;
    }

    public void setRoomStatus(int roomStatus) {
        RoomStatus = roomStatus;
    }

    public double getTotalMoney() {
        return TotalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        TotalMoney = totalMoney;
    }

    public List<RoomHandleBean> getOrderList() {
        return OrderList;
    }

    public void setOrderList(List<RoomHandleBean> orderList) {
        OrderList = orderList;
    }

    public boolean isFoucus() {
        return isFoucus;
    }

    public void setFoucus(boolean foucus) {
        isFoucus = foucus;
    }

    public int getIsMember() {
        return IsMember;
    }

    public void setIsMember(int isMember) {
        IsMember = isMember;
    }

    public int getUsePeopleNum() {
        return UsePeopleNum;
    }

    public void setUsePeopleNum(int usePeopleNum) {
        UsePeopleNum = usePeopleNum;
    }

    public int getRestaurantPeopleNum() {
        return RestaurantPeopleNum;
    }

    public void setRestaurantPeopleNum(int restaurantPeopleNum) {
        RestaurantPeopleNum = restaurantPeopleNum;
    }

    public int getSplicingRoomNum() {
        return SplicingRoomNum;
    }

    public void setSplicingRoomNum(int splicingRoomNum) {
        SplicingRoomNum = splicingRoomNum;
    }

    public int getWaitOrderNum() {
        return WaitOrderNum;
    }

    public void setWaitOrderNum(int waitOrderNum) {
        WaitOrderNum = waitOrderNum;
    }

    public int getWaitConsumerNum() {
        return WaitConsumerNum;
    }

    public void setWaitConsumerNum(int waitConsumerNum) {
        WaitConsumerNum = waitConsumerNum;
    }

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public String getUseTime() {
        return UseTime;
    }

    public void setUseTime(String useTime) {
        UseTime = useTime;
    }

    public int getSerialNumber() {
        return SerialNumber;
    }

    public void setSerialNumber(int serialNumber) {
        SerialNumber = serialNumber;
    }

    public int getOperateVer() {
        return OperateVer;
    }

    public void setOperateVer(int operateVer) {
        OperateVer = operateVer;
    }

    public int getPayStatus() {
        return PayStatus;
    }

    public void setPayStatus(int payStatus) {
        PayStatus = payStatus;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getTranseType() {
        return transeType;
    }

    public void setTranseType(int transeType) {
        this.transeType = transeType;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(RoomRegionName);
        dest.writeByte((byte) (isHeadName ? 1 : 0));
        dest.writeString(RoomID);
        dest.writeString(RoomName);
        dest.writeString(RegionID);
        dest.writeInt(RoomStatus);
        dest.writeDouble(TotalMoney);
        // writeTypedList calls each RoomHandleBean's own writeToParcel, so those element beans
        // must keep their own read and write order in step too.
        dest.writeTypedList(OrderList);
        dest.writeByte((byte) (isFoucus ? 1 : 0));
        dest.writeInt(IsMember);
        dest.writeInt(UsePeopleNum);
        dest.writeInt(RestaurantPeopleNum);
        dest.writeInt(SplicingRoomNum);
        dest.writeInt(WaitOrderNum);
        dest.writeInt(WaitConsumerNum);
        dest.writeString(OrderID);
        dest.writeString(UseTime);
        dest.writeInt(SerialNumber);
        dest.writeInt(OperateVer);
        dest.writeInt(PayStatus);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeInt(transeType);
        dest.writeTypedList(serviceStaffs);
        dest.writeString(remark);
    }

    public String getRoomRegionName() {
        return RoomRegionName;
    }

    public void setRoomRegionName(String roomRegionName) {
        RoomRegionName = roomRegionName;
    }

    public boolean isHeadName() {
        return isHeadName;
    }

    public void setHeadName(boolean headName) {
        isHeadName = headName;
    }

    /**
     * Returns the stored list itself, so changes made through it change this bean.
     */
    public List<TranseServiceStaff> getServiceStaffs() {
        return serviceStaffs;
    }

    public void setServiceStaffs(List<TranseServiceStaff> serviceStaffs) {
        this.serviceStaffs = serviceStaffs;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
