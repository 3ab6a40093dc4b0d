/*
 * Runs shops whose login opens the other version's screens, and checks ordering, paying, opening
 * and cleaning tables, scanning and moving dishes there. Each test logs in through login and then
 * drives the screens with driver.run scripts of clicks, typing and waits. It checks the activity
 * on top, the latest toast or the rows the server store holds. Payments are checked by counting
 * ConsumeOrder rows just before and after, so rows left by other tests do not matter.
 */
package com.lanrobex.cateringmobileOld.business.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanrobex.cateringmobile.AppDriver;
import com.lanrobex.cateringmobile.AppRunner;
import com.lanrobex.cateringmobile.business.login.LoginTest;
import com.lanrobex.cateringmobile.business.main.ui.MainFragmentActivity;
import com.lanrobex.cateringmobileOld.business.cart.ui.CartCateringActivity;
import com.lanrobex.cateringmobileOld.business.pay.ui.PayActivity;
import com.lanrobex.cateringmobileOld.business.table.ui.TableOpenActivity;
import com.lanrobex.cateringmobileOld.business.table.ui.TableOrderDetailActivity;
import com.library.lucklibrary.store.KVStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppRunner.class)
public class OldVersionTest {

    /** Logs in to the stand-in's demo company on the other version (ShopVersionFlag 0) and closes its notices. */
    private static AppDriver login() {
        AppDriver driver = LoginTest.loginScreen().run("type company_name 800002; type user_name admin; type user_password 123456; click do_login");
        // Notices open as windows whose root is not the activity's decor view, so btn_sure is
        // clicked until the decor view is the root again, however many notices there are.
        while (driver.root() != driver.activity().getWindow().getDecorView()) {
            driver.click("btn_sure");
        }
        return driver;
    }

    /**
     * Counts every ConsumeOrder row on the server, including rows from other tests; callers
     * compare counts before and after.
     */
    private static int orderCount() {
        return AppRunner.SERVER.store().rows("ConsumeOrder").size();
    }

    @Test
    public void aShopOnTheOtherVersionOrdersAndPaysThroughItsScreens() {
        // Clears the stored temporary product selection, so the cart starts without dishes left
        // from an earlier run.
        KVStore.INSTANCE.put("cashier.product.selected.temp", "");
        AppDriver driver = login();
        driver.run("click 点餐; click 回锅肉; click conform; click go_cart");
        assertTrue(driver.screen(), driver.activity() instanceof CartCateringActivity);

        driver.click("do_pay");
        assertTrue(driver.screen(), driver.activity() instanceof PayActivity);
        // Counted right before the cash payment, so the one-row increase checked below comes from
        // this payment.
        int before = orderCount();
        driver.run("click 现金; click btn_dopay");

        assertEquals(before + 1, orderCount());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.screen(), driver.activity() instanceof MainFragmentActivity);
        // Ordering again after a completed payment must still reach the cart.
        driver.run("click 回锅肉; click conform; click go_cart");
        assertTrue(driver.screen(), driver.activity() instanceof CartCateringActivity);
    }

    @Test
    public void aTableOnTheOtherVersionIsOpenedOrderedPaidAndCleaned() {
        AppDriver driver = login();
        // Opens table 2 with tvInput3 as the guest count, adds a second portion with
        // increase_count, sends the order and reopens the table to reach its detail screen.
        driver.run("click 桌台; click 2号桌; click tvInput3; click tvOpen; click 回锅肉; click increase_count; click conform; click go_cart; click generate_order; click 2号桌");
        assertTrue(driver.screen(), driver.activity() instanceof TableOrderDetailActivity);

        int before = orderCount();
        driver.run("click btn_dopay; click 现金; click btn_dopay");
        assertEquals(before + 1, orderCount());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // After payment the app may stay on the detail screen; going back reaches the table list,
        // where 2号桌 can be clicked for cleaning.
        if (driver.activity() instanceof TableOrderDetailActivity) {
            driver.back();
        }
        driver.run("click 2号桌; click 确认");
        assertEquals("清台成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aScannedTableNameOpensThatTableAndATenDigitGuestCountIsRefused() {
        AppDriver driver = login();
        // The table name is typed into the scan box, and the wait lets the lookup finish before
        // the top activity is checked.
        driver.run("click 桌台; click ivBarScan; type scan_code 2号桌; click scan_ok; wait 500");
        assertTrue(driver.screen(), driver.activity() instanceof TableOpenActivity);

        // Ten presses of 9 give a ten-digit guest count, which must be refused with a toast while
        // the opening screen stays.
        driver.run("click tvInput9; click tvInput9; click tvInput9; click tvInput9; click tvInput9; click tvInput9; click tvInput9; click tvInput9; click tvInput9; click tvInput9; click tvOpen");
        assertEquals("请输入开台人数", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.screen(), driver.activity() instanceof TableOpenActivity);
    }

    @Test
    public void aTableBillSplitsALineForTheSecondPortionPromotionAndMovesADish() {
        AppDriver driver = login();
        // Table 1 is opened and given an order first, so that it can receive the dish moved from
        // table 3.
        driver.run("click 桌台; click 1号桌; click tvInput3; click tvOpen; click 麻婆豆腐; click conform; click go_cart; click generate_order; wait 300");
        driver.run("click 3号桌; click tvInput3; click tvOpen; click 回锅肉; click conform; click 回锅肉; click conform; click go_cart; click generate_order; click 3号桌; wait 500");
        assertTrue(driver.screen(), driver.activity() instanceof TableOrderDetailActivity);
        // Two separate portions of 回锅肉 must show the second-portion promotion label and the bill
        // amount ¥54.
        assertTrue(driver.screen(), driver.screen().contains("'第2份5.0折'") && driver.screen().contains("'¥54'"));

        driver.run("click 回锅肉; click 转菜; click tvTableName1; click 1号桌; click tvOk; click tvOk; wait 500");
        assertTrue(String.valueOf(AppRunner.SERVER.store().where("RestaurantCyOrder", "RoomID", "RM101")).contains("回锅肉"));
    }
}
