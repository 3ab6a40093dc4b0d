/*
 * Tests the take-order screens against orders that customers place on the running server.
 * `customerOrders` creates each order through TakeOrderEndpoints with its own desk name and a
 * back-dated creation time, and returns the desk and RestaurantOrderID. `home` logs in past the
 * notices, and `row` scrolls the pending list to the order's row. `serverRow` reads store rows as
 * JSON text. The pending and handled lists also hold orders from other tests, so rows are found by
 * desk name and counts are taken from the store.
 */
package com.lanrobex.cateringmobile.business.takeorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanrobex.cateringmobile.AppDriver;
import com.lanrobex.cateringmobile.AppRunner;
import com.lanrobex.cateringmobile.R;
import com.lanrobex.cateringmobile.business.login.LoginTest;
import com.lanrobex.cateringmobile.business.takeorder.model.TakeOrderApi;
import com.lanrobex.cateringmobile.business.takeorder.ui.TakeOrderDetailActivity;
import com.lanrobex.cateringmobile.business.takeorder.ui.TakeOrderHandledFragment;
import com.lanrobex.commonui.adapter.JMultiTypeHFLAdapter;
import com.library.lucklibrary.net.HttpClient;
import com.library.lucklibrary.util.TimeUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer;
import stubserver.TakeOrderEndpoints;

@RunWith(AppRunner.class)
public class TakeOrderTest {

    /**
     * Counter appended to the desk name so orders made within the same nanosecond remainder still
     * get different desks.
     */
    private static int lastDesk;

    /** The running backend stand-in. */
    public static StubServer server() {
        return AppRunner.SERVER;
    }

    /** Logs in and closes the notices the home screen opens over itself. */
    public static AppDriver home() {
        AppDriver driver = LoginTest.login("123456");
        // Confirms notice dialogs one by one until the activity's decor view is the root again.
        while (driver.root() != driver.activity().getWindow().getDecorView()) {
            driver.click("btn_sure");
        }
        return driver;
    }

