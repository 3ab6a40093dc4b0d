/*
 * Holds the data of one catering consume order (an order header, payments, staff, activities,
 * coupon entries and line items) and carries it between Android components through Parcel. Each
 * Parcelable type here writes its fields in one fixed sequence in writeToParcel. It reads that
 * same sequence back twice: in its protected Parcel constructor, which its CREATOR calls, and in
 * readFromParcel, which refills an instance that already exists. The outer bean nests one
 * OrderBean, typed lists of DetailsBean and ConponsBean, and a generic list of Serializable
 * ActivitiesBean, while each DetailsBean carries its own Serializable NthActivity list.
 * CalcCouponBean reuses OrderBean, DetailsBean and ConponsBean alongside a list of
 * ConsumeCouponBean in a payload of its own.
 */
package com.lanrobex.cateringmobileOld.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanrobex.cateringmobile.business.catering.model.ConsumeLunchboxInfo;
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCombo;
import com.lanrobex.cateringmobile.business.table.bean.TranseServiceStaff;
import com.lanrobex.cateringmobile.common.bean.ConsumeCouponBean;
import com.lanrobex.cateringmobile.common.bean.PaymentsBean;
import com.lanrobex.cateringmobile.common.bean.TasteItemBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Top-level order payload. Its getters return the stored objects and lists themselves, so a caller
 * that adds to a list returned by getDetails or getPayments changes this bean directly. No field
 * is checked or computed here. Any consistency between the header amounts and the line items must
 * come from whoever fills the bean.
 */
public class ConsumeOrderBean implements Parcelable {

    /**
     * Parceled first, through writeParcelable, which records the class name before the contents. A
     * null header therefore comes back null on the reading side.
     */
    private OrderBean Order;
    private String MemberPwd;
    private String ReservationOrderID;
    private String APIVersionNumber;
    private String RequestId;
    /**
     * Rebuilt through PaymentsBean.CREATOR, so PaymentsBean must stay Parcelable for this
     * typed-list read to work.
     */
    private List<PaymentsBean> Payments;
    /**
     * Order-level staff, parceled as a typed list through TranseServiceStaff.CREATOR. DetailsBean
     * keeps its own separate staff lists.
     */
    private List<TranseServiceStaff> Staffs;
    /**
     * The elements are Serializable rather than Parcelable. This is the one list here that goes
     * through the generic writeList/readList path instead of the typed-list calls.
     */
    private List<ActivitiesBean> Activities;
    private List<ConponsBean> Conpons;
    private List<DetailsBean> Details;
    /**
     * Parceled last, as a plain string list. A null list is written as a negative count and comes
     * back null from createStringArrayList.
     */
    private List<String> TgCouponLogIDArr;

    public OrderBean getOrder() {
        return Order;
    }

    public void setOrder(OrderBean Order) {
        this.Order = Order;
    }

    public List<PaymentsBean> getPayments() {
        return Payments;
    }

    public void setPayments(List<PaymentsBean> Payments) {
        this.Payments = Payments;
    }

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


    /**
     * Returns the stored list, so the caller shares it with this bean.
     */
    public List<String> getTgCouponLogIDArr() {
        return TgCouponLogIDArr;
    }

    /**
     * Keeps the reference it is given. Later changes the caller makes to that list show up here
     * and are parceled with it.
     */
    public void setTgCouponLogIDArr(List<String> tgCouponLogIDArr) {
        TgCouponLogIDArr = tgCouponLogIDArr;
    }


