/*
 * Drives the settings screens under AppRunner: table selection, the cashier picture switch and the
 * ticket printer choices, checked through labels, toasts, activities, the per-account store and
 * the server's DeviceRoom rows. Every test reaches settings through settings(), logging in with
 * 123456. Tests that write state undo it in finally blocks: they clear DeviceRoom, reset
 * kv_cashier_show_pic, re-encode the earlier back-kitchen bean and remove the local guest key.
 * selected() reads counts from labels, so the assertions hold for any number of seeded tables.
 */
package com.lanrobex.cateringmobile.business.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Checkable;
import android.widget.TextView;

import com.lanrobex.cateringmobile.AppDriver;
import com.lanrobex.cateringmobile.AppRunner;
import com.lanrobex.cateringmobile.business.login.LoginTest;
import com.lanrobex.cateringmobile.business.login.RegisterTest;
import com.lanrobex.cateringmobile.business.personal.PersonalTest;
import com.lanrobex.cateringmobile.business.setting.bean.PrinterTicketsSelectBean;
import com.lanrobex.cateringmobile.business.setting.ui.PrinterTicketsSelectActivity;
import com.lanrobex.cateringmobile.business.setting.ui.PrinterTicketsSettingActivity;
import com.lanrobex.cateringmobile.business.setting.ui.StallsSelectActivity;
import com.lanrobex.cateringmobile.business.setting.ui.TableManageActivity;
import com.lanrobex.cateringmobile.business.setting.ui.TableSettingActivity;
import com.lanrobex.cateringmobile.common.AccountManager;
import com.library.lucklibrary.store.KVImpl;
import com.library.lucklibrary.store.KVStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(AppRunner.class)
public class SettingTest {

    /**
     * Key of the back-kitchen ticket bean in the account store; the back-kitchen test writes the
     * earlier bean back under it.
     */
    private static final String BACK_KITCHEN = "kv_setting_printer_main_tickets_back_kitchen_new1";

    @Before
    public void routeFromThisTest() {
    }

    @Test
    public void tableManageSavesTheTablesThisDeviceShows() {
        try {
            AppDriver driver = settings().click("llTableSetting").click("llTableManage");
            // The baseline count comes from the title, so clicking A2 to deselect it turns, for
            // example, 12 into "已选11个桌台".
            int tables = selected(driver, "tv_title");
            driver.click("A2");
            assertEquals("已选" + (tables - 1) + "个桌台", text(driver, "tv_title"));
            driver.click("btSave");

            assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
            assertTrue(driver.activity() instanceof TableSettingActivity);
            String rows = String.valueOf(deviceRooms());
            // Counts rows by splitting their string form on the "RoomID" key: two rows give three
            // pieces, so length minus one is 2.
            assertEquals(tables - 1, rows.split("\"RoomID\"").length - 1);
            assertFalse(rows.contains("RM02"));
        } finally {
            // Clears the saved rows so later tests start with no device tables.
            deviceRooms().clear();
        }
    }

    @Test
    public void tablesAreChosenOneByOneByRegionOrAll() {
        AppDriver driver = settings().click("llTableSetting").click("llTableManage");
        int tables = selected(driver, "tv_title");
        // The region count is read before anything is deselected, so it can be compared after the
        // region is reselected.
        int hall = selected(driver, "tvSelectRoomNumber");
        // Clicks go by the button's current text, which flips between "取消全选" and "全选桌台" as the
        // selection changes.
        driver.click("取消全选");
        assertEquals("已选0个桌台", text(driver, "tv_title"));
        assertEquals("全选桌台", text(driver, "tv_right"));
        driver.click("选择此区域桌台");
        assertEquals("已选" + hall + "个桌台", text(driver, "tv_title"));
        assertEquals("(已选" + hall + "个)", text(driver, "tvSelectRoomNumber"));
        // Deselecting one table of the region lowers both counts by one and turns the region
        // button back to its select text.
        driver.click("A1");
        assertEquals("已选" + (hall - 1) + "个桌台", text(driver, "tv_title"));
        assertEquals("选择此区域桌台", text(driver, "tvAllSelect"));
        driver.click("全选桌台");
        assertEquals("已选" + tables + "个桌台", text(driver, "tv_title"));
        assertEquals("取消全选", text(driver, "tv_right"));
        assertTrue(driver.activity() instanceof TableManageActivity);
    }