    /**
     * A customer at a desk of its own orders a dish, the given minutes ago, paid as given; answers
     * {desk, RestaurantOrderID}.
     */
    public static String[] customerOrders(int minutesAgo, String payment) {
        // For example a remainder of 1234 and a counter of 1 give desk "T12341".
        String desk = "T" + System.nanoTime() % 10000 + (++lastDesk);
        // The creation time is moved back by minutes times 60000 ms; the long literal keeps the
        // product from overflowing int.
        String created = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis() - minutesAgo * 60_000L));
        // Gson reads this lenient, single-quoted JSON; an empty payment string gives an empty
        // Payments array.
        String order = "{CompID:1,ShopID:'S001',DeskNo:'" + desk + "',OpenType:1,IsAddDish:0,IsSourceApplet:1,MemID:'MB001',"
                + "CreateTime:'" + created + "',Payments:[" + payment + "]}";
        String goods = "[{GoodsID:'G002',GoodsCode:'RC002',GoodsName:'鱼香肉丝',GoodsType:1,Price:32.0,DiscountPrice:30.4,Number:1}]";
        return new String[]{desk, TakeOrderEndpoints.customerOrder(server(), order, goods)};
    }

    private static JsonObject serverRow(String table, String field, String value) {
        // Read as text: the server's rows are Gson objects of another class loader.
        String rows = String.valueOf(server().store().where(table, field, value));
        return JsonParser.parseString(rows).getAsJsonArray().get(0).getAsJsonObject();
    }

    /** The row of the pending list that shows the text, scrolled to where other tests' orders put it. */
    private static View row(AppDriver driver, String text) {
        RecyclerView list = (RecyclerView) driver.find("recycler_view");
        // Scrolls one position at a time until the text shows or the list ends, after which `find`
        // fails if it never showed.
        for (int position = 0; !shows(driver, text) && position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            driver.settle();
        }
        View view = driver.find(text);
        // Climbs from the text to the first ancestor that contains operate_area, which is the
        // whole row.
        while (view.findViewById(R.id.operate_area) == null) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Whether a view with the text is on the screen now. */
    public static boolean shows(AppDriver driver, String text) {
        try {
            // `find` throws AssertionError for a missing view; a found but hidden one gives false.
            return driver.find(text).isShown();
        } catch (AssertionError notShown) {
            return false;
        }
    }

    @Test
    public void acceptingAnOrderTakesItAndPrintsItsKitchenTicket() {
        String[] order = customerOrders(5, "{PaymentCode:'010',PaymentName:'微信',PayAmount:30.4}");
        AppDriver driver = home().click("接单");
        View row = row(driver, "接单 - " + order[0]);
        // The order was created five minutes back, so the row reports a five-minute wait.
        assertEquals("顾客已等 5 分钟", ((TextView) row.findViewById(R.id.wait_time)).getText().toString());

        driver.click("接单 - " + order[0]);
        assertTrue(driver.activity() instanceof TakeOrderDetailActivity);
        driver.click("take_order").click("tvOK");

        assertEquals("接单成功", ShadowToast.getTextOfLatestToast());
        JsonObject taken = serverRow("SelfServiceOrder", "RestaurantOrderID", order[1]);
        // Accepting sets RestaurantStatus to 1, and the kitchen print job is found by the order's
        // OrderID.
        assertEquals(1, taken.get("RestaurantStatus").getAsInt());
        String job = String.valueOf(server().store().where("PrintJob", "OrderID", taken.get("OrderID").getAsString()));
        assertTrue(job, job.contains("后厨单") && job.contains("鱼香肉丝"));
        assertFalse(shows(driver, "operate_area"));
    }

    @Test
    public void refusingAnOrderGivesTheStoredValueBack() {
        // The member balance is read before the stored-value order, so after refusing it must be
        // back where it started.
        double before = serverRow("Member", "Id", "MB001").get("Money").getAsDouble();
        String[] order = customerOrders(0, "{PaymentCode:'002',PaymentName:'储值',PayAmount:30.4}");
        AppDriver driver = home().click("接单");
        row(driver, "接单 - " + order[0]).findViewById(R.id.refuse_order).performClick();
        driver.settle().click("tvOK");

        assertEquals("拒单成功", ShadowToast.getTextOfLatestToast());
        // Refusing sets RestaurantStatus to 4.
        assertEquals(4, serverRow("SelfServiceOrder", "RestaurantOrderID", order[1]).get("RestaurantStatus").getAsInt());
        assertEquals(before, serverRow("Member", "Id", "MB001").get("Money").getAsDouble(), 0.001);
    }

    @Test
    public void aCashPaidOrderIsRefusedByTheRefundWayChosen() {
        String[] order = customerOrders(0, "{PaymentCode:'001',PaymentName:'现金',PayAmount:30.4}");
        AppDriver driver = home().click("接单");
        row(driver, "接单 - " + order[0]).findViewById(R.id.refuse_order).performClick();
        // A cash order asks for the refund way too, so `conform_button` follows the first
        // confirmation.
        driver.settle().click("tvOK").click("conform_button");

        assertEquals("拒单成功", ShadowToast.getTextOfLatestToast());
        assertEquals(4, serverRow("SelfServiceOrder", "RestaurantOrderID", order[1]).get("RestaurantStatus").getAsInt());
    }

    @Test
    public void theEmptyPageCoversTheListWhenTheLastNewOrderIsTaken() {
        AppDriver driver = home();
        TakeOrderApi api = HttpClient.getInstance().create(TakeOrderApi.class);
        // Accepts every pending order of the shop through the API so the order made next is the
        // only pending one; `blockingFirst` waits for each reply.
        for (JsonElement each : JsonParser.parseString(String.valueOf(server().store().where("SelfServiceOrder", "ShopID", "S001"))).getAsJsonArray()) {
            if (each.getAsJsonObject().get("RestaurantStatus").getAsInt() == 0) {
                api.acceptOrder(Map.of("RestaurantOrderID", each.getAsJsonObject().get("RestaurantOrderID").getAsString())).blockingFirst();
            }
        }
        String[] order = customerOrders(0, "");
        View row = row(driver.click("接单"), "接单 - " + order[0]);
        row.findViewById(R.id.take_order).performClick();
        driver.settle().click("tvOK");

        // a tap on the taken order's row, left in the list, lands on the empty page over the list
        View page = row;
        // Climbs from the row to the list, then once more to the page holding both the list and
        // the empty page.
        while (!(page instanceof RecyclerView)) {
            page = (View) page.getParent();
        }
        page = (View) page.getParent();
        int[] at = new int[2];
        int[] origin = new int[2];
        row.getLocationInWindow(at);
        page.getLocationInWindow(origin);
        // The touch lands 5 px inside the row's corner, in the page's coordinates, with a press
        // and a release 50 ms later; the detail screen must not open.
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] - origin[0] + 5, at[1] - origin[1] + 5, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, at[0] - origin[0] + 5, at[1] - origin[1] + 5, 0));
        assertFalse(driver.settle().activity() instanceof TakeOrderDetailActivity);
    }

    @Test
    public void theHandledOrdersComeTenToAPage() {
        AppDriver driver = home();
        TakeOrderApi api = HttpClient.getInstance().create(TakeOrderApi.class);
        // Eleven accepted orders are more than one page of ten.
        for (int i = 0; i < 11; i++) {
            Map<String, String> accept = new HashMap<>();
            accept.put("RestaurantOrderID", customerOrders(0, "")[1]);
            api.acceptOrder(accept).blockingFirst();
        }
        driver.click("接单");
        ((ViewPager) driver.find("view_pager")).setCurrentItem(1);
        // The take-order screen's fragment holds the pager's pages as child fragments; the handled
        // one is picked by type.
        Fragment takeOrder = ((FragmentActivity) driver.settle().activity()).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        Fragment handled = takeOrder.getChildFragmentManager().getFragments().stream()
                .filter(page -> page instanceof TakeOrderHandledFragment).findFirst().get();
        RecyclerView list = handled.requireView().findViewById(R.id.recycler_view);
        JMultiTypeHFLAdapter<?, ?, ?> adapter = (JMultiTypeHFLAdapter<?, ?, ?>) list.getAdapter();
        assertEquals(10, adapter.getData().size());

        // Scrolling far past the end loads the next page.
        list.scrollBy(0, 100_000);
        driver.settle();
        int handledInShop = 0;
        for (JsonElement order : JsonParser.parseString(String.valueOf(server().store().where("SelfServiceOrder", "ShopID", "S001"))).getAsJsonArray()) {
            handledInShop += order.getAsJsonObject().get("RestaurantStatus").getAsInt() != 0 ? 1 : 0;
        }
        // Handled orders include other tests', so with two pages loaded the list holds that count
        // capped at 20.
        assertEquals(Math.min(handledInShop, 20), adapter.getData().size());
    }

    @Test
    public void theWaitTimeTextGrowsFromMinutesToHours() {
        long start = 1_000_000_000_000L;
        long minute = 60_000L;
        // Under a minute gives an empty text; 4, 60 and 90 minutes give minutes, hours, and hours
        // with minutes; 120 minutes shows as more than two hours.
        assertEquals("", TimeUtil.formatTakeOrderTime(start, start + 59_000L).toString());
        assertEquals("顾客已等 4 分钟", TimeUtil.formatTakeOrderTime(start, start + 4 * minute).toString());
        assertEquals("顾客已等 1 小时", TimeUtil.formatTakeOrderTime(start, start + 60 * minute).toString());
        assertEquals("顾客已等 1 小时 30 分钟", TimeUtil.formatTakeOrderTime(start, start + 90 * minute).toString());
        assertEquals("顾客已等 >2 小时", TimeUtil.formatTakeOrderTime(start, start + 120 * minute).toString());
    }

    @Test
    public void theVoiceSwitchIsKeptForTheAccount() {
        AppDriver driver = home().click("接单").click("设置");
        // The voice switch starts on, and turning it off must survive leaving and reopening
        // settings.
        assertTrue(((Checkable) driver.find("speaker_switch")).isChecked());
        driver.click("speaker_switch").back().click("设置");

        assertFalse(((Checkable) driver.find("speaker_switch")).isChecked());
        // Turns the switch back on so later tests on the same account start from the default.
        driver.click("speaker_switch");
    }
}
