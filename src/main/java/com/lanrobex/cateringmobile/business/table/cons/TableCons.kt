/*
 * Shared constants for the table screens: string keys for extras and events, request codes for
 * activity results, and integer codes naming each dish popup action. Senders and receivers compare
 * these values directly, so changing a value on only one side breaks the match.
 */
package com.lanrobex.cateringmobile.business.table.cons

/**
 * @Description 开台activity常量
 */
const val TABLE_SCAN_RESULT = "table_scan_result"
/**
 * Its value is headTitle, which is not derived from the constant's name as the others are.
 */
const val TABLE_ROUTE_TITLE = "headTitle"
/**
 * Each EVENTBUS_ value is the lowercase form of its constant name, so two tags only collide if two
 * names do.
 */
const val EVENTBUS_TABLE_MUST_CHOSEN = "eventbus_table_must_chosen"
const val EVENTBUS_TABLE_CHANGE_NUMBER = "eventbus_table_change_number"
const val EVENTBUS_STAFF_SELECT = "eventbus_staff_select"
const val EVENTBUS_REFRESH_TABLE = "eventbus_refresh_table"//刷新桌位
const val EVENTBUS_REFRESH_TABLE_ORDER_DETAIL="eventbus_refresh_table_order_detail"
const val EVENTBUS_FINISH_TABLE_ORDER_DETAIL="eventbus_finish_table_order_detail"//关闭当前压入栈的桌位操作
const val EVENTBUS_BATCH_REMARK="eventbus_batch_remark"//菜品批量弹窗备注
const val EVENTBUS_BATCH_COMPLIMENTARY_DISHES="eventbus_batch_complimentary_dishes"//菜品批量弹窗赠菜
const val EVENTBUS_BATCH_DEL="eventbus_batch_del"//菜品批量弹窗删除菜品
const val EVENTBUS_BATCH_PICK="eventbus_batch_pick"//菜品批量弹窗起菜
const val EVENTBUS_BATCH_WITHDRAW_DISHES="eventbus_batch_withdraw_dishes"//菜品批量弹窗沽清
const val EVENTBUS_BATCH_SCRATCH_CUISINE="eventbus_batch_scratch_cuisine"//菜品批量弹窗划菜
const val EVENTBUS_BATCH_MAKE_GUEST_ORDER="eventbus_batch_make_guest_order"//菜品批量弹窗制作客单
const val EVENTBUS_BATCH_MAKE_PRODUCTION_LISTE="eventbus_batch_make_production_liste"//菜品批量弹窗制作出品单
const val EVENTBUS_BATCH_WAIT_CALLING="eventbus_batch_wait_calling"//菜品批量弹窗叫等
const val EVENTBUS_BATCH_DISHES_POP_TRANSFER="eventbus_batch_dishes_pop_transfer"//菜品批量弹窗转单
const val EVENTBUS_BATCH_DISHES_POP_URGE="eventbus_batch_dishes_pop_urge"//菜品批量弹窗催菜





/**
 * Request codes 1001 to 1003 are distinct, so a result handler can tell the password, scan and
 * group coupon returns apart; scan is 1001 even though it is declared after password.
 */
const val TABLE_PWD_REQUEST_CODE=1002
const val TABLE_SCAN_REQUEST_CODE=1001
const val GROUP_COUPON_REQUEST_CODE=1003
/**
 * Dish popup codes run from 1 to 34 with no gaps or repeats; most cancel codes directly follow
 * their action, such as 3 and 4.
 */
const val DISHES_POP_PACK=1 //菜品弹窗打包
const val DISHES_POP_UNPACK=2//菜品弹窗取消打包
const val DISHES_POP_WAIT_CALLING=3//菜品弹窗叫等
const val DISHES_POP_WAIT_CALLING_CANCEL=4//菜品弹窗取消叫等
const val DISHES_POP_DEL=5//菜品弹窗删除
const val DISHES_POP_REMARK=6//菜品弹窗备注
const val DISHES_POP_COMPLIMENTARY_DISHES=7//菜品弹窗赠菜
const val DISHES_POP_COMPLIMENTARY_DISHES_CANCEL=8//菜品弹窗赠菜取消
const val DISHES_POP_DISCOUNT=9//菜品弹窗折扣
const val DISHES_POP_DISCOUNT_CANCEL=10//菜品弹窗取消折扣
const val DISHES_POP_SPECIFICATION=11//菜品弹窗规格
const val DISHES_POP_DETAIL=12//菜品弹窗明细
const val DISHES_POP_MODIFY_WEIGHTL=13//菜品弹窗时价修改
const val DISHES_POP_MODIFY_PRICEL=14//菜品弹窗变价
const val DISHES_POP_POOLING_TABLE=15//菜品弹窗并台
const val DISHES_POP_TURNTABLE=16//菜品弹窗转台
const val DISHES_POP_MERGE=17//菜品弹窗并单
const val DISHES_POP_CHARGEBACKS=18//菜品弹窗退菜
const val DISHES_POP_URGE=19//菜品弹窗催菜
const val DISHES_POP_TRANSFER=20//菜品弹窗转单
const val DISHES_POP_SCRATCH_CUISINE=21 //菜品弹窗划菜
const val DISHES_POP_SCRATCH_CUISINE_CANCEL=22 //菜品弹窗取消划菜
const val DISHES_POP_WITHDRAW_DISHES=23 //菜品弹窗沽清
const val DISHES_POP_MAKE_GUEST_ORDER=24 //菜品弹窗制作客单
const val DISHES_POP_MAKE_PRODUCTION_LIST=25 //菜品弹窗制作出品单
const val DISHES_POP_SERVE_EMPLOYEES=26 //菜品弹窗服务员工
const val DISHES_POP_SEPARATE_DISHES=27 //菜品弹窗打分菜
/**
 * 28 cancels the price change of 13, so unlike the other pairs it does not sit next to its action
 * code.
 */
const val DISHES_POP_MODIFY_PRICE_CANCEL=28 //菜品弹窗时价修改取消
const val DISHES_POP_MAKE=29 //菜品弹窗制作(开台界面制作弹窗显示)
const val DISHES_POP_SELECTGOODS=30 //菜品弹窗选商品
const val DISHES_POP_CHANGE_ACTIVITY_GOOD=31 //菜品弹窗转活动商品
const val DISHES_POP_MODIFY_COUNT=32//菜品弹窗变量
const val DISHES_POP_SINGLE_DISCOUNT=33 //菜品弹窗单品货折
const val DISHES_POP_SINGLE_DISCOUNT_CANCEL=34 //菜品弹窗取消单品货折
