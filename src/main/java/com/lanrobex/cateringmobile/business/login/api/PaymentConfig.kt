package com.lanrobex.cateringmobile.business.login.api

import android.os.Parcel
import android.os.Parcelable

/**
 * 支付方式: code (e.g. "001" 现金), name and icon, in the company's order. The parcel holds code,
 * name and icon in that order.
 */
data class PaymentConfig(val code: String, val name: String, val icon: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(icon)
    }

    companion object CREATOR : Parcelable.Creator<PaymentConfig> {
        override fun createFromParcel(parcel: Parcel): PaymentConfig {
            return PaymentConfig(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PaymentConfig?> {
            return arrayOfNulls(size)
        }
    }

}
