/*
 * Models one titled section of the main menu. Each section holds a list of MainItemInfo entries,
 * and an entry's itemID is one of the constants defined here. The IDs fall into separate hundred
 * ranges, one per group: 111–115 dine-in and orders, 441–449 dishes, 551–555 members, 661–665
 * group buying, 771–779 management, 881–883 takeout.
 */
package com.lanrobex.cateringmobile.business.main.model

/**
 * Both fields are nullable and mutable, and the defaults are null. A section built with no
 * arguments therefore has no title and no list.
 */
data class MainItem(var itemTitle: String? = null, var itemList: List<MainItemInfo>? = null) {
    companion object {
        const val CATERING_TABLE = 111
        const val CATERING_COMMON = 112
        const val TAKE_ORDER = 113
        const val ORDER_MANAGE = 114
        const val TAKEOUT_ORDER_MANAGE = 115//外卖单据管理

        /**
         * These member IDs are declared out of numeric order, for example 552 before 551. Match
         * them by name, not by their position in the file.
         */
        const val VIP_RECHARGE = 552              //会员充值
        const val VIP_CHECK_IN = 551              //会员签到
        const val VIP_POINT = 554              //会员积分
        const val VIP_LEVEL = 553              //会员级别
        const val VIP_LIST = 555              //会员列表

        const val MANAGE_DISHES = 441//菜品管理（大类）
        const val MANAGE_DISHES_SCAN = 442//扫描点菜
        const val MANAGE_DISHES_CLASS = 443//菜品类别
        const val MANAGE_DISHES_LUNCH_BOX = 444//菜品配菜
        const val MANAGE_DISHES_COMBO = 445//菜品套餐
        const val MANAGE_TIME_DISHES = 446//菜品时段设置
        const val MANAGE_DISHES_PURCHASE = 447//菜品排序
        const val MANAGE_DISHES_INVENTORY = 448//菜品库存
        const val FLAVOR_MANAGER = 449//口味管理

        /**
         * Group-buying IDs start at 661 and count up. A new entry here should take the next free
         * number in the 66x range.
         */
        const val MT_GROUP_MANAGE = 661//美团分组管理
        const val MT_GROUP_ITEM_MANAGE = 662//美团分组商品管理
        const val DY_GROUP_MANAGE = 663//抖音分组管理
        const val DY_GROUP_ITEM_MANAGE = 664//抖音分组商品管理
        const val GROUP_WRITE_OFF_DETAILS = 665//团购核销明细

        const val MT_TAKE_OUT = 881//美团外卖
        const val ELM_TAKE_OUT = 882//饿了么外卖
        const val JD_TAKE_OUT = 883//京东外卖

        /**
         * Management IDs run from 771 to 779, so this range has no free slot left below 780.
         */
        const val SCAN_ORDERING_FOOD = 771//扫描点单
        const val DEVICE_MANAGE = 772//设备管理
        const val DESK_MANAGE = 773//扫描绑定桌台
        const val USER_MANAGE = 774//员工管理
        const val REMARK_MANAGEMENT = 775//备注管理
        const val PAY_TYPE_MANAGEMENT = 776//支付方式管理
        const val SYS_ARGUMENT_MANAGEMENT = 777//系统管理
        const val KITCHEN_STALL_MANAGEMENT = 778//分单打印方式
        const val PRINT_TEMPLATE_MANAGEMENT = 779//打印模板管理
    }
}
