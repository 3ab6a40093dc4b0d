package com.lanrobex.cateringmobile.business.main.adapter

data class MenuInfo(
    val menuId: Int,
    val menuIconResId: Int,
    val showName: String,
    var unreadCount: Int = 0
) {
    companion object {
        const val CATERING_TABLE = 1
        const val CATERING_COMMON = 2
        const val TAKE_ORDER = 3
        const val SETTING = 4
        const val MANAGE = 5
        const val STATEMENT = 6
    }
}
