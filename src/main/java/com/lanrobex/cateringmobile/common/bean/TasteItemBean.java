/*
 * Models one selectable taste value that can be passed through Android Parcels, compared by value,
 * copied, and turned into display text. getShowText joins a list of items into one line. equals
 * and hashCode use the same six fields and ignore IsFixed and disable. writeToParcel and the
 * Parcel constructor must keep the same field order, and the disable flag is not carried through a
 * Parcel.
 */
package com.lanrobex.cateringmobile.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Objects;

/**
 * 口味项
 */
public class TasteItemBean implements Parcelable {
    private String FlavorValueID = "";//口味 值的 主键
    private String FlavorID = "";//口味 的 主键
    private String ItemName;
    private double ItemPrice;
    private int IsSelected;//用户为此明细标记了选择
    private int IsFixed = 0;//强制显示&选中
    private int ItemQty = 0; //口味的份数

    /**
     * 列表口味显示
     */
    public static String getShowText(List<TasteItemBean> tasteList) {
        // A null or empty list falls through both checks and returns "".
        String tasteStr = "";
        if (tasteList != null) {
            int size = tasteList.size();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    TasteItemBean tasteItem = tasteList.get(i);
                    // An item with a quantity of 1 or less shows only its name. For example, items
                    // A (quantity 2) and B (quantity 0) give "Ax2，B".
                    if (tasteItem.getItemQty() > 1) {
                        tasteStr += tasteItem.getItemName() + "x" + tasteItem.getItemQty();
                    } else {
                        tasteStr += tasteItem.getItemName();
                    }
                    // The full-width comma goes between items only, never after the last one.
                    if (i != (size - 1)) {
                        tasteStr += "，";
                    }
                }
            }
        }
        return tasteStr;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TasteItemBean bean = (TasteItemBean) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. IsFixed and
        // disable are left out, so two items differing only in those fields are equal.
        return Double.compare(bean.ItemPrice, ItemPrice) == 0 &&
                IsSelected == bean.IsSelected &&
                Objects.equals(FlavorValueID, bean.FlavorValueID) &&
                Objects.equals(FlavorID, bean.FlavorID) &&
                Objects.equals(ItemName, bean.ItemName) &&
                ItemQty == bean.ItemQty;
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields that equals compares, so equal items always give the same hash.
        return Objects.hash(FlavorValueID, FlavorID, ItemName, ItemPrice, IsSelected, ItemQty);
    }

    /**
     * Reads fields in the order writeToParcel wrote them; changing either order alone would mix up
     * the values. disable is not read, so it comes back false.
     */
    protected TasteItemBean(Parcel in) {
        FlavorValueID = in.readString();
        FlavorID = in.readString();
        ItemName = in.readString();
        ItemPrice = in.readDouble();
        IsSelected = in.readInt();
        IsFixed = in.readInt();
        ItemQty = in.readInt();
    }


    /**
     * Leaves both IDs as "", ItemName null, every number 0 and disable false.
     */
    public TasteItemBean() {

    }

    /**
     * Builds a new instance field by field. Unlike the Parcel path, this carries disable and
     * IsFixed across.
     */
    public TasteItemBean copy() {
        TasteItemBean bean = new TasteItemBean();
        bean.FlavorID = this.FlavorID;
        bean.FlavorValueID = this. FlavorValueID;
        bean.ItemName = this.ItemName;
        bean.ItemPrice = this.ItemPrice;
        bean.IsSelected = this.IsSelected;
        bean.ItemQty = this.ItemQty;
        bean.disable = this.disable;
        bean.IsFixed = this.IsFixed;
        return bean;
    }

    public String getFlavorValueID() {
        return FlavorValueID;
    }

    public void setFlavorValueID(String flavorValueID) {
        FlavorValueID = flavorValueID;
    }

    public String getFlavorID() {
        return FlavorID;
    }

    public void setFlavorID(String flavorID) {
        FlavorID = flavorID;
    }

    public String getItemName() {
        return ItemName;
    }

    public void setItemName(String itemName) {
        ItemName = itemName;
    }

    public double getItemPrice() {
        return ItemPrice;
    }

    public void setItemPrice(double itemPrice) {
        ItemPrice = itemPrice;
    }

    public int getIsSelected() {
        return IsSelected;
    }

    public void setIsSelected(int isSelected) {
        IsSelected = isSelected;
    }

    public int getIsFixed() {
        return IsFixed;
    }

    public void setIsFixed(int isFixed) {
        IsFixed = isFixed;
    }

    public int getItemQty() {
        return ItemQty;
    }

    public void setItemQty(int itemQty) {
        ItemQty = itemQty;
    }

    /**
     * Not part of equals, hashCode or the Parcel data, so it survives copy() but is lost after
     * parcelling.
     */
    private boolean disable;

    public boolean isDisable() {
        return disable;
    }

    public void setDisable(boolean disable) {
        this.disable = disable;
    }

    public static final Creator<TasteItemBean> CREATOR = new Creator<TasteItemBean>() {
        @Override
        public TasteItemBean createFromParcel(Parcel in) {
            return new TasteItemBean(in);
        }

        @Override
        public TasteItemBean[] newArray(int size) {
            return new TasteItemBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the Parcel holds only strings and numbers, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(FlavorValueID);
        dest.writeString(FlavorID);
        dest.writeString(ItemName);
        dest.writeDouble(ItemPrice);
        dest.writeInt(IsSelected);
        dest.writeInt(IsFixed);
        dest.writeInt(ItemQty);
    }
}
