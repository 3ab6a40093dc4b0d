/*
 * Maps shop entities to and from rows of the TBL__SHOP_LIST SQLite table for greenDAO's
 * AbstractDao. createTable and dropTable manage the schema, bindValues fills insert and update
 * statements, and readKey and readEntity rebuild entities from cursor rows. Property ordinal n,
 * createTable column n, bind index n+1 and cursor column offset+n all refer to the same field. The
 * key is a nullable Long _id on an AUTOINCREMENT column: an entity inserted with a null _id gets a
 * rowid from SQLite, and updateKeyAfterInsert copies that rowid back into the entity.
 */
package com.lanrobex.cateringmobile.common.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanrobex.cateringmobile.common.db.model.Tbl_ShopList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TBL__SHOP_LIST".
*/
public class Tbl_ShopListDao extends AbstractDao<Tbl_ShopList, Long> {

    /**
     * Must match the quoted table name written directly into the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "TBL__SHOP_LIST";

    /**
     * Properties of entity Tbl_ShopList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Uses the Long wrapper rather than long so the key can be null before the row is
         * inserted. Its column is the INTEGER PRIMARY KEY, so it holds the SQLite rowid.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property ShopName = new Property(1, String.class, "ShopName", false, "SHOP_NAME");
        public final static Property Address = new Property(2, String.class, "Address", false, "ADDRESS");
        /**
         * Primitive double, so the column is NOT NULL and is read without an isNull check.
         */
        public final static Property Lng = new Property(3, double.class, "Lng", false, "LNG");
        public final static Property Lat = new Property(4, double.class, "Lat", false, "LAT");
        public final static Property LinkMan = new Property(5, String.class, "LinkMan", false, "LINK_MAN");
        public final static Property LinkMobile = new Property(6, String.class, "LinkMobile", false, "LINK_MOBILE");
        public final static Property MessageNumber = new Property(7, int.class, "MessageNumber", false, "MESSAGE_NUMBER");
        public final static Property IsMasterShop = new Property(8, int.class, "IsMasterShop", false, "IS_MASTER_SHOP");
        /**
         * Stored as a plain int with no boolean conversion, so whatever number is set is written
         * and read back unchanged.
         */
        public final static Property IsDelete = new Property(9, int.class, "IsDelete", false, "IS_DELETE");
        public final static Property ModifyTime = new Property(10, long.class, "ModifyTime", false, "MODIFY_TIME");
        public final static Property ModifyUid = new Property(11, String.class, "ModifyUid", false, "MODIFY_UID");
        public final static Property CreateUid = new Property(12, String.class, "CreateUid", false, "CREATE_UID");
        public final static Property CreateTime = new Property(13, long.class, "CreateTime", false, "CREATE_TIME");
        public final static Property CompID = new Property(14, int.class, "CompID", false, "COMP_ID");
        /**
         * An ordinary nullable TEXT column at ordinal 15. It is not the key; _id is.
         */
        public final static Property Id = new Property(15, String.class, "Id", false, "ID");
    }


    public Tbl_ShopListDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This constructor also gives the base class the DaoSession; the one-argument constructor does
     * not.
     */
    public Tbl_ShopListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes creating the table a no-op when it is already present.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite assign a rowid above the largest it has ever used in this
        // table. If rows 1 to 7 were inserted and row 7 was deleted, the next insert still gets 8.
        db.execSQL("CREATE TABLE " + constraint + "\"TBL__SHOP_LIST\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"SHOP_NAME\" TEXT," + // 1: ShopName
                "\"ADDRESS\" TEXT," + // 2: Address
                "\"LNG\" REAL NOT NULL ," + // 3: Lng
                "\"LAT\" REAL NOT NULL ," + // 4: Lat
                "\"LINK_MAN\" TEXT," + // 5: LinkMan
                "\"LINK_MOBILE\" TEXT," + // 6: LinkMobile
                "\"MESSAGE_NUMBER\" INTEGER NOT NULL ," + // 7: MessageNumber
                "\"IS_MASTER_SHOP\" INTEGER NOT NULL ," + // 8: IsMasterShop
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
        // ifExists turns dropping a table that is not there into a no-op rather than an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TBL__SHOP_LIST\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Tbl_ShopList entity) {
        // Null fields are skipped rather than bound, so clearing first stops a reused statement
        // from carrying over the previous entity's values.
        stmt.clearBindings();
 
        // A null _id leaves index 1 unbound, so it is inserted as NULL and SQLite chooses the
        // rowid for the INTEGER PRIMARY KEY.
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String ShopName = entity.getShopName();
        if (ShopName != null) {
            stmt.bindString(2, ShopName);
        }
 
        String Address = entity.getAddress();
        if (Address != null) {
            stmt.bindString(3, Address);
        }
        // Primitive values cannot be null, so they are always bound.
        stmt.bindDouble(4, entity.getLng());
        stmt.bindDouble(5, entity.getLat());
 
        String LinkMan = entity.getLinkMan();
        if (LinkMan != null) {
            stmt.bindString(6, LinkMan);
        }
 
        String LinkMobile = entity.getLinkMobile();
        if (LinkMobile != null) {
            stmt.bindString(7, LinkMobile);
        }
        // The int values widen to long for binding; the timestamps at indexes 11 and 14 are
        // already long.
        stmt.bindLong(8, entity.getMessageNumber());
        stmt.bindLong(9, entity.getIsMasterShop());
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

    /**
     * Same mapping as the DatabaseStatement overload, for Android's SQLiteStatement. Any change to
     * one must be made to both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Tbl_ShopList entity) {
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String ShopName = entity.getShopName();
        if (ShopName != null) {
            stmt.bindString(2, ShopName);
        }
 
        String Address = entity.getAddress();
        if (Address != null) {
            stmt.bindString(3, Address);
        }
        stmt.bindDouble(4, entity.getLng());
        stmt.bindDouble(5, entity.getLat());
 
        String LinkMan = entity.getLinkMan();
        if (LinkMan != null) {
            stmt.bindString(6, LinkMan);
        }
 
        String LinkMobile = entity.getLinkMobile();
        if (LinkMobile != null) {
            stmt.bindString(7, LinkMobile);
        }
        stmt.bindLong(8, entity.getMessageNumber());
        stmt.bindLong(9, entity.getIsMasterShop());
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

    /**
     * offset is where this entity's columns start in the cursor row. A NULL key column gives null,
     * not 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Tbl_ShopList readEntity(Cursor cursor, int offset) {
        // The arguments follow the entity constructor's parameter order, which must match the
        // ordinals in Properties.
        Tbl_ShopList entity = new Tbl_ShopList( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ShopName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Address
            cursor.getDouble(offset + 3), // Lng
            cursor.getDouble(offset + 4), // Lat
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // LinkMan
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // LinkMobile
            cursor.getInt(offset + 7), // MessageNumber
            cursor.getInt(offset + 8), // IsMasterShop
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
     
    @Override
    public void readEntity(Cursor cursor, Tbl_ShopList entity, int offset) {
        // Refills an existing entity column by column, mirroring the constructor-based readEntity.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setShopName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAddress(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLng(cursor.getDouble(offset + 3));
        entity.setLat(cursor.getDouble(offset + 4));
        entity.setLinkMan(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLinkMobile(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMessageNumber(cursor.getInt(offset + 7));
        entity.setIsMasterShop(cursor.getInt(offset + 8));
        entity.setIsDelete(cursor.getInt(offset + 9));
        entity.setModifyTime(cursor.getLong(offset + 10));
        entity.setModifyUid(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCreateUid(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCreateTime(cursor.getLong(offset + 13));
        entity.setCompID(cursor.getInt(offset + 14));
        entity.setId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
     }
    
    /**
     * Writes the rowid that SQLite assigned into the entity and returns it as the key. For
     * example, rowId 8 sets _id to 8, so later updates and deletes on the same entity find the
     * row.
     */
    @Override
    protected final Long updateKeyAfterInsert(Tbl_ShopList entity, long rowId) {
        entity.set_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Tbl_ShopList entity) {
        // A null entity yields null; a not-yet-inserted entity also yields null because its _id is
        // unset.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Tbl_ShopList entity) {
        // Dereferences entity without a null check, so a null argument throws
        // NullPointerException.
        return entity.get_id() != null;
    }

    /**
     * Returning true tells the base class that entities are mutable, as updateKeyAfterInsert needs
     * in order to set _id and as the setter-based readEntity needs to refill an entity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
