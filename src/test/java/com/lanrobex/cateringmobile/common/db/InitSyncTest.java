package com.lanrobex.cateringmobile.common.db;

import static org.junit.Assert.assertEquals;

import com.lanrobex.cateringmobile.AppRunner;
import com.lanrobex.cateringmobile.business.login.LoginTest;
import com.lanrobex.cateringmobile.common.db.service.DataProcessService;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppRunner.class)
public class InitSyncTest {

    @Test
    public void loggingInFillsTheLocalDatabaseFromInitData() {
        LoginTest.login("123456").run("wait 500");

        assertEquals(3, DataProcessService.getMemberLevel().size());
        assertEquals(2, DataProcessService.getStaffClassList().size());
    }
}
