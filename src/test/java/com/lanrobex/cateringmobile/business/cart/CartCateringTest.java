/*
 * Drives the counter cart end to end: each test orders dishes through cartWith, then changes
 * lines, discounts, promotions or the bill's extras in the cart, and checks the totals bar or the
 * extras handed to the pay screen. Prices follow from the seeded dishes: two 拍黄瓜 show ￥24.00, so
 * one costs 12, and adding one 米饭 makes 26, so rice costs 2. Tests that add a promotion row to the
 * server's store remove it in a finally block, since the one server serves the whole run and later
 * carts would otherwise take the promotion.
 */
package com.lanrobex.cateringmobile.business.cart;

import static com.lanrobex.cateringmobile.business.catering.CateringOrderTest.goodsRow;
import static com.lanrobex.cateringmobile.business.catering.CateringOrderTest.insert;
import static com.lanrobex.cateringmobile.business.catering.CateringOrderTest.store;
import static com.lanrobex.cateringmobile.business.catering.CateringOrderTest.openOrdering;
import static com.lanrobex.cateringmobile.business.catering.CateringOrderTest.tap;
import static com.lanrobex.cateringmobile.business.catering.CateringOrderTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lanrobex.cateringmobile.AppDriver;
import com.lanrobex.cateringmobile.AppRunner;
import com.lanrobex.cateringmobile.R;
import com.lanrobex.cateringmobile.business.cart.ui.CartCateringActivity;
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected;
import com.lanrobex.cateringmobile.business.pay.ui.PayActivity;
import com.lanrobex.cateringmobile.common.bean.MemberInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Runs on a tall 480 by 1600 dp screen, so the lists lay out more rows at once.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w480dp-h1600dp")
public class CartCateringTest {

    /** Orders the dishes (name, taps of the stepper) at the counter and opens the cart. */
    static AppDriver cartWith(Object... dishes) {
        // Dishes come as pairs of name and tap count, e.g. ("拍黄瓜", 2, "米饭", 1) gives two taps and
        // then one.
        AppDriver driver = openOrdering();
        for (int i = 0; i < dishes.length; i += 2) {
            // An odd number of arguments fails on dishes[i + 1], and a count that is not an
            // Integer fails the cast.
            for (int tap = 0; tap < (Integer) dishes[i + 1]; tap++) {
                // A tap refreshes the list, which may show the dish in another row view.
                tap(driver, goodsRow(driver, (String) dishes[i]), R.id.increase_count);
            }
        }
        // The cart opens from the ordering screen's go_cart button, and the returned driver is on
        // the cart.
        return driver.click("go_cart");
    }

    @Test
    public void payOpensThePayScreenWithTheCartsGoodsAndAmount() {
        AppDriver driver = cartWith("拍黄瓜", 2, "米饭", 1);
        driver.click("do_pay");

        // The screen dump is the failure message, so a wrong screen shows what was open instead.
        assertTrue(driver.screen(), driver.activity() instanceof PayActivity);
        Intent intent = driver.activity().getIntent();
        // ConsumeType 2 marks the counter order, against 100 for a table order; the total is 2 x
        // 12 + 2, and the list holds one line per dish, not one per portion.
        assertEquals(2, intent.getIntExtra("ConsumeType", 0));
        assertEquals(26.0, intent.getDoubleExtra("TotalMoney", 0), 0.001);
        assertEquals(2, intent.getParcelableArrayListExtra("GoodsList").size());
    }

    @Test
    public void aLinesPriceCanBeChanged() {
        AppDriver driver = cartWith("拍黄瓜", 2);
        driver.click("拍黄瓜");
        // The new unit price 10 and line total 20 for two portions replace 2 x 12 = 24.
        driver.click("修改价格").type("unit_price", "10").type("total_price", "20").click("confirm_button");

        assertEquals("￥20.00", text(driver, "pay_price"));
    }

    @Test
    public void aGiftedLineCostsNothing() {
        AppDriver driver = cartWith("拍黄瓜", 1, "米饭", 1);
        driver.click("米饭");
        // Only the 米饭 line is gifted, with a reason typed in, so the bill drops from 12 + 2 to 12.
        driver.click("赠菜").type("input_view", "老顾客赠送").click("conform");

        assertEquals("￥12.00", text(driver, "pay_price"));
    }

    @Test
    public void theDishesStepperTakesAPortionOffALineWithAChangedPrice() {
        AppDriver driver = cartWith("拍黄瓜", 2);
        driver.click("拍黄瓜");
        driver.click("修改价格").type("unit_price", "10").type("total_price", "20").click("confirm_button");
        // Back leaves the cart for the ordering screen, where the stepper takes one portion off;
        // the one portion left keeps the changed price 10, not 12.
        driver.back();
        tap(driver, goodsRow(driver, "拍黄瓜"), R.id.decrease_count);

        assertEquals("已点1个菜品", text(driver, "total_count"));
        assertEquals("￥10.00", text(driver, "pay_price"));
    }

    @Test
    public void aCountTooLargeForTheKeypadLeavesTheDishInTheOrder() {
        AppDriver driver = openOrdering();
        tap(driver, goodsRow(driver, "拍黄瓜"), R.id.increase_count);
        // Tapping the count opens the keypad, and ten nines are more than it takes as a count.
        tap(driver, goodsRow(driver, "拍黄瓜"), R.id.count);
        for (int i = 0; i < 10; i++) {
            driver.click("tvInput9");
        }
        driver.click("tvOpen");

        // The keypad still shows the ten digits after tvOpen, so it stays open and is closed with
        // ivClose, and the order keeps its one dish.
        assertEquals("9999999999", text(driver, "tvNumber"));
        driver.click("ivClose");
        assertEquals("已点1个菜品", text(driver, "total_count"));
    }

