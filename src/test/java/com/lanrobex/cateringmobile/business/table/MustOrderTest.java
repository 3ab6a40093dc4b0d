/*
 * Checks must-order rules by writing rule rows into the running server's store before the app
 * loads them, then driving the ordering and pay screens against those rules. `rule` builds one
 * RestaurantMustOrder row and one RestaurantMustGoods row per dish pair. `insert` parses each row
 * through the server's own Gson classes and records what `Store.insert` returned in `added`. Each
 * test wraps its steps in try/finally so `removeAdded` deletes the recorded rows even when an
 * assertion fails, keeping later tests on the same server free of these rules.
 */
package com.lanrobex.cateringmobile.business.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.lanrobex.cateringmobile.AppDriver;
import com.lanrobex.cateringmobile.AppRunner;
import com.lanrobex.cateringmobile.R;
import com.lanrobex.cateringmobile.business.catering.CateringOrderTest;
import com.lanrobex.cateringmobile.business.pay.ui.PayActivity;
import com.lanrobex.cateringmobile.business.table.ui.TableRestaurantActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import stubserver.Store;

/** Must-order dishes: rule rows are added to the running server's store for one test and removed after it. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w480dp-h1600dp")
public class MustOrderTest {

    /**
     * Pairs of table name and the object `Store.insert` returned for it. JUnit 4 creates a new
     * test instance per test method, so the list only ever holds the current test's rows and needs
     * no clearing.
     */
    private final List<Object[]> added = new ArrayList<>();

    @Test
    public void counterOrderingOpensTheMustOrderScreenAndThePickedDishGoesToTheCart() {
        try {
            // A counter rule (mode 1) offering two dishes, so the screen asks for one portion
            // taken from either of them.
            rule("MO1", 1, "每单必点主食", 1, 1, "G004", "米饭", "G005", "可乐");
            AppDriver driver = CateringOrderTest.openOrdering();

            assertTrue(driver.activity() instanceof TableRestaurantActivity);
            // `find` fails with an AssertionError when the text is not shown, so these lines check
            // the rule's progress text and the offered dish.
            driver.find("每单需选择 1 份，已选择 0 份，还差 1 份");
            driver.find("可乐");
            CateringOrderTest.tap(driver, CateringOrderTest.goodsRow(driver, "米饭"), R.id.increase_count);
            driver.find("每单需选择 1 份，已点齐");
            driver.click("conform_update");

            // One portion of the picked dish reached the cart, and 2.00 is its price.
            assertEquals("已点1个菜品", CateringOrderTest.text(driver, "total_count"));
            assertEquals("￥2.00", CateringOrderTest.text(driver, "pay_price"));
        } finally {
            removeAdded();
        }
    }

    @Test
    public void openingATablePresetsAPortionPerDinerOfAnEveryDishRule() {
        try {
            // A table rule (mode 0) with one dish and MustType 0, which the screen turns into one
            // portion per diner.
            rule("MO2", 0, "每桌必点凉菜", 0, 0, "G003", "拍黄瓜");
            // B14's room is RM19, which the order lookup further down relies on.
            AppDriver driver = TableTest.openTable(TableTest.tables(), "B14", 3);

            assertTrue(driver.activity() instanceof TableRestaurantActivity);
            // With three diners the preset is already three portions, so nothing needs picking
            // before confirming.
            driver.find("3位顾客需选择 3 份，已点齐");
            driver.run("click conform_update; click go_cart; wait 300; click generate_order; wait 800");

            // Assumes the preset dish is the first line of the open order; a Number of 3 matches
            // the three diners.
            JsonObject line = TableTest.lines(TableTest.serverOrder("RM19")).get(0).getAsJsonObject();
            assertEquals("拍黄瓜", line.get("GoodsName").getAsString());
            assertEquals(3, line.get("Number").getAsInt());
        } finally {
            removeAdded();
        }
    }

    @Test
    public void payingAsksForAPickRuleUntilOneOfItsDishesIsInTheCart() {
        try {
            rule("MO3", 1, "每单必点主食", 1, 1, "G004", "米饭", "G005", "可乐");
            // Closing the must-order screen without picking leaves the cart without any dish of
            // the rule.
            AppDriver driver = CateringOrderTest.openOrdering().click("ivClose");
            CateringOrderTest.tap(driver, CateringOrderTest.goodsRow(driver, "拍黄瓜"), R.id.increase_count);
            driver.run("click go_cart; click do_pay");

            driver.find("不符合开台必点规则");
            // The refusal lists the rule's dishes joined by "/".
            driver.find("以下必点商品未点 \n 米饭/可乐");
            // Two backs close the refusal and the cart, returning to the dish list.
            driver.back().back();
            CateringOrderTest.tap(driver, CateringOrderTest.goodsRow(driver, "可乐"), R.id.increase_count);
            driver.run("click go_cart; click do_pay");
            // `driver.screen()` is the failure message, so a wrong screen is described in the
            // report.
            assertTrue(driver.screen(), driver.activity() instanceof PayActivity);
        } finally {
            removeAdded();
        }
    }

    /** Adds a rule of MustMode 0 (tables) or 1 (counter) with its dishes (id, name pairs). */
    private void rule(String id, int mustMode, String name, int mustType, int mustRule, String... dishes) {
        // Ids and names go into the JSON as raw text, so they must hold no double quote or
        // backslash.
        insert("RestaurantMustOrder", "{\"Id\":\"" + id + "\",\"MustName\":\"" + name + "\",\"MustType\":" + mustType
                + ",\"MustRule\":" + mustRule + ",\"MustMode\":" + mustMode + ",\"IsCashRegister\":1,\"IsOrderCheckMust\":1,\"ShopID\":\"S001\",\"CompID\":1}");
        // Dishes come as id, name pairs, so an odd count makes `dishes[i + 1]` throw on the last
        // id.
        for (int i = 0; i < dishes.length; i += 2) {
            insert("RestaurantMustGoods", "{\"MustID\":\"" + id + "\",\"GoodsID\":\"" + dishes[i] + "\",\"GoodsName\":\""
                    + dishes[i + 1] + "\",\"ClassName\":\"\",\"ShopID\":\"S001\",\"CompID\":1}");
        }
    }

    private void removeAdded() {
        for (Object[] row : added) {
            // Removes the exact object `Store.insert` returned from that table's rows; row[0]
            // names the table.
            AppRunner.SERVER.store().rows((String) row[0]).remove(row[1]);
        }
    }

    /** Adds a row (JSON text) to the server's table; the server's JSON classes live outside the sandbox. */
    private void insert(String table, String json) {
        try {
            // Store's class loader is the server's, and its Gson classes differ from the test's,
            // so the row must be built from classes loaded through it to fit `Store.insert`'s
            // JsonObject parameter.
            ClassLoader server = Store.class.getClassLoader();
            // Reflective `JsonParser.parseString(json).getAsJsonObject()` against the server's
            // Gson.
            Object row = server.loadClass("com.google.gson.JsonElement").getMethod("getAsJsonObject").invoke(
                    server.loadClass("com.google.gson.JsonParser").getMethod("parseString", String.class).invoke(null, json));
            // `insert` is looked up with the server loader's JsonObject type, and its result is
            // kept for removal.
            added.add(new Object[]{table, Store.class.getMethod("insert", String.class, server.loadClass("com.google.gson.JsonObject"))
                    .invoke(AppRunner.SERVER.store(), table, row)});
        } catch (ReflectiveOperationException e) {
            // Any reflection failure fails the test instead of leaving a checked exception to
            // every caller.
            throw new AssertionError(e);
        }
    }
}
