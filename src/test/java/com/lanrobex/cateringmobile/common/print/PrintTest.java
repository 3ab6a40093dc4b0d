/*
 * Drives the app through its print settings and the acceptance of a customer order, then checks
 * what reached the printer. The first test picks the cloud printer and a kitchen stall and reads
 * the PrintJob rows the test server recorded. The second picks the device's own printer and reads
 * the text written to DevicePrinter.PAPER.
 */
package com.lanrobex.cateringmobile.common.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanrobex.cateringmobile.AppDriver;
import com.lanrobex.cateringmobile.AppRunner;
import com.lanrobex.cateringmobile.business.setting.PrinterMMKVUtil;
import com.lanrobex.cateringmobile.business.setting.bean.PrinterTicketsSelectBean;
import com.lanrobex.cateringmobile.business.takeorder.TakeOrderTest;
import com.lanrobex.cateringmobile.common.AccountManager;
import com.library.lucklibrary.store.KVStore;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppRunner.class)
public class PrintTest {

    /**
     * Queries the server store for PrintJob rows where field equals value, turns the result into a
     * string and reparses it as a JSON array, so callers index rows with get(0).
     */
    private static JsonArray printJobs(String field, String value) {
        return JsonParser.parseString(String.valueOf(TakeOrderTest.server().store().where("PrintJob", field, value))).getAsJsonArray();
    }

    @Test
    public void theKitchenTicketGoesToTheCloudPrinterChosenInSettings() throws Exception {
        AppDriver driver = TakeOrderTest.home();
        // Read before any click, so that the finally block can write back the selection this test
        // overwrites, even when an assertion fails.
        PrinterTicketsSelectBean before = PrinterMMKVUtil.INSTANCE.getPrinterTicketsSelectBeanBackKitchen();
        try {
            driver.click("cl_mine").click("llSetting").click("llPrintSetting").click("clBackKitchen");
            driver.click("前台云打印机").click("选择后厨档口 >").click("热菜档口").click("save_stalls").click("btSave");

            // Element 1 of the returned array is used as the restaurant order id and is matched
            // against RestaurantOrderID below.
            String orderId = TakeOrderTest.customerOrders(0, "")[1];
            driver.back().back().click("cl_homepage").click("接单").click("take_order").click("tvOK");

            // Print jobs are keyed by the server's OrderID, so the restaurant order id is first
            // mapped to that OrderID through the SelfServiceOrder row.
            JsonObject order = JsonParser.parseString(String.valueOf(TakeOrderTest.server().store()
                    .where("SelfServiceOrder", "RestaurantOrderID", orderId))).getAsJsonArray().get(0).getAsJsonObject();
            JsonObject job = printJobs("OrderID", order.get("OrderID").getAsString()).get(0).getAsJsonObject();
            assertEquals("cloud", job.get("PrinterType").getAsString());
            assertEquals("CP001", job.get("PrinterID").getAsString());
            assertEquals("KS01", job.getAsJsonObject("Request").getAsJsonObject("KitchenParam").get("StallsConfigID").getAsString());
            assertTrue(job.get("Lines").toString(), job.get("Lines").toString().contains("打印机: 前台云打印机"));
        } finally {
            // Writes the saved bean back under the setting's store key for the logged-in account,
            // undoing what btSave stored.
            KVStore.INSTANCE.getKVImpl(AccountManager.INSTANCE.getUniqueKey()).encode("kv_setting_printer_main_tickets_back_kitchen_new1", before);
        }
    }

    @Test
    public void theDevicesOwnPrinterPrintsATestPageAndTheKitchenTicketOfAnAcceptedOrder() throws Exception {
        AppDriver driver = TakeOrderTest.home();
        // Deleting the paper first means every later read shows only what this test printed.
        deviceprinter.DevicePrinter.PAPER.delete();
        driver.click("cl_mine").click("llSetting").click("llPrintSetting").click("clBackKitchen");
        driver.click("本机打印机").click("测试打印").click("btSave");
        assertTrue(paper(), paper().contains("打印测试"));

        TakeOrderTest.customerOrders(0, "");
        driver.back().back().click("cl_homepage").click("接单").click("take_order").click("tvOK");
        // Polls up to 50 times at 100 ms, about five seconds, and stops early once the dish name
        // is on paper.
        for (int wait = 0; wait < 50 && !paper().contains("鱼香肉丝"); wait++) {
            Thread.sleep(100); // the device prints on its own thread
        }
        assertTrue(paper(), paper().contains("后厨单") && paper().contains("鱼香肉丝"));
    }

    private static String paper() throws java.io.IOException {
        return java.nio.file.Files.readString(deviceprinter.DevicePrinter.PAPER.toPath());
    }
}
