package com.lanrobex.cateringmobile.common.constants

/**
 * 主页
 */
const val ROUTE_MAIN = "/main/home"

/**
 * 点餐
 */
const val ROUTE_CATERING_CART = "/catering/cart"

/**
 * 点餐(旧版)
 */
const val ROUTE_CATERING_CART_OLD = "/catering/cartOld"

/**
 * 选品
 */
const val ROUTE_CATERING_TEMP_GOOD = "/catering/tempGoods"

/**
 * 商品查找
 */
const val ROUTE_CATERING_SEARCH_GOODS = "/catering/searchGoods"

/**
 * 优惠券查询
 */
const val ROUTE_CATERING_COUPON = "/catering/coupon"

/**
 * 查询会员
 */
const val ROUTE_CATERING_SEARCH_VIP = "/catering/searchVip"

/**
 * 会员详情
 */
const val ROUTE_CATERING_VIP_DETAIL = "/catering/vipDetail"

/**
 * 核销券
 */
const val ROUTE_INPUT_COUPON = "/catering/verifyCoupon"

/**
 * 点餐结果
 */
const val ROUTE_PAY = "/pay/pay"

/**
 * 点餐结果(旧版)
 */
const val ROUTE_PAY_OLD = "/pay/payOld"

/**
 * 团券选择
 */
const val ROUTE_GROUP_COUPON_LIST = "/pay/groupCouponList"

/**
 * H5
 */
const val ROUTE_H5 = "/common/h5"

/**
 * H5联行和互转联合搜索
 */
const val ROUTE_H5_INTERACTIVE = "/restaurant/scanFoodDevice"

/**
 * H5新版
 */
const val ROUTE_H5_NEW = "/common/h5/new"

/**
 * 图片浏览
 */
const val ROUTE_PICTURE_PREVIEW = "/common/picturePreview"

/**
 * 图片搜索
 */
const val ROUTE_DISHES_PICTURE_ATMATCH = "/dishes/picAtMatch"

/**
 * 开台
 */
const val ROUTE_TABLE_OPEN = "/table/open"

/**
 * 开台(旧版)
 */
const val ROUTE_TABLE_OPEN_OLD = "/table/openOld"

/**
 * 员工仪表盘
 */
const val ROUTE_TABLE_STAFF = "/table/staff"

/**
 * 扫码点餐
 */
const val ROUTE_TABLE_SCAN = "/table/scan"

/**
 * 餐厅分区
 */
const val ROUTE_TABLE_RESTAURANT = "/table/restaurant"

/**
 * 编辑开台
 */
const val ROUTE_TABLE_CART = "/table/cart"

/**
 * 编辑开台(旧版)
 */
const val ROUTE_TABLE_CART_OLD = "/table/cartOld"

/**
 * 编辑团菜
 */
const val ROUTE_TABLE_SELECT_GOODS = "/table/selectGoods"

/**
 * 编辑团菜(旧版)
 */
const val ROUTE_TABLE_SELECT_GOODS_OLD = "/table/selectGoodsOld"

/**
 * 桌台订单详情
 */
const val ROUTE_TABLEORDERDETAIL = "/table/tableorderdetail"

/**
 * 桌台订单详情(旧版)
 */
const val ROUTE_TABLEORDERDETAIL_OLD = "/table/tableorderdetailOld"

/**
 * 桌菜操作
 */
const val ROUTE_TABLE_DISHES_OPERATION = "/table/dishesOperation"

/**
 * 菜转台
 */
const val ROUTE_TABLE_CUISINE_TRANSFER = "/table/tableCuisineTransfer"

/**
 * 菜转台(旧版)
 */
const val ROUTE_TABLE_CUISINE_TRANSFER_OLD = "/table/tableCuisineTransferOld"

/**
 * 退菜
 */
const val ROUTE_TABLE_WITHDRAW_DISHES = "/table/tableWithdrawDishes"

/**
 * 退菜(旧版)
 */
const val ROUTE_TABLE_WITHDRAW_DISHES_OLD = "/table/tableWithdrawDishesOld"

/**
 * 桌台转移台选择
 */
const val ROUTE_TABLE_TRANSFER_SELECT = "/table/tableTransferSelect"

/**
 * 桌台转移台选择(旧版)
 */
const val ROUTE_TABLE_TRANSFER_SELECT_OLD = "/table/tableTransferSelectOld"

/**
 * 美食档口扫码搜索
 */
const val ROUTE_SETTING_STALLS_SELECT = "/setting/stallsSelect"

