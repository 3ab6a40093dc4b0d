/*
 * Top-level detail response, in which the server's image domain sits beside the order detail
 * rather than inside it.
 */
package com.lanrobex.cateringmobile.business.takeorder.model;

import com.google.gson.annotations.SerializedName;

/**
 * 服务返回的订单详情包装对象
 */
public class SelfServiceOrderDetailWrapper {
    @SerializedName("ImageDomain")
    public String imageDomain;

    @SerializedName("OrderDetail")
    public SelfServiceOrderDetail orderDetail;
}
