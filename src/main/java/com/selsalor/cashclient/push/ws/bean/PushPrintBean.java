/*
 * Carries one print job in two parts, the receipt content and a CustomOpMsgBean with extra print
 * details. Both start null, and the setters store the given references without checking them.
 */
package com.selsalor.cashclient.push.ws.bean;

import com.selsalor.cashclient.push.ws.CustomOpMsgBean;

public class PushPrintBean {

    /**
     * 小票内容
     */
    private PrintContent printcontent;
    /**
     * 打印额外信息，实体类分别说明
     */
    private CustomOpMsgBean custommsg;

    public PrintContent getPrintcontent() {
        return printcontent;
    }

    public void setPrintcontent(PrintContent printcontent) {
        this.printcontent = printcontent;
    }

    public CustomOpMsgBean getCustommsg() {
        return custommsg;
    }

    public void setCustommsg(CustomOpMsgBean custommsg) {
        this.custommsg = custommsg;
    }

}
