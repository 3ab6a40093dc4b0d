/*
 * Holds one payment option as a nullable numeric key plus the strings code, name and icon, set
 * through the constructor or setters and read back unchanged.
 */
package com.lanrobex.cateringmobile.common.db.model;

/**
 * 购油/电支付参数
 *
 * One payment method for oil or power sales, in the same code/name/icon form as the
 * PaymentConfig entries.
 */
public class Tbl_OilPaymentList {

    private Long _id;
    /**
     * No check for uniqueness or emptiness; two objects can carry the same code.
     */
    private String code;
    private String name;
    private String icon;

    public Tbl_OilPaymentList() {
    }

    public Tbl_OilPaymentList(Long _id, String code, String name, String icon) {
        this._id = _id;
        this.code = code;
        this.name = name;
        this.icon = icon;
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
