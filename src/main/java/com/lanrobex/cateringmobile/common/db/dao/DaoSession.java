/*
 * Builds the greenDAO session for the local tables. For each DAO class it takes that class's
 * config from the given map, clones it and gives the clone an identity scope of the requested
 * type. It then builds the DAO over the clone and registers the DAO under its entity class.
 * Registration lets the base session's generic calls find the right DAO from an entity's class.
 * The configs stay as fields because clear() empties the caches through them, and the getters hand
 * out the same DAO objects for the whole life of the session.
 */
package com.lanrobex.cateringmobile.common.db.dao;

import java.util.Map;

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
import com.lanrobex.cateringmobile.common.db.model.Tbl_SelfServiceOrder;
import com.lanrobex.cateringmobile.common.db.model.Tbl_ShopList;
import com.lanrobex.cateringmobile.common.db.model.Tbl_SpecsList;
import com.lanrobex.cateringmobile.common.db.model.Tbl_StaffClassList;
import com.lanrobex.cateringmobile.common.db.model.Tbl_StaffList;
import com.lanrobex.cateringmobile.common.db.model.Tbl_SysArguments;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * One DAO per table registered in DaoMaster. Each DAO gets its own copy of the master's config,
 * so the identity scope (the cache of loaded entities) belongs to this session alone.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * One cloned config per table, 28 in all. Each is shared with the DAO of the same table, so
     * clearing a config here empties that DAO's cache.
     */
    private final DaoConfig tbl_updatedbDaoConfig;
    private final DaoConfig tbl_ActivityListDaoConfig;
    private final DaoConfig tbl_CommissionPlanListDaoConfig;
    private final DaoConfig tbl_CompListDaoConfig;
    private final DaoConfig tbl_CustomFieldListDaoConfig;
    private final DaoConfig tbl_GoodsClassListDaoConfig;
    private final DaoConfig tbl_GoodsComboListDaoConfig;
    private final DaoConfig tbl_GoodsFlavorListDaoConfig;
    private final DaoConfig tbl_GoodsFlavorValueListDaoConfig;
    private final DaoConfig tbl_GoodsListDaoConfig;
    private final DaoConfig tbl_GoodsSecondaryCodeListDaoConfig;
    private final DaoConfig tbl_GoodsStockListDaoConfig;
    private final DaoConfig tbl_GoodsTimeRuleListDaoConfig;
    private final DaoConfig tbl_LunchboxListDaoConfig;
    private final DaoConfig tbl_MasterListDaoConfig;
    private final DaoConfig tbl_MemCardInfoDaoConfig;
    private final DaoConfig tbl_MemLevelListDaoConfig;
    private final DaoConfig tbl_OilPaymentListDaoConfig;
    private final DaoConfig tbl_RelationLunchboxListDaoConfig;
    private final DaoConfig tbl_ResItemListDaoConfig;
    private final DaoConfig tbl_ResTechnicianListDaoConfig;
    private final DaoConfig tbl_RoomMustOrderListDaoConfig;
    private final DaoConfig tbl_SelfServiceOrderDaoConfig;
    private final DaoConfig tbl_ShopListDaoConfig;
    private final DaoConfig tbl_SpecsListDaoConfig;
    private final DaoConfig tbl_StaffClassListDaoConfig;
    private final DaoConfig tbl_StaffListDaoConfig;
    private final DaoConfig tbl_SysArgumentsDaoConfig;

    /**
     * One DAO per table, built once in the constructor and never replaced; callers reach them only
     * through the getters below.
     */
    private final Tbl_updatedbDao tbl_updatedbDao;
    private final Tbl_ActivityListDao tbl_ActivityListDao;
    private final Tbl_CommissionPlanListDao tbl_CommissionPlanListDao;
    private final Tbl_CompListDao tbl_CompListDao;
    private final Tbl_CustomFieldListDao tbl_CustomFieldListDao;
    private final Tbl_GoodsClassListDao tbl_GoodsClassListDao;
    private final Tbl_GoodsComboListDao tbl_GoodsComboListDao;
    private final Tbl_GoodsFlavorListDao tbl_GoodsFlavorListDao;
    private final Tbl_GoodsFlavorValueListDao tbl_GoodsFlavorValueListDao;
    private final Tbl_GoodsListDao tbl_GoodsListDao;
    private final Tbl_GoodsSecondaryCodeListDao tbl_GoodsSecondaryCodeListDao;
    private final Tbl_GoodsStockListDao tbl_GoodsStockListDao;
    private final Tbl_GoodsTimeRuleListDao tbl_GoodsTimeRuleListDao;
    private final Tbl_LunchboxListDao tbl_LunchboxListDao;
    private final Tbl_MasterListDao tbl_MasterListDao;
    private final Tbl_MemCardInfoDao tbl_MemCardInfoDao;
    private final Tbl_MemLevelListDao tbl_MemLevelListDao;
    private final Tbl_OilPaymentListDao tbl_OilPaymentListDao;
    private final Tbl_RelationLunchboxListDao tbl_RelationLunchboxListDao;
    private final Tbl_ResItemListDao tbl_ResItemListDao;
    private final Tbl_ResTechnicianListDao tbl_ResTechnicianListDao;
    private final Tbl_RoomMustOrderListDao tbl_RoomMustOrderListDao;
    private final Tbl_SelfServiceOrderDao tbl_SelfServiceOrderDao;
    private final Tbl_ShopListDao tbl_ShopListDao;
    private final Tbl_SpecsListDao tbl_SpecsListDao;
    private final Tbl_StaffClassListDao tbl_StaffClassListDao;
    private final Tbl_StaffListDao tbl_StaffListDao;
    private final Tbl_SysArgumentsDao tbl_SysArgumentsDao;

    /**
     * daoConfigMap is keyed by DAO class. If a class used here has no entry, get returns null and
     * clone throws NullPointerException. The whole session then fails to build, rather than being
     * built without that one table.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base session keeps db for its transaction helpers, such as runInTx.
        super(db);

        // Without clone, initIdentityScope would change the map's own config object, and every
        // session built from that map would then work on the same object.
        tbl_updatedbDaoConfig = daoConfigMap.get(Tbl_updatedbDao.class).clone();
        // type decides the cache. With IdentityScopeType.Session, the DAO keeps loaded entities by
        // key and returns the same object on a repeat load. With IdentityScopeType.None, no cache
        // is set up at all.
        tbl_updatedbDaoConfig.initIdentityScope(type);

        tbl_ActivityListDaoConfig = daoConfigMap.get(Tbl_ActivityListDao.class).clone();
        tbl_ActivityListDaoConfig.initIdentityScope(type);

        tbl_CommissionPlanListDaoConfig = daoConfigMap.get(Tbl_CommissionPlanListDao.class).clone();
        tbl_CommissionPlanListDaoConfig.initIdentityScope(type);

        tbl_CompListDaoConfig = daoConfigMap.get(Tbl_CompListDao.class).clone();
        tbl_CompListDaoConfig.initIdentityScope(type);

        tbl_CustomFieldListDaoConfig = daoConfigMap.get(Tbl_CustomFieldListDao.class).clone();
        tbl_CustomFieldListDaoConfig.initIdentityScope(type);

        // The same clone-then-init pair repeats for each table. The pairs do not depend on each
        // other, so their order within this block does not matter.
        tbl_GoodsClassListDaoConfig = daoConfigMap.get(Tbl_GoodsClassListDao.class).clone();
        tbl_GoodsClassListDaoConfig.initIdentityScope(type);

        tbl_GoodsComboListDaoConfig = daoConfigMap.get(Tbl_GoodsComboListDao.class).clone();
        tbl_GoodsComboListDaoConfig.initIdentityScope(type);

        tbl_GoodsFlavorListDaoConfig = daoConfigMap.get(Tbl_GoodsFlavorListDao.class).clone();
        tbl_GoodsFlavorListDaoConfig.initIdentityScope(type);

        tbl_GoodsFlavorValueListDaoConfig = daoConfigMap.get(Tbl_GoodsFlavorValueListDao.class).clone();
        tbl_GoodsFlavorValueListDaoConfig.initIdentityScope(type);

        tbl_GoodsListDaoConfig = daoConfigMap.get(Tbl_GoodsListDao.class).clone();
        tbl_GoodsListDaoConfig.initIdentityScope(type);

        tbl_GoodsSecondaryCodeListDaoConfig = daoConfigMap.get(Tbl_GoodsSecondaryCodeListDao.class).clone();
        tbl_GoodsSecondaryCodeListDaoConfig.initIdentityScope(type);

        tbl_GoodsStockListDaoConfig = daoConfigMap.get(Tbl_GoodsStockListDao.class).clone();
        tbl_GoodsStockListDaoConfig.initIdentityScope(type);

        tbl_GoodsTimeRuleListDaoConfig = daoConfigMap.get(Tbl_GoodsTimeRuleListDao.class).clone();
        tbl_GoodsTimeRuleListDaoConfig.initIdentityScope(type);

        tbl_LunchboxListDaoConfig = daoConfigMap.get(Tbl_LunchboxListDao.class).clone();
        tbl_LunchboxListDaoConfig.initIdentityScope(type);

        tbl_MasterListDaoConfig = daoConfigMap.get(Tbl_MasterListDao.class).clone();
        tbl_MasterListDaoConfig.initIdentityScope(type);

        // In each pair, the DAO class passed to get must be the one the field belongs to. A pair
        // naming the wrong class would hand this table another table's mapping, with no error when
        // the session is built.
        tbl_MemCardInfoDaoConfig = daoConfigMap.get(Tbl_MemCardInfoDao.class).clone();
        tbl_MemCardInfoDaoConfig.initIdentityScope(type);

        tbl_MemLevelListDaoConfig = daoConfigMap.get(Tbl_MemLevelListDao.class).clone();
        tbl_MemLevelListDaoConfig.initIdentityScope(type);

        tbl_OilPaymentListDaoConfig = daoConfigMap.get(Tbl_OilPaymentListDao.class).clone();
        tbl_OilPaymentListDaoConfig.initIdentityScope(type);

        tbl_RelationLunchboxListDaoConfig = daoConfigMap.get(Tbl_RelationLunchboxListDao.class).clone();
        tbl_RelationLunchboxListDaoConfig.initIdentityScope(type);

        tbl_ResItemListDaoConfig = daoConfigMap.get(Tbl_ResItemListDao.class).clone();
        tbl_ResItemListDaoConfig.initIdentityScope(type);

        tbl_ResTechnicianListDaoConfig = daoConfigMap.get(Tbl_ResTechnicianListDao.class).clone();
        tbl_ResTechnicianListDaoConfig.initIdentityScope(type);

        tbl_RoomMustOrderListDaoConfig = daoConfigMap.get(Tbl_RoomMustOrderListDao.class).clone();
        tbl_RoomMustOrderListDaoConfig.initIdentityScope(type);

        // Each cloned config keeps the mapping the map held for that DAO class; only its identity
        // scope is set here.
        tbl_SelfServiceOrderDaoConfig = daoConfigMap.get(Tbl_SelfServiceOrderDao.class).clone();
        tbl_SelfServiceOrderDaoConfig.initIdentityScope(type);

        tbl_ShopListDaoConfig = daoConfigMap.get(Tbl_ShopListDao.class).clone();
        tbl_ShopListDaoConfig.initIdentityScope(type);

        tbl_SpecsListDaoConfig = daoConfigMap.get(Tbl_SpecsListDao.class).clone();
        tbl_SpecsListDaoConfig.initIdentityScope(type);

        tbl_StaffClassListDaoConfig = daoConfigMap.get(Tbl_StaffClassListDao.class).clone();
        tbl_StaffClassListDaoConfig.initIdentityScope(type);

        tbl_StaffListDaoConfig = daoConfigMap.get(Tbl_StaffListDao.class).clone();
        tbl_StaffListDaoConfig.initIdentityScope(type);

        // This is the last config, so every config exists before the first DAO below is built from
        // it.
        tbl_SysArgumentsDaoConfig = daoConfigMap.get(Tbl_SysArgumentsDao.class).clone();
        tbl_SysArgumentsDaoConfig.initIdentityScope(type);

        // Each DAO takes its cloned config, from which it reads the table mapping and identity
        // scope, and it takes this session as its owner.
        tbl_updatedbDao = new Tbl_updatedbDao(tbl_updatedbDaoConfig, this);
        tbl_ActivityListDao = new Tbl_ActivityListDao(tbl_ActivityListDaoConfig, this);
        tbl_CommissionPlanListDao = new Tbl_CommissionPlanListDao(tbl_CommissionPlanListDaoConfig, this);
        tbl_CompListDao = new Tbl_CompListDao(tbl_CompListDaoConfig, this);
        tbl_CustomFieldListDao = new Tbl_CustomFieldListDao(tbl_CustomFieldListDaoConfig, this);
        tbl_GoodsClassListDao = new Tbl_GoodsClassListDao(tbl_GoodsClassListDaoConfig, this);
        tbl_GoodsComboListDao = new Tbl_GoodsComboListDao(tbl_GoodsComboListDaoConfig, this);
        tbl_GoodsFlavorListDao = new Tbl_GoodsFlavorListDao(tbl_GoodsFlavorListDaoConfig, this);
        tbl_GoodsFlavorValueListDao = new Tbl_GoodsFlavorValueListDao(tbl_GoodsFlavorValueListDaoConfig, this);
        tbl_GoodsListDao = new Tbl_GoodsListDao(tbl_GoodsListDaoConfig, this);
        tbl_GoodsSecondaryCodeListDao = new Tbl_GoodsSecondaryCodeListDao(tbl_GoodsSecondaryCodeListDaoConfig, this);
        tbl_GoodsStockListDao = new Tbl_GoodsStockListDao(tbl_GoodsStockListDaoConfig, this);
        tbl_GoodsTimeRuleListDao = new Tbl_GoodsTimeRuleListDao(tbl_GoodsTimeRuleListDaoConfig, this);
        tbl_LunchboxListDao = new Tbl_LunchboxListDao(tbl_LunchboxListDaoConfig, this);
        tbl_MasterListDao = new Tbl_MasterListDao(tbl_MasterListDaoConfig, this);
        tbl_MemCardInfoDao = new Tbl_MemCardInfoDao(tbl_MemCardInfoDaoConfig, this);
        tbl_MemLevelListDao = new Tbl_MemLevelListDao(tbl_MemLevelListDaoConfig, this);
        tbl_OilPaymentListDao = new Tbl_OilPaymentListDao(tbl_OilPaymentListDaoConfig, this);
        tbl_RelationLunchboxListDao = new Tbl_RelationLunchboxListDao(tbl_RelationLunchboxListDaoConfig, this);
        tbl_ResItemListDao = new Tbl_ResItemListDao(tbl_ResItemListDaoConfig, this);
        tbl_ResTechnicianListDao = new Tbl_ResTechnicianListDao(tbl_ResTechnicianListDaoConfig, this);
        tbl_RoomMustOrderListDao = new Tbl_RoomMustOrderListDao(tbl_RoomMustOrderListDaoConfig, this);
        tbl_SelfServiceOrderDao = new Tbl_SelfServiceOrderDao(tbl_SelfServiceOrderDaoConfig, this);
        tbl_ShopListDao = new Tbl_ShopListDao(tbl_ShopListDaoConfig, this);
        tbl_SpecsListDao = new Tbl_SpecsListDao(tbl_SpecsListDaoConfig, this);
        tbl_StaffClassListDao = new Tbl_StaffClassListDao(tbl_StaffClassListDaoConfig, this);
        tbl_StaffListDao = new Tbl_StaffListDao(tbl_StaffListDaoConfig, this);
        // The fields are final, so each DAO must be assigned exactly once here; the compiler
        // rejects a field left unset or set twice.
        tbl_SysArgumentsDao = new Tbl_SysArgumentsDao(tbl_SysArgumentsDaoConfig, this);

        // registerDao maps the entity class to its DAO. Generic session calls such as
        // insert(entity) or load(Tbl_updatedb.class, key) then reach this DAO; an entity class not
        // registered here cannot be handled by those calls.
        registerDao(Tbl_updatedb.class, tbl_updatedbDao);
        registerDao(Tbl_ActivityList.class, tbl_ActivityListDao);
        registerDao(Tbl_CommissionPlanList.class, tbl_CommissionPlanListDao);
        registerDao(Tbl_CompList.class, tbl_CompListDao);
        registerDao(Tbl_CustomFieldList.class, tbl_CustomFieldListDao);
        registerDao(Tbl_GoodsClassList.class, tbl_GoodsClassListDao);
        registerDao(Tbl_GoodsComboList.class, tbl_GoodsComboListDao);
        registerDao(Tbl_GoodsFlavorList.class, tbl_GoodsFlavorListDao);
        registerDao(Tbl_GoodsFlavorValueList.class, tbl_GoodsFlavorValueListDao);
        registerDao(Tbl_GoodsList.class, tbl_GoodsListDao);
        registerDao(Tbl_GoodsSecondaryCodeList.class, tbl_GoodsSecondaryCodeListDao);
        registerDao(Tbl_GoodsStockList.class, tbl_GoodsStockListDao);
        registerDao(Tbl_GoodsTimeRuleList.class, tbl_GoodsTimeRuleListDao);
        registerDao(Tbl_LunchboxList.class, tbl_LunchboxListDao);
        registerDao(Tbl_MasterList.class, tbl_MasterListDao);
        registerDao(Tbl_MemCardInfo.class, tbl_MemCardInfoDao);
        // The registerDao calls are independent, so their order does not matter for lookups.
        registerDao(Tbl_MemLevelList.class, tbl_MemLevelListDao);
        registerDao(Tbl_OilPaymentList.class, tbl_OilPaymentListDao);
        registerDao(Tbl_RelationLunchboxList.class, tbl_RelationLunchboxListDao);
        registerDao(Tbl_ResItemList.class, tbl_ResItemListDao);
        registerDao(Tbl_ResTechnicianList.class, tbl_ResTechnicianListDao);
        registerDao(Tbl_RoomMustOrderList.class, tbl_RoomMustOrderListDao);
        registerDao(Tbl_SelfServiceOrder.class, tbl_SelfServiceOrderDao);
        registerDao(Tbl_ShopList.class, tbl_ShopListDao);
        registerDao(Tbl_SpecsList.class, tbl_SpecsListDao);
        registerDao(Tbl_StaffClassList.class, tbl_StaffClassListDao);
        registerDao(Tbl_StaffList.class, tbl_StaffListDao);
        // Registration is keyed by entity class, while the config map above is keyed by DAO class;
        // both lists must cover the same 28 tables.
        registerDao(Tbl_SysArguments.class, tbl_SysArgumentsDao);
    }
    
    /**
     * Empties the identity scope of every DAO, so the next load reads rows from the database again.
     */
    public void clear() {
        // Objects already handed out stay usable but are no longer in the cache. After clear,
        // loading the same key builds a new object, so two references to one row can differ. Rows
        // changed outside these DAOs, for example by raw SQL, show up only after this call.
        tbl_updatedbDaoConfig.clearIdentityScope();
        // The clearing works through the configs, not the DAOs. Each DAO was built over the same
        // config object it uses, so it sees its cache emptied.
        tbl_ActivityListDaoConfig.clearIdentityScope();
        tbl_CommissionPlanListDaoConfig.clearIdentityScope();
        tbl_CompListDaoConfig.clearIdentityScope();
        tbl_CustomFieldListDaoConfig.clearIdentityScope();
        tbl_GoodsClassListDaoConfig.clearIdentityScope();
        tbl_GoodsComboListDaoConfig.clearIdentityScope();
        tbl_GoodsFlavorListDaoConfig.clearIdentityScope();
        tbl_GoodsFlavorValueListDaoConfig.clearIdentityScope();
        tbl_GoodsListDaoConfig.clearIdentityScope();
        tbl_GoodsSecondaryCodeListDaoConfig.clearIdentityScope();
        tbl_GoodsStockListDaoConfig.clearIdentityScope();
        tbl_GoodsTimeRuleListDaoConfig.clearIdentityScope();
        tbl_LunchboxListDaoConfig.clearIdentityScope();
        tbl_MasterListDaoConfig.clearIdentityScope();
        tbl_MemCardInfoDaoConfig.clearIdentityScope();
        tbl_MemLevelListDaoConfig.clearIdentityScope();
        // Each call empties one table's cache and leaves the others alone, so the order of these
        // calls does not matter.
        tbl_OilPaymentListDaoConfig.clearIdentityScope();
        tbl_RelationLunchboxListDaoConfig.clearIdentityScope();
        tbl_ResItemListDaoConfig.clearIdentityScope();
        tbl_ResTechnicianListDaoConfig.clearIdentityScope();
        tbl_RoomMustOrderListDaoConfig.clearIdentityScope();
        tbl_SelfServiceOrderDaoConfig.clearIdentityScope();
        tbl_ShopListDaoConfig.clearIdentityScope();
        tbl_SpecsListDaoConfig.clearIdentityScope();
        tbl_StaffClassListDaoConfig.clearIdentityScope();
        tbl_StaffListDaoConfig.clearIdentityScope();
        tbl_SysArgumentsDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the DAO built in the constructor, the same object on every call for this
     * session. Another session has its own DAO and its own cache for the same table.
     */
    public Tbl_updatedbDao getTbl_updatedbDao() {
        return tbl_updatedbDao;
    }

    public Tbl_ActivityListDao getTbl_ActivityListDao() {
        return tbl_ActivityListDao;
    }

    public Tbl_CommissionPlanListDao getTbl_CommissionPlanListDao() {
        return tbl_CommissionPlanListDao;
    }

    public Tbl_CompListDao getTbl_CompListDao() {
        return tbl_CompListDao;
    }

    public Tbl_CustomFieldListDao getTbl_CustomFieldListDao() {
        return tbl_CustomFieldListDao;
    }

    public Tbl_GoodsClassListDao getTbl_GoodsClassListDao() {
        return tbl_GoodsClassListDao;
    }

    public Tbl_GoodsComboListDao getTbl_GoodsComboListDao() {
        return tbl_GoodsComboListDao;
    }

    public Tbl_GoodsFlavorListDao getTbl_GoodsFlavorListDao() {
        return tbl_GoodsFlavorListDao;
    }

    public Tbl_GoodsFlavorValueListDao getTbl_GoodsFlavorValueListDao() {
        return tbl_GoodsFlavorValueListDao;
    }

    /**
     * Holding on to the returned DAO and calling the getter again give the same object, since the
     * field is final and set only in the constructor.
     */
    public Tbl_GoodsListDao getTbl_GoodsListDao() {
        return tbl_GoodsListDao;
    }

    public Tbl_GoodsSecondaryCodeListDao getTbl_GoodsSecondaryCodeListDao() {
        return tbl_GoodsSecondaryCodeListDao;
    }

    public Tbl_GoodsStockListDao getTbl_GoodsStockListDao() {
        return tbl_GoodsStockListDao;
    }

    public Tbl_GoodsTimeRuleListDao getTbl_GoodsTimeRuleListDao() {
        return tbl_GoodsTimeRuleListDao;
    }

    public Tbl_LunchboxListDao getTbl_LunchboxListDao() {
        return tbl_LunchboxListDao;
    }

    public Tbl_MasterListDao getTbl_MasterListDao() {
        return tbl_MasterListDao;
    }

    public Tbl_MemCardInfoDao getTbl_MemCardInfoDao() {
        return tbl_MemCardInfoDao;
    }

    public Tbl_MemLevelListDao getTbl_MemLevelListDao() {
        return tbl_MemLevelListDao;
    }

    public Tbl_OilPaymentListDao getTbl_OilPaymentListDao() {
        return tbl_OilPaymentListDao;
    }

    public Tbl_RelationLunchboxListDao getTbl_RelationLunchboxListDao() {
        return tbl_RelationLunchboxListDao;
    }

    public Tbl_ResItemListDao getTbl_ResItemListDao() {
        return tbl_ResItemListDao;
    }

    public Tbl_ResTechnicianListDao getTbl_ResTechnicianListDao() {
        return tbl_ResTechnicianListDao;
    }

    public Tbl_RoomMustOrderListDao getTbl_RoomMustOrderListDao() {
        return tbl_RoomMustOrderListDao;
    }

    public Tbl_SelfServiceOrderDao getTbl_SelfServiceOrderDao() {
        return tbl_SelfServiceOrderDao;
    }

    public Tbl_ShopListDao getTbl_ShopListDao() {
        return tbl_ShopListDao;
    }

    public Tbl_SpecsListDao getTbl_SpecsListDao() {
        return tbl_SpecsListDao;
    }

    public Tbl_StaffClassListDao getTbl_StaffClassListDao() {
        return tbl_StaffClassListDao;
    }

    public Tbl_StaffListDao getTbl_StaffListDao() {
        return tbl_StaffListDao;
    }

    /**
     * Adding a table means adding a config field, a DAO field, a clone-and-init pair, a DAO
     * construction, a registerDao call, a clearIdentityScope call and a getter like this one.
     */
    public Tbl_SysArgumentsDao getTbl_SysArgumentsDao() {
        return tbl_SysArgumentsDao;
    }

}
