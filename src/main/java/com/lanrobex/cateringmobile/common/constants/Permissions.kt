/*
 * Defines permission code strings as compile-time constants, grouped by module. Each module has a
 * dotted base code, and its actions are built by appending a suffix such as .add, .view, .edit or
 * .delete through string templates or concatenation. Because they are const vals, each derived
 * code is resolved at compile time, so editing a base code changes all of its children.
 */
package com.lanrobex.cateringmobile.common.constants

/**
 * Keeping the constants in a companion object lets Kotlin code read them as Permissions.NAME;
 * const val in a companion also compiles to a static field of Permissions for Java callers.
 */
class  Permissions{
    companion object{
        // 商品管理
        const val LUNCHBOX_MANAGER = "goods.app.lunchbox.manage";//饭盒管理
        /**
         * These base codes are not checked as permissions directly in this file; the blocks below
         * append action suffixes to them.
         */
        const val GOOD_MANAGER = "goods.app.manager.goodslist"//商品列表
        const val GOOD_CLASSIFY ="goods.app.manager.goodsclass"//商品分类
         const val UNIT_MANAGER = "goods.app.unitmanager.goodsunit"//单位管理
         const val COMBO_MANAGER = "goods.app.manager.combo"//套餐管理
         const val FLAVOR_MANAGER = "goods.app.manager.goodsflavor"//味型管理
        const val COMBO_SETTING = "goods.app.manager.combo"//套餐设置


        // 商品管理 == 饭盒管理
        const val LUNCHBOX_MANAGER_ADD = "$LUNCHBOX_MANAGER.add";//添加
        /**
         * Traced through the template, LUNCHBOX_MANAGER_VIEW becomes
         * "goods.app.lunchbox.manage.view", and the edit entry ends in ".edit", not ".update".
         */
        const val LUNCHBOX_MANAGER_VIEW = "$LUNCHBOX_MANAGER.view";//查看
        const val LUNCHBOX_MANAGER_UPDATE = "$LUNCHBOX_MANAGER.edit";//编辑
        const val LUNCHBOX_MANAGER_DELETE = "$LUNCHBOX_MANAGER.delete";//删除

        // 商品管理 == 商品列表
        const val GOOD_MANAGER_ADD = "${GOOD_MANAGER}.add"//新增
        const val GOOD_MANAGER_VIEW = "${GOOD_MANAGER}.view"//查看
        const val GOOD_MANAGER_UPDATE = "${GOOD_MANAGER}.edit"//编辑
        const val GOOD_MANAGER_DELETE = "${GOOD_MANAGER}.delete"//删除
        const val GOOD_MANAGER_DETAIL = "${GOOD_MANAGER}.detail"//详情
        /**
         * The scan entry uses the segment "scanadd", not a child of the ".add" code, so prefix
         * matching on GOOD_MANAGER_ADD does not cover it.
         */
        const val GOOD_MANAGER_ADD_SCAN = "${GOOD_MANAGER}.scanadd"//扫码添加


        // 商品管理 == 商品分类
        const val GOOD_CLASSIFY_ADD = "${GOOD_CLASSIFY}.add"//新增
        const val GOOD_CLASSIFY_VIEW= "${GOOD_CLASSIFY}.view"//查看
        const val GOOD_CLASSIFY_UPDATE = "${GOOD_CLASSIFY}.edit"//编辑
        const val GOOD_CLASSIFY_DELETE = "${GOOD_CLASSIFY}.delete"//删除


        // 商品管理 == 单位管理
        const val UNIT_MANAGER_ADD = "${UNIT_MANAGER}.add"//新增
        const val UNIT_MANAGER_VIEW= "${UNIT_MANAGER}.view"//查看
        const val UNIT_MANAGER_UPDATE = "${UNIT_MANAGER}.edit"//编辑
        const val UNIT_MANAGER_DELETE = "${UNIT_MANAGER}.delete"//删除

        // 商品管理 == 套餐管理
        const val COMBO_MANAGER_ADD = "${COMBO_MANAGER}.add"//新增
        const val COMBO_MANAGER_VIEW= "${COMBO_MANAGER}.view"//查看
        const val COMBO_MANAGER_UPDATE = "${COMBO_MANAGER}.edit"//编辑
        const val COMBO_MANAGER_DELETE = "${COMBO_MANAGER}.delete"//删除

        // 商品管理 == 味型管理
        const val FLAVOR_MANAGER_ADD = "${FLAVOR_MANAGER}.add"//新增
        const val FLAVOR_MANAGER_VIEW= "${FLAVOR_MANAGER}.view"//查看
        const val FLAVOR_MANAGER_UPDATE = "${FLAVOR_MANAGER}.edit"//编辑
        const val FLAVOR_MANAGER_DELETE = "${FLAVOR_MANAGER}.delete"//删除


        // 收银模块
        const val HAND_DUTY = "app.cashier.shifthandover"//交接班
        /**
         * These cashier and manager codes are literals under several different top-level prefixes,
         * so none depend on another constant unless a template or + says so.
         */
        const val BACKEND_ON_CREDIT = "onaccount.manager.operator"//赊账挂帐权限
        const val REMARK_MANAGEMENT = "app.manager.remarkmanager"//备注管理
        const val PRINT_TEMPLATE_MANAGEMENT = "app.manager.printtemplatemanager"//打印模版
        const val PAY_TYPE_MANAGEMENT = "app.manager.paytypemanager"//支付方式
        const val SYS_ARGUMENT_MANAGEMENT = "app.manager.sysargumentmanager"//系统参数
        const val ORDER_MANAGEMENT = "app.cashier.order.cunsume"//订单管理
        const val USER_MANAGE = "app.manager.userinfo"//人员管理
        const val DESK_MANAGE = "room.app.manager.room.item"//桌口管理
        const val DEVICE_MANAGE = "stores.app.manager.equipment"//设备管理
        const val TAKE_ORDER_MANAGER = "app.cashier.cyselfhelporder.manager"//取餐单
        /**
         * String concatenation of two const vals is still a constant expression. This gives
         * "app.cashier.cyselfhelporder.manager.refuse".
         */
        const val TAKE_ORDER_REFUSE = TAKE_ORDER_MANAGER + ".refuse"//取餐单拒绝
        const val TAKE_ORDER_ACCEPT = TAKE_ORDER_MANAGER + ".accept"//取餐单接收
        const val TAKE_ORDER_VIEW = TAKE_ORDER_MANAGER + ".view"//取餐单查看
        const val TAKE_OUT_BILL = "app.cashier.cytakeoutorder.manager"//外卖单据
        const val MT_GROUP ="app.cashier.groupbuyingmanager.mt"//美团团购
        const val DY_GROUP = "app.cashier.groupbuyingmanager.dy"//抖音
        const val GROUP_WRITE_OFF_DETAILS = "app.cashier.groupbuyingcouponwriteoff"//团购卷核销明细
        const val GROUP_PURCHASE_COUPON = "stores.manager.ptgroupbuyingcoupon"//团购券列表
        const val KITCHEN_STALL_MANAGEMENT = "app.manager.kitchenstallsmanager"//档口管理
        const val MEMBER_REGISTER = "member.app.memregister"//注册会员
        const val MEMBER_TOPUP = "member.app.topup"//会员充值
        const val MEMBER_MANAGER = "member.app.memmanager"//会员管理
        /**
         * Every member-manage action follows "member.app.memmanager.<action>". For example,
         * MEMBER_MANAGER_LOCK is "member.app.memmanager.lock".
         */
        const val MEMBER_MANAGER_VIEW = "$MEMBER_MANAGER.view"//查看
        const val MEMBER_MANAGER_EDIT = "$MEMBER_MANAGER.edit"//修改
        const val MEMBER_MANAGER_DELETE = "$MEMBER_MANAGER.delete"//删除
        const val MEMBER_MANAGER_CONSUME_LOG = "$MEMBER_MANAGER.consumelog"//消费记录
        const val MEMBER_MANAGER_TOPUP_LOG = "$MEMBER_MANAGER.topuplog"//充值记录
        const val MEMBER_MANAGER_POINT_LOG = "$MEMBER_MANAGER.pointlog"//积分明细
        const val MEMBER_MANAGER_LOCK = "$MEMBER_MANAGER.lock"//账户冻结
        const val MEMBER_MANAGER_EDIT_PWD ="$MEMBER_MANAGER.editpwd"//密码修改
        const val MEMBER_MANAGER_CHANGE_CARD = "$MEMBER_MANAGER.changecard"//更换卡号
        const val MEMBER_MANAGER_CHANGE_LEVEL = "$MEMBER_MANAGER.changelevel"//会员更级
        const val MEMBER_MANAGER_DELAY = "$MEMBER_MANAGER.delay"//延期


        // 美团外卖
        const val WEIGHT_SALES = "app.goods.weighing.sales" // 称重销售
        /**
         * The three takeout codes share the prefix "app.cashier.takeoutmanager." and differ only
         * in the final segment; WEIGHT_SALES sits in this block but uses its own prefix.
         */
        const val MT_TAKE_OUT = "app.cashier.takeoutmanager.mt"//美团外卖
        const val JD_TAKE_OUT = "app.cashier.takeoutmanager.jd" //京东外卖
        const val ELM_TAKE_OUT = "app.cashier.takeoutmanager.elm" //饿了么外卖


        // 会员管理
        const val  LEVEL_MANAGER_ADD = "member.app.levelmanager.add"//新增
        /**
         * These level codes are typed out in full and do not reference MEMBER_LEVEL_MANAGER below,
         * so changing that base code leaves them unchanged.
         */
        const val  LEVEL_MANAGER_VIEW = "member.app.levelmanager.view"//查看
        const val  LEVEL_MANAGER_EDIT = "member.app.levelmanager.edit"//编辑
        const val  LEVEL_MANAGER_DELETE = "member.app.levelmanager.delete"//删除

        const val  MEMBER_LEVEL_MANAGER = "member.app.levelmanager"//会员级别管理

        const val POINT_MANAGER ="member.app.pointmanager"//积分管理
        /**
         * Built from POINT_MANAGER. POINT_MANAGER_DEDUCT, for example, resolves to
         * "member.app.pointmanager.deduct".
         */
        const val POINT_MANAGER_ADD ="$POINT_MANAGER.add"//积分添加
        const val POINT_MANAGER_VIEW ="$POINT_MANAGER.view"//积分查看
        const val POINT_MANAGER_DEDUCT = "$POINT_MANAGER.deduct"//积分抵扣

        // 自助门店
        const val SELF_RESTAURANT = "self.app.restaurant.manager"//门店管理

        // 报表管理
        const val CATERING_STATEMENT = "restaurant.app.report.bossassistant"//老板参谋

        //餐饮(普通)
        const val CATERING_COMMON = "restaurant.app.consume.shop.restaurantordinary"//加菜
        /**
         * Ordinary-dining actions hang off the restaurantordinary base code. The SINGLEDISCOUNT
         * name maps to the segment "manualdiscount", so search by value rather than by constant
         * name.
         */
        const val CATERING_COMMON_GIVEGOODS = "$CATERING_COMMON.givegoods"//送菜
        const val CATERING_COMMON_WHOLEORDERDISCOUNT = "$CATERING_COMMON.wholeorderdiscount"//总单折扣
        const val CATERING_COMMON_SINGLEDISCOUNT = "$CATERING_COMMON.manualdiscount"//手动单品折扣
        const val CATERING_COMMON_DISCOUNTCHANGE = "$CATERING_COMMON.discountchange"//手动标品折扣
        const val CATERING_COMMON_FREECHARGE = "$CATERING_COMMON.freecharge"//免费
        const val CATERING_COMMON_ERASEZERO = "${CATERING_COMMON}.erasezero"//抹零

        //餐饮(明档)
        const val CATERING_TABLE = "restaurant.app.consume.shop.restaurantroom"//加菜
        /**
         * The open-kitchen base code carries a larger action set than the ordinary one, including
         * refund, transfer and room operations. Shared actions use the same suffixes, so only the
         * base segment tells the two apart.
         */
        const val CATERING_TABLE_GIVEGOODS = "$CATERING_TABLE.givegoods"//送菜
        const val CATERING_TABLE_REFUNDGOODS = "$CATERING_TABLE.refundgoods"//退菜
        const val CATERING_TABLE_TURNGOODS = "$CATERING_TABLE.turngoods"//转菜
        const val CATERING_TABLE_WHOLEORDERDISCOUNT = "$CATERING_TABLE.wholeorderdiscount"//总单折扣
        const val CATERING_TABLE_SINGLEDISCOUNT = "$CATERING_TABLE.manualdiscount"//手动单品折扣
        const val CATERING_TABLE_DISCOUNTCHANGE = "$CATERING_TABLE.discountchange"//手动标品折扣
        const val CATERING_TABLE_FREECHARGE = "$CATERING_TABLE.freecharge"//免费
        const val CATERING_TABLE_ERASEZERO = "${CATERING_TABLE}.erasezero"//抹零
        /**
         * Room operations use suffixes that appear only under CATERING_TABLE; nothing under
         * CATERING_COMMON produces these codes.
         */
        const val CATERING_TABLE_CANCELPACK = "${CATERING_TABLE}.cancelpack"//撤包
        const val CATERING_TABLE_SWITCHROOM = "${CATERING_TABLE}.switchroom"//换房
        const val CATERING_TABLE_MERGERROOM = "${CATERING_TABLE}.mergeroom"//合房
        /**
         * The constant name says REMOVEDROOM and the code segment is "removedroom", while the
         * neighbouring MERGERROOM maps to "mergeroom"; each name and value pair must be kept as
         * written.
         */
        const val CATERING_TABLE_REMOVEDROOM = "${CATERING_TABLE}.removedroom"//并房
    }
}
