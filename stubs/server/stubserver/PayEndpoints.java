// Stand-in for the app's cloud backend: the calls of OrderPayApi (business/pay/api/OrderPayApi.kt), the checkout: orders settled, payments recorded, member balance, points, coupons and credit accounts used, refunds and scan-pay trades.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * A settled order is a ConsumeOrder row (what VipEndpoints lists as the member's consumption) {Id,
 * BillCode, OrderType, TypeName, MemID, ShopID, MasterID, UserName, CreateTime, PayTime, TotalMoney,
 * DiscountMoney, ActivityAmount, CouponAmount, ComboCouponAmount, VoucherCouponAmount, ZeroAmount,
 * SingleAmount, ManualSingleAmount, TotalPoint, TotalDiscount, ActualPayAmount, PayContent,
 * IsFreeCharge, Remark, RevokeState, Status, Payments, ActInfo, Details, RestaurantOrderID, CompID}; its dishes are also
 * ConsumeOrderDetail rows (OrderID, GoodsName, Number, TotalMoney ...), which the ticket printing
 * reads. A table order is CartEndpoints' RestaurantCyOrder row (the TableOrderDetail shape); its
 * payments are kept on it (Payments, each with a PayLogID) until it is settled (PayStatus 1).
 * Member balance (Member Money), points (Member Point, with a PointChange row), e-coupons
 * (MemberCoupon State 1 once used), group-buying coupons (GroupBuyingCoupon OrderId) and credit
 * accounts (OnAccount rows {Id, Name, Mobile, Quota, UseQuota, ShopID, PassWord, IsUsePassWord,
 * IsDelete, CompID}) change as orders are paid and refunded. A scan payment is a PayTrade row
 * {OutTradeNo, OrderType, PayMoney, AuthNo, Kind, Data, State 0 open 1 paid 2 failed, Result, Msg,
 * CompID}: no payment provider can be reached, so the trade is carried out when the app first asks
 * for its result. Promotions are Activity rows in the ActivityBean shape (with CompID).
 */
final class PayEndpoints {

    private static final String STAMP = "yyyyMMddHHmmss";
    private static final String ORDER = "RestaurantCyOrder";
    private static final int CONSUME_ORDER = 22;
    private static final int TOP_UP_ORDER = 11;
    private static final int REGISTER_ORDER = 20;

    private static final String CASH = "001";
    private static final String STORED_VALUE = "002";
    private static final String POINTS = "003";
    private static final String SCAN = "005";
    private static final String WECHAT = "010";
    private static final String ALIPAY = "020";
    private static final String ON_ACCOUNT = "012";

    /** Half a cent: amounts closer than this are the same money. */
    private static final BigDecimal HALF_CENT = new BigDecimal("0.005");

    private PayEndpoints() {
    }

    static void register(StubServer server) {
        server.route("RestaurantCy/RestaurantCyPayPlaceOrderV2", PayEndpoints::placeOrder);
        server.route("RestaurantCy/RestaurantCyConsumeBillV2", PayEndpoints::consumeBill);
        server.route("RestaurantCy/RestaurantCyOrdinaryConsumeBill", PayEndpoints::consumeBill);
        server.route("GeneralInterface/QuickConsume", PayEndpoints::consumeBill);
        server.route("RestaurantCy/RestaurantCyConsumeCheckoutV2", PayEndpoints::checkout);
        server.route("RestaurantCy/RestaurantCyRevokePayInfoV2", PayEndpoints::revokePayment);
        server.route("GeneralInterface/OnlinePrePayByBarcodePay", PayEndpoints::prePay);
        server.route("GeneralInterface/QueryPayByBarcodePay", PayEndpoints::queryPay);
        server.route("GeneralInterface/CheckMemberPwd", PayEndpoints::checkMemberPassword);
        server.route("RestaurantCy/GetRestaurantCyConsumeOnAccountListPage", PayEndpoints::creditAccounts);
        server.route("RestaurantCy/CheckRestaurantCyConsumeOnAccountPwd", PayEndpoints::checkCreditPassword);
        server.route("RestaurantCy/FindRestaurantCyConponInfoByCode", PayEndpoints::couponByCode);
        server.route("GeneralInterface/CalculateConponAmount", PayEndpoints::calculateCoupons);
        server.route("RestaurantCy/CyOrdinaryCalculateConponAmountV2", PayEndpoints::calculatePlaceOrderCoupons);
        server.route("RestaurantCy/GetRestaurantCyActivityList", PayEndpoints::activities);
        server.route("RestaurantCy/GetCyUsableActivityListV2", PayEndpoints::usableActivities);
        server.route("RestaurantCy/RestaurantCyOperateTgCouponBindV2", PayEndpoints::bindGroupCoupons);
        server.route("RestaurantCy/RestaurantCyOperateMemDiscountsV2", PayEndpoints::memberDiscount);
        server.route("RestaurantCy/RestaurantCyCashierManualDiscountV2", PayEndpoints::singleDiscount);
        server.route("RestaurantCy/RestaurantCyCashierPointV2", PayEndpoints::pointDeduction);
        server.route("RestaurantCy/RestaurantCyCashierFreeChargeV2", PayEndpoints::freeCharge);
        server.route("RestaurantCy/RestaurantCyCashierZeroV2", PayEndpoints::eraseZero);
        server.route("RestaurantCy/RestaurantCyCashierCouponV2", PayEndpoints::orderCoupons);
        server.route("RestaurantCy/RestaurantCyRematchPricingV2", PayEndpoints::rematchPricing);
        server.route("RestaurantCy/RestaurantCyManualDiscountV2", PayEndpoints::manualDiscount);
        server.route("RestaurantCy/RestaurantCyChangeActV2", PayEndpoints::changeActivities);
        server.route("RestaurantCy/RestaurantCyChangeNthActGoodsV2", PayEndpoints::changeNthActivityGoods);
        server.route("faillog", PayEndpoints::failLog);
    }

    // ---------------------------------------------------------------- counter orders

    /**
     * Body ConsumePlaceOrder {Order PlaceOrder, AuthNo, ActIds, CouponSendIds, TgCouponLogIDArr,
     * Staffs, Details, Payments, MemberPwd, PrintSetType}: the counter order is placed and paid at
     * once. With AuthNo the scan part is still to be paid: a trade is opened instead ({OutTradeNo})
     * and the order is placed when the trade is paid (QueryPayByBarcodePay).
     */
    private static JsonElement placeOrder(Call call) {
        if (call.text("AuthNo") != null) {
            return Call.ok(openTrade(call, "PlaceOrder", CONSUME_ORDER, scanAmount(array(call.body, "Payments")),
                    call.text("AuthNo"), call.body));
        }
        return Call.ok(settlePlaceOrder(call, call.body, null));
    }

    private static JsonObject settlePlaceOrder(Call call, JsonObject body, String outTradeNo) {
        JsonObject head = object(body, "Order");
        JsonArray details = array(body, "Details");
        if (details.size() == 0) {
            throw new Call.Fail(Call.REFUSED, "请选择商品");
        }
        JsonObject member = member(call, Store.text(head, "MemID"));
        boolean free = Store.number(head, "IsFreeCharge") == 1;
        BigDecimal goods = BigDecimal.ZERO;
        BigDecimal shares = BigDecimal.ZERO;
        BigDecimal groupBuying = BigDecimal.ZERO;
        for (JsonElement each : details) {
            JsonObject detail = each.getAsJsonObject();
            goods = goods.add(money(detail, "TotalMoney"));
            shares = shares.add(money(detail, "DiscountAmount"));
            groupBuying = groupBuying.add(money(detail, "TgCouponAmount"));
        }
        List<JsonObject> coupons = free ? new ArrayList<>() : memberCoupons(call, member, texts(array(body, "CouponSendIds")));
        BigDecimal couponAmount = sum(couponAmounts(call, coupons, goods.subtract(shares).subtract(groupBuying), details));
        List<JsonObject> groupCoupons = free ? new ArrayList<>() : groupCoupons(call, texts(array(body, "TgCouponLogIDArr")), null);
        BigDecimal pointCash = BigDecimal.ZERO;
        BigDecimal pointNumber = BigDecimal.ZERO;
        if (!free && Store.number(head, "IsPointAmount") == 1) {
            pointCash = money(head, "PointAmount");
            pointNumber = money(head, "PointDeductionNum");
        }
        JsonArray payments = free ? new JsonArray() : array(body, "Payments");
        checkPassword(call, member, Store.text(body, "MemberPwd"), usesStoredValue(payments) || pointNumber.signum() > 0);
        checkPayments(call, payments, member, Store.text(head, "OnAccountID"), pointNumber);

        String orderId = Store.text(head, "OrderID") == null ? call.store.newId() : Store.text(head, "OrderID");
        JsonArray recorded = applyPayments(call, payments, member, Store.text(head, "OnAccountID"), orderId, outTradeNo);
        if (pointNumber.signum() > 0) {
            changePoint(call, member, pointNumber.negate(), orderId, "消费积分抵现");
            recorded.add(payment(call, POINTS, pointCash, pointNumber.stripTrailingZeros().toPlainString()));
        }
        useCoupons(coupons, orderId);
        for (JsonObject coupon : groupCoupons) {
            coupon.addProperty("OrderId", orderId);
        }

        JsonObject row = consumeOrder(call, orderId, member, head);
        row.addProperty("TotalMoney", goods);
        row.addProperty("DiscountMoney", goods.subtract(shares));
        row.addProperty("SingleAmount", Store.number(head, "IsSingleAmount") == 1 ? money(head, "SingleAmount") : BigDecimal.ZERO);
        row.addProperty("ManualSingleAmount", Store.number(head, "IsManualDiscount") == 1 ? money(head, "ManualSingleAmount") : BigDecimal.ZERO);
        row.addProperty("CouponAmount", couponAmount);
        row.addProperty("ComboCouponAmount", groupBuying);
        row.addProperty("PointAmount", pointCash);
        row.addProperty("TotalDiscount", shares.add(couponAmount).add(groupBuying).add(pointCash));
        row.addProperty("IsFreeCharge", free ? 1 : 0);
        row.addProperty("FreeChargeRemark", Store.text(head, "FreeChargeRemark"));
        row.addProperty("PrintSetType", Store.number(body, "PrintSetType"));
        row.add("ActInfo", array(body, "ActIds").deepCopy());
        row.add("Staffs", array(body, "Staffs").deepCopy());
        return record(call, row, details, recorded, call.store.newId());
    }

    // ---------------------------------------------------------------- bills

