/*
 * Contract a printer implementation meets so PrinterFactory can forward to it: print commands
 * return nothing, while getNotifyStatus, getInertTime, getPrintDataTime and isConnect report state
 * back to callers.
 */
package com.lanrobex.cateringmobile.common.print.intf;

import com.lanrobex.cateringmobile.common.bean.OilGivenPrintBean;
import com.lanrobex.cateringmobile.common.bean.PointAdjustOrderBean;
import com.lanrobex.cateringmobile.common.bean.PrintTemplateBean;
import com.lanrobex.cateringmobile.common.bean.ResGoodDetail;
import com.lanrobex.cateringmobile.common.bean.ResOrderBean;
import com.lanrobex.cateringmobile.common.print.bean.LocalPrintParams;

import java.util.List;

public interface PrinterInterface {

    /**
     * PrinterFactory passes its arguments through in this same order, so any reordering here has
     * to be matched there.
     */
    void PrintText(ResOrderBean resOrderBean, PointAdjustOrderBean adjustOrderBean, List<ResGoodDetail> goodDetails, List<OilGivenPrintBean> oilInfoList, PrintTemplateBean printTemplateBean, int scanType, int requestCode);
    void fastPrintNow(LocalPrintParams printParams, List<String> printTextMsg);
    void testForPrint();
    void chgNotifySatus(boolean flag);
    boolean getNotifyStatus();
    void noticeQueue();
    long getInertTime();
    long getPrintDataTime();
    boolean isConnect();
}
