/*
 * Logs in to the demo shop and checks the home screen: the tile grid and where each tile leads, a
 * restricted role's tiles, the bottom tabs, system and caution notices, order badges, the release
 * offer and the cloud printer status bar. Several tests first put rows into the running server
 * through MainEndpoints or TakeOrderEndpoints. They take those rows out again in a finally block,
 * because the server's store is shared by the tests that follow. home logs in and clears the
 * opening dialogs, while tiles and page read the grid adapter and the shown tab page. Notice
 * dialogs are tracked through Robolectric's list of shown dialogs, counted from a size taken
 * before each login.
 */
package com.lanrobex.cateringmobile.business.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lanrobex.cateringmobile.AppDriver;
import com.lanrobex.cateringmobile.AppRunner;
import com.lanrobex.cateringmobile.R;
import com.lanrobex.cateringmobile.business.catering.ui.CateringFragment;
import com.lanrobex.cateringmobile.business.login.LoginTest;
import com.lanrobex.cateringmobile.business.main.adapter.MainSectionAdapter;
import com.lanrobex.cateringmobile.business.main.model.MainItem;
import com.lanrobex.cateringmobile.business.main.model.MainItemInfo;
import com.lanrobex.cateringmobile.business.main.ui.MainFragmentActivity;
import com.lanrobex.cateringmobile.business.main.ui.SystemNoticeDialog;
import com.lanrobex.cateringmobile.business.personal.ui.fragment.PersonalCenterFragment;
import com.lanrobex.cateringmobile.business.statement.StatementFragment;
import com.lanrobex.cateringmobile.business.table.ui.fragment.TableFragment;
import com.lanrobex.cateringmobile.business.takeorder.ui.TakeOrderFragment;
import com.lanrobex.cateringmobile.business.web.LuckJsBridge;
import com.lanrobex.cateringmobile.business.web.act.H5Activity;
import com.lanrobex.cateringmobile.business.web.act.H5InteractiveActivity;
import com.lanrobex.cateringmobile.business.takeorder.model.TakeOrderApi;
import com.lanrobex.cateringmobile.business.setting.api.SettingApi;
import com.lanrobex.cateringmobile.business.setting.bean.PrinterTicketsSelectBean;
import com.lanrobex.cateringmobile.common.AccountManager;
import com.library.lucklibrary.store.KVStore;
import com.library.lucklibrary.net.HttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.MainEndpoints;
import stubserver.StubServer;
import stubserver.TakeOrderEndpoints;

@RunWith(AppRunner.class)
public class MainHomeTest {

    /** The running server. */
    static StubServer server() {
        return AppRunner.SERVER;
    }

    /** Logs in to the demo shop with the account and closes the caution notices the home screen opens. */
    private static AppDriver home(String account, String password) {
        // The login goes through loginScreen, so the agreement is ticked and any start dialog is
        // closed first.
        AppDriver driver = LoginTest.loginScreen().run("type company_name 800001; type user_name " + account + "; type user_password " + password + "; click do_login");
        // Each dialog the home screen opens is confirmed with btn_sure until the activity's own
        // window is the root again.
        while (driver.root() != driver.activity().getWindow().getDecorView()) {
            driver.click("btn_sure");
        }
        return driver;
    }

    private static MainSectionAdapter tiles(AppDriver driver) {
        return (MainSectionAdapter) ((RecyclerView) driver.find("rv_main")).getAdapter();
    }

    private static Fragment page(AppDriver driver) {
        ViewPager2 pager = (ViewPager2) driver.find("viewPager");
        // ViewPager2's FragmentStateAdapter adds its pages under the tag f plus the item id, which
        // matches the current page index when item ids are positions.
        return ((FragmentActivity) driver.activity()).getSupportFragmentManager().findFragmentByTag("f" + pager.getCurrentItem());
    }

