/*
 * Carries one membership card record as a mutable bean: two constructors fill it, and paired
 * getters and setters read and change each field, with no validation or derived values. It keeps
 * two separate identifiers, a boxed Long _id and a String Id. They are set and read independently,
 * and this class never keeps them in step.
 */
package com.lanrobex.cateringmobile.common.db.model;

/**
 * 会员卡
 */
public class Tbl_MemCardInfo {
    /**
     * Boxed Long, so it can be null, and it is null after the no-argument constructor; unboxing it
     * into a long while it is null throws NullPointerException.
     */
    private Long _id;
    private String CardID;
    private String CardName;
    private String LevelID;
    private String ShopID;
    private String PassWord;
    private int Sex;
    private int BirthdayType;
    private int BirthdayYear;
    private int BirthdayMonth;
    private int BirthdayDay;
    private int State;
    private int PassDate;
    /**
     * Stored as an int, so a value with a fractional part cannot be held here, unlike the double
     * price fields used by the other models in this package.
     */
    private int CardMoney;
    private int RegSource;
    private int IsDelete;
    private String CreateUid;
    private long CreateTime;
    private int CompID;
    /**
     * String identifier kept apart from _id; neither setter touches the other field.
     */
    private String Id;

    /**
     * Assigns all 20 arguments to their fields in declaration order with no defaults or checks, so
     * a null string argument stays null.
     */
    public Tbl_MemCardInfo(Long _id, String cardID, String cardName, String levelID, String shopID, String passWord, int sex, int birthdayType,
                           int birthdayYear, int birthdayMonth, int birthdayDay, int state, int passDate, int cardMoney, int regSource, int isDelete,
                           String createUid, long createTime, int compID, String id) {
        this._id = _id;
        CardID = cardID;
        CardName = cardName;
        LevelID = levelID;
        ShopID = shopID;
        PassWord = passWord;
        Sex = sex;
        BirthdayType = birthdayType;
        BirthdayYear = birthdayYear;
        BirthdayMonth = birthdayMonth;
        BirthdayDay = birthdayDay;
        State = state;
        PassDate = passDate;
        CardMoney = cardMoney;
        RegSource = regSource;
        IsDelete = isDelete;
        CreateUid = createUid;
        CreateTime = createTime;
        CompID = compID;
        Id = id;
    }

    /**
     * Leaves every field at its Java default: all String fields and _id are null, and every int
     * and the long are 0. Unlike Tbl_GoodsTimeRuleList there are no empty-string defaults, so
     * getters such as getCardID can return null.
     */
    public Tbl_MemCardInfo() {

    }

    public String getCardID() {
        return CardID;
    }

    public void setCardID(String cardID) {
        CardID = cardID;
    }

    public String getCardName() {
        return CardName;
    }

    public void setCardName(String cardName) {
        CardName = cardName;
    }

    public String getLevelID() {
        return LevelID;
    }

    public void setLevelID(String levelID) {
        LevelID = levelID;
    }

    public String getShopID() {
        return ShopID;
    }

    public void setShopID(String shopID) {
        ShopID = shopID;
    }

    public String getPassWord() {
        return PassWord;
    }

    public void setPassWord(String passWord) {
        PassWord = passWord;
    }

    public int getSex() {
        return Sex;
    }

    public void setSex(int sex) {
        Sex = sex;
    }

    public int getBirthdayType() {
        return BirthdayType;
    }

    public void setBirthdayType(int birthdayType) {
        BirthdayType = birthdayType;
    }

    public int getBirthdayYear() {
        return BirthdayYear;
    }

    public void setBirthdayYear(int birthdayYear) {
        BirthdayYear = birthdayYear;
    }

    public int getBirthdayMonth() {
        return BirthdayMonth;
    }

    public void setBirthdayMonth(int birthdayMonth) {
        BirthdayMonth = birthdayMonth;
    }

    public int getBirthdayDay() {
        return BirthdayDay;
    }

    public void setBirthdayDay(int birthdayDay) {
        BirthdayDay = birthdayDay;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public int getPassDate() {
        return PassDate;
    }

    public void setPassDate(int passDate) {
        PassDate = passDate;
    }

    public int getCardMoney() {
        return CardMoney;
    }

    public void setCardMoney(int cardMoney) {
        CardMoney = cardMoney;
    }

    public int getRegSource() {
        return RegSource;
    }

    public void setRegSource(int regSource) {
        RegSource = regSource;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(int isDelete) {
        IsDelete = isDelete;
    }

    public String getCreateUid() {
        return CreateUid;
    }

    public void setCreateUid(String createUid) {
        CreateUid = createUid;
    }

    public long getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(long createTime) {
        CreateTime = createTime;
    }

    public int getCompID() {
        return CompID;
    }

    public void setCompID(int compID) {
        CompID = compID;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    /**
     * The accessors for _id keep the underscore in their names, so JavaBeans introspection sees a
     * property "_id" next to the "id" property of the String Id.
     */
    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }
}
