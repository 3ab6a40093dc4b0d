/*
 * Holds the two identifiers of an unbind message, a device code and a merchant SN number; both
 * start null and are stored as given.
 */
package com.selsalor.cashclient.push.ws.bean;

public class AppUnBindMsg {

    // 设备标识码
    private String deviceUT;
    // 商户SN号
    private String snNo;

    public String getDeviceUT() {
        return deviceUT;
    }

    public void setDeviceUT(String deviceUT) {
        this.deviceUT = deviceUT;
    }

    public String getSnNo() {
        return snNo;
    }

    public void setSnNo(String snNo) {
        this.snNo = snNo;
    }
}
