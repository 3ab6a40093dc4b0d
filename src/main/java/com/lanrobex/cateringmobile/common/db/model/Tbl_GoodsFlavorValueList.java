package com.lanrobex.cateringmobile.common.db.model;

/**
 * Holds one selectable value of a flavor group: its name, its price, a selected flag and the
 * FlavorID linking it to a group, plus local and server keys and shop and company ids. It only
 * stores and returns what it is given.
 */
public class Tbl_GoodsFlavorValueList {
    private Long _id;//本地数据库主键
    private long Id;//服务器主键
    /**
     * FlavorID is a long like the Id of Tbl_GoodsFlavorList, and nothing here checks that a
     * matching group exists.
     */
    private long FlavorID;
    private String ItemName;
    /**
     * ItemPrice is a double, so summing several prices can give results such as
     * 0.30000000000000004 for 0.1 + 0.2. Round totals before showing them.
     */
    private double ItemPrice;
    /**
     * IsSelected is an int that reads 0 after the empty constructor until setIsSelected runs.
     */
    private int IsSelected;
    private String ShopID;
    private int CompID;

    /**
     * id and flavorID are adjacent long parameters, so passing them swapped compiles and stores
     * the group key as this value's own key.
     */
    public Tbl_GoodsFlavorValueList(Long _id, long id, long flavorID, String itemName, double itemPrice, int isSelected, String shopID, int compID) {
        this._id = _id;
        this.Id = id;
        this.FlavorID = flavorID;
        this.ItemName = itemName;
        this.ItemPrice = itemPrice;
        this.IsSelected = isSelected;
        this.ShopID = shopID;
        this.CompID = compID;
    }

    public Tbl_GoodsFlavorValueList() {
    }

    public long getId() {
        return Id;
    }

    public void setId(long Id) {
        this.Id = Id;
    }

    public long getFlavorID() {
        return FlavorID;
    }

    public void setFlavorID(long FlavorID) {
        this.FlavorID = FlavorID;
    }

    public String getItemName() {
        return ItemName;
    }

    public void setItemName(String ItemName) {
        this.ItemName = ItemName;
    }

    public double getItemPrice() {
        return ItemPrice;
    }

    public void setItemPrice(double ItemPrice) {
        this.ItemPrice = ItemPrice;
    }

    public int getIsSelected() {
        return IsSelected;
    }

    public void setIsSelected(int IsSelected) {
        this.IsSelected = IsSelected;
    }

    public String getShopID() {
        return ShopID;
    }

    public void setShopID(String ShopID) {
        this.ShopID = ShopID;
    }

    public int getCompID() {
        return CompID;
    }

    public void setCompID(int CompID) {
        this.CompID = CompID;
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }
}
