/*
 * Shared constants for the settings screens: key-value storage keys, an event name and integer
 * codes for ticket types.
 */
package com.lanrobex.cateringmobile.business.setting.cons

object SettingCons {

    /*桌台筛选*/
    const val KV_TABLE_SCREENING = "kv_table_screening"
    /*点菜菜品是否显示图片*/
    const val KV_CASHIER_SHOW_PIC = "kv_cashier_show_pic"
    const val VER_MOBILE = 1

    /*选择打印请求通知*/
    const val EVENT_PRINTER_SELECT_SUCCESS = "event_printer_select_success"


    /**
     * Storage keys for the chosen printer of each ticket kind; their names match the four type
     * codes below.
     */
    const val KV_SETTING_PRINTER_MAIN_TICKETS_GUEST = "kv_setting_printer_tickets_guest_new1"
    const val KV_SETTING_PRINTER_MAIN_TICKETS_PRE = "kv_setting_printer_tickets_pre_new1"
    const val KV_SETTING_PRINTER_MAIN_TICKETS_CHECKOUT = "kv_setting_printer_tickets_checkout_new1"
    const val KV_SETTING_PRINTER_MAIN_TICKETS_BACK_KITCHEN = "kv_setting_printer_main_tickets_back_kitchen_new1"
    /**
     * Local-print keys exist for checkout, pre and guest tickets only; there is none for back
     * kitchen.
     */
    const val KV_SETTING_PRINT_LOCAL_CHECKOUT = "kv_setting_print_local_checkout"
    const val KV_SETTING_PRINT_LOCAL_PRE = "kv_setting_print_local_pre"
    const val KV_SETTING_PRINT_LOCAL_GUEST = "kv_setting_print_local_guest"



    // 0 guest  1 pre 2 结算 3 后厨
    const val SETTING_PRINTER_TICKETS_TYPE_TITLE_GUEST = 0
    /**
     * Ticket type codes run from 0 to 3 with no gaps, in the order given in the comment above.
     */
    const val SETTING_PRINTER_TICKETS_TYPE_TITLE_PRE = 1
    const val SETTING_PRINTER_TICKETS_TYPE_TITLE_CHECKOUT = 2
    const val SETTING_PRINTER_TICKETS_TYPE_TITLE_BACK_KITCHEN = 3

    const val SETTING_PRINTER_TICKETS_LOC = 1

}