/**
 *  登录
 */
const val ROUTE_LOGIN = "/login/login"

/**
 * 主页(新)
 */
const val ROUTE_MAIN_NEW = "/main/home_new"

/**
 * 注册
 */
const val ROUTE_REGISTER = "/login/register"

/**
 * 注册结果
 */
const val ROUTE_REGISTER_RESULT = "/login/registerresult"

/**
 * 修改密码
 */
const val ROUTE_UPDATE_PWD = "/login/updatepwd"

/**
 * 忘记密码
 */
const val ROUTE_FIND_PWD = "/login/findpwd"

/**
 * 商品列表
 */
const val ROUTE_MANAGER_SELECT_GOOD = "/dishes/selectGood"

/**
 * 添加商品
 */
const val ROUTE_DISHES_ADD = "/dishes/add"

/**
 * 商品更新
 */
const val ROUTE_DISHES_UPDATE = "/dishes/update"

/**
 * 商品搜索
 */
const val ROUTE_DISHES_SEARCH = "/dishes/search"

/**
 * 商品排序
 */
const val ROUTE_DISHES_SORT = "/dishes/sort"

/**
 * 选择供应商
 */
const val ROUTE_MANAGER_SELECT_SUPPLIER = "/dishes/selectSupplier"

/**
 * 饭盒商品列表
 */
const val ROUTE_MANAGE_LUNCH_BOX = "/manage/lunchBox"

/**
 * 饭盒编辑
 */
const val ROUTE_MANAGE_LUNCH_BOX_EDIT = "/manage/lunchBoxEdit"

/**
 * 饭盒商品排序
 */
const val ROUTE_MANAGE_LUNCH_BOX_SORT = "/manage/lunchBoxSort"

/**
 * 商品列表
 */
const val ROUTE_MANAGE_DISHES = "/manage/dishes"

/**
 * 商品扫码搜索
 */
const val ROUTE_MANAGE_DISHES_SCAN = "/manage/dishesScan"

/**
 * 商品排序
 */
const val ROUTE_MANAGE_DISHES_SORT = "/manage/dishesSort"

/**
 * 商品分类
 */
const val ROUTE_MANAGE_DISHES_CLASS = "/manage/dishesClass"

/**
 * 商品分类编辑
 */
const val ROUTE_MANAGE_DISHES_CLASS_Edit = "/manage/dishesClassEdit"

/**
 * 商品分类排序
 */
const val ROUTE_MANAGE_DISHES_CLASS_SORT = "/manage/dishesClassSort"

/**
 * 商品盘点
 */
const val ROUTE_MANAGE_INVENTORY = "/manage/inventory"

/**
 * 采购
 */
const val ROUTE_MANAGE_PURCHASE = "/manage/purchase"

/**
 * 时令商品
 */
const val ROUTE_MANAGE_TIME_DISHES = "/manage/timeDishes"

/**
 * 套餐商品列表
 */
const val ROUTE_MANAGE_COMBO = "/manage/combo"

/**
 * 套餐商品编辑
 */
const val ROUTE_MANAGE_COMBO_EDIT = "/manage/comboEdit"

/**
 * 套餐商品搜索
 */
const val ROUTE_MANAGE_COMBO_SEARCH = "/manage/comboSearch"

/**
 * 员工应用
 */
const val ROUTE_MAIN_FRAGMENT = "/main/home_fragment"

/**
 * 个人中心设置
 */
const val ROUTE_PERSONAL_SETTING = "/personal/personalSetting"

/**
 * 个人中心修改密码
 */
const val ROUTE_PERSONAL_CHANGE_PWD = "/personal/personalChangePwd"

/**
 * 个人中心服务
 */
const val ROUTE_PERSONAL_SERVICE = "/personal/personaLService"

/**
 * 个人中心关于
 */
const val ROUTE_PERSONAL_ABOUT = "/personal/personalAbout"

/**
 * 个人中心注销
 */
const val ROUTE_PERSONAL_DEREGIS_TRATION = "/personal/deregisTration"

/**
 * 会员首页
 */
const val ROUTE_VIP_LIST = "/vip/list"

/**
 * 会员积分
 */
const val ROUTE_VIP_POINT = "/vip/point"

/**
 * 会员等级
 */
const val ROUTE_VIP_LEVEL = "/vip/level"

/**
 * 会员信息修改
 */
const val ROUTE_VIP_MODIFY = "/vip/modify"

/**
 * 修改等级详细信息
 */
const val ROUTE_VIP_LEVEL_MODIFY = "/vip/levelModify"

