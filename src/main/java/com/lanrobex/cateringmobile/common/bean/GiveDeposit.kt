/*
 * Pairs the number of gift days with the list of DepositInfo goods granted, and is Parcelable so
 * it can be passed between screens.
 */
package com.lanrobex.cateringmobile.common.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class GiveDeposit(
    /**
     * 赠送多少日
     */
    @SerializedName("DepositDay") val depositDay: Int,
    /**
     * 赠送商品
     */
    @SerializedName("GiveDeposit") val giveDeposit: MutableList<DepositInfo>
) : Parcelable
