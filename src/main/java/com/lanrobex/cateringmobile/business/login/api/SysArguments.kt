/*
 * Carries a fixed set of integer, float and text settings plus an optional list of PaymentConfig
 * entries, which Gson fills from the JSON keys named in SerializedName, and lets Android pass the
 * object through a Parcel. writeToParcel flattens every property in one fixed order, ending with
 * the list written as a presence marker, a count and each element. CREATOR.createFromParcel reads
 * that same sequence back and rebuilds the object from it. The two methods share nothing but the
 * parcel's position, so their orders must stay identical.
 */
package com.lanrobex.cateringmobile.business.login.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Gson binds each property to the JSON key in its SerializedName, so a Kotlin property can be
 * renamed without changing the JSON key it reads. Every property is a constructor val, so an
 * instance is not reassigned after it is built. RevokePwd and paymentConfig are the only nullable
 * properties.
 */
data class SysArguments(
    @SerializedName("MoneyPrecision") val MoneyPrecision: Int,
    @SerializedName("PointPrecision") val PointPrecision: Int,
    @SerializedName("IsAllowModifyGoodsPrice") val IsAllowModifyGoodsPrice: Int,
    @SerializedName("IsAllowModifyOrderTotal") val isAllowModifyOrderTotal: Int,
    @SerializedName("ZeroErasingUnit") val zeroErasingUnit: Int,
    @SerializedName("IsForbidInputCardID") val IsForbidInputCardID: Int,
    @SerializedName("PointOffsetCashPrecent") val pointOffsetCashPercent: Float,
    @SerializedName("GoodsIsSharedBetweenShop") val GoodsIsSharedBetweenShop: Int,
    @SerializedName("RevokePwd") val RevokePwd: String?,
    @SerializedName("IsEnableRevokePwd") val IsEnableRevokePwd: Int,
    @SerializedName("IsEnableECRules") val IsEnableECRules: Int,
    @SerializedName("EWSCodeType") val EWSCodeType: Int,
    @SerializedName("EWSCodeFormat") val EWSCodeFormat: Int,
    @SerializedName("IsAllowModifyCommission") val IsAllowModifyCommission: Int,
    @SerializedName("ManyStaffCommissionWay") val ManyStaffCommissionWay: Int,
    @SerializedName("IsSystemSMS") val IsSystemSMS: Int,
    @SerializedName("IsSMSMemCountMerge") val IsSMSMemCountMerge: Int,
    @SerializedName("IsEnableOrderArchive") val IsEnableOrderArchive: Int,
    @SerializedName("OrderArchiveDays") val OrderArchiveDays: Int,
    @SerializedName("IsAllowUseManyConpon") val isAllowUseManyCoupon: Int,
    @SerializedName("IsAllowUseManyOilConpon") val IsAllowUseManyOilCoupon: Int,
    @SerializedName("BirthdayActivityRule") val birthdayActivityRule: Int,
    @SerializedName("IsAllowGiveWayMoney") val IsAllowGiveWayMoney: Int,
    @SerializedName("IsOpenGiveAccount") val IsOpenGiveAccount: Int,
    @SerializedName("FirstUseAccount") val FirstUseAccount: Int,
    @SerializedName("GiveAccountUseRatio") val GiveAccountUseRatio: Float,
    @SerializedName("GiveAccountUseMoney") val GiveAccountUseMoney: Float,
    @SerializedName("DisableSankeConsume") val DisableSankeConsume: Int,
    @SerializedName("IsCountShare") val IsCountShare: Int,
    @SerializedName("IsCountGiftShare") val IsCountGiftShare: Int,
    @SerializedName("IsAdminWork") val IsAdminWork: Int,
    @SerializedName("IsAallowNegativeInventory") val IsAllowNegativeInventory: Int,
    @SerializedName("OilsNumComputeWay") val OilsNumComputeWay: Int,
    @SerializedName("IsConsumeInputWaterBillCode") val IsConsumeInputWaterBillCode: Int,
    @SerializedName("IsTopUpMandatoryStaff") val IsTopUpMandatoryStaff: Int,
    @SerializedName("IsSellingCardMandatoryStaff") val IsSellingCardMandatoryStaff: Int,
    @SerializedName("IsRechargeCountMandatoryStaff") val IsRechargeCountMandatoryStaff: Int,
    @SerializedName("IsConsumeMandatoryStaff") val IsConsumeMandatoryStaff: Int,
    @SerializedName("IsEnableSecurityPwd") val isEnableSecurityPwd: Int,
    @SerializedName("MemberDefaultPwd") val MemberDefaultPwd: String,
    @SerializedName("IsVerifyMobileForRegister") val IsVerifyMobileForRegister: Int,
    @SerializedName("MemberIsSharedBetweenShop") val MemberIsSharedBetweenShop: Int,
    @SerializedName("MemberIsModifyBetweenShop") val memberIsModifyBetweenShop: Int,
    @SerializedName("IsEnableMoneyWithdrawCash") val IsEnableMoneyWithdrawCash: Int,
    @SerializedName("MoneyWithdrawCashPrecent") val MoneyWithdrawCashPercent: Float,
    @SerializedName("DailyMoneyUseLimit") val DailyMoneyUseLimit: Float,
    @SerializedName("RegisterIsAllowModifyAccount") val RegisterIsAllowModifyAccount: Int,
    @SerializedName("RemindTimePoint") val RemindTimePoint: Int,
    @SerializedName("RegisterType") val RegisterType: Int,
    @SerializedName("IsReservedMember") val IsReservedMember: Int,
    @SerializedName("IsAllowOnlineMemberShip") val IsAllowOnlineMemberShip: Int,
    @SerializedName("SelfMemLevelUpRule") val SelfMemLevelUpRule: Int,
    @SerializedName("CalcWeighableGoodsMode") val calcWeighableGoodsMode: Int,
    @SerializedName("PaymentConfig") val paymentConfig: List<PaymentConfig>?
) : Parcelable {
    // Returns 0, so this object declares no special contents such as file descriptors in what it
    // writes.
    override fun describeContents(): Int {
        return 0
    }

    // The write order here is the parcel format, because createFromParcel reads by position only
    // and no keys are stored. Adding, removing or reordering a property needs the same change at
    // the same position in both methods. Otherwise every later value is read from the wrong place.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(MoneyPrecision)
        out.writeInt(PointPrecision)
        out.writeInt(IsAllowModifyGoodsPrice)
        out.writeInt(isAllowModifyOrderTotal)
        out.writeInt(zeroErasingUnit)
        out.writeInt(IsForbidInputCardID)
        out.writeFloat(pointOffsetCashPercent)
        out.writeInt(GoodsIsSharedBetweenShop)
        // writeString accepts null, and the matching readString returns null, which is how the
        // nullable RevokePwd comes back unchanged.
        out.writeString(RevokePwd)
        out.writeInt(IsEnableRevokePwd)
        out.writeInt(IsEnableECRules)
        out.writeInt(EWSCodeType)
        out.writeInt(EWSCodeFormat)
        out.writeInt(IsAllowModifyCommission)
        out.writeInt(ManyStaffCommissionWay)
        out.writeInt(IsSystemSMS)
        out.writeInt(IsSMSMemCountMerge)
        out.writeInt(IsEnableOrderArchive)
        out.writeInt(OrderArchiveDays)
        out.writeInt(isAllowUseManyCoupon)
        out.writeInt(IsAllowUseManyOilCoupon)
        out.writeInt(birthdayActivityRule)
        out.writeInt(IsAllowGiveWayMoney)
        out.writeInt(IsOpenGiveAccount)
        out.writeInt(FirstUseAccount)
        // GiveAccountUseRatio and GiveAccountUseMoney are the 26th and 27th values written, and
        // they are matched by the two readFloat calls at those same positions in createFromParcel.
        out.writeFloat(GiveAccountUseRatio)
        out.writeFloat(GiveAccountUseMoney)
        out.writeInt(DisableSankeConsume)
        out.writeInt(IsCountShare)
        out.writeInt(IsCountGiftShare)
        out.writeInt(IsAdminWork)
        out.writeInt(IsAllowNegativeInventory)
        out.writeInt(OilsNumComputeWay)
        out.writeInt(IsConsumeInputWaterBillCode)
        out.writeInt(IsTopUpMandatoryStaff)
        out.writeInt(IsSellingCardMandatoryStaff)
        out.writeInt(IsRechargeCountMandatoryStaff)
        out.writeInt(IsConsumeMandatoryStaff)
        out.writeInt(isEnableSecurityPwd)
        // createFromParcel applies !! to the matching readString, so a null arriving at this
        // position would throw a NullPointerException while reading.
        out.writeString(MemberDefaultPwd)
        out.writeInt(IsVerifyMobileForRegister)
        out.writeInt(MemberIsSharedBetweenShop)
        out.writeInt(memberIsModifyBetweenShop)
        out.writeInt(IsEnableMoneyWithdrawCash)
        out.writeFloat(MoneyWithdrawCashPercent)
        out.writeFloat(DailyMoneyUseLimit)
        out.writeInt(RegisterIsAllowModifyAccount)
        out.writeInt(RemindTimePoint)
        out.writeInt(RegisterType)
        out.writeInt(IsReservedMember)
        out.writeInt(IsAllowOnlineMemberShip)
        out.writeInt(SelfMemLevelUpRule)
        out.writeInt(calcWeighableGoodsMode)
        // The list is written as a marker, 0 for null or 1 for present, and a present list is
        // followed by its size and then each element. With two configs the sequence is 1, 2, then
        // the first element's values, then the second's. An empty list writes 1, 0 and reads back
        // as an empty list rather than null.
        if (paymentConfig == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(paymentConfig.size)
            paymentConfig.forEach {
                // Each element writes itself and passes the same flags on. PaymentConfig.CREATOR
                // must read exactly what this writes, or the next element starts at the wrong
                // position.
                it.writeToParcel(out, flags)
            }
        }
    }

    // Android finds the creator through a static field named CREATOR, and this companion's name
    // supplies that field. Renaming the companion stops Parcel from rebuilding SysArguments.
    companion object CREATOR : Parcelable.Creator<SysArguments> {
        /**
         * The parcel must be positioned where writeToParcel began. Each read advances that
         * position, and Kotlin evaluates the constructor arguments left to right, so the reads run
         * in argument order.
         */
        override fun createFromParcel(parcel: Parcel): SysArguments {
            // Arguments are positional and mirror writeToParcel one for one. For example, the
            // seventh value is a Float because pointOffsetCashPercent was written seventh with
            // writeFloat.
            return SysArguments(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                // a leading 0 marks a null payment config list
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The size is read only after the marker was nonzero, matching writeToParcel,
                    // which writes no size for a null list.
                    val len = parcel.readInt()
                    // Presizing with len fits the list to exactly the len elements the loop
                    // appends.
                    ArrayList<PaymentConfig>(len).apply {
                        for (i in 0 until len) {
                            // Each element is rebuilt by PaymentConfig's own creator from the
                            // current parcel position, in the order writeToParcel wrote them.
                            add(PaymentConfig.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        /**
         * Gives Parcel a typed array of the requested length for reading arrays of SysArguments.
         * Its slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<SysArguments?> {
            return arrayOfNulls(size)
        }

    }
}
