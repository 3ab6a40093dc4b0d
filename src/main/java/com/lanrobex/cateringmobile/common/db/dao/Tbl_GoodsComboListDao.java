/*
 * Maps combo rows between TBL__GOODS_COMBO_LIST and Tbl_GoodsComboList objects for greenDAO, keyed
 * by the nullable Long _id that SQLite fills in on insert. Nineteen columns are kept in one order
 * across four places: the Properties ordinals, the createTable column list, the bindValues
 * positions (ordinal + 1) and the readEntity cursor indices (offset + ordinal). Adding or moving a
 * column means editing all four. Strings and the key may be null. The int, long and double fields
 * map to NOT NULL INTEGER or REAL columns and are written and read without null checks.
 * AbstractDao drives the flow: on insert it binds, executes and then calls updateKeyAfterInsert,
 * and on load it calls readEntity.
 */
package com.lanrobex.cateringmobile.common.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanrobex.cateringmobile.common.db.model.Tbl_GoodsComboList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TBL__GOODS_COMBO_LIST".
*/
public class Tbl_GoodsComboListDao extends AbstractDao<Tbl_GoodsComboList, java.lang.Long> {

    /**
     * Repeated as a literal in createTable and dropTable; changing one without the others splits
     * the table name.
     */
    public static final String TABLENAME = "TBL__GOODS_COMBO_LIST";

