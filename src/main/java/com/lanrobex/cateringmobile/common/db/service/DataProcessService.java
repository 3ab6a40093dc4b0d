/*
 * Reads and rewrites the app's local greenDAO tables. startInitDb empties the catalog tables and
 * refills them from one InitDataDomain inside an async transaction. The query methods serve goods,
 * combos, specs, flavors, staff, activities, must-order dishes and queued self-service orders.
 * Most queries are scoped by the company and shop of AppConfig's current master record, and by the
 * shop-id set from getQueryShopIDS, which relies on the static masterShopId and compShopIdArray
 * that startInitDb or getShopIDS fill first. Goods searches build a base QueryBuilder, try an
 * exact goods code, fall back to a secondary code or a LIKE match on GoodsName and NameCode,
 * report the code hit or miss through FlowBusUtil, then drop stock-tracked goods without positive
 * stock. Combo rows become goods rows through createGoodsFromGoodsCombo and processComboDetail,
 * which price a combo from its parts and derive how many can be made from their stock.
 */
package com.lanrobex.cateringmobile.common.db.service;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.library.lucklibrary.util.LogUtils;
import com.lanrobex.cateringmobile.business.login.api.InitDataDomain;
import com.lanrobex.cateringmobile.common.bean.ComboGoodsInfo;
import com.lanrobex.cateringmobile.common.bean.GoodsSpecsInfo;
import com.lanrobex.cateringmobile.common.bean.MemberInfo;
import com.lanrobex.cateringmobile.common.bean.ProductCategory;
import com.lanrobex.cateringmobile.common.bean.SpecsGoodsBean;
import com.lanrobex.cateringmobile.common.bean.TasteItemBean;
import com.lanrobex.cateringmobile.common.bean.TimeSlotBean;
import com.lanrobex.cateringmobile.common.cofig.AppConfig;
import com.lanrobex.cateringmobile.common.db.GreendaoManage;
import com.lanrobex.cateringmobile.common.db.callback.UpdateCallback;
import com.lanrobex.cateringmobile.common.db.dao.Tbl_ActivityListDao;
import com.lanrobex.cateringmobile.common.db.dao.Tbl_CommissionPlanListDao;
import com.lanrobex.cateringmobile.common.db.dao.Tbl_CompListDao;
import com.lanrobex.cateringmobile.common.db.dao.Tbl_CustomFieldListDao;
import com.lanrobex.cateringmobile.common.db.dao.Tbl_GoodsClassListDao;
import com.lanrobex.cateringmobile.common.db.dao.Tbl_GoodsComboListDao;
import com.lanrobex.cateringmobile.common.db.dao.Tbl_GoodsFlavorListDao;
import com.lanrobex.cateringmobile.common.db.dao.Tbl_GoodsFlavorValueListDao;
import com.lanrobex.cateringmobile.common.db.dao.Tbl_GoodsListDao;
import com.lanrobex.cateringmobile.common.db.dao.Tbl_GoodsSecondaryCodeListDao;
import com.lanrobex.cateringmobile.common.db.dao.Tbl_GoodsStockListDao;
import com.lanrobex.cateringmobile.common.db.dao.Tbl_GoodsTimeRuleListDao;
import com.lanrobex.cateringmobile.common.db.dao.Tbl_LunchboxListDao;
import com.lanrobex.cateringmobile.common.db.dao.Tbl_MasterListDao;
import com.lanrobex.cateringmobile.common.db.dao.Tbl_MemLevelListDao;
import com.lanrobex.cateringmobile.common.db.dao.Tbl_OilPaymentListDao;
import com.lanrobex.cateringmobile.common.db.dao.Tbl_RelationLunchboxListDao;
import com.lanrobex.cateringmobile.common.db.dao.Tbl_ResItemListDao;
import com.lanrobex.cateringmobile.common.db.dao.Tbl_ResTechnicianListDao;
import com.lanrobex.cateringmobile.common.db.dao.Tbl_RoomMustOrderListDao;
import com.lanrobex.cateringmobile.common.db.dao.Tbl_SelfServiceOrderDao;
import com.lanrobex.cateringmobile.common.db.dao.Tbl_ShopListDao;
import com.lanrobex.cateringmobile.common.db.dao.Tbl_SpecsListDao;
import com.lanrobex.cateringmobile.common.db.dao.Tbl_StaffClassListDao;
import com.lanrobex.cateringmobile.common.db.dao.Tbl_StaffListDao;
import com.lanrobex.cateringmobile.common.db.dao.Tbl_SysArgumentsDao;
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
import com.lanrobex.cateringmobile.common.db.model.Tbl_MemLevelList;
import com.lanrobex.cateringmobile.common.db.model.Tbl_OilPaymentList;
import com.lanrobex.cateringmobile.common.db.model.Tbl_RelationLunchboxList;
import com.lanrobex.cateringmobile.common.db.model.Tbl_ResItemList;
import com.lanrobex.cateringmobile.common.db.model.Tbl_ResTechnicianList;
import com.lanrobex.cateringmobile.common.db.model.Tbl_RoomMustOrderList;
import com.lanrobex.cateringmobile.common.db.model.Tbl_SelfServiceOrder;
import com.lanrobex.cateringmobile.common.db.model.Tbl_ShopList;
import com.lanrobex.cateringmobile.common.db.model.Tbl_SpecsList;
import com.lanrobex.cateringmobile.common.db.model.Tbl_StaffClassList;
import com.lanrobex.cateringmobile.common.db.model.Tbl_StaffList;
import com.lanrobex.cateringmobile.common.db.model.Tbl_SysArguments;
import com.lanrobex.cateringmobile.common.util.bus.FlowBusUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.greenrobot.greendao.query.Join;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Apart from the two shop-id fields below the class keeps no state, and its members are static.
 * Nearly every method goes through the shared greenDAO session from GreendaoManage, usually
 * filtered by the company and shop ids of AppConfig's current master record.
 */
public class DataProcessService {
    /**
     * Taken once when the class loads. The null checks on it in several query methods make those
     * methods log and return null instead of throwing if GreendaoManage supplied no instance.
     */
    private static GreendaoManage mManager = GreendaoManage.getInstance();
    /**
     * Id of the shop whose IsMasterShop is 1, written by startInitDb and getShopIDS. It starts as
     * an empty string rather than null, so the null checks in getQueryShopIDS count it as present
     * and add it to the returned array even before any shop list has been loaded. When several
     * shops carry the flag, the last one in list order wins.
     */
    private static volatile String masterShopId = "";
    /**
     * Every shop id from the last non-empty shop list, in list order; null until such a list is
     * loaded. It is volatile because startInitDb writes it on the async session's worker thread
     * while query methods read it on other threads. It is replaced as a whole array, never edited
     * in place.
     */
    private static volatile String[] compShopIdArray = null;

    /**
     * Queues the whole reload on greenDAO's async session and returns at once; the Runnable runs
     * later on the async worker thread inside one database transaction. The callback is invoked at
     * the end of that Runnable, so it fires on the worker thread after the last insert, still
     * inside the transaction body. isClear only decides whether the session's cached entities are
     * dropped after the delete pass.
     */
    public static void startInitDb(InitDataDomain initData, UpdateCallback callback, boolean isClear) {
        mManager.getSession().startAsyncSession().runInTx(new Runnable() {
            @Override
            public void run() {

                mManager.getSession().getDatabase();


                // All DAOs are fetched before any work so that the delete pass and the insert pass
                // below go through the same session whose transaction wraps this Runnable.
                Tbl_CompListDao tbl_compListDao = mManager.getSession().getTbl_CompListDao();
                Tbl_SysArgumentsDao tbl_sysArgumentsDao = mManager.getSession().getTbl_SysArgumentsDao();
                Tbl_ShopListDao tbl_shopListDao = mManager.getSession().getTbl_ShopListDao();
                Tbl_MemLevelListDao tbl_memLevelListDao = mManager.getSession().getTbl_MemLevelListDao();

                Tbl_GoodsClassListDao tbl_goodsClassListDao = mManager.getSession().getTbl_GoodsClassListDao();
                Tbl_GoodsListDao tbl_goodsListDao = mManager.getSession().getTbl_GoodsListDao();
                Tbl_GoodsStockListDao tbl_goodsStockListDao = mManager.getSession().getTbl_GoodsStockListDao();
                Tbl_MasterListDao tbl_masterListDao = mManager.getSession().getTbl_MasterListDao();
                Tbl_StaffClassListDao tbl_staffClassListDao = mManager.getSession().getTbl_StaffClassListDao();

                Tbl_StaffListDao tbl_staffListDao = mManager.getSession().getTbl_StaffListDao();
                Tbl_CustomFieldListDao tbl_customFieldListDao = mManager.getSession().getTbl_CustomFieldListDao();
                Tbl_ActivityListDao tbl_activityListDao = mManager.getSession().getTbl_ActivityListDao();
                Tbl_CommissionPlanListDao tbl_commissionPlanListDao = mManager.getSession().getTbl_CommissionPlanListDao();
                Tbl_GoodsComboListDao tbl_goodsComboListDao = mManager.getSession().getTbl_GoodsComboListDao();
                Tbl_SpecsListDao tbl_specsListDao = mManager.getSession().getTbl_SpecsListDao();
                Tbl_GoodsSecondaryCodeListDao tbl_goodsSecondaryCodeListDao = mManager.getSession().getTbl_GoodsSecondaryCodeListDao();
                Tbl_GoodsTimeRuleListDao tbl_goodsTimeRuleListDao = mManager.getSession().getTbl_GoodsTimeRuleListDao();
                Tbl_ResItemListDao tbl_resItemListDao = mManager.getSession().getTbl_ResItemListDao();
                Tbl_ResTechnicianListDao tbl_resTechnicianListDao = mManager.getSession().getTbl_ResTechnicianListDao();
                Tbl_OilPaymentListDao tbl_oilPaymentListDao = mManager.getSession().getTbl_OilPaymentListDao();
                Tbl_RelationLunchboxListDao tbl_relationLunchboxListDao = mManager.getSession().getTbl_RelationLunchboxListDao();
                Tbl_LunchboxListDao tbl_lunchboxListDao = mManager.getSession().getTbl_LunchboxListDao();
                Tbl_GoodsFlavorListDao tbl_goodsFlavorListDao = mManager.getSession().getTbl_GoodsFlavorListDao();
                Tbl_GoodsFlavorValueListDao tbl_goodsFlavorValueListDao = mManager.getSession().getTbl_GoodsFlavorValueListDao();
                Tbl_RoomMustOrderListDao tbl_roomMustOrderListDao = mManager.getSession().getTbl_RoomMustOrderListDao();

                // Each listed table is emptied first, so the inserts below replace the local data
                // rather than merge into it. The self-service order table is not in this list, so
                // orders queued through insertSelfServiceOrder survive a reload. Because the
                // deletes run in the same transaction as the inserts, a failure part-way leaves
                // the transaction to greenDAO's error handling rather than committing a half-empty
                // state by itself.
                tbl_compListDao.deleteAll();
                tbl_sysArgumentsDao.deleteAll();

                tbl_shopListDao.deleteAll();
                tbl_memLevelListDao.deleteAll();
                tbl_goodsClassListDao.deleteAll();

                tbl_goodsListDao.deleteAll();
                tbl_goodsStockListDao.deleteAll();
                tbl_masterListDao.deleteAll();
                tbl_staffClassListDao.deleteAll();
                tbl_staffListDao.deleteAll();
                tbl_customFieldListDao.deleteAll();
                tbl_activityListDao.deleteAll();
                tbl_commissionPlanListDao.deleteAll();
                tbl_goodsComboListDao.deleteAll();
                tbl_specsListDao.deleteAll();
                tbl_goodsSecondaryCodeListDao.deleteAll();
                tbl_goodsTimeRuleListDao.deleteAll();
                tbl_resItemListDao.deleteAll();
                tbl_resTechnicianListDao.deleteAll();
                tbl_oilPaymentListDao.deleteAll();
                tbl_relationLunchboxListDao.deleteAll();
                tbl_lunchboxListDao.deleteAll();
                tbl_goodsFlavorListDao.deleteAll();
                tbl_goodsFlavorValueListDao.deleteAll();
                tbl_roomMustOrderListDao.deleteAll();

                LogUtils.i("  清空完毕  ");
                // Clearing the session drops entities it has cached from earlier loads. Without
                // it, queries after the reload could hand back cached objects that no longer match
                // the rewritten rows.
                if (isClear) {
                    mManager.getSession().clear();
                }

                // Company and system settings arrive as single objects. A null one is skipped,
                // which leaves its table empty, so getSysarguments returns null after such a
                // reload.
                Tbl_CompList tbl_compList = initData.getCompList();
                if (null != tbl_compList) {
                    tbl_compListDao.insert(tbl_compList);
                }

                Tbl_SysArguments sysArguments = initData.getSysArguments();
                if (null != sysArguments) {
                    // The payment configuration is delivered as a separate field of the init data.
                    // It is copied onto the settings row before the insert so it is stored with
                    // it.
                    sysArguments.setPaymentConfigStr(initData.getPaymentConfig());
                    tbl_sysArgumentsDao.insert(sysArguments);
                }

                // Along with inserting the shops, this refreshes the static shop fields that
                // getQueryShopIDS reads. Example: shops A (IsMasterShop 0) and B (IsMasterShop 1)
                // give compShopIdArray {A, B} and masterShopId B. A null or empty list leaves both
                // fields as they were before the reload.
                if (null != initData.getShopList()) {
                    int length = initData.getShopList().size();
                    int index = 0;
                    if (length > 0) {
                        String[] shopIds = new String[length];
                        for (Tbl_ShopList shopInfo : initData.getShopList()) {
                            String id = shopInfo.getId();
                            shopIds[index++] = id;
                            if (shopInfo.getIsMasterShop() == 1) {
                                masterShopId = id;
                            }
                            tbl_shopListDao.insertInTx(shopInfo);
                        }
                        // The array is published only after it is fully filled, so a concurrent
                        // getQueryShopIDS sees either the old array or the complete new one, never
                        // a partly written one.
                        compShopIdArray = shopIds;
                    }
                }

                // The lists from here on are optional: a null list leaves its table empty after
                // the delete pass. Each insertInTx call opens a transaction nested in the outer
                // one, and the same pattern repeats for every later table.
                if (null != initData.getMemLevelList()) {
                    for (Tbl_MemLevelList memLevelInfo : initData.getMemLevelList()) {
                        tbl_memLevelListDao.insertInTx(memLevelInfo);
                    }
                    LogUtils.v("  会员等级个数: " + initData.getMemLevelList().size());
                }

                if (null != initData.getGoodsClassList()) {
                    LogUtils.v("  产品分类个数: " + initData.getGoodsClassList().size());
                    for (Tbl_GoodsClassList classInfo : initData.getGoodsClassList()) {
                        tbl_goodsClassListDao.insertInTx(classInfo);
                    }
                }

                // Goods rows get ParentGoodsClassID filled in before insertion. This step must
                // stay after the goods-class insert above, because getGoodsCategory reads the
                // class table that was rewritten earlier in this same transaction.
                // getGoodsCategory also needs AppConfig's master record; without one it returns
                // null, the empty list stands in, and no parent is assigned.
                if (null != initData.getGoodsList()) {
                    LogUtils.v("  产品个数: " + initData.getGoodsList().size());
                    List<ProductCategory> keyList = getGoodsCategory();
                    if (null == keyList) {
                        keyList = new ArrayList<>();
                    }
                    for (Tbl_GoodsList goodsInfo : initData.getGoodsList()) {
                        // A good whose GoodsClass equals a top-level category id gets that id as
                        // its parent. Otherwise its class is searched among that category's
                        // children, and a match also yields the top-level id. Example: top-level
                        // C1 with child C12, and a good with GoodsClass C12, gives
                        // ParentGoodsClassID C1. The break in the child loop only leaves that
                        // loop, so the outer loop goes on checking later top-level categories.
                        for (ProductCategory item : keyList) {
                            if (!TextUtils.isEmpty(goodsInfo.getGoodsClass()) && !TextUtils.isEmpty(item.getClassId())
                                    && goodsInfo.getGoodsClass().equals(item.getClassId())) {
                                goodsInfo.setParentGoodsClassID(item.getClassId());
                                break;
                            }
                            List<ProductCategory> valKeyList = item.getChildCategory();
                            // getGoodsCategory sets a child list on every category it creates with
                            // a non-null class id, so this loop normally meets an empty list
                            // rather than null.
                            for (ProductCategory item2 : valKeyList) {
                                if (!TextUtils.isEmpty(goodsInfo.getGoodsClass()) && !TextUtils.isEmpty(item2.getClassId())
                                        && goodsInfo.getGoodsClass().equals(item2.getClassId())) {
                                    goodsInfo.setParentGoodsClassID(item.getClassId());
                                    break;
                                }
                            }
                        }
                        // The good is inserted whether or not a parent was found. An unmatched
                        // good keeps whatever ParentGoodsClassID the init data carried.
                        tbl_goodsListDao.insertInTx(goodsInfo);
                    }
                }

                if (null != initData.getGoodsComboList()) {
                    for (Tbl_GoodsComboList comboInfo : initData.getGoodsComboList()) {
                        tbl_goodsComboListDao.insertInTx(comboInfo);
                    }
                }

                if (null != initData.getGoodsStockList()) {
                    for (Tbl_GoodsStockList stockInfo : initData.getGoodsStockList()) {
                        tbl_goodsStockListDao.insertInTx(stockInfo);
                    }
                }

                // The current master is matched by UserAccount against the freshly delivered rows.
                // On a match, AppConfig is given the new row, so later queries read the reloaded
                // shop and company ids from it. With no current master, _uid stays null and
                // AppConfig is left unchanged.
                if (null != initData.getMasterList()) {
                    Tbl_MasterList masterInfo = AppConfig.INSTANCE.getMasterInfo();
                    String _uid = null;
                    if (null != masterInfo) {
                        _uid = masterInfo.getUserAccount();
                    }
                    for (Tbl_MasterList info : initData.getMasterList()) {
                        tbl_masterListDao.insertInTx(info);
                        if (null != _uid && null != info.getUserAccount() && _uid.equals(info.getUserAccount())) {
                            AppConfig.INSTANCE.setMasterInfo(info);
                        }
                    }
                }

                if (null != initData.getStaffClassList()) {
                    for (Tbl_StaffClassList info : initData.getStaffClassList()) {
                        tbl_staffClassListDao.insertInTx(info);
                    }
                }

                if (null != initData.getStaffList()) {
                    for (Tbl_StaffList info : initData.getStaffList()) {
                        tbl_staffListDao.insertInTx(info);
                    }
                }

                if (null != initData.getCustomFieldList()) {
                    for (Tbl_CustomFieldList customFieldListInfo : initData.getCustomFieldList()) {
                        tbl_customFieldListDao.insertInTx(customFieldListInfo);
                    }
                }

                if (null != initData.getActivityList()) {
                    for (Tbl_ActivityList activityListInfo : initData.getActivityList()) {
                        tbl_activityListDao.insertInTx(activityListInfo);
                    }
                }

                if (null != initData.getCommissionPlanList()) {
                    for (Tbl_CommissionPlanList commissionPlanListInfo : initData.getCommissionPlanList()) {
                        tbl_commissionPlanListDao.insertInTx(commissionPlanListInfo);
                    }
                }

                if (null != initData.getSpecsList()) {
                    for (Tbl_SpecsList specsListInfo : initData.getSpecsList()) {
                        tbl_specsListDao.insertInTx(specsListInfo);
                    }
                }

                // The secondary-code rows inserted here are what getGoodsList and
                // getGoodsListSupportSpecsNO fall back to when a typed code matches no goods code.
                List<Tbl_GoodsSecondaryCodeList> goodsSecondaryCodeList = initData.getGoodsSecondaryCodeList();
                if (goodsSecondaryCodeList != null) {
                    for (Tbl_GoodsSecondaryCodeList goodsSecondaryCodeListInfo : goodsSecondaryCodeList) {
                        tbl_goodsSecondaryCodeListDao.insertInTx(goodsSecondaryCodeListInfo);
                    }
                }

                // Time rules are read back per goods id by getTimeProductRule, without a company
                // or shop filter.
                List<Tbl_GoodsTimeRuleList> goodsTimeRuleList = initData.getGoodsTimeRuleList();
                if (goodsTimeRuleList != null) {
                    for (Tbl_GoodsTimeRuleList goodsTimeRuleListInfo : goodsTimeRuleList) {
                        tbl_goodsTimeRuleListDao.insertInTx(goodsTimeRuleListInfo);
                    }
                }

                // These rows are read back per shop by getRestItemList.
                List<Tbl_ResItemList> resItemList = initData.getResItemList();
                if (resItemList != null) {
                    for (Tbl_ResItemList resItemListInfo : resItemList) {
                        tbl_resItemListDao.insertInTx(resItemListInfo);
                    }
                }

                // getResTechnicianList reads these rows per shop and then filters them by the text
                // of their Projects field.
                List<Tbl_ResTechnicianList> resTechnicianList = initData.getResTechnicianList();
                if (resTechnicianList != null) {
                    for (Tbl_ResTechnicianList resTechnicianListInfo : resTechnicianList) {
                        tbl_resTechnicianListDao.insertInTx(resTechnicianListInfo);
                    }
                }

                // getOilPaymentList reads this table back without any filter.
                List<Tbl_OilPaymentList> oilPaymentConfig = initData.getOilPaymentConfig();
                if (oilPaymentConfig != null) {
                    for (Tbl_OilPaymentList oilPaymentListInfo : oilPaymentConfig) {
                        tbl_oilPaymentListDao.insertInTx(oilPaymentListInfo);
                    }
                }

                // Relation rows carry lunchbox ids. getGoodsLunchbox resolves those ids against
                // the lunchbox table filled next.
                List<Tbl_RelationLunchboxList> relationLunchboxList = initData.getRelationLunchboxList();
                if (relationLunchboxList != null) {
                    for (Tbl_RelationLunchboxList relationLunchboxListInfo : relationLunchboxList) {
                        tbl_relationLunchboxListDao.insertInTx(relationLunchboxListInfo);
                    }
                }

                // getLunchboxList reads these rows, and so does the lunchbox-category check in
                // getGoodsCategory.
                List<Tbl_LunchboxList> lunchboxList = initData.getLunchboxList();
                if (lunchboxList != null) {
                    for (Tbl_LunchboxList lunchboxListInfo : lunchboxList) {
                        tbl_lunchboxListDao.insertInTx(lunchboxListInfo);
                    }
                }

                // getGoodsFlavorList reads flavors by goods id and attaches to each flavor its
                // values from the table filled next, joined by flavor id.
                List<Tbl_GoodsFlavorList> goodsFlavorList = initData.getGoodsFlavorList();
                if (goodsFlavorList != null) {
                    for (Tbl_GoodsFlavorList goodsFlavorListInfo : goodsFlavorList) {
                        tbl_goodsFlavorListDao.insertInTx(goodsFlavorListInfo);
                    }
                }

                List<Tbl_GoodsFlavorValueList> goodsFlavorValueList = initData.getGoodsFlavorValueList();
                if (goodsFlavorValueList != null) {
                    for (Tbl_GoodsFlavorValueList goodsFlavorValueListInfo : goodsFlavorValueList) {
                        tbl_goodsFlavorValueListDao.insertInTx(goodsFlavorValueListInfo);
                    }
                }

                // getMustGoodsList filters these must-order rules by region, and
                // roomMustOrderIsValid filters them by date and time slot.
                List<Tbl_RoomMustOrderList> roomMustOrderList = initData.getRoomMustOrderList();
                if (roomMustOrderList != null) {
                    for (Tbl_RoomMustOrderList roomMustOrderListInfo : roomMustOrderList) {
                        tbl_roomMustOrderListDao.insertInTx(roomMustOrderListInfo);
                    }
                }

                LogUtils.i("------------------------------------------>Trace ");
                // The callback runs on the async worker thread, not on the thread that called
                // startInitDb.
                if (null != callback) {
                    callback.finised();
                }
            }
        });
    }

