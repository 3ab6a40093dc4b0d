/*
 * Checks that logging in fills the local database from the server's init data, and that a reload
 * through DataProcessService.startInitDb that carries goods but no goods classes still stores
 * those goods.
 */
package com.lanrobex.cateringmobile.common.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanrobex.cateringmobile.AppRunner;
import com.lanrobex.cateringmobile.business.login.LoginTest;
import com.lanrobex.cateringmobile.business.login.api.InitDataDomain;
import com.lanrobex.cateringmobile.common.db.model.Tbl_GoodsList;
import com.lanrobex.cateringmobile.common.db.service.DataProcessService;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(AppRunner.class)
public class InitSyncTest {

    /**
     * Counts the server's rows of company 1 that are not marked deleted, by a text search for
     * IsDelete 1.
     */
    private static long kept(String table) {
        // rows as plain objects: the server's Gson classes are not the sandbox's
        java.util.List<?> rows = AppRunner.SERVER.store().where(table, "CompID", 1);
        return rows.stream()
                .filter(row -> !row.toString().contains("\"IsDelete\":1")).count();
    }

    @Test
    public void loggingInFillsTheLocalDatabaseFromInitData() {
        // Waits 500 ms so the init data is stored before the counts are read.
        LoginTest.login("123456").run("wait 500");

        // the shop's levels and staff classes as the server keeps them (other tests may add some)
        assertEquals(kept("MemLevel"), DataProcessService.getMemberLevel().size());
        assertEquals(kept("StaffClass"), DataProcessService.getStaffClassList().size());
    }

    @Test
    public void aReloadWithGoodsButNoGoodsClassesStoresTheGoods() throws Exception {
        LoginTest.login("123456").run("wait 500");
        Tbl_GoodsList good = new Tbl_GoodsList();
        good.setId("G900");
        good.setCompID(1);
        // The data carries no goods classes at all, so C900 matches none.
        good.setGoodsClass("C900");
        InitDataDomain data = new InitDataDomain();
        data.setGoodsList(Collections.singletonList(good));

        CountDownLatch done = new CountDownLatch(1);
        // The callback counts the latch down once storing is done; await gives false after 10 s,
        // which fails the test.
        DataProcessService.startInitDb(data, done::countDown, true);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // The goods table must then hold exactly this one row.
        assertEquals(1, GreendaoManage.getInstance().getSession().getTbl_GoodsListDao().count());
    }
}
