package com.lanrobex.cateringmobileOld.business.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanrobex.cateringmobile.AppDriver;
import com.lanrobex.cateringmobile.AppRunner;
import com.lanrobex.cateringmobile.business.login.LoginTest;
import com.lanrobex.cateringmobile.business.main.ui.MainFragmentActivity;
import com.lanrobex.cateringmobileOld.business.cart.ui.CartCateringActivity;
import com.lanrobex.cateringmobileOld.business.pay.ui.PayActivity;
import com.library.lucklibrary.store.KVStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(AppRunner.class)
public class OldVersionTest {

    /** The shop's version flag on the server (0: the other version's screens), as the back office sets it. */
    private static void shopVersionFlag(int flag) throws Exception {
        Object store = AppRunner.SERVER.getClass().getMethod("store").invoke(AppRunner.SERVER);
        List<?> comps = (List<?>) store.getClass().getMethod("where", String.class, String.class, Object.class).invoke(store, "Comp", "CompCode", "800001");
        comps.get(0).getClass().getMethod("addProperty", String.class, Number.class).invoke(comps.get(0), "ShopVersionFlag", flag);
    }

    private static int orderCount() throws Exception {
        Object store = AppRunner.SERVER.getClass().getMethod("store").invoke(AppRunner.SERVER);
        return ((List<?>) store.getClass().getMethod("rows", String.class).invoke(store, "ConsumeOrder")).size();
    }

    @Test
    public void aShopOnTheOtherVersionOrdersAndPaysThroughItsScreens() throws Exception {
        shopVersionFlag(0);
        try {
            AppDriver driver = LoginTest.login("123456");
            KVStore.INSTANCE.put("cashier.product.selected.temp", "");
            while (driver.root() != driver.activity().getWindow().getDecorView()) {
                driver.click("btn_sure");
            }
            driver.run("click 点餐; click 宫保鸡丁; click conform; click go_cart");
            assertTrue(driver.screen(), driver.activity() instanceof CartCateringActivity);

            driver.click("do_pay");
            assertTrue(driver.screen(), driver.activity() instanceof PayActivity);
            int before = orderCount();
            driver.run("click 现金; click btn_dopay");

            assertEquals(before + 1, orderCount());
            assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
            assertTrue(driver.screen(), driver.activity() instanceof MainFragmentActivity);
        } finally {
            shopVersionFlag(1);
        }
    }
}
