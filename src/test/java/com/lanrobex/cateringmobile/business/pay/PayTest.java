/*
 * Exercises the pay screen against the stub server. counterPay() logs in, clears the saved cart
 * draft and orders one 宫保鸡丁 at the counter. tablePay() instead opens a table and places the same
 * dish through the app's own API clients, then opens the pay screen by route. All helpers share
 * the static driver, which closeTheScreens() finishes and clears after each test. Tests choose
 * payment methods, discounts, members, coupons and staff, then read the resulting server rows as
 * JSON text. System arguments changed through sysArgument() are set back to 0 in finally blocks.
 */
package com.lanrobex.cateringmobile.business.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanrobex.cateringmobile.AppDriver;
import com.lanrobex.cateringmobile.AppRunner;
import com.lanrobex.cateringmobile.R;
import com.lanrobex.cateringmobile.business.login.LoginTest;
import com.lanrobex.cateringmobile.business.main.ui.MainFragmentActivity;
import com.lanrobex.cateringmobile.business.pay.ui.PayActivity;
import com.lanrobex.cateringmobile.business.cart.model.CartApi;
import com.lanrobex.cateringmobile.business.cart.model.PlaceOrderModel;
import com.lanrobex.cateringmobile.business.cart.model.PlaceOrderReq;
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected;
import com.lanrobex.cateringmobile.business.pay.vm.ChangeOrderInfoViewModel;
import com.lanrobex.cateringmobile.business.table.api.TableApi;
import com.lanrobex.cateringmobile.business.table.bean.RoomOpenSuccessBean;
import com.lanrobex.cateringmobile.business.table.bean.TableOrderDetail;
import com.alibaba.android.arouter.launcher.ARouter;
import com.library.lucklibrary.net.HttpClient;
import com.library.lucklibrary.net.bean.BaseResponseBean;
import com.library.lucklibrary.store.KVStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.Store;

@RunWith(AppRunner.class)
public class PayTest {

    /**
     * Set by counterPay() and reused by tablePay() and tablePayOf(); it is null between tests.
     */
    private static AppDriver driver;

    /** Closes every screen the test left open, so the screens' shared cart is not carried into the next test. */
    @After
    public void closeTheScreens() {
        // At most 20 screens are finished, one per pass, with a settle after each so the next
        // screen down becomes current.
        for (int i = 0; driver != null && i < 20; i++) {
            try {
                driver.activity().finish();
            } catch (IndexOutOfBoundsException allClosed) {
                break;
            }
            driver.settle();
        }
        driver = null;
    }

    /** Home -> counter ordering tile -> one 宫保鸡丁 (38.00) -> cart -> pay. */
    static AppDriver counterPay() {
        driver = LoginTest.login("123456");
        // a cart an earlier test left unpaid stays in the app's draft; a paid order clears it the same way
        KVStore.INSTANCE.put("cashier.product.selected.temp", "");
        // Only a single notice is closed here, where the management tests loop until none is left.
        if (driver.root() != driver.activity().getWindow().getDecorView()) {
            driver.click("btn_sure");
        }
        // 宫保鸡丁 costs 38.00, so every counter test starts with 38 due.
        driver.run("click 点餐; click 宫保鸡丁; click conform; click go_cart; click do_pay");
        assertTrue(driver.screen(), driver.activity() instanceof PayActivity);
        return driver;
    }

    /** The running server's store. */
    static Store store() {
        return AppRunner.SERVER.store();
    }

    /** The last settled order on the server, as JSON text. */
    static String lastOrder() {
        List<?> rows = store().rows("ConsumeOrder");
        // The last row is taken as the newest order; on an empty table this throws
        // IndexOutOfBoundsException.
        return rows.get(rows.size() - 1).toString();
    }

    static int orderCount() {
        // Tests compare this count before and after paying, to prove exactly one order was placed.
        return store().rows("ConsumeOrder").size();
    }

