/*
 * Maps Tbl_LunchboxList objects to rows of the SQLite table TBL__LUNCHBOX_LIST through greenDAO's
 * AbstractDao, with the 51 columns keyed by an auto-incremented _id. Properties gives each column
 * a 0-based ordinal, and createTable declares the columns in that same order. The two bindValues
 * methods write an entity's fields into insert or update statements at 1-based index ordinal + 1.
 * The readKey and readEntity methods read them back from a Cursor at offset + ordinal. These four
 * sequences must stay aligned, so adding, removing or reordering a column means changing
 * Properties, the CREATE TABLE text, both bindValues bodies and both readEntity methods together.
 * After an insert, updateKeyAfterInsert stores the new row id in the entity.
 */
package com.lanrobex.cateringmobile.common.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanrobex.cateringmobile.common.db.model.Tbl_LunchboxList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TBL__LUNCHBOX_LIST".
 */
public class Tbl_LunchboxListDao extends AbstractDao<Tbl_LunchboxList, Long> {

    /**
     * Name of the backing table. createTable and dropTable repeat this literal instead of
     * referencing the constant, so a rename has to touch all three places.
     */
    public static final String TABLENAME = "TBL__LUNCHBOX_LIST";

    /**
     * Properties of entity Tbl_LunchboxList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes the ordinal, Java type, property name, primary-key flag and SQL
         * column name. Only this entry has the flag set to true, which makes _id the key that
         * getKey, hasKey and readKey work with.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        /**
         * Properties declared with String.class map to nullable TEXT columns and are bound only
         * when non-null. Properties declared with a primitive class map to NOT NULL columns and
         * are always bound.
         */
        public final static Property GoodsCode = new Property(1, String.class, "GoodsCode", false, "GOODS_CODE");
        public final static Property GoodsName = new Property(2, String.class, "GoodsName", false, "GOODS_NAME");
        public final static Property NameCode = new Property(3, String.class, "NameCode", false, "NAME_CODE");
        public final static Property GoodsClass = new Property(4, String.class, "GoodsClass", false, "GOODS_CLASS");
        public final static Property ParentGoodsClassID = new Property(5, String.class, "ParentGoodsClassID", false, "PARENT_GOODS_CLASS_ID");
        /**
         * A primitive int type here matches the INTEGER NOT NULL column. readEntity reads it
         * without an isNull check.
         */
        public final static Property GoodsType = new Property(6, int.class, "GoodsType", false, "GOODS_TYPE");
        public final static Property Price = new Property(7, double.class, "Price", false, "PRICE");
        public final static Property XPrice = new Property(8, double.class, "XPrice", false, "XPRICE");
        public final static Property Images = new Property(9, String.class, "Images", false, "IMAGES");
        public final static Property IsPoint = new Property(10, int.class, "IsPoint", false, "IS_POINT");
        public final static Property PointType = new Property(11, double.class, "PointType", false, "POINT_TYPE");
        public final static Property MinDiscount = new Property(12, double.class, "MinDiscount", false, "MIN_DISCOUNT");
        public final static Property IsDiscount = new Property(13, int.class, "IsDiscount", false, "IS_DISCOUNT");
        public final static Property Remark = new Property(14, String.class, "Remark", false, "REMARK");
        public final static Property IsGift = new Property(15, int.class, "IsGift", false, "IS_GIFT");
        public final static Property IsGiveCountCard = new Property(16, int.class, "IsGiveCountCard", false, "IS_GIVE_COUNT_CARD");
        public final static Property ExchangePoint = new Property(17, double.class, "ExchangePoint", false, "EXCHANGE_POINT");
        public final static Property MeasureUnit = new Property(18, String.class, "MeasureUnit", false, "MEASURE_UNIT");
        public final static Property Specials = new Property(19, double.class, "Specials", false, "SPECIALS");
        public final static Property IsShelf = new Property(20, int.class, "IsShelf", false, "IS_SHELF");
        public final static Property ShopID = new Property(21, String.class, "ShopID", false, "SHOP_ID");
        public final static Property IsWeighable = new Property(22, int.class, "IsWeighable", false, "IS_WEIGHABLE");
        public final static Property SpecsType = new Property(23, int.class, "SpecsType", false, "SPECS_TYPE");
        public final static Property SpecsName = new Property(24, String.class, "SpecsName", false, "SPECS_NAME");
        public final static Property SpecsID = new Property(25, String.class, "SpecsID", false, "SPECS_ID");
        public final static Property SpecsList = new Property(26, String.class, "SpecsList", false, "SPECS_LIST");
        public final static Property IsDelete = new Property(27, int.class, "IsDelete", false, "IS_DELETE");
        public final static Property CreateUid = new Property(28, String.class, "CreateUid", false, "CREATE_UID");
        public final static Property CreateTime = new Property(29, long.class, "CreateTime", false, "CREATE_TIME");
        public final static Property CompID = new Property(30, int.class, "CompID", false, "COMP_ID");
        /**
         * This String column ID is separate from the _id key at ordinal 0. It is bound at index 32
         * and is never used to locate rows.
         */
        public final static Property Id = new Property(31, String.class, "Id", false, "ID");
        public final static Property PassDate = new Property(32, long.class, "PassDate", false, "PASS_DATE");
        public final static Property BatchCode = new Property(33, String.class, "BatchCode", false, "BATCH_CODE");
        public final static Property StockNum = new Property(34, double.class, "StockNum", false, "STOCK_NUM");
        public final static Property TotalNum = new Property(35, double.class, "TotalNum", false, "TOTAL_NUM");
        public final static Property IsBeOverdue = new Property(36, int.class, "IsBeOverdue", false, "IS_BE_OVERDUE");
        public final static Property MemberCountCardID = new Property(37, String.class, "MemberCountCardID", false, "MEMBER_COUNT_CARD_ID");
        public final static Property Sort = new Property(38, int.class, "Sort", false, "SORT");
        public final static Property IsLimit = new Property(39, int.class, "IsLimit", false, "IS_LIMIT");
        public final static Property StartTime = new Property(40, String.class, "StartTime", false, "START_TIME");
        public final static Property EndTime = new Property(41, String.class, "EndTime", false, "END_TIME");
        public final static Property OriginalMoney = new Property(42, String.class, "OriginalMoney", false, "ORIGINAL_MONEY");
        public final static Property ReservationOrderID = new Property(43, String.class, "ReservationOrderID", false, "RESERVATION_ORDER_ID");
        public final static Property StaffId = new Property(44, String.class, "StaffId", false, "STAFF_ID");
        public final static Property CardId = new Property(45, String.class, "CardId", false, "CARD_ID");
        public final static Property IsEnableGoodsFlavor = new Property(46, int.class, "IsEnableGoodsFlavor", false, "IS_ENABLE_GOODS_FLAVOR");
        /**
         * The property name string here starts lower-case, unlike the constant's name. Queries
         * built from this constant still use the column name START_PRICE.
         */
        public final static Property StartPrice = new Property(47, double.class, "startPrice", false, "START_PRICE");
        public final static Property StartSpecials = new Property(48, double.class, "startSpecials", false, "START_SPECIALS");
        public final static Property IsPrecisionSearch = new Property(49, int.class, "isPrecisionSearch", false, "IS_PRECISION_SEARCH");
        /**
         * Ordinal 50 is the last one, giving 51 columns. It is bound at statement index 51 and
         * read at cursor position offset + 50.
         */
        public final static Property IsStockNum = new Property(50, int.class, "IsStockNum", false, "IS_STOCK_NUM");
    }


    /**
     * Creates the DAO from greenDAO's table configuration alone, without a session.
     */
    public Tbl_LunchboxListDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the other constructor, but also passes the owning DaoSession to AbstractDao.
     */
    public Tbl_LunchboxListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing. With false, SQLite raises an error
        // if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in Properties ordinal order, and the trailing comments give each
        // ordinal. _id is INTEGER PRIMARY KEY AUTOINCREMENT, so it is the SQLite row id and gets a
        // fresh value when inserted as NULL. Primitive-backed columns are NOT NULL; String-backed
        // ones are plain TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"TBL__LUNCHBOX_LIST\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"GOODS_CODE\" TEXT," + // 1: GoodsCode
                "\"GOODS_NAME\" TEXT," + // 2: GoodsName
                "\"NAME_CODE\" TEXT," + // 3: NameCode
                "\"GOODS_CLASS\" TEXT," + // 4: GoodsClass
                "\"PARENT_GOODS_CLASS_ID\" TEXT," + // 5: ParentGoodsClassID
                "\"GOODS_TYPE\" INTEGER NOT NULL ," + // 6: GoodsType
                "\"PRICE\" REAL NOT NULL ," + // 7: Price
                "\"XPRICE\" REAL NOT NULL ," + // 8: XPrice
                "\"IMAGES\" TEXT," + // 9: Images
                "\"IS_POINT\" INTEGER NOT NULL ," + // 10: IsPoint
                "\"POINT_TYPE\" REAL NOT NULL ," + // 11: PointType
                "\"MIN_DISCOUNT\" REAL NOT NULL ," + // 12: MinDiscount
                "\"IS_DISCOUNT\" INTEGER NOT NULL ," + // 13: IsDiscount
                "\"REMARK\" TEXT," + // 14: Remark
                "\"IS_GIFT\" INTEGER NOT NULL ," + // 15: IsGift
                "\"IS_GIVE_COUNT_CARD\" INTEGER NOT NULL ," + // 16: IsGiveCountCard
                "\"EXCHANGE_POINT\" REAL NOT NULL ," + // 17: ExchangePoint
                "\"MEASURE_UNIT\" TEXT," + // 18: MeasureUnit
                "\"SPECIALS\" REAL NOT NULL ," + // 19: Specials
                "\"IS_SHELF\" INTEGER NOT NULL ," + // 20: IsShelf
                "\"SHOP_ID\" TEXT," + // 21: ShopID
                "\"IS_WEIGHABLE\" INTEGER NOT NULL ," + // 22: IsWeighable
                "\"SPECS_TYPE\" INTEGER NOT NULL ," + // 23: SpecsType
                "\"SPECS_NAME\" TEXT," + // 24: SpecsName
                "\"SPECS_ID\" TEXT," + // 25: SpecsID
                "\"SPECS_LIST\" TEXT," + // 26: SpecsList
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 27: IsDelete
                "\"CREATE_UID\" TEXT," + // 28: CreateUid
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 29: CreateTime
                "\"COMP_ID\" INTEGER NOT NULL ," + // 30: CompID
                "\"ID\" TEXT," + // 31: Id
                "\"PASS_DATE\" INTEGER NOT NULL ," + // 32: PassDate
                "\"BATCH_CODE\" TEXT," + // 33: BatchCode
                "\"STOCK_NUM\" REAL NOT NULL ," + // 34: StockNum
                "\"TOTAL_NUM\" REAL NOT NULL ," + // 35: TotalNum
                "\"IS_BE_OVERDUE\" INTEGER NOT NULL ," + // 36: IsBeOverdue
                "\"MEMBER_COUNT_CARD_ID\" TEXT," + // 37: MemberCountCardID
                "\"SORT\" INTEGER NOT NULL ," + // 38: Sort
                "\"IS_LIMIT\" INTEGER NOT NULL ," + // 39: IsLimit
                "\"START_TIME\" TEXT," + // 40: StartTime
                "\"END_TIME\" TEXT," + // 41: EndTime
                "\"ORIGINAL_MONEY\" TEXT," + // 42: OriginalMoney
                "\"RESERVATION_ORDER_ID\" TEXT," + // 43: ReservationOrderID
                "\"STAFF_ID\" TEXT," + // 44: StaffId
                "\"CARD_ID\" TEXT," + // 45: CardId
                "\"IS_ENABLE_GOODS_FLAVOR\" INTEGER NOT NULL ," + // 46: IsEnableGoodsFlavor
                "\"START_PRICE\" REAL NOT NULL ," + // 47: startPrice
                "\"START_SPECIALS\" REAL NOT NULL ," + // 48: startSpecials
                "\"IS_PRECISION_SEARCH\" INTEGER NOT NULL ," + // 49: isPrecisionSearch
                "\"IS_STOCK_NUM\" INTEGER NOT NULL );"); // 50: IsStockNum
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, ifExists true yields DROP TABLE IF EXISTS "TBL__LUNCHBOX_LIST", which
        // succeeds even when the table is absent. ifExists false yields DROP TABLE
        // "TBL__LUNCHBOX_LIST", which fails in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TBL__LUNCHBOX_LIST\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared insert or update statement from the entity. Each field goes to index
     * ordinal + 1 because statement parameters are 1-based while Property ordinals are 0-based;
     * for example, GoodsCode with ordinal 1 binds at 2.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Tbl_LunchboxList entity) {
        // Statements can be reused for many entities. Clearing first means any parameter skipped
        // below because its field is null becomes SQL NULL, instead of keeping the previous
        // entity's value.
        stmt.clearBindings();
 
        // A null _id is left unbound, so it inserts as NULL. Because the column is INTEGER PRIMARY
        // KEY AUTOINCREMENT, SQLite then assigns a new row id, which updateKeyAfterInsert copies
        // back.
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String GoodsCode = entity.getGoodsCode();
        if (GoodsCode != null) {
            stmt.bindString(2, GoodsCode);
        }
 
        String GoodsName = entity.getGoodsName();
        if (GoodsName != null) {
            stmt.bindString(3, GoodsName);
        }
 
        String NameCode = entity.getNameCode();
        if (NameCode != null) {
            stmt.bindString(4, NameCode);
        }
 
        String GoodsClass = entity.getGoodsClass();
        if (GoodsClass != null) {
            stmt.bindString(5, GoodsClass);
        }
 
        String ParentGoodsClassID = entity.getParentGoodsClassID();
        if (ParentGoodsClassID != null) {
            stmt.bindString(6, ParentGoodsClassID);
        }
        // Primitive getters are bound unconditionally. int values widen to long for bindLong, and
        // double columns use bindDouble.
        stmt.bindLong(7, entity.getGoodsType());
        stmt.bindDouble(8, entity.getPrice());
        stmt.bindDouble(9, entity.getXPrice());
 
        String Images = entity.getImages();
        if (Images != null) {
            stmt.bindString(10, Images);
        }
        stmt.bindLong(11, entity.getIsPoint());
        stmt.bindDouble(12, entity.getPointType());
        stmt.bindDouble(13, entity.getMinDiscount());
        stmt.bindLong(14, entity.getIsDiscount());
 
        String Remark = entity.getRemark();
        if (Remark != null) {
            stmt.bindString(15, Remark);
        }
        stmt.bindLong(16, entity.getIsGift());
        stmt.bindLong(17, entity.getIsGiveCountCard());
        stmt.bindDouble(18, entity.getExchangePoint());
 
        String MeasureUnit = entity.getMeasureUnit();
        if (MeasureUnit != null) {
            stmt.bindString(19, MeasureUnit);
        }
        stmt.bindDouble(20, entity.getSpecials());
        stmt.bindLong(21, entity.getIsShelf());
 
        String ShopID = entity.getShopID();
        if (ShopID != null) {
            stmt.bindString(22, ShopID);
        }
        stmt.bindLong(23, entity.getIsWeighable());
        stmt.bindLong(24, entity.getSpecsType());
 
        String SpecsName = entity.getSpecsName();
        if (SpecsName != null) {
            stmt.bindString(25, SpecsName);
        }
 
        String SpecsID = entity.getSpecsID();
        if (SpecsID != null) {
            stmt.bindString(26, SpecsID);
        }
 
        String SpecsList = entity.getSpecsList();
        if (SpecsList != null) {
            stmt.bindString(27, SpecsList);
        }
        stmt.bindLong(28, entity.getIsDelete());
 
        String CreateUid = entity.getCreateUid();
        if (CreateUid != null) {
            stmt.bindString(29, CreateUid);
        }
        // CreateTime is a long getter bound into an INTEGER NOT NULL column at index 30 (ordinal
        // 29).
        stmt.bindLong(30, entity.getCreateTime());
        stmt.bindLong(31, entity.getCompID());
 
        // This String Id goes to index 32 and is unrelated to the row key bound at index 1.
        String Id = entity.getId();
        if (Id != null) {
            stmt.bindString(32, Id);
        }
        stmt.bindLong(33, entity.getPassDate());
 
        String BatchCode = entity.getBatchCode();
        if (BatchCode != null) {
            stmt.bindString(34, BatchCode);
        }
        // StockNum and TotalNum, ordinals 34 and 35, are bound as doubles into REAL NOT NULL
        // columns.
        stmt.bindDouble(35, entity.getStockNum());
        stmt.bindDouble(36, entity.getTotalNum());
        stmt.bindLong(37, entity.getIsBeOverdue());
 
        String MemberCountCardID = entity.getMemberCountCardID();
        if (MemberCountCardID != null) {
            stmt.bindString(38, MemberCountCardID);
        }
        stmt.bindLong(39, entity.getSort());
        stmt.bindLong(40, entity.getIsLimit());
 
        String StartTime = entity.getStartTime();
        if (StartTime != null) {
            stmt.bindString(41, StartTime);
        }
 
        String EndTime = entity.getEndTime();
        if (EndTime != null) {
            stmt.bindString(42, EndTime);
        }
 
        String OriginalMoney = entity.getOriginalMoney();
        if (OriginalMoney != null) {
            stmt.bindString(43, OriginalMoney);
        }
 
        String ReservationOrderID = entity.getReservationOrderID();
        if (ReservationOrderID != null) {
            stmt.bindString(44, ReservationOrderID);
        }
 
        String StaffId = entity.getStaffId();
        if (StaffId != null) {
            stmt.bindString(45, StaffId);
        }
 
        String CardId = entity.getCardId();
        if (CardId != null) {
            stmt.bindString(46, CardId);
        }
        stmt.bindLong(47, entity.getIsEnableGoodsFlavor());
        stmt.bindDouble(48, entity.getStartPrice());
        stmt.bindDouble(49, entity.getStartSpecials());
        stmt.bindLong(50, entity.getIsPrecisionSearch());
        // Index 51 is the last placeholder and matches ordinal 50. A statement with fewer
        // parameters would reject this bind.
        stmt.bindLong(51, entity.getIsStockNum());
    }

    /**
     * The same mapping as the DatabaseStatement overload, written against the platform
     * SQLiteStatement type. Any column change must be made identically in both bodies, or one path
     * will write shifted or wrong columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Tbl_LunchboxList entity) {
        // Resets earlier bindings so null String fields skipped below end up as SQL NULL, as in
        // the other overload.
        stmt.clearBindings();
 
        // Leaving a null key unbound lets SQLite choose the row id on insert.
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String GoodsCode = entity.getGoodsCode();
        if (GoodsCode != null) {
            stmt.bindString(2, GoodsCode);
        }
 
        String GoodsName = entity.getGoodsName();
        if (GoodsName != null) {
            stmt.bindString(3, GoodsName);
        }
 
        String NameCode = entity.getNameCode();
        if (NameCode != null) {
            stmt.bindString(4, NameCode);
        }
 
        String GoodsClass = entity.getGoodsClass();
        if (GoodsClass != null) {
            stmt.bindString(5, GoodsClass);
        }
 
        String ParentGoodsClassID = entity.getParentGoodsClassID();
        if (ParentGoodsClassID != null) {
            stmt.bindString(6, ParentGoodsClassID);
        }
        // Primitive fields are bound with no null check, since their columns are NOT NULL.
        stmt.bindLong(7, entity.getGoodsType());
        stmt.bindDouble(8, entity.getPrice());
        stmt.bindDouble(9, entity.getXPrice());
 
        String Images = entity.getImages();
        if (Images != null) {
            stmt.bindString(10, Images);
        }
        stmt.bindLong(11, entity.getIsPoint());
        stmt.bindDouble(12, entity.getPointType());
        stmt.bindDouble(13, entity.getMinDiscount());
        stmt.bindLong(14, entity.getIsDiscount());
 
        String Remark = entity.getRemark();
        if (Remark != null) {
            stmt.bindString(15, Remark);
        }
        stmt.bindLong(16, entity.getIsGift());
        stmt.bindLong(17, entity.getIsGiveCountCard());
        stmt.bindDouble(18, entity.getExchangePoint());
 
        String MeasureUnit = entity.getMeasureUnit();
        if (MeasureUnit != null) {
            stmt.bindString(19, MeasureUnit);
        }
        stmt.bindDouble(20, entity.getSpecials());
        stmt.bindLong(21, entity.getIsShelf());
 
        String ShopID = entity.getShopID();
        if (ShopID != null) {
            stmt.bindString(22, ShopID);
        }
        stmt.bindLong(23, entity.getIsWeighable());
        stmt.bindLong(24, entity.getSpecsType());
 
        String SpecsName = entity.getSpecsName();
        if (SpecsName != null) {
            stmt.bindString(25, SpecsName);
        }
 
        String SpecsID = entity.getSpecsID();
        if (SpecsID != null) {
            stmt.bindString(26, SpecsID);
        }
 
        String SpecsList = entity.getSpecsList();
        if (SpecsList != null) {
            stmt.bindString(27, SpecsList);
        }
        stmt.bindLong(28, entity.getIsDelete());
 
        String CreateUid = entity.getCreateUid();
        if (CreateUid != null) {
            stmt.bindString(29, CreateUid);
        }
        stmt.bindLong(30, entity.getCreateTime());
        stmt.bindLong(31, entity.getCompID());
 
        String Id = entity.getId();
        if (Id != null) {
            stmt.bindString(32, Id);
        }
        stmt.bindLong(33, entity.getPassDate());
 
        String BatchCode = entity.getBatchCode();
        if (BatchCode != null) {
            stmt.bindString(34, BatchCode);
        }
        stmt.bindDouble(35, entity.getStockNum());
        stmt.bindDouble(36, entity.getTotalNum());
        stmt.bindLong(37, entity.getIsBeOverdue());
 
        String MemberCountCardID = entity.getMemberCountCardID();
        if (MemberCountCardID != null) {
            stmt.bindString(38, MemberCountCardID);
        }
        stmt.bindLong(39, entity.getSort());
        stmt.bindLong(40, entity.getIsLimit());
 
        String StartTime = entity.getStartTime();
        if (StartTime != null) {
            stmt.bindString(41, StartTime);
        }
 
        String EndTime = entity.getEndTime();
        if (EndTime != null) {
            stmt.bindString(42, EndTime);
        }
 
        String OriginalMoney = entity.getOriginalMoney();
        if (OriginalMoney != null) {
            stmt.bindString(43, OriginalMoney);
        }
 
        String ReservationOrderID = entity.getReservationOrderID();
        if (ReservationOrderID != null) {
            stmt.bindString(44, ReservationOrderID);
        }
 
        String StaffId = entity.getStaffId();
        if (StaffId != null) {
            stmt.bindString(45, StaffId);
        }
 
        String CardId = entity.getCardId();
        if (CardId != null) {
            stmt.bindString(46, CardId);
        }
        stmt.bindLong(47, entity.getIsEnableGoodsFlavor());
        stmt.bindDouble(48, entity.getStartPrice());
        stmt.bindDouble(49, entity.getStartSpecials());
        stmt.bindLong(50, entity.getIsPrecisionSearch());
        // Final index 51, matching the CREATE TABLE column count of 51.
        stmt.bindLong(51, entity.getIsStockNum());
    }

    /**
     * Reads only the primary key. offset is the cursor index of this entity's first column, so the
     * key sits at offset + 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A SQL NULL key comes back as a null Long rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from the cursor row, reading column ordinal n at offset + n. For
     * example, with offset 3, GoodsName (ordinal 2) is read from cursor position 5. The argument
     * order must match the Tbl_LunchboxList constructor parameters exactly, because mismatched
     * positions of the same Java type would compile yet swap values.
     */
    @Override
    public Tbl_LunchboxList readEntity(Cursor cursor, int offset) {
        Tbl_LunchboxList entity = new Tbl_LunchboxList(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // GoodsCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // GoodsName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // NameCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // GoodsClass
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ParentGoodsClassID
            cursor.getInt(offset + 6), // GoodsType
            cursor.getDouble(offset + 7), // Price
            cursor.getDouble(offset + 8), // XPrice
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // Images
            cursor.getInt(offset + 10), // IsPoint
            cursor.getDouble(offset + 11), // PointType
            cursor.getDouble(offset + 12), // MinDiscount
            cursor.getInt(offset + 13), // IsDiscount
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // Remark
            cursor.getInt(offset + 15), // IsGift
            cursor.getInt(offset + 16), // IsGiveCountCard
            cursor.getDouble(offset + 17), // ExchangePoint
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // MeasureUnit
            cursor.getDouble(offset + 19), // Specials
            cursor.getInt(offset + 20), // IsShelf
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // ShopID
            cursor.getInt(offset + 22), // IsWeighable
            cursor.getInt(offset + 23), // SpecsType
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // SpecsName
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // SpecsID
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // SpecsList
            cursor.getInt(offset + 27), // IsDelete
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // CreateUid
            cursor.getLong(offset + 29), // CreateTime
            cursor.getInt(offset + 30), // CompID
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // Id
            cursor.getLong(offset + 32), // PassDate
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // BatchCode
            cursor.getDouble(offset + 34), // StockNum
            cursor.getDouble(offset + 35), // TotalNum
            cursor.getInt(offset + 36), // IsBeOverdue
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // MemberCountCardID
            cursor.getInt(offset + 38), // Sort
            cursor.getInt(offset + 39), // IsLimit
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // StartTime
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // EndTime
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // OriginalMoney
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // ReservationOrderID
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // StaffId
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // CardId
            cursor.getInt(offset + 46), // IsEnableGoodsFlavor
            cursor.getDouble(offset + 47), // startPrice
            cursor.getDouble(offset + 48), // startSpecials
            cursor.getInt(offset + 49), // isPrecisionSearch
            cursor.getInt(offset + 50) // IsStockNum
        );
        // The returned object is freshly built and not yet linked to any existing entity instance.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the cursor row instead of allocating a new
     * one. It uses the same offset + ordinal layout as the constructor-based readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, Tbl_LunchboxList entity, int offset) {
        // The key is set too, so after this call the entity's _id reflects the row read, including
        // null if the column is NULL.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGoodsCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGoodsName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNameCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGoodsClass(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setParentGoodsClassID(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // Primitive columns are read with getInt, getLong or getDouble and no isNull check,
        // relying on the NOT NULL constraints from createTable.
        entity.setGoodsType(cursor.getInt(offset + 6));
        entity.setPrice(cursor.getDouble(offset + 7));
        entity.setXPrice(cursor.getDouble(offset + 8));
        entity.setImages(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsPoint(cursor.getInt(offset + 10));
        entity.setPointType(cursor.getDouble(offset + 11));
        entity.setMinDiscount(cursor.getDouble(offset + 12));
        entity.setIsDiscount(cursor.getInt(offset + 13));
        entity.setRemark(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setIsGift(cursor.getInt(offset + 15));
        entity.setIsGiveCountCard(cursor.getInt(offset + 16));
        entity.setExchangePoint(cursor.getDouble(offset + 17));
        entity.setMeasureUnit(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setSpecials(cursor.getDouble(offset + 19));
        entity.setIsShelf(cursor.getInt(offset + 20));
        entity.setShopID(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setIsWeighable(cursor.getInt(offset + 22));
        entity.setSpecsType(cursor.getInt(offset + 23));
        entity.setSpecsName(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setSpecsID(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setSpecsList(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setIsDelete(cursor.getInt(offset + 27));
        entity.setCreateUid(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        // CreateTime (ordinal 29) and PassDate (ordinal 32) are read as long because their setters
        // take long values.
        entity.setCreateTime(cursor.getLong(offset + 29));
        entity.setCompID(cursor.getInt(offset + 30));
        entity.setId(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setPassDate(cursor.getLong(offset + 32));
        entity.setBatchCode(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setStockNum(cursor.getDouble(offset + 34));
        entity.setTotalNum(cursor.getDouble(offset + 35));
        entity.setIsBeOverdue(cursor.getInt(offset + 36));
        entity.setMemberCountCardID(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setSort(cursor.getInt(offset + 38));
        entity.setIsLimit(cursor.getInt(offset + 39));
        entity.setStartTime(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setEndTime(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setOriginalMoney(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setReservationOrderID(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setStaffId(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setCardId(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setIsEnableGoodsFlavor(cursor.getInt(offset + 46));
        entity.setStartPrice(cursor.getDouble(offset + 47));
        entity.setStartSpecials(cursor.getDouble(offset + 48));
        entity.setIsPrecisionSearch(cursor.getInt(offset + 49));
        // Ordinal 50 is the last column read. Keeping this list in step with both bindValues
        // methods preserves a round trip of every field.
        entity.setIsStockNum(cursor.getInt(offset + 50));
     }
    
    /**
     * Called after a successful insert with the row id SQLite reports. Because _id is the INTEGER
     * PRIMARY KEY, that row id equals the stored _id. For example, an insert that returns row id
     * 42 sets _id to 42 and returns 42 as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(Tbl_LunchboxList entity, long rowId) {
        // Writing the id back lets later update or delete calls on the same object find its row by
        // key.
        entity.set_id(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for an entity whose _id has not been assigned yet.
     */
    @Override
    public Long getKey(Tbl_LunchboxList entity) {
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(Tbl_LunchboxList entity) {
        // Unlike getKey, this calls entity.get_id() directly, so it requires a non-null entity. It
        // returns false for an entity not yet inserted, because its _id is still null.
        return entity.get_id() != null;
    }

    /**
     * Returning true tells AbstractDao that entities of this type may be updated in place, using
     * bindValues and the _id key.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
