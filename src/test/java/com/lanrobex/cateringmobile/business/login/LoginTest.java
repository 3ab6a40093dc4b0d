/*
 * Logs in from a fresh start and checks refusals, the home screen, logout, per-account permissions
 * and the saved-login options. loginScreen, login and closeNotices are shared helpers that other
 * tests build on. Each start goes through loginScreen, which dismisses any dialog and makes sure
 * the agreement box is ticked. Saved-login choices persist in KVStore across starts, which is how
 * the second start in the saved-password and auto-login tests sees the first one's choices.
 * forgetSavedLogin clears them after each test, so the next test begins on a plain login form.
 */
package com.lanrobex.cateringmobile.business.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lanrobex.cateringmobile.AppDriver;
import com.lanrobex.cateringmobile.AppRunner;
import com.lanrobex.cateringmobile.business.login.ui.LoginActivity;
import com.lanrobex.cateringmobile.business.main.ui.NewMainActivity;
import com.lanrobex.cateringmobile.common.cofig.AppConfig;
import com.library.lucklibrary.store.KVStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(AppRunner.class)
public class LoginTest {

    /** Agrees to the protocol (where it is not yet agreed) and logs in to the stand-in's demo shop. */
    public static AppDriver login(String password) {
        // Company code, user name and password are typed in that order before do_login, and the
        // password is passed in unchanged.
        return loginScreen().run("type company_name 800001; type user_name admin; type user_password " + password + "; click do_login");
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheServersMessage() {
        AppDriver driver = login("654321");

        // A refused login leaves the login screen in front, with the server's message as the
        // latest toast.
        assertTrue(driver.activity() instanceof LoginActivity);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theRightPasswordOpensOneHomeScreenAndLogoutLeavesNone() {
        AppDriver driver = login("123456");

        assertTrue(driver.activity().getClass().getName(), driver.activity() instanceof NewMainActivity);
        // Exactly one home screen is open after login, counted over every open screen.
        assertEquals(1, driver.screens().stream().filter(NewMainActivity.class::isInstance).count());
        // Logout goes through the Mine tab, its logout button and the 退出 confirmation.
        closeNotices(driver).run("click cl_mine; click btLogout; click 退出");
        assertEquals(0, driver.screens().stream().filter(NewMainActivity.class::isInstance).count());
    }

    @Test
    public void theNextAccountOnTheDeviceGetsOnlyItsOwnPermissions() {
        AppDriver driver = login("123456");
        closeNotices(driver).run("click cl_mine; click btLogout; click 退出");
        // Logout left the login screen in front, so the second account is typed straight into it.
        driver.run("type company_name 800001; type user_name cashier; type user_password 888888; click do_login");

        assertTrue(driver.activity() instanceof NewMainActivity);
        // The cashier's role has no self-service orders, so their pushes are not for this device.
        assertFalse(AppConfig.INSTANCE.getMapPermission().containsKey("app.cashier.cyselfhelporder.manager"));
        assertTrue(AppConfig.INSTANCE.getMapPermission().containsKey("member.app.topup"));
    }

    /** The login screen of a fresh start, past the agreement dialog and with the agreement ticked. */
    public static AppDriver loginScreen() {
        AppDriver driver = new AppDriver(new File("target/start")).start();
        if (driver.root() != driver.activity().getWindow().getDecorView()) {
            driver.click("confirm_button");
        }
        // Clicking toggles the box, so it is clicked only when not already selected.
        if (!driver.find("agree_protocol_cb").isSelected()) {
            driver.click("agree_protocol_cb");
        }
        return driver;
    }

    /** Closes the notices the home screen shows, so the next start sees its own window. */
    public static AppDriver closeNotices(AppDriver driver) {
        // Each notice window on top of the home screen is cancelled in turn until the activity's
        // own window is the root again.
        while (driver.root() != driver.activity().getWindow().getDecorView()) {
            driver.click("btn_cancel");
        }
        return driver;
    }

    @After
    public void forgetSavedLogin() {
        // Turns off auto-login and password saving and empties the saved password, so the next
        // test's fresh start does not reuse this test's login.
        KVStore.INSTANCE.put("autoLogin", false);
        KVStore.INSTANCE.put("savePwd", false);
        KVStore.INSTANCE.put("password", "");
    }

    @Test
    public void aSavedPasswordAndTheAccountHistoryFillTheNextLogin() {
        AppDriver first = loginScreen();
        // Ticks save_password only when it is unchecked, because a click toggles it.
        if (!((CheckBox) first.find("save_password")).isChecked()) {
            first.click("save_password");
        }
        first.run("type company_name 800001; type user_name admin; type user_password 123456; click do_login");
        assertTrue(first.activity() instanceof NewMainActivity);
        closeNotices(first);

        // A second fresh start reads back what the first login saved.
        AppDriver next = loginScreen();
        assertTrue(next.activity() instanceof LoginActivity);
        assertEquals("800001", ((TextView) next.find("company_name")).getText().toString());
        assertEquals("123456", ((TextView) next.find("user_password")).getText().toString());
        assertEquals(View.VISIBLE, next.find("choose_account").getVisibility());
        // With the user name cleared, the account history offers admin, and picking it fills the
        // field.
        next.type("user_name", "").click("choose_account").click("admin");
        assertEquals("admin", ((TextView) next.find("user_name")).getText().toString());
    }

    @Test
    public void autoLoginGoesStraightToTheHomeScreenOnTheNextStart() {
        AppDriver first = loginScreen();
        // auto_login is clicked without a check, relying on it being off at the start, as
        // forgetSavedLogin leaves it after each test.
        first.click("auto_login").run("type company_name 800001; type user_name admin; type user_password 123456; click do_login");
        assertTrue(first.activity() instanceof NewMainActivity);
        closeNotices(first);

        // Started directly rather than through loginScreen, since with auto-login the first screen
        // is expected to be the home screen, not the login form.
        AppDriver next = new AppDriver(new File("target/start")).start();

        assertTrue(next.activity().getClass().getName(), next.activity() instanceof NewMainActivity);
    }

    @Test
    public void theAgreementAndEachFieldAreCheckedBeforeLoggingIn() {
        AppDriver driver = loginScreen();
        try {
            // loginScreen left the agreement ticked, so this click unticks it before the login
            // attempt.
            driver.click("agree_protocol_cb").run("type company_name 800001; type user_name admin; type user_password 123456; click do_login");
            assertEquals("请阅读并同意服务条款和隐私协议", ShadowToast.getTextOfLatestToast());
            driver.click("agree_protocol_cb");
            // An empty field keeps the button disabled.
            String[][] cases = {{"", "admin", "123456"}, {"800001", "", "123456"}, {"800001", "admin", ""}};
            for (String[] each : cases) {
                // Each case empties one field while filling the other two.
                driver.type("company_name", each[0]).type("user_name", each[1]).type("user_password", each[2]);
                assertFalse(driver.find("do_login").isEnabled());
            }
            // An unknown company code passes the form checks and is refused by the server.
            driver.type("company_name", "999999").type("user_name", "admin").type("user_password", "123456").click("do_login");
            assertEquals("企业不存在，请检查企业编号", ShadowToast.getTextOfLatestToast());
            assertTrue(driver.activity() instanceof LoginActivity);
        } finally {
            // Puts the agreement flag back to agreed even when an assertion fails, because this
            // test unticked it.
            KVStore.INSTANCE.put("agreeProtocol", true);
        }
    }
}
