/*
 * Maps Tbl_GoodsSecondaryCodeList objects to and from a SQLite table through greenDAO's
 * AbstractDao; each object holds the strings Id, GoodsId and SecondaryCode plus an int CompID.
 * Unlike the other two DAOs it has no key: readKey, getKey and updateKeyAfterInsert return null,
 * and hasKey returns false. Rows can therefore be written and read, but not looked up or tracked
 * by key. Property ordinal n is cursor offset + n and bind index n + 1; for example, SecondaryCode
 * is read at offset + 2 and bound at index 3.
 */
package com.lanrobex.cateringmobile.common.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanrobex.cateringmobile.common.db.model.Tbl_GoodsSecondaryCodeList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TBL__GOODS_SECONDARY_CODE_LIST".
*/
public class Tbl_GoodsSecondaryCodeListDao extends AbstractDao<Tbl_GoodsSecondaryCodeList, Void> {

    /**
     * The CREATE and DROP literals below repeat this name, so renaming the table means changing
     * all three.
     */
    public static final String TABLENAME = "TBL__GOODS_SECONDARY_CODE_LIST";

    /**
     * Properties of entity Tbl_GoodsSecondaryCodeList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The entity has no local key, so the key type is Void and Id is a plain TEXT column.
         */
        public final static Property Id = new Property(0, String.class, "Id", false, "ID");
        /**
         * GoodsId and SecondaryCode are nullable TEXT, and the table declares no uniqueness, so
         * the same pair can be stored more than once.
         */
        public final static Property GoodsId = new Property(1, String.class, "GoodsId", false, "GOODS_ID");
        public final static Property SecondaryCode = new Property(2, String.class, "SecondaryCode", false, "SECONDARY_CODE");
        /**
         * CompID is the only primitive property and therefore the only NOT NULL column.
         */
        public final static Property CompID = new Property(3, int.class, "CompID", false, "COMP_ID");
    }


    public Tbl_GoodsSecondaryCodeListDao(DaoConfig config) {
        super(config);
    }
    
    public Tbl_GoodsSecondaryCodeListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column is declared a primary key, so SQLite keeps only its implicit rowid, which this
        // DAO never reads.
        db.execSQL("CREATE TABLE " + constraint + "\"TBL__GOODS_SECONDARY_CODE_LIST\" (" +
                "\"ID\" TEXT," + // 0: Id
                "\"GOODS_ID\" TEXT," + // 1: GoodsId
                "\"SECONDARY_CODE\" TEXT," + // 2: SecondaryCode
                "\"COMP_ID\" INTEGER NOT NULL );"); // 3: CompID
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TBL__GOODS_SECONDARY_CODE_LIST\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Tbl_GoodsSecondaryCodeList entity) {
        // Three of the four fields are optional strings, so clearing first is what turns a null
        // field into NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        String Id = entity.getId();
        if (Id != null) {
            stmt.bindString(1, Id);
        }
 
        String GoodsId = entity.getGoodsId();
        if (GoodsId != null) {
            stmt.bindString(2, GoodsId);
        }
 
        String SecondaryCode = entity.getSecondaryCode();
        if (SecondaryCode != null) {
            stmt.bindString(3, SecondaryCode);
        }
        // CompID is always bound because it is a primitive int and its column is NOT NULL.
        stmt.bindLong(4, entity.getCompID());
    }

    /**
     * Must bind the same parameters in the same order as the DatabaseStatement overload.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Tbl_GoodsSecondaryCodeList entity) {
        stmt.clearBindings();
 
        String Id = entity.getId();
        if (Id != null) {
            stmt.bindString(1, Id);
        }
 
        String GoodsId = entity.getGoodsId();
        if (GoodsId != null) {
            stmt.bindString(2, GoodsId);
        }
 
        String SecondaryCode = entity.getSecondaryCode();
        if (SecondaryCode != null) {
            stmt.bindString(3, SecondaryCode);
        }
        stmt.bindLong(4, entity.getCompID());
    }

    /** @inheritdoc */
    @Override
    public Tbl_GoodsSecondaryCodeList readEntity(Cursor cursor, int offset) {
        // Reads four consecutive columns starting at offset; with offset 0, Id, GoodsId,
        // SecondaryCode and CompID come from columns 0 to 3.
        Tbl_GoodsSecondaryCodeList entity = new Tbl_GoodsSecondaryCodeList(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // Id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // GoodsId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // SecondaryCode
            cursor.getInt(offset + 3) // CompID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Tbl_GoodsSecondaryCodeList entity, int offset) {
        // Refreshes an existing instance in place with the same offsets; isEntityUpdateable
        // returning true allows this.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setGoodsId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSecondaryCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCompID(cursor.getInt(offset + 3));
     }
    
     /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column to read, so null is returned for every row.
        return null;
    }    
 
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(Tbl_GoodsSecondaryCodeList entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(Tbl_GoodsSecondaryCodeList entity) {
        // Always null, so entities of this type have no identity for key-based update, delete or
        // caching.
        return null;
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Tbl_GoodsSecondaryCodeList entity) {
        // The constant false means that any caller branching on hasKey takes its no-key path for
        // every entity.
        return false;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Only allows in-place refresh through readEntity(cursor, entity, offset); it does not
        // give the entity a key.
        return true;
    }
    
}
