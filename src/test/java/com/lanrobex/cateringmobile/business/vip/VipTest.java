/*
 * Drives the member screens end to end: each test logs in, reaches a home tile through tile(),
 * works the screens by view id or visible text through AppDriver, and checks both what the screen
 * shows and the stub server's rows. Members and activities are put straight into the server's
 * Store by insert(), which parses JSON with the server's own Gson classes through reflection. Rows
 * are read back by row() as JSON text and checked with contains. Card numbers come from fresh(),
 * whose static counter is shared by every test in the class.
 */
package com.lanrobex.cateringmobile.business.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrobex.cateringmobile.AppDriver;
import com.lanrobex.cateringmobile.AppRunner;
import com.lanrobex.cateringmobile.R;
import com.lanrobex.cateringmobile.business.login.LoginTest;
import com.lanrobex.cateringmobile.business.vip.ui.activity.VipConsumeDetailActivity;
import com.lanrobex.cateringmobile.business.vip.ui.activity.VipDetailOperateActivity;
import com.lanrobex.cateringmobile.business.vip.ui.activity.VipLevelListActivity;
import com.lanrobex.cateringmobile.business.vip.ui.activity.VipPointRecordActivity;
import com.lanrobex.cateringmobile.business.vip.ui.activity.VipRechargeDetailActivity;
import com.lanrobex.cateringmobile.business.vip.ui.activity.VipRechargeRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.Store;

@RunWith(AppRunner.class)
public class VipTest {

    @Test
    public void aRegisteredMemberIsFoundInTheMemberList() {
        // A new card number, so the search further down can expect exactly one match.
        String card = fresh();
        AppDriver driver = tile(home(), "会员登记");
        driver.type("vip_no_edit", card).type("vip_name_edit", "会员" + card).type("vip_mobile_edit", "13700000001");
        driver.click("vip_sex").click("sex_man_container");
        // Choosing this level fills the balance field with 5000.00, checked next, and the saved
        // row then carries the level id 1-gold and Money 5000.
        driver.click("vip_level").click("金卡会员");
        assertEquals("5000.00", text(driver, "vip_balance_edit"));
        driver.click("save_vip");

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The row is matched as text, and the same string serves as the failure message of the
        // assertion.
        String member = row("Member", "CardID", card);
        assertTrue(member, member.contains("\"CardName\":\"会员" + card + "\"") && member.contains("\"LevelID\":\"1-gold\"")
                && member.contains("\"Sex\":1") && member.contains("\"Money\":5000"));
        // tile() first backs out to the home screen, so the member list is reached from there
        // whatever screen the save left open.
        tile(driver, "会员列表").type("search_input", card).click("search_btn");
        assertEquals("1", text(driver, "vip_count"));
        driver.click("会员" + card);
        assertTrue(driver.activity() instanceof VipDetailOperateActivity);
        assertEquals("卡号：" + card, text(driver, "vip_card_id"));
    }

    @Test
    public void registeringChecksTheNameAndThePasswordTwice() {
        AppDriver driver = tile(home(), "会员登记");
        // The name with a space fails first; each later submission fixes the field that failed
        // before, so the next rule is the one reported in tvPrompt.
        driver.type("vip_no_edit", fresh()).type("vip_name_edit", "张 三").click("save_vip");
        assertEquals("会员姓名只能有汉字、字母、数字、下划线组成", text(driver, "tvPrompt"));

        // A two-character password is refused as shorter than three.
        driver.type("vip_name_edit", "张三").type("vip_password_edit", "12").click("save_vip");
        assertEquals("密码长度不能小于3位", text(driver, "tvPrompt"));

        // 1234 against 1243 have the same length but a different order, so only the match check
        // can fail.
        driver.type("vip_password_edit", "1234").type("vip_conform_password_edit", "1243").click("save_vip");
        assertEquals("两次输入的密码不一致", text(driver, "tvPrompt"));
    }

