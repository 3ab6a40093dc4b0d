/*
 * Runs the cart's pricing code on hand-built lines: line() parses a dish from JSON, sets its count
 * and prices it for a member, while member() and activities() build the other inputs through Gson
 * in the same way. The tests cover per-line prices, the manual whole-order discount, the
 * second-portion offer with its line split, the activity chain and how discounts are shared over
 * order lines. Each is checked against totals worked out in the comments.
 */
package com.lanrobex.cateringmobile.common.pricecalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanrobex.cateringmobile.AppRunner;
import com.lanrobex.cateringmobile.business.cart.model.ManualDiscountModel;
import com.lanrobex.cateringmobile.business.cart.util.Activity7Calculator;
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCatering;
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected;
import com.lanrobex.cateringmobile.common.bean.ActivityBean;
import com.lanrobex.cateringmobile.common.bean.CalcProductPrice;
import com.lanrobex.cateringmobile.common.bean.ConsumeOrderBean;
import com.lanrobex.cateringmobile.common.bean.MemberInfo;
import com.lanrobex.cateringmobile.common.bean.TasteItemBean;
import com.lanrobex.cateringmobile.common.pricecalc.activitycalc.ActivityCalcContext;
import com.lanrobex.cateringmobile.common.pricecalc.activitycalc.ActivityCalcQueueBuilder;
import com.lanrobex.cateringmobile.common.util.BusinessUtils;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The cart's price rules with real numbers: member prices, price changes and gifts, the whole-order discount and promotions. */
@RunWith(AppRunner.class)
public class PriceRulesTest {

    /**
     * One Gson instance parses every dish, member, flavor and activity below.
     */
    private static final Gson GSON = new Gson();

    /** A cart line of a dish given as the server sends it (GoodInfoCatering JSON), priced for the member. */
    private static GoodInfoSelected line(String goodsJson, int count, MemberInfo member) {
        GoodInfoCatering good = GSON.fromJson(goodsJson, GoodInfoCatering.class);
        good.setCount(count);
        GoodInfoSelected line = good.toGoodInfoSelected();
        // Prices the line in place; with a null member the line keeps the sale price, as the first
        // test shows.
        CalcProductPrice.calcProductPrice(line, member, 0);
        return line;
    }

    private static MemberInfo member(double discountPercent, int enjoysMemberPrice) {
        // With IsEnjoyMemberPrice 1 the member price applies; with 0 the member pays the special
        // price instead.
        return GSON.fromJson("{\"MemID\":\"MB001\",\"DiscountPercent\":" + discountPercent + ",\"IsEnjoyMemberPrice\":" + enjoysMemberPrice + "}", MemberInfo.class);
    }

    private static List<ActivityBean> activities(String json) {
        // The TypeToken carries the list's element type through to Gson.
        return GSON.fromJson(json, new TypeToken<List<ActivityBean>>() { }.getType());
    }

    /**
     * Prices used throughout: kung pao 38, cola 6 and juice 15, all taking discounts.
     */
    private static final String KUNG_PAO = "{\"Id\":\"G001\",\"GoodsType\":1,\"Price\":38.0,\"IsDiscount\":1}";
    private static final String COLA = "{\"Id\":\"G005\",\"GoodsType\":1,\"Price\":6.0,\"IsDiscount\":1}";
    private static final String JUICE = "{\"Id\":\"G006\",\"GoodsType\":1,\"Price\":15.0,\"IsDiscount\":1}";

