/*
 * Maps Tbl_GoodsStockList entities to rows of a SQLite table for greenDAO, holding a stock
 * quantity and average price per goods along with shop, spec, creator and company fields.
 * createTable and dropTable manage the schema. The two bindValues overloads copy an entity's
 * fields into statement parameters, and readKey and the readEntity methods copy a cursor row back.
 * The Properties ordinals, the column order in the CREATE TABLE text, the 1-based bind indexes and
 * the cursor offsets all follow one order, so adding or moving a column means changing all four
 * together. The nullable _id is the key; SQLite assigns it on insert and it is written back to the
 * entity.
 */
package com.lanrobex.cateringmobile.common.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanrobex.cateringmobile.common.db.model.Tbl_GoodsStockList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TBL__GOODS_STOCK_LIST".
*/
public class Tbl_GoodsStockListDao extends AbstractDao<Tbl_GoodsStockList, Long> {

    public static final String TABLENAME = "TBL__GOODS_STOCK_LIST";

    /**
     * Properties of entity Tbl_GoodsStockList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its ordinal, which is also the column's position in
         * the table and the cursor offset readEntity adds to. The fourth argument marks _id alone
         * as the primary key. Fields with primitive types (double, long, int) map to NOT NULL
         * columns, while the String and Long fields may hold null.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property GoodsID = new Property(1, String.class, "GoodsID", false, "GOODS_ID");
        public final static Property GoodsCode = new Property(2, String.class, "GoodsCode", false, "GOODS_CODE");
        public final static Property GoodsName = new Property(3, String.class, "GoodsName", false, "GOODS_NAME");
        public final static Property StockNum = new Property(4, double.class, "StockNum", false, "STOCK_NUM");
        public final static Property AveragePrice = new Property(5, double.class, "AveragePrice", false, "AVERAGE_PRICE");
        public final static Property ShopID = new Property(6, String.class, "ShopID", false, "SHOP_ID");
        public final static Property SpecsId = new Property(7, String.class, "SpecsId", false, "SPECS_ID");
        public final static Property CreateUid = new Property(8, String.class, "CreateUid", false, "CREATE_UID");
        public final static Property CreateTime = new Property(9, long.class, "CreateTime", false, "CREATE_TIME");
        public final static Property CompID = new Property(10, int.class, "CompID", false, "COMP_ID");
        public final static Property Id = new Property(11, String.class, "Id", false, "ID");
    }


    public Tbl_GoodsStockListDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This form receives the DaoSession along with the config and passes both to the base class;
     * the single-argument form passes only the config.
     */
    public Tbl_GoodsStockListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is applied to the index below, so calling with ifNotExists true on a
        // database that already has both leaves them in place instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TBL__GOODS_STOCK_LIST\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"GOODS_ID\" TEXT," + // 1: GoodsID
                "\"GOODS_CODE\" TEXT," + // 2: GoodsCode
                "\"GOODS_NAME\" TEXT," + // 3: GoodsName
                "\"STOCK_NUM\" REAL NOT NULL ," + // 4: StockNum
                "\"AVERAGE_PRICE\" REAL NOT NULL ," + // 5: AveragePrice
                "\"SHOP_ID\" TEXT," + // 6: ShopID
                "\"SPECS_ID\" TEXT," + // 7: SpecsId
                "\"CREATE_UID\" TEXT," + // 8: CreateUid
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 9: CreateTime
                "\"COMP_ID\" INTEGER NOT NULL ," + // 10: CompID
                "\"ID\" TEXT);"); // 11: Id
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_TBL__GOODS_STOCK_LIST_GOODS_ID " +
                "ON \"TBL__GOODS_STOCK_LIST\"" +
                " (\"GOODS_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, the statement fails if the table is not there.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TBL__GOODS_STOCK_LIST\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Tbl_GoodsStockList entity) {
        // Clearing first matters because the same compiled statement can be reused across
        // entities. A null String field is skipped below, so without the clear its parameter would
        // keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        // A null _id leaves parameter 1 NULL, so on insert SQLite's AUTOINCREMENT assigns the next
        // row id, which updateKeyAfterInsert then stores in the entity.
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String GoodsID = entity.getGoodsID();
        if (GoodsID != null) {
            stmt.bindString(2, GoodsID);
        }
 
        String GoodsCode = entity.getGoodsCode();
        if (GoodsCode != null) {
            stmt.bindString(3, GoodsCode);
        }
 
        String GoodsName = entity.getGoodsName();
        if (GoodsName != null) {
            stmt.bindString(4, GoodsName);
        }
        // Primitive fields are bound unconditionally, matching their NOT NULL columns. Parameter n
        // carries the Property with ordinal n-1; for example, StockNum (ordinal 4) goes to
        // parameter 5.
        stmt.bindDouble(5, entity.getStockNum());
        stmt.bindDouble(6, entity.getAveragePrice());
 
        String ShopID = entity.getShopID();
        if (ShopID != null) {
            stmt.bindString(7, ShopID);
        }
 
        String SpecsId = entity.getSpecsId();
        if (SpecsId != null) {
            stmt.bindString(8, SpecsId);
        }
 
        String CreateUid = entity.getCreateUid();
        if (CreateUid != null) {
            stmt.bindString(9, CreateUid);
        }
        // CreateTime is a long and CompID is an int widened to long for bindLong.
        stmt.bindLong(10, entity.getCreateTime());
        stmt.bindLong(11, entity.getCompID());
 
        String Id = entity.getId();
        if (Id != null) {
            stmt.bindString(12, Id);
        }
    }

    /**
     * Performs the same binding as the DatabaseStatement overload, but against Android's
     * SQLiteStatement; both must stay in step when a column changes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Tbl_GoodsStockList entity) {
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String GoodsID = entity.getGoodsID();
        if (GoodsID != null) {
            stmt.bindString(2, GoodsID);
        }
 
        String GoodsCode = entity.getGoodsCode();
        if (GoodsCode != null) {
            stmt.bindString(3, GoodsCode);
        }
 
        String GoodsName = entity.getGoodsName();
        if (GoodsName != null) {
            stmt.bindString(4, GoodsName);
        }
        stmt.bindDouble(5, entity.getStockNum());
        stmt.bindDouble(6, entity.getAveragePrice());
 
        String ShopID = entity.getShopID();
        if (ShopID != null) {
            stmt.bindString(7, ShopID);
        }
 
        String SpecsId = entity.getSpecsId();
        if (SpecsId != null) {
            stmt.bindString(8, SpecsId);
        }
 
        String CreateUid = entity.getCreateUid();
        if (CreateUid != null) {
            stmt.bindString(9, CreateUid);
        }
        stmt.bindLong(10, entity.getCreateTime());
        stmt.bindLong(11, entity.getCompID());
 
        String Id = entity.getId();
        if (Id != null) {
            stmt.bindString(12, Id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the start of this entity's block of columns. The offset
        // lets that block begin after other columns in a wider cursor, so with offset 12 the key
        // is taken from column 12.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Tbl_GoodsStockList readEntity(Cursor cursor, int offset) {
        // Columns are read in ordinal order from offset. Nullable columns become null through
        // isNull, while the NOT NULL primitive columns are read directly. With offset 0, column 4
        // gives StockNum and column 10 gives CompID.
        Tbl_GoodsStockList entity = new Tbl_GoodsStockList(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // GoodsID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // GoodsCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // GoodsName
            cursor.getDouble(offset + 4), // StockNum
            cursor.getDouble(offset + 5), // AveragePrice
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // ShopID
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // SpecsId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // CreateUid
            cursor.getLong(offset + 9), // CreateTime
            cursor.getInt(offset + 10), // CompID
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // Id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Tbl_GoodsStockList entity, int offset) {
        // Refills an existing entity instead of creating one, using the same column-to-field
        // mapping as the constructor form above.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGoodsID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGoodsCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGoodsName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStockNum(cursor.getDouble(offset + 4));
        entity.setAveragePrice(cursor.getDouble(offset + 5));
        entity.setShopID(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSpecsId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreateUid(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCreateTime(cursor.getLong(offset + 9));
        entity.setCompID(cursor.getInt(offset + 10));
        entity.setId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Tbl_GoodsStockList entity, long rowId) {
        // rowId is the SQLite row id of the new row, which for an INTEGER PRIMARY KEY column is
        // the _id value, so the entity receives its generated key.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Tbl_GoodsStockList entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Tbl_GoodsStockList entity) {
        // Unlike getKey, this dereferences the entity, so the entity must be non-null. The result
        // is false while no _id has been set or assigned.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks this entity type as updateable to the base class.
        return true;
    }
    
}
