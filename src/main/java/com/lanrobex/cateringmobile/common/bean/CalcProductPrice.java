/*
 * Static price calculations for a catering order cart. They cover selected goods, their flavors
 * and lunchboxes, member discounts and order-level activities. calcProductPrice sets each line's
 * prices in place: unit, flavor and discount price, then the line total and the lunchbox discount.
 * calcProductTotalPrice, calcGoodDiscountTotalPrice and calcManualDiscountAmount read those stored
 * fields, so a line has to be recalculated before totals are summed. getMatchedActivity sets the
 * select/matched flags on activity beans, and calcActivity applies the selected ones, writes
 * realReduceAmount back on each bean and reports through OnCallBack. Amounts are mostly compared
 * as cents via Math.round(x*100) and rounded to two decimals HALF_UP.
 */
package com.lanrobex.cateringmobile.common.bean;

import android.text.TextUtils;

import com.library.lucklibrary.util.DoubleCalculator;
import com.lanrobex.cateringmobile.business.cart.model.ManualDiscountModel;
import com.lanrobex.cateringmobile.business.cart.util.Activity7Calculator;
import com.lanrobex.cateringmobile.business.catering.model.ConsumeLunchboxInfo;
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCatering;
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected;
import com.lanrobex.cateringmobile.business.catering.model.LunchboxInfo;
import com.lanrobex.cateringmobile.business.login.api.LoginBeanResponse;
import com.lanrobex.cateringmobile.business.login.api.SysArguments;
import com.lanrobex.cateringmobile.common.AccountManager;
import com.lanrobex.cateringmobile.common.VersionStrategy;
import com.lanrobex.cateringmobile.common.constants.LuckConstantsKt;
import com.lanrobex.cateringmobile.common.util.CommonUtils;
import com.lanrobex.commonui.util.CollectionUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 商品价格计算处理
 * */
public class CalcProductPrice {

    /**
     * 计算参与活动限制判断的金额：订单金额减去活动商品(含餐盒)金额和团购商品金额
     * @param orderRealAmount 订单实际金额
     * @return 扣除后的金额，最小为0
     */
    public static double calcAmountForActivityLimit(double orderRealAmount, List<GoodInfoSelected> selectItemList){
        // Lines with activity enabled are removed from the amount together with their lunchboxes,
        // and lines with a group-purchase model are removed by their discount price; both checks
        // run independently for every line.
        for(GoodInfoSelected goodInfo: selectItemList){
            if(goodInfo.getActivityEnable()){
                // 计算该商品需要减去多少
                double goodTotalPrice =  DoubleCalculator.INSTANCE.multiply(goodInfo.getDiscountPrice(), goodInfo.getCountOrWeight(),2);
                // 餐盒金额
                if(goodInfo.isPack() == 1 && goodInfo.getLunchboxInfo() != null){
                    // Lunchbox quantity is per item, so for counted goods it is multiplied by the
                    // item count (2 boxes per item, count 3 gives 6 boxes), while a weight good
                    // keeps the per-item quantity as is.
                    int lunchboxCount =  goodInfo.getLunchboxInfo().getLunchboxQty();
                    // 不为称重或时价商品 餐盒数*商品数
                    if(!goodInfo.getGoodsData().isWeightGood()){
                        lunchboxCount *= goodInfo.getCount();
                    }
                    goodTotalPrice = CommonUtils.doubleSum(goodTotalPrice,CommonUtils.doubleMulti(goodInfo.getLunchboxInfo().getDiscountPrice(),lunchboxCount));
                }
                // Worked example: order 100, activity line discount price 8 with count 2 gives 16,
                // plus 2 boxes at discount price 1 gives 18, so 82 remains for the limit check.
                orderRealAmount = CommonUtils.doubleMinus(orderRealAmount, goodTotalPrice);
            }
            // 团购金额
            if(goodInfo.getGroupPurchaseModel()!=null){// 团购金额等于优惠单价
                // Only the discount price is subtracted, not multiplied by count, matching the
                // inline note that the group-purchase amount equals the discounted unit price.
                orderRealAmount = CommonUtils.doubleMinus(orderRealAmount, goodInfo.getDiscountPrice());
            }
        }
        // The result is clamped at zero, so subtracting more than the order amount yields 0, never
        // a negative limit amount.
        return Math.max(0,orderRealAmount);
    }

    /**
     * 计算活动7商品的总金额
     * @param goodInfoSelecteds 选择的产品
     * @return 总金额
     */
    public static double calcActivity7(List<GoodInfoSelected> goodInfoSelecteds){
        // Empty or null input returns 0 before the loop.
        double activity7Total = 0;
        if (goodInfoSelecteds == null || goodInfoSelecteds.size() == 0) {
            return activity7Total;
        }
        for (int i = 0; i < goodInfoSelecteds.size(); i++) {
            GoodInfoSelected goodsSelected = goodInfoSelecteds.get(i);
            if (goodsSelected.getActivityEnable()){
                // Uses getCount, not weight, and rounds each line to two decimals before adding
                // it; e.g. activity price 3.335 with count 2 adds 6.67.
                activity7Total += BigDecimal.valueOf(goodsSelected.getActivityPrice())
                        .multiply(BigDecimal.valueOf(goodsSelected.getCount()))
                        .setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            }
        }
        return activity7Total;
    }

    /**
     * Receives the results of calcActivity in this parameter order; the orderActualAmount slot is
     * filled with the rounded input order amount, and the reductions are reported separately as
     * reduceAmount.
     */
    public interface OnCallBack{
        void setCalcedPrice(boolean isTriggerActivity, double reduceAmount, double giveBalance, double givePoint,
                            double orderActualAmount,double totalAddPoint,
                            String orderAmount,
                            String giveMemberPoint, double subtractAmount, double addPointBalance);
    }


