/*
 * Maps Tbl_GoodsFlavorList objects to and from rows of a SQLite table through greenDAO's
 * AbstractDao, keyed by the nullable local _id. createTable and dropTable manage the schema. The
 * two bindValues overloads copy an entity's fields into insert or update statements, and the
 * readEntity overloads copy a cursor row back into an entity. All of them share one column order:
 * Property ordinal n is cursor column offset + n and statement parameter n + 1, so FlavorName
 * (ordinal 3) is read at offset + 3 and bound at index 4. After an insert, updateKeyAfterInsert
 * stores the new row id in _id, which getKey and hasKey then report.
 */
package com.lanrobex.cateringmobile.common.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanrobex.cateringmobile.common.db.model.Tbl_GoodsFlavorList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TBL__GOODS_FLAVOR_LIST".
*/
public class Tbl_GoodsFlavorListDao extends AbstractDao<Tbl_GoodsFlavorList, Long> {

    /**
     * The CREATE and DROP statements below repeat this name as literals rather than using the
     * constant, so renaming the table means changing all three.
     */
    public static final String TABLENAME = "TBL__GOODS_FLAVOR_LIST";

    /**
     * Properties of entity Tbl_GoodsFlavorList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * _id is the local key. Id is the server's numeric key, which flavour values name in
         * FlavorID. goodsFlavorValueList is not a column.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        /**
         * Id is a primitive long, so an entity whose Id was never set is stored as 0, not NULL.
         */
        public final static Property Id = new Property(1, long.class, "Id", false, "ID");
        public final static Property GoodsID = new Property(2, String.class, "GoodsID", false, "GOODS_ID");
        public final static Property FlavorName = new Property(3, String.class, "FlavorName", false, "FLAVOR_NAME");
        /**
         * SelectType through IsDelete and CompID are primitive ints, so they map to NOT NULL
         * columns and are always bound; no range is checked here.
         */
        public final static Property SelectType = new Property(4, int.class, "SelectType", false, "SELECT_TYPE");
        public final static Property IsMustBeSelected = new Property(5, int.class, "IsMustBeSelected", false, "IS_MUST_BE_SELECTED");
        public final static Property MinSelectedItems = new Property(6, int.class, "MinSelectedItems", false, "MIN_SELECTED_ITEMS");
        public final static Property MaxSelectedItems = new Property(7, int.class, "MaxSelectedItems", false, "MAX_SELECTED_ITEMS");
        public final static Property IsTemplate = new Property(8, int.class, "IsTemplate", false, "IS_TEMPLATE");
        public final static Property IsDelete = new Property(9, int.class, "IsDelete", false, "IS_DELETE");
        /**
         * CreateUid and ShopID are nullable TEXT, while CreateTime is a primitive long and so can
         * never be null.
         */
        public final static Property CreateUid = new Property(10, String.class, "CreateUid", false, "CREATE_UID");
        public final static Property CreateTime = new Property(11, long.class, "CreateTime", false, "CREATE_TIME");
        public final static Property ShopID = new Property(12, String.class, "ShopID", false, "SHOP_ID");
        public final static Property CompID = new Property(13, int.class, "CompID", false, "COMP_ID");
    }


    /**
     * Both constructors only hand their arguments to AbstractDao; the two-argument form also ties
     * this DAO to a DaoSession.
     */
    public Tbl_GoodsFlavorListDao(DaoConfig config) {
        super(config);
    }
    
    public Tbl_GoodsFlavorListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // This column order must match the Property ordinals, the bind indices and the cursor
        // offsets. AUTOINCREMENT on _id lets SQLite pick the key when _id is left as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TBL__GOODS_FLAVOR_LIST\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"ID\" INTEGER NOT NULL ," + // 1: Id
                "\"GOODS_ID\" TEXT," + // 2: GoodsID
                "\"FLAVOR_NAME\" TEXT," + // 3: FlavorName
                "\"SELECT_TYPE\" INTEGER NOT NULL ," + // 4: SelectType
                "\"IS_MUST_BE_SELECTED\" INTEGER NOT NULL ," + // 5: IsMustBeSelected
                "\"MIN_SELECTED_ITEMS\" INTEGER NOT NULL ," + // 6: MinSelectedItems
                "\"MAX_SELECTED_ITEMS\" INTEGER NOT NULL ," + // 7: MaxSelectedItems
                "\"IS_TEMPLATE\" INTEGER NOT NULL ," + // 8: IsTemplate
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 9: IsDelete
                "\"CREATE_UID\" TEXT," + // 10: CreateUid
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 11: CreateTime
                "\"SHOP_ID\" TEXT," + // 12: ShopID
                "\"COMP_ID\" INTEGER NOT NULL );"); // 13: CompID
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a table that is not there is not an error; without
        // it SQLite fails on a missing table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TBL__GOODS_FLAVOR_LIST\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Tbl_GoodsFlavorList entity) {
        // Statements are reused across entities. Clearing first makes every skipped null field
        // bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        // A null _id leaves parameter 1 unbound, so on insert AUTOINCREMENT assigns the key.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        // Primitive fields are bound unconditionally because their columns are NOT NULL.
        stmt.bindLong(2, entity.getId());
 
        String GoodsID = entity.getGoodsID();
        if (GoodsID != null) {
            stmt.bindString(3, GoodsID);
        }
 
        String FlavorName = entity.getFlavorName();
        if (FlavorName != null) {
            stmt.bindString(4, FlavorName);
        }
        stmt.bindLong(5, entity.getSelectType());
        stmt.bindLong(6, entity.getIsMustBeSelected());
        stmt.bindLong(7, entity.getMinSelectedItems());
        stmt.bindLong(8, entity.getMaxSelectedItems());
        stmt.bindLong(9, entity.getIsTemplate());
        stmt.bindLong(10, entity.getIsDelete());
 
        String CreateUid = entity.getCreateUid();
        if (CreateUid != null) {
            stmt.bindString(11, CreateUid);
        }
        stmt.bindLong(12, entity.getCreateTime());
 
        String ShopID = entity.getShopID();
        if (ShopID != null) {
            stmt.bindString(13, ShopID);
        }
        stmt.bindLong(14, entity.getCompID());
    }

    /**
     * Must bind the same parameters in the same order as the DatabaseStatement overload.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Tbl_GoodsFlavorList entity) {
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getId());
 
        String GoodsID = entity.getGoodsID();
        if (GoodsID != null) {
            stmt.bindString(3, GoodsID);
        }
 
        String FlavorName = entity.getFlavorName();
        if (FlavorName != null) {
            stmt.bindString(4, FlavorName);
        }
        stmt.bindLong(5, entity.getSelectType());
        stmt.bindLong(6, entity.getIsMustBeSelected());
        stmt.bindLong(7, entity.getMinSelectedItems());
        stmt.bindLong(8, entity.getMaxSelectedItems());
        stmt.bindLong(9, entity.getIsTemplate());
        stmt.bindLong(10, entity.getIsDelete());
 
        String CreateUid = entity.getCreateUid();
        if (CreateUid != null) {
            stmt.bindString(11, CreateUid);
        }
        stmt.bindLong(12, entity.getCreateTime());
 
        String ShopID = entity.getShopID();
        if (ShopID != null) {
            stmt.bindString(13, ShopID);
        }
        stmt.bindLong(14, entity.getCompID());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null rather than 0 for a NULL _id, so a row without a key can be told apart from
        // one whose key is 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Tbl_GoodsFlavorList readEntity(Cursor cursor, int offset) {
        // offset lets this mapping read the entity when its columns are not first in the cursor
        // row; with offset 5, _id comes from column 5 and CompID from column 18.
        Tbl_GoodsFlavorList entity = new Tbl_GoodsFlavorList(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.getLong(offset + 1), // Id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // GoodsID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // FlavorName
            cursor.getInt(offset + 4), // SelectType
            cursor.getInt(offset + 5), // IsMustBeSelected
            cursor.getInt(offset + 6), // MinSelectedItems
            cursor.getInt(offset + 7), // MaxSelectedItems
            cursor.getInt(offset + 8), // IsTemplate
            cursor.getInt(offset + 9), // IsDelete
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // CreateUid
            cursor.getLong(offset + 11), // CreateTime
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // ShopID
            cursor.getInt(offset + 13) // CompID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Tbl_GoodsFlavorList entity, int offset) {
        // Refreshes an existing instance in place, using the same offsets as the constructor path;
        // this path is allowed because isEntityUpdateable returns true.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getLong(offset + 1));
        entity.setGoodsID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFlavorName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSelectType(cursor.getInt(offset + 4));
        entity.setIsMustBeSelected(cursor.getInt(offset + 5));
        entity.setMinSelectedItems(cursor.getInt(offset + 6));
        entity.setMaxSelectedItems(cursor.getInt(offset + 7));
        entity.setIsTemplate(cursor.getInt(offset + 8));
        entity.setIsDelete(cursor.getInt(offset + 9));
        entity.setCreateUid(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCreateTime(cursor.getLong(offset + 11));
        entity.setShopID(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCompID(cursor.getInt(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Tbl_GoodsFlavorList entity, long rowId) {
        // rowId is the value SQLite returned for the insert. For an INTEGER PRIMARY KEY column
        // that value is the key itself, so storing it gives the entity its _id, and returning it
        // hands the same key to AbstractDao.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Tbl_GoodsFlavorList entity) {
        // A null entity yields null here, whereas hasKey dereferences its argument and throws a
        // NullPointerException on null.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Tbl_GoodsFlavorList entity) {
        // True only once _id is set, either by the caller or by updateKeyAfterInsert after an
        // insert.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Lets readEntity(cursor, entity, offset) refresh instances that already exist.
        return true;
    }
    
}
