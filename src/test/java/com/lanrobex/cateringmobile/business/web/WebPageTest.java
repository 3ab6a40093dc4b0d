/*
 * Checks the app's web pages and their script bridge. send() plays the page's part: it calls the
 * bridge registered as luckNative with a message, lets the app settle and reads the reply from the
 * last script the WebView evaluated, matching it by a message id taken from a shared counter. Most
 * tests start on the order management page, then check the bridge's replies and the screens it
 * opens. Further tests cover the terms page on the login screen and the custom link handled by
 * SchemeFilterActivity.
 */
package com.lanrobex.cateringmobile.business.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanrobex.cateringmobile.AppDriver;
import com.lanrobex.cateringmobile.AppRunner;
import com.lanrobex.cateringmobile.R;
import com.lanrobex.cateringmobile.business.login.LoginTest;
import com.lanrobex.cateringmobile.business.login.ui.LoginActivity;
import com.lanrobex.cateringmobile.business.main.ui.NewMainActivity;
import com.lanrobex.cateringmobile.business.scheme.SchemeFilterActivity;
import com.lanrobex.cateringmobile.business.table.api.TableApi;
import com.lanrobex.cateringmobile.business.table.ui.ScanActivity;
import com.lanrobex.cateringmobile.business.table.ui.TableOrderDetailActivity;
import com.lanrobex.cateringmobile.business.web.act.H5Activity;
import com.lanrobex.cateringmobile.business.web.act.H5ActivityNew;
import com.lanrobex.cateringmobile.business.web.act.H5InteractiveActivity;
import com.library.lucklibrary.net.HttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.Map;

@RunWith(AppRunner.class)
public class WebPageTest {

    /**
     * Numbers the message ids across all send() calls of the class, so each reply can be matched
     * to its message.
     */
    private static int messages;

    /** Home, past the caution notices, then the order management page (a web tile). */
    private static AppDriver orderManagementPage() {
        AppDriver driver = LoginTest.login("123456");
        // Each notice is confirmed in turn until the driver works on the activity's own window
        // again.
        while (driver.root() != driver.activity().getWindow().getDecorView()) {
            driver.click("btn_sure");
        }
        driver.click("单据管理");
        assertTrue(driver.activity() instanceof H5InteractiveActivity);
        return driver;
    }

    private static WebView web(Activity page) {
        return page.findViewById(R.id.web_view);
    }

    /** Hands the page's bridge a message as the page's script sends it; answers the script the app ran back, if any. */
    private static String send(AppDriver driver, String type, String properties) {
        WebView web = web(driver.activity());
        // The message ids run m1, m2 and so on. The message built next is a script object literal
        // with single quotes and bare keys, properties is added only when given, and the reply
        // comes through the callback onNative.
        String msgId = "m" + (++messages);
        ((LuckJsBridge) shadowOf(web).getJavascriptInterface("luckNative")).jsCallNative(
                "{type:'" + type + "',msgId:'" + msgId + "',callback:'onNative'" + (properties == null ? "" : ",properties:" + properties) + "}");
        driver.settle();
        String script = shadowOf(web).getLastEvaluatedJavascript();
        // An earlier reply, or none at all, gives null, so a test that calls contains on it stops
        // with an exception.
        return script != null && script.contains("\"msgId\":\"" + msgId + "\"") ? script : null;
    }

    @Test
    public void aPageReadsTheDeviceAppAndUserThroughTheBridge() {
        AppDriver driver = orderManagementPage();

        String device = send(driver, "getDeviceInfo", null);
        // Each reply calls the named callback with a JSON body, where code 1 means success.
        assertTrue(device, device.startsWith("onNative({\"code\":1,") && device.contains("\"sn\":\"robolectric-device-1\""));
        String app = send(driver, "getAppInfo", null);
        assertTrue(app, app.contains("\"versionName\":\"2.3.6\""));
        String user = send(driver, "getUserInfo", null);
        assertTrue(user, user.contains("\"compCode\":\"800001\"") && user.contains("\"shopId\":\"S001\"") && user.contains("\"masterAccount\":\"admin\""));
        String login = send(driver, "getLoginInfo", null);
        assertTrue(login, login.contains("\"code\":1,") && login.contains("800001"));
        String arguments = send(driver, "getSysArguments", null);
        assertTrue(arguments, arguments.contains("\"code\":1,"));
        // The config type is passed as a property.
        String reasons = send(driver, "getTakeOutConfig", "{type:1}");
        assertTrue(reasons, reasons.contains("商家已打烊"));
    }

    @Test
    public void theBridgeRefusesAnUnknownTypeAndMessagesWithoutTheirParameters() {
        AppDriver driver = orderManagementPage();

        String unknown = send(driver, "getWeather", null);
        // An unknown type answers CODE_EVENT_NOT_SUPPORT, which the next line pins to 1001.
        assertTrue(unknown, unknown.contains("\"code\":" + JSErrorCode.CODE_EVENT_NOT_SUPPORT + ",") && unknown.contains("不支持的消息类型"));
        assertEquals(1001, JSErrorCode.CODE_EVENT_NOT_SUPPORT);
        // Missing or wrong parameters answer code 1002, each with its own message.
        assertTrue(send(driver, "printMark", "{TicketFlag:'1'}").contains("\"code\":1002,\"msg\":\"参数异常\""));
        assertTrue(send(driver, "checkOut", null).contains("\"code\":1002,\"msg\":\"参数不能为空\""));
        assertTrue(send(driver, "download", "{downType:1}").contains("\"code\":1002,\"msg\":\"下载地址不能为空\""));
    }