    @Test
    public void memberPricesFollowTheLevelDiscountTheDishFloorAndSpecials() {
        // No member: the sale price.
        assertEquals(76.00, line(KUNG_PAO, 2, null).getTotalPrice(), 0.001);
        // A 95% member: 38 x 0.95 = 36.10 a portion.
        GoodInfoSelected member95 = line(KUNG_PAO, 2, member(0.95, 1));
        assertEquals(36.10, member95.getDiscountPrice(), 0.001);
        assertEquals(72.20, member95.getTotalPrice(), 0.001);
        // The dish's lowest discount (0.8) wins over a deeper member discount (0.7).
        assertEquals(30.40, line("{\"Id\":\"G001\",\"GoodsType\":1,\"Price\":38.0,\"IsDiscount\":1,\"MinDiscount\":0.8}", 1, member(0.7, 1)).getTotalPrice(), 0.001);
        // A member without member prices pays the special price; a dish that takes no discount keeps its price.
        assertEquals(30.00, line("{\"Id\":\"G001\",\"GoodsType\":1,\"Price\":38.0,\"Specials\":30.0,\"IsDiscount\":1}", 1, member(0.9, 0)).getTotalPrice(), 0.001);
        assertEquals(38.00, line("{\"Id\":\"G001\",\"GoodsType\":1,\"Price\":38.0,\"IsDiscount\":0}", 1, member(0.9, 1)).getTotalPrice(), 0.001);

        // Flavors are discounted too and added per portion: (36.10 + 8 x 0.95) x 2 = 87.40.
        GoodInfoCatering good = GSON.fromJson(KUNG_PAO, GoodInfoCatering.class);
        good.setCount(2);
        // One selected flavor at 8.
        good.setSelectFlavorList(GSON.fromJson("[{\"ItemName\":\"加鸡肉\",\"ItemPrice\":8.0,\"IsSelected\":1}]", new TypeToken<List<TasteItemBean>>() { }.getType()));
        GoodInfoSelected flavored = good.toGoodInfoSelected();
        CalcProductPrice.calcProductPrice(flavored, member(0.95, 1), 0);
        // 8 x 0.95 = 7.60 per portion.
        assertEquals(7.60, flavored.getFlavorDiscountPrice(), 0.001);
        assertEquals(87.40, flavored.getTotalPrice(), 0.001);

        // A weighed dish: 1.5 kg at 68 = 102.00.
        GoodInfoCatering fish = GSON.fromJson("{\"Id\":\"G008\",\"GoodsType\":1,\"Price\":68.0,\"IsWeighable\":1,\"IsDiscount\":1}", GoodInfoCatering.class);
        fish.setCount(1);
        // Priced by weight: the count stays 1 and the total is 1.5 x 68.
        fish.setWeight(1.5);
        GoodInfoSelected weighed = fish.toGoodInfoSelected();
        CalcProductPrice.calcProductPrice(weighed, null, 0);
        assertEquals(102.00, weighed.getTotalPrice(), 0.001);
    }

    @Test
    public void aChangedPriceOrAGiftKeepsItsTotalAndTakesNoWholeOrderDiscount() {
        GoodInfoSelected kungPao = line(KUNG_PAO, 2, null);
        GoodInfoSelected cola = line(COLA, 4, null);
        GoodInfoSelected changed = line(JUICE, 2, null);
        // Modify 1 marks this line as repriced with a total of 25; Modify 2 marks the next one as
        // a gift.
        changed.setModify(1);
        changed.setTotalPrice(25.00);
        GoodInfoSelected gift = line(JUICE, 1, null);
        gift.setModify(2);
        // Repricing leaves a changed line's total alone.
        CalcProductPrice.calcProductPrice(changed, member(0.5, 1), 0);
        assertEquals(25.00, changed.getTotalPrice(), 0.001);
        // The changed line keeps 25 as its discount base, and the gift adds 0.
        assertEquals(25.00, CalcProductPrice.calcGoodDiscountTotalPrice(changed, 0), 0.001);
        assertEquals(0.00, CalcProductPrice.calcGoodDiscountTotalPrice(gift, 0), 0.001);

        // 90% on the whole order: (76 + 24) x 0.1 = 10.00; changed and gifted lines are left out.
        ManualDiscountModel all = new ManualDiscountModel(1, 0, "", Arrays.asList("90"), 1, 0.9, 0.0);
        assertEquals(10.00, CalcProductPrice.calcManualDiscountAmount(all, Arrays.asList(kungPao, cola, changed, gift), 0), 0.001);
        // calcManualDiscountAmount also stores its result in the model.
        assertEquals(10.00, all.getDiscountAmount(), 0.001);
        // Way 1 leaves out the listed goods: only 76 x 0.12 = 9.12 for an 88% discount.
        ManualDiscountModel notCola = new ManualDiscountModel(1, 1, "G005", Arrays.asList("88"), 1, 0.88, 0.0);
        // Cola is listed under way 1, so only the kung pao's 76 is discounted.
        assertEquals(9.12, CalcProductPrice.calcManualDiscountAmount(notCola, Arrays.asList(kungPao, cola), 0), 0.001);
    }

