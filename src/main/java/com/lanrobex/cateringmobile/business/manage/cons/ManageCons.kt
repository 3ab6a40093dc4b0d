/*
 * Holds the distinct string keys that name manage-screen events: refreshing dish classes, lunch
 * boxes or combos, and selecting a lunch box, class or flavor.
 */
package com.lanrobex.cateringmobile.business.manage.cons

object ManageCons {

    const val EVENT_MANAGE_DISHES_CLASS_REFRESH = "event_manage_dishes_class_refresh"

    const val EVENT_MANAGE_LUNCH_BOX_REFRESH = "event_manage_lunch_box_refresh"

    const val EVENT_MANAGE_SELECT_LUNCH_BOX = "event_manage_select_lunch_box"

    const val EVENT_MANAGE_COMBO_REFRESH = "event_manage_combo_refresh"

    const val EVENT_MANAGE_SELECT_CLASS = "event_manage_select_class"

    const val EVENT_MANAGE_SELECT_FLAVOR = "event_manage_select_flavor"


}
