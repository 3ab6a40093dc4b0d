/*
 * Maps Tbl_MemLevelList entities to rows of the TBL__MEM_LEVEL_LIST SQLite table through
 * greenDAO's AbstractDao, with a Long surrogate key in _id. Properties fixes each field's ordinal
 * and column name, and createTable lays out the columns in that same order. bindValues writes the
 * field with ordinal n to statement parameter n+1, and both readEntity methods read it from cursor
 * column offset+n, so all four places must change together. After an insert, updateKeyAfterInsert
 * copies SQLite's new row id back into the entity, and getKey and hasKey expose that key to the
 * base class. Boxed Long and String fields map to nullable columns, and primitive fields map to
 * NOT NULL columns.
 */
package com.lanrobex.cateringmobile.common.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanrobex.cateringmobile.common.db.model.Tbl_MemLevelList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TBL__MEM_LEVEL_LIST".
 */
public class Tbl_MemLevelListDao extends AbstractDao<Tbl_MemLevelList, Long> {

    /**
     * Must equal the quoted table name in createTable and dropTable, which repeat it as a literal
     * instead of using this constant.
     */
    public static final String TABLENAME = "TBL__MEM_LEVEL_LIST";

    /**
     * Properties of entity Tbl_MemLevelList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only property flagged as primary key (fourth argument true), at ordinal 0. Its
         * column name stays _id, while the others are upper-cased with underscores, e.g.
         * StartValue becomes START_VALUE.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property LevelName = new Property(1, String.class, "LevelName", false, "LEVEL_NAME");
        /**
         * Primitive types such as double pair with NOT NULL columns in createTable, while Long and
         * String pair with nullable ones.
         */
        public final static Property StartValue = new Property(2, double.class, "StartValue", false, "START_VALUE");
        public final static Property PointPercent = new Property(3, double.class, "PointPercent", false, "POINT_PERCENT");
        public final static Property PointInfo = new Property(4, String.class, "PointInfo", false, "POINT_INFO");
        public final static Property DiscountPercent = new Property(5, double.class, "DiscountPercent", false, "DISCOUNT_PERCENT");
        public final static Property TimeCardQty = new Property(6, int.class, "TimeCardQty", false, "TIME_CARD_QTY");
        public final static Property SaleMoney = new Property(7, double.class, "SaleMoney", false, "SALE_MONEY");
        public final static Property FixedAmount = new Property(8, double.class, "FixedAmount", false, "FIXED_AMOUNT");
        public final static Property IsDefault = new Property(9, int.class, "IsDefault", false, "IS_DEFAULT");
        public final static Property IsDelete = new Property(10, int.class, "IsDelete", false, "IS_DELETE");
        public final static Property ModifyTime = new Property(11, long.class, "ModifyTime", false, "MODIFY_TIME");
        public final static Property ModifyUid = new Property(12, String.class, "ModifyUid", false, "MODIFY_UID");
        public final static Property CreateUid = new Property(13, String.class, "CreateUid", false, "CREATE_UID");
        public final static Property CreateTime = new Property(14, long.class, "CreateTime", false, "CREATE_TIME");
        public final static Property CompID = new Property(15, int.class, "CompID", false, "COMP_ID");
        /**
         * A String column separate from the numeric _id key; createTable gives it no uniqueness
         * constraint, so only _id identifies a row to this DAO.
         */
        public final static Property Id = new Property(16, String.class, "Id", false, "ID");
    }


    /**
     * Builds the DAO from a config alone; the second constructor also passes the owning DaoSession
     * to the base class.
     */
    public Tbl_MemLevelListDao(DaoConfig config) {
        super(config);
    }

    public Tbl_MemLevelListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id lets SQLite choose the key when none is bound, and the column order
        // here is the order that the Properties ordinals and the readEntity offsets assume.
        db.execSQL("CREATE TABLE " + constraint + "\"TBL__MEM_LEVEL_LIST\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"LEVEL_NAME\" TEXT," + // 1: LevelName
                "\"START_VALUE\" REAL NOT NULL ," + // 2: StartValue
                "\"POINT_PERCENT\" REAL NOT NULL ," + // 3: PointPercent
                "\"POINT_INFO\" TEXT," + // 4: PointInfo
                "\"DISCOUNT_PERCENT\" REAL NOT NULL ," + // 5: DiscountPercent
                "\"TIME_CARD_QTY\" INTEGER NOT NULL ," + // 6: TimeCardQty
                "\"SALE_MONEY\" REAL NOT NULL ," + // 7: SaleMoney
                "\"FIXED_AMOUNT\" REAL NOT NULL ," + // 8: FixedAmount
                "\"IS_DEFAULT\" INTEGER NOT NULL ," + // 9: IsDefault
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 10: IsDelete
                "\"MODIFY_TIME\" INTEGER NOT NULL ," + // 11: ModifyTime
                "\"MODIFY_UID\" TEXT," + // 12: ModifyUid
                "\"CREATE_UID\" TEXT," + // 13: CreateUid
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 14: CreateTime
                "\"COMP_ID\" INTEGER NOT NULL ," + // 15: CompID
                "\"ID\" TEXT);"); // 16: Id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes SQLite report an error;
        // with true the drop is skipped.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TBL__MEM_LEVEL_LIST\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement whose parameters follow column order. Parameter indexes
     * are 1-based, so the field with ordinal n binds at n+1; for example, PointInfo (ordinal 4)
     * binds at 5.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Tbl_MemLevelList entity) {
        // Statements are reused between entities. Clearing first makes a skipped null field end up
        // as SQL NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        // A null _id stays unbound, so SQLite assigns the next key on insert.
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String LevelName = entity.getLevelName();
        if (LevelName != null) {
            stmt.bindString(2, LevelName);
        }
        // Primitive fields are always bound, so their NOT NULL columns never receive NULL from
        // this method.
        stmt.bindDouble(3, entity.getStartValue());
        stmt.bindDouble(4, entity.getPointPercent());
 
        String PointInfo = entity.getPointInfo();
        if (PointInfo != null) {
            stmt.bindString(5, PointInfo);
        }
        stmt.bindDouble(6, entity.getDiscountPercent());
        // The int fields TimeCardQty, IsDefault, IsDelete and CompID are widened to long for
        // bindLong and stored as INTEGER.
        stmt.bindLong(7, entity.getTimeCardQty());
        stmt.bindDouble(8, entity.getSaleMoney());
        stmt.bindDouble(9, entity.getFixedAmount());
        stmt.bindLong(10, entity.getIsDefault());
        stmt.bindLong(11, entity.getIsDelete());
        stmt.bindLong(12, entity.getModifyTime());
 
        String ModifyUid = entity.getModifyUid();
        if (ModifyUid != null) {
            stmt.bindString(13, ModifyUid);
        }
 
        String CreateUid = entity.getCreateUid();
        if (CreateUid != null) {
            stmt.bindString(14, CreateUid);
        }
        stmt.bindLong(15, entity.getCreateTime());
        stmt.bindLong(16, entity.getCompID());
 
        // Id is the last parameter, at 17, matching its place as the last column in createTable.
        String Id = entity.getId();
        if (Id != null) {
            stmt.bindString(17, Id);
        }
    }

    /**
     * Does the same binding as the DatabaseStatement overload, but for Android's SQLiteStatement;
     * the two must stay in step when a column is added or moved.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Tbl_MemLevelList entity) {
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String LevelName = entity.getLevelName();
        if (LevelName != null) {
            stmt.bindString(2, LevelName);
        }
        stmt.bindDouble(3, entity.getStartValue());
        stmt.bindDouble(4, entity.getPointPercent());
 
        String PointInfo = entity.getPointInfo();
        if (PointInfo != null) {
            stmt.bindString(5, PointInfo);
        }
        stmt.bindDouble(6, entity.getDiscountPercent());
        stmt.bindLong(7, entity.getTimeCardQty());
        stmt.bindDouble(8, entity.getSaleMoney());
        stmt.bindDouble(9, entity.getFixedAmount());
        stmt.bindLong(10, entity.getIsDefault());
        stmt.bindLong(11, entity.getIsDelete());
        stmt.bindLong(12, entity.getModifyTime());
 
        String ModifyUid = entity.getModifyUid();
        if (ModifyUid != null) {
            stmt.bindString(13, ModifyUid);
        }
 
        String CreateUid = entity.getCreateUid();
        if (CreateUid != null) {
            stmt.bindString(14, CreateUid);
        }
        stmt.bindLong(15, entity.getCreateTime());
        stmt.bindLong(16, entity.getCompID());
 
        String Id = entity.getId();
        if (Id != null) {
            stmt.bindString(17, Id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the _id column at ordinal 0, read relative to offset; a NULL there yields
        // null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Tbl_MemLevelList readEntity(Cursor cursor, int offset) {
        // offset is where this entity's first column sits in the cursor, so rows joined with other
        // tables can be read. With offset 3, LevelName comes from column 4 and Id from column 19.
        // NOT NULL columns are read without an isNull check.
        Tbl_MemLevelList entity = new Tbl_MemLevelList(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // LevelName
            cursor.getDouble(offset + 2), // StartValue
            cursor.getDouble(offset + 3), // PointPercent
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // PointInfo
            cursor.getDouble(offset + 5), // DiscountPercent
            cursor.getInt(offset + 6), // TimeCardQty
            cursor.getDouble(offset + 7), // SaleMoney
            cursor.getDouble(offset + 8), // FixedAmount
            cursor.getInt(offset + 9), // IsDefault
            cursor.getInt(offset + 10), // IsDelete
            cursor.getLong(offset + 11), // ModifyTime
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // ModifyUid
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // CreateUid
            cursor.getLong(offset + 14), // CreateTime
            cursor.getInt(offset + 15), // CompID
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // Id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Tbl_MemLevelList entity, int offset) {
        // Overwrites every field of an existing entity in place, using the same offsets and null
        // handling as the constructing readEntity.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLevelName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStartValue(cursor.getDouble(offset + 2));
        entity.setPointPercent(cursor.getDouble(offset + 3));
        entity.setPointInfo(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDiscountPercent(cursor.getDouble(offset + 5));
        entity.setTimeCardQty(cursor.getInt(offset + 6));
        entity.setSaleMoney(cursor.getDouble(offset + 7));
        entity.setFixedAmount(cursor.getDouble(offset + 8));
        entity.setIsDefault(cursor.getInt(offset + 9));
        entity.setIsDelete(cursor.getInt(offset + 10));
        entity.setModifyTime(cursor.getLong(offset + 11));
        entity.setModifyUid(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCreateUid(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCreateTime(cursor.getLong(offset + 14));
        entity.setCompID(cursor.getInt(offset + 15));
        entity.setId(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Tbl_MemLevelList entity, long rowId) {
        // Because _id is declared INTEGER PRIMARY KEY, it is the row id that SQLite returns from
        // the insert, so storing rowId gives the entity its new key.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Tbl_MemLevelList entity) {
        // Returns null both for a null entity and for an entity whose _id has not been set yet.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Tbl_MemLevelList entity) {
        // Unlike getKey this has no null check, so entity must be non-null.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base class that entities of this type may be changed after loading, as
        // readEntity(cursor, entity, offset) does through the setters.
        return true;
    }
    
}
