/*
 * Maps Tbl_SpecsList objects to rows of TBL__SPECS_LIST for greenDAO. The static createTable and
 * dropTable manage the table, bindValues writes ten fields to parameters 1 to 10, and readEntity
 * reads them back from columns offset to offset plus 9, all in Properties order. No column is
 * declared a primary key, so readKey, getKey and updateKeyAfterInsert answer null and hasKey
 * answers false, and rows are never matched to entities by key. The four string columns may hold
 * NULL. The three prices, IsDelete, CreateTime and CompID are primitive fields in NOT NULL columns
 * and are always bound.
 */
package com.lanrobex.cateringmobile.common.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanrobex.cateringmobile.common.db.model.Tbl_SpecsList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TBL__SPECS_LIST".
*/
public class Tbl_SpecsListDao extends AbstractDao<Tbl_SpecsList, Void> {

    /**
     * The same name is written as a literal in createTable and dropTable, so a rename must be made
     * in all three places.
     */
    public static final String TABLENAME = "TBL__SPECS_LIST";

    /**
     * Properties of entity Tbl_SpecsList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The entity has no local key, so the key type is Void and Id is a plain TEXT column.
         */
        public final static Property Id = new Property(0, String.class, "Id", false, "ID");
        public final static Property GoodsId = new Property(1, String.class, "GoodsId", false, "GOODS_ID");
        public final static Property SpecsDetail = new Property(2, String.class, "SpecsDetail", false, "SPECS_DETAIL");
        public final static Property SpecsNo = new Property(3, String.class, "SpecsNo", false, "SPECS_NO");
        /**
         * double.class matches the REAL NOT NULL column: a primitive field has no null to store,
         * so bindValues binds it without a check.
         */
        public final static Property XPrice = new Property(4, double.class, "XPrice", false, "XPRICE");
        public final static Property Price = new Property(5, double.class, "Price", false, "PRICE");
        public final static Property Specials = new Property(6, double.class, "Specials", false, "SPECIALS");
        /**
         * IsDelete is stored as an INTEGER; bindLong widens the int on write and readEntity
         * narrows it back with getInt.
         */
        public final static Property IsDelete = new Property(7, int.class, "IsDelete", false, "IS_DELETE");
        /**
         * long.class maps to an INTEGER column that is written with bindLong and read with
         * getLong, so the full 64-bit value round-trips.
         */
        public final static Property CreateTime = new Property(8, long.class, "CreateTime", false, "CREATE_TIME");
        /**
         * CompID follows the same int-to-INTEGER path as IsDelete and is the last column, which
         * puts it at bind index 10 and cursor position offset plus 9.
         */
        public final static Property CompID = new Property(9, int.class, "CompID", false, "COMP_ID");
    }


    /**
     * Both constructors only hand the config, and optionally the session, to AbstractDao.
     */
    public Tbl_SpecsListDao(DaoConfig config) {
        super(config);
    }
    
    public Tbl_SpecsListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS lets a repeat call on an existing table pass without error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // There is no _id column, so rows carry only SQLite's hidden rowid, which this DAO never
        // reads or writes.
        db.execSQL("CREATE TABLE " + constraint + "\"TBL__SPECS_LIST\" (" +
                "\"ID\" TEXT," + // 0: Id
                "\"GOODS_ID\" TEXT," + // 1: GoodsId
                "\"SPECS_DETAIL\" TEXT," + // 2: SpecsDetail
                "\"SPECS_NO\" TEXT," + // 3: SpecsNo
                "\"XPRICE\" REAL NOT NULL ," + // 4: XPrice
                "\"PRICE\" REAL NOT NULL ," + // 5: Price
                "\"SPECIALS\" REAL NOT NULL ," + // 6: Specials
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 7: IsDelete
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 8: CreateTime
                "\"COMP_ID\" INTEGER NOT NULL );"); // 9: CompID
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS makes dropping an absent table a no-op rather than an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TBL__SPECS_LIST\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Tbl_SpecsList entity) {
        // Clearing resets all ten slots to NULL so that a null string field, which skips its bind,
        // does not reuse the value bound for the previous entity.
        stmt.clearBindings();
 
        // The string fields take parameters 1 to 4; any null one stays NULL in its TEXT column.
        String Id = entity.getId();
        if (Id != null) {
            stmt.bindString(1, Id);
        }
 
        String GoodsId = entity.getGoodsId();
        if (GoodsId != null) {
            stmt.bindString(2, GoodsId);
        }
 
        String SpecsDetail = entity.getSpecsDetail();
        if (SpecsDetail != null) {
            stmt.bindString(3, SpecsDetail);
        }
 
        String SpecsNo = entity.getSpecsNo();
        if (SpecsNo != null) {
            stmt.bindString(4, SpecsNo);
        }
        // The six primitives are bound unconditionally to parameters 5 to 10, and whatever value
        // each field holds is written, since a primitive cannot signal absence.
        stmt.bindDouble(5, entity.getXPrice());
        stmt.bindDouble(6, entity.getPrice());
        stmt.bindDouble(7, entity.getSpecials());
        // bindLong takes the int getters IsDelete and CompID widened to long; readEntity narrows
        // them back with getInt.
        stmt.bindLong(8, entity.getIsDelete());
        stmt.bindLong(9, entity.getCreateTime());
        stmt.bindLong(10, entity.getCompID());
    }

    /**
     * Must bind the same parameters in the same order as the DatabaseStatement overload.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Tbl_SpecsList entity) {
        stmt.clearBindings();
 
        String Id = entity.getId();
        if (Id != null) {
            stmt.bindString(1, Id);
        }
 
        String GoodsId = entity.getGoodsId();
        if (GoodsId != null) {
            stmt.bindString(2, GoodsId);
        }
 
        String SpecsDetail = entity.getSpecsDetail();
        if (SpecsDetail != null) {
            stmt.bindString(3, SpecsDetail);
        }
 
        String SpecsNo = entity.getSpecsNo();
        if (SpecsNo != null) {
            stmt.bindString(4, SpecsNo);
        }
        // Same order as the DatabaseStatement overload: strings at 1 to 4, then the prices and
        // integers at 5 to 10.
        stmt.bindDouble(5, entity.getXPrice());
        stmt.bindDouble(6, entity.getPrice());
        stmt.bindDouble(7, entity.getSpecials());
        stmt.bindLong(8, entity.getIsDelete());
        stmt.bindLong(9, entity.getCreateTime());
        stmt.bindLong(10, entity.getCompID());
    }

    /** @inheritdoc */
    @Override
    public Tbl_SpecsList readEntity(Cursor cursor, int offset) {
        // Primitive columns are read without an isNull check because their NOT NULL constraints
        // keep them filled. For example, with offset 0, Id comes from column 0, XPrice from column
        // 4 and CompID from column 9.
        Tbl_SpecsList entity = new Tbl_SpecsList(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // Id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // GoodsId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // SpecsDetail
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // SpecsNo
            cursor.getDouble(offset + 4), // XPrice
            cursor.getDouble(offset + 5), // Price
            cursor.getDouble(offset + 6), // Specials
            cursor.getInt(offset + 7), // IsDelete
            cursor.getLong(offset + 8), // CreateTime
            cursor.getInt(offset + 9) // CompID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Tbl_SpecsList entity, int offset) {
        // Every field is overwritten, with null for NULL strings, so a refreshed entity keeps none
        // of its previous values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setGoodsId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSpecsDetail(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSpecsNo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // Prices and integer fields are read directly, matching the unconditional binds in
        // bindValues.
        entity.setXPrice(cursor.getDouble(offset + 4));
        entity.setPrice(cursor.getDouble(offset + 5));
        entity.setSpecials(cursor.getDouble(offset + 6));
        entity.setIsDelete(cursor.getInt(offset + 7));
        entity.setCreateTime(cursor.getLong(offset + 8));
        entity.setCompID(cursor.getInt(offset + 9));
     }
    
     /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // With no key column there is nothing to read, so greenDAO cannot use a key to find a
        // cached entity for the row.
        return null;
    }    
 
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(Tbl_SpecsList entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(Tbl_SpecsList entity) {
        // Always null, so deleting or updating this entity by key has no key to use.
        return null;
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Tbl_SpecsList entity) {
        // Returning false makes greenDAO's save always choose insert, so saving the same entity
        // twice stores two rows.
        return false;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true still allows an entity to be refilled in place through the three-argument
        // readEntity.
        return true;
    }
    
}
