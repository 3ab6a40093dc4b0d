/*
 * Maps goods-class rows between the SQLite table TBL__GOODS_CLASS_LIST and Tbl_GoodsClassList
 * objects for greenDAO's AbstractDao, keyed by the nullable Long _id. The schema is kept in three
 * places that must agree: the Properties ordinals, the column order in createTable, and the
 * positions used by bindValues and readEntity. Bind position is ordinal + 1, and cursor column is
 * offset + ordinal. On insert, AbstractDao binds the entity, runs the statement and hands the new
 * row id to updateKeyAfterInsert. On load it calls readEntity, while readKey extracts only the
 * key.
 */
package com.lanrobex.cateringmobile.common.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanrobex.cateringmobile.common.db.model.Tbl_GoodsClassList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TBL__GOODS_CLASS_LIST".
*/
public class Tbl_GoodsClassListDao extends AbstractDao<Tbl_GoodsClassList, java.lang.Long> {

    /**
     * Must equal the quoted table name in createTable and dropTable, which spell it out as a
     * literal instead of using this constant.
     */
    public static final String TABLENAME = "TBL__GOODS_CLASS_LIST";

    /**
     * Properties of entity Tbl_GoodsClassList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The only primary-key property; it is Long rather than long so an unsaved entity can
         * carry null and let SQLite choose the row id.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property ClassName = new Property(1, String.class, "ClassName", false, "CLASS_NAME");
        public final static Property ParentID = new Property(2, String.class, "ParentID", false, "PARENT_ID");
        public final static Property ParentList = new Property(3, String.class, "ParentList", false, "PARENT_LIST");
        public final static Property ShopID = new Property(4, String.class, "ShopID", false, "SHOP_ID");
        /**
         * Primitive-typed properties map to NOT NULL columns and are bound and read without a null
         * check.
         */
        public final static Property IsDelete = new Property(5, int.class, "IsDelete", false, "IS_DELETE");
        public final static Property CreateUid = new Property(6, String.class, "CreateUid", false, "CREATE_UID");
        public final static Property CreateTime = new Property(7, long.class, "CreateTime", false, "CREATE_TIME");
        public final static Property CompID = new Property(8, int.class, "CompID", false, "COMP_ID");
        /**
         * Id is an ordinary TEXT column, separate from the _id key; no method here looks rows up
         * by it.
         */
        public final static Property Id = new Property(9, String.class, "Id", false, "ID");
        public final static Property Sort = new Property(10, int.class, "Sort", false, "SORT");
    }


    public Tbl_GoodsClassListDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session variant gives the base class the owning DaoSession; the single-argument form
     * passes none.
     */
    public Tbl_GoodsClassListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins "CREATE TABLE IF NOT EXISTS", so running it
        // on a database that already holds the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TBL__GOODS_CLASS_LIST\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"CLASS_NAME\" TEXT," + // 1: ClassName
                "\"PARENT_ID\" TEXT," + // 2: ParentID
                "\"PARENT_LIST\" TEXT," + // 3: ParentList
                "\"SHOP_ID\" TEXT," + // 4: ShopID
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 5: IsDelete
                "\"CREATE_UID\" TEXT," + // 6: CreateUid
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 7: CreateTime
                "\"COMP_ID\" INTEGER NOT NULL ," + // 8: CompID
                "\"ID\" TEXT," + // 9: Id
                "\"SORT\" INTEGER NOT NULL );"); // 10: Sort
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TBL__GOODS_CLASS_LIST\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Tbl_GoodsClassList entity) {
        // Compiled statements are reused across entities, so bindings are cleared first. A null
        // field is then left unbound and stored as NULL instead of keeping the previous entity's
        // value.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        // A null _id leaves position 1 unbound, so the AUTOINCREMENT column receives a new id from
        // SQLite; a set _id is written as given.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String ClassName = entity.getClassName();
        if (ClassName != null) {
            stmt.bindString(2, ClassName);
        }
 
        String ParentID = entity.getParentID();
        if (ParentID != null) {
            stmt.bindString(3, ParentID);
        }
 
        String ParentList = entity.getParentList();
        if (ParentList != null) {
            stmt.bindString(4, ParentList);
        }
 
        String ShopID = entity.getShopID();
        if (ShopID != null) {
            stmt.bindString(5, ShopID);
        }
        stmt.bindLong(6, entity.getIsDelete());
 
        String CreateUid = entity.getCreateUid();
        if (CreateUid != null) {
            stmt.bindString(7, CreateUid);
        }
        stmt.bindLong(8, entity.getCreateTime());
        stmt.bindLong(9, entity.getCompID());
 
        String Id = entity.getId();
        if (Id != null) {
            stmt.bindString(10, Id);
        }
        // Sort has ordinal 10 and so binds at position 11, the last placeholder.
        stmt.bindLong(11, entity.getSort());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Tbl_GoodsClassList entity) {
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String ClassName = entity.getClassName();
        if (ClassName != null) {
            stmt.bindString(2, ClassName);
        }
 
        String ParentID = entity.getParentID();
        if (ParentID != null) {
            stmt.bindString(3, ParentID);
        }
 
        String ParentList = entity.getParentList();
        if (ParentList != null) {
            stmt.bindString(4, ParentList);
        }
 
        String ShopID = entity.getShopID();
        if (ShopID != null) {
            stmt.bindString(5, ShopID);
        }
        stmt.bindLong(6, entity.getIsDelete());
 
        String CreateUid = entity.getCreateUid();
        if (CreateUid != null) {
            stmt.bindString(7, CreateUid);
        }
        stmt.bindLong(8, entity.getCreateTime());
        stmt.bindLong(9, entity.getCompID());
 
        String Id = entity.getId();
        if (Id != null) {
            stmt.bindString(10, Id);
        }
        stmt.bindLong(11, entity.getSort());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column. Offset is the index of this entity's first column in the row,
        // so with offset 3 the key is taken from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Tbl_GoodsClassList readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which matches the column order; for
        // offset 0, column 7 becomes CreateTime. Text and key columns turn SQL NULL into null,
        // while the NOT NULL integer columns are read directly.
        Tbl_GoodsClassList entity = new Tbl_GoodsClassList(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ClassName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ParentID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // ParentList
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ShopID
            cursor.getInt(offset + 5), // IsDelete
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // CreateUid
            cursor.getLong(offset + 7), // CreateTime
            cursor.getInt(offset + 8), // CompID
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // Id
            cursor.getInt(offset + 10) // Sort
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Tbl_GoodsClassList entity, int offset) {
        // Overwrites every field of an existing instance in place, including _id, instead of
        // allocating a new object.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClassName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setParentID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setParentList(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setShopID(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsDelete(cursor.getInt(offset + 5));
        entity.setCreateUid(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCreateTime(cursor.getLong(offset + 7));
        entity.setCompID(cursor.getInt(offset + 8));
        entity.setId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSort(cursor.getInt(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Tbl_GoodsClassList entity, long rowId) {
        // Called after insert with the SQLite row id, which becomes the entity's _id so a later
        // update or delete of the same object finds its row.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Tbl_GoodsClassList entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Tbl_GoodsClassList entity) {
        // Needs a non-null entity; true means the row already has an id assigned.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entities of this type may be updated and refreshed
        // in place.
        return true;
    }
    
}
