package com.lanrobex.cateringmobile.business.vip.model

/**
 * Private fields get no generated accessors, so the getters below are the only read path, even for
 * subclasses, and avoid JVM signature clashes.
 */
open class BaseRecord(
    private val MemID: String? = null,
    private val CardID: String? = null,
    private val CardName: String? = null,
    private val BillCode: String? = null,
    private val UserName: String? = null,
    private val ShopName: String? = null
) {
    fun getMemID(): String? {
        return MemID
    }

    fun getCardID(): String? {
        return CardID
    }

    fun getCardName(): String? {
        return CardName
    }

    fun getBillCode(): String? {
        return BillCode
    }

    fun getUserName(): String? {
        return UserName
    }

    fun getShopName(): String? {
        return ShopName
    }
}
