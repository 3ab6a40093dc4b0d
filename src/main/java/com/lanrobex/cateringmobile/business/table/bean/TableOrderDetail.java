/*
 * Holds one table's open order, with its header data, member, room, head counts, a long run of
 * discount, coupon, rounding, points and payment values, and the rounds of dish lines, and lets it
 * cross Android component or process boundaries as a Parcel. writeToParcel fixes a field order
 * that the Parcel constructor (reached through CREATOR) and readFromParcel both read back by
 * position, so the three must change together. The nested beans hold each dish line and its
 * packing box. The static TableDetailGoodsToSelectGoods turns one such line into a
 * GoodInfoSelected cart item: it splits the flavour cost out of the unit price, subtracts the
 * packing-box charge from the line total and, under the old-version strategy, runs the price
 * calculation again.
 */
package com.lanrobex.cateringmobile.business.table.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanrobex.cateringmobile.business.cart.model.GroupPurchaseModel;
import com.lanrobex.cateringmobile.business.cart.model.ManualDiscountModel;
import com.lanrobex.cateringmobile.business.catering.model.ConsumeLunchboxInfo;
import com.lanrobex.cateringmobile.business.catering.model.CouponInfo;
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCatering;
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCombo;
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected;
import com.lanrobex.cateringmobile.business.catering.model.LunchboxInfo;
import com.lanrobex.cateringmobile.common.VersionStrategy;
import com.lanrobex.cateringmobile.common.bean.ActivityBean;
import com.lanrobex.cateringmobile.common.bean.CalcProductPrice;
import com.lanrobex.cateringmobile.common.bean.ConsumeCouponBean;
import com.lanrobex.cateringmobile.common.bean.MemberInfo;
import com.lanrobex.cateringmobile.common.bean.PaymentsBean;
import com.lanrobex.cateringmobile.common.bean.TasteItemBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 支持序列化的TableDetail
 */
public class TableOrderDetail implements Parcelable {

    /**
     * Order header fields. The Strings may be null: writeString carries null through a parcel
     * round trip, and readString gives null back.
     */
    private String OrderID;
    private String BillCode;
    private int OrderType;
    private int OpenType;
    private int Source;
    private String MemID;
    /**
     * Parcelled with writeParcelable, which records the concrete class name ahead of the contents.
     * Reading it back therefore needs a class loader that can find MemberInfo. A null member is
     * written as a null marker and read back as null.
     */
    private MemberInfo MemberInfo;
    /**
     * Starts as an empty string for a new instance. A parcel read assigns whatever was written, so
     * after unparcelling this can be null if null was sent.
     */
    private String Remark = "";
    private double TotalMoney;
    private double DiscountMoney;
    /**
     * Stored and parcelled as a raw long with writeLong and readLong; nothing in this class
     * converts or checks it.
     */
    private long CreateTime;
    private int RestaurantPeopleNum;
    private int UsePeopleNum;
    private String RoomID;
    private String RoomName;
    private String RoomRegionID;
    private int IsFirstOrder;
    private String RestaurantStaff;
    /**
     * Rounds of dishes for the table. Each round holds RestaurantOrderDetailList lines, which
     * TableDetailGoodsToSelectGoods converts one line per call.
     */
    private List<RestaurantOrderListBean> RestaurantOrderList;
    /**
     * Parcelled as a typed list through GroupPurchaseModel.CREATOR. A null list is written as a
     * size of -1 and comes back as null.
     */
    private List<GroupPurchaseModel> TgCouponList;

    /**
     * No method here checks the ranges of the ints and doubles from here to IsAutoBalance. Each is
     * parcelled as a raw int or double at its fixed place in the order set by writeToParcel.
     */
    private int IsManualDiscount;
    private double ManualSingleAmount;
    private int CalcWeighableGoodsMode;
    private double ManualSingleAmountRatio;
    private double ActivityAmount;
    private double CouponAmount;
    private double ComboCouponAmount;
    private double VoucherCouponAmount;
    private double ComboCouponRealityAmount;
    private double VoucherCouponRealityAmount;
    private double ZeroAmount;
    private double AutoZeroAmount;
    private int IsZero;
    private int IsSingleAmount;
    private double SingleAmount;
    private double SingleAmountRatio;
    private int IsFreeCharge;
    private int IsRepeatedlyPay;
    /**
     * Parcelled with TranseServiceStaff.CREATOR. Payments and the two activity lists below use the
     * same typed-list scheme with their own CREATORs.
     */
    private List<TranseServiceStaff> Staffs;
    private List<PaymentsBean> Payments;
    /**
     * The field is spelled UseConpon but is exposed through getUseCoupon and setUseCoupon. It is
     * the one list parcelled with writeList rather than writeTypedList, so each element carries
     * its own type tag and is resolved through a class loader on reading.
     */
    private List<ConsumeCouponBean> UseConpon;
    private List<ActivityBean> UseActList;
    private List<ActivityBean> UsableActList;
    private int ZeroErasingUnit;
    private int AutoZeroErasingUnit;
    private int IsCloseMemDiscounts;
    private int IsPointAmount;
    private double PointDeductionNum;
    private double PointAmount;
    private double PointAmountRatio;
    private double ModifyPriceAmount;
    private double ModifyGiveAmount;
    private int PayStatus;
    private int IsAutoBalance;

    /**
     * Leaves every list null, every number 0 and Remark empty, so code using a fresh instance must
     * fill the lists or check them for null.
     */
    public TableOrderDetail() {
    }


    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public String getBillCode() {
        return BillCode;
    }

    public void setBillCode(String billCode) {
        BillCode = billCode;
    }

    public int getOrderType() {
        return OrderType;
    }

    public void setOrderType(int orderType) {
        OrderType = orderType;
    }

    public int getOpenType() {
        return OpenType;
    }

    public void setOpenType(int openType) {
        OpenType = openType;
    }

    public int getSource() {
        return Source;
    }

    public void setSource(int source) {
        Source = source;
    }

    public String getMemID() {
        return MemID;
    }

    public void setMemID(String memID) {
        MemID = memID;
    }

    /**
     * The fully qualified type keeps it apart, for the reader, from the field that shares the
     * simple name MemberInfo.
     */
    public com.lanrobex.cateringmobile.common.bean.MemberInfo getMemberInfo() {
        return MemberInfo;
    }

