/*
 * Maps Tbl_SysArguments objects to and from rows of the TBL__SYS_ARGUMENTS SQLite table through
 * greenDAO's AbstractDao, keyed by a nullable Long _id. The static Properties class, the CREATE
 * TABLE text, both bindValues methods and both readEntity methods all describe the same 42 columns
 * in the same order. A field with ordinal n is bound at statement index n+1 and read from cursor
 * column offset+n. Inserts and updates flow entity to getters to bindValues to the statement;
 * queries flow cursor to readEntity to the constructor or setters. After an insert,
 * updateKeyAfterInsert writes the new row id back into the entity, so a later update or delete can
 * find that row.
 */
package com.lanrobex.cateringmobile.common.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanrobex.cateringmobile.common.db.model.Tbl_SysArguments;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TBL__SYS_ARGUMENTS".
*/
public class Tbl_SysArgumentsDao extends AbstractDao<Tbl_SysArguments, Long> {

    /**
     * Table name used by greenDAO to build its statements; createTable and dropTable spell the
     * same quoted name in their own SQL literals, so a rename must touch all three places.
     */
    public static final String TABLENAME = "TBL__SYS_ARGUMENTS";

    /**
     * Properties of entity Tbl_SysArguments.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The only property with the primary-key flag set to true, and the only Long; its null
         * value marks an entity that has no row yet (see hasKey and bindValues).
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        /**
         * Each Property's first argument is its ordinal, which must equal its column position in
         * createTable and readEntity; for example MoneyPrecision is ordinal 1, bound at index 2
         * and read from column offset+1.
         */
        public final static Property MoneyPrecision = new Property(1, int.class, "MoneyPrecision", false, "MONEY_PRECISION");
        public final static Property PointPrecision = new Property(2, int.class, "PointPrecision", false, "POINT_PRECISION");
        public final static Property IsAllowModifyGoodsPrice = new Property(3, int.class, "IsAllowModifyGoodsPrice", false, "IS_ALLOW_MODIFY_GOODS_PRICE");
        public final static Property IsAllowModifyOrderTotal = new Property(4, int.class, "IsAllowModifyOrderTotal", false, "IS_ALLOW_MODIFY_ORDER_TOTAL");
        public final static Property ZeroErasingUnit = new Property(5, int.class, "ZeroErasingUnit", false, "ZERO_ERASING_UNIT");
        public final static Property IsForbidInputCardID = new Property(6, int.class, "IsForbidInputCardID", false, "IS_FORBID_INPUT_CARD_ID");
        /**
         * double-typed properties map to REAL NOT NULL columns and are written with bindDouble and
         * read with getDouble, unlike the int properties, which use bindLong and getInt.
         */
        public final static Property PointOffsetCashPrecent = new Property(7, double.class, "PointOffsetCashPrecent", false, "POINT_OFFSET_CASH_PRECENT");
        public final static Property GoodsIsSharedBetweenShop = new Property(8, int.class, "GoodsIsSharedBetweenShop", false, "GOODS_IS_SHARED_BETWEEN_SHOP");
        /**
         * String-typed properties such as this one are the only nullable non-key columns: they are
         * declared as plain TEXT, skipped when null on bind, and turned back into null on read.
         */
        public final static Property RevokePwd = new Property(9, String.class, "RevokePwd", false, "REVOKE_PWD");
        public final static Property IsEnableRevokePwd = new Property(10, int.class, "IsEnableRevokePwd", false, "IS_ENABLE_REVOKE_PWD");
        public final static Property IsEnableECRules = new Property(11, int.class, "IsEnableECRules", false, "IS_ENABLE_ECRULES");
        public final static Property EWSCodeType = new Property(12, int.class, "EWSCodeType", false, "EWSCODE_TYPE");
        public final static Property EWSCodeFormat = new Property(13, int.class, "EWSCodeFormat", false, "EWSCODE_FORMAT");
        public final static Property IsAllowModifyCommission = new Property(14, int.class, "IsAllowModifyCommission", false, "IS_ALLOW_MODIFY_COMMISSION");
        public final static Property ManyStaffCommissionWay = new Property(15, int.class, "ManyStaffCommissionWay", false, "MANY_STAFF_COMMISSION_WAY");
        public final static Property IsSystemSMS = new Property(16, int.class, "IsSystemSMS", false, "IS_SYSTEM_SMS");
        public final static Property IsSMSMemCountMerge = new Property(17, int.class, "IsSMSMemCountMerge", false, "IS_SMSMEM_COUNT_MERGE");
        public final static Property IsEnableOrderArchive = new Property(18, int.class, "IsEnableOrderArchive", false, "IS_ENABLE_ORDER_ARCHIVE");
        public final static Property OrderArchiveDays = new Property(19, int.class, "OrderArchiveDays", false, "ORDER_ARCHIVE_DAYS");
        public final static Property IsAllowUseManyConpon = new Property(20, int.class, "IsAllowUseManyConpon", false, "IS_ALLOW_USE_MANY_CONPON");
        public final static Property IsAllowUseManyOilConpon = new Property(21, int.class, "IsAllowUseManyOilConpon", false, "IS_ALLOW_USE_MANY_OIL_CONPON");
        public final static Property BirthdayActivityRule = new Property(22, int.class, "BirthdayActivityRule", false, "BIRTHDAY_ACTIVITY_RULE");
        public final static Property IsEnableSecurityPwd = new Property(23, int.class, "IsEnableSecurityPwd", false, "IS_ENABLE_SECURITY_PWD");
        public final static Property MemberDefaultPwd = new Property(24, String.class, "MemberDefaultPwd", false, "MEMBER_DEFAULT_PWD");
        public final static Property IsVerifyMobileForRegister = new Property(25, int.class, "IsVerifyMobileForRegister", false, "IS_VERIFY_MOBILE_FOR_REGISTER");
        public final static Property MemberIsSharedBetweenShop = new Property(26, int.class, "MemberIsSharedBetweenShop", false, "MEMBER_IS_SHARED_BETWEEN_SHOP");
        public final static Property IsEnableMoneyWithdrawCash = new Property(27, int.class, "IsEnableMoneyWithdrawCash", false, "IS_ENABLE_MONEY_WITHDRAW_CASH");
        public final static Property MoneyWithdrawCashPrecent = new Property(28, double.class, "MoneyWithdrawCashPrecent", false, "MONEY_WITHDRAW_CASH_PRECENT");
        public final static Property DailyMoneyUseLimit = new Property(29, double.class, "DailyMoneyUseLimit", false, "DAILY_MONEY_USE_LIMIT");
        public final static Property RegisterIsAllowModifyAccount = new Property(30, int.class, "RegisterIsAllowModifyAccount", false, "REGISTER_IS_ALLOW_MODIFY_ACCOUNT");
        public final static Property RemindTimePoint = new Property(31, int.class, "RemindTimePoint", false, "REMIND_TIME_POINT");
        public final static Property SankeDefaultPayment = new Property(32, String.class, "SankeDefaultPayment", false, "SANKE_DEFAULT_PAYMENT");
        public final static Property MemberDefaultPayment = new Property(33, String.class, "MemberDefaultPayment", false, "MEMBER_DEFAULT_PAYMENT");
        public final static Property PaymentConfigStr = new Property(34, String.class, "PaymentConfigStr", false, "PAYMENT_CONFIG_STR");
        public final static Property OilPaymentConfigStr = new Property(35, String.class, "OilPaymentConfigStr", false, "OIL_PAYMENT_CONFIG_STR");
        public final static Property DisableSankeConsume = new Property(36, int.class, "DisableSankeConsume", false, "DISABLE_SANKE_CONSUME");
        public final static Property MemberRegDefaultPayment = new Property(37, String.class, "MemberRegDefaultPayment", false, "MEMBER_REG_DEFAULT_PAYMENT");
        public final static Property IsAallowNegativeInventory = new Property(38, int.class, "IsAallowNegativeInventory", false, "IS_AALLOW_NEGATIVE_INVENTORY");
        public final static Property OilsNumComputeWay = new Property(39, int.class, "OilsNumComputeWay", false, "OILS_NUM_COMPUTE_WAY");
        public final static Property IsConsumeInputWaterBillCode = new Property(40, int.class, "IsConsumeInputWaterBillCode", false, "IS_CONSUME_INPUT_WATER_BILL_CODE");
        public final static Property IsReservedMember = new Property(41, int.class, "IsReservedMember", false, "IS_RESERVED_MEMBER");
    }


    /**
     * Builds the DAO from a DaoConfig without a session; the second constructor also passes the
     * owning DaoSession to the superclass.
     */
    public Tbl_SysArgumentsDao(DaoConfig config) {
        super(config);
    }
    
    public Tbl_SysArgumentsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Each int field becomes INTEGER NOT NULL and each double becomes REAL NOT NULL, so the
        // NOT NULL columns always receive a value from bindValues, because primitives are bound
        // unconditionally. With ifNotExists true the prefix "IF NOT EXISTS " makes the call a
        // no-op on an existing table; with false an existing table makes execSQL fail.
        // AUTOINCREMENT on _id lets SQLite pick the key when none is bound.
        db.execSQL("CREATE TABLE " + constraint + "\"TBL__SYS_ARGUMENTS\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"MONEY_PRECISION\" INTEGER NOT NULL ," + // 1: MoneyPrecision
                "\"POINT_PRECISION\" INTEGER NOT NULL ," + // 2: PointPrecision
                "\"IS_ALLOW_MODIFY_GOODS_PRICE\" INTEGER NOT NULL ," + // 3: IsAllowModifyGoodsPrice
                "\"IS_ALLOW_MODIFY_ORDER_TOTAL\" INTEGER NOT NULL ," + // 4: IsAllowModifyOrderTotal
                "\"ZERO_ERASING_UNIT\" INTEGER NOT NULL ," + // 5: ZeroErasingUnit
                "\"IS_FORBID_INPUT_CARD_ID\" INTEGER NOT NULL ," + // 6: IsForbidInputCardID
                "\"POINT_OFFSET_CASH_PRECENT\" REAL NOT NULL ," + // 7: PointOffsetCashPrecent
                "\"GOODS_IS_SHARED_BETWEEN_SHOP\" INTEGER NOT NULL ," + // 8: GoodsIsSharedBetweenShop
                "\"REVOKE_PWD\" TEXT," + // 9: RevokePwd
                "\"IS_ENABLE_REVOKE_PWD\" INTEGER NOT NULL ," + // 10: IsEnableRevokePwd
                "\"IS_ENABLE_ECRULES\" INTEGER NOT NULL ," + // 11: IsEnableECRules
                "\"EWSCODE_TYPE\" INTEGER NOT NULL ," + // 12: EWSCodeType
                "\"EWSCODE_FORMAT\" INTEGER NOT NULL ," + // 13: EWSCodeFormat
                "\"IS_ALLOW_MODIFY_COMMISSION\" INTEGER NOT NULL ," + // 14: IsAllowModifyCommission
                "\"MANY_STAFF_COMMISSION_WAY\" INTEGER NOT NULL ," + // 15: ManyStaffCommissionWay
                "\"IS_SYSTEM_SMS\" INTEGER NOT NULL ," + // 16: IsSystemSMS
                "\"IS_SMSMEM_COUNT_MERGE\" INTEGER NOT NULL ," + // 17: IsSMSMemCountMerge
                "\"IS_ENABLE_ORDER_ARCHIVE\" INTEGER NOT NULL ," + // 18: IsEnableOrderArchive
                "\"ORDER_ARCHIVE_DAYS\" INTEGER NOT NULL ," + // 19: OrderArchiveDays
                "\"IS_ALLOW_USE_MANY_CONPON\" INTEGER NOT NULL ," + // 20: IsAllowUseManyConpon
                "\"IS_ALLOW_USE_MANY_OIL_CONPON\" INTEGER NOT NULL ," + // 21: IsAllowUseManyOilConpon
                "\"BIRTHDAY_ACTIVITY_RULE\" INTEGER NOT NULL ," + // 22: BirthdayActivityRule
                "\"IS_ENABLE_SECURITY_PWD\" INTEGER NOT NULL ," + // 23: IsEnableSecurityPwd
                "\"MEMBER_DEFAULT_PWD\" TEXT," + // 24: MemberDefaultPwd
                "\"IS_VERIFY_MOBILE_FOR_REGISTER\" INTEGER NOT NULL ," + // 25: IsVerifyMobileForRegister
                "\"MEMBER_IS_SHARED_BETWEEN_SHOP\" INTEGER NOT NULL ," + // 26: MemberIsSharedBetweenShop
                "\"IS_ENABLE_MONEY_WITHDRAW_CASH\" INTEGER NOT NULL ," + // 27: IsEnableMoneyWithdrawCash
                "\"MONEY_WITHDRAW_CASH_PRECENT\" REAL NOT NULL ," + // 28: MoneyWithdrawCashPrecent
                "\"DAILY_MONEY_USE_LIMIT\" REAL NOT NULL ," + // 29: DailyMoneyUseLimit
                "\"REGISTER_IS_ALLOW_MODIFY_ACCOUNT\" INTEGER NOT NULL ," + // 30: RegisterIsAllowModifyAccount
                "\"REMIND_TIME_POINT\" INTEGER NOT NULL ," + // 31: RemindTimePoint
                "\"SANKE_DEFAULT_PAYMENT\" TEXT," + // 32: SankeDefaultPayment
                "\"MEMBER_DEFAULT_PAYMENT\" TEXT," + // 33: MemberDefaultPayment
                "\"PAYMENT_CONFIG_STR\" TEXT," + // 34: PaymentConfigStr
                "\"OIL_PAYMENT_CONFIG_STR\" TEXT," + // 35: OilPaymentConfigStr
                "\"DISABLE_SANKE_CONSUME\" INTEGER NOT NULL ," + // 36: DisableSankeConsume
                "\"MEMBER_REG_DEFAULT_PAYMENT\" TEXT," + // 37: MemberRegDefaultPayment
                "\"IS_AALLOW_NEGATIVE_INVENTORY\" INTEGER NOT NULL ," + // 38: IsAallowNegativeInventory
                "\"OILS_NUM_COMPUTE_WAY\" INTEGER NOT NULL ," + // 39: OilsNumComputeWay
                "\"IS_CONSUME_INPUT_WATER_BILL_CODE\" INTEGER NOT NULL ," + // 40: IsConsumeInputWaterBillCode
                "\"IS_RESERVED_MEMBER\" INTEGER NOT NULL );"); // 41: IsReservedMember
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true the statement reads DROP TABLE IF EXISTS "TBL__SYS_ARGUMENTS", which
        // does nothing when the table is absent; with false, dropping a missing table makes
        // execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TBL__SYS_ARGUMENTS\"";
        db.execSQL(sql);
    }

    /**
     * Copies every field of the entity into a prepared insert or update statement for greenDAO's
     * Database wrapper; the SQLiteStatement overload below must stay identical line for line.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Tbl_SysArguments entity) {
        // The statement object is reused across entities, so clearing first makes every parameter
        // that is skipped below bind as NULL instead of keeping a value from an earlier entity.
        stmt.clearBindings();
 
        // A null _id is left unbound, so the insert passes NULL for the INTEGER PRIMARY KEY
        // AUTOINCREMENT column and SQLite assigns the next row id, which updateKeyAfterInsert then
        // stores.
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        // From here each int getter is widened to long for bindLong; the index is always the
        // Property ordinal plus one, because statement parameters are 1-based while ordinals start
        // at 0.
        stmt.bindLong(2, entity.getMoneyPrecision());
        stmt.bindLong(3, entity.getPointPrecision());
        stmt.bindLong(4, entity.getIsAllowModifyGoodsPrice());
        stmt.bindLong(5, entity.getIsAllowModifyOrderTotal());
        stmt.bindLong(6, entity.getZeroErasingUnit());
        stmt.bindLong(7, entity.getIsForbidInputCardID());
        // PointOffsetCashPrecent has ordinal 7, so it goes to parameter 8 as a double for its REAL
        // column.
        stmt.bindDouble(8, entity.getPointOffsetCashPrecent());
        stmt.bindLong(9, entity.getGoodsIsSharedBetweenShop());
 
        // Nullable strings are bound only when present; a null RevokePwd leaves parameter 10
        // cleared, which stores SQL NULL in the plain TEXT column.
        String RevokePwd = entity.getRevokePwd();
        if (RevokePwd != null) {
            stmt.bindString(10, RevokePwd);
        }
        stmt.bindLong(11, entity.getIsEnableRevokePwd());
        stmt.bindLong(12, entity.getIsEnableECRules());
        stmt.bindLong(13, entity.getEWSCodeType());
        stmt.bindLong(14, entity.getEWSCodeFormat());
        stmt.bindLong(15, entity.getIsAllowModifyCommission());
        stmt.bindLong(16, entity.getManyStaffCommissionWay());
        stmt.bindLong(17, entity.getIsSystemSMS());
        stmt.bindLong(18, entity.getIsSMSMemCountMerge());
        stmt.bindLong(19, entity.getIsEnableOrderArchive());
        stmt.bindLong(20, entity.getOrderArchiveDays());
        stmt.bindLong(21, entity.getIsAllowUseManyConpon());
        stmt.bindLong(22, entity.getIsAllowUseManyOilConpon());
        stmt.bindLong(23, entity.getBirthdayActivityRule());
        stmt.bindLong(24, entity.getIsEnableSecurityPwd());
 
        // Same null rule as RevokePwd: parameter 25 stays NULL when MemberDefaultPwd is null.
        String MemberDefaultPwd = entity.getMemberDefaultPwd();
        if (MemberDefaultPwd != null) {
            stmt.bindString(25, MemberDefaultPwd);
        }
        stmt.bindLong(26, entity.getIsVerifyMobileForRegister());
        stmt.bindLong(27, entity.getMemberIsSharedBetweenShop());
        stmt.bindLong(28, entity.getIsEnableMoneyWithdrawCash());
        // The two consecutive doubles, ordinals 28 and 29, land on parameters 29 and 30.
        stmt.bindDouble(29, entity.getMoneyWithdrawCashPrecent());
        stmt.bindDouble(30, entity.getDailyMoneyUseLimit());
        stmt.bindLong(31, entity.getRegisterIsAllowModifyAccount());
        stmt.bindLong(32, entity.getRemindTimePoint());
 
        // The four string fields at ordinals 32 to 35 each follow the same bind-only-when-non-null
        // rule, so any subset of them can be NULL in the stored row.
        String SankeDefaultPayment = entity.getSankeDefaultPayment();
        if (SankeDefaultPayment != null) {
            stmt.bindString(33, SankeDefaultPayment);
        }
 
        String MemberDefaultPayment = entity.getMemberDefaultPayment();
        if (MemberDefaultPayment != null) {
            stmt.bindString(34, MemberDefaultPayment);
        }
 
        String PaymentConfigStr = entity.getPaymentConfigStr();
        if (PaymentConfigStr != null) {
            stmt.bindString(35, PaymentConfigStr);
        }
 
        String OilPaymentConfigStr = entity.getOilPaymentConfigStr();
        if (OilPaymentConfigStr != null) {
            stmt.bindString(36, OilPaymentConfigStr);
        }
        stmt.bindLong(37, entity.getDisableSankeConsume());
 
        String MemberRegDefaultPayment = entity.getMemberRegDefaultPayment();
        if (MemberRegDefaultPayment != null) {
            stmt.bindString(38, MemberRegDefaultPayment);
        }
        stmt.bindLong(39, entity.getIsAallowNegativeInventory());
        stmt.bindLong(40, entity.getOilsNumComputeWay());
        stmt.bindLong(41, entity.getIsConsumeInputWaterBillCode());
        // Last parameter, index 42, matching the 42 columns; adding a column means adding a
        // Property, a CREATE TABLE entry, a bind here and in the overload below, and a read in
        // both readEntity methods, all at the same position.
        stmt.bindLong(42, entity.getIsReservedMember());
    }

    /**
     * Same bindings as the DatabaseStatement version, for the raw Android SQLiteStatement path;
     * the two must bind the same indexes with the same getters, or rows written through one path
     * would read back differently.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Tbl_SysArguments entity) {
        // Clears old parameters for the same reason as above, so null strings and a null _id bind
        // as NULL here too.
        stmt.clearBindings();
 
        // A present _id is bound at index 1, which an update or an insert with an explicit key
        // relies on.
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getMoneyPrecision());
        stmt.bindLong(3, entity.getPointPrecision());
        stmt.bindLong(4, entity.getIsAllowModifyGoodsPrice());
        stmt.bindLong(5, entity.getIsAllowModifyOrderTotal());
        stmt.bindLong(6, entity.getZeroErasingUnit());
        stmt.bindLong(7, entity.getIsForbidInputCardID());
        stmt.bindDouble(8, entity.getPointOffsetCashPrecent());
        stmt.bindLong(9, entity.getGoodsIsSharedBetweenShop());
 
        String RevokePwd = entity.getRevokePwd();
        if (RevokePwd != null) {
            stmt.bindString(10, RevokePwd);
        }
        stmt.bindLong(11, entity.getIsEnableRevokePwd());
        stmt.bindLong(12, entity.getIsEnableECRules());
        stmt.bindLong(13, entity.getEWSCodeType());
        stmt.bindLong(14, entity.getEWSCodeFormat());
        stmt.bindLong(15, entity.getIsAllowModifyCommission());
        stmt.bindLong(16, entity.getManyStaffCommissionWay());
        stmt.bindLong(17, entity.getIsSystemSMS());
        stmt.bindLong(18, entity.getIsSMSMemCountMerge());
        stmt.bindLong(19, entity.getIsEnableOrderArchive());
        stmt.bindLong(20, entity.getOrderArchiveDays());
        stmt.bindLong(21, entity.getIsAllowUseManyConpon());
        stmt.bindLong(22, entity.getIsAllowUseManyOilConpon());
        stmt.bindLong(23, entity.getBirthdayActivityRule());
        stmt.bindLong(24, entity.getIsEnableSecurityPwd());
 
        String MemberDefaultPwd = entity.getMemberDefaultPwd();
        if (MemberDefaultPwd != null) {
            stmt.bindString(25, MemberDefaultPwd);
        }
        stmt.bindLong(26, entity.getIsVerifyMobileForRegister());
        stmt.bindLong(27, entity.getMemberIsSharedBetweenShop());
        stmt.bindLong(28, entity.getIsEnableMoneyWithdrawCash());
        stmt.bindDouble(29, entity.getMoneyWithdrawCashPrecent());
        stmt.bindDouble(30, entity.getDailyMoneyUseLimit());
        stmt.bindLong(31, entity.getRegisterIsAllowModifyAccount());
        stmt.bindLong(32, entity.getRemindTimePoint());
 
        String SankeDefaultPayment = entity.getSankeDefaultPayment();
        if (SankeDefaultPayment != null) {
            stmt.bindString(33, SankeDefaultPayment);
        }
 
        String MemberDefaultPayment = entity.getMemberDefaultPayment();
        if (MemberDefaultPayment != null) {
            stmt.bindString(34, MemberDefaultPayment);
        }
 
        String PaymentConfigStr = entity.getPaymentConfigStr();
        if (PaymentConfigStr != null) {
            stmt.bindString(35, PaymentConfigStr);
        }
 
        String OilPaymentConfigStr = entity.getOilPaymentConfigStr();
        if (OilPaymentConfigStr != null) {
            stmt.bindString(36, OilPaymentConfigStr);
        }
        stmt.bindLong(37, entity.getDisableSankeConsume());
 
        String MemberRegDefaultPayment = entity.getMemberRegDefaultPayment();
        if (MemberRegDefaultPayment != null) {
            stmt.bindString(38, MemberRegDefaultPayment);
        }
        stmt.bindLong(39, entity.getIsAallowNegativeInventory());
        stmt.bindLong(40, entity.getOilsNumComputeWay());
        stmt.bindLong(41, entity.getIsConsumeInputWaterBillCode());
        // Final bind, index 42; indexes 1 to 42 are each bound at most once, and none is left out
        // except the nullable ones that are skipped on null.
        stmt.bindLong(42, entity.getIsReservedMember());
    }

    /**
     * Reads only the key column of a row, which sits at the cursor offset where this entity's
     * columns start.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id yields a null Long rather than 0, keeping "no key" distinct from a real row
        // id of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Tbl_SysArguments readEntity(Cursor cursor, int offset) {
        // Builds a new entity from one cursor row, passing values to the constructor in ordinal
        // order; offset is the cursor column where this table's columns begin, so with offset 5
        // _id is read from column 5 and IsReservedMember from column 46. The key and the string
        // columns are checked with isNull so SQL NULL becomes Java null; the int and double
        // columns are read directly, which relies on their NOT NULL declaration.
        Tbl_SysArguments entity = new Tbl_SysArguments(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.getInt(offset + 1), // MoneyPrecision
            cursor.getInt(offset + 2), // PointPrecision
            cursor.getInt(offset + 3), // IsAllowModifyGoodsPrice
            cursor.getInt(offset + 4), // IsAllowModifyOrderTotal
            cursor.getInt(offset + 5), // ZeroErasingUnit
            cursor.getInt(offset + 6), // IsForbidInputCardID
            cursor.getDouble(offset + 7), // PointOffsetCashPrecent
            cursor.getInt(offset + 8), // GoodsIsSharedBetweenShop
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // RevokePwd
            cursor.getInt(offset + 10), // IsEnableRevokePwd
            cursor.getInt(offset + 11), // IsEnableECRules
            cursor.getInt(offset + 12), // EWSCodeType
            cursor.getInt(offset + 13), // EWSCodeFormat
            cursor.getInt(offset + 14), // IsAllowModifyCommission
            cursor.getInt(offset + 15), // ManyStaffCommissionWay
            cursor.getInt(offset + 16), // IsSystemSMS
            cursor.getInt(offset + 17), // IsSMSMemCountMerge
            cursor.getInt(offset + 18), // IsEnableOrderArchive
            cursor.getInt(offset + 19), // OrderArchiveDays
            cursor.getInt(offset + 20), // IsAllowUseManyConpon
            cursor.getInt(offset + 21), // IsAllowUseManyOilConpon
            cursor.getInt(offset + 22), // BirthdayActivityRule
            cursor.getInt(offset + 23), // IsEnableSecurityPwd
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // MemberDefaultPwd
            cursor.getInt(offset + 25), // IsVerifyMobileForRegister
            cursor.getInt(offset + 26), // MemberIsSharedBetweenShop
            cursor.getInt(offset + 27), // IsEnableMoneyWithdrawCash
            cursor.getDouble(offset + 28), // MoneyWithdrawCashPrecent
            cursor.getDouble(offset + 29), // DailyMoneyUseLimit
            cursor.getInt(offset + 30), // RegisterIsAllowModifyAccount
            cursor.getInt(offset + 31), // RemindTimePoint
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // SankeDefaultPayment
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // MemberDefaultPayment
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // PaymentConfigStr
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // OilPaymentConfigStr
            cursor.getInt(offset + 36), // DisableSankeConsume
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // MemberRegDefaultPayment
            cursor.getInt(offset + 38), // IsAallowNegativeInventory
            cursor.getInt(offset + 39), // OilsNumComputeWay
            cursor.getInt(offset + 40), // IsConsumeInputWaterBillCode
            cursor.getInt(offset + 41) // IsReservedMember
        );
        // The returned entity is a fresh instance on each call; the overload below refills an
        // existing one instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Tbl_SysArguments entity, int offset) {
        // Overwrites all 42 fields of an existing entity from the row at the given offset, using
        // the same offset plus ordinal positions as the constructor path, so no field keeps its
        // previous value.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Primitive fields take getInt and getDouble results directly, while every nullable field
        // goes through an isNull check first.
        entity.setMoneyPrecision(cursor.getInt(offset + 1));
        entity.setPointPrecision(cursor.getInt(offset + 2));
        entity.setIsAllowModifyGoodsPrice(cursor.getInt(offset + 3));
        entity.setIsAllowModifyOrderTotal(cursor.getInt(offset + 4));
        entity.setZeroErasingUnit(cursor.getInt(offset + 5));
        entity.setIsForbidInputCardID(cursor.getInt(offset + 6));
        entity.setPointOffsetCashPrecent(cursor.getDouble(offset + 7));
        entity.setGoodsIsSharedBetweenShop(cursor.getInt(offset + 8));
        // RevokePwd at column offset+9 becomes null when the column is NULL, mirroring the skipped
        // bind at parameter 10.
        entity.setRevokePwd(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsEnableRevokePwd(cursor.getInt(offset + 10));
        entity.setIsEnableECRules(cursor.getInt(offset + 11));
        entity.setEWSCodeType(cursor.getInt(offset + 12));
        entity.setEWSCodeFormat(cursor.getInt(offset + 13));
        entity.setIsAllowModifyCommission(cursor.getInt(offset + 14));
        entity.setManyStaffCommissionWay(cursor.getInt(offset + 15));
        entity.setIsSystemSMS(cursor.getInt(offset + 16));
        entity.setIsSMSMemCountMerge(cursor.getInt(offset + 17));
        entity.setIsEnableOrderArchive(cursor.getInt(offset + 18));
        entity.setOrderArchiveDays(cursor.getInt(offset + 19));
        entity.setIsAllowUseManyConpon(cursor.getInt(offset + 20));
        entity.setIsAllowUseManyOilConpon(cursor.getInt(offset + 21));
        entity.setBirthdayActivityRule(cursor.getInt(offset + 22));
        entity.setIsEnableSecurityPwd(cursor.getInt(offset + 23));
        entity.setMemberDefaultPwd(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setIsVerifyMobileForRegister(cursor.getInt(offset + 25));
        entity.setMemberIsSharedBetweenShop(cursor.getInt(offset + 26));
        entity.setIsEnableMoneyWithdrawCash(cursor.getInt(offset + 27));
        entity.setMoneyWithdrawCashPrecent(cursor.getDouble(offset + 28));
        entity.setDailyMoneyUseLimit(cursor.getDouble(offset + 29));
        entity.setRegisterIsAllowModifyAccount(cursor.getInt(offset + 30));
        entity.setRemindTimePoint(cursor.getInt(offset + 31));
        // Ordinals 32 to 35 are read with the same isNull guard, matching the four conditional
        // binds at parameters 33 to 36.
        entity.setSankeDefaultPayment(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setMemberDefaultPayment(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setPaymentConfigStr(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setOilPaymentConfigStr(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setDisableSankeConsume(cursor.getInt(offset + 36));
        entity.setMemberRegDefaultPayment(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setIsAallowNegativeInventory(cursor.getInt(offset + 38));
        entity.setOilsNumComputeWay(cursor.getInt(offset + 39));
        entity.setIsConsumeInputWaterBillCode(cursor.getInt(offset + 40));
        // Last column, offset+41; a reordering in createTable without the same change here would
        // read values into the wrong fields.
        entity.setIsReservedMember(cursor.getInt(offset + 41));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Tbl_SysArguments entity, long rowId) {
        // The rowId returned by the insert is stored in the entity and returned boxed as the key,
        // so after inserting an entity whose _id was null, get_id() returns the id SQLite
        // assigned.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Tbl_SysArguments entity) {
        // Unlike hasKey, this accepts a null entity and then reports a null key.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Tbl_SysArguments entity) {
        // True only once _id is set, either by the caller or by updateKeyAfterInsert after an
        // insert; the entity itself must be non-null here, since get_id() is called on it
        // directly.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO refresh an existing entity object through the setter-based
        // readEntity overload instead of treating it as read-only.
        return true;
    }
    
}
