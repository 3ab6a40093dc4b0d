/*
 * Maps Tbl_GoodsFlavorValueList objects to and from a SQLite table through greenDAO's AbstractDao,
 * with the same _id key handling as Tbl_GoodsFlavorListDao. Each row holds its own server Id, a
 * NOT NULL FlavorID, an item name, a REAL price, an int selection flag and shop and company
 * fields. Property ordinal n is cursor offset + n and bind index n + 1, so ItemPrice (ordinal 4)
 * is read with getDouble at offset + 4 and bound with bindDouble at index 5.
 */
package com.lanrobex.cateringmobile.common.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanrobex.cateringmobile.common.db.model.Tbl_GoodsFlavorValueList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TBL__GOODS_FLAVOR_VALUE_LIST".
*/
public class Tbl_GoodsFlavorValueListDao extends AbstractDao<Tbl_GoodsFlavorValueList, Long> {

    /**
     * The CREATE and DROP literals below repeat this name, so renaming the table means changing
     * all three.
     */
    public static final String TABLENAME = "TBL__GOODS_FLAVOR_VALUE_LIST";

    /**
     * Properties of entity Tbl_GoodsFlavorValueList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Apart from the TEXT columns, only _id is nullable; Id, FlavorID, ItemPrice, IsSelected
         * and CompID are primitives and map to NOT NULL columns.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Id = new Property(1, long.class, "Id", false, "ID");
        public final static Property FlavorID = new Property(2, long.class, "FlavorID", false, "FLAVOR_ID");
        public final static Property ItemName = new Property(3, String.class, "ItemName", false, "ITEM_NAME");
        /**
         * ItemPrice is a double stored as REAL, so prices carry binary floating-point rounding;
         * for example, 0.1 + 0.2 is not exactly 0.3.
         */
        public final static Property ItemPrice = new Property(4, double.class, "ItemPrice", false, "ITEM_PRICE");
        public final static Property IsSelected = new Property(5, int.class, "IsSelected", false, "IS_SELECTED");
        public final static Property ShopID = new Property(6, String.class, "ShopID", false, "SHOP_ID");
        public final static Property CompID = new Property(7, int.class, "CompID", false, "COMP_ID");
    }


    public Tbl_GoodsFlavorValueListDao(DaoConfig config) {
        super(config);
    }
    
    public Tbl_GoodsFlavorValueListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true, which makes a repeated create a
        // no-op.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // This column order must match the Property ordinals, the bind indices and the cursor
        // offsets used below.
        db.execSQL("CREATE TABLE " + constraint + "\"TBL__GOODS_FLAVOR_VALUE_LIST\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"ID\" INTEGER NOT NULL ," + // 1: Id
                "\"FLAVOR_ID\" INTEGER NOT NULL ," + // 2: FlavorID
                "\"ITEM_NAME\" TEXT," + // 3: ItemName
                "\"ITEM_PRICE\" REAL NOT NULL ," + // 4: ItemPrice
                "\"IS_SELECTED\" INTEGER NOT NULL ," + // 5: IsSelected
                "\"SHOP_ID\" TEXT," + // 6: ShopID
                "\"COMP_ID\" INTEGER NOT NULL );"); // 7: CompID
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TBL__GOODS_FLAVOR_VALUE_LIST\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Tbl_GoodsFlavorValueList entity) {
        // A null ItemName or ShopID is skipped, so clearing first is what makes it store NULL
        // instead of the previous entity's string.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        // Leaving _id unbound on insert lets AUTOINCREMENT choose the key, and
        // updateKeyAfterInsert then copies the row id back.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getFlavorID());
 
        String ItemName = entity.getItemName();
        if (ItemName != null) {
            stmt.bindString(4, ItemName);
        }
        stmt.bindDouble(5, entity.getItemPrice());
        stmt.bindLong(6, entity.getIsSelected());
 
        String ShopID = entity.getShopID();
        if (ShopID != null) {
            stmt.bindString(7, ShopID);
        }
        stmt.bindLong(8, entity.getCompID());
    }

    /**
     * Must bind the same parameters in the same order as the DatabaseStatement overload.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Tbl_GoodsFlavorValueList entity) {
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getFlavorID());
 
        String ItemName = entity.getItemName();
        if (ItemName != null) {
            stmt.bindString(4, ItemName);
        }
        stmt.bindDouble(5, entity.getItemPrice());
        stmt.bindLong(6, entity.getIsSelected());
 
        String ShopID = entity.getShopID();
        if (ShopID != null) {
            stmt.bindString(7, ShopID);
        }
        stmt.bindLong(8, entity.getCompID());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Tbl_GoodsFlavorValueList readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset; with offset 3, _id comes from column 3 and CompID
        // from column 10.
        Tbl_GoodsFlavorValueList entity = new Tbl_GoodsFlavorValueList(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.getLong(offset + 1), // Id
            cursor.getLong(offset + 2), // FlavorID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // ItemName
            cursor.getDouble(offset + 4), // ItemPrice
            cursor.getInt(offset + 5), // IsSelected
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // ShopID
            cursor.getInt(offset + 7) // CompID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Tbl_GoodsFlavorValueList entity, int offset) {
        // Refreshes an existing instance in place with the same offsets as the constructor path;
        // this is allowed because isEntityUpdateable returns true.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getLong(offset + 1));
        entity.setFlavorID(cursor.getLong(offset + 2));
        entity.setItemName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setItemPrice(cursor.getDouble(offset + 4));
        entity.setIsSelected(cursor.getInt(offset + 5));
        entity.setShopID(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCompID(cursor.getInt(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Tbl_GoodsFlavorValueList entity, long rowId) {
        // For an INTEGER PRIMARY KEY column the SQLite row id is the key itself, so storing rowId
        // gives the entity the _id that SQLite chose.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Tbl_GoodsFlavorValueList entity) {
        // A null entity returns null, unlike hasKey, which dereferences entity directly.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Tbl_GoodsFlavorValueList entity) {
        // False until _id is assigned, either by the caller or by updateKeyAfterInsert.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
