package com.lanrobex.cateringmobile.business.goodmanagment.model

/**
 * 单位信息
 */
data class UnitInfo(
    val CompID: Int = 0,
    val CreateTime: String? = null,
    val CreateUid: String? = null,
    val Id: String? = null,
    val IsDelete: Int = 0,
    val IsEnable: Int = 1,
    val IsSystem: Int = 0,
    val ModifyTime: String? = null,
    val Sort: Int = 0,
    val UnitID: String? = null,
    val UnitName: String? = null,
    // 本地UI状态（是否被选中）
    var isSelect: Boolean = false
)
