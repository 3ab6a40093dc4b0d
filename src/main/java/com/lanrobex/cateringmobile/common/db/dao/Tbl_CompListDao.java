/*
 * Maps Tbl_CompList objects to rows of the SQLite table TBL__COMP_LIST through greenDAO's
 * AbstractDao, keyed by the nullable Long _id. createTable and dropTable manage the schema, and
 * the Properties ordinals fix each column's position. All the row-handling methods rely on that
 * one order: both bindValues overloads write fields into 1-based statement slots (ordinal + 1),
 * while readKey and both readEntity overloads read 0-based cursor columns (offset + ordinal).
 * After an insert, updateKeyAfterInsert copies the new row id back into the object, so getKey and
 * hasKey see it. Adding, removing or reordering a column therefore means changing the property
 * list, the CREATE TABLE text, both bindValues overloads and both readEntity overloads together.
 */
package com.lanrobex.cateringmobile.common.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanrobex.cateringmobile.common.db.model.Tbl_CompList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TBL__COMP_LIST".
*/
public class Tbl_CompListDao extends AbstractDao<Tbl_CompList, Long> {

    /**
     * Holds the same name as the quoted literal in createTable and dropTable, but those statements
     * do not read this constant, so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "TBL__COMP_LIST";

    /**
     * Properties of entity Tbl_CompList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name. _id
         * is the only property flagged as primary key, and its ordinal 0 puts it at cursor column
         * offset + 0 and statement slot 1.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        /**
         * ID is a separate int column and not the key. Because it is a Java int, it maps to
         * INTEGER NOT NULL and is always bound.
         */
        public final static Property ID = new Property(1, int.class, "ID", false, "ID");
        /**
         * String properties map to nullable TEXT columns. The ordinal gives both positions, so 2
         * here means bind slot 3 and cursor column offset + 2.
         */
        public final static Property CompCode = new Property(2, String.class, "CompCode", false, "COMP_CODE");
        public final static Property CompName = new Property(3, String.class, "CompName", false, "COMP_NAME");
        public final static Property CompProvince = new Property(4, String.class, "CompProvince", false, "COMP_PROVINCE");
        public final static Property CompCity = new Property(5, String.class, "CompCity", false, "COMP_CITY");
        public final static Property CompArea = new Property(6, String.class, "CompArea", false, "COMP_AREA");
        public final static Property CompAddress = new Property(7, String.class, "CompAddress", false, "COMP_ADDRESS");
        public final static Property CompTel = new Property(8, String.class, "CompTel", false, "COMP_TEL");
        public final static Property LinkName = new Property(9, String.class, "LinkName", false, "LINK_NAME");
        public final static Property LinkMobile = new Property(10, String.class, "LinkMobile", false, "LINK_MOBILE");
        /**
         * Each int property, such as this one, maps to an INTEGER NOT NULL column, since a Java
         * int can never hold null.
         */
        public final static Property UserNum = new Property(11, int.class, "UserNum", false, "USER_NUM");
        public final static Property SmsState = new Property(12, int.class, "SmsState", false, "SMS_STATE");
        public final static Property Remark = new Property(13, String.class, "Remark", false, "REMARK");
        /**
         * CreateTime, ExpiryAt and LastLoginTime are stored as TEXT strings, so any query that
         * orders or compares them compares text, not dates.
         */
        public final static Property CreateTime = new Property(14, String.class, "CreateTime", false, "CREATE_TIME");
        public final static Property ExpiryAt = new Property(15, String.class, "ExpiryAt", false, "EXPIRY_AT");
        public final static Property KefuID = new Property(16, int.class, "KefuID", false, "KEFU_ID");
        public final static Property KefuName = new Property(17, String.class, "KefuName", false, "KEFU_NAME");
        public final static Property AgentAccount = new Property(18, String.class, "AgentAccount", false, "AGENT_ACCOUNT");
        /**
         * The Java name DBServerID maps to column DBSERVER_ID, with no underscore between DB and
         * SERVER. Queries should use this Property object rather than retyping the column name.
         */
        public final static Property DBServerID = new Property(19, int.class, "DBServerID", false, "DBSERVER_ID");
        public final static Property State = new Property(20, int.class, "State", false, "STATE");
        public final static Property CustomSkin = new Property(21, int.class, "CustomSkin", false, "CUSTOM_SKIN");
        public final static Property VersionType = new Property(22, int.class, "VersionType", false, "VERSION_TYPE");
        public final static Property InterfaceKey = new Property(23, String.class, "InterfaceKey", false, "INTERFACE_KEY");
        public final static Property ComIndustry = new Property(24, int.class, "ComIndustry", false, "COM_INDUSTRY");
        public final static Property SystemType = new Property(25, int.class, "SystemType", false, "SYSTEM_TYPE");
        public final static Property IsEnableQuickPayment = new Property(26, int.class, "IsEnableQuickPayment", false, "IS_ENABLE_QUICK_PAYMENT");
        public final static Property MerchantCode = new Property(27, String.class, "MerchantCode", false, "MERCHANT_CODE");
        public final static Property SignKey = new Property(28, String.class, "SignKey", false, "SIGN_KEY");
        public final static Property LastLoginTime = new Property(29, String.class, "LastLoginTime", false, "LAST_LOGIN_TIME");
        public final static Property M1Type = new Property(30, int.class, "M1Type", false, "M1_TYPE");
        public final static Property CompStatus = new Property(31, int.class, "CompStatus", false, "COMP_STATUS");
        public final static Property ServerName = new Property(32, String.class, "ServerName", false, "SERVER_NAME");
        public final static Property DbInfoOutside = new Property(33, String.class, "DbInfoOutside", false, "DB_INFO_OUTSIDE");
        public final static Property ReadDbInfoOutside = new Property(34, String.class, "ReadDbInfoOutside", false, "READ_DB_INFO_OUTSIDE");
        public final static Property LogDbInfoOutside = new Property(35, String.class, "LogDbInfoOutside", false, "LOG_DB_INFO_OUTSIDE");
        public final static Property ReadLogDbInfoOutside = new Property(36, String.class, "ReadLogDbInfoOutside", false, "READ_LOG_DB_INFO_OUTSIDE");
        public final static Property DbInfo = new Property(37, String.class, "DbInfo", false, "DB_INFO");
        public final static Property ReadDbInfo = new Property(38, String.class, "ReadDbInfo", false, "READ_DB_INFO");
        public final static Property LogDbInfo = new Property(39, String.class, "LogDbInfo", false, "LOG_DB_INFO");
        public final static Property ReadLogDbInfo = new Property(40, String.class, "ReadLogDbInfo", false, "READ_LOG_DB_INFO");
        public final static Property DbState = new Property(41, int.class, "DbState", false, "DB_STATE");
        public final static Property AuthorizerAppID = new Property(42, String.class, "AuthorizerAppID", false, "AUTHORIZER_APP_ID");
        public final static Property OriginalAppID = new Property(43, String.class, "OriginalAppID", false, "ORIGINAL_APP_ID");
        /**
         * The column name is QRCODE, not QR_CODE, and it has to match the CREATE TABLE text
         * exactly.
         */
        public final static Property QRCode = new Property(44, String.class, "QRCode", false, "QRCODE");
        public final static Property NickName = new Property(45, String.class, "NickName", false, "NICK_NAME");
        public final static Property ServiceType = new Property(46, String.class, "ServiceType", false, "SERVICE_TYPE");
        /**
         * This is the highest ordinal, 47, so the table has 48 columns, the last bind slot is 48
         * and the last cursor column read is offset + 47.
         */
        public final static Property VerifyType = new Property(47, String.class, "VerifyType", false, "VERIFY_TYPE");
    }


    /**
     * Builds the DAO from its table configuration alone, with no session passed to the base class.
     */
    public Tbl_CompListDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session to the base class along with the config.
     */
    public Tbl_CompListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the prefix turns the call into a no-op for an existing table.
        // When it is false, SQLite raises an error if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals, because binding and reading
        // address columns by position, not by name. _id is INTEGER PRIMARY KEY AUTOINCREMENT, so
        // SQLite picks its value when an insert leaves it unbound. Every int property is NOT NULL
        // and every String property is plain nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"TBL__COMP_LIST\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"ID\" INTEGER NOT NULL ," + // 1: ID
                "\"COMP_CODE\" TEXT," + // 2: CompCode
                "\"COMP_NAME\" TEXT," + // 3: CompName
                "\"COMP_PROVINCE\" TEXT," + // 4: CompProvince
                "\"COMP_CITY\" TEXT," + // 5: CompCity
                "\"COMP_AREA\" TEXT," + // 6: CompArea
                "\"COMP_ADDRESS\" TEXT," + // 7: CompAddress
                "\"COMP_TEL\" TEXT," + // 8: CompTel
                "\"LINK_NAME\" TEXT," + // 9: LinkName
                "\"LINK_MOBILE\" TEXT," + // 10: LinkMobile
                "\"USER_NUM\" INTEGER NOT NULL ," + // 11: UserNum
                "\"SMS_STATE\" INTEGER NOT NULL ," + // 12: SmsState
                "\"REMARK\" TEXT," + // 13: Remark
                "\"CREATE_TIME\" TEXT," + // 14: CreateTime
                "\"EXPIRY_AT\" TEXT," + // 15: ExpiryAt
                "\"KEFU_ID\" INTEGER NOT NULL ," + // 16: KefuID
                "\"KEFU_NAME\" TEXT," + // 17: KefuName
                "\"AGENT_ACCOUNT\" TEXT," + // 18: AgentAccount
                "\"DBSERVER_ID\" INTEGER NOT NULL ," + // 19: DBServerID
                "\"STATE\" INTEGER NOT NULL ," + // 20: State
                "\"CUSTOM_SKIN\" INTEGER NOT NULL ," + // 21: CustomSkin
                "\"VERSION_TYPE\" INTEGER NOT NULL ," + // 22: VersionType
                "\"INTERFACE_KEY\" TEXT," + // 23: InterfaceKey
                "\"COM_INDUSTRY\" INTEGER NOT NULL ," + // 24: ComIndustry
                "\"SYSTEM_TYPE\" INTEGER NOT NULL ," + // 25: SystemType
                "\"IS_ENABLE_QUICK_PAYMENT\" INTEGER NOT NULL ," + // 26: IsEnableQuickPayment
                "\"MERCHANT_CODE\" TEXT," + // 27: MerchantCode
                "\"SIGN_KEY\" TEXT," + // 28: SignKey
                "\"LAST_LOGIN_TIME\" TEXT," + // 29: LastLoginTime
                "\"M1_TYPE\" INTEGER NOT NULL ," + // 30: M1Type
                "\"COMP_STATUS\" INTEGER NOT NULL ," + // 31: CompStatus
                "\"SERVER_NAME\" TEXT," + // 32: ServerName
                "\"DB_INFO_OUTSIDE\" TEXT," + // 33: DbInfoOutside
                "\"READ_DB_INFO_OUTSIDE\" TEXT," + // 34: ReadDbInfoOutside
                "\"LOG_DB_INFO_OUTSIDE\" TEXT," + // 35: LogDbInfoOutside
                "\"READ_LOG_DB_INFO_OUTSIDE\" TEXT," + // 36: ReadLogDbInfoOutside
                "\"DB_INFO\" TEXT," + // 37: DbInfo
                "\"READ_DB_INFO\" TEXT," + // 38: ReadDbInfo
                "\"LOG_DB_INFO\" TEXT," + // 39: LogDbInfo
                "\"READ_LOG_DB_INFO\" TEXT," + // 40: ReadLogDbInfo
                "\"DB_STATE\" INTEGER NOT NULL ," + // 41: DbState
                "\"AUTHORIZER_APP_ID\" TEXT," + // 42: AuthorizerAppID
                "\"ORIGINAL_APP_ID\" TEXT," + // 43: OriginalAppID
                "\"QRCODE\" TEXT," + // 44: QRCode
                "\"NICK_NAME\" TEXT," + // 45: NickName
                "\"SERVICE_TYPE\" TEXT," + // 46: ServiceType
                "\"VERIFY_TYPE\" TEXT);"); // 47: VerifyType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false, dropping a missing table raises an SQLite error. When it is
        // true, a missing table is skipped. In both cases every stored row is lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TBL__COMP_LIST\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Tbl_CompList entity) {
        // Clearing comes first because a null field is simply not bound. Without this call, a
        // value left in a slot by an earlier binding on the same statement would be written
        // instead of NULL.
        stmt.clearBindings();
 
        // A null _id leaves slot 1 unbound, so it is NULL, which lets the AUTOINCREMENT key assign
        // a fresh id on insert. A non-null _id is written exactly as given.
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        // Primitive int getters cannot return null, so NOT NULL columns like this one are bound
        // unconditionally. Slot 2 corresponds to ordinal 1.
        stmt.bindLong(2, entity.getID());
 
        // Each String field follows the same pattern: it is bound at ordinal + 1 when non-null,
        // and otherwise stays NULL after the earlier clear. For example, CompCode at ordinal 2
        // goes to slot 3.
        String CompCode = entity.getCompCode();
        if (CompCode != null) {
            stmt.bindString(3, CompCode);
        }
 
        String CompName = entity.getCompName();
        if (CompName != null) {
            stmt.bindString(4, CompName);
        }
 
        String CompProvince = entity.getCompProvince();
        if (CompProvince != null) {
            stmt.bindString(5, CompProvince);
        }
 
        String CompCity = entity.getCompCity();
        if (CompCity != null) {
            stmt.bindString(6, CompCity);
        }
 
        String CompArea = entity.getCompArea();
        if (CompArea != null) {
            stmt.bindString(7, CompArea);
        }
 
        String CompAddress = entity.getCompAddress();
        if (CompAddress != null) {
            stmt.bindString(8, CompAddress);
        }
 
        String CompTel = entity.getCompTel();
        if (CompTel != null) {
            stmt.bindString(9, CompTel);
        }
 
        String LinkName = entity.getLinkName();
        if (LinkName != null) {
            stmt.bindString(10, LinkName);
        }
 
        String LinkMobile = entity.getLinkMobile();
        if (LinkMobile != null) {
            stmt.bindString(11, LinkMobile);
        }
        // Slots 12 and 13 receive UserNum (ordinal 11) and SmsState (ordinal 12), both bound even
        // when their value is 0.
        stmt.bindLong(12, entity.getUserNum());
        stmt.bindLong(13, entity.getSmsState());
 
        String Remark = entity.getRemark();
        if (Remark != null) {
            stmt.bindString(14, Remark);
        }
 
        String CreateTime = entity.getCreateTime();
        if (CreateTime != null) {
            stmt.bindString(15, CreateTime);
        }
 
        String ExpiryAt = entity.getExpiryAt();
        if (ExpiryAt != null) {
            stmt.bindString(16, ExpiryAt);
        }
        // KefuID, ordinal 16, takes slot 17 between two String columns, so the slot numbering
        // continues with no gap.
        stmt.bindLong(17, entity.getKefuID());
 
        String KefuName = entity.getKefuName();
        if (KefuName != null) {
            stmt.bindString(18, KefuName);
        }
 
        String AgentAccount = entity.getAgentAccount();
        if (AgentAccount != null) {
            stmt.bindString(19, AgentAccount);
        }
        // Four consecutive NOT NULL ints, ordinals 19 through 22, fill slots 20 through 23.
        stmt.bindLong(20, entity.getDBServerID());
        stmt.bindLong(21, entity.getState());
        stmt.bindLong(22, entity.getCustomSkin());
        stmt.bindLong(23, entity.getVersionType());
 
        String InterfaceKey = entity.getInterfaceKey();
        if (InterfaceKey != null) {
            stmt.bindString(24, InterfaceKey);
        }
        // Slots 25 to 27 hold three consecutive int columns, ordinals 24 to 26.
        stmt.bindLong(25, entity.getComIndustry());
        stmt.bindLong(26, entity.getSystemType());
        stmt.bindLong(27, entity.getIsEnableQuickPayment());
 
        String MerchantCode = entity.getMerchantCode();
        if (MerchantCode != null) {
            stmt.bindString(28, MerchantCode);
        }
 
        String SignKey = entity.getSignKey();
        if (SignKey != null) {
            stmt.bindString(29, SignKey);
        }
 
        String LastLoginTime = entity.getLastLoginTime();
        if (LastLoginTime != null) {
            stmt.bindString(30, LastLoginTime);
        }
        // M1Type and CompStatus, ordinals 30 and 31, take slots 31 and 32.
        stmt.bindLong(31, entity.getM1Type());
        stmt.bindLong(32, entity.getCompStatus());
 
        String ServerName = entity.getServerName();
        if (ServerName != null) {
            stmt.bindString(33, ServerName);
        }
 
        String DbInfoOutside = entity.getDbInfoOutside();
        if (DbInfoOutside != null) {
            stmt.bindString(34, DbInfoOutside);
        }
 
        String ReadDbInfoOutside = entity.getReadDbInfoOutside();
        if (ReadDbInfoOutside != null) {
            stmt.bindString(35, ReadDbInfoOutside);
        }
 
        String LogDbInfoOutside = entity.getLogDbInfoOutside();
        if (LogDbInfoOutside != null) {
            stmt.bindString(36, LogDbInfoOutside);
        }
 
        String ReadLogDbInfoOutside = entity.getReadLogDbInfoOutside();
        if (ReadLogDbInfoOutside != null) {
            stmt.bindString(37, ReadLogDbInfoOutside);
        }
 
        String DbInfo = entity.getDbInfo();
        if (DbInfo != null) {
            stmt.bindString(38, DbInfo);
        }
 
        String ReadDbInfo = entity.getReadDbInfo();
        if (ReadDbInfo != null) {
            stmt.bindString(39, ReadDbInfo);
        }
 
        String LogDbInfo = entity.getLogDbInfo();
        if (LogDbInfo != null) {
            stmt.bindString(40, LogDbInfo);
        }
 
        String ReadLogDbInfo = entity.getReadLogDbInfo();
        if (ReadLogDbInfo != null) {
            stmt.bindString(41, ReadLogDbInfo);
        }
        // DbState, ordinal 41 in slot 42, is the last int column. Only nullable String columns
        // follow it.
        stmt.bindLong(42, entity.getDbState());
 
        String AuthorizerAppID = entity.getAuthorizerAppID();
        if (AuthorizerAppID != null) {
            stmt.bindString(43, AuthorizerAppID);
        }
 
        String OriginalAppID = entity.getOriginalAppID();
        if (OriginalAppID != null) {
            stmt.bindString(44, OriginalAppID);
        }
 
        String QRCode = entity.getQRCode();
        if (QRCode != null) {
            stmt.bindString(45, QRCode);
        }
 
        String NickName = entity.getNickName();
        if (NickName != null) {
            stmt.bindString(46, NickName);
        }
 
        String ServiceType = entity.getServiceType();
        if (ServiceType != null) {
            stmt.bindString(47, ServiceType);
        }
 
        // Slot 48 is the final column, VerifyType at ordinal 47. A column added after it would
        // need slot 49 here and in the SQLiteStatement overload.
        String VerifyType = entity.getVerifyType();
        if (VerifyType != null) {
            stmt.bindString(48, VerifyType);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Tbl_CompList entity) {
        // Runs the same binding sequence as the DatabaseStatement overload, but on Android's
        // SQLiteStatement directly. The two must stay identical slot for slot, or rows written
        // through one path would differ from rows written through the other.
        stmt.clearBindings();
 
        // Follows the same null-key rule as above: an unbound slot 1 lets SQLite generate the id.
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        // Slot 2 always receives the int ID, even when it is 0, because only String and key fields
        // are skipped on null.
        stmt.bindLong(2, entity.getID());
 
        String CompCode = entity.getCompCode();
        if (CompCode != null) {
            stmt.bindString(3, CompCode);
        }
 
        String CompName = entity.getCompName();
        if (CompName != null) {
            stmt.bindString(4, CompName);
        }
 
        String CompProvince = entity.getCompProvince();
        if (CompProvince != null) {
            stmt.bindString(5, CompProvince);
        }
 
        String CompCity = entity.getCompCity();
        if (CompCity != null) {
            stmt.bindString(6, CompCity);
        }
 
        String CompArea = entity.getCompArea();
        if (CompArea != null) {
            stmt.bindString(7, CompArea);
        }
 
        String CompAddress = entity.getCompAddress();
        if (CompAddress != null) {
            stmt.bindString(8, CompAddress);
        }
 
        String CompTel = entity.getCompTel();
        if (CompTel != null) {
            stmt.bindString(9, CompTel);
        }
 
        String LinkName = entity.getLinkName();
        if (LinkName != null) {
            stmt.bindString(10, LinkName);
        }
 
        String LinkMobile = entity.getLinkMobile();
        if (LinkMobile != null) {
            stmt.bindString(11, LinkMobile);
        }
        stmt.bindLong(12, entity.getUserNum());
        stmt.bindLong(13, entity.getSmsState());
 
        String Remark = entity.getRemark();
        if (Remark != null) {
            stmt.bindString(14, Remark);
        }
 
        String CreateTime = entity.getCreateTime();
        if (CreateTime != null) {
            stmt.bindString(15, CreateTime);
        }
 
        String ExpiryAt = entity.getExpiryAt();
        if (ExpiryAt != null) {
            stmt.bindString(16, ExpiryAt);
        }
        stmt.bindLong(17, entity.getKefuID());
 
        String KefuName = entity.getKefuName();
        if (KefuName != null) {
            stmt.bindString(18, KefuName);
        }
 
        String AgentAccount = entity.getAgentAccount();
        if (AgentAccount != null) {
            stmt.bindString(19, AgentAccount);
        }
        stmt.bindLong(20, entity.getDBServerID());
        stmt.bindLong(21, entity.getState());
        stmt.bindLong(22, entity.getCustomSkin());
        stmt.bindLong(23, entity.getVersionType());
 
        String InterfaceKey = entity.getInterfaceKey();
        if (InterfaceKey != null) {
            stmt.bindString(24, InterfaceKey);
        }
        stmt.bindLong(25, entity.getComIndustry());
        stmt.bindLong(26, entity.getSystemType());
        stmt.bindLong(27, entity.getIsEnableQuickPayment());
 
        String MerchantCode = entity.getMerchantCode();
        if (MerchantCode != null) {
            stmt.bindString(28, MerchantCode);
        }
 
        String SignKey = entity.getSignKey();
        if (SignKey != null) {
            stmt.bindString(29, SignKey);
        }
 
        String LastLoginTime = entity.getLastLoginTime();
        if (LastLoginTime != null) {
            stmt.bindString(30, LastLoginTime);
        }
        stmt.bindLong(31, entity.getM1Type());
        stmt.bindLong(32, entity.getCompStatus());
 
        String ServerName = entity.getServerName();
        if (ServerName != null) {
            stmt.bindString(33, ServerName);
        }
 
        String DbInfoOutside = entity.getDbInfoOutside();
        if (DbInfoOutside != null) {
            stmt.bindString(34, DbInfoOutside);
        }
 
        String ReadDbInfoOutside = entity.getReadDbInfoOutside();
        if (ReadDbInfoOutside != null) {
            stmt.bindString(35, ReadDbInfoOutside);
        }
 
        String LogDbInfoOutside = entity.getLogDbInfoOutside();
        if (LogDbInfoOutside != null) {
            stmt.bindString(36, LogDbInfoOutside);
        }
 
        String ReadLogDbInfoOutside = entity.getReadLogDbInfoOutside();
        if (ReadLogDbInfoOutside != null) {
            stmt.bindString(37, ReadLogDbInfoOutside);
        }
 
        String DbInfo = entity.getDbInfo();
        if (DbInfo != null) {
            stmt.bindString(38, DbInfo);
        }
 
        String ReadDbInfo = entity.getReadDbInfo();
        if (ReadDbInfo != null) {
            stmt.bindString(39, ReadDbInfo);
        }
 
        String LogDbInfo = entity.getLogDbInfo();
        if (LogDbInfo != null) {
            stmt.bindString(40, LogDbInfo);
        }
 
        String ReadLogDbInfo = entity.getReadLogDbInfo();
        if (ReadLogDbInfo != null) {
            stmt.bindString(41, ReadLogDbInfo);
        }
        // DbState goes to slot 42, as in the other overload.
        stmt.bindLong(42, entity.getDbState());
 
        String AuthorizerAppID = entity.getAuthorizerAppID();
        if (AuthorizerAppID != null) {
            stmt.bindString(43, AuthorizerAppID);
        }
 
        String OriginalAppID = entity.getOriginalAppID();
        if (OriginalAppID != null) {
            stmt.bindString(44, OriginalAppID);
        }
 
        String QRCode = entity.getQRCode();
        if (QRCode != null) {
            stmt.bindString(45, QRCode);
        }
 
        String NickName = entity.getNickName();
        if (NickName != null) {
            stmt.bindString(46, NickName);
        }
 
        String ServiceType = entity.getServiceType();
        if (ServiceType != null) {
            stmt.bindString(47, ServiceType);
        }
 
        // This is the last slot, 48, matching the DatabaseStatement overload.
        String VerifyType = entity.getVerifyType();
        if (VerifyType != null) {
            stmt.bindString(48, VerifyType);
        }
    }

    /**
     * Reads only the key column at offset and returns null rather than 0 when it is NULL, since
     * Cursor.getLong alone cannot express absence. offset is where this table's columns begin in
     * the cursor row.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Tbl_CompList readEntity(Cursor cursor, int offset) {
        // Builds a new object by passing every column to the constructor in ordinal order, so the
        // argument order must match the Tbl_CompList constructor exactly. With offset 5, for
        // example, _id comes from column 5 and CompName (ordinal 3) from column 8. Key and String
        // columns are checked with isNull, so NULL becomes null. int columns are read with getInt
        // without that check, relying on their NOT NULL declaration.
        Tbl_CompList entity = new Tbl_CompList( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.getInt(offset + 1), // ID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // CompCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // CompName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // CompProvince
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // CompCity
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // CompArea
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // CompAddress
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // CompTel
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // LinkName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // LinkMobile
            cursor.getInt(offset + 11), // UserNum
            cursor.getInt(offset + 12), // SmsState
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // Remark
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // CreateTime
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // ExpiryAt
            cursor.getInt(offset + 16), // KefuID
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // KefuName
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // AgentAccount
            cursor.getInt(offset + 19), // DBServerID
            cursor.getInt(offset + 20), // State
            cursor.getInt(offset + 21), // CustomSkin
            cursor.getInt(offset + 22), // VersionType
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // InterfaceKey
            cursor.getInt(offset + 24), // ComIndustry
            cursor.getInt(offset + 25), // SystemType
            cursor.getInt(offset + 26), // IsEnableQuickPayment
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // MerchantCode
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // SignKey
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // LastLoginTime
            cursor.getInt(offset + 30), // M1Type
            cursor.getInt(offset + 31), // CompStatus
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // ServerName
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // DbInfoOutside
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // ReadDbInfoOutside
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // LogDbInfoOutside
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // ReadLogDbInfoOutside
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // DbInfo
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // ReadDbInfo
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // LogDbInfo
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // ReadLogDbInfo
            cursor.getInt(offset + 41), // DbState
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // AuthorizerAppID
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // OriginalAppID
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // QRCode
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // NickName
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // ServiceType
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47) // VerifyType
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Tbl_CompList entity, int offset) {
        // Overwrites the fields of an existing object from the current cursor row instead of
        // allocating a new one, using the same offset + ordinal positions as the constructor-based
        // overload. All 48 fields are replaced, so nothing from the object's earlier state
        // survives.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // int columns are copied without an isNull check, as in the other overload.
        entity.setID(cursor.getInt(offset + 1));
        entity.setCompCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCompName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCompProvince(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCompCity(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCompArea(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCompAddress(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCompTel(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLinkName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLinkMobile(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUserNum(cursor.getInt(offset + 11));
        entity.setSmsState(cursor.getInt(offset + 12));
        entity.setRemark(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCreateTime(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setExpiryAt(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setKefuID(cursor.getInt(offset + 16));
        entity.setKefuName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setAgentAccount(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setDBServerID(cursor.getInt(offset + 19));
        entity.setState(cursor.getInt(offset + 20));
        entity.setCustomSkin(cursor.getInt(offset + 21));
        entity.setVersionType(cursor.getInt(offset + 22));
        entity.setInterfaceKey(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setComIndustry(cursor.getInt(offset + 24));
        entity.setSystemType(cursor.getInt(offset + 25));
        entity.setIsEnableQuickPayment(cursor.getInt(offset + 26));
        entity.setMerchantCode(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setSignKey(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setLastLoginTime(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setM1Type(cursor.getInt(offset + 30));
        entity.setCompStatus(cursor.getInt(offset + 31));
        entity.setServerName(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setDbInfoOutside(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setReadDbInfoOutside(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setLogDbInfoOutside(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setReadLogDbInfoOutside(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setDbInfo(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setReadDbInfo(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setLogDbInfo(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setReadLogDbInfo(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        // DbState at offset + 41 is the last int column read. The six String columns after it each
        // keep the null check.
        entity.setDbState(cursor.getInt(offset + 41));
        entity.setAuthorizerAppID(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setOriginalAppID(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setQRCode(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setNickName(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setServiceType(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        // This is the last column, offset + 47. It must stay in step with the final constructor
        // argument above and with bind slot 48.
        entity.setVerifyType(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Tbl_CompList entity, long rowId) {
        // rowId is the id SQLite returned for the inserted row, and storing it in _id makes the
        // object carry the row's key. For example, inserting with _id null when the largest id
        // ever used is 7 gives rowId 8 under AUTOINCREMENT, and _id becomes 8.
        entity.set_id(rowId);
        // The same value is returned, boxed, as the entity's key.
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Tbl_CompList entity) {
        // A null entity yields a null key instead of throwing. Otherwise the key is the current
        // _id, which stays null until the object is inserted or the caller sets an id.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Tbl_CompList entity) {
        // Becomes true once _id is set, either by the caller or by updateKeyAfterInsert after an
        // insert.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Reports to the base class that Tbl_CompList objects can be changed in place. The
        // setter-based readEntity overload depends on this, since it writes into existing objects.
        return true;
    }
    
}
