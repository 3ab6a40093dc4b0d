/*
 * Holds one operator account row as plain fields: a nullable numeric key _id, a text Id, login and
 * contact text, int flags and long time stamps. Values enter through the full constructor or the
 * setters and leave through the getters unchanged. Nothing here validates, converts or persists
 * them, and no call order is required.
 */
package com.lanrobex.cateringmobile.common.db.model;

/**
 * 操作员（登录账号）
 *
 * AppConfig keeps the logged-in master in one shared instance of this class.
 */
public class Tbl_MasterList {

    /**
     * Long rather than long, so it can be null, which a primitive could not; the no-arg
     * constructor leaves it null.
     */
    private Long _id;
    private String UserName;
    private String Password;
    private String UserAccount;
    private String Mobile;
    private String Address;
    /**
     * State, IsDelete and CompID are plain ints with no range check; after the no-arg constructor
     * they read 0, as do the two long time fields.
     */
    private int State;
    private String RoleId;
    private String ShopID;
    private int IsDelete;
    private long ModifyTime;
    private String ModifyUid;
    private String CreateUid;
    private long CreateTime;
    private int CompID;
    /**
     * Text key kept alongside the numeric _id; the two are independent and nothing here keeps them
     * in step.
     */
    private String Id;

    /**
     * Leaves every String and the Long _id null and every number 0 until setters fill them.
     */
    public Tbl_MasterList() {
    }

    /**
     * Parameters follow the field declaration order from _id to id, so callers passing values by
     * position must keep that order; swapping two adjacent Strings such as userName and password
     * still compiles but stores each in the other's field.
     */
    public Tbl_MasterList(Long _id, String userName, String password, String userAccount, String mobile, String address, int state, String roleId, String shopID, int isDelete, long modifyTime, String modifyUid, String createUid, long createTime, int compID, String id) {
        this._id = _id;
        this.UserName = userName;
        this.Password = password;
        this.UserAccount = userAccount;
        this.Mobile = mobile;
        this.Address = address;
        this.State = state;
        this.RoleId = roleId;
        this.ShopID = shopID;
        this.IsDelete = isDelete;
        this.ModifyTime = modifyTime;
        this.ModifyUid = modifyUid;
        this.CreateUid = createUid;
        this.CreateTime = createTime;
        this.CompID = compID;
        this.Id = id;
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getUserName() {
        return UserName;
    }

    /**
     * The parameter has the same name as the field, so only the this. prefix makes the assignment
     * reach the field; without it the parameter would be assigned to itself and the field would
     * keep its old value. Every setter in this class relies on this.
     */
    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String Password) {
        this.Password = Password;
    }

    public String getUserAccount() {
        return UserAccount;
    }

    public void setUserAccount(String UserAccount) {
        this.UserAccount = UserAccount;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String Mobile) {
        this.Mobile = Mobile;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public String getRoleId() {
        return RoleId;
    }

    public void setRoleId(String RoleId) {
        this.RoleId = RoleId;
    }

    public String getShopID() {
        return ShopID;
    }

    public void setShopID(String ShopID) {
        this.ShopID = ShopID;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(int IsDelete) {
        this.IsDelete = IsDelete;
    }

    public long getModifyTime() {
        return ModifyTime;
    }

    public void setModifyTime(long ModifyTime) {
        this.ModifyTime = ModifyTime;
    }

    public String getModifyUid() {
        return ModifyUid;
    }

    public void setModifyUid(String ModifyUid) {
        this.ModifyUid = ModifyUid;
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
}