    /**
     * Body ConsumeOrderBean {Order {OrderID, MemID, OnAccountID, Remark ...} (or these at the top, OrderFlag 2), Payments, Conpons,
     * TgCouponLogIDArr, MemberPwd, Details}. When Order.OrderID is a table order, the payments are
     * recorded on it and, once it is paid in full and settles by itself (IsAutoBalance 1; without it the
     * app checks out with RestaurantCyConsumeCheckoutV2, as TableOrderDetail reads a missing flag as 0), it
     * is settled. Otherwise the Order and Details describe a new order that is settled at once.
     */
    private static JsonElement consumeBill(Call call) {
        return Call.ok(consumeBillOf(call, call.body, null));
    }

    private static JsonObject consumeBillOf(Call call, JsonObject body, String outTradeNo) {
        JsonObject head = head(body);
        JsonObject table = tableOrder(call, Store.text(head, "OrderID"));
        return table != null ? payTableOrder(call, table, body, outTradeNo) : settleNewOrder(call, body, outTradeNo);
    }

    private static JsonObject payTableOrder(Call call, JsonObject order, JsonObject body, String outTradeNo) {
        if (Store.number(order, "PayStatus") == 1) {
            throw new Call.Fail(Call.REFUSED, "订单已结账");
        }
        JsonObject head = head(body);
        String memId = Store.text(head, "MemID");
        if (memId != null && !memId.equals(Store.text(order, "MemID"))) {
            order.addProperty("MemID", memId);
        }
        JsonObject member = member(call, Store.text(order, "MemID"));
        JsonArray payments = Store.number(order, "IsFreeCharge") == 1 ? new JsonArray() : array(body, "Payments");
        BigDecimal paying = sum(payments, "PayAmount");
        BigDecimal left = due(call, order).subtract(paid(order));
        if (paying.subtract(left).compareTo(HALF_CENT) > 0) {
            throw new Call.Fail(Call.REFUSED, "支付金额大于待收金额");
        }
        boolean autoBalance = Store.number(order, "IsAutoBalance") != 0;
        if (autoBalance && left.subtract(paying).compareTo(HALF_CENT) > 0) {
            throw new Call.Fail(Call.REFUSED, "支付金额不足");
        }
        BigDecimal points = Store.number(order, "IsPointAmount") == 1 ? money(order, "PointDeductionNum") : BigDecimal.ZERO;
        checkPassword(call, member, Store.text(body, "MemberPwd"), usesStoredValue(payments) || points.signum() > 0);
        String onAccount = Store.text(head, "OnAccountID");
        checkPayments(call, payments, member, onAccount, points);
        JsonArray recorded = applyPayments(call, payments, member, onAccount, Store.text(order, "OrderID"), outTradeNo);
        JsonArray kept = array(order, "Payments");
        kept.addAll(recorded);
        if (!isEmpty(Store.text(head, "Remark"))) {
            order.addProperty("Remark", Store.text(head, "Remark"));
        }
        if (autoBalance) {
            return settleTableOrder(call, order);
        }
        JsonObject bean = dataBean(Store.text(order, "OrderID"), Store.text(order, "BillCode"), money(order, "TotalMoney"), kept);
        bean.addProperty("RestaurantOrderId", "");
        return bean;
    }

    /** Body {OrderID}: a table order that is paid in full (or free) is settled. */
    private static JsonElement checkout(Call call) {
        JsonObject order = tableOrder(call, call.need("订单", "OrderID"));
        if (order == null) {
            throw new Call.Fail(Call.REFUSED, "订单不存在");
        }
        if (Store.number(order, "PayStatus") == 1) {
            throw new Call.Fail(Call.REFUSED, "订单已结账");
        }
        if (due(call, order).subtract(paid(order)).compareTo(HALF_CENT) > 0) {
            throw new Call.Fail(Call.REFUSED, "订单还有未支付的金额");
        }
        return Call.ok(settleTableOrder(call, order));
    }

    /** Uses the order's points and coupons and keeps it as a ConsumeOrder; its room waits to be cleaned. */
    private static JsonObject settleTableOrder(Call call, JsonObject order) {
        String orderId = Store.text(order, "OrderID");
        JsonObject member = member(call, Store.text(order, "MemID"));
        boolean free = Store.number(order, "IsFreeCharge") == 1;
        JsonArray payments = array(order, "Payments");
        if (!free && Store.number(order, "IsPointAmount") == 1 && money(order, "PointDeductionNum").signum() > 0) {
            BigDecimal points = money(order, "PointDeductionNum");
            checkPayments(call, new JsonArray(), member, null, points);
            changePoint(call, member, points.negate(), orderId, "消费积分抵现");
            payments.add(payment(call, POINTS, money(order, "PointAmount"), points.stripTrailingZeros().toPlainString()));
        }
        if (!free) {
            JsonArray used = array(order, "UseConpon");
            List<String> ids = new ArrayList<>();
            for (JsonElement each : used) {
                ids.add(Store.text(each.getAsJsonObject(), "Id"));
            }
            useCoupons(memberCoupons(call, member, ids), orderId);
        }
        BigDecimal discounted = discountMoney(order);
        JsonObject row = consumeOrder(call, orderId, member, order);
        row.addProperty("BillCode", Store.text(order, "BillCode") == null ? Store.text(row, "BillCode") : Store.text(order, "BillCode"));
        row.addProperty("TotalMoney", money(order, "TotalMoney"));
        row.addProperty("DiscountMoney", discounted);
        row.addProperty("SingleAmount", Store.number(order, "IsSingleAmount") == 1 ? money(order, "SingleAmount") : BigDecimal.ZERO);
        row.addProperty("ManualSingleAmount", Store.number(order, "IsManualDiscount") == 1 ? money(order, "ManualSingleAmount") : BigDecimal.ZERO);
        row.addProperty("CouponAmount", money(order, "CouponAmount"));
        row.addProperty("ComboCouponAmount", money(order, "ComboCouponRealityAmount"));
        row.addProperty("VoucherCouponAmount", money(order, "VoucherCouponRealityAmount"));
        row.addProperty("ZeroAmount", Store.number(order, "IsZero") == 1 ? money(order, "ZeroAmount") : BigDecimal.ZERO);
        row.addProperty("PointAmount", Store.number(order, "IsPointAmount") == 1 ? money(order, "PointAmount") : BigDecimal.ZERO);
        row.addProperty("TotalDiscount", free ? discounted : discounted.subtract(due(call, order)));
        row.addProperty("IsFreeCharge", free ? 1 : 0);
        row.addProperty("FreeChargeRemark", Store.text(order, "FreeChargeRemark"));
        row.addProperty("RoomID", Store.text(order, "RoomID"));
        row.addProperty("RoomName", Store.text(order, "RoomName"));
        row.add("ActInfo", array(order, "UseActList").deepCopy());
        row.add("Staffs", array(order, "Staffs").deepCopy());
        JsonArray details = new JsonArray();
        for (JsonObject line : lines(order)) {
            details.add(line.deepCopy());
        }
        order.addProperty("PayStatus", 1);
        order.addProperty("IsCleaned", 0);
        order.addProperty("PayTime", Long.parseLong(Store.now(STAMP)));
        JsonObject bean = record(call, row, details, payments, "");
        order.add("Payments", payments);
        return bean;
    }

    /** A ConsumeOrderBean that names no table order: settled at once from its Order and Details. */
    private static JsonObject settleNewOrder(Call call, JsonObject body, String outTradeNo) {
        JsonObject head = object(body, "Order");
        JsonObject member = member(call, Store.text(head, "MemID"));
        boolean free = Store.number(head, "IsFreeCharge") == 1;
        JsonArray payments = free ? new JsonArray() : array(body, "Payments");
        BigDecimal points = BigDecimal.ZERO;
        for (JsonElement each : payments) {
            JsonObject payment = each.getAsJsonObject();
            if (POINTS.equals(Store.text(payment, "PaymentCode"))) {
                points = points.add(decimal(Store.text(payment, "PayContent")));
            }
        }
        List<String> couponIds = new ArrayList<>();
        for (JsonElement each : array(body, "Conpons")) {
            couponIds.add(Store.text(each.getAsJsonObject(), "ConponSendId"));
        }
        List<JsonObject> coupons = free ? new ArrayList<>() : memberCoupons(call, member, couponIds);
        List<JsonObject> groupCoupons = free ? new ArrayList<>() : groupCoupons(call, texts(array(body, "TgCouponLogIDArr")), null);
        checkPassword(call, member, Store.text(body, "MemberPwd"), usesStoredValue(payments) || points.signum() > 0);
        checkPayments(call, payments, member, Store.text(head, "OnAccountID"), points);

        String orderId = isEmpty(Store.text(head, "OrderID")) ? call.store.newId() : Store.text(head, "OrderID");
        JsonArray recorded = applyPayments(call, payments, member, Store.text(head, "OnAccountID"), orderId, outTradeNo);
        useCoupons(coupons, orderId);
        for (JsonObject coupon : groupCoupons) {
            coupon.addProperty("OrderId", orderId);
        }
        JsonObject row = consumeOrder(call, orderId, member, head);
        for (String field : new String[]{"TotalMoney", "DiscountMoney", "ActivityAmount", "CouponAmount", "ZeroAmount",
                "SingleAmount", "ManualSingleAmount", "ComboCouponAmount", "VoucherCouponAmount", "TotalPoint"}) {
            row.addProperty(field, money(head, field));
        }
        row.addProperty("TotalDiscount", money(head, "TotalMoney").subtract(sum(recorded, "PayAmount")).max(BigDecimal.ZERO));
        row.addProperty("IsFreeCharge", free ? 1 : 0);
        row.addProperty("FreeChargeRemark", Store.text(head, "FreeChargeRemark"));
        row.add("ActInfo", array(body, "Activities").deepCopy());
        row.add("Staffs", array(body, "Staffs").deepCopy());
        if (Store.number(head, "OrderType") > 0) {
            row.addProperty("OrderType", Store.number(head, "OrderType"));
        }
        return record(call, row, array(body, "Details"), recorded, call.store.newId());
    }

    // ---------------------------------------------------------------- refunds

