package com.lanrobex.cateringmobile.business.table.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.databinding.ActivityScanBinding

/**
 * 扫码（/table/scan）：headTitle sets the title and menuName, when given, adds a menu that
 * returns manuallyVerify = true so the caller opens its own code entry. zxv holds the camera
 * scanner's place; the camera is a device part, so no code is scanned here.
 */
class ScanActivity : BaseActivity<ActivityScanBinding>(ActivityScanBinding::inflate) {

    // <editor-fold desc="arg" defaultState="collapsed">

    @Autowired
    @JvmField
    var headTitle: String? = null

    @Autowired
    @JvmField
    var menuName: String? = null

    // </editor-fold>

    override fun initView() {
        initBar(R.color.black)
        binding.flHead.tvHeadTitle.text = if (headTitle.isNullOrEmpty()) "扫一扫" else headTitle
        binding.flHead.ivHeadBack.setOnClickListener { finish() }
        if (menuName.isNullOrEmpty()) {
            binding.flHead.tvMenu.visibility = View.GONE
        } else {
            binding.flHead.tvMenu.visibility = View.VISIBLE
            binding.flHead.tvMenu.text = menuName
            binding.flHead.tvMenu.setOnClickListener {
                val data = Intent()
                data.putExtra("manuallyVerify", true)
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
    }
}
