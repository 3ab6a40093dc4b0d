/*
 * Carries the many result sets returned together after login, as one plain object with one field
 * per set and a matching getter and setter. Most fields are lists of Tbl_ row types; CompList,
 * SysArguments and MemCardInfo hold a single object each, and ImageServerPath and PaymentConfig
 * hold strings. No method does more than read or assign its field, so every field is null until
 * set and nothing checks or copies what is stored. The fields have no access modifier, so classes
 * in this package can read and write them without the accessors.
 */
package com.lanrobex.cateringmobile.business.login.api;

import com.lanrobex.cateringmobile.common.db.model.Tbl_ActivityList;
import com.lanrobex.cateringmobile.common.db.model.Tbl_CommissionPlanList;
import com.lanrobex.cateringmobile.common.db.model.Tbl_CompList;
import com.lanrobex.cateringmobile.common.db.model.Tbl_CustomFieldList;
import com.lanrobex.cateringmobile.common.db.model.Tbl_GoodsClassList;
import com.lanrobex.cateringmobile.common.db.model.Tbl_GoodsComboList;
import com.lanrobex.cateringmobile.common.db.model.Tbl_GoodsFlavorList;
import com.lanrobex.cateringmobile.common.db.model.Tbl_GoodsFlavorValueList;
import com.lanrobex.cateringmobile.common.db.model.Tbl_GoodsList;
import com.lanrobex.cateringmobile.common.db.model.Tbl_GoodsSecondaryCodeList;
import com.lanrobex.cateringmobile.common.db.model.Tbl_GoodsStockList;
import com.lanrobex.cateringmobile.common.db.model.Tbl_GoodsTimeRuleList;
import com.lanrobex.cateringmobile.common.db.model.Tbl_LunchboxList;
import com.lanrobex.cateringmobile.common.db.model.Tbl_MasterList;
import com.lanrobex.cateringmobile.common.db.model.Tbl_MemCardInfo;
import com.lanrobex.cateringmobile.common.db.model.Tbl_MemLevelList;
import com.lanrobex.cateringmobile.common.db.model.Tbl_OilPaymentList;
import com.lanrobex.cateringmobile.common.db.model.Tbl_RelationLunchboxList;
import com.lanrobex.cateringmobile.common.db.model.Tbl_ResItemList;
import com.lanrobex.cateringmobile.common.db.model.Tbl_ResTechnicianList;
import com.lanrobex.cateringmobile.common.db.model.Tbl_RoomMustOrderList;
import com.lanrobex.cateringmobile.common.db.model.Tbl_ShopList;
import com.lanrobex.cateringmobile.common.db.model.Tbl_SpecsList;
import com.lanrobex.cateringmobile.common.db.model.Tbl_StaffClassList;
import com.lanrobex.cateringmobile.common.db.model.Tbl_StaffList;
import com.lanrobex.cateringmobile.common.db.model.Tbl_SysArguments;

import java.util.List;

/**
 * @Description: 登录成功，各业务获取的数据
 */
public class InitDataDomain {

    /**
     * Unlike most fields, a single Tbl_CompList object rather than a list.
     */
    Tbl_CompList CompList;
    /**
     * Single object, like CompList; null until setSysArguments is called.
     */
    Tbl_SysArguments SysArguments;
    List<Tbl_ShopList> ShopList;//获取店铺信息
    List<Tbl_MemLevelList> MemLevelList;
    List<Tbl_GoodsClassList> GoodsClassList;
    List<Tbl_GoodsList> GoodsList;
    /**
     * Uses the same element type, Tbl_GoodsList, as GoodsList, so the two lists can only be told
     * apart by which field holds them.
     */
    List<Tbl_GoodsList> GiftList;
    List<Tbl_GoodsComboList> GoodsComboList;
    List<Tbl_GoodsStockList> GoodsStockList;
    List<Tbl_MasterList> MasterList;
    List<Tbl_StaffClassList> StaffClassList;
    List<Tbl_StaffList> StaffList;
    List<Tbl_ActivityList> ActivityList;

    /**
     * One Tbl_MemCardInfo object, not a list, unlike its neighbours.
     */
    Tbl_MemCardInfo MemCardInfo;
    List<Tbl_CommissionPlanList> CommissionPlanList;
    List<Tbl_CustomFieldList> CustomFieldList;

    List<Tbl_SpecsList> SpecsList;
    List<Tbl_GoodsSecondaryCodeList> GoodsSecondaryCodeList;
    /**
     * Kept as a raw String; nothing here checks its form or joins it to other values.
     */
    String ImageServerPath;
    /**
     * Held as one String rather than a typed list, so any structure inside it has to be parsed by
     * whoever reads it.
     */
    String PaymentConfig; //自定义支付方式
    List<Tbl_GoodsTimeRuleList> GoodsTimeRuleList;//商品售卖时间规则

