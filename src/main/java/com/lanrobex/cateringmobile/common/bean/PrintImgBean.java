/*
 * Holds two strings for a print template, a logo value and a QR-code value, each starting empty;
 * unlike the other beans in this package it is not Parcelable.
 */
package com.lanrobex.cateringmobile.common.bean;

public class PrintImgBean {

    private String PrintTemplateLogo = "";

    public String getPrintTemplateLogo() {
        return PrintTemplateLogo;
    }

    public void setPrintTemplateLogo(String printTemplateLogo) {
        PrintTemplateLogo = printTemplateLogo;
    }

    public String getPrintTemplateQRCode() {
        return PrintTemplateQRCode;
    }

    public void setPrintTemplateQRCode(String printTemplateQRCode) {
        PrintTemplateQRCode = printTemplateQRCode;
    }

    private String PrintTemplateQRCode = "";
}
