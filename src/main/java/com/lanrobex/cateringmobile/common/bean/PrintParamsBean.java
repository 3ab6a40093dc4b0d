/*
 * Holds the settings for one print job as a plain mutable bean, with no logic beyond getters and
 * setters. Counts and paper size are kept as text with defaults of "1", "1" and "58", the other
 * strings start empty, and every boolean starts false. Setters store values without parsing or
 * checking them, so callers must validate and convert anything they read back.
 */
package com.lanrobex.cateringmobile.common.bean;

/**
 * 打印参数
 */
public class PrintParamsBean {
    /**
     * Its accessors are isMainPrint and setMainPrint, so JavaBeans-style tools see the property as
     * "mainPrint" and not "isMainPrint".
     */
    private boolean isMainPrint;
    private boolean cloudPrint;
    /**
     * Kept as a string, so a non-numeric value is stored as given and fails only where a caller
     * converts it.
     */
    private String num = "1";
    private String linenum = "1";
    /**
     * A setter call with null replaces this default, and the getter then returns null instead of
     * "58".
     */
    private String printSize = "58";

    private boolean cut;

    /**
     * Starts empty, so an unset type reads as "" rather than null, until a setter stores null.
     */
    private String type = "";//打印类型
    private String equipmentId = "";
    private String seconds = "";


    /**
     * These flags and those below all default to false, so an unset bean has every option turned
     * off.
     */
    private boolean consume;
    private boolean rest;
    private boolean chargeBalance;
    private boolean chargeCount;
    private boolean exchange;
    private boolean reprint;
    private boolean handduty;


    /**
     * Defaults to false, so a freshly built bean reports that printing is not allowed until this
     * is set.
     */
    private boolean ablePrint;

    /**
     * Capitalised field names are matched by getPrintTemplateLogo and getPrintTemplateQRCode, so
     * the bean property names are still lower-camel.
     */
    private String PrintTemplateLogo = "";
    private String PrintTemplateQRCode = "";

    public boolean isMainPrint() {
        return isMainPrint;
    }

    public void setMainPrint(boolean mainPrint) {
        isMainPrint = mainPrint;
    }

    public boolean isCloudPrint() {
        return cloudPrint;
    }

    public void setCloudPrint(boolean cloudPrint) {
        this.cloudPrint = cloudPrint;
    }

    public String getNum() {
        return num;
    }

    /**
     * Any string is accepted, including empty or null, because nothing here converts or checks it.
     */
    public void setNum(String num) {
        this.num = num;
    }

    public String getLinenum() {
        return linenum;
    }

    public void setLinenum(String linenum) {
        this.linenum = linenum;
    }

    public String getPrintSize() {
        return printSize;
    }

    public void setPrintSize(String printSize) {
        this.printSize = printSize;
    }

    public boolean isCut() {
        return cut;
    }

    public void setCut(boolean cut) {
        this.cut = cut;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    public String getSeconds() {
        return seconds;
    }

    public void setSeconds(String seconds) {
        this.seconds = seconds;
    }

    public boolean isConsume() {
        return consume;
    }

    public void setConsume(boolean consume) {
        this.consume = consume;
    }

    public boolean isRest() {
        return rest;
    }

    public void setRest(boolean rest) {
        this.rest = rest;
    }

    public boolean isChargeBalance() {
        return chargeBalance;
    }

    public void setChargeBalance(boolean chargeBalance) {
        this.chargeBalance = chargeBalance;
    }

    public boolean isChargeCount() {
        return chargeCount;
    }

    public void setChargeCount(boolean chargeCount) {
        this.chargeCount = chargeCount;
    }

    public boolean isExchange() {
        return exchange;
    }

    public void setExchange(boolean exchange) {
        this.exchange = exchange;
    }

    public boolean isReprint() {
        return reprint;
    }

    public void setReprint(boolean reprint) {
        this.reprint = reprint;
    }

    public boolean isHandduty() {
        return handduty;
    }

    public void setHandduty(boolean handduty) {
        this.handduty = handduty;
    }

    public boolean isAblePrint() {
        return ablePrint;
    }

    public void setAblePrint(boolean ablePrint) {
        this.ablePrint = ablePrint;
    }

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
}
