/*
 * Maps Tbl_RoomMustOrderList objects to rows of one SQLite table through greenDAO's AbstractDao,
 * which calls the bind and read methods here while it inserts, updates and queries. createTable
 * and dropTable manage the table itself. The Properties ordinals, the column order in createTable,
 * the 1-based bind positions and the cursor offsets all describe the same 26 columns in the same
 * order, so a column that is added or moved must change in each of these places together. The Long
 * _id column is the primary key: it is left unbound when null so SQLite assigns it, and
 * updateKeyAfterInsert copies the new row id back into the entity.
 */
package com.lanrobex.cateringmobile.common.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanrobex.cateringmobile.common.db.model.Tbl_RoomMustOrderList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TBL__ROOM_MUST_ORDER_LIST".
*/
public class Tbl_RoomMustOrderListDao extends AbstractDao<Tbl_RoomMustOrderList, Long> {

    /**
     * Table name for the SQL below; the createTable and dropTable strings repeat it literally
     * rather than using this constant, so a rename has to touch all three.
     */
    public static final String TABLENAME = "TBL__ROOM_MUST_ORDER_LIST";

    /**
     * Properties of entity Tbl_RoomMustOrderList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name. The
         * ordinal is the column index read by readEntity, and bindValues binds it at ordinal plus
         * one. Only _id has the primary-key flag set.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property MustName = new Property(1, String.class, "MustName", false, "MUST_NAME");
        /**
         * Properties typed int or long are Java primitives and map to INTEGER NOT NULL columns,
         * while String and Long properties map to nullable columns.
         */
        public final static Property MustType = new Property(2, int.class, "MustType", false, "MUST_TYPE");
        public final static Property MustRule = new Property(3, int.class, "MustRule", false, "MUST_RULE");
        public final static Property MustGoods = new Property(4, String.class, "MustGoods", false, "MUST_GOODS");
        public final static Property RoomRegionID = new Property(5, String.class, "RoomRegionID", false, "ROOM_REGION_ID");
        public final static Property MustStatus = new Property(6, int.class, "MustStatus", false, "MUST_STATUS");
        public final static Property ValidType = new Property(7, int.class, "ValidType", false, "VALID_TYPE");
        /**
         * long properties go through bindLong and getLong into INTEGER columns, so they keep the
         * full 64-bit range with no conversion.
         */
        public final static Property ValidStartTime = new Property(8, long.class, "ValidStartTime", false, "VALID_START_TIME");
        public final static Property ValidEndTime = new Property(9, long.class, "ValidEndTime", false, "VALID_END_TIME");
        public final static Property ApplyTimeSlot = new Property(10, String.class, "ApplyTimeSlot", false, "APPLY_TIME_SLOT");
        public final static Property IsAutomaticAddCart = new Property(11, int.class, "IsAutomaticAddCart", false, "IS_AUTOMATIC_ADD_CART");
        public final static Property IsCashRegister = new Property(12, int.class, "IsCashRegister", false, "IS_CASH_REGISTER");
        public final static Property IsApplets = new Property(13, int.class, "IsApplets", false, "IS_APPLETS");
        public final static Property IsModifyMustQty = new Property(14, int.class, "IsModifyMustQty", false, "IS_MODIFY_MUST_QTY");
        public final static Property IsOrderCheckMust = new Property(15, int.class, "IsOrderCheckMust", false, "IS_ORDER_CHECK_MUST");
        public final static Property IsConsumeCheckMust = new Property(16, int.class, "IsConsumeCheckMust", false, "IS_CONSUME_CHECK_MUST");
        public final static Property ShopID = new Property(17, String.class, "ShopID", false, "SHOP_ID");
        public final static Property IsDelete = new Property(18, int.class, "IsDelete", false, "IS_DELETE");
        public final static Property ModifyTime = new Property(19, long.class, "ModifyTime", false, "MODIFY_TIME");
        public final static Property ModifyUid = new Property(20, String.class, "ModifyUid", false, "MODIFY_UID");
        public final static Property DeleteTime = new Property(21, long.class, "DeleteTime", false, "DELETE_TIME");
        public final static Property CreateUid = new Property(22, String.class, "CreateUid", false, "CREATE_UID");
        public final static Property CreateTime = new Property(23, long.class, "CreateTime", false, "CREATE_TIME");
        public final static Property CompID = new Property(24, int.class, "CompID", false, "COMP_ID");
        /**
         * String property named Id in column ID, separate from the numeric _id key; it is an
         * ordinary nullable TEXT column and plays no part in key handling.
         */
        public final static Property Id = new Property(25, String.class, "Id", false, "ID");
    }


    /**
     * config supplies the table and column metadata to the base class; this form carries no
     * DaoSession.
     */
    public Tbl_RoomMustOrderListDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the other constructor but also hands the base class the owning DaoSession.
     */
    public Tbl_RoomMustOrderListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals. AUTOINCREMENT on _id means SQLite
        // picks the key when an insert leaves it NULL, and the trailing comments give each
        // column's ordinal and property.
        db.execSQL("CREATE TABLE " + constraint + "\"TBL__ROOM_MUST_ORDER_LIST\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"MUST_NAME\" TEXT," + // 1: MustName
                "\"MUST_TYPE\" INTEGER NOT NULL ," + // 2: MustType
                "\"MUST_RULE\" INTEGER NOT NULL ," + // 3: MustRule
                "\"MUST_GOODS\" TEXT," + // 4: MustGoods
                "\"ROOM_REGION_ID\" TEXT," + // 5: RoomRegionID
                "\"MUST_STATUS\" INTEGER NOT NULL ," + // 6: MustStatus
                "\"VALID_TYPE\" INTEGER NOT NULL ," + // 7: ValidType
                "\"VALID_START_TIME\" INTEGER NOT NULL ," + // 8: ValidStartTime
                "\"VALID_END_TIME\" INTEGER NOT NULL ," + // 9: ValidEndTime
                "\"APPLY_TIME_SLOT\" TEXT," + // 10: ApplyTimeSlot
                "\"IS_AUTOMATIC_ADD_CART\" INTEGER NOT NULL ," + // 11: IsAutomaticAddCart
                "\"IS_CASH_REGISTER\" INTEGER NOT NULL ," + // 12: IsCashRegister
                "\"IS_APPLETS\" INTEGER NOT NULL ," + // 13: IsApplets
                "\"IS_MODIFY_MUST_QTY\" INTEGER NOT NULL ," + // 14: IsModifyMustQty
                "\"IS_ORDER_CHECK_MUST\" INTEGER NOT NULL ," + // 15: IsOrderCheckMust
                "\"IS_CONSUME_CHECK_MUST\" INTEGER NOT NULL ," + // 16: IsConsumeCheckMust
                "\"SHOP_ID\" TEXT," + // 17: ShopID
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 18: IsDelete
                "\"MODIFY_TIME\" INTEGER NOT NULL ," + // 19: ModifyTime
                "\"MODIFY_UID\" TEXT," + // 20: ModifyUid
                "\"DELETE_TIME\" INTEGER NOT NULL ," + // 21: DeleteTime
                "\"CREATE_UID\" TEXT," + // 22: CreateUid
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 23: CreateTime
                "\"COMP_ID\" INTEGER NOT NULL ," + // 24: CompID
                "\"ID\" TEXT);"); // 25: Id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For ifExists true this builds DROP TABLE IF EXISTS "TBL__ROOM_MUST_ORDER_LIST". With
        // false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TBL__ROOM_MUST_ORDER_LIST\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Tbl_RoomMustOrderList entity) {
        // Statements are reused across rows, so old bindings are cleared first. Any parameter this
        // method then skips stays NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        // A null key is left unbound, so the column receives NULL and SQLite assigns the next row
        // id on insert.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String MustName = entity.getMustName();
        // Nullable String fields are bound only when set; a null leaves the parameter NULL in its
        // nullable TEXT column.
        if (MustName != null) {
            stmt.bindString(2, MustName);
        }
        // Primitive int and long getters cannot return null, so these values are bound
        // unconditionally, which keeps the NOT NULL columns satisfied.
        stmt.bindLong(3, entity.getMustType());
        stmt.bindLong(4, entity.getMustRule());
 
        String MustGoods = entity.getMustGoods();
        if (MustGoods != null) {
            stmt.bindString(5, MustGoods);
        }
 
        String RoomRegionID = entity.getRoomRegionID();
        if (RoomRegionID != null) {
            stmt.bindString(6, RoomRegionID);
        }
        stmt.bindLong(7, entity.getMustStatus());
        stmt.bindLong(8, entity.getValidType());
        stmt.bindLong(9, entity.getValidStartTime());
        stmt.bindLong(10, entity.getValidEndTime());
 
        String ApplyTimeSlot = entity.getApplyTimeSlot();
        if (ApplyTimeSlot != null) {
            stmt.bindString(11, ApplyTimeSlot);
        }
        stmt.bindLong(12, entity.getIsAutomaticAddCart());
        stmt.bindLong(13, entity.getIsCashRegister());
        stmt.bindLong(14, entity.getIsApplets());
        stmt.bindLong(15, entity.getIsModifyMustQty());
        stmt.bindLong(16, entity.getIsOrderCheckMust());
        stmt.bindLong(17, entity.getIsConsumeCheckMust());
 
        String ShopID = entity.getShopID();
        if (ShopID != null) {
            stmt.bindString(18, ShopID);
        }
        stmt.bindLong(19, entity.getIsDelete());
        stmt.bindLong(20, entity.getModifyTime());
 
        String ModifyUid = entity.getModifyUid();
        if (ModifyUid != null) {
            stmt.bindString(21, ModifyUid);
        }
        stmt.bindLong(22, entity.getDeleteTime());
 
        String CreateUid = entity.getCreateUid();
        if (CreateUid != null) {
            stmt.bindString(23, CreateUid);
        }
        stmt.bindLong(24, entity.getCreateTime());
        stmt.bindLong(25, entity.getCompID());
 
        // Parameter positions are 1-based: position 26 is column ordinal 25, the last column.
        String Id = entity.getId();
        if (Id != null) {
            stmt.bindString(26, Id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Tbl_RoomMustOrderList entity) {
        // Same binding as the DatabaseStatement version, for callers that work with a raw Android
        // SQLiteStatement. The two methods must stay identical in order and null handling.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String MustName = entity.getMustName();
        if (MustName != null) {
            stmt.bindString(2, MustName);
        }
        stmt.bindLong(3, entity.getMustType());
        stmt.bindLong(4, entity.getMustRule());
 
        String MustGoods = entity.getMustGoods();
        if (MustGoods != null) {
            stmt.bindString(5, MustGoods);
        }
 
        String RoomRegionID = entity.getRoomRegionID();
        if (RoomRegionID != null) {
            stmt.bindString(6, RoomRegionID);
        }
        stmt.bindLong(7, entity.getMustStatus());
        stmt.bindLong(8, entity.getValidType());
        stmt.bindLong(9, entity.getValidStartTime());
        stmt.bindLong(10, entity.getValidEndTime());
 
        String ApplyTimeSlot = entity.getApplyTimeSlot();
        if (ApplyTimeSlot != null) {
            stmt.bindString(11, ApplyTimeSlot);
        }
        stmt.bindLong(12, entity.getIsAutomaticAddCart());
        stmt.bindLong(13, entity.getIsCashRegister());
        stmt.bindLong(14, entity.getIsApplets());
        stmt.bindLong(15, entity.getIsModifyMustQty());
        stmt.bindLong(16, entity.getIsOrderCheckMust());
        stmt.bindLong(17, entity.getIsConsumeCheckMust());
 
        String ShopID = entity.getShopID();
        if (ShopID != null) {
            stmt.bindString(18, ShopID);
        }
        stmt.bindLong(19, entity.getIsDelete());
        stmt.bindLong(20, entity.getModifyTime());
 
        String ModifyUid = entity.getModifyUid();
        if (ModifyUid != null) {
            stmt.bindString(21, ModifyUid);
        }
        stmt.bindLong(22, entity.getDeleteTime());
 
        String CreateUid = entity.getCreateUid();
        if (CreateUid != null) {
            stmt.bindString(23, CreateUid);
        }
        stmt.bindLong(24, entity.getCreateTime());
        stmt.bindLong(25, entity.getCompID());
 
        String Id = entity.getId();
        if (Id != null) {
            stmt.bindString(26, Id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset plus 0; a NULL there yields null rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Tbl_RoomMustOrderList readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, for example 0 for a plain
        // query. With offset 4, MustName would be read from column 5. Nullable columns are checked
        // with isNull first, while primitive columns are read directly and rely on their NOT NULL
        // constraint.
        Tbl_RoomMustOrderList entity = new Tbl_RoomMustOrderList( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // MustName
            cursor.getInt(offset + 2), // MustType
            cursor.getInt(offset + 3), // MustRule
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // MustGoods
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // RoomRegionID
            cursor.getInt(offset + 6), // MustStatus
            cursor.getInt(offset + 7), // ValidType
            cursor.getLong(offset + 8), // ValidStartTime
            cursor.getLong(offset + 9), // ValidEndTime
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // ApplyTimeSlot
            cursor.getInt(offset + 11), // IsAutomaticAddCart
            cursor.getInt(offset + 12), // IsCashRegister
            cursor.getInt(offset + 13), // IsApplets
            cursor.getInt(offset + 14), // IsModifyMustQty
            cursor.getInt(offset + 15), // IsOrderCheckMust
            cursor.getInt(offset + 16), // IsConsumeCheckMust
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // ShopID
            cursor.getInt(offset + 18), // IsDelete
            cursor.getLong(offset + 19), // ModifyTime
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // ModifyUid
            cursor.getLong(offset + 21), // DeleteTime
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // CreateUid
            cursor.getLong(offset + 23), // CreateTime
            cursor.getInt(offset + 24), // CompID
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25) // Id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Tbl_RoomMustOrderList entity, int offset) {
        // Refills an existing entity in place using the same column layout as the
        // constructor-based readEntity, so the two must list the columns in the same order.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMustName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMustType(cursor.getInt(offset + 2));
        entity.setMustRule(cursor.getInt(offset + 3));
        entity.setMustGoods(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRoomRegionID(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMustStatus(cursor.getInt(offset + 6));
        entity.setValidType(cursor.getInt(offset + 7));
        entity.setValidStartTime(cursor.getLong(offset + 8));
        entity.setValidEndTime(cursor.getLong(offset + 9));
        entity.setApplyTimeSlot(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIsAutomaticAddCart(cursor.getInt(offset + 11));
        entity.setIsCashRegister(cursor.getInt(offset + 12));
        entity.setIsApplets(cursor.getInt(offset + 13));
        entity.setIsModifyMustQty(cursor.getInt(offset + 14));
        entity.setIsOrderCheckMust(cursor.getInt(offset + 15));
        entity.setIsConsumeCheckMust(cursor.getInt(offset + 16));
        entity.setShopID(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setIsDelete(cursor.getInt(offset + 18));
        entity.setModifyTime(cursor.getLong(offset + 19));
        entity.setModifyUid(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setDeleteTime(cursor.getLong(offset + 21));
        entity.setCreateUid(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setCreateTime(cursor.getLong(offset + 23));
        entity.setCompID(cursor.getInt(offset + 24));
        entity.setId(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Tbl_RoomMustOrderList entity, long rowId) {
        // Called after an insert with the row id SQLite produced, for example 42. That id becomes
        // the entity's _id, so later updates and deletes can find the row.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Tbl_RoomMustOrderList entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Tbl_RoomMustOrderList entity) {
        // Unlike getKey, this dereferences entity directly, so the argument must be non-null. A
        // result of false means no _id has been set or assigned yet.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // true tells the base class the entity is mutable, so it may write into it, for example
        // the key set by updateKeyAfterInsert.
        return true;
    }
    
}