    @Test
    public void theNthItemOfferGoesToTheCheapestUnitsAndIsCountedByTheActivityChain() {
        // Second portion half price over cola (6) and juice (15) pooled: 4 portions give 2 at half price, both colas.
        List<ActivityBean> acts = activities("[{\"Id\":\"A7\",\"ActType\":7,\"NthActGoods\":\"G005,G006\",\"NthActComputeType\":1,"
                + "\"NthActComputeCopies\":2,\"NthActRule\":0,\"NthActComputeAmount\":50}]");
        List<GoodInfoSelected> cart = new ArrayList<>();
        // 3 colas and 1 juice make four pooled portions, with every second one at 50%.
        for (GoodInfoSelected each : Arrays.asList(line(COLA, 3, null), line(JUICE, 1, null))) {
            // Pricing with the activity list sets each line's activity price and tag: 6 x 0.5 =
            // 3.00.
            CalcProductPrice.calcProductPrice(each, null, acts, 0);
            cart.add(each);
        }
        assertEquals(3.00, cart.get(0).getActivityPrice(), 0.001);
        assertEquals("第2份5.0折", cart.get(0).getActivityTag());

        // Marks the discounted units, splits the line and selects the activity.
        Activity7Calculator.INSTANCE.calculateDiscountGoods(cart, acts, null, 0);
        // The cola line is split: 2 discounted portions on their own line, 1 at full price.
        assertEquals(3, cart.size());
        GoodInfoSelected discounted = cart.get(2);
        assertEquals(2, discounted.getCount());
        assertTrue(discounted.getActivityEnable());
        assertEquals(1, cart.get(1).getCount());
        assertFalse(cart.get(0).getActivityEnable());
        assertTrue(acts.get(0).isSelect());

        // The 2 discounted colas save 2 x (6 - 3) = 6.00.
        Activity7Calculator.INSTANCE.calculateActivityAmount(acts.get(0), cart);
        assertEquals(6.00, acts.get(0).realReduceAmount, 0.001);
        ActivityCalcQueueBuilder.startCalculate(new ActivityCalcContext(acts, cart, 45.0, null, 0), ActivityCalcQueueBuilder.build());
        // Running the whole chain gives the same 6.00. The 33 below is 3 x 6 + 15, and leaving out
        // the two discounted colas at 6 each gives 21.
        assertEquals(6.00, acts.get(0).realReduceAmount, 0.001);
        // Only the 15 + 6 outside the offer count towards other promotions' thresholds.
        assertEquals(21.00, CalcProductPrice.calcAmountForActivityLimit(33.0, cart), 0.001);
    }

