/*
 * Holds what a device sends to bind: the account and shop, the app build and the device. It has
 * setters only, and nothing in the class reads the fields back. Each setter stores its argument
 * with no checks. Unset String fields stay null, and unset int or long fields stay 0.
 */
package com.selsalor.cashclient.push.ws.bean;

/**
 * What a device sends to bind its alias: the account and shop, the app build and the device.
 * lastMsgId stays 0 until a business message has been received.
 */
public class AppBindMsg {

    private String cc; // 商户编码
    private String ac; // 登录账号
    private String compId;
    private String shopId;
    private String masterId;
    private String packageName;
    /**
     * An int code; it stays 0 until set.
     */
    private int terminalType; // 终端类型
    private String buildType;
    private String flavor;
    private String versionName;
    /**
     * Stays 0 when setVersionCode is never called, the same as sdkInt.
     */
    private int versionCode;
    private String brand;
    private String model;
    private int sdkInt;
    private long lastMsgId; // 上次收到的消息ID
    // 商户SN号
    private String snNo;
    /**
     * An int flag rather than a boolean.
     */
    private int isMainDevice; // 是否主设备

    public void setCc(String cc) {
        this.cc = cc;
    }

    public void setAc(String ac) {
        this.ac = ac;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setTerminalType(int terminalType) {
        this.terminalType = terminalType;
    }

    public void setBuildType(String buildType) {
        this.buildType = buildType;
    }

    public void setFlavor(String flavor) {
        this.flavor = flavor;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setSdkInt(int sdkInt) {
        this.sdkInt = sdkInt;
    }

    /**
     * A long, the same type as a received AppMessage's msgId.
     */
    public void setLastMsgId(long lastMsgId) {
        this.lastMsgId = lastMsgId;
    }

    public void setSnNo(String snNo) {
        this.snNo = snNo;
    }

    public void setIsMainDevice(int isMainDevice) {
        // Any int is stored as given; nothing limits it to 0 or 1.
        this.isMainDevice = isMainDevice;
    }
}