    /**
     * Leaves every field null. The typed-list, parcelable, string and string-list writes all
     * accept null, so an empty bean can still be parceled. Callers of the getters must handle
     * null, though.
     */
    public ConsumeOrderBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: Order, Payments, Staffs, Activities,
     * Conpons, MemberPwd, ReservationOrderID, Details, APIVersionNumber, RequestId, TgCouponLogIDArr.
     */
    protected ConsumeOrderBean(Parcel in) {
        // Passing OrderBean's class loader lets readParcelable find the class named in the stream.
        // It returns null if the header was written as null.
        this.Order = in.readParcelable(OrderBean.class.getClassLoader());
        // Returns null when writeTypedList was given null. Otherwise it returns a new ArrayList
        // whose elements are each rebuilt by PaymentsBean.CREATOR.
        this.Payments = in.createTypedArrayList(PaymentsBean.CREATOR);
        this.Staffs = in.createTypedArrayList(TranseServiceStaff.CREATOR);
        // A new list is made because readList fills the list it is handed rather than creating
        // one. A null Activities list on the writing side is therefore rebuilt here as an empty
        // list, not null, unlike the typed lists around it.
        this.Activities = new ArrayList<ActivitiesBean>();
        in.readList(this.Activities, ActivitiesBean.class.getClassLoader());
        this.Conpons = in.createTypedArrayList(ConponsBean.CREATOR);
        // Strings are read in write order. MemberPwd and ReservationOrderID sit between the
        // Conpons list and the Details list, so moving either one in writeToParcel would shift
        // both list reads.
        this.MemberPwd = in.readString();
        this.ReservationOrderID = in.readString();
        this.Details = in.createTypedArrayList(DetailsBean.CREATOR);
        this.APIVersionNumber = in.readString();
        this.RequestId = in.readString();
        // Last read, so appending a new field means adding it after this line here, in
        // readFromParcel and in writeToParcel.
        this.TgCouponLogIDArr = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        // Zero declares that no parceled content holds file descriptors. None of the fields here
        // are descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write sequence is the wire format. The Parcel constructor and readFromParcel must
        // read the same types in the same order, because Parcel records no field names. If a
        // writeInt were inserted before MemberPwd, for example, readString would take that int's
        // four bytes as MemberPwd's length prefix and every later value would be misread.
        dest.writeParcelable(this.Order, flags);
        dest.writeTypedList(Payments);
        dest.writeTypedList(Staffs);
        // writeList stores each element with a type tag and, because ActivitiesBean is
        // Serializable, as Java-serialized bytes. This costs more per element than the typed
        // lists.
        dest.writeList(Activities);
        dest.writeTypedList(Conpons);
        dest.writeString(this.MemberPwd);
        dest.writeString(this.ReservationOrderID);
        dest.writeTypedList(Details);
        dest.writeString(this.APIVersionNumber);
        dest.writeString(this.RequestId);
        dest.writeStringList(this.TgCouponLogIDArr);
    }

    /**
     * Refills this existing instance with the same reads, in the same order, as the Parcel
     * constructor. Every field is replaced rather than merged, including the lists. It must be
     * edited together with the constructor whenever writeToParcel changes.
     */
    public void readFromParcel(Parcel source) {
        this.Order = source.readParcelable(OrderBean.class.getClassLoader());
        this.Payments = source.createTypedArrayList(PaymentsBean.CREATOR);
        this.Staffs = source.createTypedArrayList(TranseServiceStaff.CREATOR);
        this.Activities = new ArrayList<ActivitiesBean>();
        source.readList(this.Activities, ActivitiesBean.class.getClassLoader());
        this.Conpons = source.createTypedArrayList(ConponsBean.CREATOR);
        this.MemberPwd = source.readString();
        this.ReservationOrderID = source.readString();
        this.Details = source.createTypedArrayList(DetailsBean.CREATOR);
        this.APIVersionNumber = source.readString();
        this.RequestId = source.readString();
        this.TgCouponLogIDArr = source.createStringArrayList();
    }

    /**
     * Static field that the Parcel framework looks up by this exact name to rebuild instances.
     * createFromParcel hands the parcel to the protected constructor.
     */
    public static final Parcelable.Creator<ConsumeOrderBean> CREATOR = new Parcelable.Creator<ConsumeOrderBean>() {
        @Override
        public ConsumeOrderBean createFromParcel(Parcel source) {
            return new ConsumeOrderBean(source);
        }

        @Override
        public ConsumeOrderBean[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new ConsumeOrderBean[size];
        }
    };


    /**
     * Order header, nested as a single parcelable inside ConsumeOrderBean and CalcCouponBean. The
     * field initializers below run in both constructors. In the Parcel constructor every parceled
     * field is then overwritten, so defaults such as IsResting 1 or CreateTime "0" only survive
     * where the writer still held them.
     */
    public static class OrderBean implements Parcelable {

