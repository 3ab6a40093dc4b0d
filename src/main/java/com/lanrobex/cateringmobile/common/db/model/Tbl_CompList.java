/*
 * Holds one company record as a plain mutable bean. Every field is private and is filled in one of
 * two ways: by the 48-argument constructor in declaration order, or by the empty constructor
 * followed by setters. Getters read the values back. No method validates, converts or copies
 * anything: each setter stores its argument as given, and each getter returns the stored value or
 * reference. Two keys sit side by side, a nullable Long _id and an int ID, so a record can carry
 * one without the other.
 */
package com.lanrobex.cateringmobile.common.db.model;

/**
 * 公司列表
 */
public class Tbl_CompList {
    /**
     * Boxed Long, so it stays null until assigned and a missing key can be told apart from a real
     * one, unlike the int ID below.
     */
    private Long _id;//本地数据库主键
    /**
     * Primitive int, so a record built with the empty constructor reads 0 here until setID runs,
     * and 0 cannot be told apart from an unset key.
     */
    private int ID;//服务器主键
    private String CompCode;
    private String CompName;
    private String CompProvince;
    private String CompCity;
    private String CompArea;
    private String CompAddress;
    private String CompTel;
    private String LinkName;
    private String LinkMobile;
    /**
     * UserNum, SmsState and the other int fields default to 0 when never set, and this class
     * enforces no range on any of them.
     */
    private int UserNum;
    private int SmsState;
    private String Remark;
    /**
     * CreateTime, ExpiryAt and LastLoginTime are raw Strings that this class neither parses nor
     * compares. Comparing them as dates needs parsing first, and plain string order matches time
     * order only when every value shares one fixed-width format.
     */
    private String CreateTime;
    private String ExpiryAt;
    private int KefuID;
    private String KefuName;
    private String AgentAccount;
    /**
     * The constructor parameter and setter parameter for this field are spelled exactly like the
     * field, which is why their assignments need the this. prefix.
     */
    private int DBServerID;
    /**
     * State, CompStatus and DbState are three separate int fields, and setting one never changes
     * the others.
     */
    private int State;
    private int CustomSkin;
    private int VersionType;
    private String InterfaceKey;
    private int ComIndustry;
    private int SystemType;
    /**
     * This flag is held as an int rather than a boolean, and this class does not restrict it to 0
     * or 1.
     */
    private int IsEnableQuickPayment;
    private String MerchantCode;
    /**
     * This is a plain String like the rest, and no getter or setter here transforms or hides it.
     */
    private String SignKey;
    private String LastLoginTime;
    private int M1Type;
    private int CompStatus;
    private String ServerName;
    /**
     * The eight database-info strings form four pairs: DbInfo, ReadDbInfo, LogDbInfo and
     * ReadLogDbInfo, each with an Outside counterpart declared just above. The constructor takes
     * the four Outside values first and the plain four after. Swapping the two groups still
     * compiles but stores every value in the wrong field.
     */
    private String DbInfoOutside;
    private String ReadDbInfoOutside;
    private String LogDbInfoOutside;
    private String ReadLogDbInfoOutside;
    private String DbInfo;
    private String ReadDbInfo;
    private String LogDbInfo;
    private String ReadLogDbInfo;
    private int DbState;
    private String AuthorizerAppID;
    private String OriginalAppID;
    private String QRCode;
    private String NickName;
    private String ServiceType;
    private String VerifyType;

