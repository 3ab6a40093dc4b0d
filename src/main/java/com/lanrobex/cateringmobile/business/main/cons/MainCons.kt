/*
 * Holds the shared keys for the main module: event-bus message names, view and activity
 * identifiers, integer consume-type codes, and fragment tags.
 */
package com.lanrobex.cateringmobile.business.main.cons

object MainCons {

    /**
     * Senders and receivers match events only by these exact strings, so renaming a value breaks
     * that link. Reusing a value for a second event would merge two events into one.
     */
    const val EVENTBUS_OPEN_MENU = "main_open_menu"             //打开菜单
    const val EVENTBUS_TAKE_ORDERCOUNT = "main_take_ordercount" //同步点餐数量
    const val EVENTBUS_PAY_SUCCESS = "pay_success"              //去支付
    const val EVENTBUS_SCAN_TABLE_FRAGMENT = "scan_table_fragment"              //设置桌台状态
    const val VIEW_SETORDERDISCOUNT = "view_setorderdiscount"   //设置整单折扣

    const val ACTIVITY_SELECTACTIVITY = "activity_selectactivity"
    const val ACTIVITY_SELECTMEMBER = "activity_selectmember"   //选择会员
    const val ACTIVITY_SELECTCONSUMECOUPON = "activity_selectconsumecoupon" //选择优惠券
    const val ACTIVITY_SELECTCREDIT = "activity_selectcredit"   //选择积分抵扣

    //菜品数量 1快速消费 2菜品消费 3会员充值 100桌台点菜消费
    const val TABLEGOODS_CONSUME = 100                            //一桌多码的桌台点菜消费
    /**
     * These codes share one number space with TABLEGOODS_CONSUME (100), so a new code must avoid
     * the values 1 to 4 and 100. MEMBER_RECHARGE_TIMES (4) is not in the list in the comment
     * above.
     */
    const val QUICK_CONCUME = 1
    const val GOODS_CONSUME = 2
    const val MEMBER_RECHARGE = 3
    const val MEMBER_RECHARGE_TIMES =4



    //Fragment
    const val FRAGMENT_STATEMENT = "statement_fragment"    //经营报表
    /**
     * Each fragment tag is unique within this object, so every tag can identify a single fragment.
     */
    const val FRAGMENT_TAKE_ORDER = "take_order_fragment"    //外卖订单
    const val FRAGMENT_MANAGE = "manage_fragment"      //管理钱柜
    const val FRAGMENT_PERSONAL = "personal_center_fragment"      //个人中心
    const val FRAGMENT_CATERING = "catering_fragment"      //堂食
    const val FRAGMENT_TABLE = "table_fragment"      //桌台
    const val FRAGMENT_SETTING = "setting_fragment"      //系统设置
}
