/*
 * Describes one entry of the manage menu: an id, an icon resource and a display name.
 */
package com.lanrobex.cateringmobile.business.manage.adapter

data class MenuInfo(
    val menuId: Int,
    val menuIconResId: Int,
    val menuName: String,
) {
    /**
     * Ids for the menu entries, numbered one to eight.
     */
    companion object {
        const val MANAGE_DISHES = 0x01
        const val MANAGE_DISHES_CLASS = 0x02
        const val MANAGE_TIME_DISHES = 0x03
        const val MANAGE_DISHES_COMBO = 0x04
        const val MANAGE_DISHES_LUNCH_BOX = 0x05
        const val MANAGE_DISHES_PURCHASE = 0x06
        const val MANAGE_DISHES_INVENTORY = 0x07
        const val MANAGE_DISHES_SCAN = 0x08
    }
}