    /**
     * Assigns each argument to the field in the same position. Most parameters share a type
     * (String or int), so passing two of them in the wrong order compiles and silently misplaces
     * values. For example, swapping compCode and compName makes getCompCode return the name.
     * Nothing here checks the arguments, and any String or _id may be null.
     */
    public Tbl_CompList(Long _id, int ID, String compCode, String compName, String compProvince, String compCity, String compArea, String compAddress, String compTel, String linkName, String linkMobile, int userNum, int smsState, String remark, String createTime, String expiryAt, int kefuID, String kefuName, String agentAccount, int DBServerID, int state, int customSkin, int versionType, String interfaceKey, int comIndustry, int systemType, int isEnableQuickPayment, String merchantCode, String signKey, String lastLoginTime, int m1Type, int compStatus, String serverName, String dbInfoOutside, String readDbInfoOutside, String logDbInfoOutside, String readLogDbInfoOutside, String dbInfo, String readDbInfo, String logDbInfo, String readLogDbInfo, int dbState, String authorizerAppID, String originalAppID, String QRCode, String nickName, String serviceType, String verifyType) {
        this._id = _id;
        this.ID = ID;
        this.CompCode = compCode;
        this.CompName = compName;
        this.CompProvince = compProvince;
        this.CompCity = compCity;
        this.CompArea = compArea;
        this.CompAddress = compAddress;
        this.CompTel = compTel;
        this.LinkName = linkName;
        this.LinkMobile = linkMobile;
        this.UserNum = userNum;
        this.SmsState = smsState;
        this.Remark = remark;
        this.CreateTime = createTime;
        this.ExpiryAt = expiryAt;
        this.KefuID = kefuID;
        this.KefuName = kefuName;
        this.AgentAccount = agentAccount;
        // The parameter is named like the field, so this. is what makes the value reach the field
        // instead of being assigned back to the parameter.
        this.DBServerID = DBServerID;
        this.State = state;
        this.CustomSkin = customSkin;
        this.VersionType = versionType;
        this.InterfaceKey = interfaceKey;
        this.ComIndustry = comIndustry;
        this.SystemType = systemType;
        this.IsEnableQuickPayment = isEnableQuickPayment;
        this.MerchantCode = merchantCode;
        this.SignKey = signKey;
        this.LastLoginTime = lastLoginTime;
        this.M1Type = m1Type;
        this.CompStatus = compStatus;
        this.ServerName = serverName;
        this.DbInfoOutside = dbInfoOutside;
        this.ReadDbInfoOutside = readDbInfoOutside;
        this.LogDbInfoOutside = logDbInfoOutside;
        this.ReadLogDbInfoOutside = readLogDbInfoOutside;
        this.DbInfo = dbInfo;
        this.ReadDbInfo = readDbInfo;
        this.LogDbInfo = logDbInfo;
        this.ReadLogDbInfo = readLogDbInfo;
        this.DbState = dbState;
        this.AuthorizerAppID = authorizerAppID;
        this.OriginalAppID = originalAppID;
        // As with DBServerID, the parameter shares the field's exact name, and this. is required
        // for the field to receive it.
        this.QRCode = QRCode;
        this.NickName = nickName;
        this.ServiceType = serviceType;
        this.VerifyType = verifyType;
    }

    /**
     * Leaves every String and _id null and every int 0 until a setter runs.
     */
    public Tbl_CompList() {
    }

    /**
     * Each getter returns the field as stored, with no default substituted for null.
     */
    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getCompCode() {
        return CompCode;
    }

    public void setCompCode(String compCode) {
        // This works without this. only because the parameter is lowercase and the field is
        // capitalized. Renaming the parameter to CompCode would turn the line into a
        // self-assignment that leaves the field unchanged. The same holds for every setter in this
        // class written without this.
        CompCode = compCode;
    }

    public String getCompName() {
        return CompName;
    }

    public void setCompName(String compName) {
        CompName = compName;
    }

    public String getCompProvince() {
        return CompProvince;
    }

    public void setCompProvince(String compProvince) {
        CompProvince = compProvince;
    }

    public String getCompCity() {
        return CompCity;
    }

    public void setCompCity(String compCity) {
        CompCity = compCity;
    }

    public String getCompArea() {
        return CompArea;
    }

    public void setCompArea(String compArea) {
        CompArea = compArea;
    }

    public String getCompAddress() {
        return CompAddress;
    }

    public void setCompAddress(String compAddress) {
        CompAddress = compAddress;
    }

    public String getCompTel() {
        return CompTel;
    }

    public void setCompTel(String compTel) {
        CompTel = compTel;
    }

    public String getLinkName() {
        return LinkName;
    }

    public void setLinkName(String linkName) {
        LinkName = linkName;
    }

    public String getLinkMobile() {
        return LinkMobile;
    }

    public void setLinkMobile(String linkMobile) {
        LinkMobile = linkMobile;
    }

    public int getUserNum() {
        return UserNum;
    }

    public void setUserNum(int userNum) {
        UserNum = userNum;
    }

    public int getSmsState() {
        return SmsState;
    }

