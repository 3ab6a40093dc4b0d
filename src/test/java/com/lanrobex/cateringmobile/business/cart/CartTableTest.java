/*
 * Covers table orders: openTable logs in, opens a free table for two diners from the 桌台 tile and
 * lands on its ordering screen, and each test then orders through AppDriver step scripts. One test
 * places the order and checks what the pay screen is given and that the server stored the order;
 * the other generates a bill, reopens it from the table and applies a second-portion promotion.
 */
package com.lanrobex.cateringmobile.business.cart;

import static com.lanrobex.cateringmobile.business.catering.CateringOrderTest.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lanrobex.cateringmobile.AppDriver;
import com.lanrobex.cateringmobile.AppRunner;
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected;
import com.lanrobex.cateringmobile.business.login.LoginTest;
import com.lanrobex.cateringmobile.business.pay.ui.PayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(AppRunner.class)
@Config(qualifiers = "w480dp-h1600dp")
public class CartTableTest {

    /** Opens the free table (shown at the top of the list) for two diners from the home tile 桌台 and lands on its ordering screen. */
    static AppDriver openTable(String name) {
        AppDriver driver = LoginTest.login("123456");
        LoginTest.closeNotices(driver);
        driver.click("桌台").run("wait 800");
        // tvInput2 enters the two diners on the keypad and tvOpen opens the table, whose name must
        // be on the table list.
        return driver.click(name).run("click tvInput2; click tvOpen; wait 500");
    }

    @Test
    public void orderAndPayPlacesTheOrderThenOpensThePayScreenForIt() {
        AppDriver driver = openTable("A3");
        driver.run("click 宫保鸡丁; click conform; click go_cart; wait 300");
        driver.run("click order_and_pay; wait 800");

        assertTrue(driver.screen(), driver.activity() instanceof PayActivity);
        Intent intent = driver.activity().getIntent();
        // ConsumeType 100 marks a table order, against 2 at the counter, and table A3 is room
        // RM03.
        assertEquals(100, intent.getIntExtra("ConsumeType", 0));
        assertEquals("RM03", intent.getStringExtra("RoomID"));
        List<GoodInfoSelected> goods = intent.getParcelableArrayListExtra("GoodsList");
        assertEquals("宫保鸡丁", goods.get(0).getGoodsData().getGoodsName());
        // The pay screen's OrderID must already name a stored RestaurantCyOrder holding the dish,
        // so the order reaches the server before paying.
        String orderId = intent.getStringExtra("OrderID");
        assertTrue(String.valueOf(store().where("RestaurantCyOrder", "OrderID", orderId)).contains("宫保鸡丁"));
    }

    @Test
    public void aBillTakesTheSecondPortionPromotionChosenUnderChangeActivity() {
        AppDriver driver = openTable("牡丹厅");
        // The dish's dialog adds a second portion, generate_order saves the bill, and tapping 牡丹厅
        // on the table list opens that bill again.
        driver.run("click 鱼香肉丝; click increase_count; click conform; click go_cart; click generate_order; wait 500; click 牡丹厅; wait 800");
        driver.run("click change_activity; click 鱼香肉丝第2份半价; click conform; wait 800");
        // The screen dump is searched for the quoted texts of the promotion label and the new
        // total.
        assertTrue(driver.screen(), driver.screen().contains("'第2份5.0折'") && driver.screen().contains("'¥48'"));
    }
}
