/*
 * Plain holder that links one goods ID to an extra secondary barcode under a CompID, with no
 * persistence or parcel logic of its own.
 */
package com.lanrobex.cateringmobile.common.db.model;

public class Tbl_GoodsSecondaryCodeList {
    private String Id ;//id 主键
    private String GoodsId; // 商品ID
    private String SecondaryCode; // 商品二级条码
    private int CompID; // 商戶代號
    /**
     * Sets the fields in argument order; the no-arg constructor below leaves the strings null and
     * CompID 0.
     */
    public Tbl_GoodsSecondaryCodeList(String id,String goodsId,String secondaryCode,int compID){
        this.Id = id;
        this.GoodsId = goodsId;
        this.SecondaryCode = secondaryCode;
        this.CompID = compID;
    }

    public Tbl_GoodsSecondaryCodeList() {
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getGoodsId() {
        return GoodsId;
    }

    public void setGoodsId(String GoodsId) {
        this.GoodsId = GoodsId;
    }

    public String getSecondaryCode() {
        return SecondaryCode;
    }

    public void setSecondaryCode(String SecondaryCode) {
        this.SecondaryCode = SecondaryCode;
    }

    public int getCompID() {
        return CompID;
    }

    public void setCompID(int CompID) {
        this.CompID = CompID;
    }
}