    @Test
    public void theWholeOrderDiscountTakesTheChosenRatio() {
        AppDriver driver = cartWith("拍黄瓜", 2, "米饭", 1);
        // tv_right opens the menu holding the whole-order actions used here, 整单优惠 and the batch
        // 删除.
        driver.click("tv_right");
        driver.click("整单优惠").click("90%").click("confirm");

        // (2 x 12 + 2) x 90%.
        assertEquals("￥23.40", text(driver, "pay_price"));
    }

    @Test
    public void aPickedRatioCanBeEditedAfterADelete() {
        AppDriver driver = cartWith("拍黄瓜", 2, "米饭", 1);
        driver.click("tv_right");
        // text_delete takes a digit off the picked 90 and text5 types 5, so the ratio becomes 95.
        driver.click("整单优惠").click("90%").click("text_delete").click("text5").click("confirm");

        // (2 x 12 + 2) x 95%.
        assertEquals("￥24.70", text(driver, "pay_price"));
    }

    @Test
    public void aPromotionCanBeLeftOutOfTheOrder() {
        // The promotion takes 5 off once the amount reaches 20: two 拍黄瓜 at 24 pay 19, and leaving
        // it out with change_activity restores 24 while the applied count drops to 0.
        Object promotion = insert("Activity", "{\"Id\":\"ACT-T1\",\"ActName\":\"满20减5\",\"ActType\":6,\"LimitUsedAmount\":20,"
                + "\"IsReduceAmount\":1,\"ReduceAmount\":5,\"ValidType\":0,\"IsDelete\":0,\"CompID\":1}");
        try {
            AppDriver driver = cartWith("拍黄瓜", 2);
            assertEquals("可参加活动1项，已生效1项", text(driver, "activity_info"));
            assertEquals("￥19.00", text(driver, "pay_price"));

            driver.click("change_activity").click("满20减5").click("conform");

            assertEquals("可参加活动1项，已生效0项", text(driver, "activity_info"));
            assertEquals("￥24.00", text(driver, "pay_price"));
        } finally {
            store().rows("Activity").remove(promotion);
        }
    }

    @Test
    public void theCartsMemberPlateNumberNoteAndPackingGoToPay() {
        AppDriver driver = cartWith("米饭", 1);
        // The member is found by mobile 13900000001, then the hand code 12 and a note are typed
        // and every line is marked for packing.
        driver.click("tv_right2").type("search_input", "13900000001").click("search_btn");
        driver.click("dish_number").type("number_input", "12").click("conform");
        driver.click("bill_note").type("input_view", "少放辣").click("conform");
        driver.click("package_all");
        assertEquals("陈先生", text(driver, "vip_name"));
        // For one 米饭 the bar shows 1.90, the same figure the pay screen gets as
        // TotalDiscountMoney.
        assertEquals("￥1.90", text(driver, "pay_price"));
        driver.click("do_pay");

        assertTrue(driver.screen(), driver.activity() instanceof PayActivity);
        Intent intent = driver.activity().getIntent();
        // Each cart extra reaches the pay screen as its own extra: HandCode, OrderRemark, the
        // member MB001 and the pack flag 1 on the line.
        assertEquals("12", intent.getStringExtra("HandCode"));
        assertEquals("少放辣", intent.getStringExtra("OrderRemark"));
        assertEquals("MB001", intent.<MemberInfo>getParcelableExtra("MemberInfo").getMemID());
        assertEquals(1.90, intent.getDoubleExtra("TotalDiscountMoney", 0), 0.001);
        assertEquals(1, intent.<GoodInfoSelected>getParcelableArrayListExtra("GoodsList").get(0).isPack());
    }

    @Test
    public void batchOperationsOpenTheDishesScreen() {
        AppDriver driver = cartWith("拍黄瓜", 1, "米饭", 1);
        driver.click("tv_right");
        // Batch 删除 picks 米饭 and confirms; the cart stays open with the remaining 拍黄瓜 at 12.
        driver.click("删除").click("米饭").click("conform_update");

        assertTrue(driver.activity() instanceof CartCateringActivity);
        assertEquals("共1份菜品", text(driver, "total_count"));
        assertEquals("￥12.00", text(driver, "pay_price"));
    }

    @Test
    public void theSecondPortionOfferHalvesTheSecondDish() {
        // A type 7 promotion with a compute amount of 50 on two 拍黄瓜: 12 + 6 = 18, the second
        // portion at half price.
        Object offer = insert("Activity", "{\"Id\":\"ACT-T7\",\"ActName\":\"第二份半价\",\"ActType\":7,\"NthActGoods\":\"G003\",\"NthActComputeType\":0,"
                + "\"NthActComputeCopies\":2,\"NthActRule\":0,\"NthActComputeAmount\":50,\"ValidType\":0,\"IsDelete\":0,\"CompID\":1}");
        try {
            AppDriver driver = cartWith("拍黄瓜", 2);

            assertEquals("可参加活动1项，已生效1项", text(driver, "activity_info"));
            assertEquals("￥18.00", text(driver, "pay_price"));
        } finally {
            store().rows("Activity").remove(offer);
        }
    }
}
