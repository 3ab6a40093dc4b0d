/*
 * Builds the order payload for catering checkout: a flat order header with amounts cut to two
 * decimals, an order type picked from the consume mode, and one detail record per selected dish
 * with the order-level discounts split across the lines. getConsumeGoodsDetails calls
 * getConsumeGoodsTotalPrice both to total the lines and to price each detail, so totals and shares
 * agree on the lunchbox charge and two-place rounding. In mode 2, getConsumeOrderData and
 * getOrderType both choose the order type from the signed-in account's soft-module string. No
 * method keeps state between calls.
 */
package com.lanrobex.cateringmobile.common.util;

import android.text.TextUtils;

import com.library.lucklibrary.util.DoubleCalculator;
import com.library.lucklibrary.util.ParseUtils;
import com.lanrobex.cateringmobile.business.cart.model.GroupPurchaseModel;
import com.lanrobex.cateringmobile.business.cart.model.ManualDiscountModel;
import com.lanrobex.cateringmobile.business.catering.model.ConsumeLunchboxInfo;
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCatering;
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCombo;
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected;
import com.lanrobex.cateringmobile.business.table.bean.TranseServiceStaff;
import com.lanrobex.cateringmobile.common.AccountManager;
import com.lanrobex.cateringmobile.common.bean.ActivityBean;
import com.lanrobex.cateringmobile.common.bean.ConsumeOrderBean;
import com.lanrobex.cateringmobile.common.bean.TasteItemBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BusinessUtils {

    /**
     * Treats two taste lists as equal when both are null, or when they have the same size and
     * every flavor value ID in list1 occurs somewhere in list2. Order is ignored and a repeated ID
     * is not matched one to one, so IDs [a, a] and [a, b] count as the same.
     */
    public static boolean isListSame(List<TasteItemBean> list1, List<TasteItemBean> list2) {
        // Exactly one null list means a mismatch.
        if ((list1 == null && list2 != null) || (list2 == null && list1 != null)) {
            return false;
        }
        // Past the check above, a null here means both lists are null, which counts as equal.
        if (list1 == null || list2 == null) {
            return true;
        }

        boolean isSame;

        if (list1.size() != list2.size()) {
            return false;
        }

        // Each list1 entry scans list2 from the start, so the cost is the product of the sizes.
        // The first ID that finds no match returns false.
        for (TasteItemBean bean : list1) {
            isSame = false;
            String id = bean.getFlavorValueID();
            for (TasteItemBean tasteItemBean : list2) {
                if (id.equals(tasteItemBean.getFlavorValueID())) {
                    isSame = true;
                    break;
                }
            }
            if (!isSame) {
                return false;
            }
        }

        return true;
    }

    /**
     * Adds manual to coupon, then adds activity, passing 2 to CommonUtils.doubleSum each time.
     */
    public static double getTotalDiscount(double activityAmount, double couponAmount, double manualAmount) {
        return CommonUtils.doubleSum(activityAmount, CommonUtils.doubleSum(manualAmount, couponAmount), 2);
    }

    /**
     * Fills only the OrderBean header of a new ConsumeOrderBean from amounts already worked out;
     * no detail list is set here. Amounts that go through the format step are cut to two decimals,
     * while totalPoint, brokerageRatio and the combo and voucher coupon amounts are stored as
     * passed.
     */
    public static ConsumeOrderBean getConsumeOrderData(int consumeMode, boolean isFromTable, String openType, int phOrderCount, String lastOrderID,
                        int partPayType, String roomID, String orderID, int number, String billCode, String waterBillCode, String memID, String remark,
                        double totalAmount, double discountAmount, double manualAmount, double totalPoint, double activityAmount,
                        double dealAmount, double brokerageRatio, double evenAmount, double couponAmount, String settle4Android, double comboCouponAmount,
                        double voucherCouponAmount, boolean isFreeCharge, String freeChargeRemark) {
        ConsumeOrderBean orderData = new ConsumeOrderBean();
        ConsumeOrderBean.OrderBean order = new ConsumeOrderBean.OrderBean();
        orderData.setOrder(order);
        // Only modes 1, 2 and 100 set an order type here, so any other mode leaves whatever a new
        // OrderBean holds. Mode 2 also sets openType 0, and only mode 100 carries the room, order
        // ID and people count.
        switch (consumeMode) {
            case 1:
                order.setOrderType(1);
                break;
            case 2: {
                //开通普通餐厅模块时按22类型下单
                String softModuleJson = AccountManager.INSTANCE.getAccountLiveData().getValue().getSoftModuleJson();
                // The module string is searched as plain text. If it holds the ordinary-restaurant
                // key, mode 2 orders use type 22, the same type mode 100 uses.
                if (softModuleJson != null && softModuleJson.contains("restaurant.consume.shop.restaurantordinary")) {
                    order.setOrderType(22);
                } else {
                    order.setOrderType(2);
                }
                order.setOpenType(0);
                break;
            }
            case 100:
                order.setOrderType(22);
                order.setRoomID(roomID);
                order.setOrderID(orderID);
                order.setRestaurantPeopleNum(number);
                break;
        }
        // A null or empty water bill code leaves the field unset instead of writing an empty
        // value.
        if (!TextUtils.isEmpty(waterBillCode)) {
            order.setWaterBillCode(waterBillCode);
        }
        order.setIsResting(1);
        order.setMemID(memID);
        // Adding 1e-05 before formatting to two places lifts a value that sits just under a half
        // cent because of double error. For example, 1.004999 formats as 1.00, but 1.005009
        // formats as 1.01. Locale.US keeps the dot separator, so Double.valueOf can parse the text
        // back.
        order.setTotalMoney(Double.valueOf(String.format(Locale.US, "%.2f", totalAmount + 1e-05)));
        // The discount sent is the list discount plus the manual discount, each nudged by 1e-05
        // before CommonUtils.doubleSum with 2.
        order.setDiscountMoney(CommonUtils.doubleSum(discountAmount + 1e-05, manualAmount + 1e-05, 2));
        order.setTotalPoint(totalPoint);
        order.setActivityAmount(Double.valueOf(String.format(Locale.US, "%.2f", activityAmount + 1e-05)));
        order.setZeroAmount(Double.valueOf(String.format(Locale.US, "%.2f", evenAmount + 1e-05)));
        order.setSingleAmount(Double.valueOf(String.format(Locale.US, "%.2f", dealAmount + 1e-05)));
        order.setSingleAmountRatio(brokerageRatio);
        order.setCouponAmount(Double.valueOf(String.format(Locale.US, "%.2f", couponAmount + 1e-05)));
        order.setRestaurantCode(settle4Android);
        order.setComboCouponAmount(comboCouponAmount);
        order.setVoucherCouponAmount(voucherCouponAmount);
        order.setIsFreeCharge(isFreeCharge ? 1 : 0);
        order.setFreeChargeRemark(freeChargeRemark);

        // Same rule as the water bill code: only a non-empty bill code is written.
        if (!TextUtils.isEmpty(billCode)) {
            order.setBillCode(billCode);
        }
        // A null or empty remark is stored as an empty string, so this field is never null.
        order.setRemark(TextUtils.isEmpty(remark) ? "" : remark);
        return orderData;
    }

    /**
     * Maps the consume mode to an order type without building an order. 1 maps to 1; 2 maps to 22
     * or 2, by the same module check as getConsumeOrderData; 3 maps to 11, 4 to 12 and 100 to 22;
     * any other mode gives 0.
     */
    public static int getOrderType(int consumeMode, boolean isFromTable, int partPayType) {
        int orderType = 0;
        switch (consumeMode) {
            case 1:
                orderType = 1;
                break;
            case 2: {
                //开通普通餐厅模块时按22类型下单
                String softModuleJson = AccountManager.INSTANCE.getAccountLiveData().getValue().getSoftModuleJson();
                if (softModuleJson != null && softModuleJson.contains("restaurant.consume.shop.restaurantordinary")) {
                    orderType = 22;
                } else {
                    orderType = 2;
                }
                break;
            }
            case 3:
                orderType = 11;
                break;
            case 4:
                orderType = 12;
                break;
            case 100:
                orderType = 22;
                break;
        }
        return orderType;
    }

    /**
     * Returns a line's price rounded half up to two places, plus a lunchbox charge for packed
     * lines. The charge uses the count rounded up, so a count of 2.3 with 1 box per unit at 1.50
     * adds 3 * 1 * 1.50 = 4.50. A null line gives 0.0. When a detail is passed and the line is
     * packed with lunchbox info, that info is set on the detail even if the charge is skipped.
     */
    public static double getConsumeGoodsTotalPrice(GoodInfoSelected selected, ConsumeOrderBean.DetailsBean detail) {
        BigDecimal totalPriceBet = BigDecimal.valueOf(0);
        if (selected != null) {
            double totalPrice = selected.getTotalPrice();
            ConsumeLunchboxInfo lunchboxInfo = selected.getLunchboxInfo();
            if (selected.isPack() == 1 && lunchboxInfo != null) {
                // A line with isModify 2 gets no lunchbox charge; getConsumeGoodsDetails also
                // keeps such lines out of its base totals.
                if (selected.isModify() != 2) {
                    int aimCount = (int) Math.ceil(selected.getCount());
                    totalPrice += (aimCount * lunchboxInfo.getLunchboxQty()) * lunchboxInfo.getDiscountPrice();
                }
                if (detail != null) {
                    detail.setDetailLunchboxInfo(lunchboxInfo);
                }
            }
            totalPriceBet = BigDecimal.valueOf(totalPrice);
        }
        // BigDecimal.valueOf works from the double's shortest decimal text, so 4.005 rounds half
        // up to 4.01 instead of rounding the binary value just below it.
        return totalPriceBet.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Builds one DetailsBean per selected line, in input order, and splits order-level discounts
     * over them. Mode 0 splits four pots: the type-8 activity amount, the coupon amount, the
     * manual discount and what remains of activityAmount. Any other mode splits only
     * activityAmount, over lines not marked isModify 2. Each pot is shared by line price over its
     * own base total, and the last eligible line takes the remainder so the shares add up exactly.
     * selected must not be null; an empty list gives an empty result.
     */
    public static List<ConsumeOrderBean.DetailsBean> getConsumeGoodsDetails(List<GoodInfoSelected> selected, double totalPrice,
                                                                            double activityAmount, double couponAmount, int mode,
                                                                            List<ActivityBean> activityData,
                                                                            ManualDiscountModel manualDiscount) {
        int size = selected.size();
        List<ConsumeOrderBean.DetailsBean> details = new ArrayList<>();
        if (size > 0) {
            // Goods IDs kept out of the type-8 share, taken from a type-8 activity whose limit way
            // is 2.
            List<String> activity7LimitIds = null;
            // Running sum of the type-8 shares already given out; the last eligible line gets
            // activityTotalMoney minus this.
            double nthTotalAlloc = 0d;
            //每条明细的优惠均分处理
            List<String> manualLimitIds = null;
            // Base for the manual share: the prices of lines with isModify 0 that are not group
            // purchase, not activity-enabled and not in manualLimitIds.
            double manualTotalPrice = 0;
            // Base for the remaining-activity share. In mode 0, this total and
            // tempActivityTotalAmount (the coupon base) both sum lines that are neither isModify 2
            // nor group purchase; other modes include group-purchase lines.
            double totalGoodsAmount = 0;
            double tempActivityTotalAmount = 0;
            // Base for the type-8 share: lines that are not activity-enabled and not in
            // activity7LimitIds.
            double totalEvenMoneyPrice = 0;
            // Starts at activityAmount and loses the type-8 amounts and each line's Nth-item
            // discount. The rest is spread over all lines by price.
            double activityActualAmount = activityAmount;
            double activityTotalMoney = 0;
            double manualAmount = 0;
            // Last line index for each share, -1 until found. The line at that index takes the
            // remainder instead of a ratio share.
            int couponPriceLastIndex = -1;
            int prePageTotalPriceLastIndex = -1;
            int activityEventLastIndex = -1;
            int manualLastIndex = -1;

            //优惠金额分摊处理
            double activityAlloc = 0d;
            if (mode == 0) {
                if (activityData != null) {
                    //取类型为8的活动的优惠金额及其限制商品
                    for (ActivityBean activity : activityData) {
                        // Each type-8 activity's amount is subtracted from activityActualAmount,
                        // but activityTotalMoney keeps only the last one's amount, and a later
                        // limit-way-2 list replaces an earlier one.
                        if (activity.getActType() == 8) {
                            activityTotalMoney = activity.realReduceAmount;
                            activityActualAmount = DoubleCalculator.INSTANCE.subtract(activityActualAmount, activityTotalMoney, 2);
                            if (activity.getLimitGoodsWay() == 2) {
                                String[] limitGoodsArr = activity.getLimitGoods().split(",");
                                if (limitGoodsArr != null && limitGoodsArr.length > 0) {
                                    activity7LimitIds = java.util.Arrays.asList(limitGoodsArr);
                                }
                            }
                        }
                    }
                }
                for (GoodInfoSelected info : selected) {
                    if (info.isModify() != 2 && info.getGroupPurchaseModel() == null) {
                        double realMoneyAmount = getConsumeGoodsTotalPrice(info, null);
                        totalGoodsAmount += realMoneyAmount;
                        tempActivityTotalAmount += realMoneyAmount;
                        if (!info.getActivityEnable()) {
                            boolean isNotInLimit = true;
                            if (activity7LimitIds != null && activity7LimitIds.size() > 0) {
                                String goodsId = info.getGoodsData().getId();
                                if (goodsId != null) {
                                    isNotInLimit = !activity7LimitIds.contains(goodsId);
                                }
                            }
                            if (isNotInLimit) {
                                totalEvenMoneyPrice += realMoneyAmount;
                            }
                        } else {
                            // A line's Nth discount is activityPrice added once per discounted
                            // item. For example, 2 items at 3.00 remove 6.00 from
                            // activityActualAmount.
                            double activityMoneyAmount = 0;
                            for (int i = 0; i < info.getDiscountCount(); ++i) {
                                activityMoneyAmount += info.getActivityPrice();
                            }
                            activityActualAmount = DoubleCalculator.INSTANCE.subtract(activityActualAmount, activityMoneyAmount, 2);
                        }
                    }
                }
                if (manualDiscount != null) {
                    manualAmount = manualDiscount.getDiscountAmount();
                    int limitedWay = manualDiscount.getLimitGoodsWay();
                    // Limit way 1 lists goods that get no manual share; other ways leave
                    // manualLimitIds null, so every eligible line shares.
                    if (limitedWay == 1) {
                        String[] manualLimitArr = manualDiscount.getLimitGoods().split(",");
                        if (manualLimitArr != null && manualLimitArr.length > 0) {
                            manualLimitIds = java.util.Arrays.asList(manualLimitArr);
                        }
                    }
                    for (GoodInfoSelected info : selected) {
                        // The manual base needs isModify to be exactly 0, which matches the check
                        // where the manual flag and last index are set.
                        if (info.isModify() == 0 && info.getGroupPurchaseModel() == null) {
                            if (!info.getActivityEnable()) {
                                boolean isNotInLimit = true;
                                if (manualLimitIds != null && manualLimitIds.size() > 0) {
                                    String goodsId = info.getGoodsData().getId();
                                    if (goodsId != null) {
                                        isNotInLimit = !manualLimitIds.contains(goodsId);
                                    }
                                }
                                if (isNotInLimit) {
                                    manualTotalPrice += getConsumeGoodsTotalPrice(info, null);
                                }
                            }
                        }
                    }
                }
            } else {
                for (GoodInfoSelected info : selected) {
                    if (info.isModify() != 2) {
                        totalGoodsAmount += getConsumeGoodsTotalPrice(info, null);
                    }
                }
            }

            double couponPriceAlloc = 0d;
            double manualAlloc = 0d;
            //找下标
            for (int index = size - 1; index >= 0; --index) {
                GoodInfoSelected good = selected.get(index);
                // The backward walk finds, for each pot, the last line in list order that takes
                // part; isModify 2 lines never hold an index. In mode 1 every index is that last
                // line. In mode 0, the coupon and remaining-activity indices are the last
                // non-group line, which may be activity-enabled, while the type-8 and manual
                // indices come only from lines that are not.
                if (good.isModify() != 2) {
                    if (mode == 1) {
                        activityEventLastIndex = index;
                        manualLastIndex = index;
                        couponPriceLastIndex = index;
                        prePageTotalPriceLastIndex = index;
                        break;
                    } else {
                        if (good.getGroupPurchaseModel() == null) {
                            if (couponPriceLastIndex < 0) {
                                couponPriceLastIndex = index;
                            }
                            if (prePageTotalPriceLastIndex < 0) {
                                prePageTotalPriceLastIndex = index;
                            }
                            if (!good.getActivityEnable()) {
                                if (activityEventLastIndex < 0) {
                                    boolean isNotInLimit = true;
                                    if (activity7LimitIds != null && activity7LimitIds.size() > 0) {
                                        String goodsId = good.getGoodsData().getId();
                                        if (goodsId != null) {
                                            isNotInLimit = !activity7LimitIds.contains(goodsId);
                                        }
                                    }
                                    if (isNotInLimit) {
                                        // Without a manual discount, the type-8 index is the last
                                        // one needed, because the coupon and remaining-activity
                                        // indices were already set at this line or a later one.
                                        if (manualDiscount == null) {
                                            activityEventLastIndex = index;
                                            break;
                                        } else {
                                            activityEventLastIndex = index;
                                        }
                                    }
                                }
                                // With a manual discount, the walk goes on past the type-8 line
                                // and stops once the last manual line and the last type-8 line
                                // are both found. Without one it already stopped above.
                                if (manualDiscount != null && good.isModify() == 0 && manualLastIndex < 0) {
                                    boolean isNotInLimit = true;
                                    if (manualLimitIds != null && manualLimitIds.size() > 0) {
                                        String goodsId = good.getGoodsData().getId();
                                        if (goodsId != null) {
                                            isNotInLimit = !manualLimitIds.contains(goodsId);
                                        }
                                    }
                                    if (isNotInLimit) {
                                        manualLastIndex = index;
                                    }
                                }
                                if (manualLastIndex >= 0 && activityEventLastIndex >= 0) {
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            for (int i = 0; i < size; ++i) {
                GoodInfoSelected good = selected.get(i);
                ConsumeOrderBean.DetailsBean detail = new ConsumeOrderBean.DetailsBean();
                double price = good.getDiscountPrice();
                detail.setDiscountPrice(price);
                // Passing detail attaches the lunchbox info. aimPrice is the same rounded line
                // total that was summed into the bases, so each share is in proportion to it.
                double aimPrice = getConsumeGoodsTotalPrice(good, detail);
                detail.setTotalMoney(aimPrice);
                double manualCurrentAlloc = 0;
                double activityEventAlloc = 0;
                //分摊优惠金额
                boolean isAllotActivity = false;
                boolean isAllotCoupon = false;
                boolean isAllotOldAct = false;
                boolean isAllotManual = false;
                double activityReturnAmount = 0d;
                double tgPrice = 0;
                if (mode == 0) {
                    // Group-purchase lines take no share, and their tgPrice starts at the line's
                    // discount price.
                    if (good.getGroupPurchaseModel() != null) {
                        isAllotActivity = false;
                        isAllotCoupon = false;
                        isAllotOldAct = false;
                        isAllotManual = false;
                        tgPrice = price;
                    } else if (good.getActivityEnable()) {
                        isAllotActivity = true;
                        isAllotCoupon = true;
                    } else {
                        if (good.isModify() == 2) {
                            isAllotCoupon = true;
                        } else {
                            boolean isNotInLimit = true;
                            if (activity7LimitIds != null && activity7LimitIds.size() > 0) {
                                String goodsId = good.getGoodsData().getId();
                                if (goodsId != null) {
                                    isNotInLimit = !activity7LimitIds.contains(goodsId);
                                }
                            }
                            // The type-8 flag uses the same limit list as totalEvenMoneyPrice, and
                            // the manual flag uses the same rule as manualTotalPrice.
                            isAllotOldAct = isNotInLimit;
                            isAllotCoupon = true;
                            isAllotActivity = true;
                            boolean isNotInManuLimit = true;
                            if (manualDiscount != null && good.isModify() == 0) {
                                isAllotManual = true;
                                if (manualLimitIds != null && manualLimitIds.size() > 0) {
                                    String goodsId = good.getGoodsData().getId();
                                    if (goodsId != null) {
                                        isNotInManuLimit = !manualLimitIds.contains(goodsId);
                                    }
                                    isAllotManual = isNotInManuLimit;
                                }
                            }
                        }
                    }
                } else {
                    isAllotCoupon = false;
                    isAllotOldAct = false;
                    isAllotManual = false;
                    isAllotActivity = true;
                }
                GoodInfoCatering goodData = good.getGoodsData();
                if (goodData != null) {
                    detail.setGoodsID(goodData.getId());
                    detail.setGoodsName(goodData.getGoodsName());
                    detail.setGoodsClassID(goodData.getGoodsClass());
                    detail.setGoodsType(goodData.getGoodsType());
                    detail.setGoodsCode(goodData.getGoodsCode());
                }
                detail.setIsTemporaryMake(good.isTemporaryMake());
                if (goodData != null) {
                    detail.setIsWeighable(goodData.isWeightable());
                    detail.setMeasureUnit(goodData.getMeasureUnit());
                }
                detail.setIsWaitMake(good.getState() == 3 ? 1 : 0);
                detail.setIsPack(good.isPack());
                detail.setIsMustGoods(good.isMustGoods());
                detail.setModifyRemark(good.getPresentNote());
                GroupPurchaseModel groupPurchaseModel = good.getGroupPurchaseModel();
                if (groupPurchaseModel != null) {
                    detail.setTgCouponLogID(groupPurchaseModel.getTgCouponLogID());
                }
                double singleNthActivityTotalPrice = 0;
                // In any mode but 1, an activity-enabled line gets one NthActivity entry per
                // discounted item, and their amounts sum into singleNthActivityTotalPrice.
                if (good.getActivityEnable() && mode != 1) {
                    detail.setNthActivityID(good.getActivity7Id());
                    List<ConsumeOrderBean.NthActivity> nthActivityList = new ArrayList<>();
                    for (int discCount = 0; discCount < good.getDiscountCount(); ++discCount) {
                        ConsumeOrderBean.NthActivity act = new ConsumeOrderBean.NthActivity();
                        act.ActId = good.getActivity7Id();
                        act.ActName = good.getActivityTag();
                        act.ActivityAmount = good.getActivityPrice();
                        nthActivityList.add(act);
                        singleNthActivityTotalPrice += act.ActivityAmount;
                    }
                    detail.setNthActivity(nthActivityList);
                }
                //按商品金额比例分摊各项优惠，最后一件参与分摊的商品取剩余金额
                if (isAllotOldAct && activityTotalMoney > 0) {
                    // Worked split for any pot: 10.00 over lines of 20, 30 and 50 gives 2.00 and
                    // 3.00 by ratio, then the last index takes 10.00 - 5.00 = 5.00, absorbing any
                    // rounding in earlier shares. A zero base total skips the ratio, which leaves
                    // that share at 0 and avoids dividing by zero.
                    if (i == activityEventLastIndex) {
                        activityEventAlloc = DoubleCalculator.INSTANCE.subtract(activityTotalMoney, nthTotalAlloc, 2);
                    } else {
                        if (totalEvenMoneyPrice > 0) {
                            activityEventAlloc = DoubleCalculator.INSTANCE.multiply(activityTotalMoney, aimPrice / totalEvenMoneyPrice, 2);
                            nthTotalAlloc = DoubleCalculator.INSTANCE.addition(nthTotalAlloc, activityEventAlloc);
                        }
                    }
                }
                // The coupon share is kept in tgPrice and ends up as the line's TgCouponAmount,
                // not in its discount amount.
                if (isAllotCoupon && couponAmount > 0) {
                    if (i == couponPriceLastIndex) {
                        tgPrice = DoubleCalculator.INSTANCE.subtract(couponAmount, couponPriceAlloc, 2);
                    } else {
                        if (tempActivityTotalAmount > 0) {
                            tgPrice = DoubleCalculator.INSTANCE.multiply(couponAmount, aimPrice / tempActivityTotalAmount, 2);
                            couponPriceAlloc = DoubleCalculator.INSTANCE.addition(couponPriceAlloc, tgPrice);
                        }
                    }
                }
                if (isAllotManual && manualAmount > 0) {
                    if (i == manualLastIndex) {
                        manualCurrentAlloc = DoubleCalculator.INSTANCE.subtract(manualAmount, manualAlloc, 2);
                    } else {
                        if (manualTotalPrice > 0) {
                            manualCurrentAlloc = DoubleCalculator.INSTANCE.multiply(manualAmount, aimPrice / manualTotalPrice, 2);
                            manualAlloc = DoubleCalculator.INSTANCE.addition(manualAlloc, manualCurrentAlloc);
                        }
                    }
                }
                // The remaining activity amount is spread over totalGoodsAmount, with the last
                // index taking the rest.
                if (isAllotActivity && activityActualAmount > 0) {
                    if (i == prePageTotalPriceLastIndex) {
                        activityReturnAmount = DoubleCalculator.INSTANCE.subtract(activityActualAmount, activityAlloc, 2);
                    } else {
                        if (totalGoodsAmount > 0) {
                            activityReturnAmount = DoubleCalculator.INSTANCE.multiply(activityActualAmount, aimPrice / totalGoodsAmount, 2);
                            activityAlloc = DoubleCalculator.INSTANCE.addition(activityAlloc, activityReturnAmount);
                        }

                    }
                }
                // For an activity-enabled line in mode 0, the Nth total replaces
                // activityEventAlloc, nudged and cut to two places like the header amounts.
                if (mode == 0 && good.getActivityEnable()) {
                    activityEventAlloc = ParseUtils.safeParseDouble(String.format(Locale.US, "%.2f", singleNthActivityTotalPrice + 1e-05));
                }
                // Mode 1 sends zero coupon amounts. Otherwise a group-purchase line sends its
                // discount price as TgCouponAmount, and any other line sends its coupon share.
                if (mode == 1) {
                    detail.setCouponAmount(0);
                    detail.setTgCouponAmount(0);
                } else {
                    detail.setCouponAmount(good.getCouponAmount());
                    if (good.getGroupPurchaseModel() != null) {
                        detail.setTgCouponAmount(good.getDiscountPrice());
                    } else {
                        detail.setTgCouponAmount(tgPrice);
                    }
                }
                // The line discount is the type-8 or Nth amount plus the manual and
                // remaining-activity shares; the coupon share is not part of it.
                detail.setDiscountAmount(ParseUtils.safeParseDouble(String.format(Locale.US, "%.2f", activityEventAlloc + manualCurrentAlloc + activityReturnAmount + 1e-05)));
                detail.setNumber(good.getCountOrWeight());
                detail.setGID(good.getGoodsGID());
                detail.setRemark(good.getNote());
                detail.setOrderDetailID(good.getOrderDetailID());
                detail.setIsModify(good.isModify());
                List<TranseServiceStaff> serviceStaffs = good.getSelectedStaff();
                // Staff type is always 5. ComList takes the staff list as it is, possibly null,
                // while Staffs gets an empty list for null.
                detail.setStaffType("5");
                detail.setComList(serviceStaffs);
                if (serviceStaffs == null) {
                    detail.setStaffs(new ArrayList<>());
                } else {
                    detail.setStaffs(serviceStaffs);
                }
                // Flavors are set only when present and combos only when the list is non-empty;
                // otherwise these fields keep the values a new DetailsBean holds.
                if (good.getSelectFlavorList() != null) {
                    detail.setGoodsFlavorList(good.getSelectFlavorList());
                }
                List<GoodInfoCombo> combos = good.getComboGoodsList();
                if (combos != null && combos.size() > 0) {
                    detail.setComboDetail(combos);
                }
                details.add(detail);
            }
        }
        return details;
    }


}