    public void setMemberInfo(com.lanrobex.cateringmobile.common.bean.MemberInfo memberInfo) {
        MemberInfo = memberInfo;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public double getTotalMoney() {
        return TotalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        TotalMoney = totalMoney;
    }

    public double getDiscountMoney() {
        return DiscountMoney;
    }

    public void setDiscountMoney(double discountMoney) {
        DiscountMoney = discountMoney;
    }

    public long getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(long createTime) {
        CreateTime = createTime;
    }

    public int getRestaurantPeopleNum() {
        return RestaurantPeopleNum;
    }

    public void setRestaurantPeopleNum(int restaurantPeopleNum) {
        RestaurantPeopleNum = restaurantPeopleNum;
    }

    public int getUsePeopleNum() {
        return UsePeopleNum;
    }

    public void setUsePeopleNum(int usePeopleNum) {
        UsePeopleNum = usePeopleNum;
    }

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

    public String getRoomRegionID() {
        return RoomRegionID;
    }

    public void setRoomRegionID(String roomRegionID) {
        RoomRegionID = roomRegionID;
    }

    public int getIsFirstOrder() {
        return IsFirstOrder;
    }

    public void setIsFirstOrder(int isFirstOrder) {
        IsFirstOrder = isFirstOrder;
    }

    public String getRestaurantStaff() {
        return RestaurantStaff;
    }

    public void setRestaurantStaff(String restaurantStaff) {
        RestaurantStaff = restaurantStaff;
    }

    /**
     * Returns the list this object holds, not a copy, so changes a caller makes to it show up in
     * this order.
     */
    public List<RestaurantOrderListBean> getRestaurantOrderList() {
        return RestaurantOrderList;
    }

    /**
     * Stores the caller's list itself; later changes the caller makes to that list are visible
     * here.
     */
    public void setRestaurantOrderList(List<RestaurantOrderListBean> restaurantOrderList) {
        RestaurantOrderList = restaurantOrderList;
    }

    /**
     * Returns the held list directly, like the other list getters in this class.
     */
    public List<GroupPurchaseModel> getTgCouponList() {
        return TgCouponList;
    }

    public void setTgCouponList(List<GroupPurchaseModel> tgCouponList) {
        TgCouponList = tgCouponList;
    }

    public int getIsManualDiscount() {
        return IsManualDiscount;
    }

    public void setIsManualDiscount(int isManualDiscount) {
        IsManualDiscount = isManualDiscount;
    }

    public double getManualSingleAmount() {
        return ManualSingleAmount;
    }

    public void setManualSingleAmount(double manualSingleAmount) {
        ManualSingleAmount = manualSingleAmount;
    }

    public int getCalcWeighableGoodsMode() {
        return CalcWeighableGoodsMode;
    }

    public void setCalcWeighableGoodsMode(int calcWeighableGoodsMode) {
        CalcWeighableGoodsMode = calcWeighableGoodsMode;
    }

    public double getManualSingleAmountRatio() {
        return ManualSingleAmountRatio;
    }

    public void setManualSingleAmountRatio(double manualSingleAmountRatio) {
        ManualSingleAmountRatio = manualSingleAmountRatio;
    }

    public double getActivityAmount() {
        return ActivityAmount;
    }

    public void setActivityAmount(double activityAmount) {
        ActivityAmount = activityAmount;
    }

    public double getCouponAmount() {
        return CouponAmount;
    }

    public void setCouponAmount(double couponAmount) {
        CouponAmount = couponAmount;
    }

    public double getComboCouponAmount() {
        return ComboCouponAmount;
    }

    public void setComboCouponAmount(double comboCouponAmount) {
        ComboCouponAmount = comboCouponAmount;
    }

    public double getVoucherCouponAmount() {
        return VoucherCouponAmount;
    }

    public void setVoucherCouponAmount(double voucherCouponAmount) {
        VoucherCouponAmount = voucherCouponAmount;
    }

    public double getComboCouponRealityAmount() {
        return ComboCouponRealityAmount;
    }

    public void setComboCouponRealityAmount(double comboCouponRealityAmount) {
        ComboCouponRealityAmount = comboCouponRealityAmount;
    }

    public double getVoucherCouponRealityAmount() {
        return VoucherCouponRealityAmount;
    }

    public void setVoucherCouponRealityAmount(double voucherCouponRealityAmount) {
        VoucherCouponRealityAmount = voucherCouponRealityAmount;
    }

    public double getZeroAmount() {
        return ZeroAmount;
    }

    public void setZeroAmount(double zeroAmount) {
        ZeroAmount = zeroAmount;
    }

    public double getAutoZeroAmount() {
        return AutoZeroAmount;
    }

    public void setAutoZeroAmount(double autoZeroAmount) {
        AutoZeroAmount = autoZeroAmount;
    }

    public int getIsZero() {
        return IsZero;
    }

    public void setIsZero(int isZero) {
        IsZero = isZero;
    }

    public int getIsSingleAmount() {
        return IsSingleAmount;
    }

    public void setIsSingleAmount(int isSingleAmount) {
        IsSingleAmount = isSingleAmount;
    }

    public double getSingleAmount() {
        return SingleAmount;
    }

    public void setSingleAmount(double singleAmount) {
        SingleAmount = singleAmount;
    }

    public double getSingleAmountRatio() {
        return SingleAmountRatio;
    }

    public void setSingleAmountRatio(double singleAmountRatio) {
        SingleAmountRatio = singleAmountRatio;
    }

    public int getIsFreeCharge() {
        return IsFreeCharge;
    }

    public void setIsFreeCharge(int isFreeCharge) {
        IsFreeCharge = isFreeCharge;
    }

    public int getIsRepeatedlyPay() {
        return IsRepeatedlyPay;
    }

    public void setIsRepeatedlyPay(int isRepeatedlyPay) {
        IsRepeatedlyPay = isRepeatedlyPay;
    }

    public List<TranseServiceStaff> getStaffs() {
        return Staffs;
    }

    public void setStaffs(List<TranseServiceStaff> staffs) {
        Staffs = staffs;
    }

    /**
     * Returns the held payment list directly; adding or removing entries through it changes this
     * order's payments.
     */
    public List<PaymentsBean> getPayments() {
        return Payments;
    }

    public void setPayments(List<PaymentsBean> payments) {
        Payments = payments;
    }

    /**
     * Accessors for the UseConpon field. Because the names differ, a search for the field name
     * alone will not find them.
     */
    public List<ConsumeCouponBean> getUseCoupon() {
        return UseConpon;
    }

    public void setUseCoupon(List<ConsumeCouponBean> useConpon) {
        UseConpon = useConpon;
    }

    public List<ActivityBean> getUseActList() {
        return UseActList;
    }

    public void setUseActList(List<ActivityBean> useActList) {
        UseActList = useActList;
    }

    public List<ActivityBean> getUsableActList() {
        return UsableActList;
    }

    public void setUsableActList(List<ActivityBean> usableActList) {
        UsableActList = usableActList;
    }

    public int getZeroErasingUnit() {
        return ZeroErasingUnit;
    }

    public void setZeroErasingUnit(int zeroErasingUnit) {
        ZeroErasingUnit = zeroErasingUnit;
    }

    public int getAutoZeroErasingUnit() {
        return AutoZeroErasingUnit;
    }

    public void setAutoZeroErasingUnit(int autoZeroErasingUnit) {
        AutoZeroErasingUnit = autoZeroErasingUnit;
    }

    public int getIsCloseMemDiscounts() {
        return IsCloseMemDiscounts;
    }

    public void setIsCloseMemDiscounts(int isCloseMemDiscounts) {
        IsCloseMemDiscounts = isCloseMemDiscounts;
    }

    public int getIsPointAmount() {
        return IsPointAmount;
    }

    public void setIsPointAmount(int isPointAmount) {
        IsPointAmount = isPointAmount;
    }

    public double getPointDeductionNum() {
        return PointDeductionNum;
    }

    public void setPointDeductionNum(double pointDeductionNum) {
        PointDeductionNum = pointDeductionNum;
    }

    public double getPointAmount() {
        return PointAmount;
    }

    public void setPointAmount(double pointAmount) {
        PointAmount = pointAmount;
    }

    public double getPointAmountRatio() {
        return PointAmountRatio;
    }

    public void setPointAmountRatio(double pointAmountRatio) {
        PointAmountRatio = pointAmountRatio;
    }

    public double getModifyPriceAmount() {
        return ModifyPriceAmount;
    }

    public void setModifyPriceAmount(double modifyPriceAmount) {
        ModifyPriceAmount = modifyPriceAmount;
    }

    public double getModifyGiveAmount() {
        return ModifyGiveAmount;
    }

    public void setModifyGiveAmount(double modifyGiveAmount) {
        ModifyGiveAmount = modifyGiveAmount;
    }

    public int getPayStatus() {
        return PayStatus;
    }

    public void setPayStatus(int payStatus) {
        PayStatus = payStatus;
    }

    public int getIsAutoBalance() {
        return IsAutoBalance;
    }

    public void setIsAutoBalance(int isAutoBalance) {
        IsAutoBalance = isAutoBalance;
    }

    /**
     * Returns 0 because nothing written by writeToParcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A Parcel stores no field names, only a sequence of values. This method fixes that sequence.
     * Adding, removing or reordering a write without making the same change in both readers shifts
     * every later value into the wrong field, or mixes ints, doubles and strings, which misreads
     * the rest of the parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings go first in a fixed order. writeString accepts null, so no null checks are
        // needed here.
        dest.writeString(this.OrderID);
        dest.writeString(this.BillCode);
        dest.writeInt(this.OrderType);
        dest.writeInt(this.OpenType);
        dest.writeInt(this.Source);
        dest.writeString(this.MemID);
        // The flags are passed through unchanged to MemberInfo's own writeToParcel.
        dest.writeParcelable(this.MemberInfo, flags);
        dest.writeString(this.Remark);
        // The doubles are written bit for bit, so the values come back exactly, with no rounding.
        dest.writeDouble(this.TotalMoney);
        dest.writeDouble(this.DiscountMoney);
        // Written as a long; the readers must use readLong at the same position, or the following
        // int reads go astray.
        dest.writeLong(this.CreateTime);
        dest.writeInt(this.RestaurantPeopleNum);
        dest.writeInt(this.UsePeopleNum);
        dest.writeString(this.RoomID);
        dest.writeString(this.RoomName);
        dest.writeString(this.RoomRegionID);
        dest.writeInt(this.IsFirstOrder);
        dest.writeString(this.RestaurantStaff);
        // writeTypedList writes the size and then each element's own writeToParcel output, or -1
        // for a null list. createTypedArrayList turns -1 back into null.
        dest.writeTypedList(this.TgCouponList);
        dest.writeInt(this.IsManualDiscount);
        dest.writeDouble(this.ManualSingleAmount);
        dest.writeDouble(this.ManualSingleAmountRatio);
        dest.writeDouble(this.ActivityAmount);
        dest.writeDouble(this.CouponAmount);
        dest.writeDouble(this.ComboCouponAmount);
        dest.writeDouble(this.VoucherCouponAmount);
        dest.writeDouble(this.ComboCouponRealityAmount);
        dest.writeDouble(this.VoucherCouponRealityAmount);
        dest.writeDouble(this.ZeroAmount);
        dest.writeDouble(this.AutoZeroAmount);
        dest.writeInt(this.IsZero);
        dest.writeInt(this.IsSingleAmount);
        dest.writeDouble(this.SingleAmount);
        dest.writeDouble(this.SingleAmountRatio);
        dest.writeInt(this.IsFreeCharge);
        dest.writeInt(this.IsRepeatedlyPay);
        // These four lists use the same size-then-elements scheme. Each list must be read back
        // with the CREATOR of its element type, in this order.
        dest.writeTypedList(this.Staffs);
        dest.writeTypedList(this.Payments);
        // writeList writes each element through writeValue, which throws a RuntimeException for
        // any element type it cannot marshal. Every coupon entry must therefore be a type Parcel
        // can write.
        dest.writeList(this.UseConpon);
        dest.writeTypedList(this.UseActList);
        dest.writeTypedList(this.UsableActList);
        dest.writeInt(this.ZeroErasingUnit);
        dest.writeInt(this.AutoZeroErasingUnit);
        dest.writeInt(this.IsCloseMemDiscounts);
        dest.writeInt(this.IsPointAmount);
        dest.writeDouble(this.PointDeductionNum);
        dest.writeDouble(this.PointAmount);
        dest.writeDouble(this.PointAmountRatio);
        dest.writeDouble(this.ModifyPriceAmount);
        dest.writeDouble(this.ModifyGiveAmount);
        dest.writeInt(this.PayStatus);
        // IsAutoBalance is the last value written. A new field added after it must also be read
        // last in both readFromParcel and the Parcel constructor.
        dest.writeInt(this.IsAutoBalance);
    }

    /**
     * Refills this existing instance from a parcel, using the order set by writeToParcel. It
     * repeats the Parcel constructor line for line, so the two must be edited together. Every
     * parcelled field is overwritten, and lists are replaced with new lists rather than merged.
     */
    public void readFromParcel(Parcel source) {
        this.OrderID = source.readString();
        this.BillCode = source.readString();
        this.OrderType = source.readInt();
        this.OpenType = source.readInt();
        this.Source = source.readInt();
        this.MemID = source.readString();
        // The class loader lets readParcelable resolve the class name that writeParcelable stored.
        // A null marker yields null.
        this.MemberInfo = source.readParcelable(com.lanrobex.cateringmobile.common.bean.MemberInfo.class.getClassLoader());
        this.Remark = source.readString();
        this.TotalMoney = source.readDouble();
        this.DiscountMoney = source.readDouble();
        this.CreateTime = source.readLong();
        this.RestaurantPeopleNum = source.readInt();
        this.UsePeopleNum = source.readInt();
        this.RoomID = source.readString();
        this.RoomName = source.readString();
        this.RoomRegionID = source.readString();
        this.IsFirstOrder = source.readInt();
        this.RestaurantStaff = source.readString();
        // createTypedArrayList builds a new ArrayList from GroupPurchaseModel.CREATOR, or returns
        // null when a null list was written.
        this.TgCouponList = source.createTypedArrayList(GroupPurchaseModel.CREATOR);
        this.IsManualDiscount = source.readInt();
        this.ManualSingleAmount = source.readDouble();
        this.ManualSingleAmountRatio = source.readDouble();
        this.ActivityAmount = source.readDouble();
        this.CouponAmount = source.readDouble();
        this.ComboCouponAmount = source.readDouble();
        this.VoucherCouponAmount = source.readDouble();
        this.ComboCouponRealityAmount = source.readDouble();
        this.VoucherCouponRealityAmount = source.readDouble();
        this.ZeroAmount = source.readDouble();
        this.AutoZeroAmount = source.readDouble();
        this.IsZero = source.readInt();
        this.IsSingleAmount = source.readInt();
        this.SingleAmount = source.readDouble();
        this.SingleAmountRatio = source.readDouble();
        this.IsFreeCharge = source.readInt();
        this.IsRepeatedlyPay = source.readInt();
        this.Staffs = source.createTypedArrayList(TranseServiceStaff.CREATOR);
        this.Payments = source.createTypedArrayList(PaymentsBean.CREATOR);
        // readList fills an existing list instead of returning one, so a fresh ArrayList is
        // assigned first. A list that was null when written reads back as this empty list, not as
        // null.
        this.UseConpon = new ArrayList<>();
        // The loader is used to look up each element's class by the name writeValue stored with
        // it.
        source.readList(this.UseConpon, CouponInfo.class.getClassLoader());
        this.UseActList = source.createTypedArrayList(ActivityBean.CREATOR);
        this.UsableActList = source.createTypedArrayList(ActivityBean.CREATOR);
        this.ZeroErasingUnit = source.readInt();
        this.AutoZeroErasingUnit = source.readInt();
        this.IsCloseMemDiscounts = source.readInt();
        this.IsPointAmount = source.readInt();
        this.PointDeductionNum = source.readDouble();
        this.PointAmount = source.readDouble();
        this.PointAmountRatio = source.readDouble();
        this.ModifyPriceAmount = source.readDouble();
        this.ModifyGiveAmount = source.readDouble();
        this.PayStatus = source.readInt();
        this.IsAutoBalance = source.readInt();
    }

    /**
     * CREATOR calls this to build a new instance. It reads the same positional sequence as
     * readFromParcel; a difference between the two gives different results depending on which one
     * a caller uses.
     */
    protected TableOrderDetail(Parcel in) {
        this.OrderID = in.readString();
        this.BillCode = in.readString();
        this.OrderType = in.readInt();
        this.OpenType = in.readInt();
        this.Source = in.readInt();
        this.MemID = in.readString();
        this.MemberInfo = in.readParcelable(com.lanrobex.cateringmobile.common.bean.MemberInfo.class.getClassLoader());
        this.Remark = in.readString();
        this.TotalMoney = in.readDouble();
        this.DiscountMoney = in.readDouble();
        this.CreateTime = in.readLong();
        this.RestaurantPeopleNum = in.readInt();
        this.UsePeopleNum = in.readInt();
        this.RoomID = in.readString();
        this.RoomName = in.readString();
        this.RoomRegionID = in.readString();
        this.IsFirstOrder = in.readInt();
        this.RestaurantStaff = in.readString();
        this.TgCouponList = in.createTypedArrayList(GroupPurchaseModel.CREATOR);
        this.IsManualDiscount = in.readInt();
        this.ManualSingleAmount = in.readDouble();
        this.ManualSingleAmountRatio = in.readDouble();
        this.ActivityAmount = in.readDouble();
        this.CouponAmount = in.readDouble();
        this.ComboCouponAmount = in.readDouble();
        this.VoucherCouponAmount = in.readDouble();
        this.ComboCouponRealityAmount = in.readDouble();
        this.VoucherCouponRealityAmount = in.readDouble();
        this.ZeroAmount = in.readDouble();
        this.AutoZeroAmount = in.readDouble();
        this.IsZero = in.readInt();
        this.IsSingleAmount = in.readInt();
        this.SingleAmount = in.readDouble();
        this.SingleAmountRatio = in.readDouble();
        this.IsFreeCharge = in.readInt();
        this.IsRepeatedlyPay = in.readInt();
        // Each list must use the same CREATOR type its writer used. Any other CREATOR would read
        // the bytes with the wrong layout.
        this.Staffs = in.createTypedArrayList(TranseServiceStaff.CREATOR);
        this.Payments = in.createTypedArrayList(PaymentsBean.CREATOR);
        // Same fresh-list step as in readFromParcel, so a null coupon list also arrives here as an
        // empty list.
        this.UseConpon = new ArrayList<>();
        in.readList(this.UseConpon, CouponInfo.class.getClassLoader());
        this.UseActList = in.createTypedArrayList(ActivityBean.CREATOR);
        this.UsableActList = in.createTypedArrayList(ActivityBean.CREATOR);
        this.ZeroErasingUnit = in.readInt();
        this.AutoZeroErasingUnit = in.readInt();
        this.IsCloseMemDiscounts = in.readInt();
        this.IsPointAmount = in.readInt();
        this.PointDeductionNum = in.readDouble();
        this.PointAmount = in.readDouble();
        this.PointAmountRatio = in.readDouble();
        this.ModifyPriceAmount = in.readDouble();
        this.ModifyGiveAmount = in.readDouble();
        this.PayStatus = in.readInt();
        // Last read; it must stay matched to the last write in writeToParcel.
        this.IsAutoBalance = in.readInt();
    }

    /**
     * Android finds this public static field by name when unparcelling TableOrderDetail, including
     * when it is nested in another Parcelable. createFromParcel hands the work to the protected
     * Parcel constructor.
     */
    public static final Parcelable.Creator<TableOrderDetail> CREATOR = new Parcelable.Creator<TableOrderDetail>() {
        @Override
        public TableOrderDetail createFromParcel(Parcel source) {
            return new TableOrderDetail(source);
        }

        @Override
        public TableOrderDetail[] newArray(int size) {
            return new TableOrderDetail[size];
        }
    };

    /**
     * One round of dishes within the table order, with its own ID, bill code, creation time,
     * creator name and dish lines. It is not Parcelable, and writeToParcel does not write it.
     */
    public static class RestaurantOrderListBean {
        private String RestaurantOrderID;
        private String RestaurantBillCode;
        private long CreateTime;
        private String CreateUserName;
        /**
         * Dish lines of this round; each can be turned into a cart item by
         * TableDetailGoodsToSelectGoods.
         */
        private List<RestaurantOrderDetailListBean> RestaurantOrderDetailList;

        public String getRestaurantOrderID() {
            return RestaurantOrderID;
        }

        public void setRestaurantOrderID(String restaurantOrderID) {
            RestaurantOrderID = restaurantOrderID;
        }

        public String getRestaurantBillCode() {
            return RestaurantBillCode;
        }

        public void setRestaurantBillCode(String restaurantBillCode) {
            RestaurantBillCode = restaurantBillCode;
        }

        public long getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(long createTime) {
            CreateTime = createTime;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String createUserName) {
            CreateUserName = createUserName;
        }

        /**
         * Returns the held list itself, so edits through it change this round.
         */
        public List<RestaurantOrderDetailListBean> getRestaurantOrderDetailList() {
            return RestaurantOrderDetailList;
        }

        public void setRestaurantOrderDetailList(List<RestaurantOrderDetailListBean> restaurantOrderDetailList) {
            RestaurantOrderDetailList = restaurantOrderDetailList;
        }

        /**
         * One dish line as billed. TableDetailGoodsToSelectGoods reads it into a GoodInfoSelected.
         * That method reads ComboDetail and TgCouponInfo as fields directly, which nesting inside
         * the same top-level class allows.
         */
        public static class RestaurantOrderDetailListBean {
            private String RestaurantDetailID;
            private String OrderDetailID;
            private int RestaurantState;
            private String GoodsID;
            private int GoodsType;
            private String GoodsCode;
            private String GoodsName;
            private String GoodsClassID;
            private String ParentGoodsClassID;
            /**
             * The converter treats this as including the flavour cost. The catalogue price it
             * derives is UnitPrice minus FlavorPrice.
             */
            private double UnitPrice;
            /**
             * Copied to the cart item's discount price. For temporary goods it also becomes the
             * goods' special price.
             */
            private double DiscountPrice;
            /**
             * The flavour portion of UnitPrice. Outside the old-version path it becomes the cart
             * item's flavour unit price.
             */
            private double FlavorPrice;
            private double NthActivityAmount;
            /**
             * Line quantity. When IsWeighable is 1 the converter treats it as a weight. Otherwise
             * it truncates it to an int count, which also scales the packing-box count.
             */
            private double Number;
            /**
             * Line total, taken as the cart item's total price. The converter subtracts the
             * packing-box charge from it for packed lines.
             */
            private double TotalMoney;
            /**
             * When this is 2, the converter sets the packing-box charge to 0, so nothing is
             * deducted from the total.
             */
            private int IsModify;
            /**
             * GoodsFlavorList is copied into the cart item only when this is 1.
             */
            private int IsEnableGoodsFlavor;
            private List<TasteItemBean> GoodsFlavorList;
            private int IsPoint;
            private double PointPercent;
            private double MinDiscount;
            private int IsDiscount;
            /**
             * Copied to the goods' special price, unless the line is temporary; then DiscountPrice
             * replaces it.
             */
            private double Specials;
            private int IsWeighable;
            private String MeasureUnit;
            private String Images;
            private String Remark;
            /**
             * The converter marks each entry selected and copies StaffID into its id fields in
             * place, so the staff objects in this list change too.
             */
            private ArrayList<TranseServiceStaff> ComList;
            /**
             * When this is 1, the converter uses DiscountPrice as the goods' special price.
             */
            private int IsTemporaryMake;//是否临时品
            /**
             * When this is 1 and DetailLunchboxInfo is set, the converter builds both lunchbox
             * objects and deducts the box charge.
             */
            private int IsPack;
            private GroupPurchaseModel TgCouponInfo;
            private ActivityBean NthActivity = null;
            private RestaurantOrderDetailLunchbox DetailLunchboxInfo = null;
            private List<GoodInfoCombo> ComboDetail = null;

            public String getRestaurantDetailID() {
                return RestaurantDetailID;
            }

            public void setRestaurantDetailID(String restaurantDetailID) {
                RestaurantDetailID = restaurantDetailID;
            }

            public String getOrderDetailID() {
                return OrderDetailID;
            }

            public void setOrderDetailID(String orderDetailID) {
                OrderDetailID = orderDetailID;
            }

            public int getRestaurantState() {
                return RestaurantState;
            }

            public void setRestaurantState(int restaurantState) {
                RestaurantState = restaurantState;
            }

            public String getGoodsID() {
                return GoodsID;
            }

            public void setGoodsID(String goodsID) {
                GoodsID = goodsID;
            }

            public int getGoodsType() {
                return GoodsType;
            }

            public void setGoodsType(int goodsType) {
                GoodsType = goodsType;
            }

            public String getGoodsCode() {
                return GoodsCode;
            }

            public void setGoodsCode(String goodsCode) {
                GoodsCode = goodsCode;
            }

            public String getGoodsName() {
                return GoodsName;
            }

            public void setGoodsName(String goodsName) {
                GoodsName = goodsName;
            }

            public String getGoodsClassID() {
                return GoodsClassID;
            }

            public void setGoodsClassID(String goodsClassID) {
                GoodsClassID = goodsClassID;
            }

            public String getParentGoodsClassID() {
                return ParentGoodsClassID;
            }

            public void setParentGoodsClassID(String parentGoodsClassID) {
                ParentGoodsClassID = parentGoodsClassID;
            }

            public double getUnitPrice() {
                return UnitPrice;
            }

            public void setUnitPrice(double unitPrice) {
                UnitPrice = unitPrice;
            }

            public double getDiscountPrice() {
                return DiscountPrice;
            }

            public void setDiscountPrice(double discountPrice) {
                DiscountPrice = discountPrice;
            }

            public double getFlavorPrice() {
                return FlavorPrice;
            }

            public void setFlavorPrice(double flavorPrice) {
                FlavorPrice = flavorPrice;
            }

            public double getNthActivityAmount() {
                return NthActivityAmount;
            }

            public void setNthActivityAmount(double nthActivityAmount) {
                NthActivityAmount = nthActivityAmount;
            }

            public double getNumber() {
                return Number;
            }

            public void setNumber(double number) {
                Number = number;
            }

            public double getTotalMoney() {
                return TotalMoney;
            }

            public void setTotalMoney(double totalMoney) {
                TotalMoney = totalMoney;
            }

            public int getIsModify() {
                return IsModify;
            }

            public void setIsModify(int isModify) {
                IsModify = isModify;
            }

            public int getIsEnableGoodsFlavor() {
                return IsEnableGoodsFlavor;
            }

            public void setIsEnableGoodsFlavor(int isEnableGoodsFlavor) {
                IsEnableGoodsFlavor = isEnableGoodsFlavor;
            }

            public List<TasteItemBean> getGoodsFlavorList() {
                return GoodsFlavorList;
            }

            public void setGoodsFlavorList(List<TasteItemBean> goodsFlavorList) {
                GoodsFlavorList = goodsFlavorList;
            }

            public int getIsPoint() {
                return IsPoint;
            }

            public void setIsPoint(int isPoint) {
                IsPoint = isPoint;
            }

            public double getPointPercent() {
                return PointPercent;
            }

            public void setPointPercent(double pointPercent) {
                PointPercent = pointPercent;
            }

            public double getMinDiscount() {
                return MinDiscount;
            }

            public void setMinDiscount(double minDiscount) {
                MinDiscount = minDiscount;
            }

            public int getIsDiscount() {
                return IsDiscount;
            }

            public void setIsDiscount(int isDiscount) {
                IsDiscount = isDiscount;
            }

            public double getSpecials() {
                return Specials;
            }

            public void setSpecials(double specials) {
                Specials = specials;
            }

            public int getIsWeighable() {
                return IsWeighable;
            }

            public void setIsWeighable(int isWeighable) {
                IsWeighable = isWeighable;
            }

            public String getMeasureUnit() {
                return MeasureUnit;
            }

            public void setMeasureUnit(String measureUnit) {
                MeasureUnit = measureUnit;
            }

            public String getImages() {
                return Images;
            }

            public void setImages(String images) {
                Images = images;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String remark) {
                Remark = remark;
            }

            public ArrayList<TranseServiceStaff> getComList() {
                return ComList;
            }

            public void setComList(ArrayList<TranseServiceStaff> comList) {
                ComList = comList;
            }

            public int getIsTemporaryMake() {
                return IsTemporaryMake;
            }

            public void setIsTemporaryMake(int isTemporaryMake) {
                IsTemporaryMake = isTemporaryMake;
            }

            public int getIsPack() {
                return IsPack;
            }

            public void setIsPack(int isPack) {
                IsPack = isPack;
            }

            public GroupPurchaseModel getTgCouponInfo() {
                return TgCouponInfo;
            }

            public void setTgCouponInfo(GroupPurchaseModel tgCouponInfo) {
                TgCouponInfo = tgCouponInfo;
            }

            public ActivityBean getNthActivity() {
                return NthActivity;
            }

            public void setNthActivity(ActivityBean nthActivity) {
                NthActivity = nthActivity;
            }

            public RestaurantOrderDetailLunchbox getDetailLunchboxInfo() {
                return DetailLunchboxInfo;
            }

            public void setDetailLunchboxInfo(RestaurantOrderDetailLunchbox detailLunchboxInfo) {
                DetailLunchboxInfo = detailLunchboxInfo;
            }

            public List<GoodInfoCombo> getComboDetail() {
                return ComboDetail;
            }

            public void setComboDetail(List<GoodInfoCombo> comboDetail) {
                ComboDetail = comboDetail;
            }
        }

        /**
         * Packing box attached to a dish line. The converter uses LunchboxQty and DiscountPrice to
         * work out the box charge, and copies the catalogue fields (images, points, discount
         * rules, specials, spec name) into a LunchboxInfo.
         */
        public static class RestaurantOrderDetailLunchbox {

            private String LunchboxID;
            private String LunchboxCode;
            private String LunchboxName;
            /**
             * Boxes per line unit. The converter multiplies it by the line's integer count for
             * non-weighable lines and uses it alone for weighable ones.
             */
            private int LunchboxQty;
            private String LunchboxUnit;
            private double Price;
            /**
             * Price per box used in the converter's charge; Price is only carried into the
             * LunchboxInfo.
             */
            private double DiscountPrice;

            private String Images;
            private int IsPoint;
            private double PointType;//积分点数
            private int IsDiscount;//是否允许折扣
            private double MinDiscount;
            private double Specials;//特价
            private String SpecsName;

            public double getSpecials() {
                return Specials;
            }

            public void setSpecials(double specials) {
                Specials = specials;
            }

            public String getImages() {
                return Images;
            }

            public void setImages(String images) {
                Images = images;
            }

            public int getIsPoint() {
                return IsPoint;
            }

            public void setIsPoint(int isPoint) {
                IsPoint = isPoint;
            }

            public double getPointType() {
                return PointType;
            }

            public void setPointType(double pointType) {
                PointType = pointType;
            }

            public int getIsDiscount() {
                return IsDiscount;
            }

            public void setIsDiscount(int isDiscount) {
                IsDiscount = isDiscount;
            }

            public double getMinDiscount() {
                return MinDiscount;
            }

            public void setMinDiscount(double minDiscount) {
                MinDiscount = minDiscount;
            }

            public String getSpecsName() {
                return SpecsName;
            }

            public void setSpecsName(String specsName) {
                SpecsName = specsName;
            }

            public String getLunchboxID() {
                return LunchboxID;
            }

            public void setLunchboxID(String lunchboxID) {
                LunchboxID = lunchboxID;
            }

            public String getLunchboxCode() {
                return LunchboxCode;
            }

            public void setLunchboxCode(String lunchboxCode) {
                LunchboxCode = lunchboxCode;
            }

            public String getLunchboxName() {
                return LunchboxName;
            }

            public void setLunchboxName(String lunchboxName) {
                LunchboxName = lunchboxName;
            }

            public int getLunchboxQty() {
                return LunchboxQty;
            }

            public void setLunchboxQty(int lunchboxQty) {
                LunchboxQty = lunchboxQty;
            }

            public String getLunchboxUnit() {
                return LunchboxUnit;
            }

            public void setLunchboxUnit(String lunchboxUnit) {
                LunchboxUnit = lunchboxUnit;
            }

            public double getPrice() {
                return Price;
            }

            public void setPrice(double price) {
                Price = price;
            }

            public double getDiscountPrice() {
                return DiscountPrice;
            }

            public void setDiscountPrice(double discountPrice) {
                DiscountPrice = discountPrice;
            }
        }
    }


    /**
     * Copies one billed dish line into a cart item and returns it; it returns null when
     * tableDetailInfo is null. It reuses goodsSelectData and its goods data when given, or else
     * makes a fresh pair. It sets catalogue fields on the GoodInfoCatering and quantity, prices
     * and notes on the GoodInfoSelected. It replaces the total with the line total less any box
     * charge and attaches combo, group-purchase and staff data. Only under the old-version
     * strategy does it recompute prices; curMemberInfo, manualDiscountInfo and calcMode have no
     * effect otherwise.
     */
    public static GoodInfoSelected TableDetailGoodsToSelectGoods(GoodInfoSelected goodsSelectData, RestaurantOrderListBean.RestaurantOrderDetailListBean tableDetailInfo, MemberInfo curMemberInfo, ManualDiscountModel manualDiscountInfo,int calcMode) {

        GoodInfoSelected goodInfoSelected;
        GoodInfoCatering goodInfo;
        // Nothing is created or changed when there is no line to copy.
        if (tableDetailInfo == null) {
            return null;
        }
        // A reused selection may have null goods data. In that case every GoodInfoCatering step
        // below is skipped, including the LunchboxInfo copy, while the GoodInfoSelected fields are
        // still set.
        if (goodsSelectData != null) {
            goodInfoSelected = goodsSelectData;
            goodInfo = goodsSelectData.getGoodsData();
        } else {
            // The fresh goods object is linked to the fresh selection before any fields are
            // copied, so both are filled in one pass.
            goodInfoSelected = new GoodInfoSelected();
            goodInfo = new GoodInfoCatering();
            goodInfoSelected.setGoodsData(goodInfo);
        }
        // Set before the goods block, because the temporary-goods check inside that block reads
        // this flag back from goodInfoSelected.
        goodInfoSelected.setTemporaryMake(tableDetailInfo.getIsTemporaryMake());
        if (goodInfo != null) {
            goodInfo.setPoint(tableDetailInfo.getIsPoint());
            goodInfo.setPointType(tableDetailInfo.getPointPercent());
            goodInfo.setDiscount(tableDetailInfo.getIsDiscount());
            goodInfo.setMinDiscount(tableDetailInfo.getMinDiscount());

            //营业端的 getUnitPrice是商品的原价（含做法）。减去做法的价格得到商品原价。
            goodInfo.setPrice(tableDetailInfo.getUnitPrice() - tableDetailInfo.getFlavorPrice());
            // The price set just above leaves out flavour: with UnitPrice 28 and FlavorPrice 3 it
            // is 25.
            goodInfo.setSpecials(tableDetailInfo.getSpecials());
            goodInfo.setWeightable(tableDetailInfo.getIsWeighable());
            goodInfo.setMeasureUnit(tableDetailInfo.getMeasureUnit());
            goodInfo.setImage(tableDetailInfo.getImages());
            goodInfo.setGoodsClass(tableDetailInfo.getGoodsClassID());
            goodInfo.setParentClassID(tableDetailInfo.getParentGoodsClassID());
            goodInfo.setId(tableDetailInfo.getGoodsID());
            goodInfo.setGoodsType(tableDetailInfo.getGoodsType());
            goodInfo.setGoodsCode(tableDetailInfo.getGoodsCode());
            goodInfo.setGoodsName(tableDetailInfo.getGoodsName());
            goodInfo.setEnableGoodsFlavor(tableDetailInfo.getIsEnableGoodsFlavor());
            // Temporary goods take the line's DiscountPrice as their special price. This
            // overwrites the Specials value copied a few lines earlier.
            if (goodInfoSelected.isTemporaryMake() == 1) {
                goodInfo.setSpecials(tableDetailInfo.getDiscountPrice());
            }
        }
        // Bill-side IDs and state are copied whether or not goods data exists.
        goodInfoSelected.setOrderDetailID(tableDetailInfo.getOrderDetailID());
        goodInfoSelected.setRestaurantDetailID(tableDetailInfo.getRestaurantDetailID());
        goodInfoSelected.setState(tableDetailInfo.getRestaurantState());
        goodInfoSelected.setModify(tableDetailInfo.getIsModify());
        //营业端只有新版下的 getUnitPrice 是原价，去掉做法为商品最终单价
        if(VersionStrategy.INSTANCE.getGoOldVersion()) {
            // The old-version branch keeps UnitPrice with flavour included and sets no separate
            // flavour price. The other branch, for UnitPrice 28 and FlavorPrice 3, stores a unit
            // price of 25 and a flavour unit price of 3.
            goodInfoSelected.setUnitPrice(tableDetailInfo.getUnitPrice());
        }else{
            goodInfoSelected.setUnitPrice(tableDetailInfo.getUnitPrice() - tableDetailInfo.getFlavorPrice());
            goodInfoSelected.setFlavorUnitPrice(tableDetailInfo.getFlavorPrice());
        }
        goodInfoSelected.setDiscountPrice(tableDetailInfo.getDiscountPrice());
        // A weighable line counts as one item whose weight is Number, so 1.35 becomes count 1 and
        // weight 1.35.
        if (tableDetailInfo.getIsWeighable() == 1) {
            goodInfoSelected.setCount(1);
            goodInfoSelected.setWeight(tableDetailInfo.getNumber());
        } else {
            // The cast truncates toward zero: a Number of 2.0 gives 2, and any fraction would be
            // dropped.
            goodInfoSelected.setCount((int) tableDetailInfo.getNumber());
        }
        // Starts from the billed line total; the packed branch below may reduce it.
        goodInfoSelected.setTotalPrice(tableDetailInfo.getTotalMoney());
        // Without the flag the flavour list is left as it was; for a reused selection that means
        // its earlier value stays.
        if (tableDetailInfo.getIsEnableGoodsFlavor() == 1) {
            goodInfoSelected.setSelectFlavorList(tableDetailInfo.getGoodsFlavorList());
        }
        goodInfoSelected.setNote(tableDetailInfo.getRemark());
        // Set first and then read back on the next line, so the box handling follows what the
        // selection now holds.
        goodInfoSelected.setPack(tableDetailInfo.getIsPack());
        if (goodInfoSelected.isPack() == 1) {
            RestaurantOrderListBean.RestaurantOrderDetailLunchbox lunchboxInfo = tableDetailInfo.getDetailLunchboxInfo();
            // A packed line with no box info keeps the full line total.
            if (lunchboxInfo != null) {
                //下面这个是app的
                ConsumeLunchboxInfo consumeLunchboxInfo = new ConsumeLunchboxInfo(
                        lunchboxInfo.LunchboxID,
                        lunchboxInfo.LunchboxCode,
                        lunchboxInfo.LunchboxName,
                        lunchboxInfo.LunchboxQty,
                        lunchboxInfo.LunchboxUnit,
                        lunchboxInfo.Price,
                        lunchboxInfo.DiscountPrice

                );
                // Two box objects are built from the same data: this ConsumeLunchboxInfo on the
                // selection, and a LunchboxInfo on the goods data when goods data exists.
                goodInfoSelected.setLunchboxInfo(consumeLunchboxInfo);

                if (goodInfo != null) {
                    //下面这个是营业端的
                    LunchboxInfo tmpLunchboxInfo = new LunchboxInfo(
                            lunchboxInfo.getLunchboxID(),
                            lunchboxInfo.getLunchboxCode(),
                            lunchboxInfo.getLunchboxName(),
                            lunchboxInfo.Images,
                            lunchboxInfo.getPrice(),
                            lunchboxInfo.Specials,
                            lunchboxInfo.IsPoint,
                            lunchboxInfo.PointType,
                            lunchboxInfo.IsDiscount,
                            lunchboxInfo.MinDiscount,
                            lunchboxInfo.getLunchboxUnit(),
                            lunchboxInfo.SpecsName,
                            lunchboxInfo.LunchboxQty,
                            lunchboxInfo.getDiscountPrice()
                    );
                    // Attaches the catalogue-side box; this step is skipped when goodInfo is null.
                    goodInfo.setLunchboxInfo(tmpLunchboxInfo);
                }

                //计算餐盒总价
                int detaillunchBoxNum = lunchboxInfo.getLunchboxQty();
                // Box count: for a weighable line it is LunchboxQty alone. Otherwise it is
                // LunchboxQty times the truncated count, so 1 box each for 3 dishes gives 3.
                if (tableDetailInfo.getIsWeighable() != 1) {
                    detaillunchBoxNum *= (int) tableDetailInfo.getNumber();
                }
                // The charge is the box count times the box DiscountPrice, rounded to two
                // decimals, or 0 when IsModify is 2; 3 boxes at 1.5 give 4.50. Locale.US keeps a
                // dot as the decimal mark so Double.valueOf can parse the text. A default locale
                // with a decimal comma would make it throw NumberFormatException.
                double lunchBoxPrice = tableDetailInfo.getIsModify() != 2 ? Double.valueOf(String.format(Locale.US, "%.2f", detaillunchBoxNum * lunchboxInfo.getDiscountPrice())) : 0;
                // The line total less the box charge, rounded again through %.2f: 79.50 minus 4.50
                // gives 75.00. The rounding also removes binary fraction noise left by the
                // subtraction.
                goodInfoSelected.setTotalPrice(Double.valueOf(String.format(Locale.US, "%.2f", goodInfoSelected.getTotalPrice() - lunchBoxPrice)));
            }
        }

        //套餐单品列表
        goodInfoSelected.setComboGoodsList(tableDetailInfo.ComboDetail);
        // ComboDetail and TgCouponInfo go to the setters as they are, null included. This runs for
        // every line, packed or not.
        goodInfoSelected.setGroupPurchaseModel(tableDetailInfo.TgCouponInfo);
        // Each staff entry is changed in place: it is marked selected and given StaffID as both id
        // and staffId. The same list is then set as the selection's staff. A null or empty list
        // leaves the selected staff as it was.
        List<TranseServiceStaff> comList = tableDetailInfo.getComList();
        if (comList != null && comList.size() > 0) {
            for (TranseServiceStaff person : comList) {
                person.setSelected(true);
                person.setId(person.getStaffID());
                person.setStaffId(person.getStaffID());
            }
            goodInfoSelected.setSelectedStaff(comList);
        }

        // Only the old-version path recomputes prices here, passing null as the third argument. In
        // the other path, the prices copied from the bill stand, and the member, manual discount
        // and calcMode are not used.
        if(VersionStrategy.INSTANCE.getGoOldVersion()) {
            CalcProductPrice.calcProductPrice(goodInfoSelected, curMemberInfo, null, manualDiscountInfo,calcMode);
        }

        // When goodsSelectData was given, this is that same object, so a caller holding it already
        // sees every change.
        return goodInfoSelected;
    }
}
