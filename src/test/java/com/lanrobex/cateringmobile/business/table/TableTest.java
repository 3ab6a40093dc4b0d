/*
 * Drives the table screens through AppDriver and checks their effects in the running server's
 * store. The helpers build on one another: `tables` logs in and opens the list, `scrollTo` and
 * `tapTable` reach a card, `openTable` seats diners, `orderDish` places a round and `bill` chains
 * all of these to land on a table's bill. `serverOrder` and `lines` read the store as JSON text
 * parsed with the test's Gson, and `tableState` and `shownTables` read the list itself. Tests work
 * on different rooms, and the asserts pair each card name with a RoomID (B1 with RM06, B2 with
 * RM07 and so on), so results do not depend on test order.
 */
package com.lanrobex.cateringmobile.business.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanrobex.cateringmobile.AppDriver;
import com.lanrobex.cateringmobile.AppRunner;
import com.lanrobex.cateringmobile.R;
import com.lanrobex.cateringmobile.business.login.LoginTest;
import com.lanrobex.cateringmobile.business.pay.ui.PayActivity;
import com.lanrobex.cateringmobile.business.table.adapter.TableRoomAdapter;
import com.lanrobex.cateringmobile.business.table.bean.RoomBean;
import com.lanrobex.cateringmobile.business.table.ui.DishesOperationActivity;
import com.lanrobex.cateringmobile.business.table.ui.TableCuisineTransferActivity;
import com.lanrobex.cateringmobile.business.table.ui.TableOrderDetailActivity;
import com.lanrobex.cateringmobile.business.table.ui.TableTransferSelectActivity;
import com.lanrobex.cateringmobile.business.table.ui.TableWithdrawDishesActivity;
import com.lanrobex.cateringmobile.common.AccountManager;
import com.library.lucklibrary.store.KVStore;
import com.lanrobex.cateringmobile.business.table.ui.TableSelectGoodsActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Tables: each test takes its own room of the stand-in's 露台 region (B1..B9), so order does not matter. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class TableTest {

    /** Logs in and opens the home tile 桌台 (the table list). */
    static AppDriver tables() {
        AppDriver driver = LoginTest.login("123456");
        LoginTest.closeNotices(driver);
        // The wait gives the table list time to load before callers search it.
        return driver.click("桌台").run("wait 800");
    }

    /** Taps the table card of that name, scrolling the list to it. */
    static AppDriver tapTable(AppDriver driver, String name) {
        return driver.click(scrollTo(driver, name));
    }

    /** Scrolls the table list until the card of that name shows. */
    static String scrollTo(AppDriver driver, String name) {
        RecyclerView list = (RecyclerView) driver.find("rcContent");
        // Steps three positions at a time; for 10 items it tries positions 0, 3, 6 and 9, checking
        // for the card before each scroll.
        for (int position = 0; position < list.getAdapter().getItemCount(); position += 3) {
            try {
                driver.find(name);
                return name;
            } catch (AssertionError notShown) {
                list.scrollToPosition(position);
                // `settle` lets the list lay out the new position before the next `find`.
                driver.settle();
            }
        }
        // Returns the name even when the card never showed, so the caller's `find` or `click` is
        // what fails.
        return name;
    }

    /** Opens a free table for that many diners (one digit) and lands on the ordering screen. */
    static AppDriver openTable(AppDriver driver, String name, int diners) {
        // The diner count names a single key, so 3 becomes `click tvInput3`; a count of 10 would
        // name a key `tvInput10`.
        return tapTable(driver, name).run("click tvInput" + diners + "; click tvOpen; wait 500");
    }

    /** Orders one portion of the dish (taking its default flavour) through the table cart. */
    static AppDriver orderDish(AppDriver driver, String dish, int count) {
        driver.click(dish);
        // A root other than the activity's decor view means the dish opened a dialog; there the
        // count is raised `count - 1` times, so 2 takes one `increase_count`.
        if (driver.root() != driver.activity().getWindow().getDecorView()) {
            for (int more = 1; more < count; more++) {
                driver.click("increase_count");
            }
            driver.click("conform");
        }
        // Without a dialog the single tap added one portion and `count` has no effect.
        return driver.run("click go_cart; wait 300; click generate_order; wait 800");
    }

    static String text(AppDriver driver, String id) {
        return ((TextView) driver.find(id)).getText().toString();
    }

    /** A table of the running server's store as JSON text. */
    static String rows(String table) {
        // The rows are objects of the server's class loader, so they are turned into text for the
        // test's Gson to parse.
        return String.valueOf(AppRunner.SERVER.store().rows(table));
    }

    /** The server's open order of the room (RoomID), as JSON. */
    static JsonObject serverOrder(String roomId) {
        JsonObject found = null;
        // Scans every order and keeps the last unpaid one for the room; null means the room has no
        // open order, which tests assert after moving or removing one.
        for (JsonElement each : JsonParser.parseString(rows("RestaurantCyOrder")).getAsJsonArray()) {
            JsonObject order = each.getAsJsonObject();
            if (roomId.equals(order.get("RoomID").getAsString()) && order.get("PayStatus").getAsInt() == 0) {
                found = order;
            }
        }
        return found;
    }

    static JsonArray lines(JsonObject order) {
        JsonArray lines = new JsonArray();
        // Flattens the detail lines of every placing into one array in placing order, so `get(0)`
        // is the first round's first dish.
        for (JsonElement placing : order.getAsJsonArray("RestaurantOrderList")) {
            lines.addAll(placing.getAsJsonObject().getAsJsonArray("RestaurantOrderDetailList"));
        }
        return lines;
    }

    @Test
    public void openingATableTakesDinersRemarkAndStaff() {
        AppDriver driver = tapTable(tables(), "B1");
        assertEquals("请输入就餐人数（B1）", text(driver, "title"));

        // Three diners, a remark, one staff member, then open.
        driver.run("click tvInput3; click tvTableRemark; type input_view 靠窗; click conform;"
                + " click tvTableServeEmployees; click 王小二; click conform_update; click tvOpen; wait 500");

        assertTrue(driver.activity() instanceof TableSelectGoodsActivity);
        assertEquals("B1(3人)", text(driver, "tvTableName"));
        // RM06 is B1's RoomID; the remark and staff id typed on screen must reach the stored
        // order.
        JsonObject order = serverOrder("RM06");
        assertEquals(3, order.get("RestaurantPeopleNum").getAsInt());
        assertEquals("靠窗", order.get("Remark").getAsString());
        assertEquals("ST01", order.getAsJsonArray("Staffs").get(0).getAsJsonObject().get("Id").getAsString());
    }

    @Test
    public void aDinerCountTooLongForANumberIsRefused() {
        AppDriver driver = tapTable(tables(), "B16");
        android.app.Activity open = driver.activity();

        // Ten nines make 9999999999, above the int maximum of 2147483647, so the count is refused
        // and the open screen stays.
        driver.run("click tvInput9; click tvInput9; click tvInput9; click tvInput9; click tvInput9;"
                + " click tvInput9; click tvInput9; click tvInput9; click tvInput9; click tvInput9; click tvOpen; wait 500");

        assertEquals("请输入开台人数", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.activity() == open);
    }

    @Test
    public void orderingForATablePlacesTheDishOnItsOrderAndTheCardShowsTheAmount() {
        AppDriver driver = orderDish(openTable(tables(), "B2", 2), "鱼香肉丝", 1);

        // The card shows the placed dish's 32.
        assertEquals("¥32", tableState(driver, "B2"));
        JsonArray lines = lines(serverOrder("RM07"));
        assertEquals(1, lines.size());
        assertEquals("鱼香肉丝", lines.get(0).getAsJsonObject().get("GoodsName").getAsString());
    }

    @Test
    public void theBillShowsTheOrderAndPayOpensThePayScreenForIt() {
        AppDriver driver = bill("B3", "鱼香肉丝", 1);

        assertEquals("鱼香肉丝", text(driver, "tv_goodsname"));
        assertEquals("¥32", text(driver, "tv_orderdiscountamount"));
        driver.click("btn_dopay");
        assertTrue(driver.activity() instanceof PayActivity);
        // The pay screen must receive the stored order's OrderID as its intent extra.
        assertEquals(serverOrder("RM08").get("OrderID").getAsString(), driver.activity().getIntent().getStringExtra("OrderID"));
    }

    @Test
    public void urgingADishAndServingDishesSetTheirKitchenState() {
        AppDriver driver = bill("B4", "鱼香肉丝", 1);

        driver.click("cl_item");
        driver.click("催菜");
        // The first action from the dish's menu sets its RestaurantState to 1.
        assertEquals(1, lines(serverOrder("RM09")).get(0).getAsJsonObject().get("RestaurantState").getAsInt());

        driver.click("tv_right");
        driver.click("划菜");
        assertTrue(driver.activity() instanceof DishesOperationActivity);
        // The second, reached from the bill's menu, needs the password checkbox and a
        // confirmation, and sets the state to 2.
        driver.run("click cbPassword; click conform_update; click 确认");
        assertEquals(2, lines(serverOrder("RM09")).get(0).getAsJsonObject().get("RestaurantState").getAsInt());
    }

    @Test
    public void refundingTakesBackAtMostTheOrderedCount() {
        AppDriver driver = bill("B5", "鱼香肉丝", 2);

        driver.click("cl_item");
        driver.click("退菜");
        assertTrue(driver.activity() instanceof TableWithdrawDishesActivity);
        // Two were ordered, so the refund starts at 2 with increase disabled at that maximum.
        assertEquals("2", text(driver, "count"));
        assertFalse(driver.find("increase_count").isEnabled());
        driver.click("decrease_count");
        assertEquals("1", text(driver, "count"));
        // At 1 decrease is disabled, so at least one portion is always refunded.
        assertFalse(driver.find("decrease_count").isEnabled());
        driver.click("tvOk");
        // Without a reason the refund is refused with a toast and nothing changes.
        assertEquals("请输入退菜原因", ShadowToast.getTextOfLatestToast());

        driver.run("type et_info 上错菜; click tvOk");
        assertTrue(driver.activity() instanceof TableOrderDetailActivity);
        assertEquals("退菜成功", ShadowToast.getTextOfLatestToast());
        // 2 ordered minus 1 refunded leaves 1 on the line.
        assertEquals(1.0, lines(serverOrder("RM10")).get(0).getAsJsonObject().get("Number").getAsDouble(), 0);
    }

    @Test
    public void transferringTheTableMovesTheOrderToTheChosenFreeTable() {
        AppDriver driver = bill("B6", "鱼香肉丝", 1);
        String orderId = serverOrder("RM11").get("OrderID").getAsString();

        driver.click("tv_right");
        driver.click("转台");
        assertTrue(driver.activity() instanceof TableTransferSelectActivity);
        // B7 (RM12) is the free target; afterward B6's room RM11 must have no open order and RM12
        // must hold the same OrderID.
        driver.run("click B7; click tvOk");

        assertEquals(null, serverOrder("RM11"));
        assertEquals(orderId, serverOrder("RM12").get("OrderID").getAsString());
    }

    @Test
    public void mergingTablesJoinsTheirDishesOnTheChosenTable() {
        AppDriver driver = orderDish(openTable(tables(), "B9", 2), "鱼香肉丝", 1);
        // B8 (RM13) gets the second dish, and the merge starts from its bill.
        orderDish(openTable(driver, "B8", 3), "宫保鸡丁", 1);
        tapTable(driver, "B8");

        driver.click("tv_right");
        driver.click("并台");
        assertTrue(driver.activity() instanceof TableTransferSelectActivity);
        driver.run("click B9; click tvOk");

        assertEquals(null, serverOrder("RM13"));
        JsonObject merged = serverOrder("RM14");
        assertEquals(2, lines(merged).size());
        // The merged order on B9 (RM14) holds both lines and 2 + 3 = 5 diners.
        assertEquals(5, merged.get("RestaurantPeopleNum").getAsInt());
        // Takes the print text from the last merge ticket on; only B8's dish may appear there. If
        // no such ticket exists, `lastIndexOf` gives -1 and `substring` throws.
        String ticket = rows("PrintJob").substring(rows("PrintJob").lastIndexOf("并台单"));
        assertTrue(ticket, ticket.contains("宫保鸡丁") && !ticket.contains("鱼香肉丝"));
    }

    @Test
    public void transferringADishToAFreeTableOpensItAndMovesTheChosenCount() {
        AppDriver driver = bill("B15", "鱼香肉丝", 2);

        driver.click("cl_item");
        driver.click("转菜");
        assertTrue(driver.activity() instanceof TableCuisineTransferActivity);
        // Lowers the move from 2 to 1 portion, picks B16 as target and confirms.
        driver.run("click decrease_count; click tvTableName1; click B16; click tvOk");
        // The target is free, so it is opened here with three diners.
        driver.run("click tvOk; click tvInput3; click tvOpen");

        // B15 (RM20) keeps 1 portion and B16 (RM21) gets the other.
        assertEquals(1.0, lines(serverOrder("RM20")).get(0).getAsJsonObject().get("Number").getAsDouble(), 0);
        JsonObject moved = lines(serverOrder("RM21")).get(0).getAsJsonObject();
        assertEquals("鱼香肉丝", moved.get("GoodsName").getAsString());
        assertEquals(1.0, moved.get("Number").getAsDouble(), 0);
    }

    @Test
    public void aChangedPriceIsChargedForEachPortion() {
        // a flavour priced 8 (加鸡肉): the changed line is charged the price typed, without it
        AppDriver driver = tapTable(openTable(tables(), "B17", 2).run("click 宫保鸡丁; click 加鸡肉; click increase_count; click conform;"
                + " click go_cart; wait 300; click generate_order; wait 800"), "B17");

        driver.click("cl_item");
        driver.click("修改价格");
        // Clears the unit price and types 2 then 5, giving 25.
        driver.run("click unit_price_bg; click clear; click text2; click text5; click confirm_button");

        JsonObject line = lines(serverOrder("RM22")).get(0).getAsJsonObject();
        assertEquals(25.0, line.get("DiscountPrice").getAsDouble(), 0);
        // 25 per portion times 2 portions (one `increase_count`) makes 50 on the line and on the
        // bill.
        assertEquals(50.0, line.get("TotalMoney").getAsDouble(), 0);
        assertEquals("¥50", text(driver, "tv_orderdiscountamount"));
    }

    @Test
    public void joiningATableOpensASecondOrderAtIt() {
        AppDriver driver = bill("B18", "鱼香肉丝", 1);

        driver.click("tv_right");
        driver.click("拼桌");
        assertEquals("请输入就餐人数（B18）", text(driver, "title"));
        driver.run("click tvInput4; click tvOpen");

        assertEquals("拼台成功", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.activity() instanceof TableSelectGoodsActivity);
        assertEquals("B18(4人)", text(driver, "tvTableName"));
        driver.back();
        TextView card = (TextView) driver.find(scrollTo(driver, "B18"));
        // The card's tv_tableinfo, a sibling of its name, counts the table's two orders.
        assertEquals("拼2", ((TextView) ((View) card.getParent()).findViewById(R.id.tv_tableinfo)).getText().toString());
        driver.click("B18");
        // With two orders a tap opens a chooser over the list instead of a bill; it shows the
        // first order's 32 and the new, still pending order.
        assertTrue(driver.root() != driver.activity().getWindow().getDecorView());
        driver.find("¥32");
        driver.find("待下单");
    }

    @Test
    public void removingTheOrderFreesTheTableAndKeepsTheReason() {
        AppDriver driver = bill("B19", "鱼香肉丝", 1);
        String orderId = serverOrder("RM24").get("OrderID").getAsString();

        driver.click("tv_right");
        driver.click("撤台");
        driver.run("type input_view 客人离开; click 确认撤台");

        // Removal leaves RM24 without an open order and copies the order id and reason into
        // RestaurantCyRemovedOrder.
        assertEquals(null, serverOrder("RM24"));
        String removed = rows("RestaurantCyRemovedOrder");
        assertTrue(removed, removed.contains(orderId) && removed.contains("客人离开"));
        assertTrue(driver.activity().getClass().getName(), !(driver.activity() instanceof TableOrderDetailActivity));
        // A freed card shows an empty state line.
        assertEquals("", tableState(driver, "B19"));
    }

    @Test
    public void givingADishMakesItFree() {
        AppDriver driver = bill("B10", "鱼香肉丝", 1);

        driver.click("cl_item");
        driver.click("赠菜");
        driver.click("确认赠菜");

        JsonObject line = lines(serverOrder("RM15")).get(0).getAsJsonObject();
        // A given dish is stored with IsModify 2 and a total of 0.
        assertEquals(2, line.get("IsModify").getAsInt());
        assertEquals(0.0, line.get("TotalMoney").getAsDouble(), 0);
    }

    @Test
    public void theBillsPeopleRemarkAndStaffAreChangedOnTheOrder() {
        AppDriver driver = bill("B11", "鱼香肉丝", 1);

        driver.run("click iv_modifypeoplecount; click tvInput5; click tvOpen");
        assertEquals("(5人)", text(driver, "tv_table_peoplecount"));
        driver.run("click iv_modifyremark; type input_view 不要香菜; click conform");
        driver.run("click iv_modifystaff; click 王小二; click conform_update");

        JsonObject order = serverOrder("RM16");
        assertEquals(5, order.get("RestaurantPeopleNum").getAsInt());
        assertEquals("不要香菜", order.get("Remark").getAsString());
        assertEquals("王小二", text(driver, "tv_orderstaff"));
        // Choosing the same staff member leaves exactly one entry in Staffs.
        assertEquals(1, order.getAsJsonArray("Staffs").size());
    }

    @Test
    public void addingDishesFromTheBillPlacesAnotherRound() {
        AppDriver driver = bill("B12", "鱼香肉丝", 1);

        driver.click("btn_addgoods");
        assertTrue(driver.activity() instanceof TableSelectGoodsActivity);
        orderDish(driver, "宫保鸡丁", 1);

        JsonObject order = serverOrder("RM17");
        // Adding from the bill makes a second placing, giving two placings and two lines.
        assertEquals(2, order.getAsJsonArray("RestaurantOrderList").size());
        assertEquals(2, lines(order).size());
    }

    @Test
    public void theStatusFilterShowsOnlyTablesOfThatStatus() {
        AppDriver driver = tables();
        openTable(driver, "B13", 2).back();
        // The account's kv_table_screening flag is set before the list is reopened, which then
        // shows the status filter.
        KVStore.INSTANCE.getKVImpl(AccountManager.INSTANCE.getUniqueKey()).encode("kv_table_screening", true);
        driver.back().click("桌台").run("wait 800");

        driver.click("cl_table_pendingorder");
        // Status 2 is the pending-order filter, 1 the empty one and -1 accepts any; the pending
        // count label must equal the rows shown.
        List<String> shown = shownTables(driver, 2);
        assertTrue(shown.toString(), shown.contains("B13"));
        assertEquals("(" + shown.size() + ")", text(driver, "tv_table_pendingorder"));
        driver.click("cl_table_empty");
        assertTrue(!shownTables(driver, 1).contains("B13"));
        driver.click("cl_table_all");
        assertTrue(shownTables(driver, -1).contains("B13"));
    }

    @Test
    public void aPaidTableIsCleanedAfterConfirming() {
        AppDriver driver = bill("B14", "鱼香肉丝", 1);
        // Pays by cash, then confirms the payment.
        driver.run("click btn_dopay; click 现金; click btn_dopay; click btn_done; wait 500");
        assertTrue("the paid bill closes", !(driver.activity() instanceof TableOrderDetailActivity));
        // A paid table waits to be cleaned until its card is tapped and confirmed.
        assertEquals("待清台", tableState(driver, "B14"));
        tapTable(driver, "B14");
        assertEquals("B14确认清台？", text(driver, "tvContent"));
        driver.click("确认");

        assertEquals("清台成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", tableState(driver, "B14"));
        // Every stored order of RM19 (B14) must be marked cleaned; with none the loop checks
        // nothing.
        for (JsonElement order : JsonParser.parseString(rows("RestaurantCyOrder")).getAsJsonArray()) {
            if ("RM19".equals(order.getAsJsonObject().get("RoomID").getAsString())) {
                assertEquals(1, order.getAsJsonObject().get("IsCleaned").getAsInt());
            }
        }
    }

    @Test
    public void aScannedTableCodeIsLookedUpAndAnUnknownOneRefused() {
        AppDriver driver = tables();
        android.app.Activity list = driver.activity();
        // Only the part after "code=" is looked up, so this reports 404.
        driver.run("click ivBarScan; type scan_code room?code=404; click scan_ok");
        assertEquals("未找到桌台: 404", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(driver.activity() == list);
        // a plain code without "code=" is looked up as it is
        driver.run("click ivBarScan; type scan_code 405; click scan_ok");
        assertEquals("未找到桌台: 405", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // a known table is handled as a tap on its card: its open screen, its bill, or a dialog about it
        driver.run("click ivBarScan; type scan_code room?code=A1; click scan_ok");
        assertTrue(driver.screen(), driver.activity() != list || driver.root() != list.getWindow().getDecorView());
    }

    /** The state line of the table's card. */
    static String tableState(AppDriver driver, String name) {
        TextView card = (TextView) driver.find(scrollTo(driver, name));
        // The state TextView sits beside the name inside the card's parent.
        return ((TextView) ((View) card.getParent()).findViewById(R.id.tv_tablestate)).getText().toString();
    }

    /** The table names the list shows (region headers left out), checking each has the status (-1: any). */
    static List<String> shownTables(AppDriver driver, int status) {
        List<String> names = new ArrayList<>();
        for (RoomBean room : ((TableRoomAdapter) ((RecyclerView) driver.find("rcContent")).getAdapter()).getList()) {
            // Region header rows are skipped; every other row must match the status unless it is
            // -1.
            if (!room.isHeadName()) {
                assertTrue(room.getRoomName(), status == -1 || room.getRoomStatus() == status);
                names.add(room.getRoomName());
            }
        }
        return names;
    }

    /** Opens the table, orders the dish and opens the table's bill. */
    static AppDriver bill(String room, String dish, int count) {
        // Always seats two diners before ordering, then reopens the card, which for an ordered
        // table is its bill.
        AppDriver driver = orderDish(openTable(tables(), room, 2), dish, count);
        tapTable(driver, room);
        assertTrue(driver.activity() instanceof TableOrderDetailActivity);
        return driver;
    }
}