    /** A row of the server's table as JSON text. */
    static String row(String table, String field, String value) {
        List<?> found = store().where(table, field, value);
        // The text null is returned when nothing matches, so later contains checks fail with a
        // message and not with an exception.
        return found.isEmpty() ? "null" : found.get(0).toString();
    }

    /** Sets one of the shop's system arguments (what the back office sets) before logging in. */
    static void sysArgument(String name, Number value) throws Exception {
        // The first SysArguments row for company 1 is changed in place through its
        // addProperty(String, Number) method, called by reflection. The app reads the setting at
        // the next login, so callers set it before counterPay().
        Object arguments = store().where("SysArguments", "CompID", 1).get(0);
        arguments.getClass().getMethod("addProperty", String.class, Number.class).invoke(arguments, name, value);
    }

    static String text(AppDriver driver, String id) {
        return ((TextView) driver.find(id)).getText().toString();
    }

    /** The amount rows of the split payment, in the order they were chosen. */
    static EditText amountRow(AppDriver driver, int index) {
        ViewGroup rows = (ViewGroup) driver.find("ll_selectedpaytype");
        // The children of ll_selectedpaytype are the chosen payment rows; index 0 is the first
        // method chosen.
        return rows.getChildAt(index).findViewById(R.id.et_item_value);
    }

    static TextView amountTip(AppDriver driver, int index) {
        ViewGroup rows = (ViewGroup) driver.find("ll_selectedpaytype");
        // tv_item_info in the same row shows notes such as the change due.
        return rows.getChildAt(index).findViewById(R.id.tv_item_info);
    }

    /** Types an amount the way a user does: the keyboard is up while typing and the amount counts once it closes. */
    static void typeAmount(AppDriver driver, EditText field, String amount) throws Exception {
        field.requestFocus();
        // The text is set while the field has focus, as typing would set it.
        field.setText(amount);
        Field shown = PayActivity.class.getDeclaredField("keyboardIsShow");
        shown.setAccessible(true);
        // PayActivity's private keyboardIsShow is set to true by reflection and a global layout is
        // dispatched on the window, mimicking the keyboard closing after typing; settle then runs
        // whatever the screen posts in response.
        shown.setBoolean(driver.activity(), true);
        driver.activity().getWindow().getDecorView().getViewTreeObserver().dispatchOnGlobalLayout();
        driver.settle();
    }

    @Test
    public void aCounterOrderPaidInCashIsPlacedAndTheScreenCloses() {
        AppDriver driver = counterPay();
        int before = orderCount();

        driver.run("click 现金; click btn_dopay");

        // Paying in cash adds exactly one order.
        assertEquals(before + 1, orderCount());
        String order = lastOrder();
        assertTrue(order, order.contains("\"PaymentCode\":\"001\"") && order.contains("\"ActualPayAmount\":38"));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // pay_success closed the cart and emptied the ordering screen's cart
        assertTrue(driver.screen(), driver.activity() instanceof MainFragmentActivity);
        assertTrue(driver.screen(), !driver.screen().contains("已点1个菜品"));
    }

    @Test
    public void cashOverTheAmountDueGivesChange() throws Exception {
        AppDriver driver = counterPay();

        driver.run("click btn_unionpay; click 现金");
        // With btn_unionpay clicked before 现金, cash gets an amount row at index 0.
        typeAmount(driver, amountRow(driver, 0), "50");

        // 50 paid against 38 due leaves 12 in change and nothing due.
        assertEquals("找零¥12", amountTip(driver, 0).getText().toString());
        assertEquals("¥0", text(driver, "tv_payamount"));
        driver.click("btn_dopay");
        String order = lastOrder();
        // The order records the 38 applied to the bill and the 12 change as the PayContent text
        // 12.0.
        assertTrue(order, order.contains("\"PayAmount\":38") && order.contains("\"PayContent\":\"12.0\""));
    }

