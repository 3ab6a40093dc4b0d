/*
 * Keeps one shared forwarder for printing: order receipts, quick prints from LocalPrintParams plus
 * text tags, test prints, notify-flag changes, queue notices and status queries all pass straight
 * to the installed PrinterInterface. With none installed, commands are ignored and queries answer
 * false or 0, so callers cannot tell a missing implementation from a disconnected printer or a
 * zero time.
 */
package com.lanrobex.cateringmobile.common.print;

import com.lanrobex.cateringmobile.common.bean.OilGivenPrintBean;
import com.lanrobex.cateringmobile.common.bean.PointAdjustOrderBean;
import com.lanrobex.cateringmobile.common.bean.PrintTemplateBean;
import com.lanrobex.cateringmobile.common.bean.ResGoodDetail;
import com.lanrobex.cateringmobile.common.bean.ResOrderBean;
import com.lanrobex.cateringmobile.common.print.bean.LocalPrintParams;
import com.lanrobex.cateringmobile.common.print.intf.PrinterInterface;

import java.util.List;

public class PrinterFactory {

    private PrinterInterface printerInterface;

    private static boolean isInit = false;

    private static PrinterFactory instance;
    /**
     * Lazily creates the single instance under the class lock, so concurrent first calls share one
     * object.
     */
    public static synchronized PrinterFactory getInstance(){
        if(instance == null){
            instance = new PrinterFactory();
        }
        return instance;
    }

    /**
     * Answers false unconditionally; it is static and never consults the installed implementation,
     * so it stays false even after setPrinterInterface.
     */
    public static boolean deviceHasPrinter(){
        return false;
    }

    /**
     * Replaces any earlier implementation; passing null turns every later call into a no-op.
     */
    public void setPrinterInterface(PrinterInterface printerInterface) {
        this.printerInterface = printerInterface;
    }

    /**
     * Every argument, nulls included, reaches the implementation unchanged; this layer does no
     * checking of its own.
     */
    public void PrintText(ResOrderBean printOrderBean, PointAdjustOrderBean pointAdjustOrderBean, List<ResGoodDetail> goodDetails, List<OilGivenPrintBean> oilGivenPrintBeans, PrintTemplateBean printTemplateBean, int scanType,int requestCode) {
        if(printerInterface != null){
            printerInterface.PrintText(printOrderBean,pointAdjustOrderBean,goodDetails,oilGivenPrintBeans,printTemplateBean,scanType,requestCode);
        }
    }

    public void fastPrintNow(LocalPrintParams params, List<String> msgTag) {
        if(printerInterface != null){
            printerInterface.fastPrintNow(params,msgTag);
        }
    }

    public void testForPrint() {
        if(printerInterface != null){
            printerInterface.testForPrint();
        }
    }

    public void chgNotifySatus(boolean flag) {
        if(printerInterface != null){
            printerInterface.chgNotifySatus(flag);
        }
    }

    public boolean getNotifyStatus() {
        if(printerInterface != null){
            return printerInterface.getNotifyStatus();
        }
        return false;
    }

    public void noticeQueue() {
        if(printerInterface != null){
            printerInterface.noticeQueue();
        }
    }

    public long getInertTime() {
        if(printerInterface != null){
            return printerInterface.getInertTime();
        }
        return 0;
    }

    public long getPrintDataTime() {
        if(printerInterface != null){
            return printerInterface.getPrintDataTime();
        }
        return 0;
    }

    public boolean isConnect() {
        if(printerInterface != null){
            return printerInterface.isConnect();
        }
        return false;
    }

}
