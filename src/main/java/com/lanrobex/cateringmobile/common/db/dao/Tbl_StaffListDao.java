/*
 * Maps Tbl_StaffList objects to rows of the TBL__STAFF_LIST SQLite table for greenDAO's
 * AbstractDao, keyed by a Long row id. One column order is shared by the Properties ordinals, the
 * column list in createTable, the bind indexes in both bindValues methods and the cursor offsets
 * in readKey and both readEntity methods. Binding uses ordinal plus one, and reading uses offset
 * plus ordinal. Writes go through bindValues, and after an insert the base class hands the new row
 * id to updateKeyAfterInsert, which stores it back on the entity. createTable must have run on a
 * database before any reads or writes.
 */
package com.lanrobex.cateringmobile.common.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanrobex.cateringmobile.common.db.model.Tbl_StaffList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TBL__STAFF_LIST".
*/
public class Tbl_StaffListDao extends AbstractDao<Tbl_StaffList, Long> {

    /**
     * Table name used in the SQL of createTable and dropTable; keep all three in step if the table
     * is renamed.
     */
    public static final String TABLENAME = "TBL__STAFF_LIST";

    /**
     * Properties of entity Tbl_StaffList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property takes an ordinal, a Java type, the entity field name, a primary-key flag
         * and the column name. The ordinal is the column's position, so it must equal the cursor
         * offset used in readEntity and be one less than the bind index in bindValues. Only _idkey
         * is flagged as the key, and it is mapped to the _id column.
         */
        public final static Property _idkey = new Property(0, Long.class, "_idkey", true, "_id");
        public final static Property OrderID = new Property(1, String.class, "OrderID", false, "ORDER_ID");
        public final static Property DetailID = new Property(2, String.class, "DetailID", false, "DETAIL_ID");
        public final static Property GoodsID = new Property(3, String.class, "GoodsID", false, "GOODS_ID");
        public final static Property StaffID = new Property(4, String.class, "StaffID", false, "STAFF_ID");
        /**
         * Primitive int, long, double and boolean properties such as this one map to NOT NULL
         * columns in createTable and are always bound, while String and Long properties map to
         * nullable columns.
         */
        public final static Property StaffType = new Property(5, int.class, "StaffType", false, "STAFF_TYPE");
        public final static Property AssignType = new Property(6, int.class, "AssignType", false, "ASSIGN_TYPE");
        public final static Property IsResting = new Property(7, int.class, "IsResting", false, "IS_RESTING");
        public final static Property CommissionMoney = new Property(8, double.class, "CommissionMoney", false, "COMMISSION_MONEY");
        public final static Property ClassID = new Property(9, String.class, "ClassID", false, "CLASS_ID");
        public final static Property ClassName = new Property(10, String.class, "ClassName", false, "CLASS_NAME");
        public final static Property StaffName = new Property(11, String.class, "StaffName", false, "STAFF_NAME");
        public final static Property Mobile = new Property(12, String.class, "Mobile", false, "MOBILE");
        public final static Property IsReg = new Property(13, int.class, "IsReg", false, "IS_REG");
        public final static Property IsSales = new Property(14, int.class, "IsSales", false, "IS_SALES");
        public final static Property IsPay = new Property(15, int.class, "IsPay", false, "IS_PAY");
        public final static Property IsCount = new Property(16, int.class, "IsCount", false, "IS_COUNT");
        public final static Property IsCombo = new Property(17, int.class, "IsCombo", false, "IS_COMBO");
        public final static Property ShopID = new Property(18, String.class, "ShopID", false, "SHOP_ID");
        public final static Property IsDelete = new Property(19, int.class, "IsDelete", false, "IS_DELETE");
        public final static Property CreateUid = new Property(20, String.class, "CreateUid", false, "CREATE_UID");
        public final static Property CreateTime = new Property(21, long.class, "CreateTime", false, "CREATE_TIME");
        public final static Property CompID = new Property(22, int.class, "CompID", false, "COMP_ID");
        public final static Property Sex = new Property(23, int.class, "sex", false, "SEX");
        public final static Property Id = new Property(24, String.class, "Id", false, "ID");
        public final static Property StaffClassId = new Property(25, String.class, "StaffClassId", false, "STAFF_CLASS_ID");
        public final static Property Remark = new Property(26, String.class, "Remark", false, "REMARK");
        public final static Property ComissionAmount = new Property(27, double.class, "ComissionAmount", false, "COMISSION_AMOUNT");
        /**
         * The two boolean properties are stored as INTEGER 1 or 0; bindValues and readEntity do
         * the conversion.
         */
        public final static Property Selected = new Property(28, boolean.class, "selected", false, "SELECTED");
        public final static Property IsClassStaff = new Property(29, boolean.class, "isClassStaff", false, "IS_CLASS_STAFF");
    }


    public Tbl_StaffListDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that also hands a DaoSession to the base class along with the table configuration.
     */
    public Tbl_StaffListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing; with false, SQLite raises an error
        // in that case. The _id column is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite never
        // reuses a row id, even after the row holding the largest one is deleted.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TBL__STAFF_LIST\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _idkey
                "\"ORDER_ID\" TEXT," + // 1: OrderID
                "\"DETAIL_ID\" TEXT," + // 2: DetailID
                "\"GOODS_ID\" TEXT," + // 3: GoodsID
                "\"STAFF_ID\" TEXT," + // 4: StaffID
                "\"STAFF_TYPE\" INTEGER NOT NULL ," + // 5: StaffType
                "\"ASSIGN_TYPE\" INTEGER NOT NULL ," + // 6: AssignType
                "\"IS_RESTING\" INTEGER NOT NULL ," + // 7: IsResting
                "\"COMMISSION_MONEY\" REAL NOT NULL ," + // 8: CommissionMoney
                "\"CLASS_ID\" TEXT," + // 9: ClassID
                "\"CLASS_NAME\" TEXT," + // 10: ClassName
                "\"STAFF_NAME\" TEXT," + // 11: StaffName
                "\"MOBILE\" TEXT," + // 12: Mobile
                "\"IS_REG\" INTEGER NOT NULL ," + // 13: IsReg
                "\"IS_SALES\" INTEGER NOT NULL ," + // 14: IsSales
                "\"IS_PAY\" INTEGER NOT NULL ," + // 15: IsPay
                "\"IS_COUNT\" INTEGER NOT NULL ," + // 16: IsCount
                "\"IS_COMBO\" INTEGER NOT NULL ," + // 17: IsCombo
                "\"SHOP_ID\" TEXT," + // 18: ShopID
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 19: IsDelete
                "\"CREATE_UID\" TEXT," + // 20: CreateUid
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 21: CreateTime
                "\"COMP_ID\" INTEGER NOT NULL ," + // 22: CompID
                "\"SEX\" INTEGER NOT NULL ," + // 23: sex
                "\"ID\" TEXT," + // 24: Id
                "\"STAFF_CLASS_ID\" TEXT," + // 25: StaffClassId
                "\"REMARK\" TEXT," + // 26: Remark
                "\"COMISSION_AMOUNT\" REAL NOT NULL ," + // 27: ComissionAmount
                "\"SELECTED\" INTEGER NOT NULL ," + // 28: selected
                "\"IS_CLASS_STAFF\" INTEGER NOT NULL );"); // 29: isClassStaff
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true a missing table is ignored, and with false SQLite raises an error
        // when the table is absent; either way all stored rows are lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TBL__STAFF_LIST\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared insert or update statement from the entity with 30 parameters in column
     * order, where each bind index is the Property ordinal plus one, so StaffType, ordinal 5,
     * binds at 6. This overload takes greenDAO's DatabaseStatement wrapper, and the one below
     * takes a platform SQLiteStatement and binds the same values, so a change to one must be made
     * to the other.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Tbl_StaffList entity) {
        // Statements are reused across entities, so old values are cleared first; any parameter
        // left unbound after this is NULL, which is how null strings and a null key reach the row.
        stmt.clearBindings();

        Long _idkey = entity.get_idkey();
        // A null key binds as NULL, so on insert SQLite assigns the next row id, which
        // updateKeyAfterInsert later copies into the entity.
        if (_idkey != null) {
            stmt.bindLong(1, _idkey);
        }
 
        String OrderID = entity.getOrderID();
        if (OrderID != null) {
            stmt.bindString(2, OrderID);
        }
 
        String DetailID = entity.getDetailID();
        if (DetailID != null) {
            stmt.bindString(3, DetailID);
        }
 
        String GoodsID = entity.getGoodsID();
        if (GoodsID != null) {
            stmt.bindString(4, GoodsID);
        }
 
        String StaffID = entity.getStaffID();
        if (StaffID != null) {
            stmt.bindString(5, StaffID);
        }
        // Primitive getters cannot return null, so these columns are bound unconditionally,
        // matching their NOT NULL constraint.
        stmt.bindLong(6, entity.getStaffType());
        stmt.bindLong(7, entity.getAssignType());
        stmt.bindLong(8, entity.getIsResting());
        stmt.bindDouble(9, entity.getCommissionMoney());
 
        String ClassID = entity.getClassID();
        if (ClassID != null) {
            stmt.bindString(10, ClassID);
        }
 
        String ClassName = entity.getClassName();
        if (ClassName != null) {
            stmt.bindString(11, ClassName);
        }
 
        String StaffName = entity.getStaffName();
        if (StaffName != null) {
            stmt.bindString(12, StaffName);
        }
 
        String Mobile = entity.getMobile();
        if (Mobile != null) {
            stmt.bindString(13, Mobile);
        }
        stmt.bindLong(14, entity.getIsReg());
        stmt.bindLong(15, entity.getIsSales());
        stmt.bindLong(16, entity.getIsPay());
        stmt.bindLong(17, entity.getIsCount());
        stmt.bindLong(18, entity.getIsCombo());
 
        String ShopID = entity.getShopID();
        if (ShopID != null) {
            stmt.bindString(19, ShopID);
        }
        stmt.bindLong(20, entity.getIsDelete());
 
        String CreateUid = entity.getCreateUid();
        if (CreateUid != null) {
            stmt.bindString(21, CreateUid);
        }
        stmt.bindLong(22, entity.getCreateTime());
        stmt.bindLong(23, entity.getCompID());
        stmt.bindLong(24, entity.getSex());
 
        String Id = entity.getId();
        if (Id != null) {
            stmt.bindString(25, Id);
        }
 
        String StaffClassId = entity.getStaffClassId();
        if (StaffClassId != null) {
            stmt.bindString(26, StaffClassId);
        }
 
        String Remark = entity.getRemark();
        if (Remark != null) {
            stmt.bindString(27, Remark);
        }
        stmt.bindDouble(28, entity.getComissionAmount());
        // Booleans are written as 1 for true and 0 for false into the INTEGER columns SELECTED and
        // IS_CLASS_STAFF.
        stmt.bindLong(29, entity.getSelected() ? 1L: 0L);
        stmt.bindLong(30, entity.getIsClassStaff() ? 1L: 0L);
    }

    /**
     * Same mapping for a raw SQLiteStatement; indexes, null checks and boolean encoding must stay
     * identical to the overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Tbl_StaffList entity) {
        stmt.clearBindings();

        Long _idkey = entity.get_idkey();
        if (_idkey != null) {
            stmt.bindLong(1, _idkey);
        }
 
        String OrderID = entity.getOrderID();
        if (OrderID != null) {
            stmt.bindString(2, OrderID);
        }
 
        String DetailID = entity.getDetailID();
        if (DetailID != null) {
            stmt.bindString(3, DetailID);
        }
 
        String GoodsID = entity.getGoodsID();
        if (GoodsID != null) {
            stmt.bindString(4, GoodsID);
        }
 
        String StaffID = entity.getStaffID();
        if (StaffID != null) {
            stmt.bindString(5, StaffID);
        }
        stmt.bindLong(6, entity.getStaffType());
        stmt.bindLong(7, entity.getAssignType());
        stmt.bindLong(8, entity.getIsResting());
        stmt.bindDouble(9, entity.getCommissionMoney());
 
        String ClassID = entity.getClassID();
        if (ClassID != null) {
            stmt.bindString(10, ClassID);
        }
 
        String ClassName = entity.getClassName();
        if (ClassName != null) {
            stmt.bindString(11, ClassName);
        }
 
        String StaffName = entity.getStaffName();
        if (StaffName != null) {
            stmt.bindString(12, StaffName);
        }
 
        String Mobile = entity.getMobile();
        if (Mobile != null) {
            stmt.bindString(13, Mobile);
        }
        stmt.bindLong(14, entity.getIsReg());
        stmt.bindLong(15, entity.getIsSales());
        stmt.bindLong(16, entity.getIsPay());
        stmt.bindLong(17, entity.getIsCount());
        stmt.bindLong(18, entity.getIsCombo());
 
        String ShopID = entity.getShopID();
        if (ShopID != null) {
            stmt.bindString(19, ShopID);
        }
        stmt.bindLong(20, entity.getIsDelete());
 
        String CreateUid = entity.getCreateUid();
        if (CreateUid != null) {
            stmt.bindString(21, CreateUid);
        }
        stmt.bindLong(22, entity.getCreateTime());
        stmt.bindLong(23, entity.getCompID());
        stmt.bindLong(24, entity.getSex());
 
        String Id = entity.getId();
        if (Id != null) {
            stmt.bindString(25, Id);
        }
 
        String StaffClassId = entity.getStaffClassId();
        if (StaffClassId != null) {
            stmt.bindString(26, StaffClassId);
        }
 
        String Remark = entity.getRemark();
        if (Remark != null) {
            stmt.bindString(27, Remark);
        }
        stmt.bindDouble(28, entity.getComissionAmount());
        stmt.bindLong(29, entity.getSelected() ? 1L: 0L);
        stmt.bindLong(30, entity.getIsClassStaff() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset, giving null when it holds NULL. The offset is where
        // this table's columns start in the cursor, which is 0 for a plain query on this table.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Tbl_StaffList readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the 30-argument constructor, whose parameter order must
        // match the column order. Column i of this table is read from cursor position offset plus
        // i, so with offset 3 the key comes from position 3 and StaffType from 8. Nullable columns
        // are checked with isNull so that NULL becomes a Java null, while NOT NULL columns are
        // read directly.
        Tbl_StaffList entity = new Tbl_StaffList(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _idkey
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // OrderID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // DetailID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // GoodsID
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // StaffID
            cursor.getInt(offset + 5), // StaffType
            cursor.getInt(offset + 6), // AssignType
            cursor.getInt(offset + 7), // IsResting
            cursor.getDouble(offset + 8), // CommissionMoney
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // ClassID
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // ClassName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // StaffName
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // Mobile
            cursor.getInt(offset + 13), // IsReg
            cursor.getInt(offset + 14), // IsSales
            cursor.getInt(offset + 15), // IsPay
            cursor.getInt(offset + 16), // IsCount
            cursor.getInt(offset + 17), // IsCombo
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // ShopID
            cursor.getInt(offset + 19), // IsDelete
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // CreateUid
            cursor.getLong(offset + 21), // CreateTime
            cursor.getInt(offset + 22), // CompID
            cursor.getInt(offset + 23), // sex
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // Id
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // StaffClassId
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // Remark
            cursor.getDouble(offset + 27), // ComissionAmount
            cursor.getShort(offset + 28) != 0, // selected
            cursor.getShort(offset + 29) != 0 // isClassStaff
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Tbl_StaffList entity, int offset) {
        // Overwrites every field of an existing entity from the current cursor row, using the same
        // offsets as the constructor-based readEntity above. This lets a caller refresh an object
        // it already holds instead of creating a new one, and a NULL key column clears _idkey.
        entity.set_idkey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOrderID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDetailID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGoodsID(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStaffID(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStaffType(cursor.getInt(offset + 5));
        entity.setAssignType(cursor.getInt(offset + 6));
        entity.setIsResting(cursor.getInt(offset + 7));
        entity.setCommissionMoney(cursor.getDouble(offset + 8));
        entity.setClassID(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setClassName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setStaffName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setMobile(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setIsReg(cursor.getInt(offset + 13));
        entity.setIsSales(cursor.getInt(offset + 14));
        entity.setIsPay(cursor.getInt(offset + 15));
        entity.setIsCount(cursor.getInt(offset + 16));
        entity.setIsCombo(cursor.getInt(offset + 17));
        entity.setShopID(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setIsDelete(cursor.getInt(offset + 19));
        entity.setCreateUid(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setCreateTime(cursor.getLong(offset + 21));
        entity.setCompID(cursor.getInt(offset + 22));
        entity.setSex(cursor.getInt(offset + 23));
        entity.setId(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setStaffClassId(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setRemark(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setComissionAmount(cursor.getDouble(offset + 27));
        // Any nonzero stored value reads as true, so a 1 written by bindValues comes back true and
        // a 0 comes back false.
        entity.setSelected(cursor.getShort(offset + 28) != 0);
        entity.setIsClassStaff(cursor.getShort(offset + 29) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Tbl_StaffList entity, long rowId) {
        // Called by the base class after an insert with the row id SQLite assigned; storing it in
        // _idkey makes later updates and deletes of this object address that row. For example,
        // inserting into a fresh empty table with a null key gives rowId 1, and the entity's
        // _idkey becomes 1.
        entity.set_idkey(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Tbl_StaffList entity) {
        // Tolerates a null entity by returning null; a non-null entity whose key was never set
        // also yields null.
        if(entity != null) {
            return entity.get_idkey();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Tbl_StaffList entity) {
        // Unlike getKey, this dereferences the entity, so it must not be null. It returns true
        // only once a key has been set, by the caller or by updateKeyAfterInsert.
        return entity.get_idkey() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that entities of this type are mutable, so it may
        // write keys into them after inserts.
        return true;
    }
    
}
