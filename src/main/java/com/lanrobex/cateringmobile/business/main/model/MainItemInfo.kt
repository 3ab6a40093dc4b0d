/*
 * A menu entry holding an itemID from MainItem's constants, a name and an icon.
 */
package com.lanrobex.cateringmobile.business.main.model

data class MainItemInfo(
    var itemID: Int = 0,//和上层的main同ID使用
    var itemName: String? = null,
    var itemIcon: Int = 0
)
