/*
 * Helpers for a selected cart line: they build the operation codes its menu offers, derive a
 * lunchbox record and a parent class id, copy flavor lists, and match taste items by
 * flavorValueID. The menu codes depend on pack state, good type, call state, quantity, group
 * purchase, cartType-specific permissions, modify and discount flags, and the activity flag.
 */
package com.lanrobex.cateringmobile.business.cart.util

import com.lanrobex.cateringmobile.business.catering.model.ConsumeLunchboxInfo
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCatering
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.business.catering.model.GoodsFlavorBean
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.bean.TasteItemBean

/**
 * Codes are appended in a fixed order. Codes 6, 5 and 26 are always present, plus exactly one of 1
 * or 2.
 */
fun GoodInfoSelected.createOperationMenu(
    waitCallEnable: Boolean,
    cartType: Int
): ArrayList<Int> {
    return ArrayList<Int>().apply {
        val methodType: Boolean
        val discountType: Boolean
        if (isPack == 1) {
            add(2)
        } else {
            add(1)
        }
        if (goodsData?.isFlavorGood == true) { // 商品口味
            add(11)
        } else if (goodsData?.isComboGood == true) {
            add(30)
        }
        add(6)
        if (waitCallEnable) {
            if (state == 3) {
                add(4)
            } else {
                add(3)
            }
        }
        if (count > 1) {
            add(27)
        }
        // Permissions are read only for lines without a group purchase. A cartType of 1 uses the
        // restaurantroom keys, and any other value uses the restaurantordinary keys.
        if (this@createOperationMenu.groupPurchaseModel == null) {
            if (cartType == 1) {
                methodType = AccountManager.hasPermission("restaurant.app.consume.shop.restaurantroom.givegoods")
                discountType = AccountManager.hasPermission("restaurant.app.consume.shop.restaurantroom.discountchange")
            } else {
                methodType = AccountManager.hasPermission("restaurant.app.consume.shop.restaurantordinary.givegoods")
                discountType = AccountManager.hasPermission("restaurant.app.consume.shop.restaurantordinary.discountchange")
            }
            // An isModify of 2 offers only 8, and only with the give permission. Otherwise the
            // line gets 7 with that permission, and with the discount permission it gets 10 if a
            // discount is set or 9 if isModify is 0.
            if (this@createOperationMenu.isModify == 2) {
                if (methodType) {
                    add(8)
                }
            } else {
                if (methodType) {
                    add(7)
                }
                if (discountType) {
                    if (this@createOperationMenu.isSetDiscount == 1) {
                        add(10)
                    } else if (this@createOperationMenu.isModify == 0) {
                        add(9)
                    }
                }
            }
        } else {
            // discountType must be assigned on every path because the check after add(5) reads it.
            // A group-purchase line gets false, so 28 and 14 are skipped.
            discountType = false
        }
        add(5)
        if (this@createOperationMenu.groupPurchaseModel == null && discountType) {
            // For example, isModify 1 with no discount set adds 28, isModify 0 adds 14, and other
            // cases add neither.
            if (this@createOperationMenu.isModify == 1 && this@createOperationMenu.isSetDiscount != 1) {
                add(28)
            } else if (this@createOperationMenu.isModify == 0) {
                add(14)
            }
        }
        if (goodsData?.isComboGood == true) {
            add(12)
        }
        if (this@createOperationMenu.activityEnable) {
            add(31)
        }
        add(26)
        // The empty branch covers combo lines, lines with null goodsData and activity-enabled
        // lines, which get neither 13 nor 32. Weighed goods get 13, and the rest get 32.
        if (goodsData?.isComboGood != false || this@createOperationMenu.activityEnable) {
        } else if (goodsData?.isWeightGood == true) {
            add(13)
        } else {
            add(32)
        }
    }
}

fun GoodInfoSelected.generateConsumeLunchbox(): ConsumeLunchboxInfo? {
    // Returns null when goodsData or its lunchboxInfo is null. A null measureUnit falls back to a
    // fixed unit string.
    return goodsData?.lunchboxInfo?.run {
        ConsumeLunchboxInfo(
            id, goodsCode, goodsName, count, measureUnit ?: "个",
            price, discountPrice
        )
    }
}

/**
 * A temporary-made good takes precedence over goodsType 5. Otherwise a null parentClassID, or a
 * null receiver, gives "-3".
 */
fun GoodInfoCatering?.getParentClassId(): String {
    return this?.run {
        var id = parentClassID
        if (this.isTemporaryMake) {
            id = "-2"
        } else if (this.goodsType == 5) {
            id = "-1"
        }
        id ?: "-3"
    } ?: "-3"
}

/**
 * Returns null if the receiver or goodsFlavorList is null. Each TasteItemBean is rebuilt as a new
 * object with the same fields, so changes to the copy's items leave the original item objects
 * alone. A null itemList becomes an empty list.
 */
fun GoodInfoCatering?.copyGoodFlavorList(): List<GoodsFlavorBean>? {
    return this?.goodsFlavorList?.map {
        val flavorBean = it.copy()
        flavorBean.itemList = flavorBean.itemList?.map { taste ->
            TasteItemBean().apply {
                flavorID = taste.flavorID
                itemName = taste.itemName
                itemPrice = taste.itemPrice
                flavorValueID = taste.flavorValueID
                isSelected = taste.isSelected
                itemQty = taste.itemQty
            }
        } ?: ArrayList()
        flavorBean
    }
}

/**
 * Items match by flavorValueID alone, so items with equal ids but different names count as the
 * same.
 */
fun List<TasteItemBean>?.containsItem(item: TasteItemBean?): Boolean {
    if (this == null) return false
    if (item == null) return false
    this.forEach {
        if (it.flavorValueID == item.flavorValueID) {
            return true
        }
    }
    return false
}

fun MutableList<TasteItemBean>?.removeItem(item: TasteItemBean?): Boolean {
    if (this == null) return false
    if (item == null) return false
    // Only the first match is removed. Returning right after removeAt stops the loop from
    // continuing over the shifted list.
    this.forEachIndexed { index, i ->
        if (i.flavorValueID == item.flavorValueID) {
            removeAt(index)
            return true
        }
    }
    return false
}
