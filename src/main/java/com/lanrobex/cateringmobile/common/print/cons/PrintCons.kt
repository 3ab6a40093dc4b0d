/*
 * Shared integer codes for print and consumption kinds, device models and a reprint flag, so
 * callers compare against names instead of raw numbers.
 */
package com.lanrobex.cateringmobile.common.print.cons

const val PRINT_HANDDUTY = 51//交接班单据打印
const val QUICK_CONCUME = 1//快餐消费
const val BIG_SIZE = 11
const val GOODS_CONSUME = 2// 商品消费
const val MEMBER_RECHARGE = 3//会员充值
const val ONCREDIT_REFUND = 50

const val VENUE_CONSUME = 105
const val OIL_CONSUME = 100
const val TABLEGOODS_CONSUME = 151
const val OPENDILL_CONSUME = 150
const val QUICK_TIME_CONSUM = 115
const val FIXED_AMOUNT_CONSUME = 110

const val MEMBER_RECHARGE_TIMES = 4//会员计次充值
const val MEMBER_RESTING = 5//会员休息
const val MEMBER_GIFT_EXCHANGE = 6
const val MEMBER_POINT_CHANGE = 7//会员积分兑换
const val Pos_Landi = 1010 //兰迪pos机
const val Pos_SunmiV1 = 1004 //商米pos机
const val Pos_SunmiP1 = 1008 //商米P1 pos机
const val REPRINT_MARK = 666 //重新打印标志

/**
 * Declared var rather than const, so it is a mutable top-level property that any code can reassign
 * at runtime.
 */
var PRINT_PARAMS_DATA = "PRINT_PARAMS_DATA_"
const val VIPCARD_SALE_DELAY  = 200