    @Test
    public void aSplitPaymentRecordsEachPart() throws Exception {
        AppDriver driver = counterPay();

        driver.run("click btn_unionpay; click 银联卡");
        typeAmount(driver, amountRow(driver, 0), "20.5");
        // 20.5 on the bank card leaves 38 - 20.5 = 17.5 due.
        assertEquals("¥17.5", text(driver, "tv_payamount"));
        driver.click("现金");
        // The next method chosen is filled with what is still due.
        assertEquals("17.5", amountRow(driver, 1).getText().toString());

        driver.click("btn_dopay");
        String order = lastOrder();
        // Each part is recorded as its own PayAmount.
        assertTrue(order, order.contains("\"PayAmount\":20.5") && order.contains("\"PayAmount\":17.5"));
    }

    @Test
    public void aWholeOrderDiscountOf80PercentTakes7_60Off() {
        AppDriver driver = counterPay();

        driver.run("click 整单优惠; click tv_discount3; click btn_confirm");

        // tv_discount3 takes 80%: 38 × 0.8 = 30.4.
        assertEquals("¥30.4", text(driver, "tv_payamount"));
        driver.run("click 现金; click btn_dopay");
        String order = lastOrder();
        assertTrue(order, order.contains("\"ActualPayAmount\":30.4"));
    }

    @Test
    public void erasingTheChangeDropsTheDimes() throws Exception {
        sysArgument("ZeroErasingUnit", 2);
        try {
            AppDriver driver = counterPay();
            driver.run("click 整单优惠; click tv_discount4; click btn_confirm");
            // tv_discount4 gives 34.2, which is 90% of 38.
            assertEquals("¥34.2", text(driver, "tv_payamount"));

            driver.click("抹零");

            // With erasing unit 2 the dimes go, so 34.2 becomes 34.
            assertEquals("¥34", text(driver, "tv_payamount"));
            driver.run("click 现金; click btn_dopay");
            assertTrue(lastOrder(), lastOrder().contains("\"ActualPayAmount\":34"));
        } finally {
            // Put back to 0 even on failure, so later logins do not erase change.
            sysArgument("ZeroErasingUnit", 0);
        }
    }

    @Test
    public void theErasingUnitCutsCentsDimesOrYuan() {
        // Unit 1 drops the cents (12.37 becomes 12.3), unit 2 drops the dimes (12.0), and unit 3
        // drops everything below ten yuan (10.0); when the first argument is false the amount
        // stays 12.37.
        assertEquals(12.3, PayActivity.Companion.getZeroResult(true, 1, 12.37, null), 1e-9);
        assertEquals(12.0, PayActivity.Companion.getZeroResult(true, 2, 12.37, null), 1e-9);
        assertEquals(10.0, PayActivity.Companion.getZeroResult(true, 3, 12.37, null), 1e-9);
        assertEquals(12.37, PayActivity.Companion.getZeroResult(false, 2, 12.37, null), 1e-9);
    }

    @Test
    public void aFreeOrderIsPlacedWithoutPayment() {
        AppDriver driver = counterPay();

        driver.run("click 免单; click 老板请客; click conform");
        // The free-charge panel must be shown once a reason is chosen.
        assertTrue(driver.find("cl_orderfree").isShown());
        driver.click("btn_dopay");

        String order = lastOrder();
        // A free order is recorded with IsFreeCharge 1 and 0 paid.
        assertTrue(order, order.contains("\"IsFreeCharge\":1") && order.contains("\"ActualPayAmount\":0"));
    }

    @Test
    public void theRemarkGoesWithTheOrder() {
        AppDriver driver = counterPay();

        driver.run("click 整单备注; type input_view 靠窗座位; click conform");
        driver.run("click 现金; click btn_dopay");

        // The typed remark is saved on the placed order.
        assertTrue(lastOrder(), lastOrder().contains("\"Remark\":\"靠窗座位\""));
    }

    /** Picks the demo member 陈先生 (card 10001) on the member screen. */
    static void pickMember(AppDriver driver) {
        // Searches by card 10001 and taps the member's name in the results; the pay screen must
        // then be back on top.
        driver.run("click tv_right2; type et_search 10001; click tv_search; click 陈先生");
        assertTrue(driver.activity() instanceof PayActivity);
    }