    @Test
    public void aRechargeRaisesTheBalanceAndIsListedInTheRechargeRecords() {
        // member(0, 100) gives balance 0 and 100 points, so after a recharge of 100 the row must
        // hold Money 100.
        String card = member(0, 100);
        AppDriver driver = tile(home(), "会员充值");
        driver.type("search_key", card).click("do_search");
        driver.type("vip_recharge_edit", "100").click("save_good");
        // Picks cash as the payment and pays; the toast is read right after.
        driver.click("现金").click("btn_dopay");

        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
        // row() is called twice: once for the message and once for the check.
        assertTrue(row("Member", "CardID", card), row("Member", "CardID", card).contains("\"Money\":100"));
        openDetail(driver, card).click("充值记录");
        assertTrue(driver.activity() instanceof VipRechargeRecordActivity);
        assertEquals("￥100.0", text(driver, "record_amount"));
        driver.click("record_amount");
        assertTrue(driver.activity() instanceof VipRechargeDetailActivity);
        driver.show();
    }

    @Test
    public void deductedPointsLowerTheBalanceAndShowInThePointRecords() {
        // 100 points to start: 130 is more than that and must be refused, while 30 leaves 100 - 30
        // = 70.
        String card = member(0, 100);
        AppDriver driver = tile(home(), "会员积分");
        driver.type("search_key", card).click("do_search");
        driver.click("扣除积分").type("vip_point_change_edit", "130").click("conform");
        assertEquals("扣除积分大于剩余积分", ShadowToast.getTextOfLatestToast());

        driver.type("vip_point_change_edit", "30").click("conform");
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals("70.00", text(driver, "total_point"));
        assertTrue(row("Member", "CardID", card).contains("\"Point\":70"));
        openDetail(driver, card).click("积分记录");
        assertTrue(driver.activity() instanceof VipPointRecordActivity);
        // The record shows the change with its sign, -30, and value3 names it as a manual
        // deduction.
        assertEquals("-30", text(driver, "record_amount"));
        assertEquals("手动扣除积分", text(driver, "value3"));

        // Filters the records down to manual additions; the only record is the deduction, so the
        // list comes back empty.
        driver.click("tv_right").click("trade_status").click("手动增加").click("conform_button").click("save_vip");
        assertTrue(driver.activity() instanceof VipPointRecordActivity);
        assertEquals(View.VISIBLE, driver.find("empty_view").getVisibility());
    }

    @Test
    public void aNewLevelIsListedAndKeepsItsPointRatioWhenModified() {
        // A unique name, since the new level is looked up by name both in the list and in the
        // server table.
        String name = "等级" + fresh();
        AppDriver driver = tile(home(), "会员等级").click("新增");
        // Consumption 4 for 1 point: PointPercent is stored as 1 / 4 = 0.25 and the raw pair as
        // PointInfo 4|1.
        driver.type("level_name_edit", name).type("level_consume_edit", "4").type("level_point_edit", "1");
        // 1.5 lies outside 0 to 1 and is refused before 0.8 is accepted.
        driver.type("vip_sale_percent_edit", "1.5").click("save_level");
        assertEquals("折扣比例必须在0-1之间", ShadowToast.getTextOfLatestToast());

        driver.type("vip_sale_percent_edit", "0.8").click("save_level");
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.activity() instanceof VipLevelListActivity);
        String level = row("MemLevel", "LevelName", name);
        assertTrue(level, level.contains("\"PointPercent\":0.25") && level.contains("\"DiscountPercent\":0.8"));

