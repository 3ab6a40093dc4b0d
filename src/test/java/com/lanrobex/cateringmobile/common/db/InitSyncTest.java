package com.lanrobex.cateringmobile.common.db;

import static org.junit.Assert.assertEquals;

import com.lanrobex.cateringmobile.AppRunner;
import com.lanrobex.cateringmobile.business.login.LoginTest;
import com.lanrobex.cateringmobile.common.db.service.DataProcessService;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppRunner.class)
public class InitSyncTest {

    private static long kept(String table) {
        // rows as plain objects: the server's Gson classes are not the sandbox's
        java.util.List<?> rows = AppRunner.SERVER.store().where(table, "CompID", 1);
        return rows.stream()
                .filter(row -> !row.toString().contains("\"IsDelete\":1")).count();
    }

    @Test
    public void loggingInFillsTheLocalDatabaseFromInitData() {
        LoginTest.login("123456").run("wait 500");

        // the shop's levels and staff classes as the server keeps them (other tests may add some)
        assertEquals(kept("MemLevel"), DataProcessService.getMemberLevel().size());
        assertEquals(kept("StaffClass"), DataProcessService.getStaffClassList().size());
    }
}
