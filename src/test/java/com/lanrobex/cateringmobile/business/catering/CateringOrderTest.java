/*
 * Tests the counter ordering screen and holds helpers other test classes import: openOrdering
 * starts from an empty cart, goodsRow finds a dish's row in a list, tap clicks a view inside that
 * row, text reads a TextView, and store, row and insert read and change the running server's
 * tables. Each test opens ordering, adds dishes by stepper, weight, flavor, combo, coupon, search
 * or as a temporary dish, and checks the totals bar or a server row. After each tap callers look
 * the row up again, since the list may rebind its views.
 */
package com.lanrobex.cateringmobile.business.catering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrobex.cateringmobile.AppDriver;
import com.lanrobex.cateringmobile.AppRunner;
import com.lanrobex.cateringmobile.R;
import com.lanrobex.cateringmobile.common.ktx.VMStoreKtxKt;
import com.library.lucklibrary.store.KVStore;
import com.lanrobex.cateringmobile.business.cart.ui.CartCateringActivity;
import com.lanrobex.cateringmobile.business.catering.ui.CouponListActivity;
import com.lanrobex.cateringmobile.business.login.LoginTest;

import java.time.LocalDate;
import java.time.Period;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;

@RunWith(AppRunner.class)
@Config(qualifiers = "w480dp-h1600dp")
public class CateringOrderTest {

    /** Logs in, closes the home screen's notices and opens the counter ordering tile. */
    public static AppDriver openOrdering() {
        AppDriver driver = LoginTest.login("123456");
        // A fresh order: no cart or member kept by an earlier test.
        KVStore.INSTANCE.put("cashier.product.selected.temp", "");
        KVStore.INSTANCE.put("cashier.member.selected.temp", "");
        VMStoreKtxKt.getVMStores().clear();
        // Each pass closes the top notice with btn_sure until the driver's root is the activity's
        // own decor view, meaning no dialog covers it; a notice that never closes keeps the loop
        // running.
        while (driver.root() != driver.activity().getWindow().getDecorView()) {
            driver.click("btn_sure");
        }
        return driver.click("点餐");
    }

    /** Scrolls the goods list until the dish's row is shown and returns that row. */
    public static View goodsRow(AppDriver driver, String name) {
        // goods_recycler_view is the ordering screen's dish list; the search screen passes
        // recycler_view instead.
        return goodsRow(driver, "goods_recycler_view", name);
    }

