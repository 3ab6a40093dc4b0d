/*
 * Maps Tbl_ActivityList objects to rows of the SQLite table TBL__ACTIVITY_LIST through greenDAO's
 * AbstractDao, keyed by the nullable Long _id column. createTable and dropTable manage the schema.
 * The two bindValues overloads copy an entity's fields into an insert or update statement, and the
 * two readEntity methods copy a cursor row back into an entity. Every part relies on one fixed
 * column order of 35 columns: the SQL in createTable, the 1-based bind indexes, the 0-based cursor
 * offsets and the ordinals in Properties. Adding, removing or moving a column means changing all
 * four together, or values land in the wrong fields.
 */
package com.lanrobex.cateringmobile.common.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanrobex.cateringmobile.common.db.model.Tbl_ActivityList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TBL__ACTIVITY_LIST".
 */
public class Tbl_ActivityListDao extends AbstractDao<Tbl_ActivityList, Long> {

    /**
     * Table name exposed to callers. The same name is also written out as a literal in createTable
     * and dropTable, so a rename has to change all three places.
     */
    public static final String TABLENAME = "TBL__ACTIVITY_LIST";

    /**
     * Builds the DAO from a DaoConfig alone, with no DaoSession passed to the superclass.
     */
    public Tbl_ActivityListDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that also passes the owning DaoSession to AbstractDao, so the DAO is tied to that
     * session.
     */
    public Tbl_ActivityListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes "CREATE TABLE IF NOT EXISTS ...", so running
        // it against an existing table does nothing. With false, SQLite reports an error if the
        // table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column positions 0 to 34 in this statement define the order that bindValues, readEntity
        // and Properties all follow. Only _id may be omitted on insert, since INTEGER PRIMARY KEY
        // AUTOINCREMENT lets SQLite assign it. Every int, long and double field is declared NOT
        // NULL, while only the TEXT columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TBL__ACTIVITY_LIST\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"ACT_NAME\" TEXT," + // 1: ActName
                "\"ACT_TYPE\" INTEGER NOT NULL ," + // 2: ActType
                "\"LIMIT_USED_AMOUNT\" REAL NOT NULL ," + // 3: LimitUsedAmount
                "\"IS_GIVE_MONEY\" INTEGER NOT NULL ," + // 4: IsGiveMoney
                "\"GIVE_MONEY\" REAL NOT NULL ," + // 5: GiveMoney
                "\"IS_GIVE_POINT\" INTEGER NOT NULL ," + // 6: IsGivePoint
                "\"GIVE_POINT\" REAL NOT NULL ," + // 7: GivePoint
                "\"IS_GIVE_CONPON\" INTEGER NOT NULL ," + // 8: IsGiveConpon
                "\"GIVE_CONPON\" TEXT," + // 9: GiveConpon
                "\"IS_REDUCE_AMOUNT\" INTEGER NOT NULL ," + // 10: IsReduceAmount
                "\"REDUCE_AMOUNT\" REAL NOT NULL ," + // 11: ReduceAmount
                "\"VALID_TYPE\" INTEGER NOT NULL ," + // 12: ValidType
                "\"VALID_START_TIME\" INTEGER NOT NULL ," + // 13: ValidStartTime
                "\"VALID_END_TIME\" INTEGER NOT NULL ," + // 14: ValidEndTime
                "\"VALID_DAYS\" TEXT," + // 15: ValidDays
                "\"LIMIT_LEVEL_WAY\" INTEGER NOT NULL ," + // 16: LimitLevelWay
                "\"LIMIT_LEVEL\" TEXT," + // 17: LimitLevel
                "\"LIMIT_SHOP_WAY\" INTEGER NOT NULL ," + // 18: LimitShopWay
                "\"LIMIT_SHOP\" TEXT," + // 19: LimitShop
                "\"IS_ENABLE\" INTEGER NOT NULL ," + // 20: IsEnable
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 21: IsDelete
                "\"MODIFY_TIME\" INTEGER NOT NULL ," + // 22: ModifyTime
                "\"MODIFY_UID\" TEXT," + // 23: ModifyUid
                "\"CREATE_UID\" TEXT," + // 24: CreateUid
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 25: CreateTime
                "\"COMP_ID\" INTEGER NOT NULL ," + // 26: CompID
                "\"ID\" TEXT," + // 27: Id
                "\"REAL_REDUCE_AMOUNT\" REAL NOT NULL ," + // 28: realReduceAmount
                "\"ACT_IS_DOUBLE\" INTEGER NOT NULL ," + // 29: ActIsDouble
                "\"SUB_IS_DOUBLE\" INTEGER NOT NULL ," + // 30: SubIsDouble
                "\"POINT_IS_DOUBLE\" INTEGER NOT NULL ," + // 31: PointIsDouble
                "\"ACCOUNT_TYPE\" INTEGER NOT NULL ," + // 32: AccountType
                "\"LIMIT_OIL_WAY\" INTEGER NOT NULL ," + // 33: LimitOilWay
                "\"LIMIT_OIL\" TEXT);"); // 34: LimitOil
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Mirrors createTable: ifExists adds "IF EXISTS", so dropping a missing table is silently
        // skipped instead of failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TBL__ACTIVITY_LIST\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Tbl_ActivityList entity) {
        // The statement may be reused across entities, so old bindings are cleared first. Any
        // index skipped below for a null value then binds as SQL NULL, rather than keeping the
        // previous entity's value.
        stmt.clearBindings();
 
        // Bind index is the column position plus one. _id is column 0, so it binds at 1.
        Long _id = entity.get_id();
        // A null _id is left unbound, so the insert passes NULL and SQLite generates the key. A
        // non-null _id is written as given.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String ActName = entity.getActName();
        // Nullable String fields follow one pattern: bind only when non-null, otherwise leave the
        // slot as NULL after clearBindings. This matches the TEXT columns that lack NOT NULL.
        if (ActName != null) {
            stmt.bindString(2, ActName);
        }
        // Primitive fields are always bound, because they cannot be null and their columns are NOT
        // NULL. int values widen to long for bindLong, and double values go through bindDouble
        // into REAL columns.
        stmt.bindLong(3, entity.getActType());
        stmt.bindDouble(4, entity.getLimitUsedAmount());
        stmt.bindLong(5, entity.getIsGiveMoney());
        stmt.bindDouble(6, entity.getGiveMoney());
        stmt.bindLong(7, entity.getIsGivePoint());
        stmt.bindDouble(8, entity.getGivePoint());
        stmt.bindLong(9, entity.getIsGiveConpon());
 
        String GiveConpon = entity.getGiveConpon();
        if (GiveConpon != null) {
            stmt.bindString(10, GiveConpon);
        }
        stmt.bindLong(11, entity.getIsReduceAmount());
        stmt.bindDouble(12, entity.getReduceAmount());
        stmt.bindLong(13, entity.getValidType());
        // ValidStartTime and ValidEndTime are long values stored in INTEGER columns, at positions
        // 13 and 14, which is why they bind at 14 and 15.
        stmt.bindLong(14, entity.getValidStartTime());
        stmt.bindLong(15, entity.getValidEndTime());
 
        String ValidDays = entity.getValidDays();
        if (ValidDays != null) {
            stmt.bindString(16, ValidDays);
        }
        stmt.bindLong(17, entity.getLimitLevelWay());
 
        String LimitLevel = entity.getLimitLevel();
        if (LimitLevel != null) {
            stmt.bindString(18, LimitLevel);
        }
        stmt.bindLong(19, entity.getLimitShopWay());
 
        String LimitShop = entity.getLimitShop();
        if (LimitShop != null) {
            stmt.bindString(20, LimitShop);
        }
        stmt.bindLong(21, entity.getIsEnable());
        stmt.bindLong(22, entity.getIsDelete());
        stmt.bindLong(23, entity.getModifyTime());
 
        String ModifyUid = entity.getModifyUid();
        if (ModifyUid != null) {
            stmt.bindString(24, ModifyUid);
        }
 
        String CreateUid = entity.getCreateUid();
        if (CreateUid != null) {
            stmt.bindString(25, CreateUid);
        }
        stmt.bindLong(26, entity.getCreateTime());
        stmt.bindLong(27, entity.getCompID());
 
        // Id is an ordinary nullable TEXT column (position 27, bind 28), separate from the _id
        // primary key. The table puts no uniqueness rule on it.
        String Id = entity.getId();
        if (Id != null) {
            stmt.bindString(28, Id);
        }
        stmt.bindDouble(29, entity.getRealReduceAmount());
        stmt.bindLong(30, entity.getActIsDouble());
        stmt.bindLong(31, entity.getSubIsDouble());
        stmt.bindLong(32, entity.getPointIsDouble());
        stmt.bindLong(33, entity.getAccountType());
        stmt.bindLong(34, entity.getLimitOilWay());
 
        String LimitOil = entity.getLimitOil();
        if (LimitOil != null) {
            // LimitOil is the last column (position 34), so the highest bind index is 35. A new
            // column appended to the table would bind at 36 here and be read at offset + 35.
            stmt.bindString(35, LimitOil);
        }
    }

    /**
     * Same binding sequence as the DatabaseStatement overload, written against Android's
     * SQLiteStatement. The two must stay identical, or rows written through one path would differ
     * from the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Tbl_ActivityList entity) {
        // Clears earlier bindings for the same reason as in the other overload: skipped null
        // fields must become SQL NULL.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String ActName = entity.getActName();
        if (ActName != null) {
            stmt.bindString(2, ActName);
        }
        stmt.bindLong(3, entity.getActType());
        stmt.bindDouble(4, entity.getLimitUsedAmount());
        stmt.bindLong(5, entity.getIsGiveMoney());
        stmt.bindDouble(6, entity.getGiveMoney());
        stmt.bindLong(7, entity.getIsGivePoint());
        stmt.bindDouble(8, entity.getGivePoint());
        stmt.bindLong(9, entity.getIsGiveConpon());
 
        String GiveConpon = entity.getGiveConpon();
        if (GiveConpon != null) {
            stmt.bindString(10, GiveConpon);
        }
        stmt.bindLong(11, entity.getIsReduceAmount());
        stmt.bindDouble(12, entity.getReduceAmount());
        stmt.bindLong(13, entity.getValidType());
        stmt.bindLong(14, entity.getValidStartTime());
        stmt.bindLong(15, entity.getValidEndTime());
 
        String ValidDays = entity.getValidDays();
        if (ValidDays != null) {
            stmt.bindString(16, ValidDays);
        }
        stmt.bindLong(17, entity.getLimitLevelWay());
 
        String LimitLevel = entity.getLimitLevel();
        if (LimitLevel != null) {
            stmt.bindString(18, LimitLevel);
        }
        stmt.bindLong(19, entity.getLimitShopWay());
 
        String LimitShop = entity.getLimitShop();
        if (LimitShop != null) {
            stmt.bindString(20, LimitShop);
        }
        stmt.bindLong(21, entity.getIsEnable());
        stmt.bindLong(22, entity.getIsDelete());
        stmt.bindLong(23, entity.getModifyTime());
 
        String ModifyUid = entity.getModifyUid();
        if (ModifyUid != null) {
            stmt.bindString(24, ModifyUid);
        }
 
        String CreateUid = entity.getCreateUid();
        if (CreateUid != null) {
            stmt.bindString(25, CreateUid);
        }
        stmt.bindLong(26, entity.getCreateTime());
        stmt.bindLong(27, entity.getCompID());
 
        String Id = entity.getId();
        if (Id != null) {
            stmt.bindString(28, Id);
        }
        stmt.bindDouble(29, entity.getRealReduceAmount());
        stmt.bindLong(30, entity.getActIsDouble());
        stmt.bindLong(31, entity.getSubIsDouble());
        stmt.bindLong(32, entity.getPointIsDouble());
        stmt.bindLong(33, entity.getAccountType());
        stmt.bindLong(34, entity.getLimitOilWay());
 
        String LimitOil = entity.getLimitOil();
        if (LimitOil != null) {
            stmt.bindString(35, LimitOil);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block in the cursor. offset lets that block
        // start past column 0; for example, with offset 5 the key is read from cursor column 5. A
        // NULL there yields a null key, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Tbl_ActivityList readEntity(Cursor cursor, int offset) {
        // Builds a new entity with its all-arguments constructor, so the arguments must follow the
        // table's column order exactly. Each TEXT column is checked with isNull so that NULL
        // becomes a Java null. Primitive columns are read directly with getInt, getLong or
        // getDouble. For example, with offset 0, ValidStartTime comes from cursor column 13 and
        // LimitOil from column 34.
        Tbl_ActivityList entity = new Tbl_ActivityList(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ActName
            cursor.getInt(offset + 2), // ActType
            cursor.getDouble(offset + 3), // LimitUsedAmount
            cursor.getInt(offset + 4), // IsGiveMoney
            cursor.getDouble(offset + 5), // GiveMoney
            cursor.getInt(offset + 6), // IsGivePoint
            cursor.getDouble(offset + 7), // GivePoint
            cursor.getInt(offset + 8), // IsGiveConpon
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // GiveConpon
            cursor.getInt(offset + 10), // IsReduceAmount
            cursor.getDouble(offset + 11), // ReduceAmount
            cursor.getInt(offset + 12), // ValidType
            cursor.getLong(offset + 13), // ValidStartTime
            cursor.getLong(offset + 14), // ValidEndTime
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // ValidDays
            cursor.getInt(offset + 16), // LimitLevelWay
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // LimitLevel
            cursor.getInt(offset + 18), // LimitShopWay
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // LimitShop
            cursor.getInt(offset + 20), // IsEnable
            cursor.getInt(offset + 21), // IsDelete
            cursor.getLong(offset + 22), // ModifyTime
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // ModifyUid
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // CreateUid
            cursor.getLong(offset + 25), // CreateTime
            cursor.getInt(offset + 26), // CompID
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // Id
            cursor.getDouble(offset + 28), // realReduceAmount
            cursor.getInt(offset + 29), // ActIsDouble
            cursor.getInt(offset + 30), // SubIsDouble
            cursor.getInt(offset + 31), // PointIsDouble
            cursor.getInt(offset + 32), // AccountType
            cursor.getInt(offset + 33), // LimitOilWay
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34) // LimitOil
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Tbl_ActivityList entity, int offset) {
        // Overwrites every field of an existing entity from the row at the given offset, using the
        // same column mapping as the constructor-based readEntity. This lets an already held
        // object be refreshed in place instead of replaced.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setActName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setActType(cursor.getInt(offset + 2));
        entity.setLimitUsedAmount(cursor.getDouble(offset + 3));
        entity.setIsGiveMoney(cursor.getInt(offset + 4));
        entity.setGiveMoney(cursor.getDouble(offset + 5));
        entity.setIsGivePoint(cursor.getInt(offset + 6));
        entity.setGivePoint(cursor.getDouble(offset + 7));
        entity.setIsGiveConpon(cursor.getInt(offset + 8));
        entity.setGiveConpon(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsReduceAmount(cursor.getInt(offset + 10));
        entity.setReduceAmount(cursor.getDouble(offset + 11));
        entity.setValidType(cursor.getInt(offset + 12));
        entity.setValidStartTime(cursor.getLong(offset + 13));
        entity.setValidEndTime(cursor.getLong(offset + 14));
        entity.setValidDays(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setLimitLevelWay(cursor.getInt(offset + 16));
        entity.setLimitLevel(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setLimitShopWay(cursor.getInt(offset + 18));
        entity.setLimitShop(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setIsEnable(cursor.getInt(offset + 20));
        entity.setIsDelete(cursor.getInt(offset + 21));
        entity.setModifyTime(cursor.getLong(offset + 22));
        entity.setModifyUid(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setCreateUid(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setCreateTime(cursor.getLong(offset + 25));
        entity.setCompID(cursor.getInt(offset + 26));
        entity.setId(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setRealReduceAmount(cursor.getDouble(offset + 28));
        entity.setActIsDouble(cursor.getInt(offset + 29));
        entity.setSubIsDouble(cursor.getInt(offset + 30));
        entity.setPointIsDouble(cursor.getInt(offset + 31));
        entity.setAccountType(cursor.getInt(offset + 32));
        entity.setLimitOilWay(cursor.getInt(offset + 33));
        entity.setLimitOil(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Tbl_ActivityList entity, long rowId) {
        // After an insert, the rowId that SQLite assigned is stored into the entity's _id. This
        // way, later update, delete or key lookups through this DAO find the new row; the same
        // value is returned as the key.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Tbl_ActivityList entity) {
        // Null-safe: a null entity gives a null key instead of throwing. Otherwise the result is
        // the entity's _id, which is still null for an entity that was never inserted.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Tbl_ActivityList entity) {
        // Reports whether the entity already carries a primary key, which is true once an insert
        // has set _id through updateKeyAfterInsert. Unlike getKey, it calls get_id on the argument
        // without checking it for null.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entities of this table may be updated in place by
        // key, and not only inserted or deleted.
        return true;
    }
    
    /** Properties of entity Tbl_ActivityList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, property name, primary-key flag and column
         * name. The ordinal equals the column position in createTable, and _id is the only entry
         * flagged as primary key (true).
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property ActName = new Property(1, String.class, "ActName", false, "ACT_NAME");
        public final static Property ActType = new Property(2, int.class, "ActType", false, "ACT_TYPE");
        public final static Property LimitUsedAmount = new Property(3, double.class, "LimitUsedAmount", false, "LIMIT_USED_AMOUNT");
        public final static Property IsGiveMoney = new Property(4, int.class, "IsGiveMoney", false, "IS_GIVE_MONEY");
        public final static Property GiveMoney = new Property(5, double.class, "GiveMoney", false, "GIVE_MONEY");
        public final static Property IsGivePoint = new Property(6, int.class, "IsGivePoint", false, "IS_GIVE_POINT");
        public final static Property GivePoint = new Property(7, double.class, "GivePoint", false, "GIVE_POINT");
        public final static Property IsGiveConpon = new Property(8, int.class, "IsGiveConpon", false, "IS_GIVE_CONPON");
        public final static Property GiveConpon = new Property(9, String.class, "GiveConpon", false, "GIVE_CONPON");
        public final static Property IsReduceAmount = new Property(10, int.class, "IsReduceAmount", false, "IS_REDUCE_AMOUNT");
        public final static Property ReduceAmount = new Property(11, double.class, "ReduceAmount", false, "REDUCE_AMOUNT");
        public final static Property ValidType = new Property(12, int.class, "ValidType", false, "VALID_TYPE");
        public final static Property ValidStartTime = new Property(13, long.class, "ValidStartTime", false, "VALID_START_TIME");
        public final static Property ValidEndTime = new Property(14, long.class, "ValidEndTime", false, "VALID_END_TIME");
        public final static Property ValidDays = new Property(15, String.class, "ValidDays", false, "VALID_DAYS");
        public final static Property LimitLevelWay = new Property(16, int.class, "LimitLevelWay", false, "LIMIT_LEVEL_WAY");
        public final static Property LimitLevel = new Property(17, String.class, "LimitLevel", false, "LIMIT_LEVEL");
        public final static Property LimitShopWay = new Property(18, int.class, "LimitShopWay", false, "LIMIT_SHOP_WAY");
        public final static Property LimitShop = new Property(19, String.class, "LimitShop", false, "LIMIT_SHOP");
        public final static Property IsEnable = new Property(20, int.class, "IsEnable", false, "IS_ENABLE");
        public final static Property IsDelete = new Property(21, int.class, "IsDelete", false, "IS_DELETE");
        public final static Property ModifyTime = new Property(22, long.class, "ModifyTime", false, "MODIFY_TIME");
        public final static Property ModifyUid = new Property(23, String.class, "ModifyUid", false, "MODIFY_UID");
        public final static Property CreateUid = new Property(24, String.class, "CreateUid", false, "CREATE_UID");
        public final static Property CreateTime = new Property(25, long.class, "CreateTime", false, "CREATE_TIME");
        public final static Property CompID = new Property(26, int.class, "CompID", false, "COMP_ID");
        /**
         * Property for the TEXT column ID. Its primary-key flag is false; QueryBuilder lookups by
         * this property filter on an ordinary column, not on _id.
         */
        public final static Property Id = new Property(27, String.class, "Id", false, "ID");
        public final static Property RealReduceAmount = new Property(28, double.class, "realReduceAmount", false, "REAL_REDUCE_AMOUNT");
        public final static Property ActIsDouble = new Property(29, int.class, "ActIsDouble", false, "ACT_IS_DOUBLE");
        public final static Property SubIsDouble = new Property(30, int.class, "SubIsDouble", false, "SUB_IS_DOUBLE");
        public final static Property PointIsDouble = new Property(31, int.class, "PointIsDouble", false, "POINT_IS_DOUBLE");
        public final static Property AccountType = new Property(32, int.class, "AccountType", false, "ACCOUNT_TYPE");
        public final static Property LimitOilWay = new Property(33, int.class, "LimitOilWay", false, "LIMIT_OIL_WAY");
        /**
         * Last ordinal, 34, matching the final column of the CREATE TABLE statement. A new column
         * would need ordinal 35 here, in step with the table definition, both bindValues overloads
         * and both readEntity methods.
         */
        public final static Property LimitOil = new Property(34, String.class, "LimitOil", false, "LIMIT_OIL");
    }
    
}