    @Test
    public void aMemberPaysFromTheBalanceAfterTheirPassword() throws Exception {
        sysArgument("IsEnableSecurityPwd", 1);
        try {
            AppDriver driver = counterPay();
            pickMember(driver);
            assertEquals("陈先生", text(driver, "tv_member_name"));
            // The member row is read before paying, so the balance can be compared after.
            String before = row("Member", "Id", "MB001");

            // The password step comes after btn_dopay, because IsEnableSecurityPwd was set to 1
            // before login.
            driver.run("click 储值卡; click btn_dopay; type et_password 123456; click btn_done");

            String order = lastOrder();
            assertTrue(order, order.contains("\"MemID\":\"MB001\"") && order.contains("\"PaymentCode\":\"002\""));
            // The greedy leading .* takes the last matching field in the text; a row with no such
            // field is left unchanged, and parseDouble then throws.
            double paid = Double.parseDouble(order.replaceAll(".*\"ActualPayAmount\":([0-9.]+).*", "$1"));
            double was = Double.parseDouble(before.replaceAll(".*\"Money\":([0-9.]+).*", "$1"));
            double now = Double.parseDouble(row("Member", "Id", "MB001").replaceAll(".*\"Money\":([0-9.]+).*", "$1"));
            // The stored-value balance must drop by exactly the amount paid.
            assertEquals(was - paid, now, 0.001);
        } finally {
            sysArgument("IsEnableSecurityPwd", 0);
        }
    }

    @Test
    public void theMemberDiscountIsTakenAndCanBeDropped() {
        AppDriver driver = counterPay();
        pickMember(driver);
        // The rows of ll_orderdiscountinfo are told apart by tag; tag 2 is the member discount row
        // checked here.
        View discountRow = ((ViewGroup) driver.find("ll_orderdiscountinfo")).findViewWithTag(2);

        // 银卡会员 pays 95%: 38.00 - 1.90
        assertEquals("-¥1.9", ((TextView) discountRow.findViewById(R.id.tv_item_amount)).getText().toString());
        assertEquals("¥36.1", text(driver, "tv_payamount"));
        discountRow.findViewById(R.id.iv_delete).performClick();
        driver.settle();
        // Deleting the member discount brings the due back to the full 38.
        assertEquals("¥38", text(driver, "tv_payamount"));
    }

    @Test
    public void pointsPayPartOfTheOrder() {
        AppDriver driver = counterPay();
        pickMember(driver);

        // 100 points at 0.01 each take 1.00 off the 36.10 due
        driver.run("click 积分抵现; click tv_text1; click tv_text0; click tv_text0; click btn_confirm");

        // 36.1 - 1.0 = 35.1.
        assertEquals("¥35.1", text(driver, "tv_payamount"));
    }

    @Test
    public void aLoneDotForPointsAsksForThePoints() {
        AppDriver driver = counterPay();
        pickMember(driver);

        // A dot alone gives no number of points, so a toast asks for one and the due stays at
        // 36.1.
        driver.run("click 积分抵现; click tv_textdot; click btn_confirm");

        assertEquals("请输入本次使用积分数量", ShadowToast.getTextOfLatestToast());
        assertEquals("¥36.1", text(driver, "tv_payamount"));
    }

    @Test
    public void pointsWorthMoreThanTheDueAfterADiscountAreDroppedAndTheErasingKept() throws Exception {
        sysArgument("ZeroErasingUnit", 2);
        try {
            AppDriver driver = counterPay();
            pickMember(driver);
            // 36.1 less 1.00 in points is 35.1, and erasing unit 2 drops the dime, leaving 35.
            driver.run("click 积分抵现; click tv_text1; click tv_text0; click tv_text0; click btn_confirm; click 抹零");
            assertEquals("¥35", text(driver, "tv_payamount"));

            // a 1% price leaves less due than the 1.00 the points take off
            driver.run("click 整单优惠; click v_discountratio; click tv_text1; click btn_confirm");

            ViewGroup rows = (ViewGroup) driver.find("ll_orderdiscountinfo");
            assertTrue(!rows.findViewWithTag(5).isShown());
            assertEquals("-¥0.36", ((TextView) rows.findViewWithTag(6).findViewById(R.id.tv_item_amount)).getText().toString());
            // As the test name says, the points row (tag 5) is hidden while the row tagged 6 still
            // shows -¥0.36, and nothing is left due.
            assertEquals("¥0", text(driver, "tv_payamount"));
        } finally {
            // Put back to 0 even on failure, so later logins do not erase change.
            sysArgument("ZeroErasingUnit", 0);
        }
    }

