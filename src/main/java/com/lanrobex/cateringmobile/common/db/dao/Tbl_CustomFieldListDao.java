/*
 * Maps Tbl_CustomFieldList objects to and from rows of the SQLite table TBL__CUSTOM_FIELD_LIST
 * through greenDAO's AbstractDao, using a nullable Long _id as the key. The 17 columns are
 * described four times, as Properties ordinals, createTable column order, bindValues 1-based
 * positions and readEntity cursor offsets, and these must stay aligned, so a new or moved column
 * has to be edited in each. An insert binds the entity; a missing _id is generated by SQLite and
 * stored back by updateKeyAfterInsert, while reads start from an offset so this entity's columns
 * can sit anywhere within a wider cursor row.
 */
package com.lanrobex.cateringmobile.common.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanrobex.cateringmobile.common.db.model.Tbl_CustomFieldList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TBL__CUSTOM_FIELD_LIST".
*/
public class Tbl_CustomFieldListDao extends AbstractDao<Tbl_CustomFieldList, Long> {

    /**
     * The table name is repeated as a literal in createTable and dropTable and must match this
     * value exactly.
     */
    public static final String TABLENAME = "TBL__CUSTOM_FIELD_LIST";

    /**
     * Properties of entity Tbl_CustomFieldList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Primary-key property at ordinal 0; Long rather than long so that null can mark an entity
         * not yet stored.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Type = new Property(1, int.class, "Type", false, "TYPE");
        /**
         * String property, so the column is TEXT and may be NULL; the same holds for FieldValue,
         * ModifyUid, CreateUid and Id.
         */
        public final static Property FieldName = new Property(2, String.class, "FieldName", false, "FIELD_NAME");
        public final static Property FieldType = new Property(3, int.class, "FieldType", false, "FIELD_TYPE");
        public final static Property FieldValue = new Property(4, String.class, "FieldValue", false, "FIELD_VALUE");
        public final static Property IsRequired = new Property(5, int.class, "IsRequired", false, "IS_REQUIRED");
        public final static Property IsUsed = new Property(6, int.class, "IsUsed", false, "IS_USED");
        public final static Property IsCustom = new Property(7, int.class, "IsCustom", false, "IS_CUSTOM");
        public final static Property CanSetRequired = new Property(8, int.class, "CanSetRequired", false, "CAN_SET_REQUIRED");
        public final static Property CanSetUsed = new Property(9, int.class, "CanSetUsed", false, "CAN_SET_USED");
        public final static Property IsDelete = new Property(10, int.class, "IsDelete", false, "IS_DELETE");
        /**
         * ModifyTime and CreateTime are longs stored as 64-bit INTEGER NOT NULL columns.
         */
        public final static Property ModifyTime = new Property(11, long.class, "ModifyTime", false, "MODIFY_TIME");
        public final static Property ModifyUid = new Property(12, String.class, "ModifyUid", false, "MODIFY_UID");
        public final static Property CreateUid = new Property(13, String.class, "CreateUid", false, "CREATE_UID");
        public final static Property CreateTime = new Property(14, long.class, "CreateTime", false, "CREATE_TIME");
        public final static Property CompID = new Property(15, int.class, "CompID", false, "COMP_ID");
        /**
         * A TEXT value separate from the _id key, with no uniqueness or NOT NULL constraint in the
         * schema.
         */
        public final static Property Id = new Property(16, String.class, "Id", false, "ID");
    }


    /**
     * Creates the DAO without attaching it to a DaoSession.
     */
    public Tbl_CustomFieldListDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Attaches the DAO to a session by passing it on to AbstractDao.
     */
    public Tbl_CustomFieldListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // For example, ifNotExists true yields "CREATE TABLE IF NOT EXISTS ..." and skips an
        // existing table, while false makes an existing table an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive-typed properties all get NOT NULL, so they always hold a value when read back;
        // _id uses AUTOINCREMENT, so SQLite picks ids for rows inserted without one.
        db.execSQL("CREATE TABLE " + constraint + "\"TBL__CUSTOM_FIELD_LIST\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"TYPE\" INTEGER NOT NULL ," + // 1: Type
                "\"FIELD_NAME\" TEXT," + // 2: FieldName
                "\"FIELD_TYPE\" INTEGER NOT NULL ," + // 3: FieldType
                "\"FIELD_VALUE\" TEXT," + // 4: FieldValue
                "\"IS_REQUIRED\" INTEGER NOT NULL ," + // 5: IsRequired
                "\"IS_USED\" INTEGER NOT NULL ," + // 6: IsUsed
                "\"IS_CUSTOM\" INTEGER NOT NULL ," + // 7: IsCustom
                "\"CAN_SET_REQUIRED\" INTEGER NOT NULL ," + // 8: CanSetRequired
                "\"CAN_SET_USED\" INTEGER NOT NULL ," + // 9: CanSetUsed
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 10: IsDelete
                "\"MODIFY_TIME\" INTEGER NOT NULL ," + // 11: ModifyTime
                "\"MODIFY_UID\" TEXT," + // 12: ModifyUid
                "\"CREATE_UID\" TEXT," + // 13: CreateUid
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 14: CreateTime
                "\"COMP_ID\" INTEGER NOT NULL ," + // 15: CompID
                "\"ID\" TEXT);"); // 16: Id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false and the table is absent, execSQL fails instead of silently
        // succeeding.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TBL__CUSTOM_FIELD_LIST\"";
        db.execSQL(sql);
    }

    /**
     * Copies entity fields into a prepared statement at positions equal to ordinal plus one; for
     * example FieldType, ordinal 3, goes to position 4.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Tbl_CustomFieldList entity) {
        // Clearing first matters because a skipped null field would otherwise keep the value bound
        // for the previous entity on a reused statement.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        // An unbound _id inserts NULL into the primary key, and SQLite then assigns the next id.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getType());
 
        String FieldName = entity.getFieldName();
        if (FieldName != null) {
            stmt.bindString(3, FieldName);
        }
        // The int flags and types from here on bind with bindLong, widening each int to the 64-bit
        // integer SQLite stores.
        stmt.bindLong(4, entity.getFieldType());
 
        String FieldValue = entity.getFieldValue();
        if (FieldValue != null) {
            stmt.bindString(5, FieldValue);
        }
        stmt.bindLong(6, entity.getIsRequired());
        stmt.bindLong(7, entity.getIsUsed());
        stmt.bindLong(8, entity.getIsCustom());
        stmt.bindLong(9, entity.getCanSetRequired());
        stmt.bindLong(10, entity.getCanSetUsed());
        stmt.bindLong(11, entity.getIsDelete());
        // ModifyTime binds at position 12, ahead of the nullable ModifyUid at 13, matching the
        // column order in createTable.
        stmt.bindLong(12, entity.getModifyTime());
 
        String ModifyUid = entity.getModifyUid();
        if (ModifyUid != null) {
            stmt.bindString(13, ModifyUid);
        }
 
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
     * Same bindings for a raw Android SQLiteStatement; any change to the DatabaseStatement version
     * must be repeated here.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Tbl_CustomFieldList entity) {
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getType());
 
        String FieldName = entity.getFieldName();
        if (FieldName != null) {
            stmt.bindString(3, FieldName);
        }
        stmt.bindLong(4, entity.getFieldType());
 
        String FieldValue = entity.getFieldValue();
        if (FieldValue != null) {
            stmt.bindString(5, FieldValue);
        }
        stmt.bindLong(6, entity.getIsRequired());
        stmt.bindLong(7, entity.getIsUsed());
        stmt.bindLong(8, entity.getIsCustom());
        stmt.bindLong(9, entity.getCanSetRequired());
        stmt.bindLong(10, entity.getCanSetUsed());
        stmt.bindLong(11, entity.getIsDelete());
        stmt.bindLong(12, entity.getModifyTime());
 
        String ModifyUid = entity.getModifyUid();
        if (ModifyUid != null) {
            stmt.bindString(13, ModifyUid);
        }
 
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
     * Reads only the key column at the start of this entity's range; with offset 0 that is column
     * 0, with offset 17 it is column 17.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Tbl_CustomFieldList readEntity(Cursor cursor, int offset) {
        // Reads each property from column offset plus ordinal into the constructor arguments; with
        // offset 0, ModifyUid is column 12 and CompID column 15, and nullable columns are checked
        // with isNull before reading.
        Tbl_CustomFieldList entity = new Tbl_CustomFieldList(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.getInt(offset + 1), // Type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // FieldName
            cursor.getInt(offset + 3), // FieldType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // FieldValue
            cursor.getInt(offset + 5), // IsRequired
            cursor.getInt(offset + 6), // IsUsed
            cursor.getInt(offset + 7), // IsCustom
            cursor.getInt(offset + 8), // CanSetRequired
            cursor.getInt(offset + 9), // CanSetUsed
            cursor.getInt(offset + 10), // IsDelete
            cursor.getLong(offset + 11), // ModifyTime
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // ModifyUid
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // CreateUid
            cursor.getLong(offset + 14), // CreateTime
            cursor.getInt(offset + 15), // CompID
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // Id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Tbl_CustomFieldList entity, int offset) {
        // Refills an existing object from the cursor, replacing every field including _id, so the
        // entity ends up matching the row exactly.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.getInt(offset + 1));
        entity.setFieldName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFieldType(cursor.getInt(offset + 3));
        entity.setFieldValue(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsRequired(cursor.getInt(offset + 5));
        entity.setIsUsed(cursor.getInt(offset + 6));
        entity.setIsCustom(cursor.getInt(offset + 7));
        entity.setCanSetRequired(cursor.getInt(offset + 8));
        entity.setCanSetUsed(cursor.getInt(offset + 9));
        entity.setIsDelete(cursor.getInt(offset + 10));
        entity.setModifyTime(cursor.getLong(offset + 11));
        entity.setModifyUid(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCreateUid(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCreateTime(cursor.getLong(offset + 14));
        entity.setCompID(cursor.getInt(offset + 15));
        entity.setId(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Tbl_CustomFieldList entity, long rowId) {
        // Stores the generated row id on the entity; without this a newly inserted object would
        // keep a null key.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Tbl_CustomFieldList entity) {
        // Returns null for a null entity instead of failing.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Tbl_CustomFieldList entity) {
        // Calls get_id on the argument directly, so a null entity is not accepted here.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Allows greenDAO to run updates on this entity and refresh its fields in place.
        return true;
    }
    
}