    /**
     * 计算活动信息
     * @param orderAmount 订单总金额
     * */
    public static void calcActivity(List<ActivityBean> activityList, List<GoodInfoSelected> selectItemList,
                                    double orderAmount, double addPointBalance,
                                    double subtractAmount,
                                    boolean isSettlementPrice, double balanceRatio,
                                    boolean isMemberEnable,
                                    SysArguments sysArguments,
                                    OnCallBack onCallBack){
        //保留2位小数
        BigDecimal bigDecimalOrderRealAmount = BigDecimal.valueOf(orderAmount).setScale(2,BigDecimal.ROUND_HALF_UP);
        if(null != bigDecimalOrderRealAmount) {
            // The two-decimal value replaces orderAmount, so every later threshold comparison,
            // multiple and apportioning ratio uses it; e.g. 99.995 becomes 100.00.
            orderAmount = bigDecimalOrderRealAmount.doubleValue();
        }
        //订单金额的显示文本
        String realOrderAmount = bigDecimalOrderRealAmount!=null?bigDecimalOrderRealAmount.toPlainString():String.format("%.02f", orderAmount);
        // orderActuallyAmount starts at the order amount and shrinks as each reduction is applied,
        // so several reduce activities stack; realAddPointBalance starts from the caller's point
        // amount.
        double realSubtractAmount = 0, realGiveBalance = 0, realGivePoint = 0, orderActuallyAmount = orderAmount, realAddPointBalance = addPointBalance, realBalanceRatio = balanceRatio;
        //积分总计(含活动赠送积分)
        double totalAddPoint;

        String realFinalAddPoint;
        boolean isTriggerActivity = false;
        if(activityList!=null && activityList.size() > 0){
            //金额乘100取整后再比较，避免double精度误差
            long orderAmountL = Math.round(orderAmount*100);
            for(ActivityBean activityBean:activityList){
                // Beans that are unusable or not selected get realReduceAmount cleared, so a value
                // written by an earlier call is not left on them.
                if(activityBean.isNotUse() || !activityBean.isSelect()){
                    activityBean.realReduceAmount = 0;
                    continue;
                }

                // An activity applies only when the rounded order amount in cents reaches its
                // limit in cents; a limit of 0 always passes.
                if(orderAmountL >= Math.round(activityBean.getLimitUsedAmount()*100)){
                    //倍数
                    int times;
                    // A zero limit means one multiple, which also avoids dividing by zero;
                    // otherwise the quotient is truncated, so order 250 with limit 100 gives times
                    // 2.
                    if(activityBean.getLimitUsedAmount() == 0){
                        times = 1;
                    }else{
                        times = (int) (orderAmount/activityBean.getLimitUsedAmount());
                    }
                    // 是否只有计算价格才会进行赠送
                    if(isSettlementPrice){
                        // Money and points are given only when isSettlementPrice is true, and each
                        // is multiplied by times only when its own double flag is 1; e.g. 5 money
                        // with times 2 adds 10.
                        if(activityBean.getIsGiveMoney() == 1) {
                            if(activityBean.getActIsDouble() == 1){
                                realGiveBalance += activityBean.getGiveMoney() * times;
                            }else {
                                realGiveBalance += activityBean.getGiveMoney();
                            }
                        }
                        if(activityBean.getIsGivePoint()==1) {
                            if(activityBean.getPointIsDouble() == 1){
                                realGivePoint += activityBean.getGivePoint() * times;
                            }else {
                                realGivePoint += activityBean.getGivePoint();
                            }
                        }
                    }
                    // 金额减免减免订单金额
                    if(activityBean.getIsReduceAmount() == 1){
                        //金额减免真实金额
                        if(activityBean.getSubIsDouble() == 1){
                            // The reduction stored on the bean is the base reduction, or base
                            // times the multiple when subIsDouble is 1; e.g. 10 with times 2 gives
                            // 20.
                            activityBean.realReduceAmount = activityBean.getReduceAmount()*times;
                        }else{
                            activityBean.realReduceAmount = activityBean.getReduceAmount();
                        }
                        // The reduction is taken from the running amount, not the original order
                        // amount, so earlier activities lower what later ones can remove.
                        double realOrderAmountSubtract = orderActuallyAmount - (activityBean.getSubIsDouble()==1?activityBean.getReduceAmount()*times:activityBean.getReduceAmount());
                        // Clamping example: 90 remains and the reduction is 95, so the result
                        // would be -5; it becomes 0, and the bean's realReduceAmount is lowered to
                        // the 90 actually removed.
                        if(realOrderAmountSubtract < 0){
                            realOrderAmountSubtract = 0;
                            activityBean.realReduceAmount = orderActuallyAmount;
                        }
                        realSubtractAmount += activityBean.realReduceAmount;
                        // 只有计算金额使用重新计算用户添加积分
                        if(isSettlementPrice && isMemberEnable){
                            // During settlement with members enabled, points are recomputed as
                            // remaining amount times the balance ratio; the apportioning step
                            // below can overwrite this when a reduction exists.
                            realAddPointBalance = realOrderAmountSubtract * realBalanceRatio;
                        }
                        orderActuallyAmount = realOrderAmountSubtract;
                    }
                    // Any activity that passes its limit marks the order as triggered, even one
                    // that only gives money or points.
                    isTriggerActivity = true;
                }
            }
            //金额减免
            //分摊到每一个商品上面的金额
            if(isSettlementPrice && selectItemList!=null && selectItemList.size() > 0) {
                int itemListSize = selectItemList.size();
                if(itemListSize > 0){
                    // The total reduction is spread over the lines so that points can be computed
                    // on each line's reduced value; the point balance restarts from 0 here.
                    if(realSubtractAmount > 0){
                        realAddPointBalance = 0;
                        double saveRecord = 0;
                        for(int i=0; i<itemListSize; i++){
                            GoodInfoSelected goodInfo = selectItemList.get(i);
                            // Line value is count times discount price at two decimals; lunchboxes
                            // and weight are not included.
                            double actualTotalPrice = BigDecimal.valueOf(goodInfo.getCount()*goodInfo
                                    .getDiscountPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            double reduceAmount; //这个是每个商品实际金额减免
                            //最后一个商品取剩余的减免金额
                            if(i == (itemListSize -1)) {
                                reduceAmount = Double.valueOf(String.format(Locale.US, "%.2f", realSubtractAmount - saveRecord));
                            } else {
                                //减免金额*(单个商品实际售价/订单实际总金额)
                                reduceAmount = Double.valueOf(String.format(Locale.US, "%.2f", actualTotalPrice/orderAmount*realSubtractAmount));
                                saveRecord = Double.valueOf(String.format(Locale.US, "%.2f", saveRecord + reduceAmount));
                            }

                            // 赠送积分 享受积分
                            if (goodInfo.getGoodsData()!=null&&goodInfo.getGoodsData().isPoint() == 1) {
                                GoodInfoCatering goodsData = goodInfo.getGoodsData();
                                double point =  goodsData.getPointType();
                                if(point == 0){
                                    realAddPointBalance += realBalanceRatio * (actualTotalPrice - reduceAmount);
                                }else{
                                    realAddPointBalance += point * goodInfo.getCount();
                                }
                            }
                        }
                    }
                }
            }
            //2:积分精度
            BigDecimal bigDecimalAddPoint = processPrecision(2, realAddPointBalance, sysArguments);
            // processPrecision type 2 applies the point precision setting; its value replaces the
            // numeric balance and its string becomes the display text.
            if(null != bigDecimalAddPoint) {
                realAddPointBalance = bigDecimalAddPoint.doubleValue();
                realFinalAddPoint = bigDecimalAddPoint.toString();
            } else {
                realFinalAddPoint = CommonUtils.showDouble(realAddPointBalance, true);
            }
            // Total points add the activity gift points to the purchase points; the display text
            // switches to this total, via convertNumberToString with 3, only when gift points were
            // given.
            totalAddPoint = realAddPointBalance + realGivePoint;
            realFinalAddPoint = realGivePoint > 0 ? CommonUtils.convertNumberToString(totalAddPoint, 3) : realFinalAddPoint;
        }else{
            //2:积分精度
            BigDecimal bigDecimalAddPoint = processPrecision(2, realAddPointBalance, sysArguments);
            // Without activities there are no reductions or gift points, so the total points are
            // just the caller's point amount after the precision rule.
            if(null != bigDecimalAddPoint) {
                totalAddPoint = bigDecimalAddPoint.doubleValue();
                realFinalAddPoint = bigDecimalAddPoint.toString();
            } else {
                realFinalAddPoint = CommonUtils.showDouble(realAddPointBalance,false);
                totalAddPoint = realAddPointBalance;
            }
        }

        if(onCallBack!=null){
            // Also passes through the caller's subtractAmount unchanged, along with the final
            // point balance.
            onCallBack.setCalcedPrice(isTriggerActivity,realSubtractAmount,realGiveBalance,
                    realGivePoint,orderAmount,totalAddPoint,realOrderAmount,realFinalAddPoint,
                    subtractAmount,realAddPointBalance);
        }
    }

    /**
     * 计算类别折扣
     * */
    private static boolean calcClassDiscount(GoodInfoSelected goodInfoSelected,
                                             String goodsClassId, List<ClassDiscountRulesListBean>discountRulesList,//分类id、分类折扣列表
                                             double minDiscount, double realDiscountPercent){

        // Applies the first rule whose class id equals the goods class id; empty ids never match,
        // and a return of false leaves the discount price untouched.
        if(discountRulesList!=null&&discountRulesList.size() > 0){
            for(ClassDiscountRulesListBean classDiscountRulesListBean:discountRulesList){
                String discountClassId = classDiscountRulesListBean.getGoodsClassId();
                if(!TextUtils.isEmpty(discountClassId)&&!TextUtils.isEmpty(goodsClassId)&&discountClassId.equals(goodsClassId)){
                    double discount = classDiscountRulesListBean.getDiscount();
                    // minDiscount is compared against the rule discount in hundredths; e.g. rule
                    // 0.7 gives 70, and with minDiscount 80 the price uses realDiscountPercent
                    // instead of 0.7.
                    if(minDiscount > 0){
                        long discountInt = Math.round(discount*100);
                        if(discountInt < minDiscount){
                            goodInfoSelected.setDiscountPrice(goodInfoSelected.getUnitPrice() * realDiscountPercent);
                        }else{
                            goodInfoSelected.setDiscountPrice(goodInfoSelected.getUnitPrice() * discount);
                        }
                    }else{//0折扣和空值表示不设置
                        goodInfoSelected.setDiscountPrice(goodInfoSelected.getUnitPrice() * discount);
                    }
                    return true;
                }
            }
        }

        return false;
    }

    //计算所选口味的金额
    public static double getSelectedFlavorPrice(List<TasteItemBean> selectFlavorList){
        double flavorPrice = 0;
        if(selectFlavorList!=null&&selectFlavorList.size()> 0){
            for(TasteItemBean tasteItemBean:selectFlavorList){
                // Flavors priced 0 or less are skipped; a positive quantity multiplies the price,
                // otherwise the price counts once, e.g. 2 × 1.5 plus one at 2 gives 5.
                if(tasteItemBean.getItemPrice() > 0){
                    flavorPrice = CommonUtils.doubleSum(flavorPrice,tasteItemBean.getItemQty() > 0?DoubleCalculator.INSTANCE.multiply(tasteItemBean.getItemPrice(), tasteItemBean.getItemQty(),2):tasteItemBean.getItemPrice());
                }
            }

            // The sum is rounded to two decimals only when positive; an empty or null list returns
            // 0.
            if(flavorPrice > 0){
                //保留2位小数
                BigDecimal bigDecimalDiscountPrice = BigDecimal.valueOf(flavorPrice).setScale(2,BigDecimal.ROUND_HALF_UP);
                flavorPrice =  bigDecimalDiscountPrice.doubleValue();
            }
        }
        return flavorPrice;
    }

    //按会员计算价格的折扣价
    public static double calcDiscountPrice(GoodInfoCatering goodInfo , MemberInfo memberInfo, double price, int calcType){
        double discountPrice = 0;
        if(null == goodInfo){
            return 0;
        }
        //计算会员或促销的折扣
        //0表示计算默认值
        //1表示计算口味这类
        if(null != memberInfo) {
            // A member who does not enjoy member prices gets the special price when one exists
            // (specials above 0 in cents).
            int enjoyMemberPriceFinal = memberInfo.getIsEnjoyMemberPrice();
            long specialsInt = Math.round(goodInfo.getSpecials()*100);
            if(enjoyMemberPriceFinal == 0 && specialsInt > 0){
                // calcType 1 is used for flavor prices, which keep their full price on
                // special-priced goods; calcType 0 returns the special price itself.
                if(calcType == 1){//计算口味这类
                    discountPrice = price;//特价商品的口味是不参与折扣计算的
                }else{
                    discountPrice = goodInfo.getSpecials();
                }
            }else {
                // When the goods allow discounting, the member discount is limited by the goods'
                // minimum discount, otherwise the full price is kept.
                if (goodInfo.isDiscount() == 1) {//可享受折扣
                    //取这商品和会员的折扣取最小值
                    double  disCountVal = goodInfo.getMinDiscount();
                    double discountPercent = memberInfo.getDiscountPercent();
                    long minDiscountInt = Math.round(disCountVal * 100);
                    // Example: price 10, member rate 0.7, minimum 0.8 gives 70 below 80, so 10 ×
                    // 0.8 = 8.00 is used; a minimum of 0 applies the member rate alone.
                    if(minDiscountInt > 0) {
                        long discountInt = Math.round(discountPercent * 100);//会员真实折扣
                        if (discountInt < minDiscountInt)
                            discountPrice = DoubleCalculator.INSTANCE.multiply(price, disCountVal, 2);
                        else discountPrice = DoubleCalculator.INSTANCE.multiply(price, discountPercent, 2);
                    } else {
                        discountPrice = DoubleCalculator.INSTANCE.multiply(price, discountPercent, 2);
                    }
                } else {
                    discountPrice = price;
                }
            }
        } else {
            // Without a member the price passes through unchanged.
            discountPrice = price;
        }
        return discountPrice;
    }

    /**
     * 计算商品的折扣价：
     * 临时商品、改价商品或没有会员时取原售价，
     * goodsType为4时价格由选择的小件商品决定，取0，
     * 其余按会员折扣计算
     * */
    public static double calcProductDiscountPrice(GoodInfoCatering goodsInfo, MemberInfo memberInfo, List<TasteItemBean> selectFlavorList){

        // A null goods returns -1, which is distinct from the 0 returned for type 4 goods.
        if(goodsInfo == null){
            return -1;
        }
        // The order of checks matters: temporary, price-updated and member-less goods all return
        // the list price before the type 4 check, so type 4 yields 0 only when a member is
        // present.
        if (goodsInfo.isTemporaryMake()) return goodsInfo.getPrice();
        // 是否更新价格来计算
        if(goodsInfo.getUpdatePrice()) {
            return goodsInfo.getPrice();
        }

        // 没有会员不按会员计算
        if(memberInfo == null) {
            return goodsInfo.getPrice();
        }

        if(goodsInfo.getGoodsType() == 4){// 价格由选择的小件商品决定 0
            return 0;
        }
        return calcDiscountPrice(goodsInfo,memberInfo,goodsInfo.getPrice(),0);
    }

    //计算订单(每添加和移除一件商品调用一次)
    public static void calcProductPrice(GoodInfoSelected goodInfoSelected, MemberInfo memberInfo,
                                        List<ActivityBean> activityList, ManualDiscountModel manualDiscountModel) {
        // These overloads all delegate to the five-argument version; passing 0 as the mode selects
        // the per-weight flavor handling for weight goods below.
        calcProductPrice(goodInfoSelected, memberInfo, activityList, manualDiscountModel,0);
    }

    //计算订单(无活动、无整单手动折扣)
    public static void calcProductPrice(GoodInfoSelected goodInfoSelected, MemberInfo memberInfo, int calcWeighableGoodsMode) {
        calcProductPrice(goodInfoSelected, memberInfo, null, null, calcWeighableGoodsMode);
    }

    //计算订单(无整单手动折扣)
    public static void calcProductPrice(GoodInfoSelected goodInfoSelected, MemberInfo memberInfo,
                                        List<ActivityBean> activityList, int calcWeighableGoodsMode) {
        calcProductPrice(goodInfoSelected, memberInfo, activityList, null, calcWeighableGoodsMode);
    }

    //计算订单(每添加和移除一件商品调用一次)
    //goodInfoSelected: 原先选择的商品，
    public static void calcProductPrice(GoodInfoSelected goodInfoSelected, MemberInfo memberInfo,
                                        List<ActivityBean> activityList,
                                        ManualDiscountModel manualDiscountModel, int getTotalPriceType) {
        // Temporary goods take their unit price as discount price and total = discount price ×
        // count or weight at two decimals; lines with modify flag 1 or 2 are left as they are.
        if(goodInfoSelected.isTemporaryMake() == 1){
            if (goodInfoSelected.isModify() == 1 || goodInfoSelected.isModify() == 2) {
                // 已修改的商品不重新计算
            } else {
                goodInfoSelected.setDiscountPrice(goodInfoSelected.getUnitPrice());
                goodInfoSelected.setTotalPrice(CommonUtils.doubleHalfUp(goodInfoSelected.getDiscountPrice() * goodInfoSelected.getCountOrWeight(),2));
            }
        }else{
            //商品单价
            double goodsPrice = goodInfoSelected.getGoodsData()!=null? goodInfoSelected.getGoodsData().getPrice():0;
            // The unit price is reloaded from goods data on every call, or set to 0 when there is
            // none.
            goodInfoSelected.setUnitPrice(goodsPrice);
            // 口味价格

            double flavorPrice = 0, flavorDiscountPrice = 0;
            if(goodInfoSelected.getSelectFlavorList()!=null){
                // Flavor discount goes through calcDiscountPrice with calcType 1, so
                // special-priced goods keep full flavor prices.
                flavorPrice = getSelectedFlavorPrice(goodInfoSelected.getSelectFlavorList());
                if(flavorPrice > 0){
                    flavorDiscountPrice = calcDiscountPrice(goodInfoSelected.getGoodsData(),memberInfo,flavorPrice,1);
                }
            }
            // Flavor fields are refreshed even for modified lines, whose discount and total prices
            // are kept below.
            goodInfoSelected.setFlavorUnitPrice(flavorPrice);//设置口味单价
            goodInfoSelected.setFlavorDiscountPrice(flavorDiscountPrice);

            if (goodInfoSelected.isModify() == 1 || goodInfoSelected.isModify() == 2) {//修改的单价和口味单价不变(这里价格本身就是已经乘以数量)
            } else {
                GoodInfoCatering goodInfo = goodInfoSelected.getGoodsData();
                // Without a member the discount price is the list price; with a member but no
                // goods data it is left as it was.
                if(memberInfo == null) {
                    goodInfoSelected.setDiscountPrice(goodsPrice);
                } else if(goodInfo != null) {
                    // Type 4 goods are zeroed and the method returns here, so their lunchbox price
                    // is not recalculated.
                    if(goodInfo.getGoodsType() == 4){// 价格由选择的小件商品决定
                        goodInfoSelected.setDiscountPrice(0);
                        goodInfoSelected.setFlavorDiscountPrice(0);
                        goodInfoSelected.setTotalPrice(0);
                        return;
                    }

                    //设置折扣单位价格-商品本身的折扣(不包括餐盒的)
                    goodInfoSelected.setDiscountPrice(calcDiscountPrice(goodInfo,memberInfo,goodsPrice,0));
                }


                // 由于计算活动的反复计算，这里需要还原状态
                if (manualDiscountModel!=null&&manualDiscountModel.isManualDiscount()==1){
                    // The line is repriced many times while activities are recalculated, so a
                    // manual whole-order discount clears any activity-7 state left from earlier
                    // runs; otherwise Activity7Calculator gets the line and the activity list.
                    goodInfoSelected.setActivity7Id(null);
                    goodInfoSelected.setActivityTag(null);
                    goodInfoSelected.setActivityPrice(0);
                    goodInfoSelected.setActivityEnable(false);
                }else if(!CollectionUtil.isEmpty(activityList)){
                    Activity7Calculator.INSTANCE.calculateGoodInfo(goodInfoSelected, activityList);
                }

                //设置折扣单位价格-商品本身的折扣+口味折扣
                if (VersionStrategy.INSTANCE.getGoOldVersion()){
                    // In the old version the flavor discount is folded into the discount price; in
                    // the new version it stays in its own field and the discount price is only
                    // rounded.
                    goodInfoSelected.setDiscountPrice(CommonUtils.doubleHalfUp(goodInfoSelected.getDiscountPrice() + flavorDiscountPrice, 2));
                } else {
                    goodInfoSelected.setDiscountPrice(CommonUtils.doubleHalfUp(goodInfoSelected.getDiscountPrice(), 2));
                }

                double goodsTotalPrice = 0;
                if (VersionStrategy.INSTANCE.getGoOldVersion()){
                    // Old version: discount price already includes flavors, so total is discount
                    // price times count or weight.
                    goodsTotalPrice = (goodInfoSelected.getDiscountPrice()) * goodInfoSelected.getCountOrWeight();
                } else if(goodInfo != null && goodInfo.isWeightGood() && getTotalPriceType == 0){// 称重或时价商品 是新版本 新模式下计算
                    // New mode for weight goods: flavor is added once, not per weight; discount
                    // 20/kg at 0.5 kg with flavor 2 gives 12, while the general branch would give
                    // (20+2)×0.5 = 11.
                    goodsTotalPrice = CommonUtils.doubleHalfUp(goodInfoSelected.getDiscountPrice()*goodInfoSelected.getCountOrWeight(),2)+flavorDiscountPrice;
                } else {
                    goodsTotalPrice = (goodInfoSelected.getDiscountPrice() + flavorDiscountPrice) * goodInfoSelected.getCountOrWeight();
                }
                //当前价格 = 总折扣价格(商品+口味)
                goodInfoSelected.setTotalPrice(CommonUtils.doubleHalfUp(goodsTotalPrice, 2));

            }
        }
        //计算餐盒价格(原售价)
        if(goodInfoSelected.isPack() == 1){
            // For packed goods the lunchbox discount is computed, then copied into the line's
            // lunchbox record, which is created on first use and afterwards only has its discount
            // price updated.
            GoodInfoCatering goodInfoData = goodInfoSelected.getGoodsData();
            if(goodInfoData!=null){
                LunchboxInfo lunchboxInfo = goodInfoData.getLunchboxInfo();
                if(lunchboxInfo!=null){
                    calcProductPrice(lunchboxInfo, memberInfo);
                    ConsumeLunchboxInfo consumeLunchboxInfo = goodInfoSelected.getLunchboxInfo();
                    if(consumeLunchboxInfo == null){
                        goodInfoSelected.setLunchboxInfo(new ConsumeLunchboxInfo(lunchboxInfo.getId(),lunchboxInfo.getGoodsCode(),
                                lunchboxInfo.getGoodsName(),lunchboxInfo.getCount(),
                                lunchboxInfo.getMeasureUnit(),lunchboxInfo.getPrice(),lunchboxInfo.getDiscountPrice()));
                    }else{
                        consumeLunchboxInfo.setDiscountPrice(lunchboxInfo.getDiscountPrice());
                    }
                }
            }
        }

    }

    /**
     * 计算餐盒的折扣价
     * @param lunchboxInfo 餐盒信息
     */
    public static void calcProductPrice(LunchboxInfo lunchboxInfo, MemberInfo memberInfo){
        // Same member, special and minimum-discount rules as calcDiscountPrice, applied to the
        // lunchbox price; the products stay unrounded until the final step rounds to two decimals.
        if(null != memberInfo) {
            int enjoyMemberPriceFinal = memberInfo.getIsEnjoyMemberPrice();
            long specialsInt = Math.round(lunchboxInfo.getSpecials()*100);
            if(enjoyMemberPriceFinal == 0 && specialsInt > 0){
                lunchboxInfo.setDiscountPrice(lunchboxInfo.getSpecials());
            }else {
                int isDiscount = lunchboxInfo.isDiscount();
                if (isDiscount == 1) {//可享受折扣
                    //取 餐盒有最小折扣值
                    double minDiscount = lunchboxInfo.getMinDiscount();
                    long minDiscountInt = Math.round(minDiscount*100);
                    double discountPercent = memberInfo.getDiscountPercent();
                    if (minDiscountInt > 0) {
                        long discountInt = Math.round(discountPercent * 100);//会员真实折扣
                        //取折扣最小值
                        if (discountInt < minDiscountInt) lunchboxInfo.setDiscountPrice(lunchboxInfo.getPrice()*minDiscount);
                        else lunchboxInfo.setDiscountPrice(lunchboxInfo.getPrice()*discountPercent);
                    } else {
                        lunchboxInfo.setDiscountPrice(lunchboxInfo.getPrice()*discountPercent);
                    }
                } else {
                    lunchboxInfo.setDiscountPrice(lunchboxInfo.getPrice());
                }
            }
        }else{
            lunchboxInfo.setDiscountPrice(lunchboxInfo.getPrice());
        }
        lunchboxInfo.setDiscountPrice(CommonUtils.doubleHalfUp(lunchboxInfo.getDiscountPrice(),2));
    }

    //计算时间耗时
    public static long calcTimeInterval(String timeOne, String timeTwo){
        long interval = 0;
        try {
            // Both strings are parsed with the shared date formatter; any exception leaves the
            // interval at 0, and reversed times give a negative number of seconds.
            long timeOneL = LuckConstantsKt.getDateFormatter4().parse(timeOne).getTime();
            long timeTwoL = LuckConstantsKt.getDateFormatter4().parse(timeTwo).getTime();
            interval = (timeTwoL - timeOneL) / 1000; //秒
        } catch (Exception e) {}
        return interval;
    }

    public interface OnCalcTimeCallBack {
        void setCalcedTime(long hour, long min, long sec, long timeCount, double timeTotalPrice, double timeTotalPoint, String timeFinal);
    }

    //计算计时商品的时长和价格
    // perPriceFinal:每计时单位的价格
    // pointsPriceFinal:每计时单位的积分
    // unitTimeFinal:计时单位
    // unitValueFinal:计时单位的数值
    // warningTipFinal:显示时间的前缀
    public static void calcProductTime(final double perPriceFinal, final double pointsPriceFinal,
                                       final String startTimeFinal, final String endTimeFinal,
                                       final int unitTimeFinal, final int unitValueFinal,
                                       final String warningTipFinal, final OnCalcTimeCallBack onCalcTimeCallBack){
        long hour,min,sec,timesTotal,timeCount;
        double perPrice, pointsPrice;
        // Only a positive interval is priced; missing times, parse failures or non-positive
        // intervals give all zeros.
        if( startTimeFinal != null && endTimeFinal != null
                && (timesTotal = calcTimeInterval(startTimeFinal, endTimeFinal)) > 0){
            // timeCount is the number of billing units, rounded up as in calcTimeCount.
            timeCount = calcTimeCount(unitTimeFinal,unitValueFinal,timesTotal);
            perPrice = perPriceFinal;
            pointsPrice = pointsPriceFinal;
            // Price and points are per unitValue units; e.g. 20 per 2 hours becomes 10 per billing
            // unit, and 3 units give 30.
            if(unitValueFinal > 0){//按单位数值折算单价
                perPrice = perPriceFinal/unitValueFinal;
                pointsPrice = pointsPriceFinal/unitValueFinal;
            }
            //总计时金额
            perPrice *= timeCount;
            //总计时积分
            pointsPrice *=  timeCount;
            //记时连续小时耗时
            hour = timesTotal/3600;
            //记时当前小时的分钟耗时
            min = (timesTotal - hour*3600)/60;
            //当前小时的分钟耗的秒钟耗时
            sec = (timesTotal - hour*3600)%60;

        } else {
            perPrice = pointsPrice = 0;
            hour = min = sec = timeCount = 0;
        }
        String showTime;
        // Hours below 10 are zero-padded, so 3725 seconds shows 01:02:05, while 36000 seconds
        // shows 10:00:00.
        if(hour < 10) showTime = String.format("%02d:%02d:%02d", hour, min, sec);
        else showTime = String.format("%d:%02d:%02d", hour, min, sec);
        // A non-null prefix is put in front of the time text.
        if(warningTipFinal != null) {
            showTime = warningTipFinal+showTime;
        }
        if(onCalcTimeCallBack!=null)
            onCalcTimeCallBack.setCalcedTime(hour,min,sec,timeCount,perPrice,pointsPrice,showTime);
    }

    private static long calcTimeCount(int unitTimeFinal, int unitValueFinal, long timesTotal){
        // At least one unit is always billed.
        long timeCount = 1;
        if(timesTotal > 0){
            long unit;
            //记时的单位，2-小时,3-天,其余按分钟
            switch (unitTimeFinal){
                // Unit 2 is an hour and 3 a day in seconds; any other value counts minutes.
                case 2:  unit=3600; break;
                case 3:  unit=86400; break;
                default: unit=60; break;
            }
            // A unit value divides the unit length, e.g. hours with value 2 gives 1800-second
            // units.
            if(unitValueFinal > 0) unit /= unitValueFinal;
            long count = timesTotal / unit;
            //不足一个单位时按1计算，有余数时进1
            if(count > 0) {
                // Example: 4000 seconds in 1800-second units gives 2 with a remainder of 400, so
                // 3; 1000 seconds gives count 0, so the default 1 stays.
                timeCount = timesTotal % unit > 0 ? count + 1 : count;
            }
        }
        return timeCount;
    }

    public interface OnCalcTotalCallBack {
        void setCalcedTotalPrice(double totalCount, double totalPrice, double totalDiscountPrice, double totalPoint, boolean isWeightOrPrice, double totalWS);
    }

    public static void calcProductTotalPrice(List<GoodInfoSelected> goodInfoList, MemberInfo memberInfo,
                                             ManualDiscountModel manualDiscountModel,
                                             int getTotalPriceType,
                                             OnCalcTotalCallBack onCalcTotalCallBack){

        // totalPrice collects list prices, totalDiscountPrice the discounted prices with
        // lunchboxes, and totalWS the weight-or-count sum.
        double totalCount = 0, totalPrice = 0, totalDiscountPrice = 0, totalPoint = 0,totalWS = 0;
        boolean isWeightOrPrice = false;

        int goodsSize = goodInfoList.size();
        if(goodsSize > 0){
            for(int i=0; i<goodsSize; i++){
                GoodInfoSelected goodInfoNew = goodInfoList.get(i);

                boolean isWeightOrPriceGoodFinal = false;
                GoodInfoCatering goodInfoData = goodInfoNew.getGoodsData();
                // A weighable line counts as 1 in totalWS and marks the whole order as having
                // weight or market-price goods; other lines add their count.
                if(goodInfoData != null && goodInfoData.isWeightable() == 1){//称重或时价商品
                    isWeightOrPrice = true;
                    isWeightOrPriceGoodFinal = true;
                    totalWS += 1;
                }else{
                    totalWS += goodInfoNew.getCount();
                }
                //商品总量
                totalCount += goodInfoNew.getCount();
                ConsumeLunchboxInfo consumeLunchboxInfo = goodInfoNew.getLunchboxInfo();
                int consumerBentoCount = 0;
                // 餐盒原价总价、餐盒折扣总价
                double consumerBentoPrice = 0,consumerBentoDiscountPrice = 0;
                // Same lunchbox quantity rule as in calcAmountForActivityLimit: per-item quantity
                // times count unless the goods are weighable.
                if(goodInfoNew.isPack() == 1 && consumeLunchboxInfo!=null){//消耗餐盒数量
                    consumerBentoCount = consumeLunchboxInfo.getLunchboxQty();
                    if(!isWeightOrPriceGoodFinal){//不为称重或时价商品
                        consumerBentoCount *= goodInfoNew.getCount();
                    }
                    // Original and discounted lunchbox totals are each rounded to two decimals.
                    consumerBentoPrice = BigDecimal.valueOf((double)consumerBentoCount * consumeLunchboxInfo.getPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    consumerBentoDiscountPrice = BigDecimal.valueOf((double)consumerBentoCount * consumeLunchboxInfo.getDiscountPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                }

                //商品折扣总价(不含餐盒)、商品折扣总价(含餐盒)
                double goodsDiscountTotal, finalTotalPrice;
                // Lines with modify flag 2 add nothing to the discount total and nothing to the
                // list-price total, and earn points only by fixed point types.
                if(goodInfoNew.isModify() == 2){//不计价
                    consumerBentoDiscountPrice = 0;
                    goodsDiscountTotal = 0;
                    finalTotalPrice = 0;
                }else{
                    if(goodInfoNew.isModify() == 1){//已修改的商品直接取总价
                        // Modified lines take their stored total as both goods value and list
                        // value, plus the original lunchbox price.
                        goodsDiscountTotal = BigDecimal.valueOf(goodInfoNew.getTotalPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        totalPrice += BigDecimal.valueOf(goodsDiscountTotal + consumerBentoPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    }else{
                        double goodsOriTotal;//原价（商品+口味）*数量
                        double goodsDiscountSum;//折扣价（商品+口味）*数量
                        // The three formulas mirror those in calcProductPrice: old version
                        // multiplies everything, weight goods in mode 0 add flavor once, others
                        // multiply goods plus flavor by count or weight.
                        if (VersionStrategy.INSTANCE.getGoOldVersion()) {
                            goodsOriTotal = goodInfoNew.getCountOrWeight() * (goodInfoNew.getUnitPrice() + goodInfoNew.getFlavorUnitPrice());
                            goodsDiscountSum = goodInfoNew.getCountOrWeight() * goodInfoNew.getDiscountPrice();
                        } else if(isWeightOrPriceGoodFinal && getTotalPriceType == 0){// 称重或时价商品
                            goodsOriTotal = goodInfoNew.getCountOrWeight() * goodInfoNew.getUnitPrice() + goodInfoNew.getFlavorUnitPrice();
                            goodsDiscountSum = goodInfoNew.getCountOrWeight() * goodInfoNew.getDiscountPrice() + goodInfoNew.getFlavorDiscountPrice();
                        } else {
                            goodsOriTotal = goodInfoNew.getCountOrWeight() * (goodInfoNew.getUnitPrice() + goodInfoNew.getFlavorUnitPrice());
                            goodsDiscountSum = goodInfoNew.getCountOrWeight() * (goodInfoNew.getDiscountPrice() + goodInfoNew.getFlavorDiscountPrice());
                        }
                        // List price includes the original lunchbox price, each line rounded to
                        // two decimals before being added.
                        totalPrice += BigDecimal.valueOf(goodsOriTotal + consumerBentoPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        goodsDiscountTotal = BigDecimal.valueOf(goodsDiscountSum).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    }
                    finalTotalPrice = BigDecimal.valueOf(goodsDiscountTotal + consumerBentoDiscountPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                }
                totalDiscountPrice += finalTotalPrice;

                // Points are only counted with a member present.
                if(memberInfo!=null){
                    //赠送积分
                    if (goodInfoData!=null&&goodInfoData.isPoint() ==1) {
                        double point =  goodInfoData.getPointType();
                        // Point type 0 gives the member point percentage times the goods discount
                        // total (excluding lunchboxes); other values are fixed points per counted
                        // item.
                        if(point == 0){
                            totalPoint += goodsDiscountTotal * memberInfo.getPointPercent();
                        }else{
                            totalPoint += point *goodInfoNew.getCount();
                        }
                    }
                    //餐盒积分
                    if(goodInfoData!=null) {
                        // Lunchbox points use the same rule on the discounted lunchbox total or
                        // the lunchbox count.
                        LunchboxInfo lunchboxInfo = goodInfoData.getLunchboxInfo();
                        if(lunchboxInfo!=null){
                            if (lunchboxInfo.isPoint() ==1) {
                                double point =  lunchboxInfo.getPointType();
                                if(point == 0){
                                    totalPoint += consumerBentoDiscountPrice * memberInfo.getPointPercent();
                                }else{
                                    totalPoint += point *consumerBentoCount;
                                }
                            }
                        }
                    }
                }
            }
            //保留2位小数
            BigDecimal bigDecimalDiscountPrice = BigDecimal.valueOf(totalDiscountPrice);
            // The sum of rounded lines is rounded again to remove floating error; an empty list
            // reports all zeros.
            totalDiscountPrice =  bigDecimalDiscountPrice.setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
        }
        if(null!=onCalcTotalCallBack){
            onCalcTotalCallBack.setCalcedTotalPrice(totalCount,totalPrice,totalDiscountPrice,totalPoint,isWeightOrPrice,totalWS);
        }
    }

    /**
     * 计算商品折扣总价，只包括商品单价乘以数量 和 餐盒的单价 乘以数量
     * @param goodsItem  计算对象
     * @return 折扣价
     */
    public static double calcGoodDiscountTotalPrice(GoodInfoSelected goodsItem,int getTotalPriceType){
        // Returns the discounted goods total plus discounted lunchbox total for one line, at two
        // decimals.
        ConsumeLunchboxInfo mConsumeLunchboxInfo = goodsItem.getLunchboxInfo();
        double packPriceCount = 0,totalPrice = 0;
        int packCount = 0;
        if (goodsItem.isPack() == 1 && mConsumeLunchboxInfo != null) {
            packCount = mConsumeLunchboxInfo.getLunchboxQty();
            // Weight goods keep the per-item lunchbox quantity; others multiply it by the count.
            packCount = goodsItem.getGoodsData().isWeightGood() ? packCount : packCount * goodsItem.getCount();
            packPriceCount = BigDecimal.valueOf((double) packCount * mConsumeLunchboxInfo.getDiscountPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        }
        // Lines with modify flag 2 count as zero including lunchboxes; lines with modify flag 1
        // use the stored total plus lunchboxes.
        if(goodsItem.isModify() == 2){//不计价
            packPriceCount = 0;
            totalPrice = 0;
        }else if(goodsItem.isModify() == 1){//已修改的商品直接取总价
            totalPrice = BigDecimal.valueOf(goodsItem.getTotalPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        }else{
            // Same three total formulas as calcProductTotalPrice, rounded before the lunchbox is
            // added.
            if (VersionStrategy.INSTANCE.getGoOldVersion()) {
                totalPrice = goodsItem.getCountOrWeight() * (goodsItem.getDiscountPrice());
            } else if(goodsItem.getGoodsData()!= null && goodsItem.getGoodsData().isWeightGood() && getTotalPriceType == 0){// 称重或时价商品
                totalPrice = (goodsItem.getCountOrWeight() * (goodsItem.getDiscountPrice()));
                totalPrice +=goodsItem.getFlavorDiscountPrice();
            } else {
                totalPrice = goodsItem.getCountOrWeight() * ((goodsItem.getDiscountPrice() + goodsItem.getFlavorDiscountPrice()));
            }
            totalPrice = BigDecimal.valueOf(totalPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

        }
        return BigDecimal.valueOf(totalPrice+packPriceCount).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    /**
     * 计算手动折扣金额
     * @param manualDiscountModel  手动折扣配置
     * @param goodsInfoSelectedsList  选择的商品
     * @return  手动折扣金额（按商品总价和餐盒总价计算）
     */
    public static double calcManualDiscountAmount(ManualDiscountModel manualDiscountModel, List<GoodInfoSelected> goodsInfoSelectedsList,int getTotalPriceType){
        double amount =0;
        // No model returns 0 without changes; a null list also stores 0 on the model.
        if (manualDiscountModel==null) return 0;
        if (goodsInfoSelectedsList==null) {
            manualDiscountModel.setDiscountAmount(0);
            return 0;
        }
        int getWay = manualDiscountModel.getLimitGoodsWay();
        double ratio = manualDiscountModel.getDiscountRatio();
        String limitGoods = manualDiscountModel.getLimitGoods();
        List<String>ids = new ArrayList<>();
        if (limitGoods!=null){
            // limitGoods is a comma-separated id list.
            String[] splitIds = limitGoods.split(",");
            ids.addAll(Arrays.asList(splitIds));
        }
        for (GoodInfoSelected goodInfoSelected:goodsInfoSelectedsList) {
            // Group-purchase, activity and modified lines are never part of the manual discount
            // base.
            if (goodInfoSelected.getGroupPurchaseModel() != null) continue;
            if (goodInfoSelected.getActivityEnable()) continue;
            if (goodInfoSelected.isModify() != 0) continue;
            boolean isThis = false;
            // Way 0 takes every remaining line, way 1 takes lines whose goods id is not in the
            // list, and any other way takes none, giving 0.
            if (getWay==0) {
                isThis=true;
            }else if (getWay==1){
                if (!ids.contains(goodInfoSelected.getGoodsData().getId())) isThis = true;
            }
            if (!isThis) continue;
            double total = calcGoodDiscountTotalPrice(goodInfoSelected,getTotalPriceType);
            amount = DoubleCalculator.INSTANCE.addition(amount,total);
        }
        // The ratio is what the customer pays, so the discount is base × (1 − ratio): base 50 at
        // 0.8 gives 10.00, which is also stored on the model.
        amount = DoubleCalculator.INSTANCE.multiply(amount,(1-(ratio)),2);
        manualDiscountModel.setDiscountAmount(amount);
        return amount;
    }

    /**
     * 匹配活动
     * 周期性和非周期性活动各取限制金额不大于订单金额的最大值，再按生日活动规则选择
     * @param realOrderAmount 真实的订单金额
     */
    public static List<ActivityBean> getMatchedActivity(double realOrderAmount, List<ActivityBean> activityList) {
        // Returns null when there is no list, no matching activity with a known login, or no
        // login; with no system arguments it returns an empty list when something matched.
        List<ActivityBean> activityList1 = null;
        if (activityList != null) {
            long orderAmount2 = Math.round(realOrderAmount * 100);
            ActivityBean activityBeanWithCycleTemp = null;
            ActivityBean activityBeanNotCycleTemp = null;
            long limitAmountWithCycleField = 0;
            long limitAmountNotCycleField = 0;
            for (ActivityBean activityBean : activityList) {
                // 活动7单独计算
                if (activityBean.getActType() == 7 || activityBean.isNotUse()) continue;
                activityBean.setSelect(false);
                activityBean.setMatched(false);
                //订单金额大于活动限制金额
                long limitUsedAmount = Math.round(activityBean.getLimitUsedAmount() * 100);
                // Only activities whose limit in cents is at most the order amount are candidates,
                // tracked separately for cycle (valid type 4) and other activities.
                if (orderAmount2 >= limitUsedAmount) {

                    if (activityBean.getValidType() == 4) {//周期性判断
                        if (activityBeanWithCycleTemp == null) {
                            activityBeanWithCycleTemp = activityBean;
                            limitAmountWithCycleField = limitUsedAmount;
                        } else {
                            // The smallest gap wins, i.e. the highest limit reached; e.g. order
                            // 150 with limits 100 and 120 picks 120, and equal limits pick the
                            // later creation time.
                            long currentAmountGap = orderAmount2 - limitUsedAmount;
                            long tempAmountGap = orderAmount2 - limitAmountWithCycleField;
                            if (currentAmountGap < tempAmountGap) {//差额更小的活动优先
                                activityBeanWithCycleTemp = activityBean;
                                limitAmountWithCycleField = limitUsedAmount;
                            } else if (currentAmountGap == tempAmountGap) {//金额一致取最后创建时间最大
                                if (activityBean.getCreateTime() > activityBeanWithCycleTemp.getCreateTime()) {
                                    activityBeanWithCycleTemp = activityBean;
                                    limitAmountWithCycleField = limitUsedAmount;
                                }
                            } else {
                                //不处理
                            }
                        }
                    } else {

                        if (activityBeanNotCycleTemp == null) {
                            activityBeanNotCycleTemp = activityBean;
                            limitAmountNotCycleField = limitUsedAmount;
                        } else {
                            long currentAmountGap = orderAmount2 - limitUsedAmount;
                            long tempAmountGap = orderAmount2 - limitAmountNotCycleField;
                            if (currentAmountGap < tempAmountGap) {//差额更小的活动优先
                                activityBeanNotCycleTemp = activityBean;
                                limitAmountNotCycleField = limitUsedAmount;
                            } else if (currentAmountGap == tempAmountGap) {//金额一致取最后创建时间最大
                                if (activityBean.getCreateTime() > activityBeanNotCycleTemp.getCreateTime()) {
                                    activityBeanNotCycleTemp = activityBean;
                                    limitAmountNotCycleField = limitUsedAmount;
                                }
                            } else {
                                //不处理
                            }
                        }
                    }
                }
            }
            //处理选择的活动相关
            if (activityBeanWithCycleTemp != null || activityBeanNotCycleTemp != null) {
                // The result list exists only if a candidate was found, so the switch below adds
                // to it only then.
                activityList1 = new ArrayList<>();
            }

            // Login data is read from AccountManager's live data; without it the method returns
            // null even after candidates were found and their flags were reset.
            LoginBeanResponse loginBeanResponse = AccountManager.INSTANCE.getAccountLiveData().getValue();

            if (loginBeanResponse == null) {
                return null;
            }
            if (loginBeanResponse.getSysArguments() == null) {
                return activityList1;
            }
            // Rule 1 prefers the cycle activity and falls back to the other; rule 3 takes both;
            // any other value prefers the non-cycle activity and falls back to the cycle one. Each
            // chosen bean is marked selected and matched.
            int birthdayRule = loginBeanResponse.getSysArguments().getBirthdayActivityRule();
            switch (birthdayRule) {
                case 1:
                    if (activityBeanWithCycleTemp != null) {
                        if (!activityBeanWithCycleTemp.isNotUse())
                            activityBeanWithCycleTemp.setSelect(true);
                        activityBeanWithCycleTemp.setMatched(true);
                        activityList1.add(activityBeanWithCycleTemp);
                    } else {
                        if (activityBeanNotCycleTemp != null) {
                            if (!activityBeanNotCycleTemp.isNotUse())
                                activityBeanNotCycleTemp.setSelect(true);
                            activityBeanNotCycleTemp.setMatched(true);
                            activityList1.add(activityBeanNotCycleTemp);
                        }
                    }
                    break;
                case 3:
                    if (activityBeanWithCycleTemp != null) {
                        if (!activityBeanWithCycleTemp.isNotUse())
                            activityBeanWithCycleTemp.setSelect(true);
                        activityBeanWithCycleTemp.setMatched(true);
                        activityList1.add(activityBeanWithCycleTemp);
                    }
                    if (activityBeanNotCycleTemp != null) {
                        if (!activityBeanNotCycleTemp.isNotUse())
                            activityBeanNotCycleTemp.setSelect(true);
                        activityBeanNotCycleTemp.setMatched(true);
                        activityList1.add(activityBeanNotCycleTemp);
                    }
                    break;
                default:
                    if (activityBeanNotCycleTemp != null) {
                        if (!activityBeanNotCycleTemp.isNotUse())
                            activityBeanNotCycleTemp.setSelect(true);
                        activityBeanNotCycleTemp.setMatched(true);
                        activityList1.add(activityBeanNotCycleTemp);
                    } else {
                        if (activityBeanWithCycleTemp != null) {
                            if (!activityBeanWithCycleTemp.isNotUse())
                                activityBeanWithCycleTemp.setSelect(true);
                            activityBeanWithCycleTemp.setMatched(true);
                            activityList1.add(activityBeanWithCycleTemp);
                        }
                    }
                    break;
            }


        }
        return activityList1;
    }

    /**
     * Returns the value as a BigDecimal rounded by the money precision when precisionType is 1,
     * otherwise by the point precision; with no system arguments precision 0 applies.
     */
    public static BigDecimal processPrecision(final int precisionType, final double moneyOrPoint, final SysArguments sysArguments){
        BigDecimal moneyOrPointBD = BigDecimal.valueOf(moneyOrPoint);
        int precision = 0;
        if(null != sysArguments) {
            if (precisionType == 1) {//1:金额精度，其余为积分精度
                precision = sysArguments.getMoneyPrecision();
            } else {
                precision = sysArguments.getPointPrecision();
            }
        }
        // Examples for 12.345: case 0 gives 12.35, case 1 gives 12, case 2 drops decimals to 12,
        // case 3 floors to 12.3, case 4 keeps 12.345; other values return it unrounded.
        switch (precision) {
            case 0://保留2位小数，四舍五入
                moneyOrPointBD = moneyOrPointBD.setScale(2, BigDecimal.ROUND_HALF_UP);
                break;
            case 1://取整，四舍五入
                moneyOrPointBD = moneyOrPointBD.setScale(0, BigDecimal.ROUND_HALF_UP);
                break;
            case 2://取整，舍去小数
                moneyOrPointBD = moneyOrPointBD.setScale(0, BigDecimal.ROUND_DOWN);
                break;
            case 3://保留1位小数，向下取整
                moneyOrPointBD = moneyOrPointBD.setScale(1, BigDecimal.ROUND_FLOOR);
                break;
            case 4://保留3位小数，向下取整
                moneyOrPointBD = moneyOrPointBD.setScale(3, BigDecimal.ROUND_FLOOR);
                break;
            default:
                break;
        }
        return moneyOrPointBD;
    }
}
