package com.lanrobex.cateringmobile.business.vip.model

/**
 * Private fields get no generated accessors, so the properties below are the only read path, even
 * for subclasses, and their getters avoid JVM signature clashes.
 */
open class BaseRecord(
    private val MemID: String? = null,
    private val CardID: String? = null,
    private val CardName: String? = null,
    private val BillCode: String? = null,
    private val UserName: String? = null,
    private val ShopName: String? = null
) {
    val memID: String? get() {
        return MemID
    }

    val cardID: String? get() {
        return CardID
    }

    val cardName: String? get() {
        return CardName
    }

    val billCode: String? get() {
        return BillCode
    }

    val userName: String? get() {
        return UserName
    }

    val shopName: String? get() {
        return ShopName
    }
}
