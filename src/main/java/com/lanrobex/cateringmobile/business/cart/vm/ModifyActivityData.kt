package com.lanrobex.cateringmobile.business.cart.vm

import androidx.appcompat.app.AppCompatDialog
import com.lanrobex.cateringmobile.common.bean.ActivityBean

/**
 * 活动修改操作的数据
 */
data class ModifyActivityData(
        val actionType: Int,
        val message: Any?,
        val dialog: AppCompatDialog?,
        val activityBean: ActivityBean?
)
