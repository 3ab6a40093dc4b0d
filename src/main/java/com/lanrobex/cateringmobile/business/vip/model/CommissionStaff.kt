package com.lanrobex.cateringmobile.business.vip.model

/**
 * The Int flags are non-null and default to 0, so an unset flag reads as 0.
 */
data class CommissionStaff(
    val AscriptionUserID: String? = null,
    val AutomaticCommissionType: String? = null,
    val ClassId: String? = null,
    val CreateTime: String? = null,
    val Id: String? = null,
    val IsCombo: Int = 0,
    val IsCount: Int = 0,
    val IsDelete: Int = 0,
    val IsOils: Int = 0,
    val IsPay: Int = 0,
    val IsReg: Int = 0,
    val IsSales: Int = 0,
    val Mobile: String? = null,
    val Sex: Int = 0,
    val ShopId: String? = null,
    val StaffName: String? = null
)
