/*
 * Holds one catering consumption order as a tree of nested beans (an order header, item lines,
 * coupon entries, activity entries, payments and staff) and moves that tree between Android
 * components through Parcel. Each Parcelable class writes its fields in writeToParcel and reads
 * them back in the same order, both in its Parcel constructor, which the static CREATOR calls, and
 * in readFromParcel, which refills an existing instance. The outer bean nests OrderBean,
 * ConponsBean and DetailsBean by calling their own writers and CREATORs, and carries
 * ActivitiesBean through Java serialization because that class is not Parcelable. CalcCouponBean
 * reuses the same header, line and coupon beans in a smaller four-part bundle. Some fields on the
 * outer bean and on DetailsBean live on the instance but are not part of the parcel layout.
 */
package com.lanrobex.cateringmobile.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanrobex.cateringmobile.business.catering.model.ConsumeLunchboxInfo;
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCombo;
import com.lanrobex.cateringmobile.business.table.bean.TranseServiceStaff;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Top-level order bundle. Only the first ten fields, Order through RequestId, take part in
 * parceling. The rest live only on the instance that set them.
 */
public class ConsumeOrderBean implements Parcelable {

    /**
     * Written with writeParcelable, which stores the class name before the contents. A null header
     * is written as a null marker and read back as null.
     */
    private OrderBean Order;
    /**
     * Typed list. writeTypedList writes a negative count for null, and createTypedArrayList turns
     * that back into null, so null and empty lists stay distinct across a parcel.
     */
    private List<PaymentsBean> Payments;
    private List<TranseServiceStaff> Staffs;
    /**
     * Unlike the typed lists, this list goes through writeList and readList because ActivitiesBean
     * is only Serializable. The reader fills a freshly made ArrayList, so a null list comes back
     * empty rather than null.
     */
    private List<ActivitiesBean> Activities;
    private List<ConponsBean> Conpons;
    private String MemberPwd;
    private String ReservationOrderID;
    private List<DetailsBean> Details;
    private String APIVersionNumber;
    private String RequestId;
    /**
     * TgCouponLogIDArr and every field below it are not written by writeToParcel. A copy built by
     * CREATOR therefore has them at their initial values (null, and 0 for OrderFlag), while
     * readFromParcel leaves whatever the target instance already held.
     */
    private List<String> TgCouponLogIDArr;
    /**
     * MemID, OrderID, OnAccountID and Remark also exist on OrderBean as separate fields. Setting
     * one here does not change the header's copy, and nothing in this class keeps them in step.
     */
    private String MemID = null;
    private String OrderID = null;
    private String OnAccountID = null;
    private String Remark = null;
    private int OrderFlag;

    /**
     * Leaves every list and object field null, so each getter returns null until its setter runs.
     * Writing such a bean is still valid because null lists and a null header are encoded as
     * markers.
     */
    public ConsumeOrderBean() {

    }

    /**
     * Rebuilds a bean from a parcel filled by writeToParcel. Parcel stores no field names, so the
     * reads must follow the write order exactly. Swapping two reads of the same kind silently
     * mixes values, and a mismatched kind shifts every later read.
     */
    protected ConsumeOrderBean(Parcel in) {
        // Passing OrderBean's class loader lets the parcel resolve the class name that
        // writeParcelable stored in front of the header.
        Order = in.readParcelable(OrderBean.class.getClassLoader());
        Payments = in.createTypedArrayList(PaymentsBean.CREATOR);
        Staffs = in.createTypedArrayList(TranseServiceStaff.CREATOR);
        // A list must be supplied here because readList appends into the list it is given rather
        // than returning one.
        Activities = new ArrayList<>();
        in.readList(Activities, ActivitiesBean.class.getClassLoader());
        Conpons = in.createTypedArrayList(ConponsBean.CREATOR);
        // readString returns null wherever writeString was given null, so these three strings can
        // come back null.
        MemberPwd = in.readString();
        ReservationOrderID = in.readString();
        Details = in.createTypedArrayList(DetailsBean.CREATOR);
        APIVersionNumber = in.readString();
        RequestId = in.readString();
    }

    /**
     * Android looks up this static field by name when unparceling. newArray supplies correctly
     * typed arrays for Parcel methods that build arrays.
     */
    public static final Parcelable.Creator<ConsumeOrderBean> CREATOR = new Parcelable.Creator<ConsumeOrderBean>() {
        @Override
        public ConsumeOrderBean createFromParcel(Parcel source) {
            return new ConsumeOrderBean(source);
        }

        @Override
        public ConsumeOrderBean[] newArray(int size) {
            return new ConsumeOrderBean[size];
        }
    };

    /**
     * Returns the stored header itself rather than a copy. Changes made through the result show up
     * in this bean and in any later parcel of it.
     */
    public OrderBean getOrder() {
        return Order;
    }

    public void setOrder(OrderBean Order) {
        this.Order = Order;
    }

    /**
     * May return null: the no-arg constructor leaves it unset, and a null list round-trips through
     * the parcel as null.
     */
    public List<PaymentsBean> getPayments() {
        return Payments;
    }

    /**
     * Stores the caller's list by reference, so later edits to that list are seen here and in any
     * parcel written afterwards.
     */
    public void setPayments(List<PaymentsBean> Payments) {
        this.Payments = Payments;
    }

