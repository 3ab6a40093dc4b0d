/*
 * Holds the company settings row as forty-one plain fields plus a nullable numeric key: int
 * switches and modes, double rates and limits, and strings for passwords, default payments and two
 * serialized payment configurations. Everything goes in through the full constructor or the
 * setters and comes back unchanged through the getters. The class does no parsing, rounding or
 * validation, so each setting takes effect only in code that reads it. One object holds every
 * setting, and a single setter call changes only its own field.
 */
package com.lanrobex.cateringmobile.common.db.model;

/**
 * 系统参数
 *
 * The company's settings; the table holds one row. PaymentConfigStr is not sent with the row:
 * the init sync copies the payload's PaymentConfig into it.
 */
public class Tbl_SysArguments {

    /**
     * Nullable Long, left null by the no-arg constructor.
     */
    private Long _id;
    /**
     * MoneyPrecision and PointPrecision are only stored. No amount here is rounded with them, so a
     * value such as 12.345 stays 12.345 in any double field of this class whatever precision is
     * set.
     */
    private int MoneyPrecision;
    private int PointPrecision;
    private int IsAllowModifyGoodsPrice;
    private int IsAllowModifyOrderTotal;
    /**
     * Plain int with no range check; the no-arg constructor leaves 0.
     */
    private int ZeroErasingUnit;
    private int IsForbidInputCardID;
    /**
     * Double rate kept as received, with no scaling or bound applied.
     */
    private double PointOffsetCashPrecent;
    private int GoodsIsSharedBetweenShop;
    /**
     * The password text and the IsEnableRevokePwd switch are separate fields and nothing links
     * them, so a password can be present while the switch reads 0, or the reverse.
     */
    private String RevokePwd;
    private int IsEnableRevokePwd;
    private int IsEnableECRules;
    private int EWSCodeType;
    private int EWSCodeFormat;
    private int IsAllowModifyCommission;
    /**
     * ManyStaffCommissionWay, BirthdayActivityRule, RemindTimePoint and OilsNumComputeWay are int
     * codes for which the class defines no allowed values; any int is kept, and 0 is what an unset
     * object reports.
     */
    private int ManyStaffCommissionWay;
    private int IsSystemSMS;
    private int IsSMSMemCountMerge;
    private int IsEnableOrderArchive;
    /**
     * Number of days as an int, stored whatever IsEnableOrderArchive holds; nothing keeps it
     * positive.
     */
    private int OrderArchiveDays;
    private int IsAllowUseManyConpon;
    private int IsAllowUseManyOilConpon;
    private int BirthdayActivityRule;
    private int IsEnableSecurityPwd;
    /**
     * Plain String returned as is; null after the no-arg constructor.
     */
    private String MemberDefaultPwd;
    private int IsVerifyMobileForRegister;
    private int MemberIsSharedBetweenShop;
    private int IsEnableMoneyWithdrawCash;
    /**
     * MoneyWithdrawCashPrecent and DailyMoneyUseLimit are unbounded doubles. A limit of 0.0 is
     * also what an unset object reports, so an explicit zero cannot be told from a missing value
     * here.
     */
    private double MoneyWithdrawCashPrecent;
    private double DailyMoneyUseLimit;
    private int RegisterIsAllowModifyAccount;
    private int RemindTimePoint;
    /**
     * The default-payment strings, including MemberRegDefaultPayment, are free text; nothing
     * checks that they match a code listed in PaymentConfigStr or OilPaymentConfigStr.
     */
    private String SankeDefaultPayment;
    private String MemberDefaultPayment;
    /**
     * Held as one serialized string that this class never parses. A malformed value is stored
     * without error and only fails where it is decoded.
     */
    private String PaymentConfigStr;
    /**
     * Treated like PaymentConfigStr: an opaque string kept and returned unchanged.
     */
    private String OilPaymentConfigStr;
    private int DisableSankeConsume;
    private String MemberRegDefaultPayment;
    /**
     * Int switch like the other flag fields, 0 after the no-arg constructor.
     */
    private int IsAallowNegativeInventory;
    private int OilsNumComputeWay;
    private int IsConsumeInputWaterBillCode;
    /**
     * Last field in declaration order and the last constructor argument.
     */
    private int IsReservedMember;