    /** Another cashier seats 2 at the first free table; answers the order's id. */
    private static String openTable() {
        TableApi tables = HttpClient.getInstance().create(TableApi.class);
        // Tries six rooms in order and takes the first one the server opens; any RuntimeException
        // from blockingFirst is taken to mean the table is in use.
        for (String room : new String[] {"RM01", "RM02", "RM03", "RM04", "RM05", "RM06"}) {
            try {
                return tables.restaurantCyOpenTable(Map.of("RoomID", room, "RestaurantPeopleNum", "2"))
                        .blockingFirst().getData().getOrderID();
            } catch (RuntimeException tableTaken) {
                // the next one
            }
        }
        // All six rooms taken ends the test.
        throw new AssertionError("no free table");
    }

    @Test
    public void theBridgeOpensPagesAndTheScannerAndClosesItsPage() {
        AppDriver driver = orderManagementPage();

        String url = "http://127.0.0.1/h5/member-rights.html";
        // Opens a new page with a title and an address; the new screen shows the title, loads the
        // address and has its own luckNative bridge.
        assertTrue(send(driver, "openH5Act", "{actName:'会员权益',loadUrl:'" + url + "'}").contains("开启成功"));
        assertTrue(driver.activity() instanceof H5ActivityNew);
        assertEquals("会员权益", ((TextView) driver.find("common_title")).getText().toString());
        assertEquals(url, shadowOf(web(driver.activity())).getLastLoadedUrl());
        assertTrue(shadowOf(web(driver.activity())).getJavascriptInterface("luckNative") instanceof LuckJsBridge);
        // Goes back, then pauses for more than 2 s before the next bridge call.
        driver.back().run("wait 2100");

        send(driver, "scanCodeNow", null);
        assertTrue(driver.activity() instanceof ScanActivity);
        driver.back().run("wait 2100");

        // closePage finishes the order management page and leaves home on top.
        send(driver, "closePage", null);
        assertTrue(driver.activity() instanceof NewMainActivity);
    }

    @Test
    public void aPageOnAnotherHostGetsNoUserInfoFromTheBridge() {
        AppDriver driver = orderManagementPage();

        // The page loads from a host that is not the app's own, and user info asked for through
        // its bridge is refused with the unsupported code and carries no company code.
        assertTrue(send(driver, "openH5Act", "{actName:'活动',loadUrl:'https://other.example/page.html'}").contains("开启成功"));
        assertTrue(driver.activity() instanceof H5ActivityNew);
        String user = send(driver, "getUserInfo", null);
        assertTrue(user, user.contains("\"code\":" + JSErrorCode.CODE_EVENT_NOT_SUPPORT + ",") && !user.contains("800001"));
    }

    @Test
    public void checkingOutFromAPageOpensTheTablesOrder() {
        AppDriver driver = orderManagementPage();
        String orderId = openTable();
        // A second tap within 2 s of the last one is dropped.
        driver.run("wait 2100");

        // The order id goes in as OrderId; the table order screen opens with a RoomBean for the
        // same order.
        send(driver, "checkOut", "{OrderId:'" + orderId + "'}");
        assertTrue(driver.activity() instanceof TableOrderDetailActivity);
        // getParcelable with a class argument is the typed form of the Android call.
        assertEquals(orderId, driver.activity().getIntent().getExtras().getParcelable("roomBean", com.lanrobex.cateringmobile.business.table.bean.RoomBean.class).getOrderID());
    }

    @Test
    public void theServiceTermsOpenInTheWebPageFromTheLoginScreen() {
        // Starts the app afresh instead of logging in, so the login screen is on top.
        AppDriver driver = new AppDriver(new File("target/start")).start();
        // A dialog shown at start is confirmed before the terms link is tapped.
        if (driver.root() != driver.activity().getWindow().getDecorView()) {
            driver.click("confirm_button");
        }
        driver.click("service_item");

        assertTrue(driver.activity() instanceof H5Activity);
        // The page loads the terms address held by WebAddress.
        assertEquals(WebAddress.INSTANCE.getServiceItem(), shadowOf(web(driver.activity())).getLastLoadedUrl());
        driver.click("common_back");
        assertTrue(driver.activity() instanceof LoginActivity);
    }

    /** Opens lanrobex://com.lanrobex.catering as a link from another app would; answers the screen it starts. */
    private static String openLink() {
        // An ACTION_VIEW intent in the browsable category, the way a link tapped in another app
        // arrives.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("lanrobex://com.lanrobex.catering/open")).addCategory(Intent.CATEGORY_BROWSABLE);
        // The package manager's first match must be SchemeFilterActivity.
        assertEquals(SchemeFilterActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(link, 0).get(0).activityInfo.name);
        // setup() creates, starts and resumes the activity; it must finish at once after passing
        // the link on.
        ActivityController<SchemeFilterActivity> filter = Robolectric.buildActivity(SchemeFilterActivity.class, link).setup();
        assertTrue(filter.get().isFinishing());
        // getNextStartedActivity takes the intent off the application's queue of started
        // activities.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theAppLinkOpensHomeWhenLoggedInAndLoginAfterThePageLogsOut() {
        AppDriver driver = orderManagementPage();
        // While logged in, the link leads home; after the page's logout message it leads to the
        // login screen.
        assertEquals(NewMainActivity.class.getName(), openLink());

        send(driver, "logout", null);
        assertTrue(driver.activity() instanceof LoginActivity);
        assertEquals(LoginActivity.class.getName(), openLink());
    }
}