        /**
         * Starts at 1, not 0, for a header built with the no-arg constructor.
         */
        private int IsResting = 1;
        private String ShopID = "";
        private String BatchCode = "";
        private String HandCode = "";
        /**
         * Kept as a string and parceled with writeString; nothing in this class parses it as a
         * time.
         */
        private String CreateTime = "0";
        private String WaterBillCode = "";
        private String RoomID = "";
        private String OrderID = "";
        private int RestaurantPeopleNum = 0;
        private int IsManualDiscount = 0;//是否手动修改整单折让金额

        private String OnAccountID;//挂账ID

        private String RestaurantCode;//包厢编码

        private double ComboCouponAmount;// 组合券优惠总金额
        private double VoucherCouponAmount;// 整单优惠券总金额
        private double ManualSingleAmount;// 手动修改整单折让金额
        private double ManualSingleAmountRatio;//手动修改整单折让比例


        /**
         * Keeps the initializer values. BillCode, MemID, Remark, FreeChargeRemark, OnAccountID and
         * RestaurantCode stay null, and all the amounts, OrderType, IsFreeCharge and OpenType stay
         * 0.
         */
        public OrderBean() {
            super();
        }

        private double ActivityAmount;//活动优惠总额
        private double CouponAmount;//优惠券总额
        private double ZeroAmount;//抹零总额
        private double SingleAmount;//整单折让金额
        private double SingleAmountRatio = 0.0;//整单折让比例
        /**
         * Starts at 3 for a header built here. No code in this class reads or changes it except
         * the accessors and the parcel methods.
         */
        private int Source = 3;
        /**
         * Null by default, unlike the ids above it that start as empty strings. writeString
         * accepts null and readString returns it as null.
         */
        private String BillCode;
        private int OrderType;//订单类型
        private String MemID;
        private double TotalMoney;//支付总额
        private double DiscountMoney;//订单优惠金额
        /**
         * Held as a double, not an int, so fractional points survive the round trip through
         * writeDouble and readDouble.
         */
        private double TotalPoint;//订单赠送积分
        private int IsFreeCharge;//是否为免单
        private String FreeChargeRemark;//免单备注说明
        private String Remark;//订单备注
        /**
         * A double, so fractional quantities are allowed. The line items keep their own quantity
         * in DetailsBean.Number.
         */
        private double TotalNum;//订单商品总数量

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

        /**
         * OpenType's field is declared further down, after the last accessor. Java allows this,
         * and its getter and setter work the same way.
         */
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

        public void setIsManualDiscount(int manualDiscount) {
            IsManualDiscount = manualDiscount;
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
         * Declared after the accessors, but in the stream it sits between WaterBillCode and
         * RoomID. Only that position matters for parceling, not where the field is declared.
         */
        private int OpenType;


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here differs from the declaration order. It starts with five doubles
            // (ActivityAmount through SingleAmountRatio), then the int Source, the string
            // BillCode, and so on. Both readers below repeat this field for field, and all three
            // blocks must stay aligned. Reading Source as the first value, for example, would take
            // half of ActivityAmount's eight bytes as an int.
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
            // The group from IsResting to HandCode is written here, after TotalNum, even though
            // those fields are declared first in the class.
            dest.writeInt(this.IsResting);
            dest.writeString(this.ShopID);
            dest.writeString(this.BatchCode);
            dest.writeString(this.HandCode);
            dest.writeInt(this.IsFreeCharge);
            dest.writeString(this.FreeChargeRemark);
            dest.writeString(this.CreateTime);
            dest.writeString(this.WaterBillCode);
            // OpenType goes out as an int at this point, between two strings, so a reader that
            // skips it would read RoomID's length from OpenType's value.
            dest.writeInt(this.OpenType);
            dest.writeString(this.RoomID);
            dest.writeString(this.OrderID);
            dest.writeInt(this.RestaurantPeopleNum);
            dest.writeString(this.OnAccountID);
            dest.writeString(this.RestaurantCode);
            dest.writeDouble(this.ComboCouponAmount);
            dest.writeDouble(this.VoucherCouponAmount);

            // The manual-discount int and its two doubles close the stream. A new field appended
            // after them must be appended in the same place in both readers.
            dest.writeInt(this.IsManualDiscount);
            dest.writeDouble(this.ManualSingleAmount);
            dest.writeDouble(this.ManualSingleAmountRatio);
        }