    /**
     * Leaves every String and _id null and every number 0, so an object built this way reports all
     * switches as 0 and all rates as 0.0.
     */
    public Tbl_SysArguments() {
    }

    /**
     * Forty-two arguments in declaration order, _id first. Long runs of int parameters, such as
     * isEnableOrderArchive, orderArchiveDays and isAllowUseManyConpon, mean a value passed one
     * slot off still compiles and lands in the neighbouring setting.
     */
    public Tbl_SysArguments(Long _id, int moneyPrecision, int pointPrecision, int isAllowModifyGoodsPrice, int isAllowModifyOrderTotal, int zeroErasingUnit, int isForbidInputCardID, double pointOffsetCashPrecent, int goodsIsSharedBetweenShop, String revokePwd, int isEnableRevokePwd, int isEnableECRules, int EWSCodeType, int EWSCodeFormat, int isAllowModifyCommission, int manyStaffCommissionWay, int isSystemSMS, int isSMSMemCountMerge, int isEnableOrderArchive, int orderArchiveDays, int isAllowUseManyConpon, int isAllowUseManyOilConpon, int birthdayActivityRule, int isEnableSecurityPwd, String memberDefaultPwd, int isVerifyMobileForRegister, int memberIsSharedBetweenShop, int isEnableMoneyWithdrawCash, double moneyWithdrawCashPrecent, double dailyMoneyUseLimit, int registerIsAllowModifyAccount, int remindTimePoint, String sankeDefaultPayment, String memberDefaultPayment, String paymentConfigStr, String oilPaymentConfigStr, int disableSankeConsume, String memberRegDefaultPayment, int isAallowNegativeInventory, int oilsNumComputeWay, int isConsumeInputWaterBillCode, int isReservedMember) {
        this._id = _id;
        this.MoneyPrecision = moneyPrecision;
        this.PointPrecision = pointPrecision;
        this.IsAllowModifyGoodsPrice = isAllowModifyGoodsPrice;
        this.IsAllowModifyOrderTotal = isAllowModifyOrderTotal;
        this.ZeroErasingUnit = zeroErasingUnit;
        this.IsForbidInputCardID = isForbidInputCardID;
        this.PointOffsetCashPrecent = pointOffsetCashPrecent;
        this.GoodsIsSharedBetweenShop = goodsIsSharedBetweenShop;
        this.RevokePwd = revokePwd;
        this.IsEnableRevokePwd = isEnableRevokePwd;
        this.IsEnableECRules = isEnableECRules;
        // These two constructor parameters have exactly the field names EWSCodeType and
        // EWSCodeFormat, so only the this. prefix makes the assignment reach the field; without it
        // each parameter would be assigned to itself and the field would stay 0.
        this.EWSCodeType = EWSCodeType;
        this.EWSCodeFormat = EWSCodeFormat;
        this.IsAllowModifyCommission = isAllowModifyCommission;
        this.ManyStaffCommissionWay = manyStaffCommissionWay;
        this.IsSystemSMS = isSystemSMS;
        this.IsSMSMemCountMerge = isSMSMemCountMerge;
        this.IsEnableOrderArchive = isEnableOrderArchive;
        this.OrderArchiveDays = orderArchiveDays;
        this.IsAllowUseManyConpon = isAllowUseManyConpon;
        this.IsAllowUseManyOilConpon = isAllowUseManyOilConpon;
        this.BirthdayActivityRule = birthdayActivityRule;
        this.IsEnableSecurityPwd = isEnableSecurityPwd;
        this.MemberDefaultPwd = memberDefaultPwd;
        this.IsVerifyMobileForRegister = isVerifyMobileForRegister;
        this.MemberIsSharedBetweenShop = memberIsSharedBetweenShop;
        this.IsEnableMoneyWithdrawCash = isEnableMoneyWithdrawCash;
        this.MoneyWithdrawCashPrecent = moneyWithdrawCashPrecent;
        this.DailyMoneyUseLimit = dailyMoneyUseLimit;
        this.RegisterIsAllowModifyAccount = registerIsAllowModifyAccount;
        this.RemindTimePoint = remindTimePoint;
        this.SankeDefaultPayment = sankeDefaultPayment;
        this.MemberDefaultPayment = memberDefaultPayment;
        this.PaymentConfigStr = paymentConfigStr;
        this.OilPaymentConfigStr = oilPaymentConfigStr;
        this.DisableSankeConsume = disableSankeConsume;
        this.MemberRegDefaultPayment = memberRegDefaultPayment;
        this.IsAallowNegativeInventory = isAallowNegativeInventory;
        this.OilsNumComputeWay = oilsNumComputeWay;
        this.IsConsumeInputWaterBillCode = isConsumeInputWaterBillCode;
        this.IsReservedMember = isReservedMember;
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public int getMoneyPrecision() {
        return MoneyPrecision;
    }

    /**
     * As in every setter of this class, the parameter shadows the same-named field and this. is
     * what stores the value.
     */
    public void setMoneyPrecision(int MoneyPrecision) {
        this.MoneyPrecision = MoneyPrecision;
    }

    public int getPointPrecision() {
        return PointPrecision;
    }

    public void setPointPrecision(int PointPrecision) {
        this.PointPrecision = PointPrecision;
    }

    public int getIsAllowModifyGoodsPrice() {
        return IsAllowModifyGoodsPrice;
    }

    public void setIsAllowModifyGoodsPrice(int IsAllowModifyGoodsPrice) {
        this.IsAllowModifyGoodsPrice = IsAllowModifyGoodsPrice;
    }

    public int getIsAllowModifyOrderTotal() {
        return IsAllowModifyOrderTotal;
    }

    public void setIsAllowModifyOrderTotal(int IsAllowModifyOrderTotal) {
        this.IsAllowModifyOrderTotal = IsAllowModifyOrderTotal;
    }

    public int getZeroErasingUnit() {
        return ZeroErasingUnit;
    }

    public void setZeroErasingUnit(int ZeroErasingUnit) {
        this.ZeroErasingUnit = ZeroErasingUnit;
    }

    public int getIsForbidInputCardID() {
        return IsForbidInputCardID;
    }

    public void setIsForbidInputCardID(int IsForbidInputCardID) {
        this.IsForbidInputCardID = IsForbidInputCardID;
    }

    public double getPointOffsetCashPrecent() {
        return PointOffsetCashPrecent;
    }

    public void setPointOffsetCashPrecent(double PointOffsetCashPrecent) {
        this.PointOffsetCashPrecent = PointOffsetCashPrecent;
    }

    public int getGoodsIsSharedBetweenShop() {
        return GoodsIsSharedBetweenShop;
    }

    public void setGoodsIsSharedBetweenShop(int GoodsIsSharedBetweenShop) {
        this.GoodsIsSharedBetweenShop = GoodsIsSharedBetweenShop;
    }

    public String getRevokePwd() {
        return RevokePwd;
    }

    public void setRevokePwd(String RevokePwd) {
        this.RevokePwd = RevokePwd;
    }

    public int getIsEnableRevokePwd() {
        return IsEnableRevokePwd;
    }

    public void setIsEnableRevokePwd(int IsEnableRevokePwd) {
        this.IsEnableRevokePwd = IsEnableRevokePwd;
    }

    public int getIsEnableECRules() {
        return IsEnableECRules;
    }

    public void setIsEnableECRules(int IsEnableECRules) {
        this.IsEnableECRules = IsEnableECRules;
    }

    public int getEWSCodeType() {
        return EWSCodeType;
    }

    public void setEWSCodeType(int EWSCodeType) {
        this.EWSCodeType = EWSCodeType;
    }

    public int getEWSCodeFormat() {
        return EWSCodeFormat;
    }

    public void setEWSCodeFormat(int EWSCodeFormat) {
        this.EWSCodeFormat = EWSCodeFormat;
    }

    public int getIsAllowModifyCommission() {
        return IsAllowModifyCommission;
    }

    public void setIsAllowModifyCommission(int IsAllowModifyCommission) {
        this.IsAllowModifyCommission = IsAllowModifyCommission;
    }

    public int getManyStaffCommissionWay() {
        return ManyStaffCommissionWay;
    }

    public void setManyStaffCommissionWay(int ManyStaffCommissionWay) {
        this.ManyStaffCommissionWay = ManyStaffCommissionWay;
    }

    public int getIsSystemSMS() {
        return IsSystemSMS;
    }

    public void setIsSystemSMS(int IsSystemSMS) {
        this.IsSystemSMS = IsSystemSMS;
    }

    public int getIsSMSMemCountMerge() {
        return IsSMSMemCountMerge;
    }

    public void setIsSMSMemCountMerge(int IsSMSMemCountMerge) {
        this.IsSMSMemCountMerge = IsSMSMemCountMerge;
    }

    public int getIsEnableOrderArchive() {
        return IsEnableOrderArchive;
    }

    public void setIsEnableOrderArchive(int IsEnableOrderArchive) {
        this.IsEnableOrderArchive = IsEnableOrderArchive;
    }

    public int getOrderArchiveDays() {
        return OrderArchiveDays;
    }

    public void setOrderArchiveDays(int OrderArchiveDays) {
        this.OrderArchiveDays = OrderArchiveDays;
    }

    public int getIsAllowUseManyConpon() {
        return IsAllowUseManyConpon;
    }

    public void setIsAllowUseManyConpon(int IsAllowUseManyConpon) {
        this.IsAllowUseManyConpon = IsAllowUseManyConpon;
    }

    public int getIsAllowUseManyOilConpon() {
        return IsAllowUseManyOilConpon;
    }

    public void setIsAllowUseManyOilConpon(int IsAllowUseManyOilConpon) {
        this.IsAllowUseManyOilConpon = IsAllowUseManyOilConpon;
    }

    public int getBirthdayActivityRule() {
        return BirthdayActivityRule;
    }

    public void setBirthdayActivityRule(int BirthdayActivityRule) {
        this.BirthdayActivityRule = BirthdayActivityRule;
    }

    public int getIsEnableSecurityPwd() {
        return IsEnableSecurityPwd;
    }

    public void setIsEnableSecurityPwd(int IsEnableSecurityPwd) {
        this.IsEnableSecurityPwd = IsEnableSecurityPwd;
    }

    public String getMemberDefaultPwd() {
        return MemberDefaultPwd;
    }

    public void setMemberDefaultPwd(String MemberDefaultPwd) {
        this.MemberDefaultPwd = MemberDefaultPwd;
    }

    public int getIsVerifyMobileForRegister() {
        return IsVerifyMobileForRegister;
    }

    public void setIsVerifyMobileForRegister(int IsVerifyMobileForRegister) {
        this.IsVerifyMobileForRegister = IsVerifyMobileForRegister;
    }

    public int getMemberIsSharedBetweenShop() {
        return MemberIsSharedBetweenShop;
    }

    public void setMemberIsSharedBetweenShop(int MemberIsSharedBetweenShop) {
        this.MemberIsSharedBetweenShop = MemberIsSharedBetweenShop;
    }

    public int getIsEnableMoneyWithdrawCash() {
        return IsEnableMoneyWithdrawCash;
    }

    public void setIsEnableMoneyWithdrawCash(int IsEnableMoneyWithdrawCash) {
        this.IsEnableMoneyWithdrawCash = IsEnableMoneyWithdrawCash;
    }

    public double getMoneyWithdrawCashPrecent() {
        return MoneyWithdrawCashPrecent;
    }

    public void setMoneyWithdrawCashPrecent(double MoneyWithdrawCashPrecent) {
        this.MoneyWithdrawCashPrecent = MoneyWithdrawCashPrecent;
    }

    public double getDailyMoneyUseLimit() {
        return DailyMoneyUseLimit;
    }

    public void setDailyMoneyUseLimit(double DailyMoneyUseLimit) {
        this.DailyMoneyUseLimit = DailyMoneyUseLimit;
    }

    public int getRegisterIsAllowModifyAccount() {
        return RegisterIsAllowModifyAccount;
    }

    public void setRegisterIsAllowModifyAccount(int RegisterIsAllowModifyAccount) {
        this.RegisterIsAllowModifyAccount = RegisterIsAllowModifyAccount;
    }

    public int getRemindTimePoint() {
        return RemindTimePoint;
    }

    public void setRemindTimePoint(int RemindTimePoint) {
        this.RemindTimePoint = RemindTimePoint;
    }

    public String getSankeDefaultPayment() {
        return SankeDefaultPayment;
    }

    public void setSankeDefaultPayment(String SankeDefaultPayment) {
        this.SankeDefaultPayment = SankeDefaultPayment;
    }

    public String getMemberDefaultPayment() {
        return MemberDefaultPayment;
    }

    public void setMemberDefaultPayment(String MemberDefaultPayment) {
        this.MemberDefaultPayment = MemberDefaultPayment;
    }

    public String getPaymentConfigStr() {
        return PaymentConfigStr;
    }

    /**
     * Replaces the whole serialized configuration at once; nothing here changes one entry inside
     * it.
     */
    public void setPaymentConfigStr(String PaymentConfigStr) {
        this.PaymentConfigStr = PaymentConfigStr;
    }

    public String getOilPaymentConfigStr() {
        return OilPaymentConfigStr;
    }

    public void setOilPaymentConfigStr(String OilPaymentConfigStr) {
        this.OilPaymentConfigStr = OilPaymentConfigStr;
    }

    public int getDisableSankeConsume() {
        return DisableSankeConsume;
    }

    public void setDisableSankeConsume(int DisableSankeConsume) {
        this.DisableSankeConsume = DisableSankeConsume;
    }

    public String getMemberRegDefaultPayment() {
        return MemberRegDefaultPayment;
    }

    public void setMemberRegDefaultPayment(String MemberRegDefaultPayment) {
        this.MemberRegDefaultPayment = MemberRegDefaultPayment;
    }

    public int getIsAallowNegativeInventory() {
        return IsAallowNegativeInventory;
    }

    public void setIsAallowNegativeInventory(int IsAallowNegativeInventory) {
        this.IsAallowNegativeInventory = IsAallowNegativeInventory;
    }

    public int getOilsNumComputeWay() {
        return OilsNumComputeWay;
    }

    public void setOilsNumComputeWay(int OilsNumComputeWay) {
        this.OilsNumComputeWay = OilsNumComputeWay;
    }

    public int getIsConsumeInputWaterBillCode() {
        return IsConsumeInputWaterBillCode;
    }

    public void setIsConsumeInputWaterBillCode(int IsConsumeInputWaterBillCode) {
        this.IsConsumeInputWaterBillCode = IsConsumeInputWaterBillCode;
    }

    public int getIsReservedMember() {
        return IsReservedMember;
    }

    public void setIsReservedMember(int IsReservedMember) {
        this.IsReservedMember = IsReservedMember;
    }
}
