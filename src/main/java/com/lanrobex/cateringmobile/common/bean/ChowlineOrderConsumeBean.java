/*
 * Holds the data of one queue-number consumption ticket as plain fields with matching getters and
 * setters; no method validates, converts or copies a value.
 */
package com.lanrobex.cateringmobile.common.bean;

/**
 * 叫号消费凭证
 */
public class ChowlineOrderConsumeBean {
    /**
     * Each getter returns the field as stored, so a String field reads null until its setter has
     * been called.
     */
    private String OrderId;//业务单号,string
    private String ShopName;//门店名称,string
    private String ChowlineNo;//前台叫号单号,string
    private String ClassName;//叫号时段,string
    /**
     * Counts are primitive ints, so an unset PeopleCount or BeforeOrderCount reads as 0 rather
     * than as a missing value.
     */
    private int PeopleCount;//就餐人数,int
    private int BeforeOrderCount;//前面等位桌,int
    private String CreateTime;//创建时间,string
    /**
     * Qrcode is only a string here; the bean neither renders nor checks it.
     */
    private String Qrcode;//二维码,string
    /**
     * TicketContent is kept as the encoded text; nothing in this class decodes it.
     */
    private String TicketContent;//票据内容,base64

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    public String getChowlineNo() {
        return ChowlineNo;
    }

    public void setChowlineNo(String chowlineNo) {
        ChowlineNo = chowlineNo;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public int getPeopleCount() {
        return PeopleCount;
    }

    public void setPeopleCount(int peopleCount) {
        PeopleCount = peopleCount;
    }

    public int getBeforeOrderCount() {
        return BeforeOrderCount;
    }

    public void setBeforeOrderCount(int beforeOrderCount) {
        BeforeOrderCount = beforeOrderCount;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getQrcode() {
        return Qrcode;
    }

    public void setQrcode(String qrcode) {
        Qrcode = qrcode;
    }

    public String getTicketContent() {
        return TicketContent;
    }

    public void setTicketContent(String ticketContent) {
        TicketContent = ticketContent;
    }
}
