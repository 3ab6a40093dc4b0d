/*
 * Plain holder tying a network port id to a print count and a list of ticket message tags; nothing
 * is defaulted, so a fresh instance has a null id and list and a count of 0.
 */
package com.lanrobex.cateringmobile.common.print.bean;

import java.util.List;

public class NetPrintData {

    private String NetworkPortId;
    private int PrintNum;
    private List<String> TicketMsgTag;

    public NetPrintData(){}

    public String getNetworkPortId() {
        return NetworkPortId;
    }

    public void setNetworkPortId(String networkPortId) {
        NetworkPortId = networkPortId;
    }

    public int getPrintNum() {
        return PrintNum;
    }

    public void setPrintNum(int printNum) {
        PrintNum = printNum;
    }

    public List<String> getTicketMsgTag() {
        return TicketMsgTag;
    }

    public void setTicketMsgTag(List<String> ticketMsgTag) {
        TicketMsgTag = ticketMsgTag;
    }
}
