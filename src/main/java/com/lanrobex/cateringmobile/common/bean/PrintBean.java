/*
 * Gathers what a receipt print needs: the order, the print template, item details, giveaway lines,
 * a reprint flag and the order-level fields that OrderPayBean.DataBean also carries, apart from
 * the API version number. It is Parcelable so the whole print job can be handed to another
 * component. writeToParcel and the Parcel constructor must keep the same twelve-step order, with
 * nested objects written through writeParcelable and lists through writeTypedList.
 */
package com.lanrobex.cateringmobile.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PrintBean implements Parcelable {

    /**
     * 是否是补打
     */
    private boolean isRepeatPrint = false;
    /**
     * Written with its class name, so the reader rebuilds it through ResOrderBean's loader; it may
     * be null.
     */
    private ResOrderBean order;
    /**
     * 模板内容
     */
    private PrintTemplateBean template;
    /**
     * 菜品详情
     */
    private List<ResGoodDetail> details = new ArrayList<>();
    /**
     * 赠品
     */
    private List<OilGivenPrintBean> giveaway = new ArrayList<>();

    /**
     * 订单类型
     */
    private int OrderType;
    /**
     * 金额
     */
    private double TotalMoney;
    /**
     * 小票号
     */
    private String OrderID = "";
    private String RestaurantOrderId = "";
    /**
     * 账单代码
     */
    private String BillCode = "";
    /**
     * 创建时间
     */
    private long CreateTime;
    /**
     * 支付方式
     */
    private List<PaymentsBean> Payments;

    /**
     * A new PrintBean has empty details and giveaway lists but a null Payments list, so callers
     * that loop over payments must set it first.
     */
    public PrintBean() {
    }

    /**
     * This constructor is the only reader of the parcel form in this class. Each list is rebuilt
     * through its element type's CREATOR, and a list written as null comes back null, so the
     * empty-list defaults do not survive that case.
     */
    protected PrintBean(Parcel in) {
        this.isRepeatPrint = in.readByte() != 0;
        this.order = in.readParcelable(ResOrderBean.class.getClassLoader());
        this.template = in.readParcelable(PrintTemplateBean.class.getClassLoader());
        this.details = in.createTypedArrayList(ResGoodDetail.CREATOR);
        this.giveaway = in.createTypedArrayList(OilGivenPrintBean.CREATOR);
        this.OrderType = in.readInt();
        this.TotalMoney = in.readDouble();
        this.OrderID = in.readString();
        this.RestaurantOrderId = in.readString();
        this.BillCode = in.readString();
        this.CreateTime = in.readLong();
        this.Payments = in.createTypedArrayList(PaymentsBean.CREATOR);
    }

    public static final Creator<PrintBean> CREATOR = new Creator<PrintBean>() {
        @Override
        public PrintBean createFromParcel(Parcel in) {
            return new PrintBean(in);
        }

        @Override
        public PrintBean[] newArray(int size) {
            return new PrintBean[size];
        }
    };

    /**
     * 是否是补打
     */
    public boolean isRepeatPrint() {
        return isRepeatPrint;
    }

    /**
     * 是否是补打
     */
    public void setRepeatPrint(boolean repeatPrint) {
        isRepeatPrint = repeatPrint;
    }

    public ResOrderBean getOrder() {
        return order;
    }

    public void setOrder(ResOrderBean order) {
        this.order = order;
    }

    public PrintTemplateBean getTemplate() {
        return template;
    }

    public void setTemplate(PrintTemplateBean template) {
        this.template = template;
    }

    public List<ResGoodDetail> getDetails() {
        return details;
    }

    public void setDetails(List<ResGoodDetail> details) {
        this.details = details;
    }

    public List<OilGivenPrintBean> getGiveaway() {
        return giveaway;
    }

    public void setGiveaway(List<OilGivenPrintBean> giveaway) {
        this.giveaway = giveaway;
    }

    public int getOrderType() {
        return OrderType;
    }

    public void setOrderType(int orderType) {
        OrderType = orderType;
    }

    public double getTotalMoney() {
        return TotalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        TotalMoney = totalMoney;
    }

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public String getRestaurantOrderId() {
        return RestaurantOrderId;
    }

    public void setRestaurantOrderId(String restaurantOrderId) {
        RestaurantOrderId = restaurantOrderId;
    }

    public String getBillCode() {
        return BillCode;
    }

    public void setBillCode(String billCode) {
        BillCode = billCode;
    }

    public long getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(long createTime) {
        CreateTime = createTime;
    }

    public List<PaymentsBean> getPayments() {
        return Payments;
    }

    public void setPayments(List<PaymentsBean> payments) {
        Payments = payments;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (this.isRepeatPrint ? 1 : 0));
        dest.writeParcelable(this.order, flags);
        dest.writeParcelable(this.template, flags);
        // Typed lists omit element class names, so each element type here must match the CREATOR
        // the constructor reads it with.
        dest.writeTypedList(this.details);
        dest.writeTypedList(this.giveaway);
        dest.writeInt(this.OrderType);
        dest.writeDouble(this.TotalMoney);
        dest.writeString(this.OrderID);
        dest.writeString(this.RestaurantOrderId);
        dest.writeString(this.BillCode);
        dest.writeLong(this.CreateTime);
        dest.writeTypedList(this.Payments);
    }
}