    /**
     * Returns the ids of the given company's shops joined by commas, and refreshes masterShopId
     * and compShopIdArray from the same rows, so it can re-establish the shop set without a full
     * reload. Example: shops A and B give "A,B". With no matching shops the length check fails,
     * the result stays null, and the static fields keep their previous values.
     */
    public static String getShopIDS(int compid) {
        QueryBuilder<Tbl_ShopList> queryBuilder = GreendaoManage.getInstance().getSession().getTbl_ShopListDao().queryBuilder();
        queryBuilder.where(Tbl_ShopListDao.Properties.CompID.eq(compid));
        ArrayList<Tbl_ShopList> shopList = (ArrayList<Tbl_ShopList>) queryBuilder.list();
        if (null == shopList) {
            return null;
        }
        String result = null;
        boolean isHasShopID = false;
        int length = shopList.size();
        if (length > 0) {
            int index = 0;
            String[] shopIds = new String[length];
            for (Tbl_ShopList shop : shopList) {
                String id = shop.getId();
                shopIds[index++] = id;
                if (shop.getIsMasterShop() == 1) {
                    masterShopId = id;
                }
                // The first id starts the string and each later id is appended after a comma, so
                // the result never starts or ends with a separator.
                if (isHasShopID) {
                    result = result + "," + id;
                } else {
                    isHasShopID = true;
                    result = id;
                }
            }
            // The array is replaced only when at least one shop was found, just as in startInitDb.
            compShopIdArray = shopIds;
        }
        return result;
    }

    /**
     * 根据设置 返回有权限操作的门店
     */
    public static String[] getQueryShopIDS(String shopID) {
        // Returns the shop ids that a goods, lunchbox or flavor query may span. The whole company
        // list is returned when the given shop is the master shop or when the settings share goods
        // between shops (GoodsIsSharedBetweenShop 1), provided the list is loaded. Otherwise the
        // shop and the master shop are returned. Example: shop B, master A, no sharing gives {B,
        // A}. With no ids at all it returns null, and callers then add no shop filter.
        boolean isMasterShopId = false;
        if (null != shopID && null != masterShopId && shopID.equals(masterShopId)) {
            isMasterShopId = true;
        }
        // The settings row is loaded from the table on each call; getSysarguments holds no cached
        // copy.
        Tbl_SysArguments sysModel = getSysarguments();
        // If the company array has not been loaded, this branch falls through to the
        // shop-plus-master result below even when sharing is on. For the master shop itself that
        // result is {A, A}.
        if (isMasterShopId || (null != sysModel && sysModel.getGoodsIsSharedBetweenShop() == 1)) {
            if (null != compShopIdArray && compShopIdArray.length > 0) {
                return compShopIdArray;
            }
        }

        // A null shopID with a known master shop narrows the result to the master shop alone.
        if (null != shopID) {
            if (null != masterShopId) {
                return new String[]{shopID, masterShopId};
            } else {
                return new String[]{shopID};
            }
        } else {
            if (null != masterShopId) {
                return new String[]{masterShopId};
            } else {
                return null;
            }
        }
    }

    /**
     * Returns all shops of the company, with no ordering applied.
     */
    public static List<Tbl_ShopList> getShopList(int compid) {
        QueryBuilder<Tbl_ShopList> queryBuilder = GreendaoManage.getInstance().getSession().getTbl_ShopListDao().queryBuilder();
        queryBuilder.where(Tbl_ShopListDao.Properties.CompID.eq(compid));
        ArrayList<Tbl_ShopList> shopList = (ArrayList<Tbl_ShopList>) queryBuilder.list();
        return shopList;
    }

    /**
     * Returns every oil payment row, unfiltered and unordered.
     */
    public static List<Tbl_OilPaymentList> getOilPaymentList() {
        QueryBuilder<Tbl_OilPaymentList> queryBuilder = GreendaoManage.getInstance().getSession().getTbl_OilPaymentListDao().queryBuilder();
        ArrayList<Tbl_OilPaymentList> oilPaymentList = (ArrayList<Tbl_OilPaymentList>) queryBuilder.list();
        return oilPaymentList;
    }

    //获得套餐
    private static List<Tbl_GoodsList> cashierGetComboList(int compID, String shopID, String classID, String fastFilter, int viewType, boolean filterStock) {
        // Combo lookup for the cashier search path. Combos carry no goods class, so any non-null
        // classID yields null rather than an empty list. Matching combo rows are turned into goods
        // rows with createGoodsFromGoodsCombo, so their price and stock are computed from their
        // parts. Unlike getComboList, this method decides on null rather than emptiness for shopID
        // and for the stock filter, and it posts the event names without the recharge prefix.
        if (null != classID) {
            return null;
        }

        Tbl_GoodsComboListDao comboListDao = mManager.getSession().getTbl_GoodsComboListDao();
        QueryBuilder<Tbl_GoodsComboList> comboListQueryBuilder = comboListDao.queryBuilder();
        // Only a null shopID skips the shop filter, so an empty string would filter on an empty
        // shop id.
        if (null != shopID) {
            comboListQueryBuilder = comboListQueryBuilder.where(Tbl_GoodsComboListDao.Properties.ShopID.eq(shopID));
        }

        // 进行快速的查询
        List<Tbl_GoodsComboList> goodSearchArray = null;
        // With no search text, every undeleted combo of the company is listed, newest CreateTime
        // first.
        if (TextUtils.isEmpty(fastFilter)) {
            goodSearchArray = comboListQueryBuilder.where(Tbl_GoodsComboListDao.Properties.CompID.eq(compID),
                    Tbl_GoodsComboListDao.Properties.IsDelete.eq(0)).orderDesc(Tbl_GoodsComboListDao.Properties.CreateTime).list();

        } else {
            // A search text is first matched exactly against ComboCode. FlowBusUtil is told
            // whether that exact code hit anything, and only a miss leads to the name search.
            goodSearchArray = comboListQueryBuilder.where(Tbl_GoodsComboListDao.Properties.ComboCode.eq(fastFilter))
                    .where(Tbl_GoodsComboListDao.Properties.CompID.eq(compID),
                            Tbl_GoodsComboListDao.Properties.IsDelete.eq(0)).orderDesc(Tbl_GoodsComboListDao.Properties.CreateTime).list();
            if (null == goodSearchArray || goodSearchArray.size() == 0) {
                FlowBusUtil.INSTANCE.sendMainThread("observer.nogood.searched.fromgoodcode");
                // A fresh builder is needed because where conditions only accumulate on the old
                // one. Reusing it would keep the ComboCode condition and make the name search
                // return nothing.
                comboListQueryBuilder = comboListDao.queryBuilder();
                if (null != shopID) {
                    comboListQueryBuilder = comboListQueryBuilder.where(Tbl_GoodsComboListDao.Properties.ShopID.eq(shopID));
                }
                // The text is placed between % wildcards as it stands, so a % or _ typed by the
                // user also acts as a wildcard.
                goodSearchArray = comboListQueryBuilder.where(Tbl_GoodsComboListDao.Properties.ComboName.like("%" + fastFilter + "%"))
                        .where(Tbl_GoodsComboListDao.Properties.CompID.eq(compID),
                                Tbl_GoodsComboListDao.Properties.IsDelete.eq(0)).orderDesc(Tbl_GoodsComboListDao.Properties.CreateTime).list();
            } else {
                FlowBusUtil.INSTANCE.sendMainThread("observer.hasgood.searched.fromgoodcode");
            }

        }

        List<Tbl_GoodsList> returnArray = null;
        if (null != goodSearchArray && goodSearchArray.size() > 0) {
            returnArray = new ArrayList<>();
            for (Tbl_GoodsComboList info : goodSearchArray) {
                // createGoodsFromGoodsCombo returns null only for a null combo, which the query
                // never yields, so each listed combo becomes one goods row.
                Tbl_GoodsList model = createGoodsFromGoodsCombo(compID, shopID, info);
                if (null != model) {
                    // 快速模糊查询的时候展示无库存的商品,除此之外不展示
                    if (null == fastFilter) {
                        // The stock test only applies when fastFilter is null. Since
                        // cashierFragCodeSearch passes filterStock true, every combo passes
                        // through it anyway. Any non-null fastFilter, empty included, keeps every
                        // combo, including those with no stock.
                        if ((model.getStockNum() > 0) || filterStock) {
                            returnArray.add(model);
                        }
                    } else {
                        returnArray.add(model);
                    }
                }
            }
        }

        // Each returned row gets its current Price and Specials copied into StartPrice and
        // StartSpecials. Every goods-list method in this class ends with this same step.
        if (null != returnArray && returnArray.size() > 0) {
            for (Tbl_GoodsList model : returnArray) {
                model.setStartPrice(model.getPrice());
                model.setStartSpecials(model.getSpecials());
            }
        }

        return returnArray;
    }

    //获得套餐
    private static List<Tbl_GoodsList> getComboList(int compID, String shopID, String classID, String fastFilter, int viewType, boolean filterStock) {
        // Combo lookup used by getGoodsList (filterStock false) and getFkcGoodsList (filterStock
        // true). It follows the same code-then-name order as cashierGetComboList, but it tests
        // shopID and fastFilter for emptiness and posts the recharge-prefixed events. It also
        // keeps combos that track no stock at all.
        if (null != classID) {
            return null;
        }

        Tbl_GoodsComboListDao comboListDao = mManager.getSession().getTbl_GoodsComboListDao();
        QueryBuilder<Tbl_GoodsComboList> comboListQueryBuilder = comboListDao.queryBuilder();
        // An empty shop id is treated like null here, so no shop filter is added for it.
        if (!TextUtils.isEmpty(shopID)) {
            comboListQueryBuilder = comboListQueryBuilder.where(Tbl_GoodsComboListDao.Properties.ShopID.eq(shopID));
        }

        // 进行快速的查询
        List<Tbl_GoodsComboList> goodSearchArray = null;
        // Code first, then name. The exact-match outcome is posted before the name search runs, so
        // listeners hear about the code result even when the name search later finds combos.
        if (!TextUtils.isEmpty(fastFilter)) {
            goodSearchArray = comboListQueryBuilder.where(Tbl_GoodsComboListDao.Properties.ComboCode.eq(fastFilter))
                    .where(Tbl_GoodsComboListDao.Properties.CompID.eq(compID),
                            Tbl_GoodsComboListDao.Properties.IsDelete.eq(0)).orderDesc(Tbl_GoodsComboListDao.Properties.CreateTime).list();
            if (null == goodSearchArray || goodSearchArray.size() == 0) {
                FlowBusUtil.INSTANCE.sendMainThread("observer.recharge.nogood.searched.fromgoodcode");
                // The builder is rebuilt for the same reason as in cashierGetComboList: the
                // ComboCode condition would otherwise still apply to the name search.
                comboListQueryBuilder = comboListDao.queryBuilder();
                if (!TextUtils.isEmpty(shopID)) {
                    comboListQueryBuilder = comboListQueryBuilder.where(Tbl_GoodsComboListDao.Properties.ShopID.eq(shopID));
                }
                goodSearchArray = comboListQueryBuilder.where(Tbl_GoodsComboListDao.Properties.ComboName.like("%" + fastFilter + "%"))
                        .where(Tbl_GoodsComboListDao.Properties.CompID.eq(compID),
                                Tbl_GoodsComboListDao.Properties.IsDelete.eq(0)).orderDesc(Tbl_GoodsComboListDao.Properties.CreateTime).list();
            } else {
                FlowBusUtil.INSTANCE.sendMainThread("observer.recharge.hasgood.searched.fromgoodcode");
            }

        } else {
            goodSearchArray = comboListQueryBuilder.where(Tbl_GoodsComboListDao.Properties.CompID.eq(compID),
                    Tbl_GoodsComboListDao.Properties.IsDelete.eq(0)).orderDesc(Tbl_GoodsComboListDao.Properties.CreateTime).list();
        }

        List<Tbl_GoodsList> returnArray = null;
        if (null != goodSearchArray && goodSearchArray.size() > 0) {
            returnArray = new ArrayList<>();
            for (Tbl_GoodsComboList info : goodSearchArray) {
                Tbl_GoodsList model = createGoodsFromGoodsCombo(compID, shopID, info);
                if (null != model) {
                    // 快速模糊查询的时候展示无库存的商品,除此之外不展示
                    if (null == fastFilter) {
                        // A combo is kept when it has stock, when the caller disables the stock
                        // filter, or when no part tracks stock (IsStockNum 0). Example: stock 0
                        // with IsStockNum 0 is kept, while stock 0 with IsStockNum 1 and
                        // filterStock false is dropped.
                        if ((model.getStockNum() > 0) || filterStock || model.getIsStockNum() == 0) {
                            returnArray.add(model);
                        }
                    } else {
                        returnArray.add(model);
                    }
                }
            }
        }

        if (null != returnArray && returnArray.size() > 0) {
            for (Tbl_GoodsList model : returnArray) {
                model.setStartPrice(model.getPrice());
                model.setStartSpecials(model.getSpecials());
            }
        }

        return returnArray;
    }

