/*
 * Paged order response: an int total and the current page's SelfServiceOrder list, bound by the
 * lowercase keys total and list.
 */
package com.lanrobex.cateringmobile.business.takeorder.model;

import com.google.gson.annotations.SerializedName;
import com.selsalor.cashclient.push.ws.bean.SelfServiceOrder;

import java.util.List;

/**
 * 服务返回，分页方式获取到的订单数据对象
 */
public class SelfServiceOrderPageWrapper {

    @SerializedName("total")
    public int total;

    @SerializedName("list")
    public List<SelfServiceOrder> orderList;
}
