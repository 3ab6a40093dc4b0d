/*
 * Order list response that keeps the server time as a raw string; no parsing or clock comparison
 * happens here.
 */
package com.lanrobex.cateringmobile.business.takeorder.model;

import com.google.gson.annotations.SerializedName;
import com.selsalor.cashclient.push.ws.bean.SelfServiceOrder;

import java.util.List;

/**
 * 服务返回，列表方式获取到的订单数据对象
 */
public class SelfServiceOrderWrapper {
    @SerializedName("ServerTime")
    public String serverTime;

    @SerializedName("OrderList")
    public List<SelfServiceOrder> orderList;
}
