/*
 * Maps Tbl_ResTechnicianList objects to rows of the SQLite table TBL__RES_TECHNICIAN_LIST for
 * greenDAO. bindValues writes the 13 fields into statement slots 1 to 13, and readEntity reads
 * them from cursor columns offset+0 to offset+12. Both follow the column order fixed by the
 * Properties ordinals and createTable. There is no primary key: the key type is Void and the key
 * methods return null or false. Adding, removing or reordering a column means editing the
 * Properties, createTable, both bindValues overloads and both readEntity methods together.
 */
package com.lanrobex.cateringmobile.common.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanrobex.cateringmobile.common.db.model.Tbl_ResTechnicianList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TBL__RES_TECHNICIAN_LIST".
*/
public class Tbl_ResTechnicianListDao extends AbstractDao<Tbl_ResTechnicianList, Void> {

    /**
     * Must equal the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "TBL__RES_TECHNICIAN_LIST";

    /**
     * Properties of entity Tbl_ResTechnicianList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each ordinal gives the column's position in createTable and its cursor index relative to
         * offset; its bind slot is the ordinal plus one. For example, TechnicianState has ordinal
         * 5, is read from offset + 5 and is bound to slot 6. None of these properties is marked as
         * a primary key.
         */
        public final static Property ShopID = new Property(0, String.class, "ShopID", false, "SHOP_ID");
        public final static Property StaffID = new Property(1, String.class, "StaffID", false, "STAFF_ID");
        public final static Property NickName = new Property(2, String.class, "NickName", false, "NICK_NAME");
        public final static Property TechnicianTitle = new Property(3, String.class, "TechnicianTitle", false, "TECHNICIAN_TITLE");
        public final static Property Projects = new Property(4, String.class, "Projects", false, "PROJECTS");
        public final static Property TechnicianState = new Property(5, int.class, "TechnicianState", false, "TECHNICIAN_STATE");
        public final static Property Summary = new Property(6, String.class, "Summary", false, "SUMMARY");
        public final static Property Content = new Property(7, String.class, "Content", false, "CONTENT");
        public final static Property IsDelete = new Property(8, int.class, "IsDelete", false, "IS_DELETE");
        public final static Property CreateUid = new Property(9, String.class, "CreateUid", false, "CREATE_UID");
        public final static Property CreateTime = new Property(10, long.class, "CreateTime", false, "CREATE_TIME");
        public final static Property CompID = new Property(11, String.class, "CompID", false, "COMP_ID");
        /**
         * Id is stored as ordinary TEXT without a PRIMARY KEY or UNIQUE constraint, so nothing in
         * the table stops two rows from sharing an id or having none.
         */
        public final static Property Id = new Property(12, String.class, "Id", false, "ID");
    }


    /**
     * The config carries the table and column metadata; the second form also connects the DAO to
     * its session.
     */
    public Tbl_ResTechnicianListDao(DaoConfig config) {
        super(config);
    }
    
    public Tbl_ResTechnicianListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true; without it, creating a table that
        // already exists fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TEXT columns accept NULL to match the nullable String fields, while TECHNICIAN_STATE,
        // IS_DELETE and CREATE_TIME are NOT NULL because their int and long values are always
        // bound.
        db.execSQL("CREATE TABLE " + constraint + "\"TBL__RES_TECHNICIAN_LIST\" (" +
                "\"SHOP_ID\" TEXT," + // 0: ShopID
                "\"STAFF_ID\" TEXT," + // 1: StaffID
                "\"NICK_NAME\" TEXT," + // 2: NickName
                "\"TECHNICIAN_TITLE\" TEXT," + // 3: TechnicianTitle
                "\"PROJECTS\" TEXT," + // 4: Projects
                "\"TECHNICIAN_STATE\" INTEGER NOT NULL ," + // 5: TechnicianState
                "\"SUMMARY\" TEXT," + // 6: Summary
                "\"CONTENT\" TEXT," + // 7: Content
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 8: IsDelete
                "\"CREATE_UID\" TEXT," + // 9: CreateUid
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 10: CreateTime
                "\"COMP_ID\" TEXT," + // 11: CompID
                "\"ID\" TEXT);"); // 12: Id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is true, a missing table does not cause an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TBL__RES_TECHNICIAN_LIST\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Tbl_ResTechnicianList entity) {
        // Required because null strings are skipped rather than bound. After clearBindings their
        // slots read as NULL; without it, a reused statement would repeat the last bound value in
        // those slots.
        stmt.clearBindings();
 
        String ShopID = entity.getShopID();
        if (ShopID != null) {
            stmt.bindString(1, ShopID);
        }
 
        String StaffID = entity.getStaffID();
        if (StaffID != null) {
            stmt.bindString(2, StaffID);
        }
 
        String NickName = entity.getNickName();
        if (NickName != null) {
            stmt.bindString(3, NickName);
        }
 
        String TechnicianTitle = entity.getTechnicianTitle();
        if (TechnicianTitle != null) {
            stmt.bindString(4, TechnicianTitle);
        }
 
        String Projects = entity.getProjects();
        if (Projects != null) {
            stmt.bindString(5, Projects);
        }
        // The int state is bound with bindLong, and is never skipped, since a primitive cannot be
        // null.
        stmt.bindLong(6, entity.getTechnicianState());
 
        String Summary = entity.getSummary();
        if (Summary != null) {
            stmt.bindString(7, Summary);
        }
 
        String Content = entity.getContent();
        if (Content != null) {
            stmt.bindString(8, Content);
        }
        stmt.bindLong(9, entity.getIsDelete());
 
        String CreateUid = entity.getCreateUid();
        if (CreateUid != null) {
            stmt.bindString(10, CreateUid);
        }
        // CreateTime is a long and goes straight into slot 11.
        stmt.bindLong(11, entity.getCreateTime());
 
        String CompID = entity.getCompID();
        if (CompID != null) {
            stmt.bindString(12, CompID);
        }
 
        String Id = entity.getId();
        if (Id != null) {
            stmt.bindString(13, Id);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload slot for slot for the platform statement type. If the
     * two drift apart, rows will be stored differently depending on which one greenDAO calls.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Tbl_ResTechnicianList entity) {
        stmt.clearBindings();
 
        String ShopID = entity.getShopID();
        if (ShopID != null) {
            stmt.bindString(1, ShopID);
        }
 
        String StaffID = entity.getStaffID();
        if (StaffID != null) {
            stmt.bindString(2, StaffID);
        }
 
        String NickName = entity.getNickName();
        if (NickName != null) {
            stmt.bindString(3, NickName);
        }
 
        String TechnicianTitle = entity.getTechnicianTitle();
        if (TechnicianTitle != null) {
            stmt.bindString(4, TechnicianTitle);
        }
 
        String Projects = entity.getProjects();
        if (Projects != null) {
            stmt.bindString(5, Projects);
        }
        stmt.bindLong(6, entity.getTechnicianState());
 
        String Summary = entity.getSummary();
        if (Summary != null) {
            stmt.bindString(7, Summary);
        }
 
        String Content = entity.getContent();
        if (Content != null) {
            stmt.bindString(8, Content);
        }
        stmt.bindLong(9, entity.getIsDelete());
 
        String CreateUid = entity.getCreateUid();
        if (CreateUid != null) {
            stmt.bindString(10, CreateUid);
        }
        stmt.bindLong(11, entity.getCreateTime());
 
        String CompID = entity.getCompID();
        if (CompID != null) {
            stmt.bindString(12, CompID);
        }
 
        String Id = entity.getId();
        if (Id != null) {
            stmt.bindString(13, Id);
        }
    }

    /**
     * Always null, because the table has no key column.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public Tbl_ResTechnicianList readEntity(Cursor cursor, int offset) {
        // Reads columns offset through offset+12 into a new entity, turning SQL NULL in text
        // columns into Java null via isNull. The three NOT NULL numeric columns are read directly.
        // With offset 0, ShopID is column 0 and Id is column 12; with offset 2, they are columns 2
        // and 14.
        Tbl_ResTechnicianList entity = new Tbl_ResTechnicianList(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // ShopID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // StaffID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // NickName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // TechnicianTitle
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Projects
            cursor.getInt(offset + 5), // TechnicianState
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // Summary
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // Content
            cursor.getInt(offset + 8), // IsDelete
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // CreateUid
            cursor.getLong(offset + 10), // CreateTime
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // CompID
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // Id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Tbl_ResTechnicianList entity, int offset) {
        // Refreshes an existing instance field by field, using the same offsets as the constructor
        // form, so both readers must change together.
        entity.setShopID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setStaffID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNickName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTechnicianTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setProjects(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTechnicianState(cursor.getInt(offset + 5));
        entity.setSummary(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setContent(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIsDelete(cursor.getInt(offset + 8));
        entity.setCreateUid(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCreateTime(cursor.getLong(offset + 10));
        entity.setCompID(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    /**
     * The SQLite rowId passed in is ignored, and the entity is left as it was.
     */
    @Override
    protected final Void updateKeyAfterInsert(Tbl_ResTechnicianList entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /**
     * With getKey returning null and hasKey returning false, greenDAO has no key for any instance
     * of this entity.
     */
    @Override
    public Void getKey(Tbl_ResTechnicianList entity) {
        return null;
    }

    @Override
    public boolean hasKey(Tbl_ResTechnicianList entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
