/*
 * Gson model of one goods line in a self-service order, holding identity, int flags, price and
 * quantity, chosen tastes and an optional nested lunchbox.
 */
package com.lanrobex.cateringmobile.business.takeorder.model;

import com.google.gson.annotations.SerializedName;
import com.lanrobex.cateringmobile.common.bean.TasteItemBean;

import java.util.List;

/**
 * 服务端返回的商品信息
 */
public class SelfServiceGoodsInfo {

    @SerializedName("GoodsID")
    public String goodsId;

    @SerializedName("GoodsCode")
    public String goodsCode;

    @SerializedName("GoodsName")
    public String goodsName;

    @SerializedName("GoodsType")
    public int goodsType;

    /**
     * Flags arrive as ints, and the Java name isWeight differs from the IsWeighable key it binds
     * to.
     */
    @SerializedName("IsWeighable")
    public int isWeight;

    @SerializedName("IsModify")
    public int isModify;

    @SerializedName("IsPack")
    public int isPack;

    @SerializedName("IsTemporaryMake")
    public int isTemporaryMake;

    @SerializedName("DiscountPrice")
    public double discountPrice;

    @SerializedName("Number")
    public double number;

    @SerializedName("TotalMoney")
    public double totalMoney;

    /**
     * Declared as List<Object>, so Gson fills it with untyped maps and lists rather than a typed
     * model.
     */
    @SerializedName("ComboDetail")
    public List<Object> comboDetail;

    @SerializedName("Remark")
    public String remark;

    @SerializedName("GoodsFlavorList")
    public List<TasteItemBean> goodsFlavorList;
    @SerializedName("DetailLunchboxInfo")
    public LunchboxInfo lunchboxGoodsInfo;

}
