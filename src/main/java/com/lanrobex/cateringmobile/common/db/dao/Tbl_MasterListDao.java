/*
 * Maps the Tbl_MasterList entity to the SQLite table TBL__MASTER_LIST for greenDAO's AbstractDao.
 * createTable and dropTable issue the table's DDL, bindValues copies an entity's fields into
 * statement parameters 1 to 16, and readKey and both readEntity overloads read cursor columns
 * offset+0 to offset+15 back into an entity. One column order is shared by four places: the
 * Property ordinals, the DDL column order, the bind indices (ordinal plus one) and the cursor
 * offsets. All four must change together. The key is a nullable Long _id; after an insert,
 * updateKeyAfterInsert writes the database row id back into the entity.
 */
package com.lanrobex.cateringmobile.common.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanrobex.cateringmobile.common.db.model.Tbl_MasterList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class Tbl_MasterListDao extends AbstractDao<Tbl_MasterList, Long> {

    /**
     * Must stay equal to the quoted table name written into the SQL of createTable and dropTable,
     * since those methods spell the name out themselves.
     */
    public static final String TABLENAME = "TBL__MASTER_LIST";

    
    /**
     * Each Property's first argument is its ordinal, which is the cursor offset used by readEntity
     * and one less than the parameter index used by bindValues. The last argument is the column
     * name in the DDL. Only _id passes true as the primary-key flag.
     */
    public static class Properties {
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property UserName = new Property(1, String.class, "UserName", false, "USER_NAME");
        public final static Property Password = new Property(2, String.class, "Password", false, "PASSWORD");
        public final static Property UserAccount = new Property(3, String.class, "UserAccount", false, "USER_ACCOUNT");
        public final static Property Mobile = new Property(4, String.class, "Mobile", false, "MOBILE");
        public final static Property Address = new Property(5, String.class, "Address", false, "ADDRESS");
        /**
         * State, IsDelete, ModifyTime, CreateTime and CompID have primitive types. Their columns
         * are declared NOT NULL and are bound without a null check.
         */
        public final static Property State = new Property(6, int.class, "State", false, "STATE");
        public final static Property RoleId = new Property(7, String.class, "RoleId", false, "ROLE_ID");
        public final static Property ShopID = new Property(8, String.class, "ShopID", false, "SHOP_ID");
        public final static Property IsDelete = new Property(9, int.class, "IsDelete", false, "IS_DELETE");
        public final static Property ModifyTime = new Property(10, long.class, "ModifyTime", false, "MODIFY_TIME");
        public final static Property ModifyUid = new Property(11, String.class, "ModifyUid", false, "MODIFY_UID");
        public final static Property CreateUid = new Property(12, String.class, "CreateUid", false, "CREATE_UID");
        public final static Property CreateTime = new Property(13, long.class, "CreateTime", false, "CREATE_TIME");
        public final static Property CompID = new Property(14, int.class, "CompID", false, "COMP_ID");
        public final static Property Id = new Property(15, String.class, "Id", false, "ID");
    }


    public Tbl_MasterListDao(DaoConfig config) {
        super(config);
    }
    
    public Tbl_MasterListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space in "IF NOT EXISTS " keeps the concatenated SQL valid. For example,
        // true produces CREATE TABLE IF NOT EXISTS "TBL__MASTER_LIST" (..., while false produces
        // CREATE TABLE "TBL__MASTER_LIST" (....
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, an insert that leaves it NULL gets a
        // new id from SQLite. That id is the row id later passed to updateKeyAfterInsert.
        db.execSQL("CREATE TABLE " + constraint + "\"TBL__MASTER_LIST\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"USER_NAME\" TEXT," + // 1: UserName
                "\"PASSWORD\" TEXT," + // 2: Password
                "\"USER_ACCOUNT\" TEXT," + // 3: UserAccount
                "\"MOBILE\" TEXT," + // 4: Mobile
                "\"ADDRESS\" TEXT," + // 5: Address
                "\"STATE\" INTEGER NOT NULL ," + // 6: State
                "\"ROLE_ID\" TEXT," + // 7: RoleId
                "\"SHOP_ID\" TEXT," + // 8: ShopID
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 9: IsDelete
                "\"MODIFY_TIME\" INTEGER NOT NULL ," + // 10: ModifyTime
                "\"MODIFY_UID\" TEXT," + // 11: ModifyUid
                "\"CREATE_UID\" TEXT," + // 12: CreateUid
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 13: CreateTime
                "\"COMP_ID\" INTEGER NOT NULL ," + // 14: CompID
                "\"ID\" TEXT);"); // 15: Id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite reports an error when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TBL__MASTER_LIST\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Tbl_MasterList entity) {
        // Null string fields are skipped rather than bound. Clearing first resets every parameter
        // to NULL so that, on a reused statement, a skipped field cannot keep the previous
        // entity's value.
        stmt.clearBindings();
 
        // A null _id leaves parameter 1 NULL, so on insert SQLite chooses the key.
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String UserName = entity.getUserName();
        if (UserName != null) {
            stmt.bindString(2, UserName);
        }
 
        String Password = entity.getPassword();
        if (Password != null) {
            stmt.bindString(3, Password);
        }
 
        String UserAccount = entity.getUserAccount();
        if (UserAccount != null) {
            stmt.bindString(4, UserAccount);
        }
 
        String Mobile = entity.getMobile();
        if (Mobile != null) {
            stmt.bindString(5, Mobile);
        }
 
        String Address = entity.getAddress();
        if (Address != null) {
            stmt.bindString(6, Address);
        }
        // Parameter index is ordinal plus one: State has ordinal 6, so it binds at 7. Primitive
        // getters are never null, which matches the NOT NULL column.
        stmt.bindLong(7, entity.getState());
 
        String RoleId = entity.getRoleId();
        if (RoleId != null) {
            stmt.bindString(8, RoleId);
        }
 
        String ShopID = entity.getShopID();
        if (ShopID != null) {
            stmt.bindString(9, ShopID);
        }
        // IsDelete (ordinal 9) binds at 10 and ModifyTime (ordinal 10) at 11, keeping the
        // ordinal-plus-one rule.
        stmt.bindLong(10, entity.getIsDelete());
        stmt.bindLong(11, entity.getModifyTime());
 
        String ModifyUid = entity.getModifyUid();
        if (ModifyUid != null) {
            stmt.bindString(12, ModifyUid);
        }
 
        String CreateUid = entity.getCreateUid();
        if (CreateUid != null) {
            stmt.bindString(13, CreateUid);
        }
        stmt.bindLong(14, entity.getCreateTime());
        stmt.bindLong(15, entity.getCompID());
 
        String Id = entity.getId();
        if (Id != null) {
            stmt.bindString(16, Id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Tbl_MasterList entity) {
        // Repeats the DatabaseStatement overload for a raw SQLiteStatement, with the same indices
        // and null handling. A column change must be made in both overloads.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String UserName = entity.getUserName();
        if (UserName != null) {
            stmt.bindString(2, UserName);
        }
 
        String Password = entity.getPassword();
        if (Password != null) {
            stmt.bindString(3, Password);
        }
 
        String UserAccount = entity.getUserAccount();
        if (UserAccount != null) {
            stmt.bindString(4, UserAccount);
        }
 
        String Mobile = entity.getMobile();
        if (Mobile != null) {
            stmt.bindString(5, Mobile);
        }
 
        String Address = entity.getAddress();
        if (Address != null) {
            stmt.bindString(6, Address);
        }
        stmt.bindLong(7, entity.getState());
 
        String RoleId = entity.getRoleId();
        if (RoleId != null) {
            stmt.bindString(8, RoleId);
        }
 
        String ShopID = entity.getShopID();
        if (ShopID != null) {
            stmt.bindString(9, ShopID);
        }
        stmt.bindLong(10, entity.getIsDelete());
        stmt.bindLong(11, entity.getModifyTime());
 
        String ModifyUid = entity.getModifyUid();
        if (ModifyUid != null) {
            stmt.bindString(12, ModifyUid);
        }
 
        String CreateUid = entity.getCreateUid();
        if (CreateUid != null) {
            stmt.bindString(13, CreateUid);
        }
        stmt.bindLong(14, entity.getCreateTime());
        stmt.bindLong(15, entity.getCompID());
 
        String Id = entity.getId();
        if (Id != null) {
            stmt.bindString(16, Id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when the _id column is NULL. The offset lets the entity's columns start
        // partway into a wider cursor row; for example, offset 4 reads the key from column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Tbl_MasterList readEntity(Cursor cursor, int offset) {
        // Arguments follow the Property ordinal order. Nullable columns are guarded by isNull so
        // that they become Java null, while NOT NULL columns are read directly into primitives.
        Tbl_MasterList entity = new Tbl_MasterList(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // UserName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Password
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // UserAccount
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Mobile
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // Address
            cursor.getInt(offset + 6), // State
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // RoleId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // ShopID
            cursor.getInt(offset + 9), // IsDelete
            cursor.getLong(offset + 10), // ModifyTime
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // ModifyUid
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // CreateUid
            cursor.getLong(offset + 13), // CreateTime
            cursor.getInt(offset + 14), // CompID
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // Id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Tbl_MasterList entity, int offset) {
        // Overwrites every field of an existing entity from the same offsets as the constructor
        // form. For example, with offset 3, ModifyTime is read from cursor column 13.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPassword(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserAccount(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMobile(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAddress(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setState(cursor.getInt(offset + 6));
        entity.setRoleId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setShopID(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIsDelete(cursor.getInt(offset + 9));
        entity.setModifyTime(cursor.getLong(offset + 10));
        entity.setModifyUid(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCreateUid(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCreateTime(cursor.getLong(offset + 13));
        entity.setCompID(cursor.getInt(offset + 14));
        entity.setId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Tbl_MasterList entity, long rowId) {
        // Stores the insert's row id as _id, so later getKey and hasKey calls see the entity as
        // keyed. For an INTEGER PRIMARY KEY column, the row id and the key are the same value.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Tbl_MasterList entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Tbl_MasterList entity) {
        // Unlike getKey, this dereferences entity without a null check.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that entities of this type may be updated by key.
        return true;
    }
    
}
