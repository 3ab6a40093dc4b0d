/*
 * Sets up a screen with a white bar and a header holding a fixed title and a back button.
 */
package com.lanrobex.cateringmobile.business.manage.ui

import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.databinding.ActivityManageTimeDishesBinding

/**
 * 管理页 时段菜单管理Activity
 */
class ManageTimeDishesActivity : BaseActivity<ActivityManageTimeDishesBinding>(ActivityManageTimeDishesBinding::inflate) {
    override fun initView() {
        initBar(R.color.white)
        binding.incHeader.tvTitle.text = "时段菜单"
        // The back arrow only finishes this activity, removing it from the back stack.
        binding.incHeader.ivGoback.setOnClickListener { finish() }
    }
}