    /** The row of the named dish in a list of dishes (other tests add dishes whose names start alike). */
    static View goodsRow(AppDriver driver, String listId, String name) {
        RecyclerView list = (RecyclerView) driver.find(listId);
        // Each position is scrolled to the top and the layout settled before the shown children
        // are read, so a row far down the list is laid out before it is checked.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(i, 0);
            driver.settle();
            for (int c = 0; c < list.getChildCount(); c++) {
                View row = list.getChildAt(c);
                TextView title = row.findViewById(R.id.good_name);
                // contentEquals needs the whole name, so 拍黄瓜 never matches a longer name that
                // starts with it.
                if (title != null && name.contentEquals(title.getText())) {
                    return row;
                }
            }
        }
        // Reaching the end without a match fails with the whole screen dump.
        throw new AssertionError("no dish " + name + "\n" + driver.screen());
    }

    public static AppDriver tap(AppDriver driver, View row, int id) {
        // The click goes straight to the view rather than through the driver, so settle lets the
        // screen update before the next read.
        row.findViewById(id).performClick();
        return driver.settle();
    }

    public static String text(AppDriver driver, String id) {
        // Fails with a ClassCastException when the id names a view that is not a TextView.
        return ((TextView) driver.find(id)).getText().toString();
    }

    @Test
    public void theStepperAddsDishesToTheTotalsBar() {
        AppDriver driver = openOrdering();
        tap(driver, goodsRow(driver, "拍黄瓜"), R.id.increase_count);
        tap(driver, goodsRow(driver, "拍黄瓜"), R.id.increase_count);

        assertEquals("已点2个菜品", text(driver, "total_count"));
        // Two taps at 12 each.
        assertEquals("￥24.00", text(driver, "pay_price"));
    }

    @Test
    public void goToCartOpensTheCounterCartWithTheDishes() {
        AppDriver driver = openOrdering();
        tap(driver, goodsRow(driver, "米饭"), R.id.increase_count);
        driver.click("go_cart").show();

        assertTrue(driver.activity() instanceof CartCateringActivity);
        driver.find("米饭");
    }

    @Test
    public void aWeighedDishIsPricedByItsWeight() {
        AppDriver driver = openOrdering();
        tap(driver, goodsRow(driver, "酸菜鱼"), R.id.select_weight);
        // A weight of 1.5 gives ￥102.00, so the dish costs 68 per unit of weight, and it still
        // counts as one dish.
        driver.type("number_input", "1.5").click("conform");

        assertEquals("已点1个菜品", text(driver, "total_count"));
        assertEquals("￥102.00", text(driver, "pay_price"));
    }

    @Test
    public void aChosenFlavorAddsItsPriceToTheDish() {
        AppDriver driver = openOrdering();
        tap(driver, goodsRow(driver, "宫保鸡丁"), R.id.select_flavor);
        driver.click("加花生").click("conform");

        assertEquals("￥40.00", text(driver, "pay_price"));
    }

    @Test
    public void aComboTakesTheDishChosenInItsGroup() {
        AppDriver driver = openOrdering();
        tap(driver, goodsRow(driver, "双人套餐"), R.id.select_combo);
        // The combo dialog is kept before its group's dish opens a second dialog on top, so the
        // combo's own conform can be clicked through this reference after the dish's dialog
        // closes.
        Dialog combo = ShadowDialog.getLatestDialog();
        // The group's dish has flavors: adding it opens its own detail dialog over the combo's.
        driver.click("tv_increase").click("conform");
        combo.findViewById(R.id.conform).performClick();
        driver.settle();

        assertEquals("已点1个菜品", text(driver, "total_count"));
        assertEquals("￥68.00", text(driver, "pay_price"));
    }

    @Test
    public void aMemberFoundByMobileIsBoundToTheOrder() {
        AppDriver driver = openOrdering();
        // The bar's member search takes the mobile number; 13900000001 is 陈先生 in the server's
        // data.
        driver.click("tvBarRight").type("search_input", "13900000001").click("search_btn");

        assertEquals("陈先生", text(driver, "vip_name"));
    }

    @Test
    public void aGroupCouponEnteredByHandIsWrittenOffAndAddsItsCombo() {
        AppDriver driver = openOrdering();
        driver.click("tvBarRight1").click("tvMenu");
        driver.type("coupon_code", "6100000001").click("coupon_platform_mt").click("conform");
        // 确定 accepts the written-off coupon, which opens the combo it buys, chosen as in the combo
        // test above.
        driver.click("确定");
        Dialog combo = ShadowDialog.getLatestDialog();
        driver.click("tv_increase").click("conform");
        combo.findViewById(R.id.conform).performClick();
        driver.settle();

        assertEquals("已点1个菜品", text(driver, "total_count"));
        // State 1 in the server's GroupBuyingCoupon row is the written-off state this test
        // expects.
        assertTrue(row("GroupBuyingCoupon", "CouponCode", "6100000001").contains("\"State\":1"));
    }

    /** The running server's store. */
    public static Store store() {
        // AppRunner starts this one server for the whole run, so rows added here are seen by every
        // later test.
        return AppRunner.SERVER.store();
    }

    /** A row of the server's table as JSON text. */
    public static String row(String table, String field, String value) {
        List<?> found = store().where(table, field, value);
        // Only the first match is returned; no match gives the text "null", so contains checks
        // fail with a message instead of a NullPointerException.
        return found.isEmpty() ? "null" : found.get(0).toString();
    }

    @Test
    public void aSearchedDishCanBeAddedToTheOrder() {
        AppDriver driver = openOrdering();
        // The search screen has its own list, recycler_view, and cancel_button goes back to
        // ordering with the dish kept.
        driver.click("llBarSearch").type("tvBarSearch", "黄瓜").show();
        tap(driver, goodsRow(driver, "recycler_view", "拍黄瓜"), R.id.increase_count);
        driver.click("cancel_button");

        assertEquals("已点1个菜品", text(driver, "total_count"));
        assertEquals("￥12.00", text(driver, "pay_price"));
    }

    @Test
    public void aQuantityTypedForASearchedDishInTheCartReplacesItsCount() {
        AppDriver driver = openOrdering();
        // 可乐 counts its stock: the whole stock may be typed in for the one already in the cart.
        String stock = row("GoodsStock", "GoodsID", "G005").replaceAll(".*\"StockNum\":(\\d+).*", "$1");
        driver.click("llBarSearch").type("tvBarSearch", "可乐");
        tap(driver, goodsRow(driver, "recycler_view", "可乐"), R.id.increase_count);
        tap(driver, goodsRow(driver, "recycler_view", "可乐"), R.id.count);
        for (char digit : stock.toCharArray()) {
            driver.click("tvInput" + digit);
        }
        driver.click("tvOpen").click("cancel_button");

        // The typed count replaces the one already ordered rather than adding to it.
        assertEquals("已点" + stock + "个菜品", text(driver, "total_count"));
    }

    @Test
    public void aTemporaryDishIsAddedWithItsNameAndPrice() {
        AppDriver driver = openOrdering();
        driver.click("临时菜 >");
        // Each field opens its own input: the name as text, the category from a list confirmed as
        // it stands, the price 9 on the number pad; add_cart then adds one dish at 9.
        driver.click("good_name").type("input_view", "酸梅汤").click("conform");
        driver.click("good_category").click("conform_button");
        driver.click("good_price").type("number_input", "9").click("conform");
        driver.click("add_cart");

        assertEquals("已点1个菜品", text(driver, "total_count"));
        assertEquals("￥9.00", text(driver, "pay_price"));
    }

    @Test
    public void theCartAndMemberAreRestoredWhenOrderingIsOpenedAgain() {
        AppDriver driver = openOrdering();
        driver.click("tvBarRight").type("search_input", "13900000002").click("search_btn");
        tap(driver, goodsRow(driver, "米饭"), R.id.increase_count);
        // Back to home and into 点餐 again without openOrdering, so the saved cart and member are
        // read back.
        driver.back().click("点餐");

        assertEquals("已点1个菜品", text(driver, "total_count"));
        assertEquals("林女士", text(driver, "vip_name"));
    }

    @Test
    public void aBoundMembersDetailShowsTheirAgeAndListsTheirCoupons() {
        AppDriver driver = openOrdering();
        driver.click("tvBarRight").type("search_input", "13900000001").click("search_btn");
        driver.click("bg_card");
        // 陈先生 was born on 1990-05-20: his age in whole years.
        assertEquals("生日：阳历 1990/5/20 " + Period.between(LocalDate.of(1990, 5, 20), LocalDate.now()).getYears() + "岁", text(driver, "user_birthday"));
        driver.click("check_coupon");

        // check_coupon opens the coupon list, which must show the member's 全场8.8折券.
        assertTrue(driver.activity() instanceof CouponListActivity);
        driver.find("全场8.8折券");
    }

    /** Adds a row (JSON text) to the server's table; the server's own JSON classes live outside the sandbox. */
    public static Object insert(String table, String json) {
        try {
            // The server's classes come from Store's class loader, not the sandbox's, so Gson
            // types loaded here would be other classes than the ones Store.insert takes.
            ClassLoader server = Store.class.getClassLoader();
            Class<?> element = server.loadClass("com.google.gson.JsonElement");
            Object row = element.getMethod("getAsJsonObject").invoke(
                    server.loadClass("com.google.gson.JsonParser").getMethod("parseString", String.class).invoke(null, json));
            // insert's returned row is the object callers later remove from the table.
            return Store.class.getMethod("insert", String.class, server.loadClass("com.google.gson.JsonObject")).invoke(store(), table, row);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure, including an exception thrown inside insert, fails the test.
            throw new AssertionError(e);
        }
    }
}
