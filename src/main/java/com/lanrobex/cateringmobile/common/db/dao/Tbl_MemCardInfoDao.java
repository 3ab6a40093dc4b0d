/*
 * Maps the Tbl_MemCardInfo entity to the SQLite table TBL__MEM_CARD_INFO through greenDAO's
 * AbstractDao. createTable and dropTable issue DDL for twenty columns, bindValues writes entity
 * fields into statement parameters 1 to 20, and readKey and both readEntity overloads read columns
 * offset+0 to offset+19 back. The Property ordinals, DDL column order, bind indices (ordinal plus
 * one) and cursor offsets share one ordering, so adding, removing or reordering a column means
 * editing all of them. The nullable Long _id is the key; when it is missing at insert time, SQLite
 * assigns it and updateKeyAfterInsert copies it into the entity.
 */
package com.lanrobex.cateringmobile.common.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanrobex.cateringmobile.common.db.model.Tbl_MemCardInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class Tbl_MemCardInfoDao extends AbstractDao<Tbl_MemCardInfo, Long> {

    /**
     * Must match the quoted table name embedded in createTable and dropTable, which do not
     * reference this constant.
     */
    public static final String TABLENAME = "TBL__MEM_CARD_INFO";

    
    /**
     * The first Property argument is the ordinal used as cursor offset and bind index minus one;
     * the final argument is the DDL column name. For example, CardMoney has ordinal 13, is read
     * from offset+13 and is bound at index 14. Only _id is flagged as the primary key.
     */
    public static class Properties {
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property CardID = new Property(1, String.class, "CardID", false, "CARD_ID");
        public final static Property CardName = new Property(2, String.class, "CardName", false, "CARD_NAME");
        public final static Property LevelID = new Property(3, String.class, "LevelID", false, "LEVEL_ID");
        public final static Property ShopID = new Property(4, String.class, "ShopID", false, "SHOP_ID");
        public final static Property PassWord = new Property(5, String.class, "PassWord", false, "PASS_WORD");
        /**
         * The ten ints from Sex to IsDelete, plus CreateTime and CompID, are primitives. Their
         * columns are NOT NULL and their values are bound unconditionally.
         */
        public final static Property Sex = new Property(6, int.class, "Sex", false, "SEX");
        public final static Property BirthdayType = new Property(7, int.class, "BirthdayType", false, "BIRTHDAY_TYPE");
        public final static Property BirthdayYear = new Property(8, int.class, "BirthdayYear", false, "BIRTHDAY_YEAR");
        public final static Property BirthdayMonth = new Property(9, int.class, "BirthdayMonth", false, "BIRTHDAY_MONTH");
        public final static Property BirthdayDay = new Property(10, int.class, "BirthdayDay", false, "BIRTHDAY_DAY");
        public final static Property State = new Property(11, int.class, "State", false, "STATE");
        public final static Property PassDate = new Property(12, int.class, "PassDate", false, "PASS_DATE");
        public final static Property CardMoney = new Property(13, int.class, "CardMoney", false, "CARD_MONEY");
        public final static Property RegSource = new Property(14, int.class, "RegSource", false, "REG_SOURCE");
        public final static Property IsDelete = new Property(15, int.class, "IsDelete", false, "IS_DELETE");
        public final static Property CreateUid = new Property(16, String.class, "CreateUid", false, "CREATE_UID");
        /**
         * CreateTime is the only long among the non-key properties. It is read with getLong, while
         * the other numeric fields are read with getInt.
         */
        public final static Property CreateTime = new Property(17, long.class, "CreateTime", false, "CREATE_TIME");
        public final static Property CompID = new Property(18, int.class, "CompID", false, "COMP_ID");
        public final static Property Id = new Property(19, String.class, "Id", false, "ID");
    }


    public Tbl_MemCardInfoDao(DaoConfig config) {
        super(config);
    }
    
    public Tbl_MemCardInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Yields "IF NOT EXISTS " with its trailing space when requested, or an empty string
        // otherwise, so both forms of the CREATE TABLE text stay valid.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY AUTOINCREMENT, so leaving parameter 1 unbound on
        // insert makes SQLite allocate the key.
        db.execSQL("CREATE TABLE " + constraint + "\"TBL__MEM_CARD_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"CARD_ID\" TEXT," + // 1: CardID
                "\"CARD_NAME\" TEXT," + // 2: CardName
                "\"LEVEL_ID\" TEXT," + // 3: LevelID
                "\"SHOP_ID\" TEXT," + // 4: ShopID
                "\"PASS_WORD\" TEXT," + // 5: PassWord
                "\"SEX\" INTEGER NOT NULL ," + // 6: Sex
                "\"BIRTHDAY_TYPE\" INTEGER NOT NULL ," + // 7: BirthdayType
                "\"BIRTHDAY_YEAR\" INTEGER NOT NULL ," + // 8: BirthdayYear
                "\"BIRTHDAY_MONTH\" INTEGER NOT NULL ," + // 9: BirthdayMonth
                "\"BIRTHDAY_DAY\" INTEGER NOT NULL ," + // 10: BirthdayDay
                "\"STATE\" INTEGER NOT NULL ," + // 11: State
                "\"PASS_DATE\" INTEGER NOT NULL ," + // 12: PassDate
                "\"CARD_MONEY\" INTEGER NOT NULL ," + // 13: CardMoney
                "\"REG_SOURCE\" INTEGER NOT NULL ," + // 14: RegSource
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 15: IsDelete
                "\"CREATE_UID\" TEXT," + // 16: CreateUid
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 17: CreateTime
                "\"COMP_ID\" INTEGER NOT NULL ," + // 18: CompID
                "\"ID\" TEXT);"); // 19: Id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The IF EXISTS form lets callers drop the table without first checking that it exists.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TBL__MEM_CARD_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Tbl_MemCardInfo entity) {
        // String fields that are null are skipped rather than bound to NULL. Clearing resets all
        // twenty parameters first, so a reused statement cannot carry strings over from the
        // previously bound entity.
        stmt.clearBindings();
 
        // When _id is null, parameter 1 stays NULL and SQLite chooses the key on insert.
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String CardID = entity.getCardID();
        if (CardID != null) {
            stmt.bindString(2, CardID);
        }
 
        String CardName = entity.getCardName();
        if (CardName != null) {
            stmt.bindString(3, CardName);
        }
 
        String LevelID = entity.getLevelID();
        if (LevelID != null) {
            stmt.bindString(4, LevelID);
        }
 
        String ShopID = entity.getShopID();
        if (ShopID != null) {
            stmt.bindString(5, ShopID);
        }
 
        // PassWord sits at ordinal 5 and binds at 6. It is the last nullable string before the run
        // of primitive columns.
        String PassWord = entity.getPassWord();
        if (PassWord != null) {
            stmt.bindString(6, PassWord);
        }
        // Ten primitive ints bind in order at indices 7 to 16, each being its ordinal plus one.
        // For example, BirthdayMonth (ordinal 9) binds at 10.
        stmt.bindLong(7, entity.getSex());
        stmt.bindLong(8, entity.getBirthdayType());
        stmt.bindLong(9, entity.getBirthdayYear());
        stmt.bindLong(10, entity.getBirthdayMonth());
        stmt.bindLong(11, entity.getBirthdayDay());
        stmt.bindLong(12, entity.getState());
        stmt.bindLong(13, entity.getPassDate());
        stmt.bindLong(14, entity.getCardMoney());
        stmt.bindLong(15, entity.getRegSource());
        stmt.bindLong(16, entity.getIsDelete());
 
        String CreateUid = entity.getCreateUid();
        if (CreateUid != null) {
            stmt.bindString(17, CreateUid);
        }
        // CreateTime (ordinal 17) and CompID (ordinal 18) bind at 18 and 19, and the nullable Id
        // string takes the last index, 20.
        stmt.bindLong(18, entity.getCreateTime());
        stmt.bindLong(19, entity.getCompID());
 
        String Id = entity.getId();
        if (Id != null) {
            stmt.bindString(20, Id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Tbl_MemCardInfo entity) {
        // Same mapping as the DatabaseStatement overload, written against a raw SQLiteStatement.
        // Column changes must be mirrored in both bodies.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String CardID = entity.getCardID();
        if (CardID != null) {
            stmt.bindString(2, CardID);
        }
 
        String CardName = entity.getCardName();
        if (CardName != null) {
            stmt.bindString(3, CardName);
        }
 
        String LevelID = entity.getLevelID();
        if (LevelID != null) {
            stmt.bindString(4, LevelID);
        }
 
        String ShopID = entity.getShopID();
        if (ShopID != null) {
            stmt.bindString(5, ShopID);
        }
 
        String PassWord = entity.getPassWord();
        if (PassWord != null) {
            stmt.bindString(6, PassWord);
        }
        // Identical index run to the other overload: Sex at 7 through IsDelete at 16.
        stmt.bindLong(7, entity.getSex());
        stmt.bindLong(8, entity.getBirthdayType());
        stmt.bindLong(9, entity.getBirthdayYear());
        stmt.bindLong(10, entity.getBirthdayMonth());
        stmt.bindLong(11, entity.getBirthdayDay());
        stmt.bindLong(12, entity.getState());
        stmt.bindLong(13, entity.getPassDate());
        stmt.bindLong(14, entity.getCardMoney());
        stmt.bindLong(15, entity.getRegSource());
        stmt.bindLong(16, entity.getIsDelete());
 
        String CreateUid = entity.getCreateUid();
        if (CreateUid != null) {
            stmt.bindString(17, CreateUid);
        }
        stmt.bindLong(18, entity.getCreateTime());
        stmt.bindLong(19, entity.getCompID());
 
        String Id = entity.getId();
        if (Id != null) {
            stmt.bindString(20, Id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at the given offset and returns null when it is NULL. A
        // nonzero offset is used when this entity's columns do not start at column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Tbl_MemCardInfo readEntity(Cursor cursor, int offset) {
        // Constructor arguments are read in ordinal order. String columns and _id pass through
        // isNull to produce Java null, while the NOT NULL primitive columns are read directly.
        Tbl_MemCardInfo entity = new Tbl_MemCardInfo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // CardID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // CardName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // LevelID
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ShopID
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // PassWord
            cursor.getInt(offset + 6), // Sex
            cursor.getInt(offset + 7), // BirthdayType
            cursor.getInt(offset + 8), // BirthdayYear
            cursor.getInt(offset + 9), // BirthdayMonth
            cursor.getInt(offset + 10), // BirthdayDay
            cursor.getInt(offset + 11), // State
            cursor.getInt(offset + 12), // PassDate
            cursor.getInt(offset + 13), // CardMoney
            cursor.getInt(offset + 14), // RegSource
            cursor.getInt(offset + 15), // IsDelete
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // CreateUid
            cursor.getLong(offset + 17), // CreateTime
            cursor.getInt(offset + 18), // CompID
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19) // Id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Tbl_MemCardInfo entity, int offset) {
        // Refreshes an existing instance in place with the same offsets as the constructor form.
        // For example, with offset 2, CompID comes from cursor column 20.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCardID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCardName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLevelID(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setShopID(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPassWord(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSex(cursor.getInt(offset + 6));
        entity.setBirthdayType(cursor.getInt(offset + 7));
        entity.setBirthdayYear(cursor.getInt(offset + 8));
        entity.setBirthdayMonth(cursor.getInt(offset + 9));
        entity.setBirthdayDay(cursor.getInt(offset + 10));
        entity.setState(cursor.getInt(offset + 11));
        entity.setPassDate(cursor.getInt(offset + 12));
        entity.setCardMoney(cursor.getInt(offset + 13));
        entity.setRegSource(cursor.getInt(offset + 14));
        entity.setIsDelete(cursor.getInt(offset + 15));
        entity.setCreateUid(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setCreateTime(cursor.getLong(offset + 17));
        entity.setCompID(cursor.getInt(offset + 18));
        entity.setId(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Tbl_MemCardInfo entity, long rowId) {
        // Copies the row id returned by the insert into _id, so getKey and hasKey reflect the
        // stored row. For an INTEGER PRIMARY KEY column, row id and key are equal.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Tbl_MemCardInfo entity) {
        // A null entity returns null instead of throwing.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Tbl_MemCardInfo entity) {
        // Calls get_id on entity directly, so, unlike getKey, it has no null branch for the entity
        // itself.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows the base class to update these entities by key.
        return true;
    }
    
}
