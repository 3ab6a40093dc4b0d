/*
 * Maps Tbl_ResItemList objects to rows of the SQLite table TBL__RES_ITEM_LIST for greenDAO, which
 * calls these methods when it writes and reads rows. On writes, bindValues places the 16 fields in
 * statement slots 1 to 16, in the same order as the Properties ordinals and the createTable column
 * list. On reads, readEntity takes them back from cursor columns offset+0 to offset+15. The entity
 * has no primary key: the key type is Void, the key methods return null or false, and no row can
 * be identified by key through this DAO. Ordinals, column list, bind slots and cursor indices must
 * all change together.
 */
package com.lanrobex.cateringmobile.common.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanrobex.cateringmobile.common.db.model.Tbl_ResItemList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TBL__RES_ITEM_LIST".
*/
public class Tbl_ResItemListDao extends AbstractDao<Tbl_ResItemList, Void> {

    /**
     * Must match the quoted table name written into createTable and dropTable, so a rename has to
     * touch all three places.
     */
    public static final String TABLENAME = "TBL__RES_ITEM_LIST";

    /**
     * Properties of entity Tbl_ResItemList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property holds ordinal, Java type, field name, primary-key flag and column name.
         * The ordinal is the column's place in createTable, its cursor index minus offset in
         * readEntity, and its bind slot minus one. For example, Price has ordinal 8, is read from
         * offset + 8 and is bound to slot 9. No property is flagged as a primary key.
         */
        public final static Property ShopID = new Property(0, String.class, "ShopID", false, "SHOP_ID");
        public final static Property ClassID = new Property(1, String.class, "ClassID", false, "CLASS_ID");
        public final static Property GoodsID = new Property(2, String.class, "GoodsID", false, "GOODS_ID");
        public final static Property GoodsName = new Property(3, String.class, "GoodsName", false, "GOODS_NAME");
        public final static Property UsedShopID = new Property(4, String.class, "UsedShopID", false, "USED_SHOP_ID");
        public final static Property ServiceMode = new Property(5, int.class, "ServiceMode", false, "SERVICE_MODE");
        public final static Property ServiceTimes = new Property(6, int.class, "ServiceTimes", false, "SERVICE_TIMES");
        public final static Property AvailableTimes = new Property(7, int.class, "AvailableTimes", false, "AVAILABLE_TIMES");
        public final static Property Price = new Property(8, double.class, "Price", false, "PRICE");
        public final static Property Content = new Property(9, String.class, "Content", false, "CONTENT");
        public final static Property State = new Property(10, int.class, "State", false, "STATE");
        public final static Property IsDelete = new Property(11, int.class, "IsDelete", false, "IS_DELETE");
        public final static Property CreateUid = new Property(12, String.class, "CreateUid", false, "CREATE_UID");
        public final static Property CreateTime = new Property(13, long.class, "CreateTime", false, "CREATE_TIME");
        public final static Property CompID = new Property(14, String.class, "CompID", false, "COMP_ID");
        /**
         * Id is a plain TEXT column with no PRIMARY KEY or UNIQUE constraint, so the table accepts
         * duplicate or null ids.
         */
        public final static Property Id = new Property(15, String.class, "Id", false, "ID");
    }


    /**
     * greenDAO supplies the config carrying the table and column metadata; the second form also
     * hands the DAO its session.
     */
    public Tbl_ResItemListDao(DaoConfig config) {
        super(config);
    }
    
    public Tbl_ResItemListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so it can run on
        // a database that already has the table; with false, an existing table makes the statement
        // fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // String fields become nullable TEXT, while int, long and double fields become INTEGER or
        // REAL NOT NULL, matching bindValues, which always binds the primitives but may leave
        // strings unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"TBL__RES_ITEM_LIST\" (" +
                "\"SHOP_ID\" TEXT," + // 0: ShopID
                "\"CLASS_ID\" TEXT," + // 1: ClassID
                "\"GOODS_ID\" TEXT," + // 2: GoodsID
                "\"GOODS_NAME\" TEXT," + // 3: GoodsName
                "\"USED_SHOP_ID\" TEXT," + // 4: UsedShopID
                "\"SERVICE_MODE\" INTEGER NOT NULL ," + // 5: ServiceMode
                "\"SERVICE_TIMES\" INTEGER NOT NULL ," + // 6: ServiceTimes
                "\"AVAILABLE_TIMES\" INTEGER NOT NULL ," + // 7: AvailableTimes
                "\"PRICE\" REAL NOT NULL ," + // 8: Price
                "\"CONTENT\" TEXT," + // 9: Content
                "\"STATE\" INTEGER NOT NULL ," + // 10: State
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 11: IsDelete
                "\"CREATE_UID\" TEXT," + // 12: CreateUid
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 13: CreateTime
                "\"COMP_ID\" TEXT," + // 14: CompID
                "\"ID\" TEXT);"); // 15: Id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is absent is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TBL__RES_ITEM_LIST\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Tbl_ResItemList entity) {
        // A null string field is never bound, so clearing first is what makes its slot NULL;
        // without the clear, a reused statement would keep the previous entity's value in that
        // slot.
        stmt.clearBindings();
 
        String ShopID = entity.getShopID();
        if (ShopID != null) {
            stmt.bindString(1, ShopID);
        }
 
        String ClassID = entity.getClassID();
        if (ClassID != null) {
            stmt.bindString(2, ClassID);
        }
 
        String GoodsID = entity.getGoodsID();
        if (GoodsID != null) {
            stmt.bindString(3, GoodsID);
        }
 
        String GoodsName = entity.getGoodsName();
        if (GoodsName != null) {
            stmt.bindString(4, GoodsName);
        }
 
        String UsedShopID = entity.getUsedShopID();
        if (UsedShopID != null) {
            stmt.bindString(5, UsedShopID);
        }
        // Primitive fields are bound unconditionally, so slots 6 to 9 always carry a value; int
        // values go through bindLong.
        stmt.bindLong(6, entity.getServiceMode());
        stmt.bindLong(7, entity.getServiceTimes());
        stmt.bindLong(8, entity.getAvailableTimes());
        stmt.bindDouble(9, entity.getPrice());
 
        String Content = entity.getContent();
        if (Content != null) {
            stmt.bindString(10, Content);
        }
        stmt.bindLong(11, entity.getState());
        stmt.bindLong(12, entity.getIsDelete());
 
        String CreateUid = entity.getCreateUid();
        if (CreateUid != null) {
            stmt.bindString(13, CreateUid);
        }
        stmt.bindLong(14, entity.getCreateTime());
 
        String CompID = entity.getCompID();
        if (CompID != null) {
            stmt.bindString(15, CompID);
        }
 
        String Id = entity.getId();
        if (Id != null) {
            stmt.bindString(16, Id);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, but for the platform SQLiteStatement. Both
     * overloads must bind identical slots, or the stored row would depend on which statement type
     * greenDAO uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Tbl_ResItemList entity) {
        stmt.clearBindings();
 
        String ShopID = entity.getShopID();
        if (ShopID != null) {
            stmt.bindString(1, ShopID);
        }
 
        String ClassID = entity.getClassID();
        if (ClassID != null) {
            stmt.bindString(2, ClassID);
        }
 
        String GoodsID = entity.getGoodsID();
        if (GoodsID != null) {
            stmt.bindString(3, GoodsID);
        }
 
        String GoodsName = entity.getGoodsName();
        if (GoodsName != null) {
            stmt.bindString(4, GoodsName);
        }
 
        String UsedShopID = entity.getUsedShopID();
        if (UsedShopID != null) {
            stmt.bindString(5, UsedShopID);
        }
        stmt.bindLong(6, entity.getServiceMode());
        stmt.bindLong(7, entity.getServiceTimes());
        stmt.bindLong(8, entity.getAvailableTimes());
        stmt.bindDouble(9, entity.getPrice());
 
        String Content = entity.getContent();
        if (Content != null) {
            stmt.bindString(10, Content);
        }
        stmt.bindLong(11, entity.getState());
        stmt.bindLong(12, entity.getIsDelete());
 
        String CreateUid = entity.getCreateUid();
        if (CreateUid != null) {
            stmt.bindString(13, CreateUid);
        }
        stmt.bindLong(14, entity.getCreateTime());
 
        String CompID = entity.getCompID();
        if (CompID != null) {
            stmt.bindString(15, CompID);
        }
 
        String Id = entity.getId();
        if (Id != null) {
            stmt.bindString(16, Id);
        }
    }

    /**
     * Always null, since the table has no key column to read.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public Tbl_ResItemList readEntity(Cursor cursor, int offset) {
        // Builds a new entity from columns offset to offset+15. String columns are checked with
        // isNull so that SQL NULL becomes Java null; primitive columns are read directly because
        // createTable declares them NOT NULL. With offset 0, ShopID comes from column 0 and Id
        // from column 15; with offset 4, as when other columns precede these in the cursor, they
        // come from columns 4 and 19.
        Tbl_ResItemList entity = new Tbl_ResItemList(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // ShopID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ClassID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // GoodsID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // GoodsName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // UsedShopID
            cursor.getInt(offset + 5), // ServiceMode
            cursor.getInt(offset + 6), // ServiceTimes
            cursor.getInt(offset + 7), // AvailableTimes
            cursor.getDouble(offset + 8), // Price
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // Content
            cursor.getInt(offset + 10), // State
            cursor.getInt(offset + 11), // IsDelete
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // CreateUid
            cursor.getLong(offset + 13), // CreateTime
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // CompID
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // Id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Tbl_ResItemList entity, int offset) {
        // Overwrites every field of an existing instance in place, using the same column indices
        // as the constructor form above, so the two must stay in step.
        entity.setShopID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setClassID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGoodsID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGoodsName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUsedShopID(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setServiceMode(cursor.getInt(offset + 5));
        entity.setServiceTimes(cursor.getInt(offset + 6));
        entity.setAvailableTimes(cursor.getInt(offset + 7));
        entity.setPrice(cursor.getDouble(offset + 8));
        entity.setContent(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setState(cursor.getInt(offset + 10));
        entity.setIsDelete(cursor.getInt(offset + 11));
        entity.setCreateUid(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCreateTime(cursor.getLong(offset + 13));
        entity.setCompID(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
     }
    
    /**
     * The rowId SQLite assigns on insert is discarded, and nothing on the entity changes after an
     * insert.
     */
    @Override
    protected final Void updateKeyAfterInsert(Tbl_ResItemList entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /**
     * Returns null together with hasKey returning false, so greenDAO never gets a key for any
     * instance of this entity.
     */
    @Override
    public Void getKey(Tbl_ResItemList entity) {
        return null;
    }

    @Override
    public boolean hasKey(Tbl_ResItemList entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
