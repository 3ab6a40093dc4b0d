package com.lanrobex.cateringmobile.common.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Qty defaults to 0.0, so a missing count reads as zero.
 */
@Parcelize
data class DepositInfo(
    /**
     * 商品编号
     */
    val GoodsID: String? = null,
    /**
     * 商品名称
     */
    val GoodsName: String? = null,
    /**
     * 赠送数量
     */
    val Qty: Double = 0.0,
    val Type: Int = 0,
    /**
     * 商品单位
     */
    val Unit: String? = null
) : Parcelable
