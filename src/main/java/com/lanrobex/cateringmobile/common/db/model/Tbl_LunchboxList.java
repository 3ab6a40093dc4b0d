/*
 * Plain data holder for one lunch box row, with fields for goods, prices, specifications, stock
 * and validity. Each field has a getter and a setter that copy the value unchanged. The two
 * constructors behave differently. The no-argument one keeps the field initializers: IsLimit 1;
 * StartTime, EndTime and OriginalMoney "0"; ReservationOrderID, StaffId and CardId empty. The
 * all-fields one overwrites every field with its arguments, nulls included. Callers that rely on
 * those defaults must use the empty constructor or pass the defaults explicitly.
 */
package com.lanrobex.cateringmobile.common.db.model;

/**
 * 餐盒
 *
 * A lunch box is kept as a goods row with the same columns as Tbl_GoodsList.
 */
public class Tbl_LunchboxList {

    /**
     * _id is the only boxed number and can be null; every other number is a primitive that starts
     * at 0 unless it has an initializer.
     */
    private Long _id;
    private String GoodsCode;
    private String GoodsName;
    private String NameCode;
    private String GoodsClass;
    private String ParentGoodsClassID;
    private int GoodsType;
    /**
     * Price and XPrice are doubles, so sums of them carry binary rounding; nothing in this class
     * rounds to cents.
     */
    private double Price;
    private double XPrice;
    private String Images;
    private int IsPoint;
    /**
     * PointType is a double while the IsPoint flag beside it is an int; both are stored exactly as
     * passed.
     */
    private double PointType;
    private double MinDiscount;
    private int IsDiscount;
    private String Remark;
    private int IsGift;
    private int IsGiveCountCard;
    private double ExchangePoint;
    private String MeasureUnit;
    private double Specials;
    private int IsShelf;
    private String ShopID;
    private int IsWeighable;
    /**
     * The specification data is an int type plus three strings. SpecsList is held as one string,
     * with no parsing done here.
     */
    private int SpecsType;
    private String SpecsName;
    private String SpecsID;
    private String SpecsList;
    private int IsDelete;
    private String CreateUid;
    private long CreateTime;
    private int CompID;
    private String Id;
    /**
     * PassDate is a long, and this class never compares it with the current time, so IsBeOverdue
     * is simply whatever value was last set.
     */
    private long PassDate;
    private String BatchCode;
    /**
     * StockNum and TotalNum are doubles, so fractional quantities such as 0.5 can be stored.
     */
    private double StockNum;
    private double TotalNum;
    private int IsBeOverdue;
    private String MemberCountCardID;
    private int Sort;
    /**
     * IsLimit is the only int with an initializer, so under the no-argument constructor it reads 1
     * where every other flag reads 0.
     */
    private int IsLimit = 1;
    /**
     * StartTime, EndTime and OriginalMoney are strings that start as "0" rather than null, so
     * reading them after the empty constructor gives a non-null value.
     */
    private String StartTime = "0";
    private String EndTime = "0";
    private String OriginalMoney = "0";
    /**
     * These three ids start as empty strings, so they are non-null until a setter or the
     * all-fields constructor replaces them.
     */
    private String ReservationOrderID = "";
    private String StaffId = "";
    private String CardId = "";
    private int IsEnableGoodsFlavor;
    /**
     * These four fields begin with a lower-case letter, unlike the others, but their accessors
     * still follow the getStartPrice pattern.
     */
    private double startPrice;
    private double startSpecials;
    private int isPrecisionSearch;
    private int IsStockNum;

    /**
     * Keeps every initializer listed above; all other references are null and all other numbers 0.
     */
    public Tbl_LunchboxList() {
    }

