/*
 * Maps Tbl_GoodsTimeRuleList entities to a SQLite table of time-based pricing per goods: start and
 * exceed minute counts with their prices and minimum minutes, a flat price, special time slot
 * text, and creator, shop and company fields. createTable and dropTable manage the schema. The two
 * bindValues overloads copy an entity into statement parameters, and the readEntity methods copy a
 * cursor row back, all in the order of the Properties ordinals. The key type is Void and no column
 * is declared a primary key, so the key methods return null or false, and rows can be selected
 * through queries on the Properties columns.
 */
package com.lanrobex.cateringmobile.common.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanrobex.cateringmobile.common.db.model.Tbl_GoodsTimeRuleList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TBL__GOODS_TIME_RULE_LIST".
*/
public class Tbl_GoodsTimeRuleListDao extends AbstractDao<Tbl_GoodsTimeRuleList, Void> {

    public static final String TABLENAME = "TBL__GOODS_TIME_RULE_LIST";

    /**
     * Properties of entity Tbl_GoodsTimeRuleList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Every Property here has false as its key flag, including Id, so Id is an ordinary long
         * column and not a key. Ordinal n is table column n, cursor offset n and bind parameter
         * n+1.
         */
        public final static Property Id = new Property(0, long.class, "Id", false, "ID");
        public final static Property GoodsID = new Property(1, String.class, "GoodsID", false, "GOODS_ID");
        public final static Property StartMinutes = new Property(2, int.class, "StartMinutes", false, "START_MINUTES");
        public final static Property StartPrice = new Property(3, double.class, "StartPrice", false, "START_PRICE");
        public final static Property StartMinMinutes = new Property(4, int.class, "StartMinMinutes", false, "START_MIN_MINUTES");
        public final static Property ExceedMinutes = new Property(5, int.class, "ExceedMinutes", false, "EXCEED_MINUTES");
        public final static Property ExceedPrice = new Property(6, double.class, "ExceedPrice", false, "EXCEED_PRICE");
        public final static Property ExceedMinMinutes = new Property(7, int.class, "ExceedMinMinutes", false, "EXCEED_MIN_MINUTES");
        public final static Property Price = new Property(8, double.class, "Price", false, "PRICE");
        public final static Property SpecialTimeSlot = new Property(9, String.class, "SpecialTimeSlot", false, "SPECIAL_TIME_SLOT");
        public final static Property CreateUid = new Property(10, String.class, "CreateUid", false, "CREATE_UID");
        public final static Property CreateTime = new Property(11, long.class, "CreateTime", false, "CREATE_TIME");
        public final static Property ShopID = new Property(12, String.class, "ShopID", false, "SHOP_ID");
        public final static Property CompID = new Property(13, int.class, "CompID", false, "COMP_ID");
    }


    public Tbl_GoodsTimeRuleListDao(DaoConfig config) {
        super(config);
    }
    
    public Tbl_GoodsTimeRuleListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The ifNotExists prefix applies only to the table, since this schema creates no index.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is INTEGER NOT NULL without PRIMARY KEY, so SQLite neither keeps it unique nor fills
        // it in; the Id value the caller sets is stored as given. GoodsID, SpecialTimeSlot,
        // CreateUid and ShopID are the only columns that allow NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TBL__GOODS_TIME_RULE_LIST\" (" +
                "\"ID\" INTEGER NOT NULL ," + // 0: Id
                "\"GOODS_ID\" TEXT," + // 1: GoodsID
                "\"START_MINUTES\" INTEGER NOT NULL ," + // 2: StartMinutes
                "\"START_PRICE\" REAL NOT NULL ," + // 3: StartPrice
                "\"START_MIN_MINUTES\" INTEGER NOT NULL ," + // 4: StartMinMinutes
                "\"EXCEED_MINUTES\" INTEGER NOT NULL ," + // 5: ExceedMinutes
                "\"EXCEED_PRICE\" REAL NOT NULL ," + // 6: ExceedPrice
                "\"EXCEED_MIN_MINUTES\" INTEGER NOT NULL ," + // 7: ExceedMinMinutes
                "\"PRICE\" REAL NOT NULL ," + // 8: Price
                "\"SPECIAL_TIME_SLOT\" TEXT," + // 9: SpecialTimeSlot
                "\"CREATE_UID\" TEXT," + // 10: CreateUid
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 11: CreateTime
                "\"SHOP_ID\" TEXT," + // 12: ShopID
                "\"COMP_ID\" INTEGER NOT NULL );"); // 13: CompID
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, the statement fails if the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TBL__GOODS_TIME_RULE_LIST\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Tbl_GoodsTimeRuleList entity) {
        // Clearing is needed because a skipped null String must leave its parameter NULL, not the
        // value bound for a previous entity on the same statement.
        stmt.clearBindings();
        // Id is a primitive long, so it is always bound; no key is generated for this table.
        stmt.bindLong(1, entity.getId());
 
        String GoodsID = entity.getGoodsID();
        if (GoodsID != null) {
            stmt.bindString(2, GoodsID);
        }
        // The int minute fields are widened to long for bindLong and the doubles go through
        // bindDouble, each at its ordinal plus one; for example, ExceedPrice (ordinal 6) goes to
        // parameter 7.
        stmt.bindLong(3, entity.getStartMinutes());
        stmt.bindDouble(4, entity.getStartPrice());
        stmt.bindLong(5, entity.getStartMinMinutes());
        stmt.bindLong(6, entity.getExceedMinutes());
        stmt.bindDouble(7, entity.getExceedPrice());
        stmt.bindLong(8, entity.getExceedMinMinutes());
        stmt.bindDouble(9, entity.getPrice());
 
        String SpecialTimeSlot = entity.getSpecialTimeSlot();
        if (SpecialTimeSlot != null) {
            stmt.bindString(10, SpecialTimeSlot);
        }
 
        String CreateUid = entity.getCreateUid();
        if (CreateUid != null) {
            stmt.bindString(11, CreateUid);
        }
        stmt.bindLong(12, entity.getCreateTime());
 
        String ShopID = entity.getShopID();
        if (ShopID != null) {
            stmt.bindString(13, ShopID);
        }
        // CompID is the last parameter, 14, matching ordinal 13 and the final column.
        stmt.bindLong(14, entity.getCompID());
    }

    /**
     * Performs the same mapping for Android's SQLiteStatement; keep the two overloads identical
     * when columns change.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Tbl_GoodsTimeRuleList entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String GoodsID = entity.getGoodsID();
        if (GoodsID != null) {
            stmt.bindString(2, GoodsID);
        }
        stmt.bindLong(3, entity.getStartMinutes());
        stmt.bindDouble(4, entity.getStartPrice());
        stmt.bindLong(5, entity.getStartMinMinutes());
        stmt.bindLong(6, entity.getExceedMinutes());
        stmt.bindDouble(7, entity.getExceedPrice());
        stmt.bindLong(8, entity.getExceedMinMinutes());
        stmt.bindDouble(9, entity.getPrice());
 
        String SpecialTimeSlot = entity.getSpecialTimeSlot();
        if (SpecialTimeSlot != null) {
            stmt.bindString(10, SpecialTimeSlot);
        }
 
        String CreateUid = entity.getCreateUid();
        if (CreateUid != null) {
            stmt.bindString(11, CreateUid);
        }
        stmt.bindLong(12, entity.getCreateTime());
 
        String ShopID = entity.getShopID();
        if (ShopID != null) {
            stmt.bindString(13, ShopID);
        }
        stmt.bindLong(14, entity.getCompID());
    }

    /** @inheritdoc */
    @Override
    public Tbl_GoodsTimeRuleList readEntity(Cursor cursor, int offset) {
        // Builds the entity from 14 consecutive columns starting at offset, so with offset 0,
        // column 9 gives SpecialTimeSlot. Only the four TEXT columns are checked with isNull; the
        // rest are NOT NULL and read as primitives.
        Tbl_GoodsTimeRuleList entity = new Tbl_GoodsTimeRuleList(
            cursor.getLong(offset + 0), // Id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // GoodsID
            cursor.getInt(offset + 2), // StartMinutes
            cursor.getDouble(offset + 3), // StartPrice
            cursor.getInt(offset + 4), // StartMinMinutes
            cursor.getInt(offset + 5), // ExceedMinutes
            cursor.getDouble(offset + 6), // ExceedPrice
            cursor.getInt(offset + 7), // ExceedMinMinutes
            cursor.getDouble(offset + 8), // Price
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // SpecialTimeSlot
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // CreateUid
            cursor.getLong(offset + 11), // CreateTime
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // ShopID
            cursor.getInt(offset + 13) // CompID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Tbl_GoodsTimeRuleList entity, int offset) {
        // Overwrites every field of the given entity using the same offsets as the constructor
        // form.
        entity.setId(cursor.getLong(offset + 0));
        entity.setGoodsID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStartMinutes(cursor.getInt(offset + 2));
        entity.setStartPrice(cursor.getDouble(offset + 3));
        entity.setStartMinMinutes(cursor.getInt(offset + 4));
        entity.setExceedMinutes(cursor.getInt(offset + 5));
        entity.setExceedPrice(cursor.getDouble(offset + 6));
        entity.setExceedMinMinutes(cursor.getInt(offset + 7));
        entity.setPrice(cursor.getDouble(offset + 8));
        entity.setSpecialTimeSlot(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCreateUid(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCreateTime(cursor.getLong(offset + 11));
        entity.setShopID(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCompID(cursor.getInt(offset + 13));
     }
    
     /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // With no key column there is nothing to read, so the key is always null.
        return null;
    }    
 
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(Tbl_GoodsTimeRuleList entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(Tbl_GoodsTimeRuleList entity) {
        // Always null, whatever the entity's Id field holds.
        return null;
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Tbl_GoodsTimeRuleList entity) {
        // Always false, so the base class never sees a key for these entities.
        return false;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks the entity type as updateable to the base class; it does not give
        // the entity a key.
        return true;
    }
    
}
