/*
 * Holds a table order as plain getter-and-setter data and turns its order lines into cart entries.
 * The order contains a list of RestaurantOrderListBean sub-orders. Each sub-order holds
 * RestaurantOrderDetailListBean rows, and a row may carry a RestaurantOrderDetailLunchbox. The
 * static TableDetailGoodsToSelectGoods reads one such row into a GoodInfoSelected and its
 * GoodInfoCatering. It sets count or weight, flavors, packing, combo, coupon and staff, takes
 * lunchbox money off the line total, and then calls CalcProductPrice.calcProductPrice. That call
 * comes last, so it sees every value written before it.
 */
package com.lanrobex.cateringmobileOld.business.table.bean;

import com.lanrobex.cateringmobile.business.cart.model.GroupPurchaseModel;
import com.lanrobex.cateringmobile.business.cart.model.ManualDiscountModel;
import com.lanrobex.cateringmobile.business.catering.model.ConsumeLunchboxInfo;
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCatering;
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCombo;
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected;
import com.lanrobex.cateringmobile.business.catering.model.LunchboxInfo;
import com.lanrobex.cateringmobile.business.table.bean.TranseServiceStaff;
import com.lanrobex.cateringmobile.common.bean.CalcProductPrice;
import com.lanrobex.cateringmobile.common.bean.MemberInfo;
import com.lanrobex.cateringmobile.common.bean.TasteItemBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Top-level order record; the only behaviour in it is the static conversion method, and every
 * other member only stores and returns a value.
 */
public class TableOrderDetail {
    private String OrderID;
    private String BillCode;
    private int OrderType;
    private int OpenType;
    private String MemID;
    private MemberInfo MemberInfo;
    /**
     * Starts as an empty string, so getRemark returns non-null until setRemark is called with
     * null.
     */
    private String Remark = "";
    private double TotalMoney;
    private double DiscountMoney;
    private long CreateTime;
    private int RestaurantPeopleNum;
    private String RoomName;
    private String RoomID;
    private String RoomRegionID;
    private int IsFirstOrder;
    private String RestaurantStaff;
    /**
     * Sub-orders of this table order; nothing here guards against a null list, so callers
     * iterating it must check for null themselves.
     */
    private List<RestaurantOrderListBean> RestaurantOrderList;
    private List<GroupPurchaseModel> TgCouponList;
    /**
     * Integer flag stored as received; no code in this class reads it to change any amount.
     */
    private int IsManualDiscount;
    private double ManualSingleAmount;
    private double ManualSingleAmountRatio;

