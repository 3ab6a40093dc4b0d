/*
 * Registers new shops through the app and checks the result screen and the server's Comp rows.
 * registerForm fills the form on a fresh start, and do_register sends an SMS code. lastCode reads
 * that code from the server store, and enterCode types it digit by digit before conform. Other
 * login tests also use lastCode and store to read the codes and rows the server keeps.
 */
package com.lanrobex.cateringmobile.business.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.lanrobex.cateringmobile.AppDriver;
import com.lanrobex.cateringmobile.AppRunner;
import com.lanrobex.cateringmobile.business.login.ui.RegisterActivity;
import com.lanrobex.cateringmobile.business.login.ui.RegisterResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import stubserver.Store;

@RunWith(AppRunner.class)
public class RegisterTest {

    @Test
    public void aNewShopRegistersWithTheTextedCodeAndIsShownItsAccount() {
        // The nanoTime suffix makes each shop name new, since an already registered name is
        // refused.
        String name = "新店" + System.nanoTime();
        AppDriver driver = registerForm(name, "13912345678").click("do_register");
        enterCode(driver, lastCode("13912345678")).click("conform");

        assertTrue(driver.activity() instanceof RegisterResultActivity);
        assertEquals(name, text(driver, "shop_name"));
        assertEquals("admin", text(driver, "login_account"));
        // The generated password is exactly six digits.
        assertTrue(text(driver, "login_password").matches("\\d{6}"));
        // The company code shown on screen and the shop name sit next to each other in one stored
        // Comp row.
        assertTrue(String.valueOf(store().rows("Comp")).contains("\"CompCode\":\"" + text(driver, "comp_code") + "\",\"CompName\":\"" + name + "\""));
    }

    @Test
    public void aShopNameTypedWithSpacesIsRegisteredWithoutThem() {
        String name = "空格店" + System.nanoTime();
        // Leading and trailing spaces are trimmed before the shop is registered.
        AppDriver driver = registerForm(" " + name + " ", "13912345670").click("do_register");
        enterCode(driver, lastCode("13912345670")).click("conform");

        assertEquals(name, text(driver, "shop_name"));
        assertTrue(String.valueOf(store().rows("Comp")).contains("\"CompName\":\"" + name + "\""));
    }

    @Test
    public void theFormIsCheckedBeforeACodeIsSent() {
        // An empty shop name keeps the register button disabled.
        AppDriver driver = registerForm("", "13912345678");
        assertFalse(driver.find("do_register").isEnabled());
        // A seven-digit mobile keeps it disabled as well.
        driver.type("company_name", "示例餐厅").type("user_mobile", "1391234");
        assertFalse(driver.find("do_register").isEnabled());
        // registerForm already ticked the agreement, so this click unticks it.
        driver.type("user_mobile", "13912345678").click("agree_protocol").click("do_register");
        assertEquals("请先阅读并同意软件服务条款", ShadowToast.getTextOfLatestToast());
        driver.click("agree_protocol").click("do_register");
        // With the agreement ticked again, the name 示例餐厅 is refused as already registered and the
        // register screen stays in front.
        assertEquals("企业名称已被注册", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.activity() instanceof RegisterActivity);
    }

    @Test
    public void aWrongCodeRegistersNothing() {
        String name = "错码店" + System.nanoTime();
        AppDriver driver = registerForm(name, "13912340000").click("do_register");
        String code = lastCode("13912340000");
        // Raises the first digit by one, wrapping 9 to 0, so the code is always wrong: 483920
        // becomes 583920.
        enterCode(driver, (char) ('0' + (code.charAt(0) - '0' + 1) % 10) + code.substring(1)).click("conform");

        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.activity() instanceof RegisterActivity);
        // The refused code stored no Comp row with this name.
        assertTrue(!String.valueOf(store().rows("Comp")).contains(name));
    }

    /** The register screen with the name, mobile, the second industry and the agreement filled in. */
    private static AppDriver registerForm(String name, String mobile) {
        AppDriver driver = new AppDriver(new File("target/start")).start();
        if (driver.root() != driver.activity().getWindow().getDecorView()) {
            driver.click("confirm_button");
        }
        // The industry is picked by its visible text in the picker.
        driver.click("go_register").click("select_industry").click("快餐");
        return driver.type("company_name", name).type("user_mobile", mobile).click("agree_protocol");
    }

    private static AppDriver enterCode(AppDriver driver, String code) {
        for (int i = 0; i < code.length(); i++) {
            // The code boxes are numbered from verify_code1, one character per box.
            driver.type("verify_code" + (i + 1), code.substring(i, i + 1));
        }
        return driver;
    }

    /** The newest SMS code the server sent to the mobile. */
    static String lastCode(String mobile) {
        List<?> codes = store().sentCodes;
        // Walks the sent codes from the end, so the newest one for this mobile wins.
        for (int i = codes.size() - 1; i >= 0; i--) {
            String sent = String.valueOf(codes.get(i));
            if (sent.contains("\"Mobile\":\"" + mobile + "\"")) {
                // Keeps only the digits of the Code value from the entry's JSON text.
                return sent.replaceAll(".*\"Code\":\"(\\d+)\".*", "$1");
            }
        }
        throw new AssertionError("no code sent to " + mobile);
    }

    private static String text(AppDriver driver, String id) {
        return ((TextView) driver.find(id)).getText().toString();
    }

    /** The running server's store. */
    public static Store store() {
        return AppRunner.SERVER.store();
    }
}
