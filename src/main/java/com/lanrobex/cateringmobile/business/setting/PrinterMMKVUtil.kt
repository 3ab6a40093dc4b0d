/*
 * Keeps one PrinterTicketsSelectBean per ticket type (guest, pre, checkout, back kitchen) in the
 * key-value store that KVStore returns for the current account's unique key. Each getter writes
 * the bean it is given only when its key holds nothing yet, then reads the key back and returns
 * that value. A caller's bean therefore acts only as a default and never replaces a stored
 * selection. initPrinterMMKV runs all four getters with one bean to seed any missing entries.
 */
package com.lanrobex.cateringmobile.business.setting

import com.library.lucklibrary.store.KVStore
import com.lanrobex.cateringmobile.business.setting.bean.PrinterTicketsSelectBean
import com.lanrobex.cateringmobile.common.AccountManager

object PrinterMMKVUtil {

    // Storage keys of the ticket selections per ticket type
    private const val BLUE_CHECKOUT_MAIN_PRINTER_KITCHEN_NEW = "kv_setting_printer_tickets_checkout_new1"
    private const val BLUE_PRE_MAIN_PRINTER_KITCHEN_NEW = "kv_setting_printer_tickets_pre_new1"
    private const val BLUE_GUEST_MAIN_PRINTER_KITCHEN_NEW = "kv_setting_printer_tickets_guest_new1"


    private const val BLUE_BACK_KITCHEN_MAIN_PRINTER_KITCHEN_NEW = "kv_setting_printer_main_tickets_back_kitchen_new1"

    /**
     * Seeds each ticket type that has nothing stored with the same bean; the beans the getters
     * return are discarded.
     */
    fun initPrinterMMKV(printerTicketsSelectBean: PrinterTicketsSelectBean) {
        getPrinterTicketsSelectBeanGuest(printerTicketsSelectBean)
        getPrinterTicketsSelectBeanPre(printerTicketsSelectBean)
        getPrinterTicketsSelectBeanCheckout(printerTicketsSelectBean)
        getPrinterTicketsSelectBeanBackKitchen(printerTicketsSelectBean)
    }

    /**
     * The result always comes from a read of the store, so the argument matters only while the key
     * is still empty.
     */
    @JvmOverloads
    fun getPrinterTicketsSelectBeanGuest(printerTicketsSelectBean: PrinterTicketsSelectBean = PrinterTicketsSelectBean()): PrinterTicketsSelectBean {
        // The store is fetched with AccountManager.getUniqueKey() on every access, so it follows
        // whatever that key is at call time.
        if (KVStore.getKVImpl(AccountManager.getUniqueKey()).decodeParcelable(BLUE_GUEST_MAIN_PRINTER_KITCHEN_NEW, PrinterTicketsSelectBean::class.java) == null) {
            KVStore.getKVImpl(AccountManager.getUniqueKey()).encode(BLUE_GUEST_MAIN_PRINTER_KITCHEN_NEW, printerTicketsSelectBean)
        }
        // If this read still returns null, the cast to the non-null type throws.
        return KVStore.getKVImpl(AccountManager.getUniqueKey()).decodeParcelable(BLUE_GUEST_MAIN_PRINTER_KITCHEN_NEW, PrinterTicketsSelectBean::class.java) as PrinterTicketsSelectBean
    }

    /**
     * Same check, write and read-back as the guest getter, under the pre ticket key.
     */
    @JvmOverloads
    fun getPrinterTicketsSelectBeanPre(printerTicketsSelectBean: PrinterTicketsSelectBean = PrinterTicketsSelectBean()): PrinterTicketsSelectBean {
        if (KVStore.getKVImpl(AccountManager.getUniqueKey()).decodeParcelable(BLUE_PRE_MAIN_PRINTER_KITCHEN_NEW, PrinterTicketsSelectBean::class.java) == null) {
            KVStore.getKVImpl(AccountManager.getUniqueKey()).encode(BLUE_PRE_MAIN_PRINTER_KITCHEN_NEW, printerTicketsSelectBean)
        }
        return KVStore.getKVImpl(AccountManager.getUniqueKey()).decodeParcelable(BLUE_PRE_MAIN_PRINTER_KITCHEN_NEW, PrinterTicketsSelectBean::class.java) as PrinterTicketsSelectBean
    }

    /**
     * Same pattern under the checkout ticket key.
     */
    @JvmOverloads
    fun getPrinterTicketsSelectBeanCheckout(printerTicketsSelectBean: PrinterTicketsSelectBean = PrinterTicketsSelectBean()): PrinterTicketsSelectBean {
        if (KVStore.getKVImpl(AccountManager.getUniqueKey()).decodeParcelable(BLUE_CHECKOUT_MAIN_PRINTER_KITCHEN_NEW, PrinterTicketsSelectBean::class.java) == null) {
            KVStore.getKVImpl(AccountManager.getUniqueKey()).encode(BLUE_CHECKOUT_MAIN_PRINTER_KITCHEN_NEW, printerTicketsSelectBean)
        }
        return KVStore.getKVImpl(AccountManager.getUniqueKey()).decodeParcelable(BLUE_CHECKOUT_MAIN_PRINTER_KITCHEN_NEW, PrinterTicketsSelectBean::class.java) as PrinterTicketsSelectBean
    }

    /**
     * Same pattern under the back-kitchen ticket key.
     */
    @JvmOverloads
    fun getPrinterTicketsSelectBeanBackKitchen(printerTicketsSelectBean: PrinterTicketsSelectBean = PrinterTicketsSelectBean()): PrinterTicketsSelectBean {
        if (KVStore.getKVImpl(AccountManager.getUniqueKey()).decodeParcelable(BLUE_BACK_KITCHEN_MAIN_PRINTER_KITCHEN_NEW, PrinterTicketsSelectBean::class.java) == null) {
            KVStore.getKVImpl(AccountManager.getUniqueKey()).encode(BLUE_BACK_KITCHEN_MAIN_PRINTER_KITCHEN_NEW, printerTicketsSelectBean)
        }
        return KVStore.getKVImpl(AccountManager.getUniqueKey()).decodeParcelable(BLUE_BACK_KITCHEN_MAIN_PRINTER_KITCHEN_NEW, PrinterTicketsSelectBean::class.java) as PrinterTicketsSelectBean
    }


}
