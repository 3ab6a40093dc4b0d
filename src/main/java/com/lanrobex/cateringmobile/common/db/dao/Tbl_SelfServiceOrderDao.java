/*
 * Maps self-service order entities to and from rows of the TBL__SELF_SERVICE_ORDER SQLite table
 * for greenDAO's AbstractDao base class. The static createTable and dropTable methods manage the
 * schema, bindValues copies an entity's fields into an insert or update statement, and readKey and
 * the two readEntity methods turn a cursor row back into an entity. Everything depends on one
 * fixed column order: the Properties ordinal n, the createTable column n, bind index n+1 and
 * cursor column offset+n must all describe the same field. The key is the string orderId, which
 * the caller supplies and which insertion never changes.
 */
package com.lanrobex.cateringmobile.common.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanrobex.cateringmobile.common.db.model.Tbl_SelfServiceOrder;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TBL__SELF_SERVICE_ORDER".
*/
public class Tbl_SelfServiceOrderDao extends AbstractDao<Tbl_SelfServiceOrder, String> {

    /**
     * Must stay equal to the quoted table name in createTable and dropTable, because the SQL there
     * spells the name out rather than using this constant.
     */
    public static final String TABLENAME = "TBL__SELF_SERVICE_ORDER";

    /**
     * Properties of entity Tbl_SelfServiceOrder.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key property: ordinal 0 is read from cursor column offset+0 and bound at statement
         * index 1. Each later property follows the same shift, so ordinal 16 (MasterID) is bound
         * at index 17.
         */
        public final static Property OrderId = new Property(0, String.class, "orderId", true, "ORDER_ID");
        public final static Property BillCode = new Property(1, String.class, "billCode", false, "BILL_CODE");
        public final static Property OrderFlag = new Property(2, String.class, "orderFlag", false, "ORDER_FLAG");
        /**
         * Primitive types such as double cannot hold null, so their columns are NOT NULL and are
         * read without an isNull check.
         */
        public final static Property TotalNum = new Property(3, double.class, "totalNum", false, "TOTAL_NUM");
        public final static Property TotalMoney = new Property(4, double.class, "totalMoney", false, "TOTAL_MONEY");
        public final static Property DeskNo = new Property(5, String.class, "deskNo", false, "DESK_NO");
        public final static Property CallNo = new Property(6, String.class, "callNo", false, "CALL_NO");
        public final static Property RoomId = new Property(7, String.class, "roomId", false, "ROOM_ID");
        public final static Property CreateTime = new Property(8, long.class, "createTime", false, "CREATE_TIME");
        public final static Property OperateTime = new Property(9, long.class, "operateTime", false, "OPERATE_TIME");
        public final static Property RestaurantStatus = new Property(10, int.class, "restaurantStatus", false, "RESTAURANT_STATUS");
        /**
         * A byte field kept in an INTEGER column; readEntity reads it with getShort and narrows it
         * to byte, so a stored 300 would come back as 44 (300 - 256).
         */
        public final static Property IsAddDish = new Property(11, byte.class, "isAddDish", false, "IS_ADD_DISH");
        /**
         * Stored as INTEGER: bindValues writes 1 or 0, and readEntity treats any nonzero value as
         * true.
         */
        public final static Property IsDelete = new Property(12, boolean.class, "isDelete", false, "IS_DELETE");
        public final static Property State = new Property(13, int.class, "state", false, "STATE");
        public final static Property CompID = new Property(14, int.class, "CompID", false, "COMP_ID");
        public final static Property ShopID = new Property(15, String.class, "ShopID", false, "SHOP_ID");
        public final static Property MasterID = new Property(16, String.class, "MasterID", false, "MASTER_ID");
    }


    public Tbl_SelfServiceOrderDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This constructor also passes the DaoSession to the base class; the one-argument constructor
     * above does not.
     */
    public Tbl_SelfServiceOrderDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With IF NOT EXISTS, running the statement against a database that already has the table
        // does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // String fields map to nullable TEXT columns. Primitive fields map to NOT NULL REAL or
        // INTEGER columns. The trailing comment on each line gives the property ordinal that
        // bindValues and readEntity rely on.
        db.execSQL("CREATE TABLE " + constraint + "\"TBL__SELF_SERVICE_ORDER\" (" + //
                "\"ORDER_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: orderId
                "\"BILL_CODE\" TEXT," + // 1: billCode
                "\"ORDER_FLAG\" TEXT," + // 2: orderFlag
                "\"TOTAL_NUM\" REAL NOT NULL ," + // 3: totalNum
                "\"TOTAL_MONEY\" REAL NOT NULL ," + // 4: totalMoney
                "\"DESK_NO\" TEXT," + // 5: deskNo
                "\"CALL_NO\" TEXT," + // 6: callNo
                "\"ROOM_ID\" TEXT," + // 7: roomId
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 8: createTime
                "\"OPERATE_TIME\" INTEGER NOT NULL ," + // 9: operateTime
                "\"RESTAURANT_STATUS\" INTEGER NOT NULL ," + // 10: restaurantStatus
                "\"IS_ADD_DISH\" INTEGER NOT NULL ," + // 11: isAddDish
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 12: isDelete
                "\"STATE\" INTEGER NOT NULL ," + // 13: state
                "\"COMP_ID\" INTEGER NOT NULL ," + // 14: CompID
                "\"SHOP_ID\" TEXT," + // 15: ShopID
                "\"MASTER_ID\" TEXT);"); // 16: MasterID
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists makes dropping a table that is not there a no-op instead of an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TBL__SELF_SERVICE_ORDER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Tbl_SelfServiceOrder entity) {
        // The statement can be reused between entities, and null strings are skipped rather than
        // bound. Clearing first makes a skipped column NULL instead of keeping the previous
        // entity's value.
        stmt.clearBindings();
 
        // If orderId is null, index 1 stays unbound and is written as NULL, which the NOT NULL
        // primary key rejects.
        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(1, orderId);
        }
 
        String billCode = entity.getBillCode();
        if (billCode != null) {
            stmt.bindString(2, billCode);
        }
 
        String orderFlag = entity.getOrderFlag();
        if (orderFlag != null) {
            stmt.bindString(3, orderFlag);
        }
        // Primitive getters cannot return null, so these fields are bound unconditionally.
        stmt.bindDouble(4, entity.getTotalNum());
        stmt.bindDouble(5, entity.getTotalMoney());
 
        String deskNo = entity.getDeskNo();
        if (deskNo != null) {
            stmt.bindString(6, deskNo);
        }
 
        String callNo = entity.getCallNo();
        if (callNo != null) {
            stmt.bindString(7, callNo);
        }
 
        String roomId = entity.getRoomId();
        if (roomId != null) {
            stmt.bindString(8, roomId);
        }
        stmt.bindLong(9, entity.getCreateTime());
        stmt.bindLong(10, entity.getOperateTime());
        stmt.bindLong(11, entity.getRestaurantStatus());
        // The byte widens to long with its sign kept, so -1 is stored as -1.
        stmt.bindLong(12, entity.getIsAddDish());
        // Booleans have no SQLite type, so they are encoded as 1 or 0 to match the != 0 test in
        // readEntity.
        stmt.bindLong(13, entity.getIsDelete() ? 1L: 0L);
        stmt.bindLong(14, entity.getState());
        stmt.bindLong(15, entity.getCompID());
 
        String ShopID = entity.getShopID();
        if (ShopID != null) {
            stmt.bindString(16, ShopID);
        }
 
        String MasterID = entity.getMasterID();
        if (MasterID != null) {
            stmt.bindString(17, MasterID);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, for Android's own statement type. The two
     * methods must be changed together or rows will differ depending on which statement type is
     * used.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Tbl_SelfServiceOrder entity) {
        stmt.clearBindings();
 
        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(1, orderId);
        }
 
        String billCode = entity.getBillCode();
        if (billCode != null) {
            stmt.bindString(2, billCode);
        }
 
        String orderFlag = entity.getOrderFlag();
        if (orderFlag != null) {
            stmt.bindString(3, orderFlag);
        }
        stmt.bindDouble(4, entity.getTotalNum());
        stmt.bindDouble(5, entity.getTotalMoney());
 
        String deskNo = entity.getDeskNo();
        if (deskNo != null) {
            stmt.bindString(6, deskNo);
        }
 
        String callNo = entity.getCallNo();
        if (callNo != null) {
            stmt.bindString(7, callNo);
        }
 
        String roomId = entity.getRoomId();
        if (roomId != null) {
            stmt.bindString(8, roomId);
        }
        stmt.bindLong(9, entity.getCreateTime());
        stmt.bindLong(10, entity.getOperateTime());
        stmt.bindLong(11, entity.getRestaurantStatus());
        stmt.bindLong(12, entity.getIsAddDish());
        stmt.bindLong(13, entity.getIsDelete() ? 1L: 0L);
        stmt.bindLong(14, entity.getState());
        stmt.bindLong(15, entity.getCompID());
 
        String ShopID = entity.getShopID();
        if (ShopID != null) {
            stmt.bindString(16, ShopID);
        }
 
        String MasterID = entity.getMasterID();
        if (MasterID != null) {
            stmt.bindString(17, MasterID);
        }
    }

    /**
     * offset is where this entity's columns start in the cursor row. It is 0 for a plain query and
     * larger when other columns come before them.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Tbl_SelfServiceOrder readEntity(Cursor cursor, int offset) {
        // The arguments follow the entity constructor's parameter order, which must match the
        // ordinals in Properties.
        Tbl_SelfServiceOrder entity = new Tbl_SelfServiceOrder( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // orderId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // billCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // orderFlag
            cursor.getDouble(offset + 3), // totalNum
            cursor.getDouble(offset + 4), // totalMoney
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // deskNo
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // callNo
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // roomId
            cursor.getLong(offset + 8), // createTime
            cursor.getLong(offset + 9), // operateTime
            cursor.getInt(offset + 10), // restaurantStatus
            (byte) cursor.getShort(offset + 11), // isAddDish
            cursor.getShort(offset + 12) != 0, // isDelete
            cursor.getInt(offset + 13), // state
            cursor.getInt(offset + 14), // CompID
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // ShopID
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // MasterID
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity in place instead of allocating a new one, using
     * the same columns as the constructor-based readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, Tbl_SelfServiceOrder entity, int offset) {
        entity.setOrderId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBillCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOrderFlag(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTotalNum(cursor.getDouble(offset + 3));
        entity.setTotalMoney(cursor.getDouble(offset + 4));
        entity.setDeskNo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCallNo(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRoomId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreateTime(cursor.getLong(offset + 8));
        entity.setOperateTime(cursor.getLong(offset + 9));
        entity.setRestaurantStatus(cursor.getInt(offset + 10));
        // Reads the INTEGER as a short and then narrows it to byte, the reverse of the widening in
        // bindValues.
        entity.setIsAddDish((byte) cursor.getShort(offset + 11));
        entity.setIsDelete(cursor.getShort(offset + 12) != 0);
        entity.setState(cursor.getInt(offset + 13));
        entity.setCompID(cursor.getInt(offset + 14));
        entity.setShopID(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setMasterID(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
     }
    
    /**
     * The key is the caller-set orderId, not the SQLite rowid, so rowId is ignored and the entity
     * is left as it is.
     */
    @Override
    protected final String updateKeyAfterInsert(Tbl_SelfServiceOrder entity, long rowId) {
        return entity.getOrderId();
    }
    
    /**
     * Returns null for a null entity rather than throwing an exception.
     */
    @Override
    public String getKey(Tbl_SelfServiceOrder entity) {
        if(entity != null) {
            return entity.getOrderId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences entity directly, so a null argument throws
     * NullPointerException.
     */
    @Override
    public boolean hasKey(Tbl_SelfServiceOrder entity) {
        return entity.getOrderId() != null;
    }

    /**
     * Returning true tells the base class that entities are mutable, so it may fill existing
     * instances through the setter-based readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
