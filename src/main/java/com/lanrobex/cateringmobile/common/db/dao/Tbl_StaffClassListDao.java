/*
 * Maps Tbl_StaffClassList objects to rows of TBL__STAFF_CLASS_LIST for greenDAO. createTable and
 * dropTable manage the table, bindValues writes eight fields to parameters 1 to 8, and readEntity
 * reads them from columns offset to offset plus 7, all in Properties order. A row carries two
 * identifiers. The local Long _id is an AUTOINCREMENT primary key that SQLite assigns on insert
 * and that updateKeyAfterInsert copies into the entity. The text Id is stored last as an ordinary
 * nullable column. String fields are bound only when non-null, while IsDelete, CreateTime and
 * CompID are primitives in NOT NULL columns and are always bound.
 */
package com.lanrobex.cateringmobile.common.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanrobex.cateringmobile.common.db.model.Tbl_StaffClassList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TBL__STAFF_CLASS_LIST".
*/
public class Tbl_StaffClassListDao extends AbstractDao<Tbl_StaffClassList, Long> {

    /**
     * The name is repeated as a literal in createTable and dropTable, so a change must be made in
     * all three places.
     */
    public static final String TABLENAME = "TBL__STAFF_CLASS_LIST";

    /**
     * Properties of entity Tbl_StaffClassList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The true argument makes _id the primary key; because it is a Long it can be null until
         * SQLite assigns a value.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property ClassName = new Property(1, String.class, "ClassName", false, "CLASS_NAME");
        public final static Property ShopID = new Property(2, String.class, "ShopID", false, "SHOP_ID");
        /**
         * IsDelete is a primitive int in a NOT NULL column, so it has no null case on either write
         * or read.
         */
        public final static Property IsDelete = new Property(3, int.class, "IsDelete", false, "IS_DELETE");
        public final static Property CreateUid = new Property(4, String.class, "CreateUid", false, "CREATE_UID");
        public final static Property CreateTime = new Property(5, long.class, "CreateTime", false, "CREATE_TIME");
        public final static Property CompID = new Property(6, int.class, "CompID", false, "COMP_ID");
        /**
         * Ordinal 7 is the last column. Because this is not the key, finding a row by this value
         * needs a query on this property rather than a load by key.
         */
        public final static Property Id = new Property(7, String.class, "Id", false, "ID");
    }


    /**
     * Both constructors only pass the config, and optionally the session, to AbstractDao.
     */
    public Tbl_StaffClassListDao(DaoConfig config) {
        super(config);
    }
    
    public Tbl_StaffClassListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes a repeat call on an existing table pass without error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must stay the ordinal order of Properties, because both the bind
        // index and the cursor position come from it; ID following COMP_ID is why it binds at 8.
        db.execSQL("CREATE TABLE " + constraint + "\"TBL__STAFF_CLASS_LIST\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"CLASS_NAME\" TEXT," + // 1: ClassName
                "\"SHOP_ID\" TEXT," + // 2: ShopID
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 3: IsDelete
                "\"CREATE_UID\" TEXT," + // 4: CreateUid
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 5: CreateTime
                "\"COMP_ID\" INTEGER NOT NULL ," + // 6: CompID
                "\"ID\" TEXT);"); // 7: Id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS makes dropping an absent table a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TBL__STAFF_CLASS_LIST\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Tbl_StaffClassList entity) {
        // Clearing sets all eight slots to NULL, so a null string that skips its bind cannot
        // inherit the previous entity's value from the reused statement.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        // A null _id leaves parameter 1 NULL, which lets AUTOINCREMENT choose the row id.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String ClassName = entity.getClassName();
        if (ClassName != null) {
            stmt.bindString(2, ClassName);
        }
 
        String ShopID = entity.getShopID();
        if (ShopID != null) {
            stmt.bindString(3, ShopID);
        }
        // IsDelete sits between the nullable ShopID and CreateUid and is bound without a check,
        // since an int cannot be null.
        stmt.bindLong(4, entity.getIsDelete());
 
        String CreateUid = entity.getCreateUid();
        if (CreateUid != null) {
            stmt.bindString(5, CreateUid);
        }
        // CreateTime goes to parameter 6 with bindLong, and CompID is widened from int to
        // parameter 7.
        stmt.bindLong(6, entity.getCreateTime());
        stmt.bindLong(7, entity.getCompID());
 
        // Id has ordinal 7, so it takes parameter 8; when it is null the column stays NULL.
        String Id = entity.getId();
        if (Id != null) {
            stmt.bindString(8, Id);
        }
    }

    /**
     * Must bind the same parameters in the same order as the DatabaseStatement overload.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Tbl_StaffClassList entity) {
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String ClassName = entity.getClassName();
        if (ClassName != null) {
            stmt.bindString(2, ClassName);
        }
 
        String ShopID = entity.getShopID();
        if (ShopID != null) {
            stmt.bindString(3, ShopID);
        }
        stmt.bindLong(4, entity.getIsDelete());
 
        String CreateUid = entity.getCreateUid();
        if (CreateUid != null) {
            stmt.bindString(5, CreateUid);
        }
        stmt.bindLong(6, entity.getCreateTime());
        stmt.bindLong(7, entity.getCompID());
 
        String Id = entity.getId();
        if (Id != null) {
            stmt.bindString(8, Id);
        }
    }

    /**
     * Reads only the key column at the offset, so greenDAO can look up a cached entity before
     * building one; a NULL key gives null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Tbl_StaffClassList readEntity(Cursor cursor, int offset) {
        // Example with offset 0: _id comes from column 0, IsDelete through getInt from column 3,
        // CreateTime through getLong from column 5, and Id from column 7.
        Tbl_StaffClassList entity = new Tbl_StaffClassList(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ClassName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ShopID
            cursor.getInt(offset + 3), // IsDelete
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // CreateUid
            cursor.getLong(offset + 5), // CreateTime
            cursor.getInt(offset + 6), // CompID
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // Id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Tbl_StaffClassList entity, int offset) {
        // Every field is overwritten, with null for NULL strings, so the refreshed entity matches
        // the row exactly.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClassName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setShopID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIsDelete(cursor.getInt(offset + 3));
        entity.setCreateUid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCreateTime(cursor.getLong(offset + 5));
        entity.setCompID(cursor.getInt(offset + 6));
        entity.setId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Tbl_StaffClassList entity, long rowId) {
        // Example: an entity inserted with a null _id and stored as row 7 comes out with get_id()
        // equal to 7, so later updates by key reach that row.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Tbl_StaffClassList entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Tbl_StaffClassList entity) {
        // This reads _id without a null check on the entity. A non-null _id makes greenDAO's save
        // update the row, and a null one makes it insert.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO refill an existing entity in place through the
        // three-argument readEntity.
        return true;
    }
    
}
