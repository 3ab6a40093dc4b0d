package com.lanrobex.cateringmobile.business.catering

/**
 * 餐饮业务常量定义
 */
object CateringConstants {

    // ==================== 临时选择键 ====================

    /** 已选商品临时缓存键 */
    const val PRODUCT_SELECTED_TEMP = "cashier.product.selected.temp"

    /** 已选会员临时缓存键 */
    const val MEMBER_SELECTED_TEMP = "cashier.member.selected.temp"

    // ==================== 特殊分类 ID ====================

    /** 组合商品虚拟分类 ID */
    const val CATEGORY_COMBO_ID = "-1"

    /** 临时商品虚拟分类 ID */
    const val CATEGORY_TEMP_GOOD_ID = "-2"

    /** 无分类虚拟分类 ID */
    const val CATEGORY_NONE_ID = "-3"

    // ==================== startActivityForResult 请求码 ====================

    /** VIP 列表请求码 */
    const val REQUEST_CODE_VIP_LIST = 100

    /** VIP 详情请求码 */
    const val REQUEST_CODE_VIP_DETAIL = 101

    /** 购物车请求码 */
    const val REQUEST_CODE_CART = 102

    /** 团购券请求码 */
    const val REQUEST_CODE_GROUP_COUPON = 103

    /** 支付请求码 */
    const val REQUEST_CODE_PAY = 104
}