    /**
     * Converts one order line into a selected-goods entry. If selectGoodsTemp is non-null, that
     * object is filled in place and returned, so the caller's instance changes. Otherwise a new
     * GoodInfoSelected with a new GoodInfoCatering is built. memberInfo and manualDiscountModel
     * are only passed on to the final price calculation. Fields that are not written here keep
     * whatever the reused object already held.
     */
    public static GoodInfoSelected TableDetailGoodsToSelectGoods(
            GoodInfoSelected selectGoodsTemp,
            TableOrderDetail.RestaurantOrderListBean.RestaurantOrderDetailListBean restaurantOrderDetailListBean,
            MemberInfo memberInfo,
            ManualDiscountModel manualDiscountModel) {
        // A null row returns null before anything is touched, so a passed-in selectGoodsTemp stays
        // unchanged in that case.
        if (restaurantOrderDetailListBean == null)
            return null;
        GoodInfoSelected selectGoods;
        GoodInfoCatering goodInfo;
        // A reused entry may have no goods data; then goodInfo is null and every goodInfo write
        // below is skipped, while the selectGoods fields are still set.
        if (selectGoodsTemp == null) {
            selectGoods = new GoodInfoSelected();
            goodInfo = new GoodInfoCatering();
            selectGoods.setGoodsData(goodInfo);
        } else {
            selectGoods = selectGoodsTemp;
            goodInfo = selectGoodsTemp.getGoodsData();
        }
        // Set first because the temporary-make check further down reads the flag back through
        // isTemporaryMake rather than from the row.
        selectGoods.setTemporaryMake(restaurantOrderDetailListBean.getIsTemporaryMake());
        if (goodInfo != null) {
            goodInfo.setPoint(restaurantOrderDetailListBean.getIsPoint());
            // The row's PointPercent value is what goes into the goods' point type.
            goodInfo.setPointType(restaurantOrderDetailListBean.getPointPercent());
            goodInfo.setDiscount(restaurantOrderDetailListBean.getIsDiscount());
            goodInfo.setMinDiscount(restaurantOrderDetailListBean.getMinDiscount());
            // UnitPrice is written twice: into the goods price here and into the selected entry's
            // unit price a few lines below.
            goodInfo.setPrice(restaurantOrderDetailListBean.getUnitPrice());
            // This Specials value holds only for ordinary rows; for temporary-make rows it is
            // overwritten just below.
            goodInfo.setSpecials(restaurantOrderDetailListBean.getSpecials());
            goodInfo.setWeightable(restaurantOrderDetailListBean.getIsWeighable());
            goodInfo.setMeasureUnit(restaurantOrderDetailListBean.getMeasureUnit());

            goodInfo.setImage(restaurantOrderDetailListBean.getImages());
            goodInfo.setGoodsClass(restaurantOrderDetailListBean.getGoodsClassID());
            goodInfo.setParentClassID(restaurantOrderDetailListBean.getParentGoodsClassID());
            goodInfo.setId(restaurantOrderDetailListBean.getGoodsID());
            goodInfo.setGoodsType(restaurantOrderDetailListBean.getGoodsType());
            goodInfo.setGoodsCode(restaurantOrderDetailListBean.getGoodsCode());
            goodInfo.setGoodsName(restaurantOrderDetailListBean.getGoodsName());
            goodInfo.setEnableGoodsFlavor(restaurantOrderDetailListBean.getIsEnableGoodsFlavor());
            selectGoods.setUnitPrice(restaurantOrderDetailListBean.getUnitPrice());
            /*临时灌单*/
            if (selectGoods.isTemporaryMake() == 1) {
                // For a temporary-make row the special price comes from the row's DiscountPrice
                // instead. For example, with UnitPrice 30, Specials 0 and DiscountPrice 25, the
                // goods end up with specials 25.
                goodInfo.setSpecials(restaurantOrderDetailListBean.getDiscountPrice());//临时灌单获取优惠价字段
            }
        }
        // Identifiers, state and the modify flag are copied unchanged so the entry can be matched
        // back to its order line.
        selectGoods.setOrderDetailID(restaurantOrderDetailListBean.getOrderDetailID());
        selectGoods.setRestaurantDetailID(restaurantOrderDetailListBean.getRestaurantDetailID());
        selectGoods.setState(restaurantOrderDetailListBean.getRestaurantState());
        selectGoods.setModify(restaurantOrderDetailListBean.getIsModify());
        // The row's DiscountPrice goes onto the entry as is, whatever the temporary-make flag is.
        selectGoods.setDiscountPrice(restaurantOrderDetailListBean.getDiscountPrice());
        // For a weighable row the count is fixed at 1 and Number is the weight, e.g. Number 1.35
        // gives count 1 and weight 1.35. For other rows Number is cast to int, so 3.0 gives 3 and
        // any fractional part is dropped.
        if (restaurantOrderDetailListBean.getIsWeighable() == 1) {
            //称
            selectGoods.setCount(1);
            selectGoods.setWeight(restaurantOrderDetailListBean.getNumber());
        } else {
            //非称
            selectGoods.setCount((int) restaurantOrderDetailListBean.getNumber());
        }
        // The line total starts as the row's TotalMoney; if the row is packed with lunchbox data
        // and unmodified, the lunchbox money is taken off below.
        selectGoods.setTotalPrice(restaurantOrderDetailListBean.getTotalMoney());
        // Flavors are copied only when enabled; otherwise a reused entry keeps its earlier flavor
        // list.
        if (restaurantOrderDetailListBean.getIsEnableGoodsFlavor() == 1) {
            selectGoods.setSelectFlavorList(restaurantOrderDetailListBean.getGoodsFlavorList());
        }
        selectGoods.setNote(restaurantOrderDetailListBean.getRemark());
        selectGoods.setPack(restaurantOrderDetailListBean.getIsPack());
        // Reads the pack flag back from the entry just set, so packing handling follows the row's
        // IsPack.
        if (selectGoods.isPack() == 1) {
            //打包
            TableOrderDetail.RestaurantOrderListBean.RestaurantOrderDetailLunchbox mLunchboxInfo = restaurantOrderDetailListBean.getDetailLunchboxInfo();
            // A packed row without lunchbox data gets no lunchbox objects and keeps its full
            // total.
            if (mLunchboxInfo != null) {
                // The same lunchbox data is turned into two objects: a ConsumeLunchboxInfo on the
                // selected entry and a LunchboxInfo on the goods data. Both constructors take
                // positional arguments, so their order must match the constructors.
                ConsumeLunchboxInfo lunchboxInfo = new ConsumeLunchboxInfo(mLunchboxInfo.LunchboxID, mLunchboxInfo.LunchboxCode,
                        mLunchboxInfo.LunchboxName, mLunchboxInfo.LunchboxQty, mLunchboxInfo.LunchboxUnit, mLunchboxInfo.Price, mLunchboxInfo.DiscountPrice);
                selectGoods.setLunchboxInfo(lunchboxInfo);
                if (goodInfo != null) {
                    goodInfo.setLunchboxInfo(new LunchboxInfo(mLunchboxInfo.getLunchboxID(), mLunchboxInfo.getLunchboxCode(), mLunchboxInfo.getLunchboxName(), mLunchboxInfo.Images,
                            mLunchboxInfo.getPrice(), mLunchboxInfo.Specials, mLunchboxInfo.IsPoint, mLunchboxInfo.PointType, mLunchboxInfo.IsDiscount,
                            mLunchboxInfo.MinDiscount, mLunchboxInfo.getLunchboxUnit(), mLunchboxInfo.SpecsName, mLunchboxInfo.LunchboxQty, mLunchboxInfo.getDiscountPrice()));
                }
                // The per-item box quantity is multiplied by the item count only for non-weighable
                // rows. A weighable row keeps the per-item quantity, because its Number is a
                // weight.
                int lunchboxQty = mLunchboxInfo.getLunchboxQty();
                if (restaurantOrderDetailListBean.getIsWeighable() != 1) {
                    // Example: LunchboxQty 2 and Number 3 give 6 boxes. Number is cast to int
                    // before multiplying, the same as the item count above.
                    lunchboxQty = lunchboxQty * (int) restaurantOrderDetailListBean.getNumber();
                }
                double lunchboxMoney = 0;
                // Lunchbox money is subtracted only when IsModify is 0; a modified row keeps its
                // TotalMoney whole.
                if (restaurantOrderDetailListBean.getIsModify() == 0) {
                    // Priced with the lunchbox DiscountPrice, not Price. The product is formatted
                    // to two decimals with Locale.US so the decimal separator is a dot that
                    // Double.valueOf can parse. Example: 6 boxes at 1.5 gives 9.00.
                    lunchboxMoney = Double.valueOf(String.format(Locale.US, "%.2f", lunchboxQty * mLunchboxInfo.getDiscountPrice()));
                }
                double totalPrice = selectGoods.getTotalPrice();
                // The result is rounded to two decimals the same way. Example: total 99.00 minus
                // lunchbox 9.00 gives 90.00; a lunchbox sum above the total would give a negative
                // value.
                selectGoods.setTotalPrice(Double.valueOf(String.format(Locale.US, "%.2f", totalPrice - lunchboxMoney)));
            }
        }
        //套餐
        selectGoods.setComboGoodsList(restaurantOrderDetailListBean.ComboDetail);
        //优惠券
        selectGoods.setGroupPurchaseModel(restaurantOrderDetailListBean.TgCouponInfo);
        //计点
        ArrayList<TranseServiceStaff> comOrderList = restaurantOrderDetailListBean.getComList();
        // Only a non-empty list is used; with a null or empty list the entry's selected staff is
        // left as it was.
        if (comOrderList != null && comOrderList.size() > 0) {
            // Each staff object from the row is changed in place: marked selected, with StaffID
            // copied into both id fields, so the row's own list ends up holding these changes.
            for (TranseServiceStaff model : comOrderList) {
                model.setSelected(true);
                model.setId(model.getStaffID());
                model.setStaffId(model.getStaffID());
            }
            selectGoods.setSelectedStaff(comOrderList);
        }
        // Runs after count, weight, total, flavors, lunchbox and staff are all set, so the
        // calculation works on the finished entry. Moving any write after this call would leave it
        // out of the calculation.
        CalcProductPrice.calcProductPrice(selectGoods, memberInfo, null, manualDiscountModel, 1);
        // Returns the same object that was passed in when selectGoodsTemp was non-null.
        return selectGoods;
    }

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public String getBillCode() {
        return BillCode;
    }