/**
 * 新增等级
 */
const val ROUTE_VIP_LEVEL_ADD = "/vip/leveladd"

/**
 * 重置密码
 */
const val ROUTE_VIP_MODIFY_PWD = "/vip/modifyPwd"

/**
 * 修改会员编号
 */
const val ROUTE_VIP_MODIFY_NO = "/vip/modifyNo"

/**
 * 会员详情操作
 */
const val ROUTE_VIP_DETAIL_OPERATE = "/vip/detailOperate"

/**
 * 锁定账号
 */
const val ROUTE_VIP_LOCK_ACCOUNT = "/vip/lockAccount"

/**
 * 记录筛选
 */
const val ROUTE_VIP_RECORD_FILTER = "/vip/recordFilter"

/**
 * 修改等级
 */
const val ROUTE_VIP_MODIFY_LEVEL = "/vip/modifyLevel"

/**
 * 选择等级
 */
const val ROUTE_VIP_SELECT_LEVEL = "/vip/selectLevel"

/**
 * 延期
 */
const val ROUTE_VIP_DELAY = "/vip/delay"

/**
 * 消费详情
 */
const val ROUTE_VIP_CONSUME_DETAIL = "/vip/consumeDetail"

/**
 * 会员签到
 */
const val ROUTE_VIP_CHECK_IN = "/vip/checkIn"

/**
 * 充值
 */
const val ROUTE_VIP_RECHARGE = "/vip/recharge"

/**
 * 充值活动
 */
const val ROUTE_VIP_RECHARGE_ACTIVITY = "/vip/rechargeActivity"

/**
 * 充值支付
 */
const val ROUTE_VIP_RECHARGE_PAY = "/vip/rechargePay"

/**
 * 充值详情
 */
const val ROUTE_VIP_RECHARGE_DETAIL = "/vip/rechargeDetail"

/**
 * 消费记录
 */
const val ROUTE_VIP_CONSUME_RECORD = "/vip/consumeRecord"

/**
 * 充值记录
 */
const val ROUTE_VIP_RECHARGE_RECORD = "/vip/rechargeRecord"

/**
 * 积分记录
 */
const val ROUTE_VIP_POINT_RECORD = "/vip/pointRecord"

/**
 * 味型主题设置
 */
const val ROUTE_FLAVOR_SETTING = "/flavor/setting"

/**
 * 味型列表
 */
const val ROUTE_FLAVOR_LIST = "/flavor/list"

/**
 * 添加分组
 */
const val ROUTE_FLAVOR_GROUP_ADD = "/flavor/groupAdd"

/**
 * 分组修改
 */
const val ROUTE_FLAVOR_GROUP_UPDATE = "/flavor/groupUpdate"

/**
 * 添加味型
 */
const val ROUTE_FLAVOR_VALUE_ADD = "/flavor/valueAdd"

/**
 * 味型修改
 */
const val ROUTE_FLAVOR_VALUE_UPDATE = "/flavor/valueUpdate"

/**
 * 设置-桌口界面-打印
 */
const val ROUTE_SETTING_MANAGE = "/setting/tableManage"

/**
 * 设置-餐台设置
 */
const val ROUTE_SETTING_TABLE = "/setting/tableSetting"

/**
 * 设置-收银界面设置
 */
const val ROUTE_SETTING_CASHIER_PAGE = "/setting/cashierPage"

/**
 * 设置-打印机设置
 */
const val ROUTE_SETTING_PRINTER = "/setting/printerSetting"

/**
 * 设置-网络打印设置
 */
const val ROUTE_SETTING_PRINTER_TICKETS = "/setting/printerSettingTickets"

/**
 * 设置-网络打印关联打印机
 */
const val ROUTE_SETTING_PRINTER_TICKETS_SELECT = "/setting/printerSettingTicketsSelect"

/**
 * 选择活动
 */
const val ROUTE_SELECTACTIVITY = "/pay/selectactivity"

/**
 * 选择券
 */
const val ROUTE_SELECTCOUPON = "/pay/selectcoupon"

/**
 * 选择挂账
 */
const val ROUTE_SELECTCREDIT = "/pay/selectcredit"

/**
 * 选择会员
 */
const val ROUTE_SELECTMEMBER = "/pay/selectmember"

/**
 * 自选取餐详情
 */
const val ROUTE_TAKE_ORDER_DETAIL = "/takeorder/detail"

/**
 * 自选取餐设置
 */
const val ROUTE_TAKE_ORDER_SETTING = "/takeorder/setting"