    @Test
    public void eachTileOfTheGridOpensItsScreen() {
        AppDriver driver = home("admin", "123456");
        // Expected screens by tile id: fragment tiles by full class name, activity tiles by the
        // end of their class name; ids left out here are web tiles.
        Map<Integer, String> screens = new HashMap<>();
        screens.put(111, TableFragment.class.getName());
        screens.put(112, CateringFragment.class.getName());
        screens.put(113, TakeOrderFragment.class.getName());
        screens.put(441, "manage.ui.ManageDishesActivity");
        screens.put(442, "manage.ui.ManageDishesScanActivity");
        screens.put(443, "manage.ui.ManageDishesClassActivity");
        screens.put(444, "manage.ui.ManageLunchBoxActivity");
        screens.put(551, "vip.ui.activity.VipAddActivity");
        screens.put(552, "vip.ui.activity.VipRechargeActivity");
        screens.put(553, "vip.ui.activity.VipLevelListActivity");
        screens.put(554, "vip.ui.activity.VipPointOperateActivity");
        screens.put(555, "vip.ui.activity.VipListActivity");

        RecyclerView grid = (RecyclerView) driver.find("rv_main");
        // position follows the grid's adapter positions, with one row before and one after each
        // section's tiles. A first section of three tiles scrolls to 1, 2 and 3, and the next
        // section's first tile sits at 6.
        int position = 0;
        int opened = 0;
        // The loop walks a copy of the section list, so changes the adapter makes to its own list
        // while screens open and close do not disturb it.
        for (MainItem section : new ArrayList<>(tiles(driver).getDataList())) {
            position++;
            for (MainItemInfo tile : section.getItemList()) {
                grid.scrollToPosition(position++);
                // The scroll is settled first so the tile is laid out before it is clicked by
                // name.
                driver.settle().click(tile.getItemName());
                Activity screen = driver.activity();
                String expected = screens.get(tile.getItemID());
                // Fragment tiles open inside MainFragmentActivity, whose fragment_container holds
                // the fragment to compare.
                if (screen instanceof MainFragmentActivity) {
                    Fragment shown = ((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                    assertEquals(tile.getItemName(), expected, shown.getClass().getName());
                } else if (expected != null) {
                    // The tile name and the opened screen form the message of a failed check.
                    assertTrue(tile.getItemName() + " opened " + screen, screen.getClass().getName().endsWith(expected));
                } else {
                    // A web tile: the interactive page loads its address (of the shop) with the JS bridge attached.
                    assertTrue(tile.getItemName() + " opened " + screen, screen instanceof H5InteractiveActivity);
                    WebView web = screen.findViewById(R.id.web_view);
                    // The page address comes from the intent extra webAddress and must be exactly
                    // what the web view last loaded.
                    String address = screen.getIntent().getStringExtra("webAddress");
                    assertEquals(tile.getItemName(), address, shadowOf(web).getLastLoadedUrl());
                    // Every web tile's address carries a page parameter and ends with the demo
                    // shop's company and shop ids.
                    assertTrue(address, address.contains("page=") && address.endsWith("&compid=1&shopid=S001"));
                    assertTrue(shadowOf(web).getJavascriptInterface("luckNative") instanceof LuckJsBridge);
                    // Only tile 114 opens its page with billManageEnter set to true.
                    assertEquals(tile.getItemID() == 114, screen.getIntent().getBooleanExtra("billManageEnter", false));
                }
                opened++;
                // Back returns to the home screen for the next tile.
                driver.back();
            }
            position++;
        }
        // For the admin account, 31 tiles in all are opened.
        assertEquals(31, opened);
    }

    @Test
    public void aCashierSeesOnlyTheTilesOfItsRoleAndNoBossAssistantTab() {
        AppDriver driver = home("cashier", "888888");

        List<String> sections = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (MainItem section : tiles(driver).getDataList()) {
            sections.add(section.getItemTitle());
            for (MainItemInfo tile : section.getItemList()) {
                names.add(tile.getItemName());
            }
        }
        // The workbench and dish sections are always there, even empty; the others only with a tile.
        assertEquals(List.of("工作台", "菜品管理", "会员管理"), sections);
        // These tile names, in this order, are the cashier's whole grid.
        assertEquals(List.of("桌台", "点餐", "单据管理", "会员登记", "会员充值", "会员列表"), names);
        // The boss assistant tab is hidden for this role.
        assertEquals(View.GONE, driver.activity().findViewById(R.id.cl_bossassistant).getVisibility());

        // The Mine tab still works and shows the personal centre page.
        driver.click("我的");
        assertTrue(page(driver) instanceof PersonalCenterFragment);
    }

    @Test
    public void theTabsSwitchBetweenHomeBossAssistantAndMine() {
        AppDriver driver = home("admin", "123456");
        // The manual-discount settings were fetched on the way in.
        assertEquals("[95, 90, 88, 80]", String.valueOf(AccountManager.INSTANCE.getManualDiscountInfo().getDiscountRatioPlan()));

        driver.click("老板助手");
        assertTrue(page(driver) instanceof StatementFragment);
        // The tab's own label is marked selected.
        assertTrue(driver.find("tv_bossassistant").isSelected());
        WebView report = page(driver).requireView().findViewById(R.id.web_view);
        // The report page loads the address shown in its input_url field.
        assertEquals(((TextView) driver.find("input_url")).getText().toString(), shadowOf(report).getLastLoadedUrl());

        driver.click("我的");
        assertTrue(page(driver) instanceof PersonalCenterFragment);
        // Leaving the tab clears its selected state.
        assertFalse(driver.find("tv_bossassistant").isSelected());

        driver.click("首页");
        assertTrue(driver.find("tv_homepage").isSelected());
        // Finding a home tile by name confirms the grid is back.
        driver.find("单据管理");
    }

    /** The titles of the system notices shown since the given count of shown dialogs. */
    private static List<String> noticesShownSince(int count) {
        List<String> titles = new ArrayList<>();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Only dialogs past the given count are looked at, because the shown list also holds
        // dialogs from before the count was taken.
        for (Dialog dialog : shown.subList(count, shown.size())) {
            // Only system notice dialogs count, and each one's title comes from its dialog_title
            // view.
            if (dialog instanceof SystemNoticeDialog) {
                titles.add(((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
            }
        }
        return titles;
    }

    @Test
    public void aOnceNoticeIsShownOnTheFirstVisitOnlyAnAlwaysNoticeOnEach() {
        // nanoTime gives these notices ids not used by any earlier test.
        String id = "T" + System.nanoTime();
        String page = "http://127.0.0.1/notice/" + id + ".html";
        // Three enabled notices that differ in MentionStrategy: once, always and none.
        MainEndpoints.publish(server(), "RestaurantNotice", "{NoticeId:'" + id + "-once',MentionStrategy:'once',Title:'新功能上线',Desc:'扫码点餐已上线',IsEnable:1,"
                + "BtnList:[{Text:'知道了',DismissDialog:1,Style:'primary'}]}");
        MainEndpoints.publish(server(), "RestaurantNotice", "{NoticeId:'" + id + "-always',MentionStrategy:'always',Title:'营业提醒',Desc:'请核对备用金',IsEnable:1,"
                + "BtnList:[{Text:'查看详情',DismissDialog:1,Action:'" + page + "',Style:'info'}]}");
        MainEndpoints.publish(server(), "RestaurantNotice", "{NoticeId:'" + id + "-none',MentionStrategy:'none',Title:'停用公告',Desc:'-',IsEnable:1}");
        try {
            int before = ShadowDialog.getShownDialogs().size();
            LoginTest.login("123456");
            // The first visit shows both the once and the always notice, while the none notice
            // never appears.
            assertTrue(noticesShownSince(before).containsAll(List.of("新功能上线", "营业提醒")));
            assertFalse(noticesShownSince(before).contains("停用公告"));
            // The next visit starts over on the login screen: the first visit's windows go.
            for (Dialog dialog : ShadowDialog.getShownDialogs().subList(before, ShadowDialog.getShownDialogs().size())) {
                // Dismisses every dialog from the first visit before logging in again.
                dialog.dismiss();
            }

            before = ShadowDialog.getShownDialogs().size();
            AppDriver driver = LoginTest.login("123456");
            // The second visit repeats only the always notice.
            assertTrue(noticesShownSince(before).contains("营业提醒"));
            assertFalse(noticesShownSince(before).contains("新功能上线"));

            // A button with an action opens its page.
            for (Dialog dialog : ShadowDialog.getShownDialogs().subList(before, ShadowDialog.getShownDialogs().size())) {
                // The first notice dialog still showing is the always one, the only notice shown
                // on this visit; its action button closes it and opens its page.
                if (dialog instanceof SystemNoticeDialog && dialog.isShowing()) {
                    clickText(dialog.getWindow().getDecorView(), "查看详情");
                    assertFalse(dialog.isShowing());
                    break;
                }
            }
            // Settling lets the page's activity come to the front before it is checked.
            driver.settle();
            assertTrue(driver.activity() instanceof H5Activity);
            // The H5 screen loads exactly the address given as the button's Action.
            assertEquals(page, shadowOf((WebView) driver.activity().findViewById(R.id.web_view)).getLastLoadedUrl());
        } finally {
            // Notices are withdrawn by title even after a failure, so later logins see none of
            // them.
            MainEndpoints.withdraw(server(), "RestaurantNotice", "Title", "新功能上线");
            MainEndpoints.withdraw(server(), "RestaurantNotice", "Title", "营业提醒");
            MainEndpoints.withdraw(server(), "RestaurantNotice", "Title", "停用公告");
        }
    }

    private static boolean clickText(View view, String text) {
        // Depth-first search for a TextView whose text equals the given text; contentEquals
        // compares the CharSequence content.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            // The click's result is returned, so a matching view that does not handle the click
            // lets the search go on to its siblings.
            return view.performClick();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (clickText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        // No view matched, or no matching view took the click.
        return false;
    }

    @Test
    public void aCautionNoticeConfirmedAsReadIsNotShownAgain() {
        String id = "C" + System.nanoTime();
        String title = "收银台升级通知" + id;
        // The creation time is the current time, written as yyyyMMddHHmmss.
        String now = new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date());
        // A caution notice scoped to Comp, with a unique id and a title that contains it, and an
        // empty LinkUrl.
        MainEndpoints.publish(server(), "CautionNotice", "{Id:'" + id + "',Scope:'Comp',Port:'2',Title:'" + title
                + "',Message:'今晚22点后请重新登录',MessageType:1,LinkUrl:'',CreateTime:'" + now + "',IsEnable:1}");
        try {
            AppDriver driver = LoginTest.login("123456");
            WebView notice = driver.root().findViewById(R.id.web_view);
            // The caution notice is shown as HTML through loadDataWithBaseURL, so its title is
            // searched for in the loaded data.
            assertTrue(shadowOf(notice).getLastLoadDataWithBaseURL().data.contains(title));
            driver.click("btn_sure");
            // Confirming marks it as read on the server: a NoticeRead row for this id that
            // mentions shop S001.
            assertTrue(server().store().where("NoticeRead", "NoticeId", id).toString().contains("S001"));
            // Closes whatever dialogs follow before logging in again.
            while (driver.root() != driver.activity().getWindow().getDecorView()) {
                driver.click("btn_sure");
            }

            driver = LoginTest.login("123456");
            // On the second login every dialog is checked before it is closed, and none may carry
            // this notice's title.
            while (driver.root() != driver.activity().getWindow().getDecorView()) {
                notice = driver.root().findViewById(R.id.web_view);
                assertFalse(shadowOf(notice).getLastLoadDataWithBaseURL().data.contains(title));
                driver.click("btn_sure");
            }
        } finally {
            // Withdrawn by id even when an assertion fails.
            MainEndpoints.withdraw(server(), "CautionNotice", "Id", id);
        }
    }

    private static int badge(AppDriver driver, String tile) {
        // The badge is the tv_message view beside the tile's label, found through the label's
        // parent.
        TextView count = ((View) driver.find(tile).getParent()).findViewById(R.id.tv_message);
        // A hidden badge counts as 0, and a visible one must hold a whole number.
        return count.getVisibility() == View.VISIBLE ? Integer.parseInt(count.getText().toString()) : 0;
    }

    @Test
    public void theOrderBadgesCountWaitingOrdersAndANewOrderAddsOne() {
        AppDriver driver = home("admin", "123456");
        // The take-out count is fetched directly through the same API interface the app uses, and
        // blockingFirst waits for the reply.
        Map<String, Integer> takeOut = HttpClient.getInstance().create(TakeOrderApi.class)
                .getTakeoutOrderCount(new HashMap<>()).blockingFirst().getData();
        // The take-out badge equals the djdCount value of that reply.
        assertEquals((int) takeOut.get("djdCount"), badge(driver, "外卖单"));
        int waiting = badge(driver, "接单");

        // A new applet order for shop S001 with one dish and a payment of 30.4; the desk number is
        // B plus nanoTime mod 1000, so it runs from B0 to B999.
        TakeOrderEndpoints.customerOrder(server(), "{CompID:1,ShopID:'S001',DeskNo:'B" + System.nanoTime() % 1000 + "',OpenType:1,IsAddDish:0,IsSourceApplet:1,"
                + "Payments:[{PaymentCode:'010',PaymentName:'微信',PayAmount:30.4}]}",
                "[{GoodsID:'G002',GoodsCode:'RC002',GoodsName:'鱼香肉丝',GoodsType:1,Price:32.0,DiscountPrice:30.4,Number:1}]");
        // Waits 1500 ms for the home screen to pick up the new order.
        driver.run("wait 1500");
        // The accept-orders badge rose by exactly one.
        assertEquals(waiting + 1, badge(driver, "接单"));
    }

    @Test
    public void aNewerReleaseIsOfferedOnTheHomeScreen() {
        // A release row named 2.3.7 whose download address is on the running server's origin; it
        // is withdrawn by its VersionCode afterwards.
        MainEndpoints.publish(server(), "AppRelease", "{VersionCode:100167,VersionName:'2.3.7',ApkMd5:'',DownloadUrl:'"
                + server().origin() + "/apk/catering-2.3.7.apk',ModifyContent:'新增扫码点餐'}");
        try {
            AppDriver driver = home("admin", "123456");
            // The home screen labels the offer with its version name.
            assertEquals(View.VISIBLE, driver.find("最新版本 2.3.7").getVisibility());
            // The release note's text is shown as well.
            driver.find("新增扫码点餐");
        } finally {
            MainEndpoints.withdraw(server(), "AppRelease", "VersionCode", "100167");
        }
    }

    /** This phone prints its guest tickets on the printer (null: on none). */
    private static void printGuestTicketsOn(String printerId) {
        // Starts from an empty bean, so a null or unknown id stores an empty choice; otherwise the
        // last printer with a matching id is kept.
        PrinterTicketsSelectBean chosen = new PrinterTicketsSelectBean();
        // The shop's cashier ticket printers are fetched synchronously through the app's own
        // HttpClient.
        for (PrinterTicketsSelectBean printer : HttpClient.getInstance().create(SettingApi.class).getShopPrintTicketCashierList().blockingFirst().getData()) {
            if (printer.getId().equals(printerId)) {
                chosen = printer;
            }
        }
        // Stored in the key-value space named by the logged-in account's unique key.
        KVStore.INSTANCE.getKVImpl(AccountManager.INSTANCE.getUniqueKey()).encode("kv_setting_printer_tickets_guest_new1", chosen);
    }

    @Test
    public void anOfflineCloudPrinterShowsTheStatusBarAndItsDialog() {
        // The printer row is left open at OnlineStatus so it can be closed with 0 for offline or 1
        // for online.
        String printer = "{EquipmentId:'CP001',EquipmentName:'前台云打印机',Sn:'YUN0001',WorkStatus:0,ShopID:'S001',CompID:1,OnlineStatus:";
        AppDriver driver = home("admin", "123456");
        // Before a guest printer is chosen, the status bar is hidden.
        assertEquals(View.GONE, driver.activity().findViewById(R.id.cl_printer_status).getVisibility());
        printGuestTicketsOn("CP001");
        // Any existing CP001 row is replaced by an offline one.
        MainEndpoints.withdraw(server(), "CloudPrinter", "EquipmentId", "CP001");
        MainEndpoints.publish(server(), "CloudPrinter", printer + "0}");
        try {
            // Back on the home screen, the printers are read again and their state asked for.
            driver = home("admin", "123456").click("单据管理").back();
            // An offline guest printer makes the status bar visible.
            assertEquals(View.VISIBLE, driver.activity().findViewById(R.id.cl_printer_status).getVisibility());

            // The bar's dialog lists the printer by name and as offline, and btnConfirm closes it.
            driver.click("cl_printer_status");
            assertTrue(driver.find("前台云打印机").isShown());
            assertTrue(driver.find("离线").isShown());
            driver.click("btnConfirm");
        } finally {
            // Clears the printer choice and puts CP001 back online whatever the outcome.
            printGuestTicketsOn(null);
            MainEndpoints.withdraw(server(), "CloudPrinter", "EquipmentId", "CP001");
            MainEndpoints.publish(server(), "CloudPrinter", printer + "1}");
        }
    }
}