    /**
     * Builds the shared base goods query: gift flag, allowed shops, optional goods type with an
     * optional stock join, and an optional class with its direct children. Callers still add the
     * company, deleted-flag, code and ordering conditions. It is rebuilt from scratch whenever a
     * caller needs a second search, because greenDAO builders only accumulate conditions.
     */
    private static QueryBuilder getGoodsListQueryBuilder(int goodsType, String classID, boolean children, boolean isComboAndFilterStock, int isGift) {
        Tbl_MasterList masterModel = AppConfig.INSTANCE.getMasterInfo();
        String shopID = null;
        int compID = 0;
        if (null != masterModel) {
            shopID = masterModel.getShopID();
            compID = masterModel.getCompID();
        }
        Tbl_GoodsListDao goodsListDao = mManager.getSession().getTbl_GoodsListDao();
        QueryBuilder<Tbl_GoodsList> queryBuilder = null;
        // isGift 0 also admits rows with IsGift 3, while any other value must match exactly.
        // whereOr wraps the pair in one OR group that is ANDed with every later condition.
        if (isGift == 0) {
            queryBuilder = goodsListDao.queryBuilder().whereOr(Tbl_GoodsListDao.Properties.IsGift.eq(isGift), Tbl_GoodsListDao.Properties.IsGift.eq(3));
        } else {
            queryBuilder = goodsListDao.queryBuilder().where(Tbl_GoodsListDao.Properties.IsGift.eq(isGift));
        }
        // With no resolvable shop ids, no shop filter is added, so goods of every shop in the
        // table are eligible.
        String[] shopIDS = getQueryShopIDS(shopID);
        if (null != shopIDS && shopIDS.length > 0) {
            queryBuilder = queryBuilder.where(Tbl_GoodsListDao.Properties.ShopID.in(shopIDS));
        }
        // -1 means any goods type.
        if (-1 != goodsType) {
            queryBuilder = queryBuilder.where(Tbl_GoodsListDao.Properties.GoodsType.eq(goodsType));
            // For type-1 goods with the flag set, an inner join keeps only goods that have a stock
            // row for the current shop with StockNum other than 0. Goods with no stock row at all
            // drop out, and so do goods whose stock row holds exactly 0.
            if (goodsType == 1 && isComboAndFilterStock) {
                Join join = queryBuilder.join(Tbl_GoodsListDao.Properties.Id, Tbl_GoodsStockList.class, Tbl_GoodsStockListDao.Properties.GoodsID);
                join.where(Tbl_GoodsStockListDao.Properties.StockNum.notEq(0.0), Tbl_GoodsStockListDao.Properties.ShopID.eq(shopID));
            }
        }

        // With children true, the class and its direct subclasses are matched, one level deep
        // only. Example: class C1 with subclasses C11 and C12 gives GoodsClass IN (C11, C12, C1).
        // A class with no subclasses falls back to a plain equality test.
        if (null != classID) {
            if (children) {
                List<Tbl_GoodsClassList> subClassList = mManager.getSession().getTbl_GoodsClassListDao().queryBuilder()
                        .where(Tbl_GoodsClassListDao.Properties.ParentID.eq(classID),
                                Tbl_GoodsClassListDao.Properties.CompID.eq(compID))
                        .list();
                if (null != subClassList && subClassList.size() > 0) {
                    int index = 0;
                    // The array has one extra slot so the parent class id can be placed after all
                    // the subclass ids.
                    Object[] values = new Object[subClassList.size() + 1];
                    for (Tbl_GoodsClassList info : subClassList) {
                        values[index++] = info.getId();
                    }
                    values[index] = classID;
                    queryBuilder = queryBuilder.where(Tbl_GoodsListDao.Properties.GoodsClass.in(values));
                } else {
                    queryBuilder = queryBuilder.where(Tbl_GoodsListDao.Properties.GoodsClass.eq(classID));
                }
            } else {
                queryBuilder = queryBuilder.where(Tbl_GoodsListDao.Properties.GoodsClass.eq(classID));
            }
        }
        return queryBuilder;
    }

