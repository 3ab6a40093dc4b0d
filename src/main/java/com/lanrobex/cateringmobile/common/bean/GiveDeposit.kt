package com.lanrobex.cateringmobile.common.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Neither field has a default, so callers must supply both values.
 */
@Parcelize
data class GiveDeposit(
    /**
     * 赠送多少日
     */
    val DepositDay: Int,
    /**
     * 赠送商品
     */
    val GiveDeposit: MutableList<DepositInfo>
) : Parcelable