    /**
     * Properties of entity Tbl_GoodsComboList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Long so a new entity can hold null and receive its id from SQLite on insert.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property ComboCode = new Property(1, String.class, "ComboCode", false, "COMBO_CODE");
        public final static Property ComboName = new Property(2, String.class, "ComboName", false, "COMBO_NAME");
        public final static Property ComboType = new Property(3, int.class, "ComboType", false, "COMBO_TYPE");
        public final static Property Images = new Property(4, String.class, "Images", false, "IMAGES");
        /**
         * The double-typed properties (Number, Price, PointType, MinDiscount) become REAL columns
         * and are bound with bindDouble and read with getDouble.
         */
        public final static Property Number = new Property(5, double.class, "Number", false, "NUMBER");
        public final static Property Price = new Property(6, double.class, "Price", false, "PRICE");
        public final static Property IsPoint = new Property(7, int.class, "IsPoint", false, "IS_POINT");
        public final static Property PointType = new Property(8, double.class, "PointType", false, "POINT_TYPE");
        public final static Property IsDiscount = new Property(9, int.class, "IsDiscount", false, "IS_DISCOUNT");
        public final static Property MinDiscount = new Property(10, double.class, "MinDiscount", false, "MIN_DISCOUNT");
        public final static Property ComboDetail = new Property(11, String.class, "ComboDetail", false, "COMBO_DETAIL");
        public final static Property Remark = new Property(12, String.class, "Remark", false, "REMARK");
        public final static Property ShopID = new Property(13, String.class, "ShopID", false, "SHOP_ID");
        public final static Property IsDelete = new Property(14, int.class, "IsDelete", false, "IS_DELETE");
        public final static Property CreateUid = new Property(15, String.class, "CreateUid", false, "CREATE_UID");
        public final static Property CreateTime = new Property(16, long.class, "CreateTime", false, "CREATE_TIME");
        public final static Property CompID = new Property(17, int.class, "CompID", false, "COMP_ID");
        /**
         * Id is a TEXT column separate from the _id key and is the last column, ordinal 18.
         */
        public final static Property Id = new Property(18, String.class, "Id", false, "ID");
    }


    public Tbl_GoodsComboListDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the owning DaoSession to the base class; the other constructor passes none.
     */
    public Tbl_GoodsComboListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Only the IF NOT EXISTS prefix varies; the column list is fixed and must track the
        // Properties ordinals.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TBL__GOODS_COMBO_LIST\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"COMBO_CODE\" TEXT," + // 1: ComboCode
                "\"COMBO_NAME\" TEXT," + // 2: ComboName
                "\"COMBO_TYPE\" INTEGER NOT NULL ," + // 3: ComboType
                "\"IMAGES\" TEXT," + // 4: Images
                "\"NUMBER\" REAL NOT NULL ," + // 5: Number
                "\"PRICE\" REAL NOT NULL ," + // 6: Price
                "\"IS_POINT\" INTEGER NOT NULL ," + // 7: IsPoint
                "\"POINT_TYPE\" REAL NOT NULL ," + // 8: PointType
                "\"IS_DISCOUNT\" INTEGER NOT NULL ," + // 9: IsDiscount
                "\"MIN_DISCOUNT\" REAL NOT NULL ," + // 10: MinDiscount
                "\"COMBO_DETAIL\" TEXT," + // 11: ComboDetail
                "\"REMARK\" TEXT," + // 12: Remark
                "\"SHOP_ID\" TEXT," + // 13: ShopID
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 14: IsDelete
                "\"CREATE_UID\" TEXT," + // 15: CreateUid
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 16: CreateTime
                "\"COMP_ID\" INTEGER NOT NULL ," + // 17: CompID
                "\"ID\" TEXT);"); // 18: Id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error; with true
        // it does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TBL__GOODS_COMBO_LIST\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Tbl_GoodsComboList entity) {
        // The statement is reused for each entity, so old values are cleared first. Any null
        // string then stays unbound and is stored as NULL rather than inheriting the last entity's
        // value.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        // Leaving _id unbound on null lets AUTOINCREMENT pick the next id; a non-null value is
        // stored as that row's key.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String ComboCode = entity.getComboCode();
        if (ComboCode != null) {
            stmt.bindString(2, ComboCode);
        }
 
        String ComboName = entity.getComboName();
        if (ComboName != null) {
            stmt.bindString(3, ComboName);
        }
        // The int getters are widened to long for bindLong and land in INTEGER columns.
        stmt.bindLong(4, entity.getComboType());
 
        String Images = entity.getImages();
        if (Images != null) {
            stmt.bindString(5, Images);
        }
        // Number has ordinal 5, so it binds at position 6; every position here is the ordinal plus
        // one.
        stmt.bindDouble(6, entity.getNumber());
        stmt.bindDouble(7, entity.getPrice());
        stmt.bindLong(8, entity.getIsPoint());
        stmt.bindDouble(9, entity.getPointType());
        stmt.bindLong(10, entity.getIsDiscount());
        stmt.bindDouble(11, entity.getMinDiscount());
 
        String ComboDetail = entity.getComboDetail();
        if (ComboDetail != null) {
            stmt.bindString(12, ComboDetail);
        }
 
        String Remark = entity.getRemark();
        if (Remark != null) {
            stmt.bindString(13, Remark);
        }
 
        String ShopID = entity.getShopID();
        if (ShopID != null) {
            stmt.bindString(14, ShopID);
        }
        stmt.bindLong(15, entity.getIsDelete());
 
        String CreateUid = entity.getCreateUid();
        if (CreateUid != null) {
            stmt.bindString(16, CreateUid);
        }
        stmt.bindLong(17, entity.getCreateTime());
        stmt.bindLong(18, entity.getCompID());
 
        String Id = entity.getId();
        if (Id != null) {
            // Id binds at 19, the last placeholder, so nothing is bound after it.
            stmt.bindString(19, Id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Tbl_GoodsComboList entity) {
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String ComboCode = entity.getComboCode();
        if (ComboCode != null) {
            stmt.bindString(2, ComboCode);
        }
 
        String ComboName = entity.getComboName();
        if (ComboName != null) {
            stmt.bindString(3, ComboName);
        }
        stmt.bindLong(4, entity.getComboType());
 
        String Images = entity.getImages();
        if (Images != null) {
            stmt.bindString(5, Images);
        }
        stmt.bindDouble(6, entity.getNumber());
        stmt.bindDouble(7, entity.getPrice());
        stmt.bindLong(8, entity.getIsPoint());
        stmt.bindDouble(9, entity.getPointType());
        stmt.bindLong(10, entity.getIsDiscount());
        stmt.bindDouble(11, entity.getMinDiscount());
 
        String ComboDetail = entity.getComboDetail();
        if (ComboDetail != null) {
            stmt.bindString(12, ComboDetail);
        }
 
        String Remark = entity.getRemark();
        if (Remark != null) {
            stmt.bindString(13, Remark);
        }
 
        String ShopID = entity.getShopID();
        if (ShopID != null) {
            stmt.bindString(14, ShopID);
        }
        stmt.bindLong(15, entity.getIsDelete());
 
        String CreateUid = entity.getCreateUid();
        if (CreateUid != null) {
            stmt.bindString(16, CreateUid);
        }
        stmt.bindLong(17, entity.getCreateTime());
        stmt.bindLong(18, entity.getCompID());
 
        String Id = entity.getId();
        if (Id != null) {
            stmt.bindString(19, Id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset is where this entity's columns begin in the row, so the key is the first of them;
        // SQL NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Tbl_GoodsComboList readEntity(Cursor cursor, int offset) {
        // Arguments are passed in constructor order, which matches the column order; with offset
        // 0, column 6 becomes Price and column 18 becomes Id. Only the key and text columns check
        // for NULL, because the numeric columns are declared NOT NULL.
        Tbl_GoodsComboList entity = new Tbl_GoodsComboList(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ComboCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ComboName
            cursor.getInt(offset + 3), // ComboType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Images
            cursor.getDouble(offset + 5), // Number
            cursor.getDouble(offset + 6), // Price
            cursor.getInt(offset + 7), // IsPoint
            cursor.getDouble(offset + 8), // PointType
            cursor.getInt(offset + 9), // IsDiscount
            cursor.getDouble(offset + 10), // MinDiscount
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // ComboDetail
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // Remark
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // ShopID
            cursor.getInt(offset + 14), // IsDelete
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // CreateUid
            cursor.getLong(offset + 16), // CreateTime
            cursor.getInt(offset + 17), // CompID
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18) // Id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Tbl_GoodsComboList entity, int offset) {
        // Refills an existing instance field by field from the same columns, overwriting _id too,
        // so the object reflects the stored row.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setComboCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setComboName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setComboType(cursor.getInt(offset + 3));
        entity.setImages(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNumber(cursor.getDouble(offset + 5));
        entity.setPrice(cursor.getDouble(offset + 6));
        entity.setIsPoint(cursor.getInt(offset + 7));
        entity.setPointType(cursor.getDouble(offset + 8));
        entity.setIsDiscount(cursor.getInt(offset + 9));
        entity.setMinDiscount(cursor.getDouble(offset + 10));
        entity.setComboDetail(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setRemark(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setShopID(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIsDelete(cursor.getInt(offset + 14));
        entity.setCreateUid(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCreateTime(cursor.getLong(offset + 16));
        entity.setCompID(cursor.getInt(offset + 17));
        entity.setId(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Tbl_GoodsComboList entity, long rowId) {
        // The row id from the insert becomes the entity's _id and is also returned as the key.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Tbl_GoodsComboList entity) {
        // A null entity gives null instead of throwing.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Tbl_GoodsComboList entity) {
        // Requires a non-null entity; returns true once _id has been set, either by the caller or
        // by updateKeyAfterInsert.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Allows AbstractDao to update and refresh these entities in place.
        return true;
    }
    
}
