package com.lanrobex.cateringmobile;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;

/**
 * The start: boots the program under Robolectric against the backend stand-in, opens the launcher
 * screen and shows it, then runs the steps given in -Dstart.steps (see README).
 */
@RunWith(AppRunner.class)
public class Start {

    @Test
    public void start() {
        AppDriver driver = new AppDriver(new File(System.getProperty("start.out", "target/start"))).start();
        System.out.println("server: " + AppRunner.SERVER.baseUrl());
        driver.show();
        String steps = System.getProperty("start.steps", "");
        if (!steps.isBlank()) {
            driver.run(steps).show();
        }
    }
}