        /**
         * Refills this header with the same sequence as the Parcel constructor. Every parceled
         * field is overwritten, so values set on this instance beforehand are lost.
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

        /**
         * Used by CREATOR. The reads mirror writeToParcel exactly, from the five leading doubles
         * to ManualSingleAmountRatio.
         */
        protected OrderBean(Parcel in) {
            this.ActivityAmount = in.readDouble();
            this.CouponAmount = in.readDouble();
            this.ZeroAmount = in.readDouble();
            this.SingleAmount = in.readDouble();
            this.SingleAmountRatio = in.readDouble();
            this.Source = in.readInt();
            this.BillCode = in.readString();
            this.OrderType = in.readInt();
            this.MemID = in.readString();
            this.TotalMoney = in.readDouble();
            this.DiscountMoney = in.readDouble();
            this.TotalPoint = in.readDouble();
            this.Remark = in.readString();
            this.TotalNum = in.readDouble();
            this.IsResting = in.readInt();
            this.ShopID = in.readString();
            this.BatchCode = in.readString();
            this.HandCode = in.readString();
            this.IsFreeCharge = in.readInt();
            this.FreeChargeRemark = in.readString();
            this.CreateTime = in.readString();
            this.WaterBillCode = in.readString();
            this.OpenType = in.readInt();
            this.RoomID = in.readString();
            this.OrderID = in.readString();
            this.RestaurantPeopleNum = in.readInt();
            this.OnAccountID = in.readString();
            this.RestaurantCode = in.readString();
            this.ComboCouponAmount = in.readDouble();
            this.VoucherCouponAmount = in.readDouble();

            this.IsManualDiscount = in.readInt();
            this.ManualSingleAmount = in.readDouble();
            this.ManualSingleAmountRatio = in.readDouble();
        }

        /**
         * Lets writeParcelable and readParcelable in the enclosing beans rebuild the header.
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
    }

    /**
     * Serializable rather than Parcelable, so it travels inside the outer Activities list as
     * Java-serialized bytes. It must stay loadable by the class loader passed to readList, and a
     * renamed or moved class would fail to deserialize.
     */
    public static class ActivitiesBean implements Serializable {

        private String ActId;
        /**
         * A double, carried through Java serialization along with the two strings.
         */
        private double ActivityAmount;
        private String ActName;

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

        public void setActName(String actName) {
            ActName = actName;
        }
    }


    /**
     * One order line item, parceled through writeTypedList and rebuilt through this class's
     * CREATOR. The flags, amounts and string fields have non-null defaults. The list and lunchbox
     * fields default to null, and NthActivity and ModifyRemark have no initializer, so they are
     * null too.
     */
    public static class DetailsBean implements Parcelable {

        private int IsModify = 0;//是否修改过折扣
        private int IsLimit = 1;
        /**
         * No initializer, so it is 0 for a new item. It is parceled as an int right after
         * GoodsType.
         */
        private int IsCombo;
        private int GoodsType = 0;
        private double DiscountAmount =0d;//商品折扣金额
        private double CouponAmount =0d;//商品优惠金额
        private double DiscountPrice =0d;//折扣后价格
        /**
         * Quantity for the line, as a double, so fractional quantities round-trip unchanged.
         */
        private double Number =0d;
        private double TotalMoney =0d;
        /**
         * A long, parceled with writeLong. Nothing here converts it to a date.
         */
        private long PassDate;
        private String GID = "";//商品唯一ID
        private String BatchCode = "";
        private String GoodsID = "";
        private String GoodsCode = "";
        private String GoodsName = "";
        private String SpecsId = "";
        private String GoodsClassID = "";
        private String MemberCountCardID = "";
        private String StaffType = "";
        /**
         * Null by default. writeTypedList writes a null list as a negative count, and
         * createTypedArrayList gives it back as null, so consumers must expect null as well as
         * empty.
         */
        private List<TranseServiceStaff> Staffs = null;
        private String Remark = "";
        private int IsTemporaryMake = 0;//是否临时制做 0否 1是
        private int IsWaitMake = 0;//是否等叫 0否 1是
        private int IsPack = 0;//是否打包 0否 1是
        /**
         * Lower-case field name, but it is parceled like the other flags. Its accessor is still
         * named getIsMustGoods.
         */
        private int isMustGoods = 0;//是否必选商品
        private String OrderDetailID = "";
        /**
         * A second TranseServiceStaff list, kept apart from Staffs. Both are rebuilt with
         * TranseServiceStaff.CREATOR.
         */
        private List<TranseServiceStaff> ComList = null;
        private List<TasteItemBean> GoodsFlavorList = null;
        /**
         * Parceled with writeParcelable, so its class name goes into the stream. It is read back
         * with ConsumeLunchboxInfo's class loader, and null is allowed.
         */
        private ConsumeLunchboxInfo DetailLunchboxInfo = null;
        /**
         * Each entry is rebuilt by GoodInfoCombo.CREATOR, so that class must stay Parcelable.
         */
        private List<GoodInfoCombo> ComboDetail = null;