    /**
     * This is the bean-level staff list, distinct from the per-line Staffs and ComList lists on
     * each DetailsBean.
     */
    public List<TranseServiceStaff> getStaffs() {
        return Staffs;
    }

    public void setStaffs(List<TranseServiceStaff> Staffs) {
        this.Staffs = Staffs;
    }

    public List<ActivitiesBean> getActivities() {
        return Activities;
    }

    public void setActivities(List<ActivitiesBean> Activities) {
        this.Activities = Activities;
    }

    public List<ConponsBean> getConpons() {
        return Conpons;
    }

    public void setConpons(List<ConponsBean> Conpons) {
        this.Conpons = Conpons;
    }

    public String getMemberPwd() {
        return MemberPwd;
    }

    public void setMemberPwd(String MemberPwd) {
        this.MemberPwd = MemberPwd;
    }

    public String getReservationOrderID() {
        return ReservationOrderID;
    }

    public void setReservationOrderID(String ReservationOrderID) {
        this.ReservationOrderID = ReservationOrderID;
    }

    /**
     * Returns the live list of order lines. Adding or removing entries through it changes what
     * writeToParcel will send.
     */
    public List<DetailsBean> getDetails() {
        return Details;
    }

    public void setDetails(List<DetailsBean> Details) {
        this.Details = Details;
    }

    public String getAPIVersionNumber() {
        return APIVersionNumber;
    }

    public void setAPIVersionNumber(String APIVersionNumber) {
        this.APIVersionNumber = APIVersionNumber;
    }

    public String getRequestId() {
        return RequestId;
    }

    public void setRequestId(String RequestId) {
        this.RequestId = RequestId;
    }

    public List<String> getTgCouponLogIDArr() {
        return TgCouponLogIDArr;
    }

    public void setTgCouponLogIDArr(List<String> TgCouponLogIDArr) {
        this.TgCouponLogIDArr = TgCouponLogIDArr;
    }

    public String getMemID() {
        return MemID;
    }

    public void setMemID(String MemID) {
        this.MemID = MemID;
    }

