package com.lanrobex.cateringmobile.business.takeorder.model;

public class GoodsInfoUIWrapper {
    public static final int ITEM_TYPE_NEW_ADD_TITLE = 1;
    public static final int ITEM_TYPE_NEW_ADD_ITEM = 2;
    public static final int ITEM_TYPE_HIS_ADD_TITLE = 3;
    public static final int ITEM_TYPE_HIS_ADD_ITEM = 4;

    /**
     * One of the ITEM_TYPE_* codes above; nothing here checks that the value is one of them.
     */
    public int itemType;
    public SelfServiceGoodsInfo goodsInfo;

    /**
     * Instantiates a new Goods info ui wrapper.
     *
     * @param itemType the item type
     */
    public GoodsInfoUIWrapper(int itemType) {
        // Leaves goodsInfo null, so code reading rows built this way must check it before use.
        this(itemType, null);
    }

    /**
     * Instantiates a new Goods info ui wrapper.
     *
     * @param itemType  the item type
     * @param goodsInfo the goods info
     */
    public GoodsInfoUIWrapper(int itemType, SelfServiceGoodsInfo goodsInfo) {
        this.itemType = itemType;
        this.goodsInfo = goodsInfo;
    }
}