    public void setBillCode(String billCode) {
        BillCode = billCode;
    }

    public int getOrderType() {
        return OrderType;
    }

    public void setOrderType(int orderType) {
        OrderType = orderType;
    }

    public int getOpenType() {
        return OpenType;
    }

    public void setOpenType(int openType) {
        OpenType = openType;
    }

    public String getMemID() {
        return MemID;
    }

    public void setMemID(String memID) {
        MemID = memID;
    }

    /**
     * Written with the full type name; it is the same type as the imported MemberInfo.
     */
    public com.lanrobex.cateringmobile.common.bean.MemberInfo getMemberInfo() {
        return MemberInfo;
    }

    public void setMemberInfo(com.lanrobex.cateringmobile.common.bean.MemberInfo memberInfo) {
        MemberInfo = memberInfo;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public double getTotalMoney() {
        return TotalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        TotalMoney = totalMoney;
    }

    public double getDiscountMoney() {
        return DiscountMoney;
    }

    public void setDiscountMoney(double discountMoney) {
        DiscountMoney = discountMoney;
    }

    public long getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(long createTime) {
        CreateTime = createTime;
    }

    public int getRestaurantPeopleNum() {
        return RestaurantPeopleNum;
    }

    public void setRestaurantPeopleNum(int restaurantPeopleNum) {
        RestaurantPeopleNum = restaurantPeopleNum;
    }

    public String getRoomID() {
        return RoomID;
    }

    public void setRoomID(String roomID) {
        RoomID = roomID;
    }

    public String getRoomName() {
        return RoomName;
    }

    public void setRoomName(String roomName) {
        RoomName = roomName;
    }

    public String getRoomRegionID() {
        return RoomRegionID;
    }

    public void setRoomRegionID(String roomRegionID) {
        RoomRegionID = roomRegionID;
    }

    /**
     * Integer flag kept exactly as stored; no logic here interprets its values.
     */
    public int getIsFirstOrder() {
        return IsFirstOrder;
    }

    public void setIsFirstOrder(int isFirstOrder) {
        IsFirstOrder = isFirstOrder;
    }

    public String getRestaurantStaff() {
        return RestaurantStaff;
    }

    public void setRestaurantStaff(String restaurantStaff) {
        RestaurantStaff = restaurantStaff;
    }

    public List<RestaurantOrderListBean> getRestaurantOrderList() {
        return RestaurantOrderList;
    }

    public void setRestaurantOrderList(List<RestaurantOrderListBean> restaurantOrderList) {
        RestaurantOrderList = restaurantOrderList;
    }

    public List<GroupPurchaseModel> getTgCouponList() {
        return TgCouponList;
    }

    public void setTgCouponList(List<GroupPurchaseModel> tgCouponList) {
        TgCouponList = tgCouponList;
    }

    public int getIsManualDiscount() {
        return IsManualDiscount;
    }

    public void setIsManualDiscount(int isManualDiscount) {
        IsManualDiscount = isManualDiscount;
    }

    public double getManualSingleAmount() {
        return ManualSingleAmount;
    }

    public void setManualSingleAmount(double manualSingleAmount) {
        ManualSingleAmount = manualSingleAmount;
    }

    public double getManualSingleAmountRatio() {
        return ManualSingleAmountRatio;
    }

    public void setManualSingleAmountRatio(double manualSingleAmountRatio) {
        ManualSingleAmountRatio = manualSingleAmountRatio;
    }

    /**
     * One sub-order inside the table order. It has its own ID, bill code, creation time and
     * creator name, and the detail rows that the conversion method reads one at a time.
     */
    public static class RestaurantOrderListBean {
        private String RestaurantOrderID;
        private String RestaurantBillCode;
        private long CreateTime;
        private String CreateUserName;
        /**
         * Detail rows of this sub-order; may be null when never set.
         */
        private List<RestaurantOrderDetailListBean> RestaurantOrderDetailList;

        public String getRestaurantOrderID() {
            return RestaurantOrderID;
        }

        public void setRestaurantOrderID(String restaurantOrderID) {
            RestaurantOrderID = restaurantOrderID;
        }

        public String getRestaurantBillCode() {
            return RestaurantBillCode;
        }

        public void setRestaurantBillCode(String restaurantBillCode) {
            RestaurantBillCode = restaurantBillCode;
        }

        public long getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(long createTime) {
            CreateTime = createTime;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String createUserName) {
            CreateUserName = createUserName;
        }

        public List<RestaurantOrderDetailListBean> getRestaurantOrderDetailList() {
            return RestaurantOrderDetailList;
        }

        public void setRestaurantOrderDetailList(List<RestaurantOrderDetailListBean> restaurantOrderDetailList) {
            RestaurantOrderDetailList = restaurantOrderDetailList;
        }

        /**
         * One order line. It is the only input TableDetailGoodsToSelectGoods reads apart from the
         * entry to reuse. Some of its fields are read there directly rather than through getters.
         */
        public static class RestaurantOrderDetailListBean {
            private String RestaurantDetailID;
            private String OrderDetailID;
            private int RestaurantState;
            private String GoodsID;
            private int GoodsType;
            private String GoodsCode;
            private String GoodsName;
            private String GoodsClassID;
            private String ParentGoodsClassID;
            private double UnitPrice;
            private double DiscountPrice;
            /**
             * Holds a weight for weighable rows and an item count otherwise. As a count it is cast
             * to int in the conversion.
             */
            private double Number;
            /**
             * Becomes the entry's starting total. For a packed, unmodified row with lunchbox data,
             * the lunchbox money is subtracted from it.
             */
            private double TotalMoney;
            /**
             * 0 lets the conversion subtract lunchbox money from the total; any other value keeps
             * the total unchanged.
             */
            private int IsModify;
            private int IsEnableGoodsFlavor;
            private List<TasteItemBean> GoodsFlavorList;
            private int IsPoint;
            /**
             * Copied into the goods' point type by the conversion.
             */
            private double PointPercent;
            private double MinDiscount;
            private int IsDiscount;
            /**
             * Used as the goods' special price unless IsTemporaryMake is 1, in which case
             * DiscountPrice replaces it.
             */
            private double Specials;
            /**
             * Compared with 1 in the conversion: 1 means count 1 with Number as weight, and any
             * other value means Number is the count.
             */
            private int IsWeighable;
            private String MeasureUnit;
            private String Images;
            private String Remark;
            /**
             * The conversion changes these staff objects in place and hands the same list to the
             * cart entry.
             */
            private ArrayList<TranseServiceStaff> ComList;
            /**
             * Compared with 1 only after being copied onto the entry; a value of 1 swaps the
             * special price for DiscountPrice.
             */
            private int IsTemporaryMake;
            private int IsPack;
            /**
             * Read as a field, not through the getter, and set on the entry even when null.
             */
            private GroupPurchaseModel TgCouponInfo;
            /**
             * Starts as null; the conversion skips all lunchbox handling when it stays null.
             */
            private RestaurantOrderDetailLunchbox DetailLunchboxInfo = null;
            /**
             * Starts as null and is handed to the entry as the combo list even when null, which
             * clears any combo list a reused entry had.
             */
            private List<GoodInfoCombo> ComboDetail = null;

            public String getRestaurantDetailID() {
                return RestaurantDetailID;
            }

            public void setRestaurantDetailID(String restaurantDetailID) {
                RestaurantDetailID = restaurantDetailID;
            }

            public String getOrderDetailID() {
                return OrderDetailID;
            }

            public void setOrderDetailID(String orderDetailID) {
                OrderDetailID = orderDetailID;
            }

            public int getRestaurantState() {
                return RestaurantState;
            }

            public void setRestaurantState(int restaurantState) {
                RestaurantState = restaurantState;
            }

            public String getGoodsID() {
                return GoodsID;
            }

            public void setGoodsID(String goodsID) {
                GoodsID = goodsID;
            }

            public int getGoodsType() {
                return GoodsType;
            }

            public void setGoodsType(int goodsType) {
                GoodsType = goodsType;
            }

            public String getGoodsCode() {
                return GoodsCode;
            }

            public void setGoodsCode(String goodsCode) {
                GoodsCode = goodsCode;
            }

            public String getGoodsName() {
                return GoodsName;
            }

            public void setGoodsName(String goodsName) {
                GoodsName = goodsName;
            }

            public String getGoodsClassID() {
                return GoodsClassID;
            }

            public void setGoodsClassID(String goodsClassID) {
                GoodsClassID = goodsClassID;
            }

            public String getParentGoodsClassID() {
                return ParentGoodsClassID;
            }

            public void setParentGoodsClassID(String parentGoodsClassID) {
                ParentGoodsClassID = parentGoodsClassID;
            }

            public double getUnitPrice() {
                return UnitPrice;
            }

            public void setUnitPrice(double unitPrice) {
                UnitPrice = unitPrice;
            }

            public double getDiscountPrice() {
                return DiscountPrice;
            }

            public void setDiscountPrice(double discountPrice) {
                DiscountPrice = discountPrice;
            }

            public double getNumber() {
                return Number;
            }

            public void setNumber(double number) {
                Number = number;
            }

            public double getTotalMoney() {
                return TotalMoney;
            }

            public void setTotalMoney(double totalMoney) {
                TotalMoney = totalMoney;
            }

            public int getIsModify() {
                return IsModify;
            }

            public void setIsModify(int isModify) {
                IsModify = isModify;
            }

            public int getIsEnableGoodsFlavor() {
                return IsEnableGoodsFlavor;
            }

            public void setIsEnableGoodsFlavor(int isEnableGoodsFlavor) {
                IsEnableGoodsFlavor = isEnableGoodsFlavor;
            }

            public List<TasteItemBean> getGoodsFlavorList() {
                return GoodsFlavorList;
            }

            public void setGoodsFlavorList(List<TasteItemBean> goodsFlavorList) {
                GoodsFlavorList = goodsFlavorList;
            }

            public int getIsPoint() {
                return IsPoint;
            }

            public void setIsPoint(int isPoint) {
                IsPoint = isPoint;
            }

            public double getPointPercent() {
                return PointPercent;
            }

            public void setPointPercent(double pointPercent) {
                PointPercent = pointPercent;
            }

            public double getMinDiscount() {
                return MinDiscount;
            }

            public void setMinDiscount(double minDiscount) {
                MinDiscount = minDiscount;
            }

            public int getIsDiscount() {
                return IsDiscount;
            }

            public void setIsDiscount(int isDiscount) {
                IsDiscount = isDiscount;
            }

            public double getSpecials() {
                return Specials;
            }

            public void setSpecials(double specials) {
                Specials = specials;
            }

            public int getIsWeighable() {
                return IsWeighable;
            }

            public void setIsWeighable(int isWeighable) {
                IsWeighable = isWeighable;
            }

            public String getMeasureUnit() {
                return MeasureUnit;
            }

            public void setMeasureUnit(String measureUnit) {
                MeasureUnit = measureUnit;
            }

            public String getImages() {
                return Images;
            }

            public void setImages(String images) {
                Images = images;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String remark) {
                Remark = remark;
            }

            public ArrayList<TranseServiceStaff> getComList() {
                return ComList;
            }

            public void setComList(ArrayList<TranseServiceStaff> comList) {
                ComList = comList;
            }

            public int getIsTemporaryMake() {
                return IsTemporaryMake;
            }

            public void setIsTemporaryMake(int isTemporaryMake) {
                IsTemporaryMake = isTemporaryMake;
            }

            public int getIsPack() {
                return IsPack;
            }

            public void setIsPack(int isPack) {
                IsPack = isPack;
            }

            public GroupPurchaseModel getTgCouponInfo() {
                return TgCouponInfo;
            }

            public void setTgCouponInfo(GroupPurchaseModel tgCouponInfo) {
                TgCouponInfo = tgCouponInfo;
            }

            public RestaurantOrderDetailLunchbox getDetailLunchboxInfo() {
                return DetailLunchboxInfo;
            }

            public void setDetailLunchboxInfo(RestaurantOrderDetailLunchbox detailLunchboxInfo) {
                DetailLunchboxInfo = detailLunchboxInfo;
            }

            public List<GoodInfoCombo> getComboDetail() {
                return ComboDetail;
            }

            public void setComboDetail(List<GoodInfoCombo> comboDetail) {
                ComboDetail = comboDetail;
            }
        }

        /**
         * Lunchbox data for one packed line. The conversion reads some values through getters and
         * others as fields directly; both give the same stored values.
         */
        public static class RestaurantOrderDetailLunchbox {
            private String LunchboxID;
            private String LunchboxCode;
            private String LunchboxName;
            /**
             * Boxes per item. The conversion multiplies it by the item count for non-weighable
             * rows.
             */
            private int LunchboxQty;
            private String LunchboxUnit;
            /**
             * List price of a box, copied into the LunchboxInfo and ConsumeLunchboxInfo but not
             * used in the total subtraction.
             */
            private double Price;
            /**
             * Per-box price that the conversion multiplies by the box quantity to get the money
             * taken off the line total.
             */
            private double DiscountPrice;
            private int IsPoint;
            private double Specials;
            /**
             * Stored as a double and passed positionally into the LunchboxInfo constructor.
             */
            private double PointType;
            private int IsDiscount;
            private double MinDiscount;
            private String SpecsName;
            private String Images;

            public double getSpecials() {
                return Specials;
            }

            public void setSpecials(double specials) {
                Specials = specials;
            }

            public String getImages() {
                return Images;
            }

            public void setImages(String images) {
                Images = images;
            }

            public int getIsPoint() {
                return IsPoint;
            }

            public void setIsPoint(int isPoint) {
                IsPoint = isPoint;
            }

            public double getPointType() {
                return PointType;
            }

            public void setPointType(double pointType) {
                PointType = pointType;
            }

            public int getIsDiscount() {
                return IsDiscount;
            }

            public void setIsDiscount(int isDiscount) {
                IsDiscount = isDiscount;
            }

            public double getMinDiscount() {
                return MinDiscount;
            }

            public void setMinDiscount(double minDiscount) {
                MinDiscount = minDiscount;
            }

            public String getSpecsName() {
                return SpecsName;
            }

            public void setSpecsName(String specsName) {
                SpecsName = specsName;
            }

            public String getLunchboxID() {
                return LunchboxID;
            }

            /**
             * The parameter has the same name as the field, so this. is needed to assign the field
             * rather than the parameter.
             */
            public void setLunchboxID(String LunchboxID) {
                this.LunchboxID = LunchboxID;
            }

            public String getLunchboxCode() {
                return LunchboxCode;
            }

            public void setLunchboxCode(String LunchboxCode) {
                this.LunchboxCode = LunchboxCode;
            }

            public String getLunchboxName() {
                return LunchboxName;
            }

            public void setLunchboxName(String LunchboxName) {
                this.LunchboxName = LunchboxName;
            }

            public int getLunchboxQty() {
                return LunchboxQty;
            }

            /**
             * Same parameter shadowing as the other setters of this class; without this. the field
             * would stay unchanged.
             */
            public void setLunchboxQty(int LunchboxQty) {
                this.LunchboxQty = LunchboxQty;
            }

            public String getLunchboxUnit() {
                return LunchboxUnit;
            }

            public void setLunchboxUnit(String LunchboxUnit) {
                this.LunchboxUnit = LunchboxUnit;
            }

            public double getPrice() {
                return Price;
            }

            public void setPrice(double Price) {
                this.Price = Price;
            }

            public double getDiscountPrice() {
                return DiscountPrice;
            }

            /**
             * Sets the per-box price that the lunchbox money calculation reads.
             */
            public void setDiscountPrice(double DiscountPrice) {
                this.DiscountPrice = DiscountPrice;
            }
        }
    }

}