    /**
     * The bean-level order id defaults to null, while OrderBean's own OrderID defaults to an empty
     * string.
     */
    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String OrderID) {
        this.OrderID = OrderID;
    }

    public String getOnAccountID() {
        return OnAccountID;
    }

    public void setOnAccountID(String OnAccountID) {
        this.OnAccountID = OnAccountID;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public int getOrderFlag() {
        return OrderFlag;
    }

    public void setOrderFlag(int OrderFlag) {
        this.OrderFlag = OrderFlag;
    }

    /**
     * No contents flag is reported for the outer bean.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes ten parts in a fixed order: header, payments, staff, activities, coupons, member
     * password, reservation id, details, API version and request id. The incoming flags are passed
     * to the nested header so it sees the same write context.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.Order, flags);
        dest.writeTypedList(this.Payments);
        dest.writeTypedList(this.Staffs);
        // writeList sends each element through writeValue. An ActivitiesBean is neither Parcelable
        // nor a collection or primitive wrapper, so it is stored via Java serialization.
        dest.writeList(this.Activities);
        dest.writeTypedList(this.Conpons);
        dest.writeString(this.MemberPwd);
        dest.writeString(this.ReservationOrderID);
        dest.writeTypedList(this.Details);
        dest.writeString(this.APIVersionNumber);
        dest.writeString(this.RequestId);
    }

    /**
     * Refills this existing instance, reading the same ten parts in the same order as the Parcel
     * constructor. Fields outside the parcel layout, such as MemID and OrderFlag, keep their
     * current values instead of being reset.
     */
    public void readFromParcel(Parcel source) {
        this.Order = source.readParcelable(OrderBean.class.getClassLoader());
        this.Payments = source.createTypedArrayList(PaymentsBean.CREATOR);
        this.Staffs = source.createTypedArrayList(TranseServiceStaff.CREATOR);
        // Replaces the old activity list before reading, so entries present before the call are
        // dropped rather than having the parcel's entries appended to them.
        this.Activities = new ArrayList<>();
        source.readList(this.Activities, ActivitiesBean.class.getClassLoader());
        this.Conpons = source.createTypedArrayList(ConponsBean.CREATOR);
        this.MemberPwd = source.readString();
        this.ReservationOrderID = source.readString();
        this.Details = source.createTypedArrayList(DetailsBean.CREATOR);
        this.APIVersionNumber = source.readString();
        this.RequestId = source.readString();
    }

    /**
     * Order header holding amounts, codes, ids and int flags for one order. Every field is
     * parceled in declaration order, so a round trip through CREATOR reproduces all of them, nulls
     * included.
     */
    public static class OrderBean implements Parcelable {

        /**
         * Money amounts are doubles, so sums of them carry binary rounding error; for example 0.1
         * + 0.2 evaluates to 0.30000000000000004 rather than 0.3.
         */
        private double ActivityAmount;
        private double CouponAmount;
        private double ZeroAmount;
        private double SingleAmount;
        /**
         * Initial values such as Source 3, IsResting 1 and the empty-string ids apply only to
         * headers made with the no-arg constructor. The Parcel constructor overwrites every field
         * with whatever was written.
         */
        private double SingleAmountRatio = 0.0;
        private int Source = 3;
        private String BillCode;
        private int OrderType;
        private String MemID;
        private double TotalMoney;
        private double DiscountMoney;
        private double TotalPoint;
        private String Remark;
        private double TotalNum;
        private int IsResting = 1;
        /**
         * These ids default to an empty string rather than null. A setter or a parcel can still
         * put null in them, because writeString and readString carry null through unchanged.
         */
        private String ShopID = "";
        private String BatchCode = "";
        private String HandCode = "";
        /**
         * IsFreeCharge and the other int flags are plain ints. This class does not restrict them
         * to particular values, and any int round-trips through the parcel.
         */
        private int IsFreeCharge;
        private String FreeChargeRemark;
        private String CreateTime = "0";
        private String WaterBillCode = "";
        private int OpenType;
        private String RoomID = "";
        private String OrderID = "";
        private int RestaurantPeopleNum = 0;
        private String OnAccountID;
        private String RestaurantCode;
        private double ComboCouponAmount;
        private double VoucherCouponAmount;
        private int IsManualDiscount = 0;
        private double ManualSingleAmount;
        private double ManualSingleAmountRatio;

        public OrderBean() {

        }

        /**
         * Reads the 33 values in the exact sequence writeToParcel writes them. Adding a field
         * means placing it at the same position here, in writeToParcel and in readFromParcel.
         */
        protected OrderBean(Parcel in) {
            ActivityAmount = in.readDouble();
            CouponAmount = in.readDouble();
            ZeroAmount = in.readDouble();
            SingleAmount = in.readDouble();
            SingleAmountRatio = in.readDouble();
            Source = in.readInt();
            BillCode = in.readString();
            OrderType = in.readInt();
            MemID = in.readString();
            TotalMoney = in.readDouble();
            DiscountMoney = in.readDouble();
            TotalPoint = in.readDouble();
            Remark = in.readString();
            TotalNum = in.readDouble();
            IsResting = in.readInt();
            ShopID = in.readString();
            BatchCode = in.readString();
            HandCode = in.readString();
            IsFreeCharge = in.readInt();
            FreeChargeRemark = in.readString();
            CreateTime = in.readString();
            WaterBillCode = in.readString();
            OpenType = in.readInt();
            RoomID = in.readString();
            OrderID = in.readString();
            RestaurantPeopleNum = in.readInt();
            OnAccountID = in.readString();
            RestaurantCode = in.readString();
            ComboCouponAmount = in.readDouble();
            VoucherCouponAmount = in.readDouble();
            IsManualDiscount = in.readInt();
            ManualSingleAmount = in.readDouble();
            ManualSingleAmountRatio = in.readDouble();
        }

        /**
         * Reached through readParcelable in ConsumeOrderBean and CalcCouponBean, and used directly
         * when a header is parceled on its own.
         */
        public static final Creator<OrderBean> CREATOR = new Creator<OrderBean>() {
            @Override
            public OrderBean createFromParcel(Parcel source) {
                return new OrderBean(source);
            }

            @Override
            public OrderBean[] newArray(int size) {
                return new OrderBean[size];
            }
        };

        public double getActivityAmount() {
            return ActivityAmount;
        }

        public void setActivityAmount(double ActivityAmount) {
            this.ActivityAmount = ActivityAmount;
        }

        public double getCouponAmount() {
            return CouponAmount;
        }

        public void setCouponAmount(double CouponAmount) {
            this.CouponAmount = CouponAmount;
        }

        public double getZeroAmount() {
            return ZeroAmount;
        }

        public void setZeroAmount(double ZeroAmount) {
            this.ZeroAmount = ZeroAmount;
        }

        public double getSingleAmount() {
            return SingleAmount;
        }

        public void setSingleAmount(double SingleAmount) {
            this.SingleAmount = SingleAmount;
        }

        public double getSingleAmountRatio() {
            return SingleAmountRatio;
        }

        public void setSingleAmountRatio(double SingleAmountRatio) {
            this.SingleAmountRatio = SingleAmountRatio;
        }

        public int getSource() {
            return Source;
        }

        public void setSource(int Source) {
            this.Source = Source;
        }

        public String getBillCode() {
            return BillCode;
        }

        public void setBillCode(String BillCode) {
            this.BillCode = BillCode;
        }

        public int getOrderType() {
            return OrderType;
        }

        public void setOrderType(int OrderType) {
            this.OrderType = OrderType;
        }

        public String getMemID() {
            return MemID;
        }

        public void setMemID(String MemID) {
            this.MemID = MemID;
        }

        public double getTotalMoney() {
            return TotalMoney;
        }

        public void setTotalMoney(double TotalMoney) {
            this.TotalMoney = TotalMoney;
        }

        public double getDiscountMoney() {
            return DiscountMoney;
        }

        public void setDiscountMoney(double DiscountMoney) {
            this.DiscountMoney = DiscountMoney;
        }

        public double getTotalPoint() {
            return TotalPoint;
        }

        public void setTotalPoint(double TotalPoint) {
            this.TotalPoint = TotalPoint;
        }

        public int getIsFreeCharge() {
            return IsFreeCharge;
        }

        public void setIsFreeCharge(int IsFreeCharge) {
            this.IsFreeCharge = IsFreeCharge;
        }

        public String getFreeChargeRemark() {
            return FreeChargeRemark;
        }

        public void setFreeChargeRemark(String FreeChargeRemark) {
            this.FreeChargeRemark = FreeChargeRemark;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        /**
         * The quantity total is a double, so fractional counts are representable.
         */
        public double getTotalNum() {
            return TotalNum;
        }

        public void setTotalNum(double TotalNum) {
            this.TotalNum = TotalNum;
        }

        public int getIsResting() {
            return IsResting;
        }

        public void setIsResting(int IsResting) {
            this.IsResting = IsResting;
        }

        public String getShopID() {
            return ShopID;
        }

        public void setShopID(String ShopID) {
            this.ShopID = ShopID;
        }

        public String getBatchCode() {
            return BatchCode;
        }

        public void setBatchCode(String BatchCode) {
            this.BatchCode = BatchCode;
        }

        public String getHandCode() {
            return HandCode;
        }

        public void setHandCode(String HandCode) {
            this.HandCode = HandCode;
        }

        /**
         * Returns the text "0" until set, unlike most other string fields here, which start empty.
         */
        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getWaterBillCode() {
            return WaterBillCode;
        }

        public void setWaterBillCode(String WaterBillCode) {
            this.WaterBillCode = WaterBillCode;
        }

        public int getOpenType() {
            return OpenType;
        }

        public void setOpenType(int OpenType) {
            this.OpenType = OpenType;
        }

        public String getRoomID() {
            return RoomID;
        }

        public void setRoomID(String RoomID) {
            this.RoomID = RoomID;
        }

        public String getOrderID() {
            return OrderID;
        }

        public void setOrderID(String OrderID) {
            this.OrderID = OrderID;
        }

        /**
         * Accepts any int, including zero and negatives; no range check is made.
         */
        public int getRestaurantPeopleNum() {
            return RestaurantPeopleNum;
        }

        public void setRestaurantPeopleNum(int RestaurantPeopleNum) {
            this.RestaurantPeopleNum = RestaurantPeopleNum;
        }

        public String getOnAccountID() {
            return OnAccountID;
        }

        public void setOnAccountID(String OnAccountID) {
            this.OnAccountID = OnAccountID;
        }

        public String getRestaurantCode() {
            return RestaurantCode;
        }

        public void setRestaurantCode(String restaurantCode) {
            RestaurantCode = restaurantCode;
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

        public double getManualSingleAmountRatio() {
            return ManualSingleAmountRatio;
        }

        public void setManualSingleAmountRatio(double manualSingleAmountRatio) {
            ManualSingleAmountRatio = manualSingleAmountRatio;
        }

        /**
         * Only plain numbers and strings are written, so no contents flag is reported.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes doubles, ints and strings only. The flags argument is unused because this bean
         * nests no parcelables.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(this.ActivityAmount);
            dest.writeDouble(this.CouponAmount);
            dest.writeDouble(this.ZeroAmount);
            dest.writeDouble(this.SingleAmount);
            dest.writeDouble(this.SingleAmountRatio);
            dest.writeInt(this.Source);
            dest.writeString(this.BillCode);
            dest.writeInt(this.OrderType);
            dest.writeString(this.MemID);
            dest.writeDouble(this.TotalMoney);
            dest.writeDouble(this.DiscountMoney);
            dest.writeDouble(this.TotalPoint);
            dest.writeString(this.Remark);
            dest.writeDouble(this.TotalNum);
            dest.writeInt(this.IsResting);
            dest.writeString(this.ShopID);
            dest.writeString(this.BatchCode);
            dest.writeString(this.HandCode);
            dest.writeInt(this.IsFreeCharge);
            dest.writeString(this.FreeChargeRemark);
            dest.writeString(this.CreateTime);
            dest.writeString(this.WaterBillCode);
            dest.writeInt(this.OpenType);
            dest.writeString(this.RoomID);
            dest.writeString(this.OrderID);
            dest.writeInt(this.RestaurantPeopleNum);
            dest.writeString(this.OnAccountID);
            dest.writeString(this.RestaurantCode);
            dest.writeDouble(this.ComboCouponAmount);
            dest.writeDouble(this.VoucherCouponAmount);
            dest.writeInt(this.IsManualDiscount);
            dest.writeDouble(this.ManualSingleAmount);
            dest.writeDouble(this.ManualSingleAmountRatio);
        }

        /**
         * Overwrites every field of this instance in writeToParcel order. Because all fields are
         * in the layout, no value from before the call survives, unlike the outer bean's
         * readFromParcel.
         */
        public void readFromParcel(Parcel source) {
            this.ActivityAmount = source.readDouble();
            this.CouponAmount = source.readDouble();
            this.ZeroAmount = source.readDouble();
            this.SingleAmount = source.readDouble();
            this.SingleAmountRatio = source.readDouble();
            this.Source = source.readInt();
            this.BillCode = source.readString();
            this.OrderType = source.readInt();
            this.MemID = source.readString();
            this.TotalMoney = source.readDouble();
            this.DiscountMoney = source.readDouble();
            this.TotalPoint = source.readDouble();
            this.Remark = source.readString();
            this.TotalNum = source.readDouble();
            this.IsResting = source.readInt();
            this.ShopID = source.readString();
            this.BatchCode = source.readString();
            this.HandCode = source.readString();
            this.IsFreeCharge = source.readInt();
            this.FreeChargeRemark = source.readString();
            this.CreateTime = source.readString();
            this.WaterBillCode = source.readString();
            this.OpenType = source.readInt();
            this.RoomID = source.readString();
            this.OrderID = source.readString();
            this.RestaurantPeopleNum = source.readInt();
            this.OnAccountID = source.readString();
            this.RestaurantCode = source.readString();
            this.ComboCouponAmount = source.readDouble();
            this.VoucherCouponAmount = source.readDouble();
            this.IsManualDiscount = source.readInt();
            this.ManualSingleAmount = source.readDouble();
            this.ManualSingleAmountRatio = source.readDouble();
        }
    }

    /**
     * Activity entry carried in the outer bean's Activities list. It is Serializable rather than
     * Parcelable, which is why the outer bean uses writeList and readList for it. Its three fields
     * are restored by Java serialization, not by any code here.
     */
    public static class ActivitiesBean implements Serializable {
        private String ActId;
        private String ActName;
        private double ActivityAmount;

        public String getActId() {
            return ActId;
        }

        public void setActId(String ActId) {
            this.ActId = ActId;
        }

        public double getActivityAmount() {
            return ActivityAmount;
        }

        public void setActivityAmount(double ActivityAmount) {
            this.ActivityAmount = ActivityAmount;
        }

        public String getActName() {
            return ActName;
        }

        public void setActName(String ActName) {
            this.ActName = ActName;
        }
    }

    /**
     * Coupon entry parceled as two strings and one double. It is used by both ConsumeOrderBean and
     * CalcCouponBean.
     */
    public static class ConponsBean implements Parcelable {

        private String ConponSendId;
        private String ConponCode;
        private double CouponAmount;

        public ConponsBean() {

        }

        /**
         * Reads the send id, the code and the amount in write order. readFromParcel repeats the
         * same three reads on an existing instance.
         */
        protected ConponsBean(Parcel in) {
            ConponSendId = in.readString();
            ConponCode = in.readString();
            CouponAmount = in.readDouble();
        }

        /**
         * Passed to createTypedArrayList by the outer beans to rebuild each coupon in a list.
         */
        public static final Creator<ConponsBean> CREATOR = new Creator<ConponsBean>() {
            @Override
            public ConponsBean createFromParcel(Parcel source) {
                return new ConponsBean(source);
            }

            @Override
            public ConponsBean[] newArray(int size) {
                return new ConponsBean[size];
            }
        };

        public String getConponSendId() {
            return ConponSendId;
        }

        public void setConponSendId(String ConponSendId) {
            this.ConponSendId = ConponSendId;
        }

        public String getConponCode() {
            return ConponCode;
        }

        public void setConponCode(String ConponCode) {
            this.ConponCode = ConponCode;
        }

        /**
         * Per-coupon amount. OrderBean and DetailsBean each hold their own CouponAmount, and
         * nothing in this file keeps those totals in step with the entries.
         */
        public double getCouponAmount() {
            return CouponAmount;
        }

        public void setCouponAmount(double CouponAmount) {
            this.CouponAmount = CouponAmount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * This order fixes the coupon layout inside both outer beans. Changing it breaks reading
         * of ConsumeOrderBean and CalcCouponBean alike.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.ConponSendId);
            dest.writeString(this.ConponCode);
            dest.writeDouble(this.CouponAmount);
        }

        public void readFromParcel(Parcel source) {
            this.ConponSendId = source.readString();
            this.ConponCode = source.readString();
            this.CouponAmount = source.readDouble();
        }
    }

    /**
     * One order line. ModifyRemark, IsWeighable, MeasureUnit, NthActivityID, NthActivity and
     * TgCouponLogID are not parceled. A line rebuilt through CREATOR has them at null, 0, null,
     * null, null and the empty string respectively.
     */
    public static class DetailsBean implements Parcelable {

        /**
         * IsLimit starts at 1 while the other int flags start at 0. These starting values matter
         * only for lines built with the no-arg constructor.
         */
        private int IsModify = 0;
        private int IsLimit = 1;
        private int GoodsType = 0;
        private int IsCombo;
        private double DiscountAmount = 0.0;
        private double CouponAmount = 0.0;
        private double DiscountPrice = 0.0;
        /**
         * Quantity is a double, so a line can hold a fractional amount.
         */
        private double Number = 0.0;
        private double TotalMoney = 0.0;
        private String ModifyRemark;
        private long PassDate;
        private String GID = "";
        private String BatchCode = "";
        private String GoodsID = "";
        private String GoodsCode = "";
        private String GoodsName = "";
        private String SpecsId = "";
        private String GoodsClassID = "";
        private String MemberCountCardID = "";
        private String StaffType = "";
        /**
         * Staffs and ComList are both lists of TranseServiceStaff, parceled separately with the
         * same CREATOR. A null list stays null after a round trip, unlike the outer Activities
         * list.
         */
        private List<TranseServiceStaff> Staffs = null;
        private String Remark = "";
        private int IsTemporaryMake = 0;
        private int IsWeighable = 0;
        private String MeasureUnit = null;
        private int IsWaitMake = 0;
        private int IsPack = 0;
        private int isMustGoods = 0;
        private String NthActivityID = null;
        /**
         * NthActivity implements neither Parcelable nor Serializable, so writeTypedList cannot
         * accept this list as the types stand.
         */
        private List<NthActivity> NthActivity;
        private String OrderDetailID = "";
        private String TgCouponLogID = "";
        private double TgCouponAmount = 0.0;
        private List<TranseServiceStaff> ComList = null;
        private List<TasteItemBean> GoodsFlavorList = null;
        /**
         * A single nested object written with writeParcelable, so it carries its class name and
         * may be null.
         */
        private ConsumeLunchboxInfo DetailLunchboxInfo = null;
        /**
         * Written just before TgCouponAmount, which is the last value in the line's layout.
         */
        private List<GoodInfoCombo> ComboDetail = null;

        public DetailsBean() {

        }

        /**
         * Reads 31 values in writeToParcel order. The nested list readers depend on each element
         * class's CREATOR consuming exactly what that class wrote, so a layout change in any of
         * those classes also misaligns every later field here.
         */
        protected DetailsBean(Parcel in) {
            IsModify = in.readInt();
            IsLimit = in.readInt();
            GoodsType = in.readInt();
            IsCombo = in.readInt();
            DiscountAmount = in.readDouble();
            CouponAmount = in.readDouble();
            DiscountPrice = in.readDouble();
            Number = in.readDouble();
            TotalMoney = in.readDouble();
            PassDate = in.readLong();
            GID = in.readString();
            BatchCode = in.readString();
            GoodsID = in.readString();
            GoodsCode = in.readString();
            GoodsName = in.readString();
            SpecsId = in.readString();
            GoodsClassID = in.readString();
            MemberCountCardID = in.readString();
            StaffType = in.readString();
            Staffs = in.createTypedArrayList(TranseServiceStaff.CREATOR);
            Remark = in.readString();
            IsTemporaryMake = in.readInt();
            IsWaitMake = in.readInt();
            IsPack = in.readInt();
            isMustGoods = in.readInt();
            OrderDetailID = in.readString();
            ComList = in.createTypedArrayList(TranseServiceStaff.CREATOR);
            GoodsFlavorList = in.createTypedArrayList(TasteItemBean.CREATOR);
            DetailLunchboxInfo = in.readParcelable(ConsumeLunchboxInfo.class.getClassLoader());
            ComboDetail = in.createTypedArrayList(GoodInfoCombo.CREATOR);
            // TgCouponAmount is parceled while TgCouponLogID is not. After a CREATOR round trip
            // the amount survives and the id is the empty string.
            TgCouponAmount = in.readDouble();
        }

        /**
         * Used by createTypedArrayList in both outer beans to rebuild each line.
         */
        public static final Creator<DetailsBean> CREATOR = new Creator<DetailsBean>() {
            @Override
            public DetailsBean createFromParcel(Parcel source) {
                return new DetailsBean(source);
            }

            @Override
            public DetailsBean[] newArray(int size) {
                return new DetailsBean[size];
            }
        };

        public int getIsModify() {
            return IsModify;
        }

        public void setIsModify(int IsModify) {
            this.IsModify = IsModify;
        }

        public int getIsLimit() {
            return IsLimit;
        }

        public void setIsLimit(int IsLimit) {
            this.IsLimit = IsLimit;
        }

        public int getGoodsType() {
            return GoodsType;
        }

        public void setGoodsType(int GoodsType) {
            this.GoodsType = GoodsType;
        }

        public int getIsCombo() {
            return IsCombo;
        }

        public void setIsCombo(int IsCombo) {
            this.IsCombo = IsCombo;
        }

        public double getDiscountAmount() {
            return DiscountAmount;
        }

        public void setDiscountAmount(double DiscountAmount) {
            this.DiscountAmount = DiscountAmount;
        }

        public double getCouponAmount() {
            return CouponAmount;
        }

        public void setCouponAmount(double CouponAmount) {
            this.CouponAmount = CouponAmount;
        }

        public double getDiscountPrice() {
            return DiscountPrice;
        }

        public void setDiscountPrice(double DiscountPrice) {
            this.DiscountPrice = DiscountPrice;
        }

        public double getNumber() {
            return Number;
        }

        public void setNumber(double Number) {
            this.Number = Number;
        }

        public double getTotalMoney() {
            return TotalMoney;
        }

        public void setTotalMoney(double TotalMoney) {
            this.TotalMoney = TotalMoney;
        }

        public String getModifyRemark() {
            return ModifyRemark;
        }

        public void setModifyRemark(String ModifyRemark) {
            this.ModifyRemark = ModifyRemark;
        }

        /**
         * Holds 0 until set. Any long round-trips through writeLong and readLong unchanged.
         */
        public long getPassDate() {
            return PassDate;
        }

        public void setPassDate(long PassDate) {
            this.PassDate = PassDate;
        }

        public String getGID() {
            return GID;
        }

        public void setGID(String GID) {
            this.GID = GID;
        }

        public String getBatchCode() {
            return BatchCode;
        }

        public void setBatchCode(String BatchCode) {
            this.BatchCode = BatchCode;
        }

        public String getGoodsID() {
            return GoodsID;
        }

        public void setGoodsID(String GoodsID) {
            this.GoodsID = GoodsID;
        }

        public String getGoodsCode() {
            return GoodsCode;
        }

        public void setGoodsCode(String GoodsCode) {
            this.GoodsCode = GoodsCode;
        }

        public String getGoodsName() {
            return GoodsName;
        }

        public void setGoodsName(String GoodsName) {
            this.GoodsName = GoodsName;
        }

        public String getSpecsId() {
            return SpecsId;
        }

        public void setSpecsId(String SpecsId) {
            this.SpecsId = SpecsId;
        }

        public String getGoodsClassID() {
            return GoodsClassID;
        }

        public void setGoodsClassID(String GoodsClassID) {
            this.GoodsClassID = GoodsClassID;
        }

        public String getMemberCountCardID() {
            return MemberCountCardID;
        }

        public void setMemberCountCardID(String MemberCountCardID) {
            this.MemberCountCardID = MemberCountCardID;
        }

        public String getStaffType() {
            return StaffType;
        }

        public void setStaffType(String StaffType) {
            this.StaffType = StaffType;
        }

        public List<TranseServiceStaff> getStaffs() {
            return Staffs;
        }

        public void setStaffs(List<TranseServiceStaff> staffs) {
            Staffs = staffs;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        public int getIsTemporaryMake() {
            return IsTemporaryMake;
        }

        public void setIsTemporaryMake(int isTemporaryMake) {
            IsTemporaryMake = isTemporaryMake;
        }

        /**
         * This value is held only in memory. A line rebuilt by CREATOR reports 0 here whatever the
         * sender had set.
         */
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

        public int getIsWaitMake() {
            return IsWaitMake;
        }

        public void setIsWaitMake(int isWaitMake) {
            IsWaitMake = isWaitMake;
        }

        public int getIsPack() {
            return IsPack;
        }

        public void setIsPack(int isPack) {
            IsPack = isPack;
        }

        public int getIsMustGoods() {
            return isMustGoods;
        }

        public void setIsMustGoods(int mustGoods) {
            isMustGoods = mustGoods;
        }

        public String getNthActivityID() {
            return NthActivityID;
        }

        public void setNthActivityID(String NthActivityID) {
            this.NthActivityID = NthActivityID;
        }

        public String getOrderDetailID() {
            return OrderDetailID;
        }

        public void setOrderDetailID(String OrderDetailID) {
            this.OrderDetailID = OrderDetailID;
        }

        public String getTgCouponLogID() {
            return TgCouponLogID;
        }

        public void setTgCouponLogID(String TgCouponLogID) {
            this.TgCouponLogID = TgCouponLogID;
        }

        public double getTgCouponAmount() {
            return TgCouponAmount;
        }

        public void setTgCouponAmount(double TgCouponAmount) {
            this.TgCouponAmount = TgCouponAmount;
        }

        /**
         * Returns the stored list itself, so callers edit this line's list directly.
         */
        public List<TranseServiceStaff> getComList() {
            return ComList;
        }

        public void setComList(List<TranseServiceStaff> comList) {
            ComList = comList;
        }

        /**
         * May be null, since the field starts null and a null typed list is read back as null.
         */
        public List<TasteItemBean> getGoodsFlavorList() {
            return GoodsFlavorList;
        }

        public void setGoodsFlavorList(List<TasteItemBean> goodsFlavorList) {
            GoodsFlavorList = goodsFlavorList;
        }

        public ConsumeLunchboxInfo getDetailLunchboxInfo() {
            return DetailLunchboxInfo;
        }

        public void setDetailLunchboxInfo(ConsumeLunchboxInfo detailLunchboxInfo) {
            DetailLunchboxInfo = detailLunchboxInfo;
        }

        public List<GoodInfoCombo> getComboDetail() {
            return ComboDetail;
        }

        public void setComboDetail(List<GoodInfoCombo> ComboDetail) {
            this.ComboDetail = ComboDetail;
        }

        public List<NthActivity> getNthActivity() {
            return NthActivity;
        }

        public void setNthActivity(List<NthActivity> nthActivity) {
            NthActivity = nthActivity;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Sets the line layout: int flags, the five doubles, PassDate as a long, the id and name
         * strings, staff, remark, more int flags, the detail id, then the nested lists, the
         * lunchbox object and TgCouponAmount. IsWeighable and MeasureUnit are declared among these
         * fields but are not written.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.IsModify);
            dest.writeInt(this.IsLimit);
            dest.writeInt(this.GoodsType);
            dest.writeInt(this.IsCombo);
            dest.writeDouble(this.DiscountAmount);
            dest.writeDouble(this.CouponAmount);
            dest.writeDouble(this.DiscountPrice);
            dest.writeDouble(this.Number);
            dest.writeDouble(this.TotalMoney);
            dest.writeLong(this.PassDate);
            dest.writeString(this.GID);
            dest.writeString(this.BatchCode);
            dest.writeString(this.GoodsID);
            dest.writeString(this.GoodsCode);
            dest.writeString(this.GoodsName);
            dest.writeString(this.SpecsId);
            dest.writeString(this.GoodsClassID);
            dest.writeString(this.MemberCountCardID);
            dest.writeString(this.StaffType);
            dest.writeTypedList(Staffs);
            dest.writeString(this.Remark);
            dest.writeInt(this.IsTemporaryMake);
            dest.writeInt(this.IsWaitMake);
            dest.writeInt(this.IsPack);
            dest.writeInt(this.isMustGoods);
            dest.writeString(this.OrderDetailID);
            dest.writeTypedList(ComList);
            dest.writeTypedList(GoodsFlavorList);
            // The incoming flags are passed to the nested lunchbox info so it sees the same write
            // context.
            dest.writeParcelable(DetailLunchboxInfo, flags);
            dest.writeTypedList(ComboDetail);
            dest.writeDouble(TgCouponAmount);
        }

        /**
         * Refills an existing line in the same order as the constructor. Fields outside the
         * layout, such as ModifyRemark, NthActivity and TgCouponLogID, keep whatever this instance
         * held before the call.
         */
        public void readFromParcel(Parcel source) {
            this.IsModify = source.readInt();
            this.IsLimit = source.readInt();
            this.GoodsType = source.readInt();
            this.IsCombo = source.readInt();
            this.DiscountAmount = source.readDouble();
            this.CouponAmount = source.readDouble();
            this.DiscountPrice = source.readDouble();
            this.Number = source.readDouble();
            this.TotalMoney = source.readDouble();
            this.PassDate = source.readLong();
            this.GID = source.readString();
            this.BatchCode = source.readString();
            this.GoodsID = source.readString();
            this.GoodsCode = source.readString();
            this.GoodsName = source.readString();
            this.SpecsId = source.readString();
            this.GoodsClassID = source.readString();
            this.MemberCountCardID = source.readString();
            this.StaffType = source.readString();
            Staffs = source.createTypedArrayList(TranseServiceStaff.CREATOR);
            this.Remark = source.readString();
            this.IsTemporaryMake = source.readInt();
            this.IsWaitMake = source.readInt();
            this.IsPack = source.readInt();
            this.isMustGoods = source.readInt();
            this.OrderDetailID = source.readString();
            ComList = source.createTypedArrayList(TranseServiceStaff.CREATOR);
            GoodsFlavorList = source.createTypedArrayList(TasteItemBean.CREATOR);
            DetailLunchboxInfo = source.readParcelable(ConsumeLunchboxInfo.class.getClassLoader());
            ComboDetail = source.createTypedArrayList(GoodInfoCombo.CREATOR);
            TgCouponAmount = source.readDouble();
        }
    }

    /**
     * Smaller bundle of a header, its lines, coupon entries and a selected-coupon list, parceled
     * in that order. All four fields are in the layout, so a round trip restores each of them,
     * with null lists kept as null.
     */
    public static class CalcCouponBean implements Parcelable{
        private OrderBean Order;
        private List<DetailsBean> Details;
        private List<ConponsBean> Conpons;
        /**
         * Elements are rebuilt through ConsumeCouponBean's CREATOR, so that class must read back
         * exactly what it writes for this list to load.
         */
        private List<ConsumeCouponBean> selectedCouponList;

        public CalcCouponBean() {

        }

        /**
         * Reads the header, lines, coupons and selected coupons in writeToParcel order. Each
         * nested reader must consume exactly what its writer produced for the later lists to line
         * up.
         */
        protected CalcCouponBean(Parcel in) {
            Order = in.readParcelable(OrderBean.class.getClassLoader());
            Details = in.createTypedArrayList(DetailsBean.CREATOR);
            Conpons = in.createTypedArrayList(ConponsBean.CREATOR);
            selectedCouponList = in.createTypedArrayList(ConsumeCouponBean.CREATOR);
        }

        public static final Creator<CalcCouponBean> CREATOR = new Creator<CalcCouponBean>() {
            @Override
            public CalcCouponBean createFromParcel(Parcel source) {
                return new CalcCouponBean(source);
            }

            @Override
            public CalcCouponBean[] newArray(int size) {
                return new CalcCouponBean[size];
            }
        };

        /**
         * Uses the same OrderBean type as the outer bean's header. Because setters store
         * references, one header object can be shared by a ConsumeOrderBean and a CalcCouponBean,
         * and changes through either are visible in both.
         */
        public OrderBean getOrder() {
            return Order;
        }

        public void setOrder(OrderBean Order) {
            this.Order = Order;
        }

        public List<DetailsBean> getDetails() {
            return Details;
        }

        public void setDetails(List<DetailsBean> Details) {
            this.Details = Details;
        }

        public List<ConponsBean> getConpons() {
            return Conpons;
        }

        public void setConpons(List<ConponsBean> Conpons) {
            this.Conpons = Conpons;
        }

        public List<ConsumeCouponBean> getSelectedCouponList() {
            return selectedCouponList;
        }

        public void setSelectedCouponList(List<ConsumeCouponBean> selectedCouponList) {
            this.selectedCouponList = selectedCouponList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the header first with the incoming flags, then three typed lists. Each null list
         * is written as a negative count.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.Order, flags);
            dest.writeTypedList(this.Details);
            dest.writeTypedList(this.Conpons);
            dest.writeTypedList(this.selectedCouponList);
        }

        /**
         * Replaces all four fields of this instance. Because every field is in the layout, nothing
         * from before the call survives.
         */
        public void readFromParcel(Parcel source) {
            this.Order = source.readParcelable(OrderBean.class.getClassLoader());
            this.Details = source.createTypedArrayList(DetailsBean.CREATOR);
            this.Conpons = source.createTypedArrayList(ConponsBean.CREATOR);
            this.selectedCouponList = source.createTypedArrayList(ConsumeCouponBean.CREATOR);
        }
    }

    /**
     * Plain holder with public fields and no accessors. It shares ActivitiesBean's field names but
     * is unrelated to it by type. It implements neither Parcelable nor Serializable and is carried
     * by DetailsBean's NthActivity list, which is not parceled.
     */
    public static class NthActivity{
        public String ActId;
        public double ActivityAmount;
        public String ActName;
    }
}
