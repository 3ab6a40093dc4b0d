/*
 * Schema entry point for the greenDAO DAOs at version 1. The same 28 DAO classes appear in three
 * lists: the static create and drop helpers, and the constructor that registers each one so that
 * sessions get its config. newSession builds DaoSessions that share this master's database and
 * config map. OpenHelper ties the open/create lifecycle to SCHEMA_VERSION and creates every table
 * on first open; DevOpenHelper handles any version change by dropping and recreating everything.
 * Adding an entity means adding it to all three lists and raising SCHEMA_VERSION, so that existing
 * files pass through onUpgrade.
 */
package com.lanrobex.cateringmobile.common.db.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to every open helper; a file stored at 1 opened after this is raised to 2 triggers
     * onUpgrade, which in GreenDaoOpenHelper and DevOpenHelper drops and recreates all tables.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false, each table is created with a plain CREATE TABLE, so an existing
        // table makes the call fail; callers pass false only on a fresh or just-emptied database.
        Tbl_updatedbDao.createTable(db, ifNotExists);
        Tbl_ActivityListDao.createTable(db, ifNotExists);
        Tbl_CommissionPlanListDao.createTable(db, ifNotExists);
        Tbl_CompListDao.createTable(db, ifNotExists);
        Tbl_CustomFieldListDao.createTable(db, ifNotExists);
        Tbl_GoodsClassListDao.createTable(db, ifNotExists);
        Tbl_GoodsComboListDao.createTable(db, ifNotExists);
        Tbl_GoodsFlavorListDao.createTable(db, ifNotExists);
        Tbl_GoodsFlavorValueListDao.createTable(db, ifNotExists);
        Tbl_GoodsListDao.createTable(db, ifNotExists);
        Tbl_GoodsSecondaryCodeListDao.createTable(db, ifNotExists);
        Tbl_GoodsStockListDao.createTable(db, ifNotExists);
        Tbl_GoodsTimeRuleListDao.createTable(db, ifNotExists);
        Tbl_LunchboxListDao.createTable(db, ifNotExists);
        Tbl_MasterListDao.createTable(db, ifNotExists);
        Tbl_MemCardInfoDao.createTable(db, ifNotExists);
        Tbl_MemLevelListDao.createTable(db, ifNotExists);
        Tbl_OilPaymentListDao.createTable(db, ifNotExists);
        Tbl_RelationLunchboxListDao.createTable(db, ifNotExists);
        Tbl_ResItemListDao.createTable(db, ifNotExists);
        Tbl_ResTechnicianListDao.createTable(db, ifNotExists);
        Tbl_RoomMustOrderListDao.createTable(db, ifNotExists);
        Tbl_SelfServiceOrderDao.createTable(db, ifNotExists);
        Tbl_ShopListDao.createTable(db, ifNotExists);
        Tbl_SpecsListDao.createTable(db, ifNotExists);
        Tbl_StaffClassListDao.createTable(db, ifNotExists);
        Tbl_StaffListDao.createTable(db, ifNotExists);
        Tbl_SysArgumentsDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, a table absent from an older file is skipped instead of failing,
        // e.g. one added after that file was created.
        Tbl_updatedbDao.dropTable(db, ifExists);
        Tbl_ActivityListDao.dropTable(db, ifExists);
        Tbl_CommissionPlanListDao.dropTable(db, ifExists);
        Tbl_CompListDao.dropTable(db, ifExists);
        Tbl_CustomFieldListDao.dropTable(db, ifExists);
        Tbl_GoodsClassListDao.dropTable(db, ifExists);
        Tbl_GoodsComboListDao.dropTable(db, ifExists);
        Tbl_GoodsFlavorListDao.dropTable(db, ifExists);
        Tbl_GoodsFlavorValueListDao.dropTable(db, ifExists);
        Tbl_GoodsListDao.dropTable(db, ifExists);
        Tbl_GoodsSecondaryCodeListDao.dropTable(db, ifExists);
        Tbl_GoodsStockListDao.dropTable(db, ifExists);
        Tbl_GoodsTimeRuleListDao.dropTable(db, ifExists);
        Tbl_LunchboxListDao.dropTable(db, ifExists);
        Tbl_MasterListDao.dropTable(db, ifExists);
        Tbl_MemCardInfoDao.dropTable(db, ifExists);
        Tbl_MemLevelListDao.dropTable(db, ifExists);
        Tbl_OilPaymentListDao.dropTable(db, ifExists);
        Tbl_RelationLunchboxListDao.dropTable(db, ifExists);
        Tbl_ResItemListDao.dropTable(db, ifExists);
        Tbl_ResTechnicianListDao.dropTable(db, ifExists);
        Tbl_RoomMustOrderListDao.dropTable(db, ifExists);
        Tbl_SelfServiceOrderDao.dropTable(db, ifExists);
        Tbl_ShopListDao.dropTable(db, ifExists);
        Tbl_SpecsListDao.dropTable(db, ifExists);
        Tbl_StaffClassListDao.dropTable(db, ifExists);
        Tbl_StaffListDao.dropTable(db, ifExists);
        Tbl_SysArgumentsDao.dropTable(db, ifExists);
    }
    
    /**
     * Opens through DevOpenHelper's getWritableDb without a key, creating or drop-upgrading the
     * file as needed, and returns a Session-scope session.
     */
    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DevOpenHelper(context, name).getWritableDb();
        return new DaoMaster(db).newSession();
    }
    
    /**
     * Wraps a platform SQLiteDatabase in greenDAO's StandardDatabase adapter, then registers the
     * DAOs through the Database constructor.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Each registerDaoClass builds one DAO config into daoConfigMap; a DAO left out here has no
     * config in any session, even when its table exists.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(Tbl_updatedbDao.class);
        registerDaoClass(Tbl_ActivityListDao.class);
        registerDaoClass(Tbl_CommissionPlanListDao.class);
        registerDaoClass(Tbl_CompListDao.class);
        registerDaoClass(Tbl_CustomFieldListDao.class);
        registerDaoClass(Tbl_GoodsClassListDao.class);
        registerDaoClass(Tbl_GoodsComboListDao.class);
        registerDaoClass(Tbl_GoodsFlavorListDao.class);
        registerDaoClass(Tbl_GoodsFlavorValueListDao.class);
        registerDaoClass(Tbl_GoodsListDao.class);
        registerDaoClass(Tbl_GoodsSecondaryCodeListDao.class);
        registerDaoClass(Tbl_GoodsStockListDao.class);
        registerDaoClass(Tbl_GoodsTimeRuleListDao.class);
        registerDaoClass(Tbl_LunchboxListDao.class);
        registerDaoClass(Tbl_MasterListDao.class);
        registerDaoClass(Tbl_MemCardInfoDao.class);
        registerDaoClass(Tbl_MemLevelListDao.class);
        registerDaoClass(Tbl_OilPaymentListDao.class);
        registerDaoClass(Tbl_RelationLunchboxListDao.class);
        registerDaoClass(Tbl_ResItemListDao.class);
        registerDaoClass(Tbl_ResTechnicianListDao.class);
        registerDaoClass(Tbl_RoomMustOrderListDao.class);
        registerDaoClass(Tbl_SelfServiceOrderDao.class);
        registerDaoClass(Tbl_ShopListDao.class);
        registerDaoClass(Tbl_SpecsListDao.class);
        registerDaoClass(Tbl_StaffClassListDao.class);
        registerDaoClass(Tbl_StaffListDao.class);
        registerDaoClass(Tbl_SysArgumentsDao.class);
    }
    
    /**
     * Session scope caches entities by key for the session's lifetime, so repeated loads return
     * the same object until the session is cleared.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    /**
     * Lets the caller choose another identity scope, for example None to turn off entity caching.
     */
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
    /**
     * Leaves onUpgrade to subclasses; GreenDaoOpenHelper and DevOpenHelper both supply their own.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // Fixes the version to SCHEMA_VERSION, so no subclass can open with another version.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        /**
         * Runs only when the file does not exist yet, so creating without IF NOT EXISTS is enough.
         */
        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        /**
         * Runs on any stored version below SCHEMA_VERSION: it drops with ifExists true, then
         * onCreate rebuilds every table empty.
         */
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
