/*
 * Drives the personal tab through AppDriver under AppRunner and checks the password change, update
 * check, customer service, deregistration and logout flows by the latest toast, the activity on
 * top and stored values. Each test starts from mine(), which logs in with password 123456. Any
 * test that changes M001's stored password or the autoLogin flag therefore restores it in a
 * finally block, so that later logins still work.
 */
package com.lanrobex.cateringmobile.business.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.lanrobex.cateringmobile.AppDriver;
import com.lanrobex.cateringmobile.AppRunner;
import com.lanrobex.cateringmobile.business.login.FindPwdTest;
import com.lanrobex.cateringmobile.business.login.LoginTest;
import com.lanrobex.cateringmobile.business.login.ui.LoginActivity;
import com.lanrobex.cateringmobile.business.main.ui.NewMainActivity;
import com.lanrobex.cateringmobile.business.personal.ui.AboutActivity;
import com.lanrobex.cateringmobile.business.personal.ui.ChangePwdActivity;
import com.lanrobex.cateringmobile.business.personal.ui.DeregisTrationActivity;
import com.library.lucklibrary.store.KVStore;

import org.junit.Test;
import org.junit.runner.RunWith;

import org.robolectric.shadows.ShadowToast;

@RunWith(AppRunner.class)
public class PersonalTest {

    @Test
    public void changingThePasswordSendsTheUserBackToLogin() {
        // The finally block puts M001 back to 123456 even when an assertion fails, because every
        // other test logs in with that password.
        try {
            AppDriver driver = mine().click("llChangePwd");
            driver.type("old_password", "123456").type("new_password", "654321").type("conform_password", "654321").click("conform_update");

            assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
            assertTrue(driver.activity() instanceof LoginActivity);
            // The new password is read back from the same store FindPwdTest uses, which shows the
            // change was saved and not only accepted by the screen.
            assertEquals("654321", FindPwdTest.password("M001"));
        } finally {
            FindPwdTest.setPassword("M001", "123456");
        }
    }

    @Test
    public void aWrongOldPasswordOrAnUnfitNewOneChangesNothing() {
        // Only the new and confirm fields are filled, and the old-password field stays empty, so
        // the save button must stay disabled.
        AppDriver driver = mine().click("llChangePwd").run("type new_password 654321; type conform_password 654321");
        assertFalse(driver.find("conform_update").isEnabled());
        // Each row holds the old password, new password, confirmation and expected toast. The rows
        // cover a space, a 4-character password, a special character, a mismatch and a wrong old
        // password.
        String[][] cases = {{"123456", "65 4321", "65 4321", "密码不能有空格"},
                {"123456", "6543", "6543", "密码不能少于6位"}, {"123456", "654@321", "654@321", "密码不能有特殊字符"},
                {"123456", "654321", "654320", "两次输入的密码不一样"}, {"111111", "654321", "654321", "原密码错误"}};
        for (String[] each : cases) {
            driver.type("old_password", each[0]).type("new_password", each[1]).type("conform_password", each[2]).click("conform_update");
            assertEquals(each[3], ShadowToast.getTextOfLatestToast());
        }
        // After all five refusals the screen stays open and the stored password is still 123456,
        // so this test needs no restoring finally block.
        assertTrue(driver.activity() instanceof ChangePwdActivity);
        assertEquals("123456", FindPwdTest.password("M001"));
    }

    @Test
    public void aboutChecksForAnUpdate() {
        AppDriver driver = mine().click("llAbout").click("llUpdate");

        assertTrue(driver.activity() instanceof AboutActivity);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void customerServiceShowsTheShopsAdviserAndCloses() {
        AppDriver driver = mine().click("llAbout").click("llContactUs");

        assertEquals("咨询顾问 小蓝顾", text(driver, "tv_name"));
        assertEquals("400-800-0001", text(driver, "tv_phone"));
        assertEquals("800001", text(driver, "tv_qq"));
        assertEquals("关闭", text(driver, "tv_done"));
        driver.click("tv_done");
        assertTrue(driver.activity() instanceof AboutActivity);
    }

    @Test
    public void deregistrationOpensItsNotice() {
        AppDriver driver = mine().click("llDeregistration");

        assertTrue(driver.activity() instanceof DeregisTrationActivity);
        assertEquals("注销账号", text(driver, "tv_title"));
    }

    @Test
    public void logoutAsksFirstThenOpensLoginWithoutLoggingInAgain() {
        // Cancelling the confirmation dialog must leave the user on the main screen.
        AppDriver driver = mine().click("btLogout").click("tvCancel");
        assertTrue(driver.activity() instanceof NewMainActivity);
        try {
            // With autoLogin set, the test expects the login screen with the box ticked but no
            // automatic login. The finally block resets the flag so other tests still see the
            // login screen.
            KVStore.INSTANCE.put("autoLogin", true);
            driver.click("btLogout").click("退出");

            assertTrue(driver.activity() instanceof LoginActivity);
            assertTrue(((android.widget.CheckBox) driver.find("auto_login")).isChecked());
        } finally {
            KVStore.INSTANCE.put("autoLogin", false);
        }
    }

    /** Logs in, closes the notices the home screen shows and opens the personal tab. */
    static AppDriver mine() {
        return LoginTest.closeNotices(LoginTest.login("123456")).click("cl_mine");
    }

    private static String text(AppDriver driver, String id) {
        // Throws ClassCastException if the found view is not a TextView.
        return ((TextView) driver.find(id)).getText().toString();
    }
}