        RecyclerView list = (RecyclerView) driver.find("level_list");
        // Scrolls to the last row before looking the new level up by name, because a RecyclerView
        // only binds views for rows on screen.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // find() locates the text view with the name, so the edit button is taken from that view's
        // parent row.
        driver.settle();
        ((View) driver.find(name).getParent()).findViewById(R.id.level_edit).performClick();
        driver.settle();
        // The edit screen shows the stored ratio as a percentage: 0.25 gives 25.0%.
        assertEquals("比例：25.0%", text(driver, "level_point_percent_edit"));
        // Only the name changes; the saved row must still carry 0.25 and 4|1.
        driver.type("level_name_edit", name + "改").click("save_level");
        level = row("MemLevel", "LevelName", name + "改");
        assertTrue(level, level.contains("\"PointPercent\":0.25") && level.contains("\"PointInfo\":\"4|1\""));
    }

    @Test
    public void aLockedMemberKeepsOnlyTheLockAndDeleteOperations() {
        // member(0, 0) leaves PassDate empty, which the detail treats as never expiring, so the
        // extension is refused.
        String card = member(0, 0);
        AppDriver driver = openDetail(tile(home(), "会员列表"), card);
        driver.click("会员延期");
        assertEquals("会员有效期为永久有效，无需延期", ShadowToast.getTextOfLatestToast());

        // Locking writes State 1 to the member row.
        driver.click("锁定账户").click("lock_switch");
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertTrue(row("Member", "CardID", card).contains("\"State\":1"));
        // Back on the detail, the state line reads locked, and each operation tried next is
        // refused with a toast while the detail stays open.
        driver.back();
        assertEquals("会员状态：锁定", text(driver, "user_state"));
        driver.click("充值记录");
        assertEquals("账户已锁定", ShadowToast.getTextOfLatestToast());
        driver.click("更换卡号");
        assertEquals("账户已锁定", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.activity() instanceof VipDetailOperateActivity);
    }

    @Test
    public void theCardNumberPasswordAndLevelAreChangedFromTheDetail() {
        String card = member(0, 0);
        String newCard = fresh();
        AppDriver driver = openDetail(tile(home(), "会员列表"), card);
        // The new number is typed twice, in new_no and in its confirmation, and the detail header
        // follows it.
        driver.click("更换卡号").type("new_no", newCard).type("new_no_conform", newCard).click("save");
        assertEquals("卡号：" + newCard, text(driver, "vip_card_id"));

        // Every member made by member() has password 123456, so 000000 fails and the retry with
        // 123456 succeeds.
        driver.click("修改密码").type("old_pwd", "000000").type("new_pwd", "654321").type("new_pwd_conform", "654321").click("save");
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        // The same steps in run()'s script form: wait 600 ms, type the right old password, save.
        driver.run("wait 600; type old_pwd 123456; click save");
        // The row now carries newCard, so it is looked up by the new number.
        assertTrue(row("Member", "CardID", newCard).contains("\"PassWord\":\"654321\""));

        driver.click("等级调整").click("level_checked #3").click("save"); // the third level's circle: 金卡会员
        // The detail view vip_mobile shows the chosen level's name, and the row switches to
        // 1-gold.
        assertEquals("金卡会员", text(driver, "vip_mobile"));
        assertTrue(row("Member", "CardID", newCard).contains("\"LevelID\":\"1-gold\""));
    }

    @Test
    public void aRechargeActivityGivesItsGiftOncePerReachedThreshold() {
        String card = member(0, 0);
        // A unique activity id, so the inserted row cannot be confused with another.
        String act = fresh();
        // Recharge activity with threshold 100: 10 money per reached threshold (ActIsDouble 1) and
        // 5 points only once (PointIsDouble 0).
        Object row = insert("Activity", "{\"Id\":\"ACT" + act + "\",\"ActName\":\"充100送10\",\"ActType\":2,\"LimitUsedAmount\":100,"
                + "\"IsGiveMoney\":1,\"GiveMoney\":10,\"IsGivePoint\":1,\"GivePoint\":5,\"ActIsDouble\":1,\"PointIsDouble\":0,"
                + "\"ValidType\":0,\"IsDelete\":0,\"CompID\":1}");
        try {
            AppDriver driver = tile(home(), "会员充值");
            // 250 reaches 100 twice: 2 x 10 = 20.0 given, 5.0 points once, and 250 + 20 = 270.00
            // in total.
            driver.type("search_key", card).click("do_search").type("vip_recharge_edit", "250");
            assertEquals("充100送10", text(driver, "vip_activity"));
            assertEquals("20.0", text(driver, "vip_present_edit"));
            assertEquals("5.0", text(driver, "vip_point_edit"));
            assertEquals("270.00", text(driver, "vip_total_edit"));

            // Confirms the activity choice, then saves and pays in cash.
            driver.click("vip_activity").click("conform");
            driver.click("save_good").click("现金").click("btn_dopay");
            assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
            assertTrue(row("Member", "CardID", card), row("Member", "CardID", card).contains("\"Money\":270"));
        } finally {
            // The activity row is taken out of the table even when an assertion fails, so it is
            // not left behind for other tests.
            store().rows("Activity").remove(row);
        }
    }

    @Test
    public void aMembersConsumptionIsListedWithItsDetail() {
        String card = member(0, 0);
        // The order times are written as yyyyMMddHHmmss numbers for the current moment.
        String now = new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date());
        // MemID MV + card matches the Id that member() gave the new member, which ties this order
        // to it; 2 portions at 29 make 58, paid in cash.
        insert("ConsumeOrder", "{\"Id\":\"CV" + card + "\",\"BillCode\":\"XF" + card + "\",\"MemID\":\"MV" + card + "\",\"ShopID\":\"S001\","
                + "\"UserName\":\"张经理\",\"OrderType\":1,\"TypeName\":\"餐饮消费\",\"TotalMoney\":58,\"ActualPayAmount\":58,"
                + "\"RevokeState\":0,\"CreateTime\":" + now + ",\"PayTime\":" + now + ",\"Payments\":[{\"PaymentCode\":\"001\","
                + "\"PaymentName\":\"现金\",\"PayAmount\":58}],\"Details\":[{\"GoodsName\":\"米饭\",\"Number\":2,\"DiscountPrice\":29,"
                + "\"TotalMoney\":58}],\"CompID\":1}");
        AppDriver driver = openDetail(tile(home(), "会员列表"), card).click("消费记录");
        assertEquals("￥58.0", text(driver, "record_amount"));
        // The record is opened by its bill code, XF + card.
        driver.click("XF" + card);

        assertTrue(driver.activity() instanceof VipConsumeDetailActivity);
        assertEquals("现金:￥58.0", text(driver, "consume_pay_type"));
        assertEquals("餐饮消费", text(driver, "consume_type"));
        // An order without an activity shows the placeholder checked here.
        assertEquals("无", text(driver, "consume_activity"));
    }

    @Test
    public void aDelayMovesTheExpiryByTheChosenDays() {
        // Expires 2030-12-25; 10 days later is 2031-01-04, six days to the end of December and
        // four into January.
        String card = member(0, 0, "20301225");
        AppDriver driver = openDetail(tile(home(), "会员列表"), card).click("会员延期");
        driver.type("delay_duration", "10");
        assertEquals("2031-01-04", text(driver, "new_overdue"));
        // A delay fee of 0 is entered before saving.
        driver.type("delay_money", "0").click("save");

        // The stored date keeps the yyyyMMdd form, while the screens show yyyy-MM-dd.
        assertTrue(row("Member", "CardID", card), row("Member", "CardID", card).contains("\"PassDate\":\"20310104\""));
        // trim() drops the whitespace around the label text.
        assertEquals("过期时间：2031-01-04", text(driver, "card_overdue").trim());
    }

    @Test
    public void theProfileIsEditedAndTheMemberDeletedFromTheDetail() {
        String card = member(0, 0);
        AppDriver driver = openDetail(tile(home(), "会员列表"), card).click("修改资料");
        // Seven digits are refused; the eleven-digit number below is accepted.
        driver.type("vip_mobile_edit", "1370000").click("save_vip");
        assertEquals("请输入正确的手机号", text(driver, "tvPrompt"));

        driver.type("vip_mobile_edit", "13755556666").type("vip_remark_edit", "常客").click("save_vip");
        assertEquals("手机号码：13755556666", text(driver, "user_mobile"));
        assertTrue(row("Member", "CardID", card).contains("\"Remark\":\"常客\""));

        // Deleting asks for confirmation; the row stays in the table with IsDelete 1, and the
        // member list then counts 0.
        driver.click("删除会员").click("dialog_conform");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(row("Member", "CardID", card).contains("\"IsDelete\":1"));
        assertEquals("0", text(driver, "vip_count"));
    }

    // ---------------------------------------------------------------- helpers

    /** The home screen, its notices closed. */
    private static AppDriver home() {
        // Logs in with password 123456, then closes the notices that follow the login.
        AppDriver driver = LoginTest.login("123456");
        LoginTest.closeNotices(driver);
        return driver;
    }

    /** Leaves for the home screen, scrolls until the tile shows and taps it. */
    private static AppDriver tile(AppDriver driver, String name) {
        // The home activity is matched by simple class name; each back() closes one screen.
        while (!driver.activity().getClass().getSimpleName().equals("NewMainActivity")) {
            driver.back();
        }
        RecyclerView list = (RecyclerView) driver.find("rv_main");
        // Up to 30 tries, scrolling 150 px after each miss (4500 px in all); a click that throws
        // AssertionError counts as the tile not being on screen yet.
        for (int i = 0; i < 30; i++) {
            try {
                return driver.click(name);
            } catch (AssertionError notYet) {
                list.scrollBy(0, 150);
                driver.settle();
            }
        }
        // A last try outside the loop lets the AssertionError for a missing tile reach the test.
        return driver.click(name);
    }

    /** The member's detail screen, through the member list. */
    private static AppDriver openDetail(AppDriver driver, String card) {
        // Searches by card number, then opens the member through the card line of its list entry.
        tile(driver, "会员列表").type("search_input", card).click("search_btn");
        return driver.click("卡号：" + card);
    }

    private static String text(AppDriver driver, String id) {
        // The view must be a TextView, or the cast throws.
        return ((TextView) driver.find(id)).getText().toString();
    }

    /**
     * Shared by every call of fresh() in this class; only its last digit is used.
     */
    private static int count;

    /** A card number no other test uses. */
    private static String fresh() {
        // Takes the last eight digits of the clock, times ten, plus a counter digit: at 5512345678
        // ms with count becoming 3, this gives 12345678 x 10 + 3 = 123456783. Calls within the
        // same millisecond differ by that digit until the counter wraps after ten.
        return String.valueOf(System.currentTimeMillis() % 100000000 * 10 + ++count % 10);
    }

    /** A new member of the demo shop with this balance and these points; its card number. */
    private static String member(int money, int point) {
        return member(money, point, "");
    }

    /** The same, expiring on passDate (yyyyMMdd; empty: never). */
    private static String member(int money, int point, String passDate) {
        // The Id is MV + card and the password 123456; the consumption and password tests rely on
        // both.
        String card = fresh();
        insert("Member", "{\"Id\":\"MV" + card + "\",\"CardID\":\"" + card + "\",\"CardName\":\"测试" + card
                + "\",\"Mobile\":\"13700000002\",\"LevelID\":\"1-normal\",\"ShopID\":\"S001\",\"PassWord\":\"123456\",\"Sex\":1,"
                + "\"BirthdayType\":0,\"State\":0,\"Money\":" + money + ",\"Point\":" + point + ",\"PassDate\":\"" + passDate + "\",\"IsDelete\":0,"
                + "\"CreateTime\":" + System.currentTimeMillis() + ",\"CompID\":1}");
        return card;
    }

    /** The running server's store. */
    private static Store store() {
        return AppRunner.SERVER.store();
    }

    /** A row of the server's table as JSON text. */
    private static String row(String table, String field, String value) {
        List<?> found = store().where(table, field, value);
        // Only the first match is returned; no match gives the text null, which fails every
        // contains check and shows as the message.
        return found.isEmpty() ? "null" : found.get(0).toString();
    }

    /** Adds a row (JSON text) to the server's table; the server's JSON classes live outside the sandbox. */
    private static Object insert(String table, String json) {
        try {
            // Uses Store's own class loader, so the Gson classes loaded here are the ones
            // Store.insert accepts.
            ClassLoader server = Store.class.getClassLoader();
            // JsonParser.parseString and getAsJsonObject are both invoked by reflection.
            Object row = server.loadClass("com.google.gson.JsonElement").getMethod("getAsJsonObject").invoke(
                    server.loadClass("com.google.gson.JsonParser").getMethod("parseString", String.class).invoke(null, json));
            // Finds insert(String, JsonObject) with the server's JsonObject class and returns what
            // it returns, which a caller can later remove from the table's rows.
            return Store.class.getMethod("insert", String.class, server.loadClass("com.google.gson.JsonObject")).invoke(store(), table, row);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure fails the test as an AssertionError.
            throw new AssertionError(e);
        }
    }
}
