/*
 * Pairs an order-receiving mode code with the SelfServiceOrder it applies to; both start unset, as
 * 0 and null.
 */
package com.selsalor.cashclient.push.ws.bean;

public class PushOrderBean {

    /**
     * Modes 1 to 3 are listed, so the default 0 means no mode was chosen.
     */
    private int ReceiveMode = 0; // 接单方式，1：非预点餐接单，，自动接单，2：非预点餐接单，手动接单，3：预点餐接单，自动叫起未打印。
    private SelfServiceOrder RestaurantOrderInfo = null; // 订单信息

    public int getReceiveMode() {
        return ReceiveMode;
    }

    public void setReceiveMode(int receiveMode) {
        ReceiveMode = receiveMode;
    }

    public SelfServiceOrder getRestaurantOrderInfo() {
        return RestaurantOrderInfo;
    }

    public void setRestaurantOrderInfo(SelfServiceOrder restaurantOrderInfo) {
        RestaurantOrderInfo = restaurantOrderInfo;
    }
}