    /**
     * Body {OrderID, PayLogID, PaymentCode, RefundAmount}: a payment recorded on an unsettled table
     * order is given back (WeChat and Alipay may give back part of it, the rest only the whole): the
     * balance, points or credit it used return, and the order owes that much again.
     */
    private static JsonElement revokePayment(Call call) {
        JsonObject order = tableOrder(call, call.need("订单", "OrderID"));
        if (order == null) {
            throw new Call.Fail(Call.REFUSED, "订单不存在");
        }
        if (Store.number(order, "PayStatus") == 1) {
            throw new Call.Fail(Call.REFUSED, "订单已结账，不能退款");
        }
        String logId = call.need("支付记录", "PayLogID");
        JsonArray payments = array(order, "Payments");
        JsonObject payment = null;
        for (JsonElement each : payments) {
            if (logId.equals(Store.text(each.getAsJsonObject(), "PayLogID"))) {
                payment = each.getAsJsonObject();
            }
        }
        if (payment == null) {
            throw new Call.Fail(Call.REFUSED, "支付记录不存在");
        }
        String code = Store.text(payment, "PaymentCode");
        BigDecimal paidAmount = money(payment, "PayAmount");
        BigDecimal refund = decimal(call.text("RefundAmount")).setScale(2, RoundingMode.HALF_UP);
        if (refund.signum() <= 0 || refund.subtract(paidAmount).compareTo(HALF_CENT) > 0) {
            throw new Call.Fail(Call.REFUSED, "退款金额须大于0且不超过支付金额");
        }
        boolean partial = WECHAT.equals(code) || ALIPAY.equals(code);
        if (!partial && paidAmount.subtract(refund).abs().compareTo(HALF_CENT) > 0) {
            throw new Call.Fail(Call.REFUSED, "该支付方式只能整笔退款");
        }
        JsonObject member = member(call, Store.text(order, "MemID"));
        if (STORED_VALUE.equals(code)) {
            if (member == null) {
                throw new Call.Fail(Call.REFUSED, "会员不存在");
            }
            member.addProperty("Money", money(member, "Money").add(refund));
        } else if (ON_ACCOUNT.equals(code)) {
            JsonObject account = creditAccount(call, Store.text(payment, "OnAccountID"));
            account.addProperty("UseQuota", money(account, "UseQuota").subtract(refund).max(BigDecimal.ZERO));
        }
        BigDecimal rest = paidAmount.subtract(refund);
        if (rest.compareTo(HALF_CENT) <= 0) {
            JsonArray kept = new JsonArray();
            for (JsonElement each : payments) {
                if (each.getAsJsonObject() != payment) {
                    kept.add(each);
                }
            }
            order.add("Payments", kept);
        } else {
            payment.addProperty("PayAmount", rest);
        }
        JsonObject log = new JsonObject();
        log.addProperty("Id", call.store.newId());
        log.addProperty("OrderID", Store.text(order, "OrderID"));
        log.addProperty("PayLogID", logId);
        log.addProperty("PaymentCode", code);
        log.addProperty("RefundAmount", refund);
        log.addProperty("CreateTime", Long.parseLong(Store.now(STAMP)));
        log.addProperty("CompID", call.session().compId);
        call.store.insert("PayRefund", log);
        return Call.ok(null, "退款成功！");
    }

    // ---------------------------------------------------------------- scan payments

    /**
     * Body {PayMoney, AuthNo, MemID, Data, OrderType, InterfaceVersion}: opens a trade for the
     * scanned code ({OutTradeNo}). Data is what the trade pays for once it is paid: the bill
     * (OrderType 22, a ConsumeOrderBean), a top-up (11) or a member registration (20).
     */
    private static JsonElement prePay(Call call) {
        String authNo = call.need("付款码", "AuthNo");
        int orderType = call.number(CONSUME_ORDER, "OrderType");
        if (orderType != CONSUME_ORDER && orderType != TOP_UP_ORDER && orderType != REGISTER_ORDER) {
            throw new Call.Fail(Call.REFUSED, "不支持的订单类型");
        }
        String data = call.need("订单数据", "Data");
        return Call.ok(openTrade(call, "Data", orderType, decimal(call.text("PayMoney")), authNo,
                JsonParser.parseString(data).getAsJsonObject()));
    }

    private static JsonObject openTrade(Call call, String kind, int orderType, BigDecimal amount, String authNo, JsonObject data) {
        if (amount.signum() <= 0) {
            throw new Call.Fail(Call.REFUSED, "支付金额须大于0");
        }
        if (!authNo.matches("\\d{10,32}")) {
            throw new Call.Fail(Call.REFUSED, "付款码无效");
        }
        Store.Session session = call.session();
        JsonObject trade = new JsonObject();
        String outTradeNo = "T" + Store.now(STAMP) + call.store.digits(6);
        trade.addProperty("OutTradeNo", outTradeNo);
        trade.addProperty("Kind", kind);
        trade.addProperty("OrderType", orderType);
        trade.addProperty("PayMoney", amount.setScale(2, RoundingMode.HALF_UP));
        trade.addProperty("AuthNo", authNo);
        trade.add("Data", data.deepCopy());
        trade.addProperty("State", 0);
        trade.addProperty("CreateTime", Long.parseLong(Store.now(STAMP)));
        trade.addProperty("ShopID", session.shopId);
        trade.addProperty("CompID", session.compId);
        call.store.insert("PayTrade", trade);
        JsonObject answer = new JsonObject();
        answer.addProperty("OutTradeNo", outTradeNo);
        return answer;
    }

    /**
     * Body {OutTradeNo}: OrderPayBean {status 1 paid (data: the order, as DataBean), 3 failed (msg)}.
     * An open trade is paid now and what it pays for is carried out.
     */
    private static JsonElement queryPay(Call call) {
        String outTradeNo = call.need("交易单号", "OutTradeNo");
        JsonObject trade = call.store.where("PayTrade", row -> outTradeNo.equals(Store.text(row, "OutTradeNo"))
                && Store.number(row, "CompID") == call.session().compId).stream().findFirst()
                .orElseThrow(() -> new Call.Fail(Call.REFUSED, "交易不存在"));
        if (Store.number(trade, "State") == 0) {
            try {
                trade.add("Result", carryOut(call, trade));
                trade.addProperty("State", 1);
                trade.addProperty("Msg", "支付成功");
            } catch (Call.Fail fail) {
                trade.addProperty("State", 2);
                trade.addProperty("Msg", fail.getMessage());
            }
        }
        JsonObject answer = new JsonObject();
        boolean paidTrade = Store.number(trade, "State") == 1;
        answer.addProperty("status", paidTrade ? 1 : 3);
        answer.addProperty("code", paidTrade ? "000000" : Call.REFUSED);
        answer.addProperty("msg", Store.text(trade, "Msg"));
        answer.add("data", paidTrade ? trade.get("Result").deepCopy() : null);
        return Call.ok(answer);
    }

    private static JsonObject carryOut(Call call, JsonObject trade) {
        JsonObject data = trade.getAsJsonObject("Data").deepCopy();
        String outTradeNo = Store.text(trade, "OutTradeNo");
        if ("PlaceOrder".equals(Store.text(trade, "Kind"))) {
            return settlePlaceOrder(call, data, outTradeNo);
        }
        int orderType = Store.number(trade, "OrderType");
        if (orderType == CONSUME_ORDER) {
            return consumeBillOf(call, data, outTradeNo);
        }
        Call inner = new Call(call.server, data, call.headers);
        JsonObject answer = (orderType == TOP_UP_ORDER ? VipEndpoints.topUp(inner) : VipEndpoints.saveMember(inner)).getAsJsonObject();
        if (Store.number(answer, "status") != 1) {
            throw new Call.Fail(Store.text(answer, "code"), Store.text(answer, "msg"));
        }
        JsonElement bean = answer.get("data");
        JsonObject result = bean != null && bean.isJsonObject() ? bean.getAsJsonObject() : new JsonObject();
        result.addProperty("OrderType", orderType);
        return result;
    }

    // ---------------------------------------------------------------- members and credit

    /** Body {MemId, MemberPwd}: refuses a wrong password (a member without one passes). */
    private static JsonElement checkMemberPassword(Call call) {
        JsonObject member = member(call, call.need("会员", "MemId", "MemID"));
        String password = Store.text(member, "PassWord");
        if (!isEmpty(password) && !password.equals(call.text("MemberPwd"))) {
            throw new Call.Fail(Call.REFUSED, "会员密码错误");
        }
        return Call.ok(null, "验证成功");
    }

    /** Body {SearchStr}: the company's credit accounts whose name or mobile contains it, {list, total} of OnCreditUserBean. */
    private static JsonElement creditAccounts(Call call) {
        Store.Session session = call.session();
        String key = call.text("SearchStr");
        JsonArray list = new JsonArray();
        for (JsonObject row : call.store.where("OnAccount", row -> Store.number(row, "CompID") == session.compId
                && Store.number(row, "IsDelete") == 0)) {
            if (key != null && !contains(row, "Name", key) && !contains(row, "Mobile", key)) {
                continue;
            }
            JsonObject shop = call.store.first("Shop", "Id", Store.text(row, "ShopID"));
            JsonObject bean = new JsonObject();
            bean.addProperty("Id", Store.text(row, "Id"));
            bean.addProperty("Name", Store.text(row, "Name"));
            bean.addProperty("Mobile", Store.text(row, "Mobile"));
            bean.addProperty("Quota", money(row, "Quota"));
            bean.addProperty("UseQuota", money(row, "UseQuota"));
            bean.addProperty("SurplusQuota", money(row, "Quota").subtract(money(row, "UseQuota")));
            bean.addProperty("ShopName", Store.text(shop, "ShopName"));
            bean.addProperty("IsUsePassWord", isEmpty(Store.text(row, "PassWord")) ? 0 : Store.number(row, "IsUsePassWord"));
            list.add(bean);
        }
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        answer.addProperty("total", list.size());
        return Call.ok(answer);
    }

    /** Body {OnAccountID, PassWord}. */
    private static JsonElement checkCreditPassword(Call call) {
        JsonObject account = creditAccount(call, call.need("挂账人", "OnAccountID"));
        String password = Store.text(account, "PassWord");
        if (!isEmpty(password) && !password.equals(call.text("PassWord"))) {
            throw new Call.Fail(Call.REFUSED, "挂账密码错误");
        }
        return Call.ok(null, "验证成功");
    }

    // ---------------------------------------------------------------- e-coupons

    /** Body {MemID, ConponCode}: the member's unused coupon of that code (ConsumeCouponBean). */
    private static JsonElement couponByCode(Call call) {
        String code = call.need("券码", "ConponCode");
        String memId = call.text("MemID");
        Store.Session session = call.session();
        JsonObject coupon = call.store.where("MemberCoupon", row -> Store.number(row, "CompID") == session.compId
                && code.equals(Store.text(row, "ConponCode")) && (memId == null || memId.equals(Store.text(row, "MemID"))))
                .stream().findFirst().orElseThrow(() -> new Call.Fail(Call.REFUSED, "优惠券不存在"));
        if (Store.number(coupon, "State") != 0) {
            throw new Call.Fail(Call.REFUSED, "优惠券已使用");
        }
        if (!valid(coupon)) {
            throw new Call.Fail(Call.REFUSED, "优惠券不在有效期内");
        }
        return Call.ok(couponBean(coupon, null));
    }

