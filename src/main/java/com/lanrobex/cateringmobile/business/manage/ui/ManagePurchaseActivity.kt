/*
 * Shows a screen with a white bar, a fixed title and a back button that finishes it, and sets up
 * nothing else.
 */
package com.lanrobex.cateringmobile.business.manage.ui

import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.databinding.ActivityManagePurchaseBinding

class ManagePurchaseActivity : BaseActivity<ActivityManagePurchaseBinding>(ActivityManagePurchaseBinding::inflate) {

    override fun initView() {
        initBar(R.color.white)
        binding.incHeader.tvTitle.text = "商品进货"
        binding.incHeader.ivGoback.setOnClickListener { finish() }
    }
}
