/*
 * Holds three nullable URL strings that Gson fills from the JSON keys APIUrl, PushHostUrl and
 * BossUrl, and makes them Parcelable by hand. writeToParcel and CREATOR must keep the same field
 * order, because the parcel stores the values by position, not by name.
 */
package com.lanrobex.cateringmobile.business.login.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SystemUrlConfig(

    @SerializedName("APIUrl")
    val apiUrl: String?,

    @SerializedName("PushHostUrl")
    val pushHostUrl: String?,

    @SerializedName("BossUrl")
    val boosUrl: String?

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(apiUrl)
        parcel.writeString(pushHostUrl)
        parcel.writeString(boosUrl)
    }

    companion object CREATOR : Parcelable.Creator<SystemUrlConfig> {
        override fun createFromParcel(parcel: Parcel): SystemUrlConfig {
            // readString can return null, which the nullable constructor parameters accept, so a
            // null URL survives the round trip unchanged.
            return SystemUrlConfig(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SystemUrlConfig?> {
            return arrayOfNulls(size)
        }
    }

}
