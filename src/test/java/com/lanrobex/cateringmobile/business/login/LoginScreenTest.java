/*
 * Starts the app fresh and checks that it opens on the login screen and, once any dialog over it
 * is dismissed, shows the company, user and password fields.
 */
package com.lanrobex.cateringmobile.business.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lanrobex.cateringmobile.AppDriver;
import com.lanrobex.cateringmobile.AppRunner;
import com.lanrobex.cateringmobile.business.login.ui.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;

@RunWith(AppRunner.class)
public class LoginScreenTest {

    @Test
    public void theProgramStartsOnTheLoginScreenWithItsThreeFieldsBehindTheAgreement() {
        AppDriver driver = new AppDriver(new File("target/start")).start();
        assertTrue(driver.activity() instanceof LoginActivity);

        // A dialog window on top makes the root differ from the activity's own window, and
        // confirm_button closes it.
        if (driver.root() != driver.activity().getWindow().getDecorView()) {
            driver.click("confirm_button");
        }
        for (String field : new String[] {"company_name", "user_name", "user_password"}) {
            // The field id is the assertion message, naming the field that is not visible.
            assertEquals(field, View.VISIBLE, driver.find(field).getVisibility());
        }
    }
}