    List<Tbl_ResItemList> ResItemList; //项目信息列表
    List<Tbl_ResTechnicianList> ResTechnicianList;//技师信息列表

    /**
     * Despite ending in Config, this one is a list of Tbl_OilPaymentList rows, unlike the String
     * PaymentConfig.
     */
    List<Tbl_OilPaymentList> OilPaymentConfig;//  购油/电支付参数
    List<Tbl_RelationLunchboxList> RelationLunchboxList;
    List<Tbl_LunchboxList> LunchboxList; //餐盒表
    List<Tbl_GoodsFlavorList> GoodsFlavorList;  //口味
    List<Tbl_GoodsFlavorValueList> GoodsFlavorValueList; //口味数据

    List<Tbl_RoomMustOrderList> RoomMustOrderList;  //房间最低消费数据列表


    /**
     * Returns the stored reference itself, which is null when setCompList has not run.
     */
    public Tbl_CompList getCompList() {
        return CompList;
    }

    /**
     * Setters like this one store the given reference without copying or validation; passing null
     * clears the field.
     */
    public void setCompList(Tbl_CompList compList) {
        CompList = compList;
    }

    public Tbl_SysArguments getSysArguments() {
        return SysArguments;
    }

    public void setSysArguments(Tbl_SysArguments sysArguments) {
        SysArguments = sysArguments;
    }

    /**
     * Returns the list object that was set, so changes a caller makes to it alter the data seen by
     * every other reader of this object.
     */
    public List<Tbl_ShopList> getShopList() {
        return ShopList;
    }

    public void setShopList(List<Tbl_ShopList> shopList) {
        ShopList = shopList;
    }

    public List<Tbl_MemLevelList> getMemLevelList() {
        return MemLevelList;
    }

    public void setMemLevelList(List<Tbl_MemLevelList> memLevelList) {
        MemLevelList = memLevelList;
    }

    public List<Tbl_GoodsClassList> getGoodsClassList() {
        return GoodsClassList;
    }

    public void setGoodsClassList(List<Tbl_GoodsClassList> goodsClassList) {
        GoodsClassList = goodsClassList;
    }

    /**
     * Returns the goods list reference as stored; this class does not turn null into an empty
     * list, so callers see the two cases apart.
     */
    public List<Tbl_GoodsList> getGoodsList() {
        return GoodsList;
    }

    public void setGoodsList(List<Tbl_GoodsList> goodsList) {
        GoodsList = goodsList;
    }

    public List<Tbl_GoodsList> getGiftList() {
        return GiftList;
    }

    public void setGiftList(List<Tbl_GoodsList> giftList) {
        GiftList = giftList;
    }

    public List<Tbl_GoodsComboList> getGoodsComboList() {
        return GoodsComboList;
    }

    public void setGoodsComboList(List<Tbl_GoodsComboList> goodsComboList) {
        GoodsComboList = goodsComboList;
    }

    public List<Tbl_GoodsStockList> getGoodsStockList() {
        return GoodsStockList;
    }

    /**
     * Replaces the whole stock list at once; there is no method to add or update single entries.
     */
    public void setGoodsStockList(List<Tbl_GoodsStockList> goodsStockList) {
        GoodsStockList = goodsStockList;
    }

    public List<Tbl_MasterList> getMasterList() {
        return MasterList;
    }

    public void setMasterList(List<Tbl_MasterList> masterList) {
        MasterList = masterList;
    }

    public List<Tbl_StaffClassList> getStaffClassList() {
        return StaffClassList;
    }

    public void setStaffClassList(List<Tbl_StaffClassList> staffClassList) {
        StaffClassList = staffClassList;
    }

    public List<Tbl_StaffList> getStaffList() {
        return StaffList;
    }

    public void setStaffList(List<Tbl_StaffList> staffList) {
        StaffList = staffList;
    }

    public List<Tbl_ActivityList> getActivityList() {
        return ActivityList;
    }

    public void setActivityList(List<Tbl_ActivityList> activityList) {
        ActivityList = activityList;
    }

    public Tbl_MemCardInfo getMemCardInfo() {
        return MemCardInfo;
    }

    /**
     * Sets the single member card object; unlike the list fields there is only one per instance.
     */
    public void setMemCardInfo(Tbl_MemCardInfo memCardInfo) {
        MemCardInfo = memCardInfo;
    }

