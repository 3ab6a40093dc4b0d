/*
 * Resets a forgotten password through the SMS code flow and checks the refusals along the way.
 * findPassword starts the app, clears any dialog and fills the company code and the cashier's
 * bound mobile. The code is then read from the server store through RegisterTest.lastCode.
 * password, setPassword and master read and write an account's Master row through its JSON text
 * and reflection, so the successful test can restore the password other tests log in with.
 */
package com.lanrobex.cateringmobile.business.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanrobex.cateringmobile.AppDriver;
import com.lanrobex.cateringmobile.AppRunner;
import com.lanrobex.cateringmobile.business.login.ui.FindPwdActivity;
import com.lanrobex.cateringmobile.business.login.ui.LoginActivity;
import com.lanrobex.cateringmobile.business.login.ui.UpdatePwdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(AppRunner.class)
public class FindPwdTest {

    /** The cashier of the demo shop (M002, password 888888) is bound to this mobile. */
    private static final String MOBILE = "13800000002";

    @Test
    public void aForgottenPasswordIsResetWithTheTextedCode() {
        try {
            AppDriver driver = findPassword().click("get_verify_code");
            // Right after the click the button shows a countdown starting at 119 seconds.
            assertEquals("119 秒后重发", ((android.widget.TextView) driver.find("get_verify_code")).getText().toString());
            driver.type("verify_code", RegisterTest.lastCode(MOBILE));
            // Typing doesn't open a second send while the countdown runs.
            assertFalse(driver.find("get_verify_code").isEnabled());
            driver.click("do_verify");
            driver.type("new_password", "abc1234").type("conform_password", "abc1234").click("conform_update");

            assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
            assertTrue(driver.activity() instanceof LoginActivity);
            // The new password reached the server's account row.
            assertEquals("abc1234", password("M002"));
        } finally {
            // Runs even when an assertion fails, so later logins with 888888 still work.
            setPassword("M002", "888888");
        }
    }

    @Test
    public void wrongCodesUnboundMobilesAndWeakPasswordsAreRefused() {
        AppDriver driver = findPassword().type("mobile", "13911112222").click("get_verify_code");
        assertEquals("该手机号未绑定此企业的账号", ShadowToast.getTextOfLatestToast());

        driver.type("mobile", MOBILE).click("get_verify_code");
        String code = RegisterTest.lastCode(MOBILE);
        // A code certain to differ from the real one: 000000, unless that is the real code, in
        // which case 111111.
        driver.type("verify_code", code.equals("000000") ? "111111" : "000000").click("do_verify");
        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.activity() instanceof FindPwdActivity);

        driver.type("verify_code", code).click("do_verify");
        assertTrue(driver.activity() instanceof UpdatePwdActivity);
        // Each row is new password, confirmation and expected toast: a space, five characters, an
        // @ sign, then a mismatch.
        String[][] cases = {{"ab 1234", "ab 1234", "密码不能有空格"}, {"abc12", "abc12", "密码不能少于6位"},
                {"abc@1234", "abc@1234", "密码不能有特殊字符"}, {"abc1234", "abc1235", "两次输入的密码不一样"}};
        for (String[] each : cases) {
            driver.type("new_password", each[0]).type("conform_password", each[1]).click("conform_update");
            assertEquals(each[2], ShadowToast.getTextOfLatestToast());
        }
        assertTrue(driver.activity() instanceof UpdatePwdActivity);
        // None of the refused attempts changed the stored password.
        assertEquals("888888", password("M002"));
    }

    private static AppDriver findPassword() {
        AppDriver driver = new AppDriver(new File("target/start")).start();
        // A root other than the activity's own window means a dialog is on top; confirm_button
        // dismisses it.
        if (driver.root() != driver.activity().getWindow().getDecorView()) {
            driver.click("confirm_button");
        }
        return driver.click("forget_password").type("company_name", "800001").type("mobile", MOBILE);
    }

    /** The account's password as the server keeps it (rows are read by reflection: they live outside the sandbox). */
    public static String password(String masterId) {
        // Captures the Password value from the row's JSON text; without that key the whole text
        // comes back unchanged.
        return String.valueOf(master(masterId)).replaceAll(".*\"Password\":\"([^\"]*)\".*", "$1");
    }

    /** Puts the account's password back for the tests that log in with it. */
    public static void setPassword(String masterId, String password) {
        Object master = master(masterId);
        try {
            // addProperty is looked up by name with two String parameters, and any reflective
            // failure becomes an AssertionError so the test fails.
            master.getClass().getMethod("addProperty", String.class, String.class).invoke(master, "Password", password);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Object master(String masterId) {
        for (Object row : RegisterTest.store().rows("Master")) {
            // The first Master row whose text holds the Id wins; if none matches, the loop ends
            // and an AssertionError is thrown.
            if (String.valueOf(row).contains("\"Id\":\"" + masterId + "\"")) {
                return row;
            }
        }
        throw new AssertionError("no account " + masterId);
    }
}
