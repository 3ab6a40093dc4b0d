/*
 * Maps Tbl_CommissionPlanList objects to and from rows of the SQLite table
 * TBL__COMMISSION_PLAN_LIST through greenDAO's AbstractDao, keyed by a nullable Long _id. The
 * Properties ordinals, the column order in createTable, the 1-based indices in bindValues and the
 * cursor offsets in readEntity all describe the same 17 columns in the same order, so a column
 * added or moved must change in all four places. On insert greenDAO binds the entity with
 * bindValues, and when _id was left unbound SQLite assigns the row id, which updateKeyAfterInsert
 * copies back onto the entity; loads go through readKey and readEntity starting at a given cursor
 * offset.
 */
package com.lanrobex.cateringmobile.common.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanrobex.cateringmobile.common.db.model.Tbl_CommissionPlanList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TBL__COMMISSION_PLAN_LIST".
*/
public class Tbl_CommissionPlanListDao extends AbstractDao<Tbl_CommissionPlanList, Long> {

    /**
     * The quoted table name in createTable and dropTable is a separate literal and must stay equal
     * to this constant, double underscore included.
     */
    public static final String TABLENAME = "TBL__COMMISSION_PLAN_LIST";

    /**
     * Properties of entity Tbl_CommissionPlanList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set; a null value means the entity has not been
         * inserted yet and will receive a generated id.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property ComissionModel = new Property(1, int.class, "ComissionModel", false, "COMISSION_MODEL");
        /**
         * Nullable: a String property maps to a TEXT column without NOT NULL, unlike the
         * primitive-typed properties.
         */
        public final static Property StaffClassID = new Property(2, String.class, "StaffClassID", false, "STAFF_CLASS_ID");
        public final static Property Money = new Property(3, double.class, "Money", false, "MONEY");
        public final static Property Point = new Property(4, double.class, "Point", false, "POINT");
        public final static Property Other = new Property(5, double.class, "Other", false, "OTHER");
        public final static Property MoneyUnit = new Property(6, int.class, "MoneyUnit", false, "MONEY_UNIT");
        public final static Property PointUnit = new Property(7, int.class, "PointUnit", false, "POINT_UNIT");
        public final static Property OtherUnit = new Property(8, int.class, "OtherUnit", false, "OTHER_UNIT");
        public final static Property Project = new Property(9, double.class, "Project", false, "PROJECT");
        public final static Property ProjectUnit = new Property(10, int.class, "ProjectUnit", false, "PROJECT_UNIT");
        public final static Property ComissionType = new Property(11, int.class, "ComissionType", false, "COMISSION_TYPE");
        public final static Property IsDelete = new Property(12, int.class, "IsDelete", false, "IS_DELETE");
        public final static Property CreateUid = new Property(13, String.class, "CreateUid", false, "CREATE_UID");
        /**
         * Stored as a 64-bit INTEGER, so the full long range round-trips without loss.
         */
        public final static Property CreateTime = new Property(14, long.class, "CreateTime", false, "CREATE_TIME");
        public final static Property CompID = new Property(15, int.class, "CompID", false, "COMP_ID");
        /**
         * A TEXT column separate from the _id key; the schema puts no uniqueness or NOT NULL
         * constraint on it.
         */
        public final static Property Id = new Property(16, String.class, "Id", false, "ID");
    }


    /**
     * Builds the DAO without a session, for use outside a DaoSession.
     */
    public Tbl_CommissionPlanListDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Session-bound variant; the session is handed to AbstractDao unchanged.
     */
    public Tbl_CommissionPlanListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts "CREATE TABLE IF NOT EXISTS", so it can run
        // against a database that already has the table; with false it fails if the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every primitive-typed property becomes a NOT NULL column, which is why readEntity reads
        // those columns without an isNull check; only _id and the three String columns may hold
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TBL__COMMISSION_PLAN_LIST\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"COMISSION_MODEL\" INTEGER NOT NULL ," + // 1: ComissionModel
                "\"STAFF_CLASS_ID\" TEXT," + // 2: StaffClassID
                "\"MONEY\" REAL NOT NULL ," + // 3: Money
                "\"POINT\" REAL NOT NULL ," + // 4: Point
                "\"OTHER\" REAL NOT NULL ," + // 5: Other
                "\"MONEY_UNIT\" INTEGER NOT NULL ," + // 6: MoneyUnit
                "\"POINT_UNIT\" INTEGER NOT NULL ," + // 7: PointUnit
                "\"OTHER_UNIT\" INTEGER NOT NULL ," + // 8: OtherUnit
                "\"PROJECT\" REAL NOT NULL ," + // 9: Project
                "\"PROJECT_UNIT\" INTEGER NOT NULL ," + // 10: ProjectUnit
                "\"COMISSION_TYPE\" INTEGER NOT NULL ," + // 11: ComissionType
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 12: IsDelete
                "\"CREATE_UID\" TEXT," + // 13: CreateUid
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 14: CreateTime
                "\"COMP_ID\" INTEGER NOT NULL ," + // 15: CompID
                "\"ID\" TEXT);"); // 16: Id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error instead of doing
        // nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TBL__COMMISSION_PLAN_LIST\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity; each bind index is the property ordinal
     * plus one, so Money at ordinal 3 binds to position 4.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Tbl_CommissionPlanList entity) {
        // The statement may be reused between entities, so old bindings are cleared first; a null
        // field skipped below then binds as SQL NULL rather than keeping the previous entity's
        // value.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        // Leaving _id unbound inserts NULL into the INTEGER PRIMARY KEY column, which makes SQLite
        // generate the row id.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        // int values are widened to long because SQLite binds all integers as 64-bit.
        stmt.bindLong(2, entity.getComissionModel());
 
        String StaffClassID = entity.getStaffClassID();
        if (StaffClassID != null) {
            stmt.bindString(3, StaffClassID);
        }
        stmt.bindDouble(4, entity.getMoney());
        stmt.bindDouble(5, entity.getPoint());
        stmt.bindDouble(6, entity.getOther());
        stmt.bindLong(7, entity.getMoneyUnit());
        stmt.bindLong(8, entity.getPointUnit());
        stmt.bindLong(9, entity.getOtherUnit());
        stmt.bindDouble(10, entity.getProject());
        stmt.bindLong(11, entity.getProjectUnit());
        stmt.bindLong(12, entity.getComissionType());
        stmt.bindLong(13, entity.getIsDelete());
 
        String CreateUid = entity.getCreateUid();
        if (CreateUid != null) {
            stmt.bindString(14, CreateUid);
        }
        // CreateTime is already a long and binds directly at position 15.
        stmt.bindLong(15, entity.getCreateTime());
        stmt.bindLong(16, entity.getCompID());
 
        String Id = entity.getId();
        if (Id != null) {
            stmt.bindString(17, Id);
        }
    }

    /**
     * Overload for a plain Android SQLiteStatement; it must bind the same values at the same
     * positions as the DatabaseStatement version above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Tbl_CommissionPlanList entity) {
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getComissionModel());
 
        String StaffClassID = entity.getStaffClassID();
        if (StaffClassID != null) {
            stmt.bindString(3, StaffClassID);
        }
        stmt.bindDouble(4, entity.getMoney());
        stmt.bindDouble(5, entity.getPoint());
        stmt.bindDouble(6, entity.getOther());
        stmt.bindLong(7, entity.getMoneyUnit());
        stmt.bindLong(8, entity.getPointUnit());
        stmt.bindLong(9, entity.getOtherUnit());
        stmt.bindDouble(10, entity.getProject());
        stmt.bindLong(11, entity.getProjectUnit());
        stmt.bindLong(12, entity.getComissionType());
        stmt.bindLong(13, entity.getIsDelete());
 
        String CreateUid = entity.getCreateUid();
        if (CreateUid != null) {
            stmt.bindString(14, CreateUid);
        }
        stmt.bindLong(15, entity.getCreateTime());
        stmt.bindLong(16, entity.getCompID());
 
        String Id = entity.getId();
        if (Id != null) {
            stmt.bindString(17, Id);
        }
    }

    /**
     * The key sits in the first of this entity's columns; for example, with offset 17 (after
     * another entity's 17 columns in a joined row) it is read from column 17.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Tbl_CommissionPlanList readEntity(Cursor cursor, int offset) {
        // Builds a new entity from one cursor row, reading column offset plus ordinal for each
        // property; with offset 0, CreateTime comes from column 14 and Id from column 16.
        Tbl_CommissionPlanList entity = new Tbl_CommissionPlanList(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.getInt(offset + 1), // ComissionModel
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // StaffClassID
            cursor.getDouble(offset + 3), // Money
            cursor.getDouble(offset + 4), // Point
            cursor.getDouble(offset + 5), // Other
            cursor.getInt(offset + 6), // MoneyUnit
            cursor.getInt(offset + 7), // PointUnit
            cursor.getInt(offset + 8), // OtherUnit
            cursor.getDouble(offset + 9), // Project
            cursor.getInt(offset + 10), // ProjectUnit
            cursor.getInt(offset + 11), // ComissionType
            cursor.getInt(offset + 12), // IsDelete
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // CreateUid
            cursor.getLong(offset + 14), // CreateTime
            cursor.getInt(offset + 15), // CompID
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // Id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Tbl_CommissionPlanList entity, int offset) {
        // Overwrites every field of an existing entity in place, _id included, which greenDAO uses
        // when refreshing an object it already holds.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setComissionModel(cursor.getInt(offset + 1));
        entity.setStaffClassID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMoney(cursor.getDouble(offset + 3));
        entity.setPoint(cursor.getDouble(offset + 4));
        entity.setOther(cursor.getDouble(offset + 5));
        entity.setMoneyUnit(cursor.getInt(offset + 6));
        entity.setPointUnit(cursor.getInt(offset + 7));
        entity.setOtherUnit(cursor.getInt(offset + 8));
        entity.setProject(cursor.getDouble(offset + 9));
        entity.setProjectUnit(cursor.getInt(offset + 10));
        entity.setComissionType(cursor.getInt(offset + 11));
        entity.setIsDelete(cursor.getInt(offset + 12));
        entity.setCreateUid(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCreateTime(cursor.getLong(offset + 14));
        entity.setCompID(cursor.getInt(offset + 15));
        entity.setId(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Tbl_CommissionPlanList entity, long rowId) {
        // Writes the SQLite-assigned row id back onto the entity so later updates and deletes can
        // find the row by key.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Tbl_CommissionPlanList entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Tbl_CommissionPlanList entity) {
        // Unlike getKey, this reads from the entity directly, so callers must pass a non-null
        // entity.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update existing rows and reload entity fields in place.
        return true;
    }
    
}