    @Test
    public void anOnAccountPaymentChargesTheChosenAccount() {
        AppDriver driver = counterPay();
        String before = row("OnAccount", "Id", "OA001");

        // The account is chosen after the first btn_dopay, and the second btn_dopay pays with it.
        driver.run("click 挂账; click btn_dopay; click 示例科技有限公司; wait 1100; click btn_dopay");

        String order = lastOrder();
        assertTrue(order, order.contains("\"PaymentCode\":\"012\""));
        double was = Double.parseDouble(before.replaceAll(".*\"UseQuota\":([0-9.]+).*", "$1"));
        double now = Double.parseDouble(row("OnAccount", "Id", "OA001").replaceAll(".*\"UseQuota\":([0-9.]+).*", "$1"));
        // The account's used quota grows by the 38 charged.
        assertEquals(was + 38, now, 0.001);
    }

    @Test
    public void aScanPaymentIsPrePaidAndPolledUntilPaid() {
        AppDriver driver = counterPay();
        int before = orderCount();

        driver.run("click 扫码; click btn_dopay; type scan_code 134567890123456789; click scan_ok");

        // Exactly one order is placed, once the scan payment reports paid.
        assertEquals(before + 1, orderCount());
        assertTrue(lastOrder(), lastOrder().contains("\"PaymentCode\":\"005\"") && lastOrder().contains("\"ActualPayAmount\":38"));
        // The trade recorded under the scanned code must show State 1 once polling ends.
        assertTrue(row("PayTrade", "AuthNo", "134567890123456789"), row("PayTrade", "AuthNo", "134567890123456789").contains("\"State\":1"));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theChosenStaffGoWithTheOrder() {
        AppDriver driver = counterPay();

        driver.run("click 服务员工; click 王小二; click conform_update");

        View staffRow = ((ViewGroup) driver.find("ll_orderotherinfo")).findViewWithTag(8);
        // Tag 8 of the other-info rows is the staff row, which must be shown and carry the chosen
        // name.
        assertTrue(staffRow.isShown() && ((TextView) staffRow.findViewById(R.id.tv_item_value)).getText().toString().contains("王小二"));
        driver.run("click 现金; click btn_dopay");
        assertTrue(lastOrder(), lastOrder().contains("王小二"));
    }

    @Test
    public void aMemberCouponOf88PercentTakes8_66OffTwoDishes() {
        AppDriver driver = counterPay();
        // Going back twice reaches the ordering screen, where a second 宫保鸡丁 is added: 2 × 38 = 76,
        // and the member's 95% makes 72.2.
        driver.run("back; back; click 宫保鸡丁; click conform; click go_cart; click do_pay");
        pickMember(driver);
        assertEquals("¥72.2", text(driver, "tv_payamount"));

        driver.run("click 请选择优惠券; click 全场8.8折券; click btn_done");

        // 12% of 72.20 is 8.664, taken as 8.66
        View couponRow = ((ViewGroup) driver.find("ll_orderdiscountinfo")).findViewWithTag(4);
        assertEquals("使用1张", ((TextView) couponRow.findViewById(R.id.tv_item_info)).getText().toString());
        // 72.2 - 8.66 = 63.54.
        assertEquals("¥63.54", text(driver, "tv_payamount"));
        driver.run("click 现金; click btn_dopay");
        assertTrue(lastOrder(), lastOrder().contains("\"CouponAmount\":8.66") && lastOrder().contains("\"ActualPayAmount\":63.54"));
    }

    @Test
    public void aWholeOrderGroupCouponIsVerifiedAndTakenOff() {
        AppDriver driver = counterPay();

        // The code is entered by hand and its platform chosen; the stub server decides what the
        // coupon is worth.
        driver.run("click 验券; click 手动验券; type coupon_code 6100000021; click coupon_platform_mt; click conform; click dialog_conform");

        assertEquals("-¥20", ((TextView) ((ViewGroup) driver.find("ll_orderdiscountinfo")).findViewWithTag(10).findViewById(R.id.tv_item_amount)).getText().toString());
        // The voucher row (tag 10) takes 20 off 38, leaving 18; tapping the row opens its details.
        assertEquals("¥18", text(driver, "tv_payamount"));
        ((ViewGroup) driver.find("ll_orderdiscountinfo")).findViewWithTag(10).performClick();
        driver.settle();
        assertEquals("20元代金券", text(driver, "coupon_name"));
        // Back returns from the coupon details to the pay screen.
        driver.back();
        driver.run("click 现金; click btn_dopay");
        assertTrue(lastOrder(), lastOrder().contains("\"ActualPayAmount\":18"));
    }

    @Test
    public void aVoucherWorthMoreThanTheBillTakesTheWholeBill() {
        AppDriver driver = counterPay();

        driver.run("click 验券; click 手动验券; type coupon_code 6100000005; click coupon_platform_mt; click conform; click dialog_conform");

        // The voucher is worth more than the bill, so only the 38 due is taken off and nothing is
        // left due.
        assertEquals("-¥38", ((TextView) ((ViewGroup) driver.find("ll_orderdiscountinfo")).findViewWithTag(10).findViewById(R.id.tv_item_amount)).getText().toString());
        assertEquals("¥0", text(driver, "tv_payamount"));
        int before = orderCount();
        driver.click("btn_dopay");
        // With nothing due, btn_dopay alone places the order.
        assertEquals(before + 1, orderCount());
    }

    /**
     * A table order with one 宫保鸡丁, opened and placed through the app's own table and cart calls, then the pay
     * screen opened the way the table cart opens it (the table screens are another part's work).
     */
    static AppDriver tablePay() {
        // counterPay() logs in and sets driver; back leaves the counter pay screen it opened, and
        // the route is later started from the screen below.
        counterPay().back();
        driver.settle();
        String orderId = null;
        // Rooms RM01 to RM09 are tried in turn until one opens with status 1. If none opens,
        // orderId stays null.
        for (int i = 1; orderId == null && i < 10; i++) {
            Map<String, String> open = new HashMap<>();
            open.put("RoomID", "RM0" + i);
            open.put("RestaurantPeopleNum", "2");
            BaseResponseBean<RoomOpenSuccessBean, String, String> opened =
                    HttpClient.getInstance().create(TableApi.class).restaurantCyOpenTable(open).blockingFirst();
            if (opened.getStatus() == 1) {
                orderId = opened.getData().getOrderID();
            }
        }
        PlaceOrderModel dish = new PlaceOrderModel();
        dish.setGoodsID("G001");
        dish.setGoodsName("宫保鸡丁");
        dish.setGoodsCode("RC001");
        dish.setGoodsType(1);
        dish.setNumber(1);
        // The dish line matches 宫保鸡丁 as the app lists it: id G001, class C01, one portion at 38.
        dish.setDiscountPrice(38);
        dish.setGoodsClassID("C01");
        HttpClient.getInstance().create(CartApi.class)
                .generateOrder(new PlaceOrderReq(orderId, null, 38.0, 0, Collections.singletonList(dish))).blockingFirst();
        return tablePayOf(orderId);
    }

    static AppDriver tablePayOf(String orderId) {
        Map<String, String> find = new HashMap<>();
        find.put("OrderID", orderId);
        // The server's order detail supplies the total, room, create time and dishes; the dishes
        // become the goods list that the pay screen takes.
        TableOrderDetail detail = HttpClient.getInstance().create(TableApi.class).findTableOrderData(find).blockingFirst().getData();
        ArrayList<GoodInfoSelected> goods = new ArrayList<>(new ChangeOrderInfoViewModel().getOrderDetailGoodsList(detail));
        // The extras are taken from the fetched detail, in the form the table cart passes them
        // when it opens /pay/pay.
        ARouter.getInstance().build("/pay/pay")
                .withInt("ConsumeType", 100)
                .withDouble("TotalMoney", detail.getTotalMoney())
                .withParcelableArrayList("GoodsList", goods)
                .withString("RoomID", detail.getRoomID())
                .withString("RoomName", detail.getRoomName())
                .withString("OrderID", orderId)
                .withInt("PeopleCount", 2)
                .withLong("OrderTime", detail.getCreateTime())
                .withInt("fromType", 1)
                .withParcelable("orderDetailInfo", detail)
                .navigation(driver.activity());
        driver.settle();
        assertTrue(driver.screen(), driver.activity() instanceof PayActivity);
        return driver;
    }

    @Test
    public void aTableOrderIsPaidThenCheckedOut() {
        AppDriver driver = tablePay();
        // The order id is read from the activity's public OrderID field.
        String orderId = ((PayActivity) driver.activity()).OrderID;

        driver.run("click 现金; click btn_dopay");
        // Paying records the 38 on the table order before checkout.
        assertTrue(row("RestaurantCyOrder", "OrderID", orderId).contains("\"PayAmount\":38"));
        driver.click("btn_done");

        // btn_done checks the table out, which sets PayStatus 1 and leaves the pay screen.
        assertTrue(row("RestaurantCyOrder", "OrderID", orderId).contains("\"PayStatus\":1"));
        assertEquals("结账成功", ShadowToast.getTextOfLatestToast());
        assertTrue(!(driver.activity() instanceof PayActivity));
    }

    @Test
    public void aRecordedPaymentIsRefunded() {
        AppDriver driver = tablePay();
        String orderId = ((PayActivity) driver.activity()).OrderID;
        // btn_cancel declines checkout, so the payment stays recorded and the table order stays
        // open.
        driver.run("click 现金; click btn_dopay; click btn_cancel");
        assertTrue(row("RestaurantCyOrder", "OrderID", orderId).contains("\"PayAmount\":38"));
        driver.back();
        driver.settle();
        // Reopening loads the order with its recorded payment listed in ll_orderpayment.
        tablePayOf(orderId);

        ((ViewGroup) driver.find("ll_orderpayment")).getChildAt(0).findViewById(R.id.iv_delete).performClick();
        driver.settle();
        driver.run("click tv_whole; click btn_done");

        // Refunding the whole payment must remove the 38 from the server order and bring the due
        // back to 38.
        assertTrue(row("RestaurantCyOrder", "OrderID", orderId), !row("RestaurantCyOrder", "OrderID", orderId).contains("\"PayAmount\":38"));
        assertEquals("¥38", text(driver, "tv_payamount"));
    }

    @Test
    public void aMemberIsSetOnTheTableOrder() {
        AppDriver driver = tablePay();
        String orderId = ((PayActivity) driver.activity()).OrderID;

        pickMember(driver);

        // Choosing a member updates the server's table order at once, before any payment.
        assertTrue(row("RestaurantCyOrder", "OrderID", orderId).contains("\"MemID\":\"MB001\""));
        assertEquals("陈先生", text(driver, "tv_member_name"));
    }

    @Test
    public void aPreBillIsPrintedForTheTable() {
        AppDriver driver = tablePay();
        String orderId = ((PayActivity) driver.activity()).OrderID;
        // Print jobs are counted before the click, so exactly one new job can be checked.
        int before = store().rows("PrintJob").size();

        driver.click("打印预结单");

        List<?> jobs = store().rows("PrintJob");
        assertEquals(before + 1, jobs.size());
        // The newest print job must name this table's order.
        assertTrue(jobs.get(jobs.size() - 1).toString(), jobs.get(jobs.size() - 1).toString().contains(orderId));
    }
}
