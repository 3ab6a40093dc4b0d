/*
 * Shows the "商品盘点" screen: initView calls initBar with white, sets the header title, and makes the
 * back icon finish the activity.
 */
package com.lanrobex.cateringmobile.business.manage.ui

import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.databinding.ActivityManageInventoryBinding

/**
 * 商品盘点
 */
class ManageInventoryActivity : BaseActivity<ActivityManageInventoryBinding>(ActivityManageInventoryBinding::inflate) {
    override fun initView() {
        initBar(R.color.white)
        binding.incHeader.tvTitle.text="商品盘点"
        binding.incHeader.ivGoback.setOnClickListener { finish() }
    }
}
