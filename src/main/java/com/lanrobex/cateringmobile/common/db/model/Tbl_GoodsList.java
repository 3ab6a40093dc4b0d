/*
 * Holds one goods (dish) record as a greenDAO entity and lets it travel between Android components
 * as a Parcelable. The DAO layer attaches a DaoSession through __setDaoSession, which also picks
 * up this entity's own DAO; delete, refresh and update then forward to that DAO. getGoodsStockList
 * uses the session to load the related Tbl_GoodsStockList by the numeric text in Id and caches it,
 * while setGoodsStockList goes the other way and rewrites Id from the stock row. writeToParcel and
 * the Parcel constructor must handle the same fields in the same order, and the DAO links are not
 * carried across.
 */
package com.lanrobex.cateringmobile.common.db.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanrobex.cateringmobile.common.bean.TasteItemBean;
import com.lanrobex.cateringmobile.common.db.dao.DaoSession;
import com.lanrobex.cateringmobile.common.db.dao.Tbl_GoodsListDao;
import com.lanrobex.cateringmobile.common.db.dao.Tbl_GoodsStockListDao;

import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 *
 * 菜品 列表
 */
public class Tbl_GoodsList implements Parcelable {
    /**
     * Nullable Long written with writeValue and read with readValue, so a null survives the parcel
     * round trip. It is distinct from the String Id below, which serves as the stock-row key.
     */
    private Long _id;

    private String GoodsCode;
    private String GoodsName;
    /**
     * The full constructor does not take this list, so it stays null unless setGoodsFlavorList or
     * the Parcel constructor fills it.
     */
    private List<TasteItemBean> GoodsFlavorList;
    /**
     * Cached related stock row. It is set by getGoodsStockList after a load, by setGoodsStockList,
     * or by the Parcel constructor, and never by the full constructor.
     */
    private Tbl_GoodsStockList goodsStockList;
    private String NameCode;
    private String GoodsClass;
    private String ParentGoodsClassID;
    private int GoodsType;
    private double Price;
    private double XPrice;
    private String Images;
    private int IsPoint;
    private double PointType;
    private double MinDiscount;
    private int IsDiscount ;
    private String Remark;
    private int IsGift;
    private int IsGiveCountCard ;
    private double ExchangePoint ;
    private String MeasureUnit;
    private double Specials;
    private int IsShelf ;
    private String ShopID;
    private int IsWeighable;
    private int SpecsType;
    private String SpecsName;
    private String SpecsID;
    private String SpecsList;
    private int IsDelete;
    private String CreateUid;
    private long CreateTime;
    private int CompID ;
    /**
     * Doubles as the key for getGoodsStockList, so it must hold a decimal long such as "42".
     * setGoodsStockList replaces it with the stock row's _id as text.
     */
    private String Id;
    private long PassDate ;
    private String BatchCode;
    private double StockNum ;//正库存数量
    private double TotalNum ;
    private int IsBeOverdue ;
    private String MemberCountCardID;
    private int Sort;
    /**
     * These initial values (1, "0", "" and 0) only remain when the no-arg constructor is used; the
     * full constructor and the Parcel constructor overwrite every one of them.
     */
    private int IsLimit = 1;
    public String StartTime = "0";
    public String  EndTime = "0";
    public String OriginalMoney = "0";
    private String ReservationOrderID = "";// 预约时（加菜前）选择的商品保存成一个表，这个字段存 表的Id
    private String StaffId = "";
    private String CardId = "";
    private int IsEnableGoodsFlavor = 0;//是否启用口味做法
    private double startPrice =0;//起点价格，划菜用
    private double startSpecials =0;//起点折扣率，划菜用
    private int isPrecisionSearch = 0;//判断是否是精确搜索 供给单品条码扫描使用
    private int IsStockNum = 0;// IsStockNum 标记为负库存，可以不受库存限制，能够超出负库存续单

    /**
     * Leaves numbers at zero and strings null except those with initial values above. The entity
     * starts detached, so delete, refresh, update and getGoodsStockList throw DaoException until
     * __setDaoSession is called.
     */
    public Tbl_GoodsList() {
    }