    /**
     * Body CalcCouponBean {Order {MemID, DiscountMoney, ActivityAmount, SingleAmount, ZeroAmount},
     * Details, Conpons [{ConponSendId}]}: what each coupon takes off, shared over the details by
     * their amounts ({Order {CouponAmount}, Details [{GID, CouponAmount}], Conpons}).
     */
    private static JsonElement calculateCoupons(Call call) {
        JsonObject head = object(call.body, "Order");
        JsonObject member = member(call, Store.text(head, "MemID"));
        List<String> ids = new ArrayList<>();
        for (JsonElement each : array(call.body, "Conpons")) {
            ids.add(Store.text(each.getAsJsonObject(), "ConponSendId"));
        }
        List<JsonObject> coupons = memberCoupons(call, member, ids);
        JsonArray details = array(call.body, "Details").deepCopy();
        BigDecimal base = details.size() > 0 ? detailBase(details) : money(head, "DiscountMoney")
                .subtract(money(head, "ActivityAmount")).subtract(money(head, "SingleAmount")).subtract(money(head, "ZeroAmount"));
        List<BigDecimal> amounts = couponAmounts(call, coupons, base, details);
        BigDecimal total = sum(amounts);
        share(details, total);
        JsonArray conpons = new JsonArray();
        for (int i = 0; i < coupons.size(); i++) {
            JsonObject bean = new JsonObject();
            bean.addProperty("ConponSendId", Store.text(coupons.get(i), "Id"));
            bean.addProperty("ConponCode", Store.text(coupons.get(i), "ConponCode"));
            bean.addProperty("CouponAmount", amounts.get(i));
            conpons.add(bean);
        }
        JsonObject order = head.deepCopy();
        order.addProperty("CouponAmount", total);
        JsonObject answer = new JsonObject();
        answer.add("Order", order);
        answer.add("Details", details);
        answer.add("Conpons", conpons);
        return Call.ok(answer);
    }

    /** Body ConsumePlaceOrder with CouponSendIds: [CalculateCouponData {CouponSendId, Title, CouponAmount}]. */
    private static JsonElement calculatePlaceOrderCoupons(Call call) {
        JsonObject head = object(call.body, "Order");
        JsonObject member = member(call, Store.text(head, "MemID"));
        List<JsonObject> coupons = memberCoupons(call, member, texts(array(call.body, "CouponSendIds")));
        JsonArray details = array(call.body, "Details");
        List<BigDecimal> amounts = couponAmounts(call, coupons, detailBase(details), details);
        JsonArray out = new JsonArray();
        for (int i = 0; i < coupons.size(); i++) {
            JsonObject bean = new JsonObject();
            bean.addProperty("CouponSendId", Store.text(coupons.get(i), "Id"));
            bean.addProperty("Title", Store.text(coupons.get(i), "Title"));
            bean.addProperty("CouponAmount", amounts.get(i));
            out.add(bean);
        }
        return Call.ok(out);
    }

    /** What the details still cost once their shares of the other discounts are taken off. */
    private static BigDecimal detailBase(JsonArray details) {
        BigDecimal base = BigDecimal.ZERO;
        for (JsonElement each : details) {
            JsonObject detail = each.getAsJsonObject();
            base = base.add(money(detail, "TotalMoney")).subtract(money(detail, "DiscountAmount")).subtract(money(detail, "TgCouponAmount"));
        }
        return base.max(BigDecimal.ZERO);
    }

    /**
     * The amount each coupon takes off, in turn, each from what is left: a cash coupon (Category 1)
     * its Quota, a discount coupon (2) the part 1 - Quota of what it applies to, a gift coupon (3)
     * nothing; a coupon whose goods limit (LimitGoodsWay 1 only, 2 except the LimitGoods) leaves
     * less than WithUseAmount is refused. More than one coupon needs IsAllowUseManyConpon.
     */
    private static List<BigDecimal> couponAmounts(Call call, List<JsonObject> coupons, BigDecimal base, JsonArray details) {
        JsonObject arguments = call.store.first("SysArguments", "CompID", call.session().compId);
        if (coupons.size() > 1 && Store.number(arguments, "IsAllowUseManyConpon") != 1) {
            throw new Call.Fail(Call.REFUSED, "每单只能使用一张优惠券");
        }
        List<BigDecimal> out = new ArrayList<>();
        BigDecimal left = base;
        for (JsonObject coupon : coupons) {
            BigDecimal applies = left.min(limitedBase(coupon, details, base));
            if (applies.compareTo(money(coupon, "WithUseAmount")) < 0) {
                throw new Call.Fail(Call.REFUSED, Store.text(coupon, "Title") + "：未满" + money(coupon, "WithUseAmount").stripTrailingZeros().toPlainString() + "元不可使用");
            }
            BigDecimal amount;
            switch (Store.number(coupon, "Category")) {
                case 1:
                    amount = money(coupon, "Quota").min(applies);
                    break;
                case 2:
                    amount = applies.multiply(BigDecimal.ONE.subtract(money(coupon, "Quota")));
                    break;
                default:
                    amount = BigDecimal.ZERO;
                    break;
            }
            amount = amount.setScale(2, RoundingMode.HALF_UP);
            out.add(amount);
            left = left.subtract(amount);
        }
        return out;
    }

    private static BigDecimal limitedBase(JsonObject coupon, JsonArray details, BigDecimal base) {
        String limit = Store.text(coupon, "LimitGoods");
        int way = Store.number(coupon, "LimitGoodsWay");
        if (isEmpty(limit) || way == 0 || details.size() == 0) {
            return base;
        }
        List<String> goods = List.of(limit.split(","));
        JsonArray limited = new JsonArray();
        for (JsonElement each : details) {
            boolean listed = goods.contains(Store.text(each.getAsJsonObject(), "GoodsID"));
            if (listed == (way == 1)) {
                limited.add(each);
            }
        }
        return detailBase(limited);
    }

    /** Shares the amount over the details by what each still costs; the last one takes the rest. */
    private static void share(JsonArray details, BigDecimal amount) {
        BigDecimal base = detailBase(details);
        BigDecimal given = BigDecimal.ZERO;
        for (int i = 0; i < details.size(); i++) {
            JsonObject detail = details.get(i).getAsJsonObject();
            BigDecimal part;
            if (i == details.size() - 1) {
                part = amount.subtract(given);
            } else if (base.signum() > 0) {
                BigDecimal own = money(detail, "TotalMoney").subtract(money(detail, "DiscountAmount")).subtract(money(detail, "TgCouponAmount"));
                part = amount.multiply(own).divide(base, 2, RoundingMode.HALF_UP);
            } else {
                part = BigDecimal.ZERO;
            }
            given = given.add(part);
            detail.addProperty("CouponAmount", part);
        }
    }

