/*
 * Stores Tbl_RelationLunchboxList entities in the TBL__RELATION_LUNCHBOX_LIST SQLite table through
 * greenDAO's AbstractDao, keyed by a Long _id that SQLite assigns on insert. Besides the key, each
 * row holds five nullable text columns, a double Qty, a long CreateTime and an int CompID. Column
 * order is shared by the Properties ordinals, the createTable statement, the 1-based parameters in
 * bindValues and the offset-relative reads in readEntity, so a column change has to touch all of
 * them. After an insert, updateKeyAfterInsert writes the row id back so the entity carries its key
 * afterwards.
 */
package com.lanrobex.cateringmobile.common.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanrobex.cateringmobile.common.db.model.Tbl_RelationLunchboxList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TBL__RELATION_LUNCHBOX_LIST".
 */
public class Tbl_RelationLunchboxListDao extends AbstractDao<Tbl_RelationLunchboxList, Long> {

    /**
     * Repeated as a literal in createTable and dropTable, so renaming the table means editing all
     * three.
     */
    public static final String TABLENAME = "TBL__RELATION_LUNCHBOX_LIST";

    /**
     * Properties of entity Tbl_RelationLunchboxList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The primary-key flag is set only on _id. The String Id at ordinal 1 is an ordinary
         * nullable column, and createTable gives it no uniqueness constraint.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Id = new Property(1, String.class, "Id", false, "ID");
        public final static Property GoodsID = new Property(2, String.class, "GoodsID", false, "GOODS_ID");
        public final static Property LunchboxID = new Property(3, String.class, "LunchboxID", false, "LUNCHBOX_ID");
        /**
         * Qty, CreateTime and CompID are the three primitive fields, and each maps to a NOT NULL
         * column.
         */
        public final static Property Qty = new Property(4, double.class, "Qty", false, "QTY");
        public final static Property ShopID = new Property(5, String.class, "ShopID", false, "SHOP_ID");
        public final static Property CreateUid = new Property(6, String.class, "CreateUid", false, "CREATE_UID");
        public final static Property CreateTime = new Property(7, long.class, "CreateTime", false, "CREATE_TIME");
        public final static Property CompID = new Property(8, int.class, "CompID", false, "COMP_ID");
    }


    /**
     * Config-only constructor; the overload below also hands the DaoSession to the base class.
     */
    public Tbl_RelationLunchboxListDao(DaoConfig config) {
        super(config);
    }

    public Tbl_RelationLunchboxListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists adds IF NOT EXISTS, so creating the table again when it already exists is a
        // no-op.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id is INTEGER PRIMARY KEY AUTOINCREMENT; the five TEXT columns accept NULL for
        // unset String fields.
        db.execSQL("CREATE TABLE " + constraint + "\"TBL__RELATION_LUNCHBOX_LIST\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"ID\" TEXT," + // 1: Id
                "\"GOODS_ID\" TEXT," + // 2: GoodsID
                "\"LUNCHBOX_ID\" TEXT," + // 3: LunchboxID
                "\"QTY\" REAL NOT NULL ," + // 4: Qty
                "\"SHOP_ID\" TEXT," + // 5: ShopID
                "\"CREATE_UID\" TEXT," + // 6: CreateUid
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 7: CreateTime
                "\"COMP_ID\" INTEGER NOT NULL );"); // 8: CompID
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS is added only when ifExists is true; otherwise dropping a missing table raises
        // an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TBL__RELATION_LUNCHBOX_LIST\"";
        db.execSQL(sql);
    }

    /**
     * The parameter index is the ordinal plus one, e.g. Qty (ordinal 4) binds at 5 and CompID
     * (ordinal 8) binds at 9.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Tbl_RelationLunchboxList entity) {
        // Without clearing, a reused statement would keep an old value at any index skipped below
        // for a null field.
        stmt.clearBindings();
 
        // Left unbound when null so that the insert lets SQLite pick the key.
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String Id = entity.getId();
        if (Id != null) {
            stmt.bindString(2, Id);
        }
 
        String GoodsID = entity.getGoodsID();
        if (GoodsID != null) {
            stmt.bindString(3, GoodsID);
        }
 
        String LunchboxID = entity.getLunchboxID();
        if (LunchboxID != null) {
            stmt.bindString(4, LunchboxID);
        }
        stmt.bindDouble(5, entity.getQty());
 
        String ShopID = entity.getShopID();
        if (ShopID != null) {
            stmt.bindString(6, ShopID);
        }
 
        String CreateUid = entity.getCreateUid();
        if (CreateUid != null) {
            stmt.bindString(7, CreateUid);
        }
        // CreateTime is a long, and CompID is an int widened for bindLong.
        stmt.bindLong(8, entity.getCreateTime());
        stmt.bindLong(9, entity.getCompID());
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement, so edit both together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Tbl_RelationLunchboxList entity) {
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String Id = entity.getId();
        if (Id != null) {
            stmt.bindString(2, Id);
        }
 
        String GoodsID = entity.getGoodsID();
        if (GoodsID != null) {
            stmt.bindString(3, GoodsID);
        }
 
        String LunchboxID = entity.getLunchboxID();
        if (LunchboxID != null) {
            stmt.bindString(4, LunchboxID);
        }
        stmt.bindDouble(5, entity.getQty());
 
        String ShopID = entity.getShopID();
        if (ShopID != null) {
            stmt.bindString(6, ShopID);
        }
 
        String CreateUid = entity.getCreateUid();
        if (CreateUid != null) {
            stmt.bindString(7, CreateUid);
        }
        stmt.bindLong(8, entity.getCreateTime());
        stmt.bindLong(9, entity.getCompID());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's slice of the cursor and returns
        // null for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Tbl_RelationLunchboxList readEntity(Cursor cursor, int offset) {
        // Builds a new entity from nine columns starting at offset; with offset 0, Qty is column 4
        // and CompID is column 8. Qty, CreateTime and CompID skip the isNull check because their
        // columns are NOT NULL.
        Tbl_RelationLunchboxList entity = new Tbl_RelationLunchboxList(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // GoodsID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // LunchboxID
            cursor.getDouble(offset + 4), // Qty
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ShopID
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // CreateUid
            cursor.getLong(offset + 7), // CreateTime
            cursor.getInt(offset + 8) // CompID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Tbl_RelationLunchboxList entity, int offset) {
        // Refills an existing entity through its setters, using the same column positions as the
        // constructing readEntity.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGoodsID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLunchboxID(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setQty(cursor.getDouble(offset + 4));
        entity.setShopID(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCreateUid(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCreateTime(cursor.getLong(offset + 7));
        entity.setCompID(cursor.getInt(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Tbl_RelationLunchboxList entity, long rowId) {
        // _id aliases SQLite's row id, so the rowId returned by the insert is the new key.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Tbl_RelationLunchboxList entity) {
        // A null entity and an unsaved entity both give null.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Tbl_RelationLunchboxList entity) {
        // Dereferences entity directly, so callers must pass a non-null one.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Entities are treated as mutable, which fits readEntity refilling them in place.
        return true;
    }
    
}
