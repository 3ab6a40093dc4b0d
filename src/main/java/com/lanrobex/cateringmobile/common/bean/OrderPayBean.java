/*
 * Models a payment-order response: a status int, code and message strings, and a DataBean carrying
 * the order's type, total, identifiers, creation time, payment list and an API version number.
 * Both the outer class and DataBean are Parcelable. The outer writeToParcel nests DataBean through
 * writeParcelable, so rebuilding an OrderPayBean also rebuilds its DataBean and each PaymentsBean
 * in its list. In each class the write method, the Parcel constructor and readFromParcel share one
 * field order that must be kept aligned.
 */
package com.lanrobex.cateringmobile.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderPayBean implements Parcelable {

    private int status;
    private String code;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.status);
        dest.writeString(this.code);
        dest.writeString(this.msg);
        // writeParcelable stores the data object's class name ahead of it, which is why the
        // readers pass DataBean's class loader; a null data reads back as null.
        dest.writeParcelable(this.data, flags);
    }

    /**
     * Refills an existing object instead of building a new one; its reads must follow the write
     * order above exactly.
     */
    public void readFromParcel(Parcel source) {
        this.status = source.readInt();
        this.code = source.readString();
        this.msg = source.readString();
        this.data = source.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Leaves data null, so callers of getData must handle null until it is set.
     */
    public OrderPayBean() {
    }

    protected OrderPayBean(Parcel in) {
        this.status = in.readInt();
        this.code = in.readString();
        this.msg = in.readString();
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    public static final Creator<OrderPayBean> CREATOR = new Creator<OrderPayBean>() {
        @Override
        public OrderPayBean createFromParcel(Parcel source) {
            return new OrderPayBean(source);
        }

        @Override
        public OrderPayBean[] newArray(int size) {
            return new OrderPayBean[size];
        }
    };

    public static class DataBean implements Parcelable {

        private int OrderType;
        private double TotalMoney;
        /**
         * New instances start with empty strings for the three identifiers, but a null written to
         * the Parcel reads back as null.
         */
        private String OrderID = "";
        private String RestaurantOrderId = "";
        private String BillCode = "";
        /**
         * Stored and parcelled as a plain long; this class gives it no unit.
         */
        private long CreateTime;
        /**
         * Starts null. writeTypedList writes a null list as a marker that createTypedArrayList
         * turns back into null, while an empty list comes back as an empty ArrayList.
         */
        private List<PaymentsBean> Payments;
        private int APIVersionNumber;

        public int getOrderType() {
            return OrderType;
        }

        public void setOrderType(int OrderType) {
            this.OrderType = OrderType;
        }

        public double getTotalMoney() {
            return TotalMoney;
        }

        public void setTotalMoney(double TotalMoney) {
            this.TotalMoney = TotalMoney;
        }

        public String getOrderID() {
            return OrderID;
        }

        public void setOrderID(String OrderID) {
            this.OrderID = OrderID;
        }

        public String getRestaurantOrderId() {
            return RestaurantOrderId;
        }

        public void setRestaurantOrderId(String RestaurantOrderId) {
            this.RestaurantOrderId = RestaurantOrderId;
        }

        public String getBillCode() {
            return BillCode;
        }

        public void setBillCode(String BillCode) {
            this.BillCode = BillCode;
        }

        public long getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(long CreateTime) {
            this.CreateTime = CreateTime;
        }

        public List<PaymentsBean> getPayments() {
            return Payments;
        }

        public void setPayments(List<PaymentsBean> Payments) {
            this.Payments = Payments;
        }

        public int getAPIVersionNumber() {
            return APIVersionNumber;
        }

        public void setAPIVersionNumber(int APIVersionNumber) {
            this.APIVersionNumber = APIVersionNumber;
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            this.OrderType = in.readInt();
            this.TotalMoney = in.readDouble();
            this.OrderID = in.readString();
            this.RestaurantOrderId = in.readString();
            this.BillCode = in.readString();
            this.CreateTime = in.readLong();
            // Rebuilds each payment through PaymentsBean.CREATOR, so PaymentsBean must stay
            // Parcelable with a matching creator.
            this.Payments = in.createTypedArrayList(PaymentsBean.CREATOR);
            this.APIVersionNumber = in.readInt();
        }

        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.OrderType);
            dest.writeDouble(this.TotalMoney);
            dest.writeString(this.OrderID);
            dest.writeString(this.RestaurantOrderId);
            dest.writeString(this.BillCode);
            dest.writeLong(this.CreateTime);
            // Typed lists store elements without their class names, so every reader has to name
            // PaymentsBean.CREATOR, as both readers here do.
            dest.writeTypedList(this.Payments);
            dest.writeInt(this.APIVersionNumber);
        }

        /**
         * Mirrors the DataBean Parcel constructor so an existing object can be reused; both must
         * follow the write order.
         */
        public void readFromParcel(Parcel source) {
            this.OrderType = source.readInt();
            this.TotalMoney = source.readDouble();
            this.OrderID = source.readString();
            this.RestaurantOrderId = source.readString();
            this.BillCode = source.readString();
            this.CreateTime = source.readLong();
            this.Payments = source.createTypedArrayList(PaymentsBean.CREATOR);
            this.APIVersionNumber = source.readInt();
        }
    }
}