    public List<Tbl_CommissionPlanList> getCommissionPlanList() {
        return CommissionPlanList;
    }

    public void setCommissionPlanList(List<Tbl_CommissionPlanList> commissionPlanList) {
        CommissionPlanList = commissionPlanList;
    }

    /**
     * Reads the field written by setCustomFileldList, whose name is spelled differently from this
     * getter.
     */
    public List<Tbl_CustomFieldList> getCustomFieldList() {
        return CustomFieldList;
    }

    /**
     * Assigns CustomFieldList; its name does not mirror getCustomFieldList, so callers must use it
     * exactly as spelled.
     */
    public void setCustomFileldList(List< Tbl_CustomFieldList > customFieldList) {
        CustomFieldList = customFieldList;
    }

    public List<Tbl_SpecsList> getSpecsList() {
        return SpecsList;
    }

    public void setSpecsList(List<Tbl_SpecsList> specsList) {
        SpecsList = specsList;
    }

    public List<Tbl_GoodsSecondaryCodeList> getGoodsSecondaryCodeList() {
        return GoodsSecondaryCodeList;
    }

    public void setGoodsSecondaryCodeList(List<Tbl_GoodsSecondaryCodeList> goodsSecondaryCodeList) {
        GoodsSecondaryCodeList = goodsSecondaryCodeList;
    }

    public String getImageServerPath() {
        return ImageServerPath;
    }

    public void setImageServerPath(String imageServerPath) {
        ImageServerPath = imageServerPath;
    }

    /**
     * Returns the string exactly as stored, with no parsing into payment entries.
     */
    public String getPaymentConfig() {
        return PaymentConfig;
    }

    public void setPaymentConfig(String paymentConfig) {
        PaymentConfig = paymentConfig;
    }

    public List<Tbl_GoodsTimeRuleList> getGoodsTimeRuleList() {
        return GoodsTimeRuleList;
    }

    /**
     * Stores the rule list as given; nothing here sorts the rules or checks them against each
     * other.
     */
    public void setGoodsTimeRuleList(List<Tbl_GoodsTimeRuleList> goodsTimeRuleList) {
        GoodsTimeRuleList = goodsTimeRuleList;
    }

    public List<Tbl_ResItemList> getResItemList() {
        return ResItemList;
    }

    public void setResItemList(List<Tbl_ResItemList> resItemList) {
        ResItemList = resItemList;
    }

    public List<Tbl_ResTechnicianList> getResTechnicianList() {
        return ResTechnicianList;
    }

    public void setResTechnicianList(List<Tbl_ResTechnicianList> resTechnicianList) {
        ResTechnicianList = resTechnicianList;
    }

    /**
     * Returns a list of Tbl_OilPaymentList rows, separate from the String returned by
     * getPaymentConfig.
     */
    public List<Tbl_OilPaymentList> getOilPaymentConfig() {
        return OilPaymentConfig;
    }

    public void setOilPaymentConfig(List<Tbl_OilPaymentList> oilPaymentConfig) {
        OilPaymentConfig = oilPaymentConfig;
    }

    public List<Tbl_RelationLunchboxList> getRelationLunchboxList() {
        return RelationLunchboxList;
    }

    public void setRelationLunchboxList(List<Tbl_RelationLunchboxList> relationLunchboxList) {
        RelationLunchboxList = relationLunchboxList;
    }

    public List<Tbl_LunchboxList> getLunchboxList() {
        return LunchboxList;
    }

    public void setLunchboxList(List<Tbl_LunchboxList> lunchboxList) {
        LunchboxList = lunchboxList;
    }

    public List<Tbl_GoodsFlavorList> getGoodsFlavorList() {
        return GoodsFlavorList;
    }

    public void setGoodsFlavorList(List<Tbl_GoodsFlavorList> goodsFlavorList) {
        GoodsFlavorList = goodsFlavorList;
    }

    public List<Tbl_GoodsFlavorValueList> getGoodsFlavorValueList() {
        return GoodsFlavorValueList;
    }

    public void setGoodsFlavorValueList(List<Tbl_GoodsFlavorValueList> goodsFlavorValueList) {
        GoodsFlavorValueList = goodsFlavorValueList;
    }

    public List<Tbl_RoomMustOrderList> getRoomMustOrderList() {
        return RoomMustOrderList;
    }

    /**
     * Last of the pairs; as with the rest, the list is stored by reference and may be null or
     * empty, which readers have to handle themselves.
     */
    public void setRoomMustOrderList(List<Tbl_RoomMustOrderList> roomMustOrderList) {
        RoomMustOrderList = roomMustOrderList;
    }
}