    /**
     * Every field, initialized ones included, takes its argument's value. For example, passing
     * null for startTime leaves StartTime null, not "0", and passing 0 for isLimit gives 0, not 1.
     */
    public Tbl_LunchboxList(Long _id, String goodsCode, String goodsName, String nameCode, String goodsClass, String parentGoodsClassID, int goodsType, double price, double XPrice, String images, int isPoint, double pointType, double minDiscount, int isDiscount, String remark, int isGift, int isGiveCountCard, double exchangePoint, String measureUnit, double specials, int isShelf, String shopID, int isWeighable, int specsType, String specsName, String specsID, String specsList, int isDelete, String createUid, long createTime, int compID, String id, long passDate, String batchCode, double stockNum, double totalNum, int isBeOverdue, String memberCountCardID, int sort, int isLimit, String startTime, String endTime, String originalMoney, String reservationOrderID, String staffId, String cardId, int isEnableGoodsFlavor, double startPrice, double startSpecials, int isPrecisionSearch, int isStockNum) {
        this._id = _id;
        this.GoodsCode = goodsCode;
        this.GoodsName = goodsName;
        this.NameCode = nameCode;
        this.GoodsClass = goodsClass;
        this.ParentGoodsClassID = parentGoodsClassID;
        this.GoodsType = goodsType;
        this.Price = price;
        // The parameter XPrice has the field's own name, so this. is required here; without it the
        // parameter would be assigned to itself and the field would keep its old value.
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
        this.ShopID = shopID;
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
        // These assignments replace the field initializers, so the defaults survive only under the
        // no-argument constructor.
        this.IsLimit = isLimit;
        this.StartTime = startTime;
        this.EndTime = endTime;
        this.OriginalMoney = originalMoney;
        this.ReservationOrderID = reservationOrderID;
        this.StaffId = staffId;
        this.CardId = cardId;
        this.IsEnableGoodsFlavor = isEnableGoodsFlavor;
        this.startPrice = startPrice;
        this.startSpecials = startSpecials;
        this.isPrecisionSearch = isPrecisionSearch;
        this.IsStockNum = isStockNum;
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getGoodsCode() {
        return GoodsCode;
    }

    /**
     * Like every setter here, this stores the argument as given, null included, and checks
     * nothing.
     */
    public void setGoodsCode(String GoodsCode) {
        this.GoodsCode = GoodsCode;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String GoodsName) {
        this.GoodsName = GoodsName;
    }

    public String getNameCode() {
        return NameCode;
    }

    public void setNameCode(String NameCode) {
        this.NameCode = NameCode;
    }

    public String getGoodsClass() {
        return GoodsClass;
    }

    public void setGoodsClass(String GoodsClass) {
        this.GoodsClass = GoodsClass;
    }

    public String getParentGoodsClassID() {
        return ParentGoodsClassID;
    }

    public void setParentGoodsClassID(String ParentGoodsClassID) {
        this.ParentGoodsClassID = ParentGoodsClassID;
    }

    public int getGoodsType() {
        return GoodsType;
    }

    public void setGoodsType(int GoodsType) {
        this.GoodsType = GoodsType;
    }

    /**
     * Returns the stored double as is, with no rounding or currency handling.
     */
    public double getPrice() {
        return Price;
    }

    public void setPrice(double Price) {
        this.Price = Price;
    }

    public double getXPrice() {
        return XPrice;
    }

    public void setXPrice(double XPrice) {
        this.XPrice = XPrice;
    }

    public String getImages() {
        return Images;
    }

    public void setImages(String Images) {
        this.Images = Images;
    }

    public int getIsPoint() {
        return IsPoint;
    }

    public void setIsPoint(int IsPoint) {
        this.IsPoint = IsPoint;
    }

    public double getPointType() {
        return PointType;
    }

    public void setPointType(double PointType) {
        this.PointType = PointType;
    }

    public double getMinDiscount() {
        return MinDiscount;
    }

    public void setMinDiscount(double MinDiscount) {
        this.MinDiscount = MinDiscount;
    }

    public int getIsDiscount() {
        return IsDiscount;
    }

    public void setIsDiscount(int IsDiscount) {
        this.IsDiscount = IsDiscount;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public int getIsGift() {
        return IsGift;
    }

    public void setIsGift(int IsGift) {
        this.IsGift = IsGift;
    }

    public int getIsGiveCountCard() {
        return IsGiveCountCard;
    }

    public void setIsGiveCountCard(int IsGiveCountCard) {
        this.IsGiveCountCard = IsGiveCountCard;
    }

    public double getExchangePoint() {
        return ExchangePoint;
    }

    public void setExchangePoint(double ExchangePoint) {
        this.ExchangePoint = ExchangePoint;
    }

    public String getMeasureUnit() {
        return MeasureUnit;
    }

    public void setMeasureUnit(String MeasureUnit) {
        this.MeasureUnit = MeasureUnit;
    }

    public double getSpecials() {
        return Specials;
    }

    public void setSpecials(double Specials) {
        this.Specials = Specials;
    }

    public int getIsShelf() {
        return IsShelf;
    }

    public void setIsShelf(int IsShelf) {
        this.IsShelf = IsShelf;
    }

    public String getShopID() {
        return ShopID;
    }

    public void setShopID(String ShopID) {
        this.ShopID = ShopID;
    }

    public int getIsWeighable() {
        return IsWeighable;
    }

    public void setIsWeighable(int IsWeighable) {
        this.IsWeighable = IsWeighable;
    }

    public int getSpecsType() {
        return SpecsType;
    }

    public void setSpecsType(int SpecsType) {
        this.SpecsType = SpecsType;
    }

    public String getSpecsName() {
        return SpecsName;
    }

    public void setSpecsName(String SpecsName) {
        this.SpecsName = SpecsName;
    }

    public String getSpecsID() {
        return SpecsID;
    }

    /**
     * SpecsID is stored independently of SpecsList; this setter does not keep the two consistent.
     */
    public void setSpecsID(String SpecsID) {
        this.SpecsID = SpecsID;
    }

    public String getSpecsList() {
        return SpecsList;
    }

    public void setSpecsList(String SpecsList) {
        this.SpecsList = SpecsList;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(int IsDelete) {
        this.IsDelete = IsDelete;
    }

    public String getCreateUid() {
        return CreateUid;
    }

    public void setCreateUid(String CreateUid) {
        this.CreateUid = CreateUid;
    }

    public long getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(long CreateTime) {
        this.CreateTime = CreateTime;
    }

    public int getCompID() {
        return CompID;
    }

    public void setCompID(int CompID) {
        this.CompID = CompID;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public long getPassDate() {
        return PassDate;
    }

    public void setPassDate(long PassDate) {
        this.PassDate = PassDate;
    }

    public String getBatchCode() {
        return BatchCode;
    }

    public void setBatchCode(String BatchCode) {
        this.BatchCode = BatchCode;
    }

    public double getStockNum() {
        return StockNum;
    }

    /**
     * Accepts any double, including negative values.
     */
    public void setStockNum(double StockNum) {
        this.StockNum = StockNum;
    }

    public double getTotalNum() {
        return TotalNum;
    }

    public void setTotalNum(double TotalNum) {
        this.TotalNum = TotalNum;
    }

    public int getIsBeOverdue() {
        return IsBeOverdue;
    }

    public void setIsBeOverdue(int IsBeOverdue) {
        this.IsBeOverdue = IsBeOverdue;
    }

    public String getMemberCountCardID() {
        return MemberCountCardID;
    }

    public void setMemberCountCardID(String MemberCountCardID) {
        this.MemberCountCardID = MemberCountCardID;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int Sort) {
        this.Sort = Sort;
    }

    public int getIsLimit() {
        return IsLimit;
    }

    /**
     * Accepts any int; the initial 1 holds only until this setter or the all-fields constructor
     * replaces it.
     */
    public void setIsLimit(int IsLimit) {
        this.IsLimit = IsLimit;
    }

    public String getStartTime() {
        return StartTime;
    }

    /**
     * A null argument replaces the "0" default with null, so callers reading this afterwards must
     * allow for null.
     */
    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public String getOriginalMoney() {
        return OriginalMoney;
    }

    public void setOriginalMoney(String OriginalMoney) {
        this.OriginalMoney = OriginalMoney;
    }

    public String getReservationOrderID() {
        return ReservationOrderID;
    }

    /**
     * As with the other string defaults, passing null here replaces the empty string with null.
     */
    public void setReservationOrderID(String ReservationOrderID) {
        this.ReservationOrderID = ReservationOrderID;
    }

    public String getStaffId() {
        return StaffId;
    }

    public void setStaffId(String StaffId) {
        this.StaffId = StaffId;
    }

    public String getCardId() {
        return CardId;
    }

    public void setCardId(String CardId) {
        this.CardId = CardId;
    }

    public int getIsEnableGoodsFlavor() {
        return IsEnableGoodsFlavor;
    }

    public void setIsEnableGoodsFlavor(int IsEnableGoodsFlavor) {
        this.IsEnableGoodsFlavor = IsEnableGoodsFlavor;
    }

    /**
     * Reads the lower-case field startPrice; the getter name follows the usual capitalized
     * pattern.
     */
    public double getStartPrice() {
        return startPrice;
    }

    public void setStartPrice(double startPrice) {
        this.startPrice = startPrice;
    }

    public double getStartSpecials() {
        return startSpecials;
    }

    public void setStartSpecials(double startSpecials) {
        this.startSpecials = startSpecials;
    }

    /**
     * Returns the lower-case field isPrecisionSearch unchanged.
     */
    public int getIsPrecisionSearch() {
        return isPrecisionSearch;
    }

    public void setIsPrecisionSearch(int isPrecisionSearch) {
        this.isPrecisionSearch = isPrecisionSearch;
    }

    public int getIsStockNum() {
        return IsStockNum;
    }

    /**
     * The last setter stores IsStockNum as given; like the other int flags, nothing restricts it
     * to 0 or 1.
     */
    public void setIsStockNum(int IsStockNum) {
        this.IsStockNum = IsStockNum;
    }
}
