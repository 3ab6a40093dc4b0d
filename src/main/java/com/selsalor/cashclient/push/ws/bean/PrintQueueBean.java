/*
 * Wraps one PushPrintBean in the public field jsondata, which is assigned directly because there
 * is no setter.
 */
package com.selsalor.cashclient.push.ws.bean;

public class PrintQueueBean {

    public PushPrintBean jsondata;

    public PushPrintBean getJsondata() {
        return jsondata;
    }

}