    /**
     * Sets every column in parameter order. GoodsFlavorList, goodsStockList and the DAO links are
     * left untouched, so an instance built here is detached and has no cached stock row.
     */
    public Tbl_GoodsList(Long _id, String goodsCode,
                         String goodsName, String nameCode, String goodsClass,
                         String parentGoodsClassID, int goodsType, double price,
                         double XPrice, String images, int isPoint, double pointType,
                         double minDiscount, int isDiscount, String remark, int isGift,
                         int isGiveCountCard, double exchangePoint, String measureUnit,
                         double specials, int isShelf, String ShopID
            , int isWeighable, int specsType, String specsName, String specsID, String specsList
            , int isDelete, String createUid, long createTime, int compID, String id
            , long passDate, String batchCode
            , double stockNum, double totalNum, int isBeOverdue
            , String memberCountCardID, int sort
            , int IsLimit,String StartTime,String EndTime,String OriginalMoney,
                         String ReservationOrderID,String StaffId,String CardId, int IsEnableGoodsFlavor,
                         double startPrice, double startSpecials, int isPrecisionSearch, int IsStockNum) {
        this._id = _id;
        this.GoodsCode = goodsCode;
        this.GoodsName = goodsName;
        this.NameCode = nameCode;
        this.GoodsClass = goodsClass;
        this.ParentGoodsClassID = parentGoodsClassID;
        this.GoodsType = goodsType;
        this.Price = price;
        this.XPrice = XPrice;
        this.Images = images;
        this.IsPoint = isPoint;
        this.PointType = pointType;
        this.MinDiscount = minDiscount;
        this.IsDiscount = isDiscount;
        this.Remark = remark;
        this.IsGift = isGift;
        this.IsGiveCountCard = isGiveCountCard;
        this.ExchangePoint = exchangePoint;
        this.MeasureUnit = measureUnit;
        this.Specials = specials;
        this.IsShelf = isShelf;
        this.ShopID = ShopID;
        this.IsWeighable = isWeighable;
        this.SpecsType = specsType;
        this.SpecsName = specsName;
        this.SpecsID = specsID;
        this.SpecsList = specsList;
        this.IsDelete = isDelete;
        this.CreateUid = createUid;
        this.CreateTime = createTime;
        this.CompID = compID;
        this.Id = id;
        this.PassDate = passDate;
        this.BatchCode = batchCode;
        this.StockNum = stockNum;
        this.TotalNum = totalNum;
        this.IsBeOverdue = isBeOverdue;
        this.MemberCountCardID = memberCountCardID;
        this.Sort = sort;
        this.IsLimit=IsLimit;
        this.StartTime=StartTime;
        this.EndTime=EndTime;
        this.OriginalMoney=OriginalMoney;
        this.ReservationOrderID = ReservationOrderID;
        this.StaffId = StaffId;
        this.CardId = CardId;
        this.IsEnableGoodsFlavor = IsEnableGoodsFlavor;
        this.startPrice = startPrice;
        this.startSpecials = startSpecials;
        this.isPrecisionSearch = isPrecisionSearch;
        this.IsStockNum = IsStockNum;
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getGoodsCode() {
        return this.GoodsCode;
    }

    public void setGoodsCode(String GoodsCode) {
        this.GoodsCode = GoodsCode;
    }
    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this entity and
     * in any later parcel.
     */
    public List<TasteItemBean> getGoodsFlavorList() {
        return  GoodsFlavorList;
    }
    /**
     * Stores the caller's list reference as is. Passing null makes writeToParcel write a -1
     * length, which createTypedArrayList reads back as null.
     */
    public void setGoodsFlavorList(List<TasteItemBean> mlist) {
            GoodsFlavorList = mlist;
    }

    public String getGoodsName() {
        return this.GoodsName;
    }

    public void setGoodsName(String GoodsName) {
        this.GoodsName = GoodsName;
    }

    public String getNameCode() {
        return this.NameCode;
    }

    public void setNameCode(String NameCode) {
        this.NameCode = NameCode;
    }

    public String getGoodsClass() {
        return this.GoodsClass;
    }

    public void setGoodsClass(String GoodsClass) {
        this.GoodsClass = GoodsClass;
    }

    public String getParentGoodsClassID() {
        return this.ParentGoodsClassID;
    }

    public void setParentGoodsClassID(String ParentGoodsClassID) {
        this.ParentGoodsClassID = ParentGoodsClassID;
    }

    public int getGoodsType() {
        return this.GoodsType;
    }

    public void setGoodsType(int GoodsType) {
        this.GoodsType = GoodsType;
    }

    public double getPrice() {
        return this.Price;
    }

    public void setPrice(double Price) {
        this.Price = Price;
    }

    public double getXPrice() {
        return this.XPrice;
    }

    public void setXPrice(double XPrice) {
        this.XPrice = XPrice;
    }

    public String getImages() {
        return this.Images;
    }

    public void setImages(String Images) {
        this.Images = Images;
    }

    public int getIsPoint() {
        return this.IsPoint;
    }

    public void setIsPoint(int IsPoint) {
        this.IsPoint = IsPoint;
    }

    public double getPointType() {
        return this.PointType;
    }

    public void setPointType(double PointType) {
        this.PointType = PointType;
    }

    public double getMinDiscount() {
        return this.MinDiscount;
    }

    public void setMinDiscount(double MinDiscount) {
        this.MinDiscount = MinDiscount;
    }

    public int getIsDiscount() {
        return this.IsDiscount;
    }

    public void setIsDiscount(int IsDiscount) {
        this.IsDiscount = IsDiscount;
    }

    public String getRemark() {
        return this.Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public int getIsGift() {
        return this.IsGift;
    }

    public void setIsGift(int IsGift) {
        this.IsGift = IsGift;
    }

    public int getIsGiveCountCard() {
        return this.IsGiveCountCard;
    }

    public void setIsGiveCountCard(int IsGiveCountCard) {
        this.IsGiveCountCard = IsGiveCountCard;
    }

    public double getExchangePoint() {
        return this.ExchangePoint;
    }

    public void setExchangePoint(double ExchangePoint) {
        this.ExchangePoint = ExchangePoint;
    }

    public String getMeasureUnit() {
        return this.MeasureUnit;
    }

    public void setMeasureUnit(String MeasureUnit) {
        this.MeasureUnit = MeasureUnit;
    }

    public double getSpecials() {
        return this.Specials;
    }

    public void setSpecials(double Specials) {
        this.Specials = Specials;
    }

    public int getIsShelf() {
        return this.IsShelf;
    }

    public void setIsShelf(int IsShelf) {
        this.IsShelf = IsShelf;
    }

    public String getShopID() {
        return this.ShopID;
    }

    public void setShopID(String ShopID) {
        this.ShopID = ShopID;
    }

    public int getIsWeighable() {
        return this.IsWeighable;
    }

    public void setIsWeighable(int IsWeighable) {
        this.IsWeighable = IsWeighable;
    }

    public int getSpecsType() {
        return this.SpecsType;
    }

    public void setSpecsType(int SpecsType) {
        this.SpecsType = SpecsType;
    }

    public String getSpecsName() {
        return this.SpecsName;
    }

    public void setSpecsName(String SpecsName) {
        this.SpecsName = SpecsName;
    }

    public String getSpecsID() {
        return this.SpecsID;
    }

    public void setSpecsID(String SpecsID) {
        this.SpecsID = SpecsID;
    }

    public String getSpecsList() {
        return this.SpecsList;
    }

    public void setSpecsList(String SpecsList) {
        this.SpecsList = SpecsList;
    }

    public int getIsDelete() {
        return this.IsDelete;
    }

    public void setIsDelete(int IsDelete) {
        this.IsDelete = IsDelete;
    }

    public String getCreateUid() {
        return this.CreateUid;
    }

    public void setCreateUid(String CreateUid) {
        this.CreateUid = CreateUid;
    }

    public long getCreateTime() {
        return this.CreateTime;
    }

    public void setCreateTime(long CreateTime) {
        this.CreateTime = CreateTime;
    }

    public int getCompID() {
        return this.CompID;
    }

    public void setCompID(int CompID) {
        this.CompID = CompID;
    }

    public String getId() {
        return this.Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public long getPassDate() {
        return this.PassDate;
    }

    public void setPassDate(long PassDate) {
        this.PassDate = PassDate;
    }

    public String getBatchCode() {
        return this.BatchCode;
    }

    public void setBatchCode(String BatchCode) {
        this.BatchCode = BatchCode;
    }

    public double getStockNum() {
        return this.StockNum;
    }

    public void setStockNum(double StockNum) {
        this.StockNum = StockNum;
    }

    public double getTotalNum() {
        return this.TotalNum;
    }

    public void setTotalNum(double TotalNum) {
        this.TotalNum = TotalNum;
    }

    public int getIsBeOverdue() {
        return this.IsBeOverdue;
    }

    public void setIsBeOverdue(int IsBeOverdue) {
        this.IsBeOverdue = IsBeOverdue;
    }

    public String getMemberCountCardID() {
        return this.MemberCountCardID;
    }

    public void setMemberCountCardID(String MemberCountCardID) {
        this.MemberCountCardID = MemberCountCardID;
    }
    public String getReservationOrderID() {
        return this.ReservationOrderID;
    }
    public void setReservationOrderID(String ReservationOrderID) {
        this.ReservationOrderID = ReservationOrderID;
    }
    public String getStaffId() {
        return this.StaffId;
    }
    public void setStaffId(String StaffId) {
        this.StaffId = StaffId;
    }
    public String getCardId() {
        return this.CardId;
    }
    public void setCardId(String CardId) {
        this.CardId = CardId;
    }

    public int getIsEnableGoodsFlavor() {
        return this.IsEnableGoodsFlavor;
    }

    public void setIsEnableGoodsFlavor(int IsEnableGoodsFlavor) {
        this.IsEnableGoodsFlavor = IsEnableGoodsFlavor;
    }

    public double getStartPrice() {
        return this.startPrice;
    }

    public void setStartPrice(double startPrice) {
        this.startPrice = startPrice;
    }

    public double getStartSpecials() {
        return this.startSpecials;
    }

    public void setStartSpecials(double startSpecials) {
        this.startSpecials = startSpecials;
    }

    public int getSort() {
        return this.Sort;
    }
    public void setSort(int Sort) {
        this.Sort = Sort;
    }

    public int getIsLimit() {
        return this.IsLimit;
    }

    public void setIsLimit(int IsLimit) {
        this.IsLimit = IsLimit;
    }

    public String getStartTime() {
        return this.StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }
    public String getEndTime() {
        return this.EndTime;
    }
    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }
    public String getOriginalMoney() {
        return this.OriginalMoney;
    }
    public void setOriginalMoney(String OriginalMoney) {
        this.OriginalMoney = OriginalMoney;
    }

    public int getIsPrecisionSearch() {
        return this.isPrecisionSearch;
    }

    public void setIsPrecisionSearch(int isPrecisionSearch) {
        this.isPrecisionSearch = isPrecisionSearch;
    }

    public int getIsStockNum() {
        return this.IsStockNum;
    }

    public void setIsStockNum(int IsStockNum) {
        this.IsStockNum = IsStockNum;
    }

    /**
     * Returns 0 because no field written to the parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the wire format, and the Parcel constructor reads in exactly this
     * sequence. Adding, removing or reordering a field in one place without the other shifts every
     * later value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the type, which lets a null _id come back as null; writeLong would fail
        // on unboxing null.
        dest.writeValue(this._id);
        // The nested stock row is written through its own writeToParcel; a null reference is
        // written as null and read back as null.
        dest.writeParcelable(this.goodsStockList, flags);
        // TasteItemBean items are written without class names, so the reader must rebuild them
        // with TasteItemBean.CREATOR.
        dest.writeTypedList(this.GoodsFlavorList);
        dest.writeString(this.GoodsCode);
        dest.writeString(this.GoodsName);
        dest.writeString(this.NameCode);
        dest.writeString(this.GoodsClass);
        dest.writeString(this.ParentGoodsClassID);
        dest.writeInt(this.GoodsType);
        dest.writeDouble(this.Price);
        dest.writeDouble(this.XPrice);
        dest.writeString(this.Images);
        dest.writeInt(this.IsPoint);
        dest.writeDouble(this.PointType);
        dest.writeDouble(this.MinDiscount);
        dest.writeInt(this.IsDiscount);
        dest.writeString(this.Remark);
        dest.writeInt(this.IsGift);
        dest.writeInt(this.IsGiveCountCard);
        dest.writeDouble(this.ExchangePoint);
        dest.writeString(this.MeasureUnit);
        dest.writeDouble(this.Specials);
        dest.writeInt(this.IsShelf);
        dest.writeString(this.ShopID);
        dest.writeInt(this.IsWeighable);
        dest.writeInt(this.SpecsType);
        dest.writeString(this.SpecsName);
        dest.writeString(this.SpecsID);
        dest.writeString(this.SpecsList);
        dest.writeInt(this.IsDelete);
        dest.writeString(this.CreateUid);
        dest.writeLong(this.CreateTime);
        dest.writeInt(this.CompID);
        dest.writeString(this.Id);
        dest.writeLong(this.PassDate);
        dest.writeString(this.BatchCode);
        dest.writeDouble(this.StockNum);
        dest.writeDouble(this.TotalNum);
        dest.writeInt(this.IsBeOverdue);
        dest.writeString(this.MemberCountCardID);
        dest.writeInt(this.Sort);
        dest.writeInt(this.IsLimit);
        dest.writeString(this.StartTime);
        dest.writeString(this.EndTime);
        dest.writeString(this.OriginalMoney);
        dest.writeString(this.ReservationOrderID);
        dest.writeString(this.StaffId);
        dest.writeString(this.CardId);
        dest.writeInt(this.IsEnableGoodsFlavor);
        dest.writeDouble(this.startPrice);
        dest.writeDouble(this.startSpecials);
        dest.writeInt(this.isPrecisionSearch);
        dest.writeInt(this.IsStockNum);
    }

    /**
     * Rebuilds an entity from writeToParcel's output. The transient daoSession, myDao and
     * goodsStockList__resolvedKey are not restored, so the copy is detached. delete, refresh and
     * update throw, and getGoodsStockList tries to reload and throws too, even though
     * goodsStockList itself was restored.
     */
    protected Tbl_GoodsList(Parcel in) {
        this._id = (Long) in.readValue(Long.class.getClassLoader());
        // Uses the stock class's class loader so the nested Tbl_GoodsStockList type can be found
        // while unmarshalling.
        this.goodsStockList = in.readParcelable(Tbl_GoodsStockList.class.getClassLoader());
        this.GoodsFlavorList = in.createTypedArrayList(TasteItemBean.CREATOR);
        this.GoodsCode = in.readString();
        this.GoodsName = in.readString();
        this.NameCode = in.readString();
        this.GoodsClass = in.readString();
        this.ParentGoodsClassID = in.readString();
        this.GoodsType = in.readInt();
        this.Price = in.readDouble();
        this.XPrice = in.readDouble();
        this.Images = in.readString();
        this.IsPoint = in.readInt();
        this.PointType = in.readDouble();
        this.MinDiscount = in.readDouble();
        this.IsDiscount = in.readInt();
        this.Remark = in.readString();
        this.IsGift = in.readInt();
        this.IsGiveCountCard = in.readInt();
        this.ExchangePoint = in.readDouble();
        this.MeasureUnit = in.readString();
        this.Specials = in.readDouble();
        this.IsShelf = in.readInt();
        this.ShopID = in.readString();
        this.IsWeighable = in.readInt();
        this.SpecsType = in.readInt();
        this.SpecsName = in.readString();
        this.SpecsID = in.readString();
        this.SpecsList = in.readString();
        this.IsDelete = in.readInt();
        this.CreateUid = in.readString();
        this.CreateTime = in.readLong();
        this.CompID = in.readInt();
        this.Id = in.readString();
        this.PassDate = in.readLong();
        this.BatchCode = in.readString();
        this.StockNum = in.readDouble();
        this.TotalNum = in.readDouble();
        this.IsBeOverdue = in.readInt();
        this.MemberCountCardID = in.readString();
        this.Sort = in.readInt();
        this.IsLimit = in.readInt();
        this.StartTime = in.readString();
        this.EndTime = in.readString();
        this.OriginalMoney = in.readString();
        this.ReservationOrderID = in.readString();
        this.StaffId = in.readString();
        this.CardId = in.readString();
        this.IsEnableGoodsFlavor = in.readInt();
        this.startPrice = in.readDouble();
        this.startSpecials = in.readDouble();
        this.isPrecisionSearch = in.readInt();
        this.IsStockNum = in.readInt();
    }

    /**
     * Required by the Parcelable contract. createFromParcel delegates to the protected Parcel
     * constructor, and newArray only allocates an empty array of the given size.
     */
    public static final Creator<Tbl_GoodsList> CREATOR = new Creator<Tbl_GoodsList>() {
        @Override
        public Tbl_GoodsList createFromParcel(Parcel source) {
            return new Tbl_GoodsList(source);
        }

        @Override
        public Tbl_GoodsList[] newArray(int size) {
            return new Tbl_GoodsList[size];
        }
    };
    /**
     * Holds the Id value that the cached goodsStockList belongs to. It is not written to the
     * parcel and is null until the first load or set.
     */
    private transient String goodsStockList__resolvedKey;
    /** To-one relationship, resolved on first access. */
    public Tbl_GoodsStockList getGoodsStockList() {
        // Loads lazily. The cached row is reused only while goodsStockList__resolvedKey is the
        // same String object as Id, because the check compares references with !=. The first call,
        // or an Id replaced by a new but equal String, forces a reload.
        String __key = this.Id;
        if (goodsStockList__resolvedKey == null || goodsStockList__resolvedKey != __key) {
            final DaoSession daoSession = this.daoSession;
            // A detached entity cannot resolve the link and fails with DaoException. This covers
            // an entity that never got __setDaoSession and one rebuilt from a parcel.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            Tbl_GoodsStockListDao targetDao = daoSession.getTbl_GoodsStockListDao();
            // Id must parse as a long. For Id "42" this loads the stock row with key 42L, while a
            // null or non-numeric Id makes Long.valueOf throw NumberFormatException. If no row
            // matches, load yields null and that null is cached.
            Tbl_GoodsStockList goodsStockListNew = targetDao
                    .load(Long.valueOf(__key));
            // The field and its key are updated together under the entity's lock, so a concurrent
            // setGoodsStockList cannot pair the cached row with a different key. The load itself
            // runs outside the lock.
            synchronized (this) {
                goodsStockList = goodsStockListNew;
                goodsStockList__resolvedKey = __key;
            }
        }
        return goodsStockList;
    }
    /** called by internal mechanisms, do not call yourself. */
    public void setGoodsStockList(Tbl_GoodsStockList goodsStockList) {
        // Keeps the cache and the key consistent: Id becomes the stock row's _id as text (a row
        // with _id 7 sets Id to "7"), or null when clearing. The resolved key is set to that same
        // String object, so for a non-null row the next getGoodsStockList returns it without
        // querying.
        synchronized (this) {
            this.goodsStockList = goodsStockList;
            if (goodsStockList == null) {
                Id = null;
            } else {
                Id = String.valueOf(goodsStockList.get_id());
            }
            goodsStockList__resolvedKey = Id;
        }
    }
    /** Used for active entity operations. */
    private transient Tbl_GoodsListDao myDao;
    /**
     * Both links are set only by __setDaoSession. myDao serves delete, refresh and update,
     * daoSession serves getGoodsStockList, and neither survives parceling.
     */
    private transient DaoSession daoSession;
    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // Removes this entity's row through its own DAO and throws DaoException when the entity is
        // not attached.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }
    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        // Reloads this object's fields from the stored row through the attached DAO, which
        // overwrites any unsaved changes.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }
    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        // Writes the current field values back to the stored row. The entity must already be
        // attached, otherwise DaoException is thrown.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }
    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing null detaches the entity by clearing both links. Otherwise myDao is taken from
        // the same session, so the two links always belong together.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getTbl_GoodsListDao() : null;
    }
}
