/*
 * Carries the registration result. Gson fills it through the SerializedName keys, and it passes
 * between screens as a Parcelable.
 */
package com.lanrobex.cateringmobile.business.login.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 注册结果: the new company and its first account. The parcel order (compName, compCode,
 * account, password) must be the same in writeToParcel and createFromParcel.
 */
data class RegisterResponse(

    @SerializedName("CompName")
    val compName: String?,

    @SerializedName("CompCode")
    val compCode: String?,

    @SerializedName("Account")
    val account: String?,

    @SerializedName("Password")
    val password: String?

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(compName)
        parcel.writeString(compCode)
        parcel.writeString(account)
        parcel.writeString(password)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when it rebuilds the object from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<RegisterResponse> {
        override fun createFromParcel(parcel: Parcel): RegisterResponse {
            // Kotlin evaluates arguments left to right, so the four reads match the write order,
            // and a null field reads back as null.
            return RegisterResponse(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<RegisterResponse?> {
            return arrayOfNulls(size)
        }
    }

}
