/*
 * Gson target for an accept-order reply: the tagged goods list plus an OrderPrintBean holding the
 * consume result.
 */
package com.lanrobex.cateringmobile.business.takeorder.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AcceptOrderResultBean {
    @SerializedName("TagGoodsList")
    public List<SelfServiceGoodsInfo> goodsList;

    @SerializedName("ConsumeResult")
    public OrderPrintBean consumeResult;
}