    //获得产品
    public static List<Tbl_GoodsList> getGoodsList(int goodsType, String classID, boolean children, String searchTxt, String fastFilter, int viewType, boolean isInit, int isGift) {
        // Main goods search. goodsType 5 is served from the combo table. Otherwise isInit doubles
        // as the stock-join flag of the base builder. A search text tries the goods code first,
        // then the secondary-code table, then a LIKE on GoodsName or NameCode. Afterwards every
        // type-1 good without a positive stock row in the current shop is removed, whatever the
        // negative-inventory setting. Any exception is logged and turns into null.
        try {
            LogUtils.v(" " + goodsType + "  " + classID + " " + children + "  " + fastFilter + "  " + viewType + "   isInit:" + isInit);
            if (null == mManager) {
                LogUtils.e(" manager is null  ");
                return null;
            }
            // With no master record, shopID stays null and compID 0. The company condition then
            // matches only rows stored with CompID 0.
            Tbl_MasterList masterModel = AppConfig.INSTANCE.getMasterInfo();
            String shopID = null;
            int compID = 0;
            if (null != masterModel) {
                shopID = masterModel.getShopID();
                compID = masterModel.getCompID();
            }

            // Type 5 selects combos. They come from getComboList with filterStock false, so isGift
            // and children do not apply to them.
            if (goodsType == 5) {
                return getComboList(compID, shopID, classID, fastFilter, viewType, false);
            }

            QueryBuilder goodsListQueryBuilder = getGoodsListQueryBuilder(goodsType, classID, children, isInit, isGift);

            List<Tbl_GoodsList> goodSearchArray = null;
            // The GoodsType notEq 2 condition excludes type-2 goods from every result of this
            // method. Results are ordered by Sort, then CreateTime, then Id, each descending.
            if (TextUtils.isEmpty(fastFilter)) {
                goodSearchArray = goodsListQueryBuilder.where(Tbl_GoodsListDao.Properties.GoodsType.notEq(2),
                        Tbl_GoodsListDao.Properties.CompID.eq(compID),
                        Tbl_GoodsListDao.Properties.IsDelete.eq(0)).orderDesc(Tbl_GoodsListDao.Properties.Sort).
                        orderDesc(Tbl_GoodsListDao.Properties.CreateTime).
                        orderDesc(Tbl_GoodsListDao.Properties.Id).list();
            } else {
                //先通过商品编码查询
                goodSearchArray = goodsListQueryBuilder.where(Tbl_GoodsListDao.Properties.GoodsCode.eq(fastFilter))
                        .where(Tbl_GoodsListDao.Properties.GoodsType.notEq(2),
                                Tbl_GoodsListDao.Properties.CompID.eq(compID),
                                Tbl_GoodsListDao.Properties.IsDelete.eq(0)).orderDesc(Tbl_GoodsListDao.Properties.Sort).
                                orderDesc(Tbl_GoodsListDao.Properties.CreateTime).
                                orderDesc(Tbl_GoodsListDao.Properties.Id).list();

                // Only the first secondary-code row for the text is used. Its goods id is then
                // looked up with a rebuilt query that matches IsGift exactly (no 3 alias) and adds
                // no goods-type filter.
                if (null == goodSearchArray || goodSearchArray.size() == 0) {
                    //检查二级编码关联表
                    String goodFourList = null;
                    List<Tbl_GoodsSecondaryCodeList> list = mManager.getSession().getTbl_GoodsSecondaryCodeListDao().queryBuilder().where(Tbl_GoodsSecondaryCodeListDao.Properties.SecondaryCode.eq(fastFilter),
                            Tbl_GoodsSecondaryCodeListDao.Properties.CompID.eq(compID)).list();
                    if (list != null && list.size() > 0) {
                        goodFourList = list.get(0).getGoodsId();
                        if (!TextUtils.isEmpty(goodFourList)) {
                            //根据goodid查寻到goodlist
                            goodsListQueryBuilder = mManager.getSession().getTbl_GoodsListDao().queryBuilder().where(Tbl_GoodsListDao.Properties.IsGift.eq(isGift));
                            // The secondary-code lookup applies the same shop set and class rules
                            // as the base builder, rebuilt inline.
                            String[] shopIDS = getQueryShopIDS(shopID);
                            if (null != shopIDS && shopIDS.length > 0) {
                                goodsListQueryBuilder = goodsListQueryBuilder.where(Tbl_GoodsListDao.Properties.ShopID.in(shopIDS));
                            }
                            if (!TextUtils.isEmpty(classID)) {
                                if (children) {
                                    List<Tbl_GoodsClassList> subClassList = mManager.getSession().getTbl_GoodsClassListDao().queryBuilder()
                                            .where(Tbl_GoodsClassListDao.Properties.ParentID.eq(classID),
                                                    Tbl_GoodsClassListDao.Properties.CompID.eq(compID))
                                            .list();
                                    if (null != subClassList && subClassList.size() > 0) {
                                        int index = 0;
                                        Object[] values = new Object[subClassList.size() + 1];
                                        for (Tbl_GoodsClassList info : subClassList) {
                                            values[index++] = info.getId();
                                        }
                                        values[index] = classID;
                                        goodsListQueryBuilder = goodsListQueryBuilder.where(Tbl_GoodsListDao.Properties.GoodsClass.in(values));
                                    } else {
                                        goodsListQueryBuilder = goodsListQueryBuilder.where(Tbl_GoodsListDao.Properties.GoodsClass.eq(classID));
                                    }
                                } else {
                                    goodsListQueryBuilder = goodsListQueryBuilder.where(Tbl_GoodsListDao.Properties.GoodsClass.eq(classID));
                                }
                            }
                            // The lookup is keyed by Id, so at most one row is expected. The
                            // ordering clauses only matter if duplicates exist across shops.
                            List<Tbl_GoodsList> codeGoodsArray = goodsListQueryBuilder.where(Tbl_GoodsListDao.Properties.CompID.eq(compID),
                                    Tbl_GoodsListDao.Properties.IsDelete.eq(0), Tbl_GoodsListDao.Properties.Id.eq(goodFourList))
                                    .orderDesc(Tbl_GoodsListDao.Properties.Sort)
                                    .orderDesc(Tbl_GoodsListDao.Properties.CreateTime)
                                    .orderDesc(Tbl_GoodsListDao.Properties.Id).list();

                            if (null != codeGoodsArray && codeGoodsArray.size() > 0) {
                                Tbl_GoodsList good = codeGoodsArray.get(0);
                                // isAllow only turns false for a type-1 good that tracks stock
                                // (IsStockNum not 0) while negative inventory is not allowed and
                                // the current shop has no positive stock row for it.
                                boolean isAllow = true;
                                //不允许负库存时需要检查该商品在本门店的库存
                                if (good.getGoodsType() == 1 && !AppConfig.INSTANCE.isAallowNegativeInventory() && good.getIsStockNum() != 0) {
                                    QueryBuilder<Tbl_GoodsStockList> builder = mManager.getSession().getTbl_GoodsStockListDao().queryBuilder();
                                    builder.where(Tbl_GoodsStockListDao.Properties.CompID.eq(compID), Tbl_GoodsStockListDao.Properties.ShopID.eq(shopID),
                                            Tbl_GoodsStockListDao.Properties.GoodsID.eq(goodFourList), Tbl_GoodsStockListDao.Properties.StockNum.gt(0));
                                    List<Tbl_GoodsStockList> list1 = builder.list();
                                    isAllow = list1 != null && list1.size() > 0 && list1.get(0).getStockNum() > 0;
                                }
                                if (isAllow) {
                                    if (null == goodSearchArray) {
                                        goodSearchArray = new ArrayList<>();
                                    } else {
                                        goodSearchArray.add(good);
                                    }
                                }
                            }
                        }
                    }
                }

                // The recharge-prefixed events report whether the code or secondary-code step
                // found anything. Only after a miss does the LIKE search on name and NameCode run.
                if (null != goodSearchArray && goodSearchArray.size() > 0) {
                    FlowBusUtil.INSTANCE.sendMainThread("observer.recharge.hasgood.searched.fromgoodcode");
                } else {
                    FlowBusUtil.INSTANCE.sendMainThread("observer.recharge.nogood.searched.fromgoodcode");

                    // A new base builder is required because the old one still holds the GoodsCode
                    // condition.
                    goodsListQueryBuilder = getGoodsListQueryBuilder(goodsType, classID, children, isInit, isGift);
                    goodSearchArray = goodsListQueryBuilder.whereOr(Tbl_GoodsListDao.Properties.GoodsName.like("%" + fastFilter + "%"),
                            Tbl_GoodsListDao.Properties.NameCode.like("%" + fastFilter + "%")
                    ).where(Tbl_GoodsListDao.Properties.GoodsType.notEq(2),
                            Tbl_GoodsListDao.Properties.CompID.eq(compID),
                            Tbl_GoodsListDao.Properties.IsDelete.eq(0)).orderDesc(Tbl_GoodsListDao.Properties.Sort).
                            orderDesc(Tbl_GoodsListDao.Properties.CreateTime).
                            orderDesc(Tbl_GoodsListDao.Properties.Id).list();
                }
            }

            // Post-filter: type-1 goods without a stock row above zero in the current shop are
            // removed in place. After remove(i), the next element shifts into slot i, so i and
            // length are both decremented to examine it. Example: [A (type 1, no stock), B]
            // removes A, i returns to 0, and B is checked with length 1.
            if (null != goodSearchArray && goodSearchArray.size() > 0) {
                int length = goodSearchArray.size();
                for (int i = 0; i < length; ++i) {
                    Tbl_GoodsList good = goodSearchArray.get(i);
                    if (good.getGoodsType() == 1) {
                        QueryBuilder<Tbl_GoodsStockList> builder = mManager.getSession().getTbl_GoodsStockListDao().queryBuilder();
                        builder.where(Tbl_GoodsStockListDao.Properties.CompID.eq(compID), Tbl_GoodsStockListDao.Properties.ShopID.eq(shopID),
                                Tbl_GoodsStockListDao.Properties.GoodsID.eq(good.getId()), Tbl_GoodsStockListDao.Properties.StockNum.gt(0));
                        List<Tbl_GoodsStockList> list = builder.list();
                        if (list == null || list.size() <= 0) {
                            --length;
                            goodSearchArray.remove(i);
                            --i;
                        }
                    }
                }
            }

            if (null != goodSearchArray && goodSearchArray.size() > 0) {
                for (Tbl_GoodsList model : goodSearchArray) {
                    model.setStartPrice(model.getPrice());
                    model.setStartSpecials(model.getSpecials());
                }
            }
            return goodSearchArray;
        } catch (Exception e) {
            LogUtils.e(e);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds the same base query as getGoodsListQueryBuilder, with one difference: isGift must
     * match exactly, so isGift 0 does not also admit IsGift 3.
     */
    private static QueryBuilder getCashierFragCodeSearchQueryBuilder(int goodsType, String classID, boolean children, boolean isComboAndFilterStock, int isGift) {
        Tbl_MasterList masterModel = AppConfig.INSTANCE.getMasterInfo();
        String shopID = null;
        int compID = 0;
        if (null != masterModel) {
            shopID = masterModel.getShopID();
            compID = masterModel.getCompID();
        }
        Tbl_GoodsListDao goodsListDao = mManager.getSession().getTbl_GoodsListDao();
        QueryBuilder<Tbl_GoodsList> queryBuilder = goodsListDao.queryBuilder().where(Tbl_GoodsListDao.Properties.IsGift.eq(isGift));

        String[] shopIDS = getQueryShopIDS(shopID);
        if (null != shopIDS && shopIDS.length > 0) {
            queryBuilder = queryBuilder.where(Tbl_GoodsListDao.Properties.ShopID.in(shopIDS));
        }
        if (-1 != goodsType) {
            queryBuilder = queryBuilder.where(Tbl_GoodsListDao.Properties.GoodsType.eq(goodsType));
            if (goodsType == 1 && isComboAndFilterStock) {
                Join join = queryBuilder.join(Tbl_GoodsListDao.Properties.Id, Tbl_GoodsStockList.class, Tbl_GoodsStockListDao.Properties.GoodsID);
                join.where(Tbl_GoodsStockListDao.Properties.StockNum.notEq(0.0), Tbl_GoodsStockListDao.Properties.ShopID.eq(shopID));
            }
        }

        if (null != classID) {
            if (children) {
                List<Tbl_GoodsClassList> subClassList = mManager.getSession().getTbl_GoodsClassListDao().queryBuilder()
                        .where(Tbl_GoodsClassListDao.Properties.ParentID.eq(classID),
                                Tbl_GoodsClassListDao.Properties.CompID.eq(compID))
                        .list();
                if (null != subClassList && subClassList.size() > 0) {
                    int index = 0;
                    Object[] values = new Object[subClassList.size() + 1];
                    for (Tbl_GoodsClassList info : subClassList) {
                        values[index++] = info.getId();
                    }
                    values[index] = classID;
                    queryBuilder = queryBuilder.where(Tbl_GoodsListDao.Properties.GoodsClass.in(values));
                } else {
                    queryBuilder = queryBuilder.where(Tbl_GoodsListDao.Properties.GoodsClass.eq(classID));
                }
            } else {
                queryBuilder = queryBuilder.where(Tbl_GoodsListDao.Properties.GoodsClass.eq(classID));
            }
        }
        return queryBuilder;
    }

    /**
     * Cashier search. Combos (goodsType 5) go through cashierGetComboList with the stock filter
     * disabled. Other goods try an exact goods code, then a LIKE on GoodsName or NameCode, with no
     * secondary-code step. It posts the unprefixed hit or miss events. The final stock filter
     * respects the negative-inventory setting and goods that track no stock, unlike getGoodsList.
     */
    public static List<Tbl_GoodsList> cashierFragCodeSearch(int goodsType, String classID, boolean children, String filter, String fastFilter, int viewType, boolean isFilterStock, int isGift) {
        if (null == mManager) {
            LogUtils.e(" manager is null  ");
            return null;
        }
        LogUtils.v(" " + goodsType + "  " + classID + " " + children + "  " + fastFilter + "  " + viewType + "   isInit:" + isFilterStock);
        Tbl_MasterList masterModel = AppConfig.INSTANCE.getMasterInfo();
        String shopID = null;
        int compID = 0;
        if (null != masterModel) {
            shopID = masterModel.getShopID();
            compID = masterModel.getCompID();
        }

        // Passing true as filterStock keeps every combo whose fastFilter is null, even one with no
        // stock.
        if (goodsType == 5) {
            return cashierGetComboList(compID, shopID, classID, fastFilter, viewType, true);
        }

        //获得queryBuilder
        QueryBuilder goodsListQueryBuilder = getGoodsListQueryBuilder(goodsType, classID, children, isFilterStock, isGift);

        List<Tbl_GoodsList> goodSearchArray = null;
        // Without search text, the list is ordered by Sort, CreateTime and Id, each descending.
        // The GoodsType notEq 2 condition excludes type-2 goods in every branch.
        if (TextUtils.isEmpty(fastFilter)) {
            goodSearchArray = goodsListQueryBuilder.where(Tbl_GoodsListDao.Properties.GoodsType.notEq(2),
                    Tbl_GoodsListDao.Properties.CompID.eq(compID),
                    Tbl_GoodsListDao.Properties.IsDelete.eq(0)).orderDesc(Tbl_GoodsListDao.Properties.Sort)
                    .orderDesc(Tbl_GoodsListDao.Properties.CreateTime)
                    .orderDesc(Tbl_GoodsListDao.Properties.Id).list();

        } else {
            //先通过商品编码查询, 查不到再按名称或助记码模糊查询
            goodSearchArray = goodsListQueryBuilder.where(Tbl_GoodsListDao.Properties.GoodsCode.eq(fastFilter))
                    .where(Tbl_GoodsListDao.Properties.GoodsType.notEq(2),
                            Tbl_GoodsListDao.Properties.CompID.eq(compID),
                            Tbl_GoodsListDao.Properties.IsDelete.eq(0)).orderDesc(Tbl_GoodsListDao.Properties.Sort).
                            orderDesc(Tbl_GoodsListDao.Properties.CreateTime).
                            orderDesc(Tbl_GoodsListDao.Properties.Id).list();

            // A code hit ends the search. Only a miss triggers the fuzzy name and NameCode search
            // on a freshly built base query.
            if (null != goodSearchArray && goodSearchArray.size() > 0) {
                FlowBusUtil.INSTANCE.sendMainThread("observer.hasgood.searched.fromgoodcode");
            } else {
                FlowBusUtil.INSTANCE.sendMainThread("observer.nogood.searched.fromgoodcode");

                goodsListQueryBuilder = getGoodsListQueryBuilder(goodsType, classID, children, isFilterStock, isGift);
                goodSearchArray = goodsListQueryBuilder.whereOr(Tbl_GoodsListDao.Properties.GoodsName.like("%" + fastFilter + "%"),
                        Tbl_GoodsListDao.Properties.NameCode.like("%" + fastFilter + "%")
                ).where(Tbl_GoodsListDao.Properties.GoodsType.notEq(2),
                        Tbl_GoodsListDao.Properties.CompID.eq(compID),
                        Tbl_GoodsListDao.Properties.IsDelete.eq(0)).orderDesc(Tbl_GoodsListDao.Properties.Sort).
                        orderDesc(Tbl_GoodsListDao.Properties.CreateTime).
                        orderDesc(Tbl_GoodsListDao.Properties.Id).list();
            }
        }

        if (null != goodSearchArray && goodSearchArray.size() > 0) {
            int length = goodSearchArray.size();
            for (int i = 0; i < length; ++i) {
                Tbl_GoodsList good = goodSearchArray.get(i);
                if (good.getGoodsType() == 1) {
                    boolean isAllow = false;
                    // A type-1 good is kept outright when negative inventory is allowed or it
                    // tracks no stock. Otherwise it needs a stock row above zero in the current
                    // shop. Example: IsStockNum 1 with stock 0 and negative inventory disallowed
                    // removes the good. The same good with negative inventory allowed stays.
                    if (AppConfig.INSTANCE.isAallowNegativeInventory() || good.getIsStockNum() == 0) {
                        isAllow = true;
                    } else {
                        QueryBuilder<Tbl_GoodsStockList> builder = mManager.getSession().getTbl_GoodsStockListDao().queryBuilder();
                        builder.where(Tbl_GoodsStockListDao.Properties.CompID.eq(compID), Tbl_GoodsStockListDao.Properties.ShopID.eq(shopID),
                                Tbl_GoodsStockListDao.Properties.GoodsID.eq(good.getId()), Tbl_GoodsStockListDao.Properties.StockNum.gt(0));
                        List<Tbl_GoodsStockList> list = builder.list();
                        if (list != null && list.size() > 0) {
                            isAllow = true;
                        }
                    }
                    if (!isAllow) {
                        --length;
                        goodSearchArray.remove(i);
                        --i;
                    }
                }
            }
        }

        if (null != goodSearchArray && goodSearchArray.size() > 0) {
            for (Tbl_GoodsList model : goodSearchArray) {
                model.setStartPrice(model.getPrice());
                model.setStartSpecials(model.getSpecials());
            }
        }

        return goodSearchArray;
    }

    /**
     * Single-query goods search. The base conditions are built inline like
     * getGoodsListQueryBuilder, and the search text is applied as one condition instead of staged
     * fallbacks, so no FlowBusUtil events are posted. Combos (goodsType 5) come from getComboList
     * with the stock filter disabled. The closing stock filter matches cashierFragCodeSearch.
     */
    public static List<Tbl_GoodsList> getFkcGoodsList(int goodsType, String classID, boolean children, String filter, String fastFilter, int viewType, boolean isFilterStock, int isGift) {
        LogUtils.f(" " + goodsType + "  " + classID + " " + children + "  " + fastFilter + "  " + viewType + "   isInit:" + isFilterStock);
        if (null == mManager) {
            LogUtils.e(" manager is null  ");
            return null;
        }
        Tbl_MasterList masterModel = AppConfig.INSTANCE.getMasterInfo();
        String shopID = null;
        int compID = 0;
        if (null != masterModel) {
            shopID = masterModel.getShopID();
            compID = masterModel.getCompID();
        }

        if (goodsType == 5) {
            return getComboList(compID, shopID, classID, fastFilter, viewType, true);
        }

        //获得queryBuilder
        Tbl_GoodsListDao goodsListDao = mManager.getSession().getTbl_GoodsListDao();
        QueryBuilder<Tbl_GoodsList> queryBuilder = null;
        // The gift rule matches getGoodsListQueryBuilder: isGift 0 also accepts IsGift 3.
        if (isGift == 0) {
            queryBuilder = goodsListDao.queryBuilder().whereOr(Tbl_GoodsListDao.Properties.IsGift.eq(isGift), Tbl_GoodsListDao.Properties.IsGift.eq(3));
        } else {
            queryBuilder = goodsListDao.queryBuilder().where(Tbl_GoodsListDao.Properties.IsGift.eq(isGift));
        }
        String[] shopIDS = getQueryShopIDS(shopID);
        if (null != shopIDS && shopIDS.length > 0) {
            queryBuilder = queryBuilder.where(Tbl_GoodsListDao.Properties.ShopID.in(shopIDS));
        }
        if (-1 != goodsType) {
            queryBuilder = queryBuilder.where(Tbl_GoodsListDao.Properties.GoodsType.eq(goodsType));
            // isFilterStock adds the inner join to the current shop's stock rows for type-1 goods,
            // as in the shared builder.
            if (goodsType == 1 && isFilterStock) {
                Join join = queryBuilder.join(Tbl_GoodsListDao.Properties.Id, Tbl_GoodsStockList.class, Tbl_GoodsStockListDao.Properties.GoodsID);
                join.where(Tbl_GoodsStockListDao.Properties.StockNum.notEq(0.0), Tbl_GoodsStockListDao.Properties.ShopID.eq(shopID));
            }
        }

        if (null != classID) {
            if (children) {
                List<Tbl_GoodsClassList> subClassList = mManager.getSession().getTbl_GoodsClassListDao().queryBuilder()
                        .where(Tbl_GoodsClassListDao.Properties.ParentID.eq(classID),
                                Tbl_GoodsClassListDao.Properties.CompID.eq(compID))
                        .list();
                if (null != subClassList && subClassList.size() > 0) {
                    int index = 0;
                    Object[] values = new Object[subClassList.size() + 1];
                    for (Tbl_GoodsClassList info : subClassList) {
                        values[index++] = info.getId();
                    }
                    values[index] = classID;
                    queryBuilder = queryBuilder.where(Tbl_GoodsListDao.Properties.GoodsClass.in(values));
                } else {
                    queryBuilder = queryBuilder.where(Tbl_GoodsListDao.Properties.GoodsClass.eq(classID));
                }
            } else {
                queryBuilder = queryBuilder.where(Tbl_GoodsListDao.Properties.GoodsClass.eq(classID));
            }
        }
        // viewType 1 matches the text as an exact goods code or as a substring of GoodsName or
        // NameCode, in one OR group. Any other viewType requires an exact goods code. That OR
        // group is ANDed with the gift OR group added earlier.
        if (fastFilter != null && fastFilter.length() > 0) {
            if (viewType == 1) {
                queryBuilder = queryBuilder.whereOr(Tbl_GoodsListDao.Properties.GoodsCode.eq(fastFilter),
                        Tbl_GoodsListDao.Properties.GoodsName.like("%" + fastFilter + "%"),
                        Tbl_GoodsListDao.Properties.NameCode.like("%" + fastFilter + "%"));
            } else {
                queryBuilder = queryBuilder.where(Tbl_GoodsListDao.Properties.GoodsCode.eq(fastFilter));
            }
        }

        // Type-2 goods are excluded here as in the other goods searches. The order is Sort,
        // CreateTime, Id, each descending.
        List<Tbl_GoodsList> goodSearchArray = queryBuilder.where(Tbl_GoodsListDao.Properties.GoodsType.notEq(2),
                Tbl_GoodsListDao.Properties.CompID.eq(compID),
                Tbl_GoodsListDao.Properties.IsDelete.eq(0)).orderDesc(Tbl_GoodsListDao.Properties.Sort)
                .orderDesc(Tbl_GoodsListDao.Properties.CreateTime)
                .orderDesc(Tbl_GoodsListDao.Properties.Id).list();

        // Same in-place removal as cashierFragCodeSearch, with the index and length stepped back
        // after each removal.
        if (null != goodSearchArray && goodSearchArray.size() > 0) {
            int length = goodSearchArray.size();
            for (int i = 0; i < length; ++i) {
                Tbl_GoodsList good = goodSearchArray.get(i);
                if (good.getGoodsType() == 1) {
                    boolean isAllow = false;
                    if (AppConfig.INSTANCE.isAallowNegativeInventory() || good.getIsStockNum() == 0) {
                        isAllow = true;
                    } else {
                        QueryBuilder<Tbl_GoodsStockList> builder = mManager.getSession().getTbl_GoodsStockListDao().queryBuilder();
                        builder.where(Tbl_GoodsStockListDao.Properties.CompID.eq(compID), Tbl_GoodsStockListDao.Properties.ShopID.eq(shopID),
                                Tbl_GoodsStockListDao.Properties.GoodsID.eq(good.getId()), Tbl_GoodsStockListDao.Properties.StockNum.gt(0));
                        List<Tbl_GoodsStockList> list = builder.list();
                        if (list != null && list.size() > 0) {
                            isAllow = true;
                        }
                    }
                    if (!isAllow) {
                        --length;
                        goodSearchArray.remove(i);
                        --i;
                    }
                }
            }
        }

        if (null != goodSearchArray && goodSearchArray.size() > 0) {
            for (Tbl_GoodsList model : goodSearchArray) {
                model.setStartPrice(model.getPrice());
                model.setStartSpecials(model.getSpecials());
            }
        }

        return goodSearchArray;
    }

    /**
     * Returns every time rule for the goods id, without any company or shop condition.
     */
    public static List<Tbl_GoodsTimeRuleList> getTimeProductRule(String goodID) {
        ArrayList<Tbl_GoodsTimeRuleList> datas = (ArrayList<Tbl_GoodsTimeRuleList>) GreendaoManage.getInstance().getSession().getTbl_GoodsTimeRuleListDao().queryBuilder()
                .where(Tbl_GoodsTimeRuleListDao.Properties.GoodsID.eq(goodID)).list();
        return datas;
    }

    /**
     * Returns the reservation items of one shop, unordered.
     */
    public static List<Tbl_ResItemList> getRestItemList(String shopId) {
        ArrayList<Tbl_ResItemList> datas = (ArrayList<Tbl_ResItemList>) GreendaoManage.getInstance().getSession().getTbl_ResItemListDao().queryBuilder()
                .where(Tbl_ResItemListDao.Properties.ShopID.eq(shopId)).list();
        return datas;
    }

    /**
     * Returns the shop's technicians whose Projects text contains projectID. The test is a plain
     * substring check on the whole text, not a split on separators.
     */
    public static List<Tbl_ResTechnicianList> getResTechnicianList(String shopId, String projectID) {
        ArrayList<Tbl_ResTechnicianList> allDatas = (ArrayList<Tbl_ResTechnicianList>) GreendaoManage.getInstance().getSession().getTbl_ResTechnicianListDao().queryBuilder()
                .where(Tbl_ResTechnicianListDao.Properties.ShopID.eq(shopId)).list();
        ArrayList<Tbl_ResTechnicianList> list = new ArrayList<>();
        if (null != allDatas && allDatas.size() > 0) {
            for (Tbl_ResTechnicianList data : allDatas) {
                String projects = data.getProjects();
                if (!TextUtils.isEmpty(projects) && projects.contains(projectID)) {
                    list.add(data);
                }
            }
        }
        return list;
    }

    // 先按规格编码查找, 再查二级编码, 都查不到时走 cashierFragCodeSearch
    public static List<Tbl_GoodsList> getGoodsListSupportSpecsNO(boolean needPresentNewSpecsType, int goodsType, String classID, boolean children, String filter, String fastFilter,
                                                                 int viewType, boolean isFilterStock, boolean isInit, int isGift, DataProcessResultCallback callback) {
        // Spec-aware search, only for goodsType -1 or 1 with non-empty search text. Other types,
        // and an empty text, go straight to cashierFragCodeSearch at the end, with isInit passed
        // on as its stock flag. When exactly one spec code matches and yields one good, the
        // callback also receives the spec details.
        List<Tbl_GoodsList> goodSearchArray = null;
        if ((-1 == goodsType) || (goodsType == 1)) {
            Tbl_MasterList masterModel = AppConfig.INSTANCE.getMasterInfo();
            String shopID = null;
            int compID = 0;
            if (null != masterModel) {
                shopID = masterModel.getShopID();
                compID = masterModel.getCompID();
            }

            if (null != fastFilter && fastFilter.length() > 0) {
                List<Tbl_SpecsList> specsList = null;
                boolean isAddHasAddArray = false;
                // With isFilterStock set, the spec-code step is skipped and the search starts at
                // the secondary-code table.
                if (!isFilterStock) {
                    //先按规格编码查询
                    specsList = mManager.getSession().getTbl_SpecsListDao().queryBuilder().where(Tbl_SpecsListDao.Properties.SpecsNo.eq(fastFilter),
                            Tbl_SpecsListDao.Properties.CompID.eq(compID),
                            Tbl_SpecsListDao.Properties.IsDelete.eq(0)).list();
                }
                // Each matching spec needs a stock row above zero for its goods and spec in the
                // current shop. endStockNum ends up holding the stock of the last such spec that
                // had stock.
                if (null != specsList && specsList.size() > 0) {
                    double endStockNum = 0;
                    Tbl_GoodsList resultGood = null;
                    //查询某个商品的库存信息
                    for (Tbl_SpecsList spectInfo : specsList) {
                        QueryBuilder<Tbl_GoodsStockList> builder = mManager.getSession().getTbl_GoodsStockListDao().queryBuilder();
                        builder.where(Tbl_GoodsStockListDao.Properties.CompID.eq(compID),
                                Tbl_GoodsStockListDao.Properties.ShopID.eq(shopID),
                                Tbl_GoodsStockListDao.Properties.GoodsID.eq(spectInfo.getGoodsId()),
                                Tbl_GoodsStockListDao.Properties.SpecsId.eq(spectInfo.getId()),
                                Tbl_GoodsStockListDao.Properties.StockNum.gt(0));

                        List<Tbl_GoodsStockList> goodStockInfoArray = builder.list();
                        if (null != goodStockInfoArray && goodStockInfoArray.size() > 0) {
                            Tbl_GoodsStockList goodStockInfo = goodStockInfoArray.get(0);
                            endStockNum = goodStockInfo.getStockNum();
                            // The spec's goods must also pass the usual scope checks: exact gift
                            // flag, allowed shops, type 1, class with optional subclasses, company
                            // and not deleted.
                            QueryBuilder<Tbl_GoodsList> goodsListQueryBuilder = mManager.getSession().getTbl_GoodsListDao().queryBuilder().where(Tbl_GoodsListDao.Properties.IsGift.eq(isGift));
                            String[] shopIDS = getQueryShopIDS(shopID);
                            if (null != shopIDS && shopIDS.length > 0) {
                                goodsListQueryBuilder = goodsListQueryBuilder.where(Tbl_GoodsListDao.Properties.ShopID.in(shopIDS));
                            }
                            goodsListQueryBuilder = goodsListQueryBuilder.where(Tbl_GoodsListDao.Properties.GoodsType.eq(1));

                            if (null != classID) {
                                if (children) {
                                    List<Tbl_GoodsClassList> subClassList = mManager.getSession().getTbl_GoodsClassListDao().queryBuilder()
                                            .where(Tbl_GoodsClassListDao.Properties.ParentID.eq(classID),
                                                    Tbl_GoodsClassListDao.Properties.CompID.eq(compID))
                                            .list();
                                    if (null != subClassList && subClassList.size() > 0) {
                                        int index = 0;
                                        Object[] values = new Object[subClassList.size() + 1];
                                        for (Tbl_GoodsClassList info : subClassList) {
                                            values[index++] = info.getId();
                                        }
                                        values[index] = classID;
                                        goodsListQueryBuilder = goodsListQueryBuilder.where(Tbl_GoodsListDao.Properties.GoodsClass.in(values));
                                    } else {
                                        goodsListQueryBuilder = goodsListQueryBuilder.where(Tbl_GoodsListDao.Properties.GoodsClass.eq(classID));
                                    }
                                } else {
                                    goodsListQueryBuilder = goodsListQueryBuilder.where(Tbl_GoodsListDao.Properties.GoodsClass.eq(classID));
                                }
                            }

                            List<Tbl_GoodsList> array = goodsListQueryBuilder.where(Tbl_GoodsListDao.Properties.CompID.eq(compID),
                                    Tbl_GoodsListDao.Properties.IsDelete.eq(0), Tbl_GoodsListDao.Properties.Id.eq(spectInfo.getGoodsId()))
                                    .orderDesc(Tbl_GoodsListDao.Properties.CreateTime).list();

                            // The first hit creates the list. Later hits skip a good that is
                            // already present, so two in-stock specs of the same good produce one
                            // row. resultGood ends as the last good actually added.
                            if ((null != array) && (array.size() > 0)) {
                                //此处进行判断原数组是否有此数据 如果有，略过
                                boolean isAdd = true;
                                if (null == goodSearchArray) {
                                    goodSearchArray = new ArrayList<Tbl_GoodsList>();
                                } else if (!isAddHasAddArray) {
                                    goodSearchArray.clear();
                                } else {
                                    for (Tbl_GoodsList check : goodSearchArray) {
                                        if (check.getId().equals(spectInfo.getGoodsId())) {
                                            isAdd = false;
                                            break;
                                        }
                                    }
                                }

                                if (isAdd) {
                                    resultGood = array.get(0);
                                    goodSearchArray.add(resultGood);
                                }

                                isAddHasAddArray = true;
                            }
                        }
                    }
                    // The callback runs only for a single spec that produced a single good. It
                    // receives the good list, that good, a GoodsSpecsInfo (or null), and the spec
                    // value names joined by commas. Example: values Large and Hot give
                    // "Large,Hot". If the detail JSON is null, fails to parse, or is empty, the
                    // model stays null and the text empty, but the callback is still called.
                    if (null != goodSearchArray && goodSearchArray.size() == 1 && specsList.size() == 1 && null != callback) {
                        Tbl_SpecsList testSpecesModel = specsList.get(0);
                        String _specesTxt = "";
                        String _specesDetail = testSpecesModel.getSpecsDetail();
                        GoodsSpecsInfo specesModel = null;
                        if (null != _specesDetail) {
                            List<SpecsGoodsBean> _goodsSpecsInfo = null;
                            try {
                                Gson gson = new Gson();
                                // SpecsDetail holds a JSON array of SpecsGoodsBean, the same
                                // format that getGoodsSpecsInfo compares against.
                                _goodsSpecsInfo = gson.fromJson(_specesDetail, new TypeToken<List<SpecsGoodsBean>>() {
                                }.getType());
                                if (null != _goodsSpecsInfo && _goodsSpecsInfo.size() > 0) {
                                    for (SpecsGoodsBean info : _goodsSpecsInfo) {
                                        if (_specesTxt.length() > 0) {
                                            _specesTxt += ",";
                                        }
                                        _specesTxt += info.getSpecsValueName();
                                    }
                                    specesModel = new GoodsSpecsInfo();
                                    specesModel.setSpecsID(testSpecesModel.getId());
                                    specesModel.setSpecsNo(testSpecesModel.getSpecsNo());
                                    specesModel.setPrice(testSpecesModel.getPrice());
                                    specesModel.setSpecials(testSpecesModel.getSpecials());
                                    // The stock reported is the one found during the spec loop,
                                    // which for a single spec is that spec's own positive stock.
                                    specesModel.setStockNum(endStockNum);

                                }

                            } catch (Exception ex) {
                                ex.printStackTrace();

                            }
                        }

                        callback.setSpecsInfo(goodSearchArray, resultGood, specesModel, _specesTxt);
                    }
                }

                // The secondary-code step runs only when no spec hit produced a good. It uses the
                // first secondary-code row for the text and looks its good up with an exact gift
                // flag and no goods-type filter.
                if (!isAddHasAddArray) {
                    //检查二级编码关联表
                    String goodFourList = null;
                    List<Tbl_GoodsSecondaryCodeList> list = mManager.getSession().getTbl_GoodsSecondaryCodeListDao().queryBuilder().where(Tbl_GoodsSecondaryCodeListDao.Properties.SecondaryCode.eq(fastFilter),
                            Tbl_GoodsSecondaryCodeListDao.Properties.CompID.eq(compID)).list();
                    if (null != list && list.size() > 0) {
                        goodFourList = list.get(0).getGoodsId();
                        if (!TextUtils.isEmpty(goodFourList)) {
                            //根据goodid查寻到goodlist
                            QueryBuilder<Tbl_GoodsList> goodsListQueryBuilder = mManager.getSession().getTbl_GoodsListDao().queryBuilder().where(Tbl_GoodsListDao.Properties.IsGift.eq(isGift));
                            String[] shopIDS = getQueryShopIDS(shopID);
                            if (null != shopIDS && shopIDS.length > 0) {
                                goodsListQueryBuilder = goodsListQueryBuilder.where(Tbl_GoodsListDao.Properties.ShopID.in(shopIDS));
                            }
                            if (null != classID) {
                                if (children) {
                                    List<Tbl_GoodsClassList> subClassList = mManager.getSession().getTbl_GoodsClassListDao().queryBuilder()
                                            .where(Tbl_GoodsClassListDao.Properties.ParentID.eq(classID),
                                                    Tbl_GoodsClassListDao.Properties.CompID.eq(compID))
                                            .list();
                                    if (null != subClassList && subClassList.size() > 0) {
                                        int index = 0;
                                        Object[] values = new Object[subClassList.size() + 1];
                                        for (Tbl_GoodsClassList info : subClassList) {
                                            values[index++] = info.getId();
                                        }
                                        values[index] = classID;
                                        goodsListQueryBuilder = goodsListQueryBuilder.where(Tbl_GoodsListDao.Properties.GoodsClass.in(values));
                                    } else {
                                        goodsListQueryBuilder = goodsListQueryBuilder.where(Tbl_GoodsListDao.Properties.GoodsClass.eq(classID));
                                    }
                                } else {
                                    goodsListQueryBuilder = goodsListQueryBuilder.where(Tbl_GoodsListDao.Properties.GoodsClass.eq(classID));
                                }
                            }

                            List<Tbl_GoodsList> codeGoodsArray = goodsListQueryBuilder.where(Tbl_GoodsListDao.Properties.CompID.eq(compID),
                                    Tbl_GoodsListDao.Properties.IsDelete.eq(0), Tbl_GoodsListDao.Properties.Id.eq(goodFourList))
                                    .orderDesc(Tbl_GoodsListDao.Properties.CreateTime).list();
                            if (null != codeGoodsArray && codeGoodsArray.size() > 0) {
                                Tbl_GoodsList good = codeGoodsArray.get(0);
                                //不允许负库存时需要检查该商品在本门店的库存
                                boolean isAllow = true;
                                // The same stock rule as getGoodsList's secondary-code step: only
                                // a type-1 good that tracks stock, under a no-negative-inventory
                                // setting, needs a positive stock row in the current shop.
                                if (good.getGoodsType() == 1 && !AppConfig.INSTANCE.isAallowNegativeInventory() && good.getIsStockNum() != 0) {
                                    QueryBuilder<Tbl_GoodsStockList> builder = mManager.getSession().getTbl_GoodsStockListDao().queryBuilder();
                                    builder.where(Tbl_GoodsStockListDao.Properties.CompID.eq(compID), Tbl_GoodsStockListDao.Properties.ShopID.eq(shopID),
                                            Tbl_GoodsStockListDao.Properties.GoodsID.eq(goodFourList), Tbl_GoodsStockListDao.Properties.StockNum.gt(0));
                                    List<Tbl_GoodsStockList> list1 = builder.list();
                                    isAllow = list1 != null && list1.size() > 0 && list1.get(0).getStockNum() > 0;
                                }

                                if (isAllow) {
                                    if (null == goodSearchArray) {
                                        goodSearchArray = new ArrayList<Tbl_GoodsList>();
                                    } else if (!isAddHasAddArray) {
                                        goodSearchArray.clear();
                                    }
                                    goodSearchArray.add(good);
                                }
                            }
                        }
                    }

                    // Only a hit is announced here. On a miss the method falls through to
                    // cashierFragCodeSearch, which posts its own hit or miss event.
                    if (null != goodSearchArray && goodSearchArray.size() > 0) {
                        FlowBusUtil.INSTANCE.sendMainThread("observer.hasgood.searched.fromgoodcode");
                    }
                }
            }
        }
        // Any empty outcome, including every goods type other than -1 and 1, is delegated to
        // cashierFragCodeSearch, which repeats the code and name searches.
        if (null == goodSearchArray || goodSearchArray.size() == 0) {
            return cashierFragCodeSearch(goodsType, classID, children, filter, fastFilter, viewType, isInit, isGift);
        }
        return goodSearchArray;
    }

    /**
     * Loads one good by id. When shopID is null, both shop and company are taken from the master
     * record, overriding the compID argument. Combos (type 5) are matched on their exact shop and
     * converted with createGoodsFromGoodsCombo. Other goods are searched across the allowed shop
     * set with an exact gift flag. unique() expects at most one matching row.
     */
    public static Tbl_GoodsList getGoodsInfo(int compID, String shopID, String goodID, int goodsType, int isGift) {
        Tbl_GoodsList goodsModel = null;

        if (null == shopID) {
            Tbl_MasterList masterModel = AppConfig.INSTANCE.getMasterInfo();
            if (null != masterModel) {
                shopID = masterModel.getShopID();
                compID = masterModel.getCompID();
            }
        }

        // processComboDetail calls this method for each part of a combo, so a part of type 5 leads
        // back here and nested combos are priced recursively.
        if (goodsType == 5) {
            Tbl_GoodsComboList comboInfo = mManager.getSession().getTbl_GoodsComboListDao().queryBuilder()
                    .where(Tbl_GoodsComboListDao.Properties.Id.eq(goodID),
                            Tbl_GoodsComboListDao.Properties.CompID.eq(compID),
                            Tbl_GoodsComboListDao.Properties.ShopID.eq(shopID),
                            Tbl_GoodsComboListDao.Properties.IsDelete.eq(0))
                    .unique();
            if (null != comboInfo) {
                goodsModel = createGoodsFromGoodsCombo(compID, shopID, comboInfo);
            }
        } else {
            QueryBuilder<Tbl_GoodsList> queryBuilder = mManager.getSession().getTbl_GoodsListDao().queryBuilder().where(Tbl_GoodsListDao.Properties.IsGift.eq(isGift));
            String[] shopIDS = getQueryShopIDS(shopID);
            if (null != shopIDS && shopIDS.length > 0) {
                queryBuilder = queryBuilder.where(Tbl_GoodsListDao.Properties.ShopID.in(shopIDS));
            }
            goodsModel = queryBuilder.where(Tbl_GoodsListDao.Properties.Id.eq(goodID),
                    Tbl_GoodsListDao.Properties.CompID.eq(compID),
                    Tbl_GoodsListDao.Properties.IsDelete.eq(0))
                    .unique();
        }

        return goodsModel;
    }

    /**
     * Finds the spec of a good whose value set equals the requested key and value pairs, in any
     * order. Example: a request for {k1:v2, k3:v1} matches a spec whose detail lists {k3:v1,
     * k1:v2}, while a spec with three pairs is skipped by the size check. The first matching spec
     * wins. Its stock comes from the current shop's stock row for that spec, not filtered to
     * positive values, and is left unset when no row exists.
     */
    public static GoodsSpecsInfo getGoodsSpecsInfo(int compID, String shopID, String goodID, ArrayList<SpecsGoodsBean> specsGoodsInfoArray) {
        GoodsSpecsInfo specesModel = null;
        if (null == goodID || null == specsGoodsInfoArray || specsGoodsInfoArray.size() <= 0) {
            return null;
        }

        Tbl_MasterList masterModel = null;
        // As in getGoodsInfo, only a null shopID triggers the fallback to the master record, and
        // then the company comes from it too.
        if (null == shopID) {
            masterModel = AppConfig.INSTANCE.getMasterInfo();
            if (null != masterModel) {
                shopID = masterModel.getShopID();
                compID = masterModel.getCompID();
            }
        }

        //根据goodid搜索该商品的规格
        List<Tbl_SpecsList> allSpecesArray = mManager.getSession().getTbl_SpecsListDao().queryBuilder()
                .where(Tbl_SpecsListDao.Properties.GoodsId.eq(goodID), Tbl_SpecsListDao.Properties.CompID.eq(compID),
                        Tbl_SpecsListDao.Properties.IsDelete.eq(0)).list();
        // A good without undeleted specs yields null, the same as invalid arguments.
        if (null == allSpecesArray || allSpecesArray.size() <= 0) {
            return null;
        }
        for (Tbl_SpecsList info : allSpecesArray) {
            String _specesDetail = info.getSpecsDetail();
            if (null != _specesDetail) {
                List<SpecsGoodsBean> _goodsSpecsInfo = null;
                try {
                    Gson gson = new Gson();
                    _goodsSpecsInfo = gson.fromJson(_specesDetail, new TypeToken<List<SpecsGoodsBean>>() {
                    }.getType());
                    if (null != _goodsSpecsInfo && _goodsSpecsInfo.size() > 0) {
                        // Equal sizes plus every requested pair being found amounts to set
                        // equality, as long as neither side repeats a pair.
                        if (_goodsSpecsInfo.size() != specsGoodsInfoArray.size()) {
                            continue;
                        }
                        boolean isSame = true;
                        for (SpecsGoodsBean itemModel : specsGoodsInfoArray) {
                            boolean hasFind = false;
                            // A requested item with a null key or value id can never be found, so
                            // it makes the spec a non-match.
                            if ((null != itemModel.getSpecsKeyID()) && (null != itemModel.getSpecsValueID())) {
                                for (SpecsGoodsBean iterItemModel : _goodsSpecsInfo) {
                                    if ((null != iterItemModel.getSpecsKeyID()) && (null != iterItemModel.getSpecsValueID()) &&
                                            itemModel.getSpecsKeyID().equals(iterItemModel.getSpecsKeyID()) && itemModel.getSpecsValueID().equals(iterItemModel.getSpecsValueID())) {
                                        hasFind = true;
                                        break;
                                    }
                                }
                            }
                            if (!hasFind) {
                                isSame = false;
                                break;
                            }
                        }
                        if (isSame) {
                            specesModel = new GoodsSpecsInfo();
                            specesModel.setSpecsID(info.getId());
                            specesModel.setSpecsNo(info.getSpecsNo());
                            specesModel.setPrice(info.getPrice());
                            specesModel.setSpecials(info.getSpecials());

                            // Unlike the search methods, this lookup does not require StockNum
                            // above zero, so zero or negative stock is reported as it is.
                            List<Tbl_GoodsStockList> goodStockInfoArray = mManager.getSession().getTbl_GoodsStockListDao().queryBuilder()
                                    .where(Tbl_GoodsStockListDao.Properties.CompID.eq(compID),
                                            Tbl_GoodsStockListDao.Properties.ShopID.eq(shopID),
                                            Tbl_GoodsStockListDao.Properties.GoodsID.eq(goodID),
                                            Tbl_GoodsStockListDao.Properties.SpecsId.eq(info.getId()))
                                    .list();
                            if (null != goodStockInfoArray && goodStockInfoArray.size() > 0) {
                                specesModel.setStockNum(goodStockInfoArray.get(0).getStockNum());
                            }
                            break;
                        }

                    }

                } catch (Exception ex) {
                    // A spec whose detail cannot be parsed is skipped, and the search goes on with
                    // the next spec.
                    ex.printStackTrace();

                }
            }

        }
        return specesModel;
    }

    /**
     * Returns the raw ComboDetail JSON of one undeleted combo on its exact shop, or null if none
     * matches. As in getGoodsInfo, a null shopID is replaced by the master's shop and company.
     */
    public static String getComboGoodsDetail(int compID, String shopID, String comboID) {
        String detail = null;
        if (null == shopID) {
            Tbl_MasterList masterModel = AppConfig.INSTANCE.getMasterInfo();
            if (null != masterModel) {
                shopID = masterModel.getShopID();
                compID = masterModel.getCompID();
            }
        }
        Tbl_GoodsComboList comboInfo = mManager.getSession().getTbl_GoodsComboListDao().queryBuilder()
                .where(Tbl_GoodsComboListDao.Properties.Id.eq(comboID),
                        Tbl_GoodsComboListDao.Properties.CompID.eq(compID),
                        Tbl_GoodsComboListDao.Properties.ShopID.eq(shopID),
                        Tbl_GoodsComboListDao.Properties.IsDelete.eq(0))
                .unique();
        if (null != comboInfo) {
            detail = comboInfo.getComboDetail();
        }
        return detail;
    }

    public static double getComboGoodsPurchasePrice(String comboID) {
        return 0;
    }

    /**
     * Builds a two-level category tree from the company's goods classes, ordered by Sort then
     * CreateTime, both descending. Top-level classes are those with a null, empty or "0" parent.
     * Each other class is appended to its parent's child list through the map dic. Returns null
     * when there is no master record or no class.
     */
    public static ArrayList<ProductCategory> getGoodsCategory() {
        Tbl_MasterList master = AppConfig.INSTANCE.getMasterInfo();
        if (null == master) {
            LogUtils.e("   master is null ");
            return null;
        }
        // The order of this query decides the order of both the top-level list and each child
        // list, since entries are appended as rows are visited.
        List<Tbl_GoodsClassList> classes = GreendaoManage.getInstance().getSession().getTbl_GoodsClassListDao().queryBuilder().where(Tbl_GoodsClassListDao.Properties.CompID.eq(master.getCompID())).orderDesc(Tbl_GoodsClassListDao.Properties.Sort).orderDesc(Tbl_GoodsClassListDao.Properties.CreateTime).list();
        if (null == classes || classes.size() <= 0) {
            LogUtils.w(" 没有读取到数据！！！");
            return null;
        }
        ArrayList<ProductCategory> categories = new ArrayList<>();
        boolean isGetCanHe = false;
        Map<String, ArrayList<ProductCategory>> dic = new HashMap<>();
        int length = classes.size();
        for (int index = 0; index < length; ++index) {
            Tbl_GoodsClassList info = classes.get(index);
            String parentID = info.getParentID();
            // Top-level row. Its existing placeholder, if any, is completed below; otherwise a new
            // category with an empty child list is created.
            if (null == parentID || parentID.length() <= 0 || parentID.equals("0")) {
                String classID = info.getId();
                boolean isfound = false;
                if (!isGetCanHe) {
                    String className = info.getClassName();
                    // Only the first top-level class with this exact name is checked. If no
                    // shelved lunchbox exists for the current shop set, isfound is set and the
                    // class is left out of the tree.
                    if (null != className && className.equals("餐盒")) {
                        isGetCanHe = true;
                        // getLunchboxList does not filter on its first argument. With shelf flag 1
                        // it returns the shelved lunchboxes of the allowed shops, so this tests
                        // whether any shelved lunchbox exists at all.
                        List<Tbl_LunchboxList> cateList = getLunchboxList(classID, null, null, 0, 1);
                        if (null == cateList || cateList.size() == 0) { //没有餐盒时不显示餐盒分类
                            isfound = true;
                        }
                    }

                }

                if (!isfound) {
                    // A child row met earlier may already have created a placeholder for this id.
                    // Filling it in here keeps its collected children instead of adding a second
                    // entry.
                    for (ProductCategory searchTmp : categories) {
                        String findCID = searchTmp.getClassId();
                        if (null != findCID && findCID.equals(classID)) {
                            isfound = true;
                            searchTmp.setClassName(info.getClassName());
                            searchTmp.setParentId(parentID);
                            searchTmp.setSort(info.getSort());
                            searchTmp.setCreateTime(info.getCreateTime());
                            break;
                        }
                    }
                    if (!isfound) {
                        ProductCategory keyTmpCategory = new ProductCategory();
                        keyTmpCategory.setClassName(info.getClassName());
                        keyTmpCategory.setClassId(classID);
                        keyTmpCategory.setParentId(parentID);
                        keyTmpCategory.setSort(info.getSort());
                        keyTmpCategory.setCreateTime(info.getCreateTime());
                        if (null != classID) {
                            ArrayList<ProductCategory> listArr = new ArrayList<ProductCategory>();
                            keyTmpCategory.setChildCategory(listArr);

                            dic.put(classID, listArr);

                        }
                        categories.add(keyTmpCategory);
                    }
                }

            } else {
                // A child met before its parent creates a placeholder whose ClassId and ParentId
                // are both the parent id, with no class name yet. Example: rows [X with parent P,
                // then P] give P a placeholder holding X, and the later P row fills in the name.
                ArrayList<ProductCategory> listArr = dic.get(parentID);
                if (null == listArr) {
                    //新建
                    ProductCategory keyTmpCategory = new ProductCategory();
                    keyTmpCategory.setClassId(parentID);
                    keyTmpCategory.setParentId(parentID);
                    keyTmpCategory.setSort(info.getSort());
                    keyTmpCategory.setCreateTime(info.getCreateTime());
                    listArr = new ArrayList<ProductCategory>();
                    keyTmpCategory.setChildCategory(listArr);
                    dic.put(parentID, listArr);
                    categories.add(keyTmpCategory);
                }

                // listArr is never null at this point, because a missing list was just created
                // above.
                if (null != listArr) {
                    ProductCategory category = new ProductCategory();
                    String classId = info.getId();
                    category.setClassName(info.getClassName());
                    category.setClassId(classId);
                    category.setParentId(parentID);
                    category.setSort(info.getSort());
                    category.setCreateTime(info.getCreateTime());
                    listArr.add(category);
                }
            }
        }

        return categories;
    }

    /**
     * Returns the first settings row. startInitDb inserts at most one, so on data loaded by it
     * this is the only row, or null when none was delivered.
     */
    public static Tbl_SysArguments getSysarguments() {
        //查询单一条
        List<Tbl_SysArguments> sysargumentsArr = GreendaoManage.getInstance().getSession().getTbl_SysArgumentsDao().loadAll();
        if (null != sysargumentsArr && sysargumentsArr.size() > 0) {
            return sysargumentsArr.get(0);
        }
        LogUtils.e(" return null  ");
        return null;
    }

    /**
     * unique() expects at most one shop per company and id.
     */
    public static Tbl_ShopList getShopInfo(int compID, String shopID) {
        return GreendaoManage.getInstance().getSession().getTbl_ShopListDao().queryBuilder().where(Tbl_ShopListDao.Properties.CompID.eq(compID), Tbl_ShopListDao.Properties.Id.eq(shopID)).unique();
    }

    /**
     * 获得主单
     */
    public static Tbl_MasterList getMasterInfo(String compCode, String account, String password) {
        // The company is resolved by its code and the account within that company. An unknown
        // company code gives null before the account is looked up.
        Tbl_CompList compModel = GreendaoManage.getInstance().getSession().getTbl_CompListDao().queryBuilder().where(Tbl_CompListDao.Properties.CompCode.eq(compCode)).unique();
        if (null == compModel) {
            return null;
        }
        return GreendaoManage.getInstance().getSession().getTbl_MasterListDao().queryBuilder().
                where(Tbl_MasterListDao.Properties.CompID.eq(compModel.getID()), Tbl_MasterListDao.Properties.UserAccount.eq(account)).unique();
    }

    /**
     * Looks up the company by its ID property, the same value that getMasterInfo passes on as
     * CompID.
     */
    public static Tbl_CompList getCompInfo(int compID) {
        //查询单一条
        return GreendaoManage.getInstance().getSession().getTbl_CompListDao().queryBuilder().where(Tbl_CompListDao.Properties.ID.eq(compID)).unique();
    }


    /**
     * Copies the commission plans of one model into a new ArrayList. Returns null when the table
     * has none for that model.
     */
    private static ArrayList<Tbl_CommissionPlanList> getCommissionplan(int model, String comissionType, String goodsClass, String goodsId, String flag) {
        QueryBuilder<Tbl_CommissionPlanList> comQueryBuilder = mManager.getSession().getTbl_CommissionPlanListDao().queryBuilder();
        if (null == comQueryBuilder) {
            return null;
        }
        comQueryBuilder.where(Tbl_CommissionPlanListDao.Properties.ComissionModel.eq(model));
        List<Tbl_CommissionPlanList> dataArr = comQueryBuilder.list();
        if (null == dataArr || dataArr.size() <= 0) {
            return null;
        }
        ArrayList<Tbl_CommissionPlanList> array = new ArrayList<>();
        for (int index = 0; index < dataArr.size(); ++index) {
            array.add(dataArr.get(index));
        }
        return array;
    }

    /**
     * Shop and member-level restriction check. A way value of 2 means only the comma-listed ids
     * qualify: an empty list or a null id fails, and a listed id passes. Example: LimitShop
     * "S1,S2" passes shop S2 and rejects S3. Any other way value adds no restriction. The split
     * does not trim, so "S1, S2" would not match S2.
     */
    private static boolean activityCanUse(Tbl_ActivityList activityModel, String levelID, String shopID) {
        if (activityModel.getLimitShopWay() == 2) {
            String limitShop = activityModel.getLimitShop();
            if (limitShop != null && limitShop.length() > 0) {
                if (shopID == null) {
                    return false;
                } else {
                    boolean isHasShopId = false;
                    //有限制门店
                    String[] arr = limitShop.split(",");
                    if (arr != null) {
                        for (int index = 0; index < arr.length; index++) {
                            String itemShopId = arr[index];
                            if (itemShopId.equals(shopID)) {
                                isHasShopId = true;
                                break;
                            }
                        }
                    }
                    if (!isHasShopId) {
                        return false;
                    }
                }
            } else {
                return false;
            }

        }

        // The level test works the same way as the shop test, using the member's level id.
        // getActivity passes null when there is no member, which fails any level-restricted
        // activity.
        if (activityModel.getLimitLevelWay() == 2) {
            String limitLevel = activityModel.getLimitLevel();
            if (limitLevel != null && limitLevel.length() > 0) {
                if (levelID == null) {
                    return false;
                } else {
                    boolean isHasLevel = false;
                    //有限制等级
                    String[] arr = limitLevel.split(",");
                    if (arr != null) {
                        for (int index = 0; index < arr.length; index++) {
                            String itemLevel = arr[index];
                            if (itemLevel.equals(levelID)) {
                                isHasLevel = true;
                                break;
                            }
                        }
                    }
                    if (!isHasLevel) {
                        return false;
                    }
                }
            } else {
                return false;
            }
        }

        return true;
    }

    /**
     * Date-rule check, then the shop and level check. ValidType 1 is an inclusive yyyyMMdd range:
     * stored numbers longer than eight digits are cut to their first eight. Type 2 lists weekdays
     * and type 3 lists days of the month. A parse failure or any other ValidType gives false.
     */
    private static boolean activityCanUse(Tbl_ActivityList activityModel, String shopID, MemberInfo memberModel, Date today, Calendar currentCalendar, SimpleDateFormat dateFormat) {
        switch (((int) activityModel.getValidType())) {
            case 1: {
                //持续一段时间
                try {
                    String startDateStr = "" + activityModel.getValidStartTime();
                    String endDateStr = "" + activityModel.getValidEndTime();
                    if (startDateStr.length() > 8) {
                        startDateStr = startDateStr.substring(0, 8);
                    }
                    if (endDateStr.length() > 8) {
                        endDateStr = endDateStr.substring(0, 8);
                    }
                    Date start = dateFormat.parse(startDateStr);
                    Date end = dateFormat.parse(endDateStr);
                    // today is midnight of the chosen day in the formatter's GMT+08 zone, and
                    // start and end are parsed with the same formatter, so an activity on its
                    // first or last day counts as valid.
                    if (today.compareTo(start) >= 0 && today.compareTo(end) <= 0) {
                        return activityCanUse(activityModel, (memberModel == null) ? null : memberModel.getLevelID(), shopID);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
            break;
            // Types 2 and 3 share one body and differ only in which calendar field is compared
            // with the ValidDays list.
            case 3://每月的x天
            case 2: { //每周的x天
                int dayOfWeek = -1;
                if (activityModel.getValidType() == 2) {
                    // Calendar counts Sunday as 1 through Saturday as 7. This maps the weekday to
                    // 0 for Sunday through 6 for Saturday, so Monday, which is 2, is compared as
                    // "1".
                    dayOfWeek = (int) currentCalendar.get(Calendar.DAY_OF_WEEK);
                    if (dayOfWeek == 1) {
                        dayOfWeek = 0;
                    } else {
                        dayOfWeek = dayOfWeek - 1;
                    }
                } else {
                    // Day of month is compared as is, 1 to 31, against the same comma list.
                    dayOfWeek = (int) currentCalendar.get(Calendar.DAY_OF_MONTH);
                }
                String validDays = activityModel.getValidDays();
                if (validDays != null) {
                    String weekCurValue = "" + dayOfWeek;
                    String[] arr = validDays.split(",");
                    for (int i = 0; i < arr.length; ++i) {
                        String str = arr[i];
                        if (null != str && str.equals(weekCurValue)) {
                            return activityCanUse(activityModel, (memberModel == null) ? null : memberModel.getLevelID(), shopID);
                        }
                    }
                }

            }
            break;

        }

        return false;
    }

    /**
     * Returns the enabled, undeleted activities of the company for type 1, 2 or 5 that pass the
     * date, shop and level checks for the given day. Type 2 needs a member and returns null
     * without one, and any other type returns null. _data, when positive, is a number whose first
     * eight digits are read as yyyyMMdd; zero or less means today.
     */
    public static ArrayList<Tbl_ActivityList> getActivity(int type, MemberInfo memberModel, long _data) {
        if (null == mManager) {
            LogUtils.e("   mManager is null ");
            return null;
        }
        Tbl_MasterList master = AppConfig.INSTANCE.getMasterInfo();
        QueryBuilder<Tbl_ActivityList> cashProActQueryBuilder = mManager.getSession().getTbl_ActivityListDao().queryBuilder();
        cashProActQueryBuilder.where(Tbl_ActivityListDao.Properties.CompID.eq(master.getCompID()),
                Tbl_ActivityListDao.Properties.IsEnable.eq(1), Tbl_ActivityListDao.Properties.IsDelete.eq(0));
        switch (type) {
            case 1: {
                cashProActQueryBuilder = cashProActQueryBuilder.where(Tbl_ActivityListDao.Properties.ActType.eq(1));
            }
            break;
            case 2: {
                if (null != memberModel) {
                    cashProActQueryBuilder = cashProActQueryBuilder.where(Tbl_ActivityListDao.Properties.ActType.eq(2));
                } else {
                    return null;
                }
            }
            break;
            case 5:
                cashProActQueryBuilder = cashProActQueryBuilder.where(Tbl_ActivityListDao.Properties.ActType.eq(5));
                break;
            default:
                cashProActQueryBuilder = null;
                break;
        }

        if (null == cashProActQueryBuilder) {
            return null;
        }
        List<Tbl_ActivityList> cashProActArr = cashProActQueryBuilder.list();
        if (null == cashProActArr) {
            return null;
        }

        ArrayList<Tbl_ActivityList> resultCashProActArr = new ArrayList<Tbl_ActivityList>();
        String curShopID = master.getShopID();
        Date today = null;
        Calendar currentCalendar = Calendar.getInstance();
        // The formatter is pinned to GMT+08, while currentCalendar uses the device's default zone.
        // Weekday and day-of-month checks read the calendar, and range checks use the formatter.
        SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd");
        fmt.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        try {
            // With eight or more digits, the calendar's date is moved to that day while its time
            // of day stays at now. The digits are then parsed into today.
            if (_data > 0) {
                String dateStr = "" + _data;
                int reallen = dateStr.length();
                if (reallen >= 8) {
                    if (reallen > 8) {
                        dateStr = dateStr.substring(0, 8);
                    }

                    // Calendar months count from 0, hence the minus one. Example: digits 5 and 6
                    // being 03 give Calendar.MONTH 2.
                    int year = Integer.valueOf(dateStr.substring(0, 4));
                    int month = Integer.valueOf(dateStr.substring(4, 6)) - 1;
                    int day = Integer.valueOf(dateStr.substring(6, 8));
                    currentCalendar.set(Calendar.YEAR, year);
                    currentCalendar.set(Calendar.MONTH, month);
                    currentCalendar.set(Calendar.DAY_OF_MONTH, day);
                }
                today = fmt.parse(dateStr);
            } else {
                // Formatting the current time and parsing it back drops the time of day, so today
                // is midnight of the current GMT+08 date.
                today = fmt.parse(fmt.format(new Date()));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        int tmppSize = cashProActArr.size();
        for (int index = 0; index < tmppSize; ++index) {
            Tbl_ActivityList info = cashProActArr.get(index);
            if (activityCanUse(info, curShopID, memberModel, today, currentCalendar, fmt)) {
                resultCashProActArr.add(info);
            }
        }

        return resultCashProActArr;
    }

    /**
     * Returns the company's undeleted staff classes, oldest first. Without a master record it
     * queries company 0.
     */
    public static List<Tbl_StaffClassList> getStaffClassList() {
        if (null == mManager) {
            LogUtils.e(" manager is null  ");
            return null;
        }
        int compID = 0;
        Tbl_MasterList masterModel = AppConfig.INSTANCE.getMasterInfo();
        if (null != masterModel) {
            compID = masterModel.getCompID();
        }
        List<Tbl_StaffClassList> staffClassListArray = mManager.getSession().getTbl_StaffClassListDao().queryBuilder().
                where(Tbl_StaffClassListDao.Properties.CompID.eq(compID), Tbl_StaffClassListDao.Properties.IsDelete.eq(0)).orderAsc(Tbl_StaffClassListDao.Properties.CreateTime).list();

        return staffClassListArray;
    }


    /***
     * 获得员工
     * @param isAll 所有门店的
     * @param keyword 搜索关键字
     * @return
     */
    public static List<Tbl_StaffList> getStaff(boolean isFkc, int type, boolean isAll, String keyword) {
        // Lists staff of the master's shop, or of every shop when isAll is set. It can narrow them
        // by a substring of StaffName or Mobile and by a role flag, orders them by ClassID, and
        // attaches each one's class name from the company's staff classes.
        Tbl_MasterList masterModel = AppConfig.INSTANCE.getMasterInfo();

        if (null == mManager) {
            LogUtils.e(" manager is null  ");
            return null;
        }
        QueryBuilder qb = null;
        if (isAll) {
            qb = mManager.getSession().getTbl_StaffListDao().queryBuilder();
        } else {
            qb = mManager.getSession().getTbl_StaffListDao().queryBuilder().where(Tbl_StaffListDao.Properties.ShopID.eq(masterModel.getShopID()));
        }
        if (null != keyword) {
            //进行模糊匹配
            qb = qb.whereOr(Tbl_StaffListDao.Properties.StaffName.like("%" + keyword + "%"), Tbl_StaffListDao.Properties.Mobile.like("%" + keyword + "%"));
        }
        // type 1 and 2 require IsPay 1, and type 3 requires IsCount 1. Zero or negative types add
        // no role filter, and so does any type above 3.
        if (type > 0) {
            switch (type) {
                case 0:
                    qb.where(Tbl_StaffListDao.Properties.IsReg.eq(1));
                    break;
                case 1:
                case 2:
                    qb.where(Tbl_StaffListDao.Properties.IsPay.eq(1));
                    break;
                case 3:
                    qb.where(Tbl_StaffListDao.Properties.IsCount.eq(1));
                    break;
                default:
                    break;
            }
        }

        // The ClassID ordering groups staff of the same class together.
        List<Tbl_StaffList> staffList = (List<Tbl_StaffList>) qb.orderAsc(Tbl_StaffListDao.Properties.ClassID).list();
        if (null != staffList) {
            List<Tbl_StaffClassList> staffClassList = mManager.getSession().getTbl_StaffClassListDao().queryBuilder().where(Tbl_StaffClassListDao.Properties.CompID.eq(masterModel.getCompID())).list();
            if (null != staffClassList) {
                for (Tbl_StaffList _staff : staffList) {
                    // Each staff object is detached before Remark and ComissionAmount are blanked.
                    // The session then no longer hands this edited object to other queries; they
                    // load a fresh one from the table, which these edits never reach.
                    if (isFkc) {
                        mManager.getSession().getTbl_StaffListDao().detach(_staff);
                        _staff.setRemark("");
                        _staff.setComissionAmount(0.0);
                    }
                    for (Tbl_StaffClassList _class : staffClassList) {
                        String staffClassID = _staff.getClassID();
                        String classID = _class.getId();
                        if (null != staffClassID && null != classID && staffClassID.equals(classID)) {
                            _staff.setClassName(_class.getClassName());

                            break;
                        }
                    }
                }
            }
        }
        return staffList;
    }


    /**
     * Returns the company's undeleted custom fields matching type, IsUsed and IsCustom exactly.
     * The third argument is compared with IsCustom.
     */
    public static List<Tbl_CustomFieldList> getCustomField(int type, int isUsed, int shopFlag) {

        Tbl_MasterList masterModel = AppConfig.INSTANCE.getMasterInfo();
        List<Tbl_CustomFieldList> staffClassList = mManager.getSession().getTbl_CustomFieldListDao().queryBuilder()
                .where(Tbl_CustomFieldListDao.Properties.CompID.eq(masterModel.getCompID()), Tbl_CustomFieldListDao.Properties.IsDelete.eq(0),
                        Tbl_CustomFieldListDao.Properties.Type.eq(type), Tbl_CustomFieldListDao.Properties.IsUsed.eq(isUsed),
                        Tbl_CustomFieldListDao.Properties.IsCustom.eq(shopFlag)).list();
        return staffClassList;
    }

    public static List<Tbl_MemLevelList> getMemberLevel() {
        Tbl_MasterList masterModel = AppConfig.INSTANCE.getMasterInfo();
        // Returns the company's undeleted member levels, leaving out the level whose name equals
        // the fixed literal.
        List<Tbl_MemLevelList> memberLevel = mManager.getSession().getTbl_MemLevelListDao().queryBuilder()
                .where(Tbl_MemLevelListDao.Properties.CompID.eq(masterModel.getCompID()), Tbl_MemLevelListDao.Properties.IsDelete.eq(0),
                        Tbl_MemLevelListDao.Properties.LevelName.notEq("散客")).list();
        return memberLevel;
    }

    //获得餐盒
    public static List<Tbl_LunchboxList> getLunchboxList(String classID, String fastFilter, String filter, int viewType, int shopFlag) {
        // Lunchbox listing across the allowed shop set. A shelf flag of -1 disables the IsShelf
        // filter. An empty filter lists every undeleted lunchbox of the company ordered by Sort,
        // CreateTime and Id descending, while a non-empty filter requires that exact GoodsCode.
        // Exceptions are logged and give null.
        try {
            LogUtils.v(" " + classID + "  " + filter + "  " + viewType);
            if (null == mManager) {
                LogUtils.e(" manager is null  ");
                return null;
            }
            Tbl_MasterList masterModel = AppConfig.INSTANCE.getMasterInfo();
            String shopID = null;
            int compID = 0;
            if (null != masterModel) {
                shopID = masterModel.getShopID();
                compID = masterModel.getCompID();
            }

            Tbl_LunchboxListDao lunchboxListDao = mManager.getSession().getTbl_LunchboxListDao();
            QueryBuilder<Tbl_LunchboxList> queryBuilder = lunchboxListDao.queryBuilder();
            if (-1 != shopFlag) {
                queryBuilder = lunchboxListDao.queryBuilder().where(Tbl_LunchboxListDao.Properties.IsShelf.eq(shopFlag));
            }
            // Lunchboxes are scoped by the same shop set as goods, so under goods sharing or at
            // the master shop every company shop counts.
            String[] shopIDS = getQueryShopIDS(shopID);

            if (null != shopIDS && shopIDS.length > 0) {
                queryBuilder = queryBuilder.where(Tbl_LunchboxListDao.Properties.ShopID.in(shopIDS));
            }

            List<Tbl_LunchboxList> goodSearchArray = null;
            if (TextUtils.isEmpty(filter)) {
                goodSearchArray = queryBuilder.where(Tbl_LunchboxListDao.Properties.CompID.eq(compID),
                        Tbl_LunchboxListDao.Properties.IsDelete.eq(0)).orderDesc(Tbl_LunchboxListDao.Properties.Sort).orderDesc(Tbl_LunchboxListDao.Properties.CreateTime)
                        .orderDesc(Tbl_LunchboxListDao.Properties.Id).list();
            } else {
                goodSearchArray = queryBuilder.where(Tbl_LunchboxListDao.Properties.GoodsCode.eq(filter))
                        .where(Tbl_LunchboxListDao.Properties.CompID.eq(compID),
                                Tbl_LunchboxListDao.Properties.IsDelete.eq(0)).orderDesc(Tbl_LunchboxListDao.Properties.Sort).orderDesc(Tbl_LunchboxListDao.Properties.CreateTime)
                        .orderDesc(Tbl_LunchboxListDao.Properties.Id).list();
            }

            return goodSearchArray;
        } catch (Exception e) {
            LogUtils.e(e);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Attaches to each relation row the lunchbox its LunchboxID points to, looking them all up in
     * one IN query. goodStrings is used as the allowed shop ids. Relations without an id, or whose
     * lunchbox is not found, are left as they are. Errors are logged and swallowed.
     */
    private static void getGoodsLunchbox(int compID, String shopID, Object[] goodStrings, List<Tbl_RelationLunchboxList> lunchboxArr) {
        try {
            int length = lunchboxArr.size();
            String[] goodIDArr = new String[length];
            Iterator<Tbl_RelationLunchboxList> iterator = lunchboxArr.iterator();
            int tmppIndex = 0;
            while (iterator.hasNext()) {
                Tbl_RelationLunchboxList lunch = iterator.next();
                String lunchboxID = lunch.getLunchboxID();
                if (null != lunchboxID) {
                    goodIDArr[tmppIndex++] = lunchboxID;
                }
            }
            // Null ids are skipped while filling, so the array is trimmed to the filled part.
            // Example: ids [L1, null, L2] fill two of three slots and become {L1, L2}.
            if (tmppIndex != length) {
                String[] dst = new String[tmppIndex];
                for (int indx = 0; indx < tmppIndex; ++indx) {
                    dst[indx] = goodIDArr[indx];
                }
                goodIDArr = dst;
            }
            QueryBuilder<Tbl_LunchboxList> lunchBoxQueryBuilder = mManager.getSession().getTbl_LunchboxListDao().queryBuilder();
            if (null != goodStrings && goodStrings.length > 0) {
                lunchBoxQueryBuilder = lunchBoxQueryBuilder.where(Tbl_LunchboxListDao.Properties.ShopID.in(goodStrings));
            }

            List<Tbl_LunchboxList> goodSearchArray = lunchBoxQueryBuilder.where(Tbl_LunchboxListDao.Properties.CompID.eq(compID),
                    Tbl_LunchboxListDao.Properties.IsDelete.eq(0),
                    Tbl_LunchboxListDao.Properties.Id.in(goodIDArr)).list();
            // Each relation takes the first lunchbox with the same id. The nested scan costs
            // relations times results comparisons.
            if (null != goodSearchArray && goodSearchArray.size() > 0) {
                for (Tbl_RelationLunchboxList lunch : lunchboxArr) {
                    String lunchboxID = lunch.getLunchboxID();
                    if (null != lunchboxID) {
                        for (Tbl_LunchboxList good : goodSearchArray) {
                            String findID = good.getId();
                            if (null != findID && findID.equals(lunchboxID)) {
                                lunch.setLunchboxGoods(good);
                                break;
                            }
                        }
                    }
                }

            }
        } catch (Exception e) {
            LogUtils.e(e);
            e.printStackTrace();
        }
    }


    /**
     * Date and time-slot check for one must-order rule. ValidType 1 is an inclusive yyyyMMdd range
     * handled as in activityCanUse, type 2 is valid on any date, and other types are never valid.
     * A rule that passes is then narrowed by its ApplyTimeSlot JSON, if it has any.
     */
    private static boolean roomMustOrderIsValid(Tbl_RoomMustOrderList orderModel, String shopID, Date today, Calendar currentCalendar, SimpleDateFormat dateFormat) {
        boolean isVale = false;

        switch (((int) orderModel.getValidType())) {
            case 1: { //持续一段时间
                try {
                    String startDateStr = "" + orderModel.getValidStartTime();
                    String endDateStr = "" + orderModel.getValidEndTime();
                    if (startDateStr.length() > 8) {
                        startDateStr = startDateStr.substring(0, 8);
                    }
                    if (endDateStr.length() > 8) {
                        endDateStr = endDateStr.substring(0, 8);
                    }
                    Date start = dateFormat.parse(startDateStr);
                    Date end = dateFormat.parse(endDateStr);
                    if (today.compareTo(start) >= 0 && today.compareTo(end) <= 0) {
                        isVale = true;
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
            break;
            // Type 2 puts no date limit on the rule, so only its time slots, if present, can
            // reject it.
            case 2: {
                isVale = true;
            }
            break;

        }

        if (isVale) {
            String applyTimeSlot = orderModel.getApplyTimeSlot();
            if (applyTimeSlot != null && applyTimeSlot.length() > 0) {
                Gson gson = new Gson();
                List<TimeSlotBean> dataList = gson.fromJson(applyTimeSlot, new TypeToken<ArrayList<TimeSlotBean>>() {
                }.getType());
                // Once slot data exists, the rule becomes valid again only if some slot matches. A
                // slot list that parses to null or empty therefore rejects the rule, while a blank
                // ApplyTimeSlot keeps it.
                isVale = false;
                if (null != dataList && dataList.size() > 0) {
                    for (TimeSlotBean arrayModel : dataList) {
                        int type = arrayModel.getType();
                        if ((type == 0) || (type == 1)) {
                            boolean isValideTimePeriodItem = false;
                            int dayOfWeek = -1;
                            // Slot type 0 lists weekdays, mapped to 0 for Sunday through 6 for
                            // Saturday as in activityCanUse, and type 1 lists days of the month.
                            // Slots of any other type are ignored.
                            if (type == 0) {
                                dayOfWeek = (int) currentCalendar.get(Calendar.DAY_OF_WEEK);
                                if (dayOfWeek == 1) {
                                    dayOfWeek = 0;
                                } else {
                                    dayOfWeek = dayOfWeek - 1;
                                }
                            } else {
                                dayOfWeek = (int) currentCalendar.get(Calendar.DAY_OF_MONTH);
                            }
                            String dateStr = arrayModel.getDateStr();
                            if (dateStr != null) {
                                String weekCurValue = "" + dayOfWeek;
                                String[] tmppArr = dateStr.split(",");
                                for (int i = 0; i < tmppArr.length; ++i) {
                                    String str = tmppArr[i];
                                    if (null != str && str.equals(weekCurValue)) {
                                        isValideTimePeriodItem = true;
                                        break;
                                    }
                                }
                            }

                            if (isValideTimePeriodItem) {
                                String startTimeStr = arrayModel.getStartTime();
                                String endTimeStr = arrayModel.getEndTime();
                                if ((null != startTimeStr) && (null != endTimeStr)) {
                                    String[] startArr = startTimeStr.split(":");
                                    String[] endArr = endTimeStr.split(":");
                                    // Times are read as H:M text and compared as minutes since
                                    // midnight, both ends inclusive. Example: 11:30 to 14:00
                                    // becomes 690 to 840, and 12:15 gives 735, which is valid. A
                                    // start later than the end matches no minute. A slot with
                                    // unparsable numbers is skipped.
                                    if (startArr.length >= 2 && endArr.length >= 2) {
                                        int curHour = (int) currentCalendar.get(Calendar.HOUR_OF_DAY);
                                        int curMinute = (int) currentCalendar.get(Calendar.MINUTE);
                                        try {
                                            int startHour = Integer.valueOf(startArr[0]);
                                            int startMinute = Integer.valueOf(startArr[1]);
                                            int endHour = Integer.valueOf(endArr[0]);
                                            int endMinute = Integer.valueOf(endArr[1]);
                                            long curVal = curHour * 60 + curMinute;
                                            long startVal = startHour * 60 + startMinute;
                                            long endVal = endHour * 60 + endMinute;
                                            if (curVal >= startVal && curVal <= endVal) {
                                                isVale = true;
                                                break;
                                            }
                                        } catch (Exception exx) {
                                            exx.printStackTrace();
                                        }
                                    }
                                }


                            }
                        }
                    }
                }
            }
        }
        return isVale;
    }

    //获得必点菜
    public static List<Tbl_RoomMustOrderList> getMustGoodsList(String roomRegionID, String roomID, long _data) {
        // Returns the current shop's active must-order rules that apply to the room region at the
        // given time, each with its goods and preselected flavors attached. Returns null when
        // there is no shop or no candidate rule, and otherwise a list that may be empty. _data,
        // when positive, is read as yyyyMMdd optionally followed by HHmm; zero or less means now.
        int compID = 0;
        String shopID = null;
        Tbl_MasterList masterModel = AppConfig.INSTANCE.getMasterInfo();
        if (null != masterModel) {
            shopID = masterModel.getShopID();
            compID = masterModel.getCompID();
        }
        // Candidates are the company's undeleted rules with MustStatus 1 and IsCashRegister 1,
        // narrowed below to the current shop.
        QueryBuilder<Tbl_RoomMustOrderList> builder = mManager.getSession().getTbl_RoomMustOrderListDao().queryBuilder().where(Tbl_RoomMustOrderListDao.Properties.CompID.eq(compID),
                Tbl_RoomMustOrderListDao.Properties.IsDelete.eq(0), Tbl_RoomMustOrderListDao.Properties.MustStatus.eq(1),
                Tbl_RoomMustOrderListDao.Properties.IsCashRegister.eq(1));
        if (null != shopID) {
            List<Tbl_RoomMustOrderList> resultArray = builder.where(Tbl_RoomMustOrderListDao.Properties.ShopID.eq(shopID)).list();
            if (null != resultArray && resultArray.size() > 0) {

                Date today = null;
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
                dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08"));
                Calendar currentCalendar = Calendar.getInstance();
                try {
                    if (_data > 0) {
                        String dateTxt = "" + _data;
                        int reallen = dateTxt.length();
                        if (reallen >= 8) {
                            int hour = 0;
                            int min = 0;
                            // Twelve or more digits supply the hour and minute from digits 9 to
                            // 12, so a value ending in 1830 sets 18:30. With exactly eight digits
                            // the calendar is set to midnight of that day.
                            if (reallen >= 12) {
                                hour = Integer.valueOf(dateTxt.substring(8, 10));
                                min = Integer.valueOf(dateTxt.substring(10, 12));
                            }
                            if (reallen > 8) {
                                dateTxt = dateTxt.substring(0, 8);
                            }


                            int year = Integer.valueOf(dateTxt.substring(0, 4));
                            int month = Integer.valueOf(dateTxt.substring(4, 6)) - 1;
                            int day = Integer.valueOf(dateTxt.substring(6, 8));
                            currentCalendar.set(Calendar.YEAR, year);
                            currentCalendar.set(Calendar.MONTH, month);
                            currentCalendar.set(Calendar.DAY_OF_MONTH, day);
                            currentCalendar.set(Calendar.HOUR_OF_DAY, hour);
                            currentCalendar.set(Calendar.MINUTE, min);
                        }

                        today = dateFormat.parse(dateTxt);

                    } else {
                        // Without a date argument the calendar keeps the current time, so time
                        // slots are checked against now, while today is midnight of the current
                        // GMT+08 date.
                        today = dateFormat.parse(dateFormat.format(new Date()));
                    }


                } catch (Exception ex) {
                    ex.printStackTrace();
                }


                ArrayList<Tbl_RoomMustOrderList> cArr = new ArrayList<>();
                for (Tbl_RoomMustOrderList orderModel : resultArray) {
                    String areaID = orderModel.getRoomRegionID();
                    //判断roomRegionID 是不是在适用区域内
                    boolean checkModel = false;
                    // A blank RoomRegionID applies the rule to every region. Otherwise
                    // roomRegionID must appear in its comma list, and a null roomRegionID excludes
                    // every region-restricted rule.
                    if (null == areaID || areaID.length() <= 0) {
                        //允许所有区域
                        checkModel = true;
                    } else {
                        // 允许某个区域
                        if (null != roomRegionID) {
                            boolean isHasArea = false;
                            String[] arr = areaID.split(",");
                            if (arr != null) {
                                for (int index = 0; index < arr.length; index++) {
                                    String itemArea = arr[index];
                                    if (roomRegionID.equals(itemArea)) {
                                        isHasArea = true;
                                        break;
                                    }
                                }
                            }
                            if (isHasArea) {
                                checkModel = true;
                            }
                        }

                    }

                    if (checkModel) {
                        // 判断是否在生效期内
                        // 判断时间段是否过期
                        if (roomMustOrderIsValid(orderModel, shopID, today, currentCalendar, dateFormat)) {
                            String mustGoodsStr = orderModel.getMustGoods();

                            // MustGoods is a JSON array of ComboGoodsInfo, of which only the goods
                            // ids are used. The goods are fetched with ruleState true, so
                            // out-of-stock tracked goods are dropped and the rest carry their
                            // current stock.
                            if (null != mustGoodsStr) {
                                Gson gson = new Gson();
                                ArrayList<ComboGoodsInfo> giftGood = gson.fromJson(mustGoodsStr, new TypeToken<ArrayList<ComboGoodsInfo>>() {
                                }.getType());
                                if (null != giftGood) { //找商品

                                    int goodsNum = giftGood.size();
                                    if (goodsNum > 0) {
                                        String[] goodStrings = new String[goodsNum];
                                        for (int index = 0; index < goodsNum; ++index) {
                                            ComboGoodsInfo goodsArrModel = giftGood.get(index);
                                            goodStrings[index] = goodsArrModel.getGoodsID();
                                        }
                                        List<Tbl_GoodsList> giftGoodsPros = getGoodsList(goodStrings, shopID, compID, false, true);
                                        orderModel.goodsList = giftGoodsPros;
                                        if (null != giftGoodsPros && giftGoodsPros.size() > 0) {
                                            for (Tbl_GoodsList retBaseSystemDB : giftGoodsPros) {
                                                // For goods with flavors enabled, the flavor values
                                                // marked IsSelected 1 become TasteItemBean entries.
                                                // The list stays null when the good has no flavors,
                                                // and null is still set on the good.
                                                if (retBaseSystemDB.getIsEnableGoodsFlavor() == 1) {
                                                    List<Tbl_GoodsFlavorList> dataArr = getGoodsFlavorList(retBaseSystemDB.getId(), shopID, compID);

                                                    ArrayList<TasteItemBean> flavorList = null;
                                                    if (null != dataArr && dataArr.size() > 0) {
                                                        flavorList = new ArrayList<>();
                                                        for (Tbl_GoodsFlavorList info : dataArr) {
                                                            List<Tbl_GoodsFlavorValueList> flavorValue = info.getGoodsFlavorValueList();
                                                            if (null != flavorValue && flavorValue.size() > 0) {
                                                                for (Tbl_GoodsFlavorValueList f : flavorValue)
                                                                    if (f.getIsSelected() == 1) {
                                                                        TasteItemBean itemBean = new TasteItemBean();
                                                                        itemBean.setFlavorID(info.getId() + "");
                                                                        itemBean.setItemName(f.getItemName());
                                                                        itemBean.setFlavorValueID(f.getId() + "");
                                                                        itemBean.setItemPrice(f.getItemPrice());
                                                                        flavorList.add(itemBean);
                                                                    }

                                                            }
                                                        }
                                                    }
                                                    retBaseSystemDB.setGoodsFlavorList(flavorList);
                                                }
                                            }
                                        }
                                    }

                                }
                            }

                            // A rule that passes the region and time checks is returned even when
                            // its goods list is null or its goods were all filtered out.
                            cArr.add(orderModel);
                        }

                    }


                }
                return cArr;
            }
        }

        return null;
    }

    /***
     * 获得产品
     * @param goodStrings
     * @param shopID
     * @param compID
     * @param isSort
     * @param ruleState
     * @return
     */
    public static List<Tbl_GoodsList> getGoodsList(Object[] goodStrings, String shopID, int compID, boolean isSort, boolean ruleState) {
        // Fetches undeleted goods by id across the allowed shop set, optionally sorted by Sort,
        // CreateTime and Id descending. A null shopID or a compID of 0 or less falls back to the
        // master record for both. Errors are printed and give null.
        if (null == goodStrings || goodStrings.length <= 0) {
            return null;
        }
        try {
            if ((null == shopID || compID <= 0)) {

                Tbl_MasterList masterModel = AppConfig.INSTANCE.getMasterInfo();
                if (null != masterModel) {
                    shopID = masterModel.getShopID();
                    compID = masterModel.getCompID();
                }
            }
            QueryBuilder<Tbl_GoodsList> goodsListQueryBuilder = mManager.getSession().getTbl_GoodsListDao().queryBuilder();
            String[] shopIDS = getQueryShopIDS(shopID);
            if (null != shopIDS && shopIDS.length > 0) {
                goodsListQueryBuilder = goodsListQueryBuilder.where(Tbl_GoodsListDao.Properties.ShopID.in(shopIDS));
            }
            goodsListQueryBuilder = goodsListQueryBuilder.where(Tbl_GoodsListDao.Properties.CompID.eq(compID),
                    Tbl_GoodsListDao.Properties.IsDelete.eq(0), Tbl_GoodsListDao.Properties.Id.in(goodStrings));
            List<Tbl_GoodsList> resultDataArray = null;
            if (isSort) {
                resultDataArray = goodsListQueryBuilder.orderDesc(Tbl_GoodsListDao.Properties.Sort).orderDesc(Tbl_GoodsListDao.Properties.CreateTime)
                        .orderDesc(Tbl_GoodsListDao.Properties.Id).list();
            } else {
                resultDataArray = goodsListQueryBuilder.list();
            }

            // With ruleState true, type-1 goods lacking stock are removed unless negative
            // inventory is allowed or they track no stock, and kept goods get StockNum from their
            // first positive stock row in the current shop. With ruleState false, nothing is
            // removed.
            if (ruleState) {


                if (null != resultDataArray && resultDataArray.size() > 0) {
                    int length = resultDataArray.size();
                    for (int i = 0; i < length; ++i) {
                        Tbl_GoodsList good = resultDataArray.get(i);
                        if (good.getGoodsType() == 1) {
                            boolean isAllow = false;
                            if (AppConfig.INSTANCE.isAallowNegativeInventory() || good.getIsStockNum() == 0) {
                                isAllow = true;
                            } else {
                                QueryBuilder<Tbl_GoodsStockList> builder = mManager.getSession().getTbl_GoodsStockListDao().queryBuilder();
                                builder.where(Tbl_GoodsStockListDao.Properties.CompID.eq(compID), Tbl_GoodsStockListDao.Properties.ShopID.eq(shopID),
                                        Tbl_GoodsStockListDao.Properties.GoodsID.eq(good.getId()), Tbl_GoodsStockListDao.Properties.StockNum.gt(0));
                                List<Tbl_GoodsStockList> stockList = builder.list();
                                if (stockList != null && stockList.size() > 0) {
                                    // The stock copied is from the first positive row returned.
                                    // Goods that skip this lookup keep the StockNum they were
                                    // loaded with.
                                    good.setStockNum(stockList.get(0).getStockNum());
                                    isAllow = true;
                                }
                            }
                            if (!isAllow) {

                                --length;
                                resultDataArray.remove(i);
                                --i;
                            }
                        }
                    }
                }
            } else {

                if (null != resultDataArray && resultDataArray.size() > 0) {
                    //更新取到的产品库存
                    int length = resultDataArray.size();
                    for (int i = 0; i < length; ++i) {
                        Tbl_GoodsList good = resultDataArray.get(i);
                        // Only goods whose stock would matter are refreshed here; the others keep
                        // their stored StockNum.
                        if (good.getGoodsType() == 1 && !AppConfig.INSTANCE.isAallowNegativeInventory() && good.getIsStockNum() != 0) {
                            QueryBuilder<Tbl_GoodsStockList> builder = mManager.getSession().getTbl_GoodsStockListDao().queryBuilder();
                            builder.where(Tbl_GoodsStockListDao.Properties.CompID.eq(compID), Tbl_GoodsStockListDao.Properties.ShopID.eq(shopID),
                                    Tbl_GoodsStockListDao.Properties.GoodsID.eq(good.getId()), Tbl_GoodsStockListDao.Properties.StockNum.gt(0));
                            List<Tbl_GoodsStockList> stockList = builder.list();
                            if (stockList != null && stockList.size() > 0) {
                                good.setStockNum(stockList.get(0).getStockNum());
                            }
                        }
                    }
                }
            }
            return resultDataArray;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    //获得口味产品值
    public static List<Tbl_GoodsFlavorValueList> getGoodsFlavorValueList(String flavorID, String shopID, int compID) {

        // Returns the values of one flavor within the company and allowed shops. A null flavorID,
        // an empty result and any exception all give null, never an empty list.
        if (null == flavorID) {
            return null;
        }

        try {
            // Either a missing shop or a non-positive company triggers the fallback, and both
            // values are then taken from the master record.
            if ((null == shopID) || (compID <= 0)) {
                Tbl_MasterList masterModel = AppConfig.INSTANCE.getMasterInfo();
                if (null != masterModel) {
                    shopID = masterModel.getShopID();
                    compID = masterModel.getCompID();
                }
            }

            QueryBuilder<Tbl_GoodsFlavorValueList> goodsFlavorItemList = mManager.getSession().getTbl_GoodsFlavorValueListDao().queryBuilder();
            String[] shopIDS = getQueryShopIDS(shopID);
            if (null != shopIDS && shopIDS.length > 0) {
                goodsFlavorItemList = goodsFlavorItemList.where(Tbl_GoodsFlavorValueListDao.Properties.ShopID.in(shopIDS));
            }
            List<Tbl_GoodsFlavorValueList> resultDataArray = goodsFlavorItemList.where(Tbl_GoodsFlavorValueListDao.Properties.CompID.eq(compID),
                    Tbl_GoodsFlavorValueListDao.Properties.FlavorID.eq(flavorID)).list();
            if (null != resultDataArray && resultDataArray.size() > 0) {
                return resultDataArray;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    //获得口味
    public static List<Tbl_GoodsFlavorList> getGoodsFlavorList(String goodsID, String shopID, int compID) {
        // Returns the company's undeleted flavors for one good across the allowed shops, each
        // carrying its value list from getGoodsFlavorValueList. A null goodsID, no rows or an
        // exception give null.
        if (null == goodsID) {
            return null;
        }
        try {
            if ((null == shopID) || (compID <= 0)) {
                Tbl_MasterList masterModel = AppConfig.INSTANCE.getMasterInfo();
                if (null != masterModel) {
                    shopID = masterModel.getShopID();
                    compID = masterModel.getCompID();
                }
            }

            QueryBuilder<Tbl_GoodsFlavorList> goodsFlavorListQueryBuilder = mManager.getSession().getTbl_GoodsFlavorListDao().queryBuilder();
            String[] shopIDS = getQueryShopIDS(shopID);
            if (null != shopIDS && shopIDS.length > 0) {
                goodsFlavorListQueryBuilder = goodsFlavorListQueryBuilder.where(Tbl_GoodsFlavorListDao.Properties.ShopID.in(shopIDS));
            }
            List<Tbl_GoodsFlavorList> resultDataArray = goodsFlavorListQueryBuilder.where(Tbl_GoodsFlavorListDao.Properties.CompID.eq(compID),
                    Tbl_GoodsFlavorListDao.Properties.IsDelete.eq(0), Tbl_GoodsFlavorListDao.Properties.GoodsID.eq(goodsID)).list();
            if (null != resultDataArray && resultDataArray.size() > 0) {
                int length = resultDataArray.size();
                for (int index = 0; index < length; ++index) {
                    Tbl_GoodsFlavorList info = resultDataArray.get(index);
                    // The id is turned into text with "" + so it can be compared with the FlavorID
                    // property. A flavor without values gets null as its list.
                    String flavorID = "" + info.getId();
                    List<Tbl_GoodsFlavorValueList> flavorItemArray = getGoodsFlavorValueList(flavorID, shopID, compID);
                    info.setGoodsFlavorValueList(flavorItemArray);
                }

                return resultDataArray;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }


    /**
     * Stamps the order with the master's company, shop and master id, then inserts it or replaces
     * the row with the same key. Without a master record the order's own values are kept. A null
     * model is ignored.
     */
    public static void insertSelfServiceOrder(Tbl_SelfServiceOrder model) {
        if (null != model) {
            Tbl_MasterList masterModel = AppConfig.INSTANCE.getMasterInfo();
            if (masterModel != null) {
                model.CompID = masterModel.getCompID();
                model.ShopID = masterModel.getShopID();
                model.MasterID = masterModel.getId();
            }
            mManager.getSession().getTbl_SelfServiceOrderDao().insertOrReplace(model);
        }
    }

    /**
     * Deletes by the entity's key.
     */
    public static void deleteSelfServiceOrder(Tbl_SelfServiceOrder model) {
        mManager.getSession().getTbl_SelfServiceOrderDao().delete(model);
    }

    /**
     * Pages through the current master's self-service orders in the current shop, newest first.
     * Example: position 20 with limit 10 returns the 21st to 30th orders, and a limit of 0 or less
     * returns all of them. Null shop or master ids are replaced by empty strings, so the
     * conditions compare against empty text rather than null.
     */
    public static List<Tbl_SelfServiceOrder> querySelfServiceOrder(int position, int limit) {
        String tmppShopID = "";
        int tmppCompID = 0;
        String tmppMasterID = "";

        Tbl_MasterList masterModel = AppConfig.INSTANCE.getMasterInfo();
        if (null != masterModel) {
            tmppCompID = masterModel.getCompID();
            tmppShopID = masterModel.getShopID();
            tmppMasterID = masterModel.getId();
            if (null == tmppShopID) {
                tmppShopID = "";
            }
            if (null == tmppMasterID) {
                tmppMasterID = "";
            }
        }
        QueryBuilder<Tbl_SelfServiceOrder> queryBuilder = mManager.getSession().getTbl_SelfServiceOrderDao().queryBuilder();
        queryBuilder.where(Tbl_SelfServiceOrderDao.Properties.CompID.eq(tmppCompID), Tbl_SelfServiceOrderDao.Properties.ShopID.eq(tmppShopID), Tbl_SelfServiceOrderDao.Properties.MasterID.eq(tmppMasterID)).
                orderDesc(Tbl_SelfServiceOrderDao.Properties.CreateTime);
        Query<Tbl_SelfServiceOrder> query;
        // offset only takes effect together with limit, which is why it is applied only in the
        // limited branch.
        if (limit > 0) {
            query = queryBuilder.offset(position).limit(limit).build();
        } else {
            query = queryBuilder.build();
        }
        return query.list();
    }

    //创建套餐商品
    public static Tbl_GoodsList createGoodsFromGoodsCombo(int compID, String shopID, Tbl_GoodsComboList groupInfo) {
        // Wraps a combo as a goods row of type 5 so lists can show combos and goods together.
        // Code, name, price, point and discount settings, deleted flag, shop and company are
        // copied over. processComboDetail then fills Remark, XPrice, IsStockNum and stock from the
        // combo's parts.
        if (null == groupInfo) {
            return null;
        }
        Tbl_GoodsList model = new Tbl_GoodsList();
        model.setGoodsType(5);
        model.setId(groupInfo.getId());
        model.setGoodsCode(groupInfo.getComboCode());
        model.setGoodsName(groupInfo.getComboName());
        model.setPrice(groupInfo.getPrice());
        model.setIsPoint(groupInfo.getIsPoint());
        model.setPointType(groupInfo.getPointType());
        model.setIsDiscount(groupInfo.getIsDiscount());
        model.setMinDiscount(groupInfo.getMinDiscount());
        model.setIsDelete(groupInfo.getIsDelete());
        model.setShopID(groupInfo.getShopID());
        model.setCompID(groupInfo.getCompID());
        // currentGoodID null skips the containment check, so every combo with a non-empty detail
        // is priced and given stock.
        processComboDetail(model, groupInfo.getComboDetail(), null, compID, shopID);
        return model;
    }


    /**
     * Parses a combo's part list, sets XPrice to the sum of quantity times each part's XPrice, and
     * derives the combo's stock. Returns 0 when the detail is null or empty, or when currentGoodID
     * is given but not among the parts; returns 1 otherwise. Example: 2 of A at 5.0 and 1 of B at
     * 3.5 give XPrice 13.5.
     */
    public static int processComboDetail(Tbl_GoodsList groupInfo, String comboDetail, String currentGoodID, int compID, String shopID) {
        if (null == comboDetail) {
            return 0;
        }
        // Remark is set to the raw JSON before parsing, so a detail that parses to nothing still
        // leaves its text on the row. A malformed detail is not caught here.
        groupInfo.setRemark(comboDetail);
        ArrayList<ComboGoodsInfo> dataArray = null;
        Gson gson = new Gson();
        dataArray = gson.fromJson(comboDetail, new TypeToken<ArrayList<ComboGoodsInfo>>() {
        }.getType());

        if (null == dataArray || dataArray.size() <= 0) {
            return 0;
        }

        double startPrice = 0.0;
        boolean isIncludeCurrentGood = false;
        int stockNum = -1;
        boolean goodsIsNOStock = true; //计算是否有需要判断的库存
        boolean currentTmpGoodsIsNOStock = true; //是否只有称重或时价商品
        // Only the shop falls back to the master record; compID is kept as passed, so parts are
        // looked up in the caller's company.
        if (shopID == null) {
            Tbl_MasterList masterInfo = AppConfig.INSTANCE.getMasterInfo();
            if (null != masterInfo) {
                shopID = masterInfo.getShopID();
            }
        }
        for (ComboGoodsInfo derModel : dataArray) {
            String itemGoodID = derModel.getGoodsID();
            Tbl_GoodsList goodsModel = null;
            if (null != itemGoodID) {
                // Parts are loaded with gift flag 0, which also matches gift flag 3 rows is not
                // applied here: getGoodsInfo matches IsGift exactly. Parts of type 5 recurse into
                // this method through createGoodsFromGoodsCombo.
                goodsModel = DataProcessService.getGoodsInfo(compID, shopID, itemGoodID, derModel.getGoodsType(), 0);
                if (null != goodsModel) {
                    // A part that cannot be found adds nothing to XPrice. Its quantity is still
                    // counted for the stock rules below only if its type is not 2 or 3.
                    startPrice += derModel.getQty() * goodsModel.getXPrice();
                }

                if (null != currentGoodID) {
                    if (!isIncludeCurrentGood && itemGoodID.equals(currentGoodID)) {
                        isIncludeCurrentGood = true;
                    }
                }
            }
            int tmpp_goodsType = derModel.getGoodsType();
            if ((tmpp_goodsType != 2) && (tmpp_goodsType != 3)) { //非称重和非时价
                if (itemGoodID != null) {
                    Tbl_GoodsStockList goodsStockModel = null;
                    if (null != goodsModel) {
                        goodsStockModel = goodsModel.getGoodsStockList();
                    }
                    // Only parts flagged IsStockNum 1 limit the combo. Each allows stock divided
                    // by quantity whole combos, the fractional part being truncated, and the
                    // smallest value wins. Example: A with stock 7 at quantity 2 allows 3, B with
                    // stock 10 at quantity 1 allows 10, so the combo gets 3.
                    if (goodsModel != null && goodsModel.getIsStockNum() == 1) {
                        if (goodsStockModel != null) {
                            int comboQty = (int) derModel.getQty();
                            int tmppStockNum = (int) goodsStockModel.getStockNum();
                            if (comboQty > 0) {
                                tmppStockNum /= comboQty;
                            }
                            if (stockNum == -1) {
                                stockNum = tmppStockNum;
                            } else if (stockNum > tmppStockNum) {
                                stockNum = tmppStockNum;
                            }
                        } else {
                            // A tracked part without a stock row sets the running minimum to 0.
                            // Later parts can only lower it further, so the combo ends with no
                            // stock.
                            stockNum = 0;
                        }
                        goodsIsNOStock = false;
                    }
                }
                currentTmpGoodsIsNOStock = false;
            }

        }
        if (null != currentGoodID) {
            if (!isIncludeCurrentGood) {
                return 0;
            }
        }
        // IsStockNum is 1 only when at least one found part tracks stock.
        groupInfo.setIsStockNum(goodsIsNOStock ? 0 : 1);
        boolean isStock = (goodsIsNOStock || currentTmpGoodsIsNOStock);
        // A combo with no tracked part, or made only of type 2 and 3 parts, is treated as
        // unlimited: StockNum becomes Integer.MAX_VALUE and PassDate 1. Otherwise the computed
        // minimum is stored, and -1 leaves StockNum unchanged.
        if (isStock) {
            groupInfo.setPassDate((long) 1);
            groupInfo.setStockNum(Integer.MAX_VALUE);
        } else if (stockNum > -1) {
            groupInfo.setStockNum(stockNum);
        }

        groupInfo.setXPrice(startPrice);
        return 1;
    }

    /**
     * Receives the single spec hit from getGoodsListSupportSpecsNO: the result list, the matched
     * good, its spec info (or null), and the comma-joined spec value names.
     */
    public interface DataProcessResultCallback {
        void setSpecsInfo(List<Tbl_GoodsList> dataArray, Tbl_GoodsList resultGood, GoodsSpecsInfo specesModel, String textStr);
    }
}
