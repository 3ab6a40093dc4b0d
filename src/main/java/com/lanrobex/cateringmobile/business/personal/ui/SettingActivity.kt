/*
 * Builds the settings screen: a white bar, a title and a back button that finishes the activity.
 * Three rows each open another screen through ARouter by route path.
 */
package com.lanrobex.cateringmobile.business.personal.ui

import com.alibaba.android.arouter.launcher.ARouter
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.databinding.ActivitySettingBinding

class SettingActivity: BaseActivity<ActivitySettingBinding>(ActivitySettingBinding::inflate) {
    override fun initView() {
        initBar(R.color.white)
        binding.incHeader.tvTitle.text = "设置"
        binding.incHeader.ivGoback.setOnClickListener { this.finish() }


        binding.llTableSetting.setOnClickListener {
            // Each path must match a destination registered with ARouter. navigation(this) starts
            // it from this activity.
            ARouter.getInstance().build("/setting/tableSetting")
                .navigation(this)
        }

        binding.llPrintSetting.setOnClickListener {
            ARouter.getInstance().build("/setting/printerSettingTickets")
                .navigation(this)
        }
        binding.llCashierSetting.setOnClickListener {
            ARouter.getInstance().build("/setting/cashierPage")
                .navigation(this)
        }
    }
}
