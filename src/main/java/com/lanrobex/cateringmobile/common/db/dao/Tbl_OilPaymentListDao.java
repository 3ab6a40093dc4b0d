/*
 * Maps Tbl_OilPaymentList objects to rows of TBL__OIL_PAYMENT_LIST for greenDAO. The static
 * createTable and dropTable manage the table, the bindValues overloads copy an entity's four
 * fields into statement parameters 1 to 4, and the readEntity overloads rebuild an entity from
 * cursor columns starting at a given offset. One column order runs through all of them: the
 * Properties ordinals 0 to 3, the CREATE TABLE order, the bind index minus one and the cursor
 * position relative to the offset. A new column must therefore take the same position everywhere.
 * The Long _id key is chosen by SQLite on insert and copied back into the entity by
 * updateKeyAfterInsert.
 */
package com.lanrobex.cateringmobile.common.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanrobex.cateringmobile.common.db.model.Tbl_OilPaymentList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TBL__OIL_PAYMENT_LIST".
*/
public class Tbl_OilPaymentListDao extends AbstractDao<Tbl_OilPaymentList, Long> {

    /**
     * The table name is repeated as a literal inside createTable and dropTable, so renaming it
     * here alone leaves those statements on the old name.
     */
    public static final String TABLENAME = "TBL__OIL_PAYMENT_LIST";

    /**
     * Properties of entity Tbl_OilPaymentList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The true argument marks _id as the primary key, and the boxed Long type lets it be null
         * so that a new entity can get its value from AUTOINCREMENT.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Code = new Property(1, String.class, "code", false, "CODE");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Icon = new Property(3, String.class, "icon", false, "ICON");
    }


    /**
     * Both constructors only pass the config, and optionally the session, to AbstractDao, which
     * holds the table and column metadata used by the inherited query and insert code.
     */
    public Tbl_OilPaymentListDao(DaoConfig config) {
        super(config);
    }
    
    public Tbl_OilPaymentListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, a repeat call on an existing table does nothing instead of
        // failing with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TBL__OIL_PAYMENT_LIST\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"CODE\" TEXT," + // 1: code
                "\"NAME\" TEXT," + // 2: name
                "\"ICON\" TEXT);"); // 3: icon
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is already gone does nothing instead of
        // failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TBL__OIL_PAYMENT_LIST\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Tbl_OilPaymentList entity) {
        // Prepared statements are reused across entities, and a null field skips its bind below;
        // clearing first sets every slot to NULL so a skipped slot cannot keep the previous
        // entity's value.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        // A null _id leaves parameter 1 NULL, and for an INTEGER PRIMARY KEY AUTOINCREMENT column
        // that makes SQLite pick the next row id.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(4, icon);
        }
    }

    /**
     * Must bind the same parameters in the same order as the DatabaseStatement overload.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Tbl_OilPaymentList entity) {
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(4, icon);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the offset, so greenDAO can look up an entity by key
        // without building it; a NULL key comes back as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Tbl_OilPaymentList readEntity(Cursor cursor, int offset) {
        // The offset is the cursor index of _id. For example, with offset 3 in a joined query,
        // code is read from column 4 and icon from column 6.
        Tbl_OilPaymentList entity = new Tbl_OilPaymentList(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // code
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // icon
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Tbl_OilPaymentList entity, int offset) {
        // Every field is overwritten, with null where the column is NULL, so an entity refreshed
        // from a row keeps none of its old values.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIcon(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Tbl_OilPaymentList entity, long rowId) {
        // Example: an entity inserted with a null _id that SQLite stores as row 12 leaves here
        // with get_id() equal to 12, so later updates and deletes by key find that row.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Tbl_OilPaymentList entity) {
        // A null entity gives a null key here rather than an exception.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Tbl_OilPaymentList entity) {
        // Unlike getKey, this reads the entity's _id without a null check, so the entity must be
        // non-null; a non-null _id makes greenDAO's save update the row instead of inserting it.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO refresh an existing entity in place through the
        // three-argument readEntity.
        return true;
    }
    
}