    @Test
    public void theActivityChainReducesAndDiscountsBeforeItChecksGifts() {
        // Discount 1 keeps full prices: 76 + 24 = 100, the total passed to the chain.
        MemberInfo member = member(1, 1);
        List<GoodInfoSelected> cart = Arrays.asList(line(KUNG_PAO, 2, member), line(COLA, 4, member));
        List<ActivityBean> acts = activities("["
                + "{\"Id\":\"A6\",\"ActType\":6,\"LimitUsedAmount\":50,\"IsReduceAmount\":1,\"ReduceAmount\":5,\"SubIsDouble\":1},"
                + "{\"Id\":\"A6b\",\"ActType\":6,\"LimitUsedAmount\":200,\"IsReduceAmount\":1,\"ReduceAmount\":30},"
                + "{\"Id\":\"A8\",\"ActType\":8,\"WholeDiscount\":90,\"LimitGoodsWay\":1,\"LimitGoods\":\"G005\"},"
                + "{\"Id\":\"A1\",\"ActType\":1,\"LimitUsedAmount\":80,\"IsGiveMoney\":1,\"GiveMoney\":5,\"IsGivePoint\":1,\"GivePoint\":10,\"PointIsDouble\":1},"
                + "{\"Id\":\"A1b\",\"ActType\":1,\"LimitUsedAmount\":99,\"IsGiveMoney\":1,\"GiveMoney\":20}]");

        // The chain writes its results into the ActivityBean objects themselves: whether each can
        // be used, and the amounts reduced or given.
        ActivityCalcQueueBuilder.startCalculate(new ActivityCalcContext(acts, cart, 100.0, member, 0), ActivityCalcQueueBuilder.build());

        // 100 reaches 50 twice: 2 x 5 off; 200 is not reached.
        assertTrue(acts.get(0).isCanUse());
        assertEquals(10.00, acts.get(0).realReduceAmount, 0.001);
        assertFalse(acts.get(1).isCanUse());
        assertEquals(0.00, acts.get(1).realReduceAmount, 0.001);
        // 90% on the cola only: 24 x 0.1.
        assertEquals(2.40, acts.get(2).realReduceAmount, 0.001);
        // Gifts are judged on 100 - 2.40 = 97.60: 80 is reached (points doubled by 97.60 / 80 = 1), 99 is not.
        assertTrue(acts.get(3).isCanUse());
        assertEquals(5.00, acts.get(3).realGiveMoney, 0.001);
        assertEquals(10.00, acts.get(3).realGivePoint, 0.001);
        assertFalse(acts.get(4).isCanUse());
        assertEquals(0.00, acts.get(4).realGiveMoney, 0.001);

        // Without a member no gift can be used.
        ActivityCalcQueueBuilder.startCalculate(new ActivityCalcContext(acts, cart, 100.0, null, 0), ActivityCalcQueueBuilder.build());
        // The second run over the same beans replaced the first run's results.
        assertFalse(acts.get(3).isCanUse());
    }

    @Test
    public void theOrderLinesShareAnOfferLeavingOutTheLastLineToTheCent() {
        // 10.00 off all but the cola over three juices: 3.33 + 3.33 + 3.34; with 90% by hand on all (6.90), 16.90 in all.
        List<GoodInfoSelected> cart = Arrays.asList(line(JUICE, 1, null), line(JUICE, 1, null), line(JUICE, 1, null), line(COLA, 4, null));
        List<ActivityBean> acts = activities("[{\"Id\":\"A8\",\"ActType\":8,\"LimitGoodsWay\":2,\"LimitGoods\":\"G005\"}]");
        // The offer's amount is set directly, without running the chain.
        acts.get(0).realReduceAmount = 10.00;
        ManualDiscountModel all = new ManualDiscountModel(1, 0, "", Arrays.asList("90"), 1, 0.9, 0.0);
        // 69 x 0.1 = 6.90.
        assertEquals(6.90, CalcProductPrice.calcManualDiscountAmount(all, cart, 0), 0.001);
        double discounts = 0;
        // Adds up the discount on each order detail; both the offer's 10.00 and the manual 6.90
        // must be shared out in full.
        for (ConsumeOrderBean.DetailsBean detail : BusinessUtils.getConsumeGoodsDetails(cart, 69.0, 10.0, 0, 0, acts, all)) {
            discounts += detail.getDiscountAmount();
        }
        assertEquals(16.90, discounts, 0.001);
    }
}