        private String TgCouponLogID = "";
        /**
         * Declared next to TgCouponLogID but parceled last, after NthActivity.
         */
        private double TgCouponAmount = 0.0;

        /**
         * No initializer, so it is null until set. It is parceled as a string between
         * TgCouponLogID and NthActivity.
         */
        private String ModifyRemark;

        /**
         * Elements are Serializable and go through the generic writeList/readArrayList path rather
         * than a typed list.
         */
        private List<NthActivity> NthActivity;//多件折信息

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

        public void setGoodsType(int goodsType) {
            GoodsType = goodsType;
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

        public void setModifyRemark(String modifyRemark) {
            ModifyRemark = modifyRemark;
        }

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

        public void setStaffs(List<TranseServiceStaff> Staffs) {
            this.Staffs = Staffs;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public int getIsTemporaryMake() {
            return IsTemporaryMake;
        }

        public void setIsTemporaryMake(int isTemporaryMake) {
            IsTemporaryMake = isTemporaryMake;
        }

        public int getIsWaitMake() {
            return IsWaitMake;
        }

        public void setIsWaitMake(int IsWaitMake) {
            this.IsWaitMake = IsWaitMake;
        }

        public int getIsPack() {
            return IsPack;
        }

        public void setIsPack(int IsPack) {
            this.IsPack = IsPack;
        }

        public int getIsMustGoods() {
            return isMustGoods;
        }

        public void setIsMustGoods(int isMustGoods) {
            this.isMustGoods = isMustGoods;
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

        public void setTgCouponLogID(String tgCouponLogID) {
            TgCouponLogID = tgCouponLogID;
        }

        public double getTgCouponAmount() {
            return TgCouponAmount;
        }

        public void setTgCouponAmount(double tgCouponAmount) {
            TgCouponAmount = tgCouponAmount;
        }

        public List<TranseServiceStaff> getComList() {
            return ComList;
        }

        public void setComList(List<TranseServiceStaff> ComList) {
            this.ComList = ComList;
        }

        public List<TasteItemBean> getGoodsFlavorList() {
            return GoodsFlavorList;
        }

        public void setGoodsFlavorList(List<TasteItemBean> GoodsFlavorList) {
            this.GoodsFlavorList = GoodsFlavorList;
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

        public void setComboDetail(List<GoodInfoCombo> comboDetail) {
            ComboDetail = comboDetail;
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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is mostly the declaration order. GoodsType comes before IsCombo,
            // though, and the fields declared later are interleaved with list and parcelable
            // writes. Both readers must match every position, since a single misplaced int would
            // shift all the doubles and strings after it.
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
            // A nested typed list inside a typed list. Each TranseServiceStaff is written by its
            // own writeToParcel within this item's part of the stream.
            dest.writeTypedList(this.Staffs);
            dest.writeString(this.Remark);
            dest.writeInt(this.IsTemporaryMake);
            dest.writeInt(this.IsWaitMake);
            dest.writeInt(this.IsPack);
            dest.writeInt(this.isMustGoods);
            dest.writeString(this.OrderDetailID);
            dest.writeTypedList(this.ComList);
            dest.writeTypedList(this.GoodsFlavorList);
            // Passes flags through so the nested lunchbox object sees the same write flags as this
            // item.
            dest.writeParcelable(this.DetailLunchboxInfo, flags);
            dest.writeTypedList(this.ComboDetail);
            dest.writeString(this.TgCouponLogID);
            dest.writeString(this.ModifyRemark);
            // writeList tags each NthActivity as Serializable and stores its serialized bytes.
            // This is the costliest write per element in this item.
            dest.writeList(this.NthActivity);
            // Written last. TgCouponAmount is the final double of each item's block, and the next
            // item's IsModify follows it directly in the enclosing list.
            dest.writeDouble(this.TgCouponAmount);
        }

        /**
         * Refills this item with the same reads as the Parcel constructor, and it must change
         * whenever writeToParcel does. The lists are replaced with newly built ones, or null,
         * rather than merged into.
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
            // Must come after StaffType and before Remark, matching the writeTypedList position in
            // writeToParcel.
            this.Staffs = source.createTypedArrayList(TranseServiceStaff.CREATOR);
            this.Remark = source.readString();
            this.IsTemporaryMake = source.readInt();
            this.IsWaitMake = source.readInt();
            this.IsPack = source.readInt();
            this.isMustGoods = source.readInt();
            this.OrderDetailID = source.readString();
            this.ComList = source.createTypedArrayList(TranseServiceStaff.CREATOR);
            this.GoodsFlavorList = source.createTypedArrayList(TasteItemBean.CREATOR);
            this.DetailLunchboxInfo = source.readParcelable(ConsumeLunchboxInfo.class.getClassLoader());
            this.ComboDetail = source.createTypedArrayList(GoodInfoCombo.CREATOR);
            this.TgCouponLogID = source.readString();
            this.ModifyRemark = source.readString();
            // readArrayList returns null when the list was written as null, and otherwise a new
            // ArrayList. Its elements are deserialized with the DetailsBean class loader, and the
            // result is assigned to List<NthActivity> without an element type check.
            this.NthActivity = source.readArrayList(DetailsBean.class.getClassLoader());
            this.TgCouponAmount = source.readDouble();
        }

        /**
         * Keeps the field initializers: numeric fields 0 except IsLimit 1, and strings empty
         * except ModifyRemark. The list and lunchbox fields stay null.
         */
        public DetailsBean() {
            super();
        }

        /**
         * Used by CREATOR. It reads the same types in the same order as writeToParcel, ending with
         * TgCouponAmount after the NthActivity list.
         */
        protected DetailsBean(Parcel in) {
            this.IsModify = in.readInt();
            this.IsLimit = in.readInt();
            this.GoodsType = in.readInt();
            this.IsCombo = in.readInt();
            this.DiscountAmount = in.readDouble();
            this.CouponAmount = in.readDouble();
            this.DiscountPrice = in.readDouble();
            this.Number = in.readDouble();
            this.TotalMoney = in.readDouble();
            this.PassDate = in.readLong();
            this.GID = in.readString();
            this.BatchCode = in.readString();
            this.GoodsID = in.readString();
            this.GoodsCode = in.readString();
            this.GoodsName = in.readString();
            this.SpecsId = in.readString();
            this.GoodsClassID = in.readString();
            this.MemberCountCardID = in.readString();
            this.StaffType = in.readString();
            this.Staffs = in.createTypedArrayList(TranseServiceStaff.CREATOR);
            this.Remark = in.readString();
            this.IsTemporaryMake = in.readInt();
            this.IsWaitMake = in.readInt();
            this.IsPack = in.readInt();
            this.isMustGoods = in.readInt();
            this.OrderDetailID = in.readString();
            this.ComList = in.createTypedArrayList(TranseServiceStaff.CREATOR);
            this.GoodsFlavorList = in.createTypedArrayList(TasteItemBean.CREATOR);
            this.DetailLunchboxInfo = in.readParcelable(ConsumeLunchboxInfo.class.getClassLoader());
            this.ComboDetail = in.createTypedArrayList(GoodInfoCombo.CREATOR);
            this.TgCouponLogID = in.readString();
            this.ModifyRemark = in.readString();
            // Same null and element handling as in readFromParcel. A list written empty comes back
            // as an empty ArrayList, and one written null comes back null.
            this.NthActivity = in.readArrayList(DetailsBean.class.getClassLoader());
            this.TgCouponAmount = in.readDouble();
        }

        /**
         * Used by createTypedArrayList(DetailsBean.CREATOR) in ConsumeOrderBean and CalcCouponBean
         * to rebuild each line item in turn.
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
    }

    //多件折计算：活动ID，活动折扣信息
    public static class NthActivity implements Serializable {
        /**
         * Public fields with no accessors. They are carried only by Java serialization inside
         * DetailsBean's NthActivity list, so renaming or retyping one changes the serialized form
         * of that list.
         */
        public String ActId;
        public String ActName;
        public double ActivityAmount;

    }



    /**
     * Coupon entry parceled as a typed list in both ConsumeOrderBean and CalcCouponBean. The
     * fields are declared as id, amount, code, but they are written and read as id, code, amount.
     */
    public static class ConponsBean implements Parcelable {

        private String ConponSendId;
        private double CouponAmount;
        private String ConponCode;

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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Two strings, then a double. Swapping these writes without changing both readers
            // would make readString take CouponAmount's bytes as a string length.
            dest.writeString(this.ConponSendId);
            dest.writeString(this.ConponCode);
            dest.writeDouble(this.CouponAmount);
        }

        /**
         * Refills this entry in the write order: ConponSendId, ConponCode, CouponAmount.
         */
        public void readFromParcel(Parcel source) {
            this.ConponSendId = source.readString();
            this.ConponCode = source.readString();
            this.CouponAmount = source.readDouble();
        }

        /**
         * Leaves both strings null and CouponAmount 0. All three values parcel without error in
         * that state.
         */
        public ConponsBean() {
            super();
        }

        /**
         * Used by CREATOR and by createTypedArrayList in the enclosing beans. It reads the same
         * three values in write order.
         */
        protected ConponsBean(Parcel in) {
            this.ConponSendId = in.readString();
            this.ConponCode = in.readString();
            this.CouponAmount = in.readDouble();
        }

        /**
         * Rebuilds each ConponsBean for the typed-list reads of Conpons in ConsumeOrderBean and
         * CalcCouponBean.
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
    }

    /**
     * Separate parcelable payload that bundles an OrderBean header, DetailsBean items, ConponsBean
     * entries and a list of ConsumeCouponBean. It shares the nested types and their wire formats
     * with ConsumeOrderBean but has no payments, staff or activities.
     */
    public static class CalcCouponBean implements Parcelable {

        private OrderBean Order;
        private List<DetailsBean> Details;
        private List<ConponsBean> Conpons;
        /**
         * Lower-case, unlike its siblings, and rebuilt with ConsumeCouponBean.CREATOR, so that
         * class must stay Parcelable.
         */
        private List<ConsumeCouponBean> selectedCouponList;

        public OrderBean getOrder() {
            return Order;
        }

        public void setOrder(OrderBean order) {
            Order = order;
        }

        public List<DetailsBean> getDetails() {
            return Details;
        }

        public void setDetails(List<DetailsBean> details) {
            Details = details;
        }

        public List<ConponsBean> getConpons() {
            return Conpons;
        }

        public void setConpons(List<ConponsBean> conpons) {
            Conpons = conpons;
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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order: header, then items, then coupon entries, then selected coupons. Both
            // readers follow it. A null header or a null list is written in a form that reads back
            // as null.
            dest.writeParcelable(this.Order, flags);
            dest.writeTypedList(this.Details);
            dest.writeTypedList(this.Conpons);
            dest.writeTypedList(this.selectedCouponList);
        }

        /**
         * Refills this instance in the same order as the Parcel constructor. The lists are
         * replaced with newly built ones, or with null if they were written null.
         */
        public void readFromParcel(Parcel source) {
            this.Order = source.readParcelable(OrderBean.class.getClassLoader());
            this.Details = source.createTypedArrayList(DetailsBean.CREATOR);
            this.Conpons = source.createTypedArrayList(ConponsBean.CREATOR);
            this.selectedCouponList = source.createTypedArrayList(ConsumeCouponBean.CREATOR);
        }

        /**
         * Leaves the header and all three lists null.
         */
        public CalcCouponBean() {
            super();
        }

        /**
         * Used by CREATOR. It rebuilds the header through readParcelable and the three lists
         * through the CREATOR of each element type.
         */
        protected CalcCouponBean(Parcel in) {
            this.Order = in.readParcelable(OrderBean.class.getClassLoader());
            this.Details = in.createTypedArrayList(DetailsBean.CREATOR);
            this.Conpons = in.createTypedArrayList(ConponsBean.CREATOR);
            this.selectedCouponList = in.createTypedArrayList(ConsumeCouponBean.CREATOR);
        }

        /**
         * Lets this payload be rebuilt from a Parcel on its own. ConsumeOrderBean does not nest
         * it.
         */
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
    }
}
