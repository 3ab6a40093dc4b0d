/*
 * Gson model of one order's detail, holding member fields, current and other goods lists, and a
 * nested OrderInfo with amounts, payments and status codes. createMemberInfo flattens the member
 * fields and the order status into a MemberInfo for display, using two fields without
 * @SerializedName: imageDomin for relative avatar paths and systemTimeOffset to correct the device
 * clock. OrderInfo turns its numeric source and status codes into Chinese labels.
 */
package com.lanrobex.cateringmobile.business.takeorder.model;

import android.text.SpannableString;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.library.lucklibrary.util.TimeUtil;
import com.lanrobex.cateringmobile.common.bean.PaymentsBean;

import java.util.List;

/**
 * 服务返回，单个订单具体信息
 */
public class SelfServiceOrderDetail {
    @SerializedName("MemID")
    public String memID;

    @SerializedName("CardName")
    public String cardName;

    @SerializedName("Avatar")
    public String avatar;

    @SerializedName("Mobile")
    public String mobile;

    @SerializedName("LevelName")
    public String levelName;

    @SerializedName("CurrentGoodsList")
    public List<SelfServiceGoodsInfo> currentGoodsList;

    @SerializedName("OtherGoodsList")
    public List<SelfServiceGoodsInfo> otherGoodsList;

    @SerializedName("OrderInfo")
    public OrderInfo orderInfo;


    public String imageDomin;

    /**
     * Milliseconds subtracted from the device clock in createMemberInfo before the wait time is
     * formatted; 0 leaves the device time unchanged.
     */
    public long systemTimeOffset;

    /**
     * 创建会员信息
     */
    public MemberInfo createMemberInfo() {
        MemberInfo info = new MemberInfo();
        info.memID = memID;
        info.cardName = cardName;
        // Absolute URLs are kept; anything else, e.g. "img/a.png", becomes imageDomin +
        // "img/a.png", and an empty avatar yields imageDomin alone.
        if (!TextUtils.isEmpty(avatar) && avatar.startsWith("http")) {
            info.avatar = avatar;
        } else {
            info.avatar = imageDomin + avatar;
        }
        info.mobile = mobile;
        info.levelName = levelName;
        // orderInfo must be non-null here, or this and the next line throw NullPointerException.
        info.orderStatus = orderInfo.restaurantStatus;
        info.orderStatusStr = orderInfo.getOrderStatusStr();

        // Example: an offset of 3000 makes the reference time three seconds earlier than
        // System.currentTimeMillis().
        long correctDateTime = System.currentTimeMillis() - systemTimeOffset;
        // createTime is parsed with the 14-digit pattern yyyyMMddHHmmss, and
        // TimeUtil.formatTakeOrderTime receives it together with the corrected now; its styled
        // result becomes the wait text.
        info.waitTime = TimeUtil.formatTakeOrderTime(TimeUtil.parseTime(orderInfo.createTime, "yyyyMMddHHmmss"),
                correctDateTime);
        return info;
    }

    /**
     * Flat display model built by createMemberInfo, not mapped from JSON.
     */
    public static class MemberInfo {
        public String memID;
        public String cardName;
        public String avatar;
        public String mobile;
        public String levelName;
        public SpannableString waitTime;
        //订单状态
        public int orderStatus;
        public String orderStatusStr;
    }


    public static class OrderInfo {
        //订单类型
        @SerializedName("OpenType")
        public int openType;
        //桌号
        @SerializedName("DeskNo")
        public String deskNo;
        //小票编号
        @SerializedName("BillCode")
        public String billCode;
        @SerializedName("CallNo")
        public String callNo;
        //商家流水
        @SerializedName("RestaurantBillCode")
        public String restaurantBillCode;
        //订单来源：0：收银机，1:小程序，2：公众号，3：支付宝
        @SerializedName("IsSourceApplet")
        public int isSourceApplet;
        //订单备注
        @SerializedName("Remark")
        public String remark;
        //商家接单状态
        //0、待接单 1、备货中 2、配送中 3、已送达 4、拒单 5、配送取消 6、配送失败 7、用户取消
        @SerializedName("RestaurantStatus")
        public int restaurantStatus;
        //折扣金额
        @SerializedName("DiscountMoney")
        public double discountMoney;

        @SerializedName("TotalMoney")
        public double totalMoney;

        public double totalAmount;
        public double totalNumber;

        // 0元商品金额
        @SerializedName("ZeroAmount")
        public double zeroAmount;
        // 抵用券金额
        @SerializedName("CouponAmount")
        public double couponAmount;

        // 活动商品
        @SerializedName("ActivityAmount")
        public double activityAmount;
        // 单品优惠
        @SerializedName("SingleAmount")
        public double singleAmount;

        @SerializedName("ReturnPayments")
        public List<PaymentsBean> returnPayments;

        @SerializedName("Payments")
        public List<PaymentsBean> payments;

        //是否已经支付- 0：否；1：是；
        @SerializedName("IsPay")
        public int isPay;
        //操作人名称
        @SerializedName("OperateName")
        public String operateName;

        @SerializedName("OperateTime")
        public String operateTime;

        //下单时间
        @SerializedName("CreateTime")
        public String createTime;

        @SerializedName("MealPlacardName")
        public String mealPlacardName;

        /**
         * Maps the source code to a label: 0 cash register, 1 mini program, 2 official account, 3
         * Alipay; any other value, such as 4, gives 未知.
         */
        public String getOrderSourceStr() {
            if (isSourceApplet == 0) {
                return "收银机";
            } else if (isSourceApplet == 1) {
                return "小程序";
            } else if (isSourceApplet == 2) {
                return "公众号";
            } else if (isSourceApplet == 3) {
                return "支付宝";
            } else {
                return "未知";
            }
        }

        /**
         * Collapses the eight documented RestaurantStatus codes into four labels. Codes 1, 2, 3, 5
         * and 6 all read as 已接单, so a delivery failure (6) shows the same as preparing (1), and
         * codes outside 0–7 give 未知.
         */
        public String getOrderStatusStr() {
            if (restaurantStatus == 0) {
                return "待接单";
            } else if (restaurantStatus == 1
                    || restaurantStatus == 2
                    || restaurantStatus == 3
                    || restaurantStatus == 5
                    || restaurantStatus == 6) {
                return "已接单";
            } else if (restaurantStatus == 4) {
                return "拒单";
            } else if (restaurantStatus == 7) {
                return "用户取消";
            } else {
                return "未知";
            }
        }
    }

}