    @Test
    public void theCashierPageKeepsTheDishPictureSwitch() {
        // Going back and reopening the page shows the switch value was persisted and not just held
        // by the open activity.
        AppDriver driver = settings().click("llCashierSetting").click("switch_show_pic").back().click("llCashierSetting");
        try {
            assertTrue(((Checkable) driver.find("switch_show_pic")).isChecked());
        } finally {
            // Writes false straight into the account store so the switch's saved value does not
            // carry into later tests.
            store().encode("kv_cashier_show_pic", false);
        }
    }

    @Test
    public void backKitchenTicketsGoToACloudPrinterWithItsStalls() {
        AppDriver driver = settings().click("llPrintSetting");
        // Snapshot of the saved bean, so the finally block can put it back after the test changes
        // it.
        PrinterTicketsSelectBean before = PrinterMMKVUtil.INSTANCE.getPrinterTicketsSelectBeanBackKitchen();
        try {
            driver.click("clBackKitchen").click("前台云打印机").click("选择后厨档口 >");
            assertTrue(driver.activity() instanceof StallsSelectActivity);
            driver.click("热菜档口").click("save_stalls");
            assertTrue(driver.find("热菜档口").isShown());
            driver.click("btSave");

            assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
            assertTrue(driver.activity() instanceof PrinterTicketsSettingActivity);
            assertEquals("前台云打印机", text(driver, "tvPrinterBackKitchen"));
            assertEquals("正常", text(driver, "tvPrinterBackKitchenStatus"));
            // The saved bean's first stall must be KS01, which checks the stored data and not only
            // the label.
            assertEquals("KS01", PrinterMMKVUtil.INSTANCE.getPrinterTicketsSelectBeanBackKitchen().getStalls().get(0).getId());
        } finally {
            store().encode(BACK_KITCHEN, before);
        }
    }

    @Test
    public void aLocalPrinterNeedsItsSettingsAndACloudKitchenPrinterItsStalls() {
        AppDriver driver = settings().click("llPrintSetting");
        // Removing the key first leaves the local printer unset, which is what makes the first
        // save show "请先设置打印机".
        store().remove("kv_setting_print_local_guest");
        try {
            driver.click("clGuest").click("本机打印机").click("btSave");
            assertEquals("请先设置打印机", ShadowToast.getTextOfLatestToast());
            // Saving the printer settings returns to the ticket page, and the next btSave then
            // stores the ticket choice.
            driver.click("打印机设置").click("btSave");
            assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
            driver.click("btSave");
            assertTrue(driver.activity() instanceof PrinterTicketsSettingActivity);
            assertEquals("本机打印机", text(driver, "tvPrinterGuest"));

            // A cloud printer for back kitchen is refused without stalls, and saving an empty
            // stall selection is refused too.
            driver.click("clBackKitchen").click("前台云打印机").click("btSave");
            assertEquals("请先设置档口", ShadowToast.getTextOfLatestToast());
            driver.click("选择后厨档口 >").click("save_stalls");
            assertEquals("请选择至少一个档口", ShadowToast.getTextOfLatestToast());
            // Going back from the stall screen returns to the ticket choice without saving.
            driver.back();
            assertTrue(driver.activity() instanceof PrinterTicketsSelectActivity);
        } finally {
            store().remove("kv_setting_print_local_guest");
        }
    }

    private static AppDriver settings() {
        return LoginTest.closeNotices(LoginTest.login("123456")).click("cl_mine").click("llSetting");
    }

    /** The logged-in account's own settings store. */
    private static KVImpl store() {
        // The store is keyed by the account's unique key, so values written here belong to the
        // logged-in account only.
        return KVStore.INSTANCE.getKVImpl(AccountManager.INSTANCE.getUniqueKey());
    }

    /** The server's rows of the tables each device shows (only the test device writes them). */
    private static List<?> deviceRooms() {
        return RegisterTest.store().rows("DeviceRoom");
    }

    /** The number in a "已选N个..." label. */
    private static int selected(AppDriver driver, String id) {
        // Strips every non-digit, so "(已选5个)" gives 5. Two numbers in one label would run
        // together, and a label with no digit throws NumberFormatException.
        return Integer.parseInt(text(driver, id).replaceAll("\\D", ""));
    }

    private static String text(AppDriver driver, String id) {
        return ((TextView) driver.find(id)).getText().toString();
    }
}
