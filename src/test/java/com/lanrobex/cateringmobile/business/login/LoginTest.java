package com.lanrobex.cateringmobile.business.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanrobex.cateringmobile.AppDriver;
import com.lanrobex.cateringmobile.AppRunner;
import com.lanrobex.cateringmobile.business.login.ui.LoginActivity;
import com.lanrobex.cateringmobile.business.main.ui.NewMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(AppRunner.class)
public class LoginTest {

    /** Agrees to the protocol (where it is not yet agreed) and logs in to the stand-in's demo shop. */
    public static AppDriver login(String password) {
        AppDriver driver = new AppDriver(new File("target/start")).start();
        if (driver.root() != driver.activity().getWindow().getDecorView()) {
            driver.click("confirm_button");
        }
        if (!driver.find("agree_protocol_cb").isSelected()) {
            driver.click("agree_protocol_cb");
        }
        return driver.run("type company_name 800001; type user_name admin; type user_password " + password + "; click do_login");
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheServersMessage() {
        AppDriver driver = login("654321");

        assertTrue(driver.activity() instanceof LoginActivity);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theRightPasswordOpensTheHomeScreen() {
        AppDriver driver = login("123456");

        assertTrue(driver.activity().getClass().getName(), driver.activity() instanceof NewMainActivity);
    }
}