    public void setSmsState(int smsState) {
        SmsState = smsState;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getExpiryAt() {
        return ExpiryAt;
    }

    public void setExpiryAt(String expiryAt) {
        ExpiryAt = expiryAt;
    }

    public int getKefuID() {
        return KefuID;
    }

    public void setKefuID(int kefuID) {
        KefuID = kefuID;
    }

    public String getKefuName() {
        return KefuName;
    }

    public void setKefuName(String kefuName) {
        KefuName = kefuName;
    }

    public String getAgentAccount() {
        return AgentAccount;
    }

    public void setAgentAccount(String agentAccount) {
        AgentAccount = agentAccount;
    }

    public int getDBServerID() {
        return DBServerID;
    }

    /**
     * The parameter matches the field name, so this setter, unlike most here, depends on the this.
     * prefix.
     */
    public void setDBServerID(int DBServerID) {
        this.DBServerID = DBServerID;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public int getCustomSkin() {
        return CustomSkin;
    }

    public void setCustomSkin(int customSkin) {
        CustomSkin = customSkin;
    }

    public int getVersionType() {
        return VersionType;
    }

    public void setVersionType(int versionType) {
        VersionType = versionType;
    }

    public String getInterfaceKey() {
        return InterfaceKey;
    }

    public void setInterfaceKey(String interfaceKey) {
        InterfaceKey = interfaceKey;
    }

    public int getComIndustry() {
        return ComIndustry;
    }

    public void setComIndustry(int comIndustry) {
        ComIndustry = comIndustry;
    }

    public int getSystemType() {
        return SystemType;
    }

    public void setSystemType(int systemType) {
        SystemType = systemType;
    }

    public int getIsEnableQuickPayment() {
        return IsEnableQuickPayment;
    }

    public void setIsEnableQuickPayment(int isEnableQuickPayment) {
        IsEnableQuickPayment = isEnableQuickPayment;
    }

    public String getMerchantCode() {
        return MerchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        MerchantCode = merchantCode;
    }

    public String getSignKey() {
        return SignKey;
    }

    public void setSignKey(String signKey) {
        SignKey = signKey;
    }

    public String getLastLoginTime() {
        return LastLoginTime;
    }

    public void setLastLoginTime(String lastLoginTime) {
        LastLoginTime = lastLoginTime;
    }

    public int getM1Type() {
        return M1Type;
    }

    public void setM1Type(int m1Type) {
        M1Type = m1Type;
    }

    public int getCompStatus() {
        return CompStatus;
    }

    public void setCompStatus(int compStatus) {
        CompStatus = compStatus;
    }

    public String getServerName() {
        return ServerName;
    }

    public void setServerName(String serverName) {
        ServerName = serverName;
    }

    public String getDbInfoOutside() {
        return DbInfoOutside;
    }

    public void setDbInfoOutside(String dbInfoOutside) {
        DbInfoOutside = dbInfoOutside;
    }

    public String getReadDbInfoOutside() {
        return ReadDbInfoOutside;
    }

    public void setReadDbInfoOutside(String readDbInfoOutside) {
        ReadDbInfoOutside = readDbInfoOutside;
    }

    public String getLogDbInfoOutside() {
        return LogDbInfoOutside;
    }

    public void setLogDbInfoOutside(String logDbInfoOutside) {
        LogDbInfoOutside = logDbInfoOutside;
    }

    public String getReadLogDbInfoOutside() {
        return ReadLogDbInfoOutside;
    }

    public void setReadLogDbInfoOutside(String readLogDbInfoOutside) {
        ReadLogDbInfoOutside = readLogDbInfoOutside;
    }

    public String getDbInfo() {
        return DbInfo;
    }

    public void setDbInfo(String dbInfo) {
        DbInfo = dbInfo;
    }

    public String getReadDbInfo() {
        return ReadDbInfo;
    }

    public void setReadDbInfo(String readDbInfo) {
        ReadDbInfo = readDbInfo;
    }

    public String getLogDbInfo() {
        return LogDbInfo;
    }

    public void setLogDbInfo(String logDbInfo) {
        LogDbInfo = logDbInfo;
    }

    public String getReadLogDbInfo() {
        return ReadLogDbInfo;
    }

    public void setReadLogDbInfo(String readLogDbInfo) {
        ReadLogDbInfo = readLogDbInfo;
    }

    public int getDbState() {
        return DbState;
    }

    public void setDbState(int dbState) {
        DbState = dbState;
    }

    public String getAuthorizerAppID() {
        return AuthorizerAppID;
    }

    public void setAuthorizerAppID(String authorizerAppID) {
        AuthorizerAppID = authorizerAppID;
    }

    public String getOriginalAppID() {
        return OriginalAppID;
    }

    public void setOriginalAppID(String originalAppID) {
        OriginalAppID = originalAppID;
    }

    public String getQRCode() {
        return QRCode;
    }

    public void setQRCode(String QRCode) {
        this.QRCode = QRCode;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getServiceType() {
        return ServiceType;
    }

    public void setServiceType(String serviceType) {
        ServiceType = serviceType;
    }

    public String getVerifyType() {
        return VerifyType;
    }

    public void setVerifyType(String verifyType) {
        VerifyType = verifyType;
    }

    /**
     * Accessor names follow the fields literally, so the local key uses get_id/set_id and the
     * server key uses getID/setID. The two names differ only by underscore and case, and picking
     * the wrong one reads a different key.
     */
    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

}
