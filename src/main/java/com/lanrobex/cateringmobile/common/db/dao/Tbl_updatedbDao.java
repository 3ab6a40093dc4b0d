/*
 * Maps Tbl_updatedb objects to rows of the TBL_UPDATEDB table for greenDAO's AbstractDao, with a
 * Long key in the _id column, following the same pattern as the staff list DAO but with seven
 * columns. Property ordinals, createTable's column list, bind indexes (ordinal plus one) and
 * cursor offsets (offset plus ordinal) share one order, so a column change must touch all of them.
 * After an insert the base class passes the assigned row id to updateKeyAfterInsert, which sets it
 * on the entity.
 */
package com.lanrobex.cateringmobile.common.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TBL_UPDATEDB".
*/
public class Tbl_updatedbDao extends AbstractDao<Tbl_updatedb, Long> {

    public static final String TABLENAME = "TBL_UPDATEDB";

    /**
     * Properties of entity Tbl_updatedb.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Only id is the primary key; versionCode, counter and schemaVersion are primitive ints
         * mapped to NOT NULL columns, while the String and Long properties may be null.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property VersionName = new Property(1, String.class, "versionName", false, "VERSION_NAME");
        public final static Property VersionCode = new Property(2, int.class, "versionCode", false, "VERSION_CODE");
        public final static Property Des = new Property(3, String.class, "des", false, "DES");
        public final static Property Time = new Property(4, String.class, "time", false, "TIME");
        public final static Property Counter = new Property(5, int.class, "counter", false, "COUNTER");
        public final static Property SchemaVersion = new Property(6, int.class, "schemaVersion", false, "SCHEMA_VERSION");
    }


    public Tbl_updatedbDao(DaoConfig config) {
        super(config);
    }
    
    public Tbl_updatedbDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Unlike the staff list table, _id here is INTEGER PRIMARY KEY without AUTOINCREMENT, so
        // SQLite may hand out a row id again after the row with the highest id is deleted. IF NOT
        // EXISTS is added only when ifNotExists is true.
        db.execSQL("CREATE TABLE " + constraint + "\"TBL_UPDATEDB\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"VERSION_NAME\" TEXT," + // 1: versionName
                "\"VERSION_CODE\" INTEGER NOT NULL ," + // 2: versionCode
                "\"DES\" TEXT," + // 3: des
                "\"TIME\" TEXT," + // 4: time
                "\"COUNTER\" INTEGER NOT NULL ," + // 5: counter
                "\"SCHEMA_VERSION\" INTEGER NOT NULL );"); // 6: schemaVersion
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TBL_UPDATEDB\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Tbl_updatedb entity) {
        // Clears reused bindings so that a null id, versionName, des or time leaves its parameter
        // NULL instead of a previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String versionName = entity.getVersionName();
        if (versionName != null) {
            stmt.bindString(2, versionName);
        }
        // versionCode, counter and schemaVersion are primitives and always bound, at indexes 3, 6
        // and 7, which are their ordinals 2, 5 and 6 plus one.
        stmt.bindLong(3, entity.getVersionCode());
 
        String des = entity.getDes();
        if (des != null) {
            stmt.bindString(4, des);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(5, time);
        }
        stmt.bindLong(6, entity.getCounter());
        stmt.bindLong(7, entity.getSchemaVersion());
    }

    /**
     * Same binding for a platform SQLiteStatement; keep it in step with the overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Tbl_updatedb entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String versionName = entity.getVersionName();
        if (versionName != null) {
            stmt.bindString(2, versionName);
        }
        stmt.bindLong(3, entity.getVersionCode());
 
        String des = entity.getDes();
        if (des != null) {
            stmt.bindString(4, des);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(5, time);
        }
        stmt.bindLong(6, entity.getCounter());
        stmt.bindLong(7, entity.getSchemaVersion());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Tbl_updatedb readEntity(Cursor cursor, int offset) {
        // Reads from cursor position offset plus ordinal, so with offset 0 versionCode comes from
        // position 2 and schemaVersion from 6; the arguments follow the constructor's parameter
        // order.
        Tbl_updatedb entity = new Tbl_updatedb(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // versionName
            cursor.getInt(offset + 2), // versionCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // des
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // time
            cursor.getInt(offset + 5), // counter
            cursor.getInt(offset + 6) // schemaVersion
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Tbl_updatedb entity, int offset) {
        // Refills an existing object from the current row, using the same offsets as the
        // constructor path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setVersionName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVersionCode(cursor.getInt(offset + 2));
        entity.setDes(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCounter(cursor.getInt(offset + 5));
        entity.setSchemaVersion(cursor.getInt(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Tbl_updatedb entity, long rowId) {
        // Stores the row id SQLite assigned on insert, so a new entity with a null id gets its
        // key; without AUTOINCREMENT this is normally one more than the largest id in the table.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Tbl_updatedb entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Tbl_updatedb entity) {
        // Dereferences entity, so it must not be null, unlike getKey, which returns null for a
        // null entity.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Marks entities as mutable so the base class may set their key after an insert.
        return true;
    }
    
}
