/*
 * Category sort screen whose initView only calls initBar with the white colour and adds no other
 * behaviour of its own.
 */
package com.lanrobex.cateringmobile.business.manage.ui

import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.databinding.ActivityDishesSortBinding

/**
 * 类别排序
 */
class DishesSortActivity : BaseActivity<ActivityDishesSortBinding>(ActivityDishesSortBinding::inflate) {

    override fun initView() {
        initBar(R.color.white)
    }


}
