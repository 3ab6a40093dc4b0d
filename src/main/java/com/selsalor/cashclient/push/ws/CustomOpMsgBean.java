/*
 * Plain mutable holder for two ints, cmdtype and opvalue, and three strings, upurl, deviceregid
 * and alias. Every field has a getter and setter that store or return it unchecked, so any field
 * may be null or zero. toString lists all five fields.
 */
package com.selsalor.cashclient.push.ws;

public class CustomOpMsgBean {
    private int cmdtype;
    private int opvalue;
    private String upurl;
    private String deviceregid;
    private String alias;

    public int getCmdtype() {
        return cmdtype;
    }

    public void setCmdtype(int cmdtype) {
        this.cmdtype = cmdtype;
    }

    public int getOpvalue() {
        return opvalue;
    }

    public void setOpvalue(int opvalue) {
        this.opvalue = opvalue;
    }

    public String getUpurl() {
        return upurl;
    }

    public void setUpurl(String upurl) {
        this.upurl = upurl;
    }

    public String getDeviceregid() {
        return deviceregid;
    }

    public void setDeviceregid(String deviceregid) {
        this.deviceregid = deviceregid;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes, so a null field prints as alias='null'.
        return "CustomOpMsgBean{" +
                "cmdtype=" + cmdtype +
                ", opvalue=" + opvalue +
                ", upurl='" + upurl + '\'' +
                ", deviceregid='" + deviceregid + '\'' +
                ", alias='" + alias + '\'' +
                '}';
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
}