    /** The member's unused, valid coupons of those send ids (an id of another member or a used one is refused). */
    private static List<JsonObject> memberCoupons(Call call, JsonObject member, List<String> ids) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids) {
            if (isEmpty(id)) {
                continue;
            }
            JsonObject coupon = call.store.first("MemberCoupon", "Id", id);
            if (coupon == null || member == null || !Store.text(member, "Id").equals(Store.text(coupon, "MemID"))
                    || Store.number(coupon, "CompID") != call.session().compId) {
                throw new Call.Fail(Call.REFUSED, "优惠券不存在");
            }
            if (Store.number(coupon, "State") != 0) {
                throw new Call.Fail(Call.REFUSED, Store.text(coupon, "Title") + "已使用");
            }
            if (!valid(coupon)) {
                throw new Call.Fail(Call.REFUSED, Store.text(coupon, "Title") + "不在有效期内");
            }
            out.add(coupon);
        }
        return out;
    }

    private static void useCoupons(List<JsonObject> coupons, String orderId) {
        for (JsonObject coupon : coupons) {
            coupon.addProperty("State", 1);
            coupon.addProperty("OrderID", orderId);
            coupon.addProperty("UseTime", Long.parseLong(Store.now(STAMP)));
        }
    }

    private static boolean valid(JsonObject coupon) {
        long today = Long.parseLong(Store.now("yyyyMMdd"));
        String start = Store.text(coupon, "ValidStartTime");
        String end = Store.text(coupon, "ValidEndTime");
        return (isEmpty(start) || Long.parseLong(start) <= today) && (isEmpty(end) || Long.parseLong(end) >= today);
    }

    /** A coupon as ConsumeCouponBean (with the amount it takes off, when known). */
    private static JsonObject couponBean(JsonObject row, BigDecimal amount) {
        JsonObject bean = new JsonObject();
        for (String field : new String[]{"Id", "Title", "ConponCode", "ConponID", "LimitGoods", "GoodsName"}) {
            bean.addProperty(field, Store.text(row, field));
        }
        for (String field : new String[]{"Category", "UseType", "State", "ValidType", "LimitGoodsWay"}) {
            bean.addProperty(field, Store.number(row, field));
        }
        bean.addProperty("WithUseAmount", money(row, "WithUseAmount"));
        bean.addProperty("Quota", money(row, "Quota"));
        bean.addProperty("ValidStartTime", Long.parseLong(Store.text(row, "ValidStartTime")));
        bean.addProperty("ValidEndTime", Long.parseLong(Store.text(row, "ValidEndTime")));
        if (amount != null) {
            bean.addProperty("CouponAmount", amount);
        }
        return bean;
    }

    // ---------------------------------------------------------------- activities

    /** Body {ActType (99 every type), MemID}: the company's promotions running today (ActivityBean). */
    private static JsonElement activities(Call call) {
        int type = call.number(99, "ActType");
        JsonArray out = new JsonArray();
        for (JsonObject row : runningActivities(call)) {
            if (type == 99 || Store.number(row, "ActType") == type) {
                out.add(activityBean(row));
            }
        }
        return Call.ok(out);
    }

    /** Body {OrderID}: the promotions the table order can take part in (its consumption reaches LimitUsedAmount). */
    private static JsonElement usableActivities(Call call) {
        return Call.ok(usableActivityList(call, existingTableOrder(call, call.need("订单", "OrderID"))));
    }

    /** The running activities the table order reaches (its UsableActList). */
    static JsonArray usableActivityList(Call call, JsonObject order) {
        BigDecimal amount = limitMoney(order);
        JsonArray out = new JsonArray();
        for (JsonObject row : runningActivities(call)) {
            if (amount.compareTo(money(row, "LimitUsedAmount")) >= 0) {
                out.add(activityBean(row));
            }
        }
        return out;
    }

    private static List<JsonObject> runningActivities(Call call) {
        long now = Long.parseLong(Store.now(STAMP));
        return call.store.where("Activity", row -> Store.number(row, "CompID") == call.session().compId
                && Store.number(row, "IsDelete") == 0
                && (Store.number(row, "ValidType") == 0 || (number(row, "ValidStartTime") <= now && now <= number(row, "ValidEndTime"))));
    }

    private static JsonObject activityBean(JsonObject row) {
        JsonObject bean = row.deepCopy();
        bean.remove("CompID");
        bean.remove("IsDelete");
        return bean;
    }

    // ---------------------------------------------------------------- group-buying coupons on orders

    /**
     * Body BindCouponReq {OrderID, IsReturnDetails, OperateType (1 unbind, else bind),
     * OperateIdList [{RestaurantOrderDetailID, TgCouponLogID}]}: written-off coupons are tied to the
     * order (a combo coupon to its dish, a voucher to the whole order) or let go again. Answers the
     * table order (TableOrderDetail) when IsReturnDetails is 1.
     */
    private static JsonElement bindGroupCoupons(Call call) {
        String orderId = call.text("OrderID");
        JsonObject order = orderId == null ? null : tableOrder(call, orderId);
        if (order != null && Store.number(order, "PayStatus") == 1) {
            throw new Call.Fail(Call.REFUSED, "订单已结账");
        }
        boolean bind = call.number(0, "OperateType") != 1;
        for (JsonElement each : array(call.body, "OperateIdList")) {
            JsonObject pair = each.getAsJsonObject();
            String logId = Store.text(pair, "TgCouponLogID");
            JsonObject coupon = groupCoupons(call, List.of(logId), bind ? null : orderId).get(0);
            JsonObject model = groupPurchase(coupon);
            String detailId = Store.text(pair, "RestaurantOrderDetailID");
            if (order != null) {
                JsonObject line = isEmpty(detailId) ? null : line(order, detailId);
                if (bind) {
                    if (line != null) {
                        line.add("TgCouponInfo", model);
                    } else {
                        array(order, "TgCouponList").add(model);
                    }
                } else {
                    for (JsonObject each2 : lines(order)) {
                        JsonElement info = each2.get("TgCouponInfo");
                        if (info != null && info.isJsonObject() && logId.equals(Store.text(info.getAsJsonObject(), "TgCouponLogID"))) {
                            each2.add("TgCouponInfo", null);
                        }
                    }
                    JsonArray kept = new JsonArray();
                    for (JsonElement voucher : array(order, "TgCouponList")) {
                        if (!logId.equals(Store.text(voucher.getAsJsonObject(), "TgCouponLogID"))) {
                            kept.add(voucher);
                        }
                    }
                    order.add("TgCouponList", kept);
                }
            }
            coupon.addProperty("OrderId", bind && orderId != null ? orderId : "");
        }
        if (order == null) {
            return Call.ok(null);
        }
        recalculate(call, order);
        return Call.ok(call.number(0, "IsReturnDetails") == 1 ? TableEndpoints.orderData(call, order) : null, "操作成功");
    }

    /** Written-off coupons of those log ids (held by the order when it is given, else free). */
    private static List<JsonObject> groupCoupons(Call call, List<String> logIds, String heldBy) {
        List<JsonObject> out = new ArrayList<>();
        for (String logId : logIds) {
            JsonObject coupon = call.store.where("GroupBuyingCoupon", row -> Store.number(row, "CompID") == call.session().compId
                    && logId != null && logId.equals(Store.text(row, "TgCouponLogID"))).stream().findFirst()
                    .orElseThrow(() -> new Call.Fail(Call.REFUSED, "团购券未核销"));
            String holder = Store.text(coupon, "OrderId");
            if (heldBy == null ? !isEmpty(holder) : !heldBy.equals(holder)) {
                throw new Call.Fail(Call.REFUSED, heldBy == null ? "团购券已被使用" : "团购券不属于该订单");
            }
            out.add(coupon);
        }
        return out;
    }

    /** A written-off coupon as GroupPurchaseModel. */
    private static JsonObject groupPurchase(JsonObject coupon) {
        JsonObject bean = new JsonObject();
        bean.add("PrepareID", null);
        bean.addProperty("MaxCouponCount", 1);
        for (String field : new String[]{"TgCouponLogID", "GoodsComboID", "CouponCode", "CouponTitle"}) {
            bean.addProperty(field, Store.text(coupon, field));
        }
        bean.addProperty("CouponType", Store.number(coupon, "CouponType"));
        bean.addProperty("Authplat", Store.number(coupon, "Authplat"));
        bean.addProperty("CouponPrice", money(coupon, "CouponPrice"));
        bean.addProperty("CouponBuyPrice", money(coupon, "CouponBuyPrice"));
        bean.addProperty("CouponIncome", money(coupon, "CouponBuyPrice"));
        bean.addProperty("ActualDiscountAmount", money(coupon, "CouponPrice"));
        bean.addProperty("CouponRealAmount", money(coupon, "CouponPrice"));
        return bean;
    }

    // ---------------------------------------------------------------- changes to a table order

    /** Body {OrderID, IsCloseMemDiscounts}: member prices off (1) or on (0). */
    private static JsonElement memberDiscount(Call call) {
        JsonObject order = changeable(call);
        order.addProperty("IsCloseMemDiscounts", call.number(0, "IsCloseMemDiscounts"));
        recalculate(call, order);
        return Call.ok(null, Store.number(order, "IsCloseMemDiscounts") == 1 ? "已取消会员优惠" : "已使用会员优惠");
    }

    /** Body {OrderID, IsSingleAmount, SingleAmount, SingleAmountRatio}: the whole-order discount. */
    private static JsonElement singleDiscount(Call call) {
        JsonObject order = changeable(call);
        boolean on = call.number(0, "IsSingleAmount") == 1;
        BigDecimal amount = on ? decimal(call.text("SingleAmount")) : BigDecimal.ZERO;
        if (amount.signum() < 0 || amount.compareTo(discountMoney(order)) > 0) {
            throw new Call.Fail(Call.REFUSED, "优惠金额不能大于订单金额");
        }
        order.addProperty("IsSingleAmount", on ? 1 : 0);
        order.addProperty("SingleAmount", amount);
        order.addProperty("SingleAmountRatio", on ? decimal(call.text("SingleAmountRatio")) : BigDecimal.ONE);
        recalculate(call, order);
        return Call.ok(null, on ? "整单优惠成功" : "已取消整单优惠");
    }

    /**
     * Body {OrderID, IsManualDiscount, ManualSingleAmountRatio} (TableApi): the manual whole-order discount on (1, the
     * ratio paid, e.g. 0.90) or off; recalculate works out its ManualSingleAmount.
     */
    private static JsonElement manualDiscount(Call call) {
        JsonObject order = changeable(call);
        boolean on = call.number(0, "IsManualDiscount") == 1;
        order.addProperty("IsManualDiscount", on ? 1 : 0);
        order.addProperty("ManualSingleAmountRatio", on ? decimal(call.text("ManualSingleAmountRatio")) : BigDecimal.ONE);
        order.addProperty("ManualSingleAmount", BigDecimal.ZERO);
        recalculate(call, order);
        return Call.ok(null, on ? "整单优惠设置成功" : "已取消整单优惠");
    }

    /** Body {OrderID, ActIds} (TableApi): the order takes part in those of its usable promotions (UseActList) and no other. */
    private static JsonElement changeActivities(Call call) {
        JsonObject order = changeable(call);
        List<String> ids = texts(array(call.body, "ActIds"));
        JsonArray used = new JsonArray();
        for (JsonElement each : usableActivityList(call, order)) {
            if (ids.contains(Store.text(each.getAsJsonObject(), "Id"))) {
                used.add(each);
            }
        }
        order.add("UseActList", used);
        // A line keeps an nth-portion promotion still taken; one newly taken names off every NthActComputeCopies-th
        // portion of each of its dishes (NthActComputeType 0, the dish's lines added up, the cheapest first; else of
        // each line), split off as a line of their own.
        dropNthActivity(order, id -> !ids.contains(id));
        for (JsonElement each : used) {
            JsonObject act = each.getAsJsonObject();
            String actId = Store.text(act, "Id");
            if (Store.number(act, "ActType") == 7 && Store.number(act, "NthActComputeCopies") > 0 && lines(order).stream().noneMatch(line ->
                    line.get("NthActivity") instanceof JsonObject && actId.equals(Store.text(line.getAsJsonObject("NthActivity"), "Id")))) {
                List<String> goods = List.of(String.valueOf(Store.text(act, "NthActGoods")).split(","));
                Map<String, List<JsonObject>> dishes = new LinkedHashMap<>();
                for (JsonObject line : lines(order)) {
                    if (goods.contains(Store.text(line, "GoodsID")) && Store.number(line, "IsModify") == 0
                            && !(line.get("NthActivity") instanceof JsonObject)) {
                        dishes.computeIfAbsent(Store.text(line, Store.number(act, "NthActComputeType") == 0 ? "GoodsID" : "RestaurantDetailID"),
                                key -> new ArrayList<>()).add(line);
                    }
                }
                for (List<JsonObject> dish : dishes.values()) {
                    int portions = dish.stream().mapToInt(line -> money(line, "Number").intValue()).sum() / Store.number(act, "NthActComputeCopies");
                    dish.sort(Comparator.comparing(line -> money(line, "DiscountPrice").add(money(line, "FlavorDiscountPrice"))));
                    for (JsonObject line : dish) {
                        int taken = Math.min(portions, money(line, "Number").intValue());
                        if (taken > 0) {
                            nthPortions(taken < money(line, "Number").intValue() ? TableEndpoints.split(call, order, line, taken) : line,
                                    act, BigDecimal.valueOf(taken));
                            portions -= taken;
                        }
                    }
                }
            }
        }
        // as the counter, a promotion the nth-portion lines leave below its LimitUsedAmount is not taken
        BigDecimal limit = limitMoney(order);
        used.asList().removeIf(each -> limit.compareTo(money(each.getAsJsonObject(), "LimitUsedAmount")) < 0);
        recalculate(call, order);
        return Call.ok(null, "活动修改成功");
    }

    /**
     * Body {OrderID, ActId, NthActGoodsItem [{OrderDetailID, Qty}]} (TableApi): the nth-portion promotion (ActType 7)
     * takes Qty portions of each line named off by its rule (NthActRule 0 to NthActComputeAmount percent, 1 by that
     * amount, 2 to that price), kept as the line's NthActivity and NthActivityAmount, and leaves every other line.
     */
    private static JsonElement changeNthActivityGoods(Call call) {
        JsonObject order = changeable(call);
        String actId = call.need("活动", "ActId");
        JsonObject act = null;
        for (JsonElement each : usableActivityList(call, order)) {
            if (actId.equals(Store.text(each.getAsJsonObject(), "Id")) && Store.number(each.getAsJsonObject(), "ActType") == 7) {
                act = each.getAsJsonObject();
            }
        }
        if (act == null) {
            throw new Call.Fail(Call.REFUSED, "活动不可用");
        }
        dropNthActivity(order, actId::equals);
        for (JsonElement each : array(call.body, "NthActGoodsItem")) {
            JsonObject line = line(order, Store.text(each.getAsJsonObject(), "OrderDetailID"));
            BigDecimal qty = money(each.getAsJsonObject(), "Qty");
            // as changeActivities, the portions are split off as a line of their own
            nthPortions(qty.compareTo(money(line, "Number")) < 0 ? TableEndpoints.split(call, order, line, qty.doubleValue()) : line, act, qty);
        }
        array(order, "NotUseActIds").remove(new JsonPrimitive(actId));
        if (array(order, "UseActList").asList().stream().noneMatch(each -> actId.equals(Store.text(each.getAsJsonObject(), "Id")))) {
            array(order, "UseActList").add(act);
        }
        recalculate(call, order);
        return Call.ok(null, "活动商品修改成功");
    }

    /** Takes its nth-portion promotion off each line whose promotion's id passes the test. */
    private static void dropNthActivity(JsonObject order, Predicate<String> which) {
        for (JsonObject line : lines(order)) {
            if (line.get("NthActivity") instanceof JsonObject nth && which.test(Store.text(nth, "Id"))) {
                line.add("NthActivity", null);
                line.addProperty("NthActivityAmount", 0);
            }
        }
    }

    /** Qty portions of the line named off by the nth-portion promotion's rule (NthActRule 0 to NthActComputeAmount percent, 1 by that amount, 2 to that price). */
    private static void nthPortions(JsonObject line, JsonObject act, BigDecimal qty) {
        BigDecimal amount = money(act, "NthActComputeAmount");
        BigDecimal price = money(line, "DiscountPrice").add(money(line, "FlavorDiscountPrice"));
        int rule = Store.number(act, "NthActRule");
        BigDecimal off = rule == 0 ? price.multiply(BigDecimal.ONE.subtract(amount.movePointLeft(2)))
                : rule == 1 ? amount.min(price) : price.subtract(amount).max(BigDecimal.ZERO);
        line.add("NthActivity", act.deepCopy());
        line.addProperty("NthActivityAmount", off.multiply(qty).setScale(2, RoundingMode.HALF_UP));
    }

    /** Body {OrderID, IsPointAmount, PointDeductionNum, PointAmount, PointAmountRatio}: points to pay with (used at settlement). */
    private static JsonElement pointDeduction(Call call) {
        JsonObject order = changeable(call);
        boolean on = call.number(0, "IsPointAmount") == 1;
        BigDecimal points = on ? decimal(call.text("PointDeductionNum")) : BigDecimal.ZERO;
        if (on) {
            JsonObject member = member(call, Store.text(order, "MemID"));
            if (member == null) {
                throw new Call.Fail(Call.REFUSED, "请先选择会员");
            }
            if (points.compareTo(money(member, "Point")) > 0) {
                throw new Call.Fail(Call.REFUSED, "会员积分不足");
            }
        }
        order.addProperty("IsPointAmount", on ? 1 : 0);
        order.addProperty("PointDeductionNum", points);
        order.addProperty("PointAmount", on ? decimal(call.text("PointAmount")) : BigDecimal.ZERO);
        order.addProperty("PointAmountRatio", on ? decimal(call.text("PointAmountRatio")) : BigDecimal.ZERO);
        recalculate(call, order);
        return Call.ok(null, on ? "积分抵现成功" : "已取消积分抵现");
    }

    /** Body {OrderID, IsFreeCharge, FreeChargeRemark}: the order is free (nothing may be paid on it yet). */
    private static JsonElement freeCharge(Call call) {
        JsonObject order = changeable(call);
        boolean on = call.number(0, "IsFreeCharge") == 1;
        if (on && array(order, "Payments").size() > 0) {
            throw new Call.Fail(Call.REFUSED, "请先退款，再进行免单");
        }
        order.addProperty("IsFreeCharge", on ? 1 : 0);
        order.addProperty("FreeChargeRemark", on ? call.text("FreeChargeRemark") : "");
        recalculate(call, order);
        return Call.ok(null, on ? "免单成功" : "已取消免单");
    }

    /** Body {OrderID, IsZero}: the odd amount is erased by the company's erasing unit. */
    private static JsonElement eraseZero(Call call) {
        JsonObject order = changeable(call);
        order.addProperty("IsZero", call.number(0, "IsZero") == 1 ? 1 : 0);
        recalculate(call, order);
        return Call.ok(null, Store.number(order, "IsZero") == 1 ? "抹零成功" : "已取消抹零");
    }

    /** Body {OrderID, CouponSendIds}: the member's coupons the order uses (an empty list takes them off). */
    private static JsonElement orderCoupons(Call call) {
        JsonObject order = changeable(call);
        List<JsonObject> coupons = memberCoupons(call, member(call, Store.text(order, "MemID")), texts(array(call.body, "CouponSendIds")));
        JsonArray used = new JsonArray();
        for (JsonObject coupon : coupons) {
            used.add(couponBean(coupon, null));
        }
        order.add("UseConpon", used);
        recalculate(call, order);
        return Call.ok(null, coupons.isEmpty() ? "已取消优惠券" : "使用优惠券成功");
    }

    /** Body {OrderID, OperateType}: the order's amounts are worked out again (TableOrderDetail). */
    private static JsonElement rematchPricing(Call call) {
        JsonObject order = existingTableOrder(call, call.need("订单", "OrderID"));
        recalculate(call, order);
        return Call.ok(TableEndpoints.orderData(call, order));
    }

    /** The unsettled table order of the body's OrderID. */
    private static JsonObject changeable(Call call) {
        JsonObject order = existingTableOrder(call, call.need("订单", "OrderID"));
        if (Store.number(order, "PayStatus") == 1) {
            throw new Call.Fail(Call.REFUSED, "订单已结账");
        }
        return order;
    }

    /**
     * Works out the order's derived amounts: the group-buying parts (bound combo dishes, vouchers up
     * to what is left), the coupons' amounts, the erased odd amount, and the amount still owed.
     */
    private static void recalculate(Call call, JsonObject order) {
        discounts(call, order);
        BigDecimal combo = BigDecimal.ZERO;
        for (JsonObject line : lines(order)) {
            JsonElement info = line.get("TgCouponInfo");
            if (info != null && info.isJsonObject()) {
                combo = combo.add(money(line, "DiscountPrice").add(money(line, "FlavorDiscountPrice")).multiply(money(line, "Number")));
            }
        }
        order.addProperty("ComboCouponRealityAmount", combo.setScale(2, RoundingMode.HALF_UP));
        BigDecimal afterDiscounts = discountMoney(order).subtract(Store.number(order, "IsManualDiscount") == 1
                ? money(order, "ManualSingleAmount") : money(order, "ActivityAmount"))
                .subtract(Store.number(order, "IsSingleAmount") == 1 ? money(order, "SingleAmount") : BigDecimal.ZERO)
                .subtract(combo);
        BigDecimal vouchers = sum(array(order, "TgCouponList"), "CouponPrice");
        order.addProperty("VoucherCouponRealityAmount", vouchers.min(afterDiscounts.max(BigDecimal.ZERO)));
        JsonArray used = array(order, "UseConpon");
        List<String> ids = new ArrayList<>();
        for (JsonElement each : used) {
            ids.add(Store.text(each.getAsJsonObject(), "Id"));
        }
        List<JsonObject> coupons = memberCoupons(call, member(call, Store.text(order, "MemID")), ids);
        List<BigDecimal> amounts = couponAmounts(call, coupons, afterDiscounts.max(BigDecimal.ZERO), new JsonArray());
        JsonArray beans = new JsonArray();
        for (int i = 0; i < coupons.size(); i++) {
            beans.add(couponBean(coupons.get(i), amounts.get(i)));
        }
        order.add("UseConpon", beans);
        order.addProperty("CouponAmount", sum(amounts));
        JsonObject arguments = call.store.first("SysArguments", "CompID", call.session().compId);
        int unit = order.has("ZeroErasingUnit") && Store.number(order, "ZeroErasingUnit") > 0
                ? Store.number(order, "ZeroErasingUnit") : Store.number(arguments, "ZeroErasingUnit");
        order.addProperty("ZeroErasingUnit", unit);
        order.addProperty("ZeroAmount", BigDecimal.ZERO);
        if (Store.number(order, "IsZero") == 1) {
            BigDecimal before = due(call, order).add(money(order, "AutoZeroAmount"));
            order.addProperty("ZeroAmount", before.subtract(erase(before, unit)));
        }
    }

    /**
     * What the manual whole-order discount applies to: the lines at their own price (not given or changed, on no
     * group-buying coupon or nth-portion promotion), less the goods the company's ManualDiscount keeps out (LimitGoodsWay 1).
     */
    private static BigDecimal manualBase(Call call, JsonObject order) {
        JsonObject config = call.store.first("ManualDiscount", "CompID", call.session().compId);
        List<String> kept = Store.number(config, "LimitGoodsWay") == 1 ? List.of(String.valueOf(Store.text(config, "LimitGoods")).split(",")) : List.of();
        BigDecimal base = BigDecimal.ZERO;
        for (JsonObject line : lines(order)) {
            if (Store.number(line, "IsModify") == 0 && !(line.get("TgCouponInfo") instanceof JsonObject)
                    && !(line.get("NthActivity") instanceof JsonObject) && !kept.contains(Store.text(line, "GoodsID"))) {
                base = base.add(money(line, "TotalMoney"));
            }
        }
        return base;
    }

    /**
     * What a promotion the order takes part in takes off: ActType 6 its ReduceAmount once the dishes reach
     * LimitUsedAmount (that many times with SubIsDouble), 8 the part 100 - WholeDiscount percent of its goods
     * (LimitGoodsWay 1 only, 2 except the LimitGoods), 7 its lines' NthActivityAmount; other types take nothing off.
     */
    private static BigDecimal activityAmount(JsonObject order, JsonObject act) {
        BigDecimal total = limitMoney(order);
        BigDecimal limit = money(act, "LimitUsedAmount");
        BigDecimal amount = BigDecimal.ZERO;
        List<String> goods = List.of(String.valueOf(Store.text(act, "LimitGoods")).split(","));
        int way = Store.number(act, "LimitGoodsWay");
        for (JsonObject line : lines(order)) {
            JsonElement nth = line.get("NthActivity");
            if (Store.number(act, "ActType") == 7 && nth instanceof JsonObject && Store.text(act, "Id").equals(Store.text(nth.getAsJsonObject(), "Id"))) {
                amount = amount.add(money(line, "NthActivityAmount"));
            } else if (Store.number(act, "ActType") == 8 && !(nth instanceof JsonObject) && !(line.get("TgCouponInfo") instanceof JsonObject)
                    && (way == 0 || goods.contains(Store.text(line, "GoodsID")) == (way == 1))) {
                amount = amount.add(money(line, "TotalMoney").multiply(BigDecimal.ONE.subtract(money(act, "WholeDiscount").movePointLeft(2))));
            }
        }
        if (Store.number(act, "ActType") == 6 && Store.number(act, "IsReduceAmount") == 1 && total.compareTo(limit) >= 0) {
            BigDecimal times = Store.number(act, "SubIsDouble") == 1 && limit.signum() > 0 ? total.divide(limit, 0, RoundingMode.DOWN) : BigDecimal.ONE;
            amount = money(act, "ReduceAmount").multiply(times).min(total);
        }
        return amount.setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * Works out the manual discount (ManualSingleAmount) and the promotions' ActivityAmount from the order's lines as they are now;
     * the other version's orders (IsAutoBalance 1) keep the ActivityAmount its app sends (its promotions carry no ActType, and
     * its nth-portion promotion comes in no row: OldEndpoints).
     */
    static void discounts(Call call, JsonObject order) {
        if (Store.number(order, "IsManualDiscount") == 1) {
            order.addProperty("ManualSingleAmount", manualBase(call, order)
                    .multiply(BigDecimal.ONE.subtract(money(order, "ManualSingleAmountRatio"))).setScale(2, RoundingMode.HALF_UP));
        }
        if (Store.number(order, "IsAutoBalance") == 1) {
            return;
        }
        BigDecimal activities = BigDecimal.ZERO;
        for (JsonElement each : array(order, "UseActList")) {
            each.getAsJsonObject().addProperty("ActivityAmount", activityAmount(order, each.getAsJsonObject()));
            activities = activities.add(money(each.getAsJsonObject(), "ActivityAmount"));
        }
        order.addProperty("ActivityAmount", activities);
    }

    /** The amount with its odd part dropped: unit 1 the cents, 2 the jiao, 3 the yuan below ten. */
    private static BigDecimal erase(BigDecimal amount, int unit) {
        switch (unit) {
            case 1:
                return amount.setScale(1, RoundingMode.DOWN);
            case 2:
                return amount.setScale(0, RoundingMode.DOWN);
            case 3:
                return amount.divide(BigDecimal.TEN, 0, RoundingMode.DOWN).multiply(BigDecimal.TEN);
            default:
                return amount;
        }
    }

    /** What the table order costs after every discount (0 when it is free). */
    static BigDecimal due(Call call, JsonObject order) {
        if (Store.number(order, "IsFreeCharge") == 1) {
            return BigDecimal.ZERO;
        }
        discounts(call, order);
        BigDecimal due = discountMoney(order)
                .subtract(Store.number(order, "IsManualDiscount") == 1 ? money(order, "ManualSingleAmount") : money(order, "ActivityAmount"))
                .subtract(Store.number(order, "IsSingleAmount") == 1 ? money(order, "SingleAmount") : BigDecimal.ZERO)
                .subtract(money(order, "CouponAmount"))
                .subtract(money(order, "ComboCouponRealityAmount"))
                .subtract(money(order, "VoucherCouponRealityAmount"))
                .subtract(Store.number(order, "IsPointAmount") == 1 ? money(order, "PointAmount") : BigDecimal.ZERO)
                .subtract(Store.number(order, "IsZero") == 1 ? money(order, "ZeroAmount") : BigDecimal.ZERO)
                .subtract(money(order, "AutoZeroAmount"));
        return due.max(BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * What a promotion's LimitUsedAmount is measured on, as the app measures it (CalcProductPrice.calcAmountForActivityLimit): the
     * dishes less the lines on an nth-portion promotion and one unit of each line on a group-buying coupon.
     */
    private static BigDecimal limitMoney(JsonObject order) {
        BigDecimal amount = discountMoney(order);
        for (JsonObject line : lines(order)) {
            if (line.get("NthActivity") instanceof JsonObject) {
                amount = amount.subtract(money(line, "TotalMoney"));
            }
            if (line.get("TgCouponInfo") instanceof JsonObject) {
                amount = amount.subtract(money(line, "DiscountPrice").add(money(line, "FlavorDiscountPrice")));
            }
        }
        return amount.max(BigDecimal.ZERO);
    }

    private static BigDecimal paid(JsonObject order) {
        return sum(array(order, "Payments"), "PayAmount");
    }

    /**
     * What the order's dishes cost at their discounted prices (TableOrderDetail's DiscountMoney): the
     * sum of its lines, at their full prices while member prices are off (IsCloseMemDiscounts 1).
     */
    private static BigDecimal discountMoney(JsonObject order) {
        List<JsonObject> lines = lines(order);
        if (lines.isEmpty()) {
            return money(order, "TotalMoney");
        }
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject line : lines) {
            total = total.add(Store.number(order, "IsCloseMemDiscounts") == 1
                    ? money(line, "UnitPrice").add(money(line, "FlavorPrice")).multiply(money(line, "Number"))
                    : money(line, "TotalMoney"));
        }
        return total.setScale(2, RoundingMode.HALF_UP);
    }

    private static JsonObject tableOrder(Call call, String orderId) {
        if (isEmpty(orderId)) {
            return null;
        }
        Store.Session session = call.session();
        return call.store.where(ORDER, row -> orderId.equals(Store.text(row, "OrderID")) && Store.number(row, "CompID") == session.compId)
                .stream().findFirst().orElse(null);
    }

    private static JsonObject existingTableOrder(Call call, String orderId) {
        JsonObject order = tableOrder(call, orderId);
        if (order == null) {
            throw new Call.Fail(Call.REFUSED, "订单不存在");
        }
        return order;
    }

    private static List<JsonObject> lines(JsonObject order) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement placing : array(order, "RestaurantOrderList")) {
            for (JsonElement line : array(placing.getAsJsonObject(), "RestaurantOrderDetailList")) {
                out.add(line.getAsJsonObject());
            }
        }
        return out;
    }

    private static JsonObject line(JsonObject order, String detailId) {
        for (JsonObject line : lines(order)) {
            if (detailId.equals(Store.text(line, "RestaurantDetailID")) || detailId.equals(Store.text(line, "OrderDetailID"))) {
                return line;
            }
        }
        throw new Call.Fail(Call.REFUSED, "菜品不存在");
    }

    // ---------------------------------------------------------------- payments

    private static boolean usesStoredValue(JsonArray payments) {
        for (JsonElement each : payments) {
            if (STORED_VALUE.equals(Store.text(each.getAsJsonObject(), "PaymentCode"))) {
                return true;
            }
        }
        return false;
    }

    /** With the security password on, a member who has a password must give it to pay by balance or points. */
    private static void checkPassword(Call call, JsonObject member, String password, boolean needed) {
        if (!needed || member == null) {
            return;
        }
        JsonObject arguments = call.store.first("SysArguments", "CompID", call.session().compId);
        String own = Store.text(member, "PassWord");
        if (Store.number(arguments, "IsEnableSecurityPwd") == 1 && !isEmpty(own) && !own.equals(password)) {
            throw new Call.Fail(Call.REFUSED, "会员密码错误");
        }
    }

    /** Refuses payments the member's balance and points, or the credit account's quota, cannot cover. */
    private static void checkPayments(Call call, JsonArray payments, JsonObject member, String onAccountId, BigDecimal points) {
        BigDecimal balance = BigDecimal.ZERO;
        BigDecimal credit = BigDecimal.ZERO;
        for (JsonElement each : payments) {
            JsonObject payment = each.getAsJsonObject();
            String code = Store.text(payment, "PaymentCode");
            BigDecimal amount = money(payment, "PayAmount");
            if (amount.signum() < 0) {
                throw new Call.Fail(Call.REFUSED, "支付金额不能为负");
            }
            if (STORED_VALUE.equals(code)) {
                balance = balance.add(amount);
            } else if (ON_ACCOUNT.equals(code)) {
                credit = credit.add(amount);
            }
        }
        if (balance.signum() > 0 || points.signum() > 0) {
            if (member == null) {
                throw new Call.Fail(Call.REFUSED, "请先选择会员");
            }
            if (Store.number(member, "State") != 0) {
                throw new Call.Fail(Call.REFUSED, "会员已锁定");
            }
            if (balance.compareTo(money(member, "Money")) > 0) {
                throw new Call.Fail(Call.REFUSED, "会员余额不足");
            }
            if (points.compareTo(money(member, "Point")) > 0) {
                throw new Call.Fail(Call.REFUSED, "会员积分不足");
            }
        }
        if (credit.signum() > 0) {
            JsonObject account = creditAccount(call, onAccountId);
            if (credit.compareTo(money(account, "Quota").subtract(money(account, "UseQuota"))) > 0) {
                throw new Call.Fail(Call.REFUSED, "剩余可挂账额度不足");
            }
        }
    }

    /**
     * Takes each payment (balance off the member, quota off the credit account) and answers them as
     * kept (PaymentsBean with PaymentName and PayLogID); a scan payment carries the trade number.
     */
    private static JsonArray applyPayments(Call call, JsonArray payments, JsonObject member, String onAccountId, String orderId, String outTradeNo) {
        JsonArray out = new JsonArray();
        for (JsonElement each : payments) {
            JsonObject sent = each.getAsJsonObject();
            String code = Store.text(sent, "PaymentCode");
            BigDecimal amount = money(sent, "PayAmount").setScale(2, RoundingMode.HALF_UP);
            if (POINTS.equals(code) && member != null) {
                changePoint(call, member, decimal(Store.text(sent, "PayContent")).negate(), orderId, "消费积分抵现");
            }
            if (STORED_VALUE.equals(code)) {
                member.addProperty("Money", money(member, "Money").subtract(amount));
            }
            JsonObject kept = payment(call, code, amount, Store.text(sent, "PayContent"));
            if (ON_ACCOUNT.equals(code)) {
                JsonObject account = creditAccount(call, onAccountId);
                account.addProperty("UseQuota", money(account, "UseQuota").add(amount));
                kept.addProperty("OnAccountID", onAccountId);
            }
            if (outTradeNo != null && (SCAN.equals(code) || WECHAT.equals(code) || ALIPAY.equals(code))) {
                kept.addProperty("PayContent", outTradeNo);
            }
            out.add(kept);
        }
        return out;
    }

    static JsonObject payment(Call call, String code, BigDecimal amount, String content) {
        JsonObject config = call.store.where("Payment", row -> Store.number(row, "CompID") == call.session().compId
                && code != null && code.equals(Store.text(row, "code"))).stream().findFirst().orElse(null);
        JsonObject kept = new JsonObject();
        kept.addProperty("PaymentCode", code);
        kept.addProperty("PaymentName", config != null ? Store.text(config, "name") : SCAN.equals(code) ? "扫码支付" : code);
        kept.addProperty("PayAmount", amount);
        kept.addProperty("PayContent", content);
        kept.addProperty("PayLogID", call.store.newId());
        return kept;
    }

    private static BigDecimal scanAmount(JsonArray payments) {
        BigDecimal amount = BigDecimal.ZERO;
        for (JsonElement each : payments) {
            JsonObject payment = each.getAsJsonObject();
            String code = Store.text(payment, "PaymentCode");
            if (SCAN.equals(code) || WECHAT.equals(code) || ALIPAY.equals(code)) {
                amount = amount.add(money(payment, "PayAmount"));
            }
        }
        return amount;
    }

    private static JsonObject creditAccount(Call call, String id) {
        if (isEmpty(id)) {
            throw new Call.Fail(Call.REFUSED, "请选择挂账人");
        }
        JsonObject account = call.store.first("OnAccount", "Id", id);
        if (account == null || Store.number(account, "CompID") != call.session().compId || Store.number(account, "IsDelete") != 0) {
            throw new Call.Fail(Call.REFUSED, "挂账人不存在");
        }
        return account;
    }

    private static JsonObject member(Call call, String memId) {
        if (isEmpty(memId)) {
            return null;
        }
        JsonObject member = call.store.first("Member", "Id", memId);
        if (member == null || Store.number(member, "CompID") != call.session().compId || Store.number(member, "IsDelete") != 0) {
            throw new Call.Fail(Call.REFUSED, "会员不存在");
        }
        return member;
    }

    /**
     * The points the dishes earn the member: a dish (or combo) with IsPoint 1 earns its PointType per portion,
     * or with PointType 0 its amount times the member level's PointPercent.
     */
    private static BigDecimal earnedPoints(Call call, JsonObject member, JsonArray details) {
        JsonObject level = call.store.first("MemLevel", "Id", Store.text(member, "LevelID"));
        BigDecimal points = BigDecimal.ZERO;
        for (JsonElement each : details) {
            JsonObject detail = each.getAsJsonObject();
            JsonObject goods = call.store.first("Goods", "Id", Store.text(detail, "GoodsID"));
            goods = goods == null ? call.store.first("GoodsCombo", "Id", Store.text(detail, "GoodsID")) : goods;
            if (Store.number(goods, "IsPoint") == 1) {
                points = points.add(money(goods, "PointType").signum() == 0 ? money(detail, "TotalMoney").multiply(money(level, "PointPercent"))
                        : money(goods, "PointType").multiply(money(detail, "Number")));
            }
        }
        return points.setScale(2, RoundingMode.HALF_UP);
    }

    /** Changes the member's points and keeps it as a PointChange row (as VipEndpoints keeps them). */
    private static void changePoint(Call call, JsonObject member, BigDecimal change, String orderId, String info) {
        Store.Session session = call.session();
        BigDecimal start = money(member, "Point");
        BigDecimal end = start.add(change);
        member.addProperty("Point", end);
        JsonObject row = new JsonObject();
        row.addProperty("Id", call.store.newId());
        row.addProperty("MemID", Store.text(member, "Id"));
        row.addProperty("ShopID", session.shopId);
        row.addProperty("UserName", userName(call));
        row.addProperty("BillCode", orderId);
        row.addProperty("PointType", change.signum() < 0 ? 7 : 1);
        row.addProperty("StartPoint", start);
        row.addProperty("ChangePoint", change);
        row.addProperty("EndPoint", end);
        row.addProperty("ChangeInfo", info);
        row.addProperty("CreateTime", Long.parseLong(Store.now(STAMP)));
        row.addProperty("CompID", session.compId);
        call.store.insert("PointChange", row);
    }

    // ---------------------------------------------------------------- consume records

    /** A new ConsumeOrder row for the order (not stored yet). */
    private static JsonObject consumeOrder(Call call, String orderId, JsonObject member, JsonObject head) {
        Store.Session session = call.session();
        String now = Store.now(STAMP);
        JsonObject row = new JsonObject();
        row.addProperty("Id", orderId);
        row.addProperty("BillCode", "XF" + now + String.format("%03d", call.store.rows("ConsumeOrder").size() % 1000));
        row.addProperty("OrderType", CONSUME_ORDER);
        row.addProperty("TypeName", isEmpty(Store.text(head, "RoomID")) ? "快餐消费" : "桌台消费");
        row.addProperty("MemID", member == null ? "" : Store.text(member, "Id"));
        row.addProperty("ShopID", session.shopId);
        row.addProperty("MasterID", session.masterId);
        row.addProperty("UserName", userName(call));
        row.addProperty("CreateTime", Long.parseLong(now));
        row.addProperty("PayTime", Long.parseLong(now));
        row.addProperty("ActivityAmount", money(head, "ActivityAmount"));
        row.addProperty("Remark", Store.text(head, "Remark"));
        row.addProperty("HandCode", Store.text(head, "RestaurantCode"));
        row.addProperty("IsResting", 1);
        row.addProperty("RevokeState", 0);
        row.addProperty("Status", 1);
        row.addProperty("CompID", session.compId);
        return row;
    }

    /**
     * Stores the consume record with its payments and dishes (each refundable in full), answering it as
     * DataBean; the member earns the points of its dishes (TotalPoint).
     */
    private static JsonObject record(Call call, JsonObject row, JsonArray details, JsonArray payments, String restaurantOrderId) {
        String orderId = Store.text(row, "Id");
        JsonObject member = member(call, Store.text(row, "MemID"));
        BigDecimal points = member == null || Store.number(row, "IsFreeCharge") == 1 ? BigDecimal.ZERO : earnedPoints(call, member, details);
        row.addProperty("TotalPoint", points);
        if (points.signum() > 0) {
            changePoint(call, member, points, Store.text(row, "BillCode"), "消费获得积分");
        }
        for (JsonElement each : details) {
            each.getAsJsonObject().addProperty("RefundableQty", money(each.getAsJsonObject(), "Number"));
        }
        BigDecimal paidAmount = sum(payments, "PayAmount");
        row.addProperty("ActualPayAmount", paidAmount);
        row.addProperty("PreferentialMoney", money(row, "TotalDiscount"));
        StringBuilder content = new StringBuilder();
        for (JsonElement each : payments) {
            JsonObject payment = each.getAsJsonObject();
            content.append(content.length() == 0 ? "" : ",").append(Store.text(payment, "PaymentName")).append(":")
                    .append(money(payment, "PayAmount").setScale(2, RoundingMode.HALF_UP).toPlainString());
        }
        row.addProperty("PayContent", content.toString());
        row.add("Payments", payments.deepCopy());
        row.add("Details", details.deepCopy());
        row.addProperty("RestaurantOrderID", restaurantOrderId);
        call.store.insert("ConsumeOrder", row);
        for (JsonElement each : details) {
            JsonObject detail = each.getAsJsonObject().deepCopy();
            detail.addProperty("OrderID", orderId);
            detail.addProperty("CompID", call.session().compId);
            call.store.insert("ConsumeOrderDetail", detail);
        }
        JsonObject bean = dataBean(orderId, Store.text(row, "BillCode"), money(row, "TotalMoney"), payments);
        bean.addProperty("RestaurantOrderId", restaurantOrderId);
        return bean;
    }

    private static JsonObject dataBean(String orderId, String billCode, BigDecimal total, JsonArray payments) {
        JsonObject bean = new JsonObject();
        bean.addProperty("OrderType", CONSUME_ORDER);
        bean.addProperty("TotalMoney", total);
        bean.addProperty("OrderID", orderId);
        bean.addProperty("BillCode", billCode);
        bean.addProperty("CreateTime", Long.parseLong(Store.now(STAMP)));
        bean.add("Payments", payments.deepCopy());
        bean.addProperty("APIVersionNumber", 100);
        return bean;
    }

    // ---------------------------------------------------------------- error log

    /** The app's failure report (UploadLogBean): kept as an UploadLog row. */
    private static JsonElement failLog(Call call) {
        JsonObject row = call.body.deepCopy();
        row.addProperty("Id", call.store.newId());
        row.addProperty("CreateTime", Long.parseLong(Store.now(STAMP)));
        call.store.insert("UploadLog", row);
        return Call.ok(null);
    }

    // ---------------------------------------------------------------- helpers

    private static String userName(Call call) {
        return Store.text(call.store.first("Master", "Id", call.session().masterId), "UserName");
    }

    /** The order part of a bill: its Order, or (OrderFlag 2, an existing order) the body's own OrderID, MemID, OnAccountID and Remark. */
    private static JsonObject head(JsonObject body) {
        return body.has("Order") && !body.get("Order").isJsonNull() ? object(body, "Order") : body;
    }

    private static JsonObject object(JsonObject from, String key) {
        JsonElement value = from == null ? null : from.get(key);
        if (value != null && value.isJsonPrimitive()) {
            value = JsonParser.parseString(value.getAsString());
        }
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : new JsonObject();
    }

    private static JsonArray array(JsonObject from, String key) {
        JsonElement value = from == null ? null : from.get(key);
        if (value != null && value.isJsonPrimitive()) {
            value = JsonParser.parseString(value.getAsString());
        }
        if (value == null || !value.isJsonArray()) {
            JsonArray created = new JsonArray();
            if (from != null) {
                from.add(key, created);
            }
            return created;
        }
        return value.getAsJsonArray();
    }

    private static List<String> texts(JsonArray array) {
        List<String> out = new ArrayList<>();
        for (JsonElement each : array) {
            if (!each.isJsonNull()) {
                out.add(each.getAsString());
            }
        }
        return out;
    }

    private static BigDecimal money(JsonObject row, String field) {
        return decimal(Store.text(row, field));
    }

    private static BigDecimal decimal(String value) {
        return isEmpty(value) ? BigDecimal.ZERO : new BigDecimal(value);
    }

    private static long number(JsonObject row, String field) {
        String value = Store.text(row, field);
        return isEmpty(value) ? 0 : new BigDecimal(value).longValue();
    }

    private static BigDecimal sum(JsonArray rows, String field) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement each : rows) {
            total = total.add(money(each.getAsJsonObject(), field));
        }
        return total;
    }

    private static BigDecimal sum(List<BigDecimal> amounts) {
        BigDecimal total = BigDecimal.ZERO;
        for (BigDecimal amount : amounts) {
            total = total.add(amount);
        }
        return total;
    }

    private static boolean contains(JsonObject row, String field, String key) {
        String value = Store.text(row, field);
        return value != null && value.contains(key);
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
