/*
 * Holds one member's card record as the server sends it (Gson maps each field by its serialized
 * name), lets it travel between Android components as a Parcelable, and converts it into the app's
 * MemberInfo bean. writeToParcel and CREATOR.createFromParcel share one positional layout. Every
 * field is written and read back in constructor order, and each nullable number is preceded by a
 * presence flag. hasOverdue decides expiry from the server's flag first and from passDate only
 * when that flag is null.
 */
package com.lanrobex.cateringmobile.business.catering.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.library.lucklibrary.util.ParseUtils
import com.lanrobex.cateringmobile.common.bean.MemberInfo
import java.util.Calendar

/**
 * Most numeric fields are nullable with Kotlin defaults. Callers therefore fall back with ?:
 * wherever a non-null value is needed, as toMemberInfo does. Adding, removing or reordering a
 * constructor parameter also changes what createFromParcel must read, because it passes its values
 * positionally.
 */
data class VipInfo(
        @SerializedName("MemID")
        val memId: String,
        @SerializedName("CardID")
        val cardID: String?,
        @SerializedName("CardName")
        val cardName: String?,
        @SerializedName("State")
        var state: Int? = 0,
        @SerializedName("PassDate")
        val passDate: Long = 0L,
        @SerializedName("IsOverdue")
        val isOverdue:Int ?= 0,
        @SerializedName("Mobile")
        var mobile: String? = null,
        @SerializedName("Money")
        val money: Double? = 0.00,
        @SerializedName("CardMoney")
        val cardMoney: Double? = 0.00,
        @SerializedName("Point")
        val point: Double? = 0.00,
        @SerializedName("Avatar")
        val avatar: String? = null,
        @SerializedName("LevelID")
        val levelID: String? = null,
        @SerializedName("LevelName")
        val levelName: String? = null,
        @SerializedName("Referer")
        val referer: String? = null,
        @SerializedName("RefererName")
        val refererName: String? = null,
        @SerializedName("DiscountPercent")
        val discountPercent: Double? = 0.00,
        @SerializedName("PointPercent")
        val pointPercent: Double? = 0.00,
        @SerializedName("IsEnjoyMemberPrice")
        val isEnjoyMemberPrice: Int? = 0,
        @SerializedName("OpenCardTime")
        val openCardTime: Long? = 0,
        @SerializedName("OpenCardShopName")
        val openCardShopName: String? = null,
        @SerializedName("ShopID")
        val shopId: String? = null,
        @SerializedName("ShopName")
        val shopName: String? = null,
        @SerializedName("CreateTime")
        val createTime: String? = null,
        @SerializedName("BirthdayType")
        val birthdayType: Int = 0,
        @SerializedName("BirthdayYear")
        val birthdayYear: Int = 0,
        @SerializedName("BirthdayMonth")
        val birthdayMonth: Int = 0,
        @SerializedName("BirthdayDay")
        val birthdayDay: Int = 0,
        @SerializedName("MemBirthday")
        val memBirthday: String? = null,
        @SerializedName("IsExistPwd")
        val isExistPwd: Int = 0,
        @SerializedName("CouponNum")
        val couponNum: Int = 0,
        @SerializedName("MemListTag")
        val tagList: List<VipTag>? = null

) : Parcelable {

        // Nulls are replaced with 0 or 0.0 because MemberInfo's setters take non-null values.
        // cardMoney, referer, refererName, shopId and tagList are not passed on. shopName and
        // createTime are used only as fallbacks.
        fun toMemberInfo(): MemberInfo {
                val info = MemberInfo()
                info.setMemID(memId)
                info.setCardID(cardID)
                info.setCardName(cardName)
                info.setState(state ?: 0)
                info.setPassDate(passDate)
                info.setIsOverdue(isOverdue ?: 0)
                info.setMobile(mobile)
                info.setMoney(money ?: 0.0)
                info.setPoint(point ?: 0.0)
                info.setAvatar(avatar)
                info.setLevelID(levelID)
                info.setLevelName(levelName)
                info.setDiscountPercent(discountPercent ?: 0.0)
                info.setPointPercent(pointPercent ?: 0.0)
                info.setIsEnjoyMemberPrice(isEnjoyMemberPrice ?: 0)
                info.setOpenCardTime(openCardTime ?: 0)
                info.setOpenCardShopName(openCardShopName)

                info.setBirthdayType(birthdayType)
                info.setBirthdayYear(birthdayYear)
                info.setBirthdayMonth(birthdayMonth)
                info.setBirthdayDay(birthdayDay)
                info.setMemBirthday(memBirthday)
                info.setIsExistPwd(isExistPwd)
                info.setCouponNum(couponNum)

                // This call replaces the shop name set earlier. The safe call yields null or true
                // for a null or empty name, and both are != false, so shopName is used in those
                // cases.
                info.setOpenCardShopName(if (openCardShopName?.isEmpty() != false) shopName else openCardShopName)

                // Without an open card time, fall back to the creation time
                info.setOpenCardTime(if (openCardTime == 0L) ParseUtils.safeParseLong(createTime) else openCardTime ?: 0L)
                return info

        }

        // A non-null isOverdue decides alone, and only the value 1 counts as overdue. With the
        // constructor default of 0, the date branch is never reached. When the flag is null, a
        // passDate of 0 means no expiry date, so the result is false.
        fun hasOverdue(): Boolean {
                return if (isOverdue != null) {
                        isOverdue == 1
                } else {
                        if (passDate == 0L) {
                                false
                        } else {
                                // Today as yyyyMMdd compared against passDate
                                Calendar.getInstance().get(Calendar.YEAR) * 10000 + (Calendar.getInstance().get(Calendar.MONTH) + 1) * 100 + Calendar.getInstance().get(Calendar.DATE) > passDate
                        }
                }
        }

        // Returns 0 because nothing written here is a file descriptor.
        override fun describeContents(): Int {
                return 0
        }

        // Nullable primitives are written as an int flag, 0 for null or 1 for present, followed by
        // the value only when present. Strings go through writeString, which handles null itself.
        // The order below must stay in step with createFromParcel.
        override fun writeToParcel(parcel: Parcel, parcelableFlags: Int) = with(parcel) {
                writeString(memId)
                writeString(cardID)
                writeString(cardName)
                if (state == null) {
                        writeInt(0)
                } else {
                        writeInt(1)
                        writeInt(state!!)
                }
                writeLong(passDate)
                if (isOverdue == null) {
                        writeInt(0)
                } else {
                        writeInt(1)
                        writeInt(isOverdue!!)
                }
                writeString(mobile)

                if (money == null) {
                        writeInt(0)
                } else {
                        writeInt(1)
                        writeDouble(money!!)
                }
                if (cardMoney == null) {
                        writeInt(0)
                } else {
                        writeInt(1)
                        writeDouble(cardMoney!!)
                }
                if (point == null) {
                        writeInt(0)
                } else {
                        writeInt(1)
                        writeDouble(point!!)
                }
                writeString(avatar)
                writeString(levelID)
                writeString(levelName)
                writeString(referer)
                writeString(refererName)
                if (discountPercent == null) {
                        writeInt(0)
                } else {
                        writeInt(1)
                        writeDouble(discountPercent!!)
                }
                if (pointPercent == null) {
                        writeInt(0)
                } else {
                        writeInt(1)
                        writeDouble(pointPercent!!)
                }
                if (isEnjoyMemberPrice == null) {
                        writeInt(0)
                } else {
                        writeInt(1)
                        writeInt(isEnjoyMemberPrice!!)
                }
                if (openCardTime == null) {
                        writeInt(0)
                } else {
                        writeInt(1)
                        writeLong(openCardTime!!)
                }
                writeString(openCardShopName)
                writeString(shopId)
                writeString(shopName)
                writeString(createTime)
                writeInt(birthdayType)
                writeInt(birthdayYear)
                writeInt(birthdayMonth)
                writeInt(birthdayDay)
                writeString(memBirthday)
                writeInt(isExistPwd)
                writeInt(couponNum)
                // The tag list is written as flag, size, and then each VipTag's own parcel data in
                // list order. The reader rebuilds it with the same count.
                if (tagList == null) {
                        writeInt(0)
                } else {
                        writeInt(1)
                        writeInt(tagList.size)
                        tagList.forEach { it.writeToParcel(parcel, parcelableFlags) }
                }
        }

        // Parcelable requires a static CREATOR, and naming the companion object CREATOR provides
        // that field.
        companion object CREATOR : Parcelable.Creator<VipInfo> {
                /**
                 * Kotlin evaluates constructor arguments left to right, so each "if (readInt() ==
                 * 0) null else read…" consumes the flag and then the value in the order they were
                 * written. memId is asserted non-null because writeToParcel always writes it from
                 * a non-null property.
                 */
                override fun createFromParcel(parcel: Parcel): VipInfo = with(parcel) {
                        VipInfo(
                                readString()!!,
                                readString(),
                                readString(),
                                if (readInt() == 0) null else readInt(),
                                readLong(),
                                if (readInt() == 0) null else readInt(),
                                readString(),
                                if (readInt() == 0) null else readDouble(),
                                if (readInt() == 0) null else readDouble(),
                                if (readInt() == 0) null else readDouble(),
                                readString(),
                                readString(),
                                readString(),
                                readString(),
                                readString(),
                                if (readInt() == 0) null else readDouble(),
                                if (readInt() == 0) null else readDouble(),
                                if (readInt() == 0) null else readInt(),
                                if (readInt() == 0) null else readLong(),
                                readString(),
                                readString(),
                                readString(),
                                readString(),
                                readInt(),
                                readInt(),
                                readInt(),
                                readInt(),
                                readString(),
                                readInt(),
                                readInt(),
                                if (readInt() == 0) null else mutableListOf<VipTag>().apply {
                                        // readInt() here is the size written just before the tags.
                                        // Each createFromParcel call then reads one VipTag from
                                        // the same parcel position.
                                        repeat(readInt()) {
                                                add(VipTag.CREATOR.createFromParcel(parcel))
                                        }
                                }
                        )
                }

                /**
                 * Returns an array of the requested size with every slot null, for the framework
                 * to fill.
                 */
                override fun newArray(size: Int): Array<VipInfo?> = arrayOfNulls(size)
        }
}
