/*
 * Runs a camera code scanner whose lifetime follows the activity: scanning starts in onStart, the
 * camera stops in onStop, and the view is released in onDestroy. A result leaves only through
 * setResult followed by finish, either from the menu or from onScanQRCodeSuccess. A camera error
 * shows a toast and leaves the screen open with no result set.
 */
package com.lanrobex.cateringmobile.business.table.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.databinding.ActivityScanBinding

/**
 * 扫码（/table/scan）：headTitle sets the title and menuName, when given, adds a menu that
 * returns manuallyVerify = true so the caller opens its own code entry. A code read by zxv is
 * returned in table_scan_result.
 */
class ScanActivity : BaseActivity<ActivityScanBinding>(ActivityScanBinding::inflate), QRCodeView.Delegate {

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
        binding.zxv.setDelegate(this)
        // With no menuName the menu stays hidden, so the only exits are back and a successful
        // scan.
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

    override fun onStart() {
        super.onStart()
        // Scanning restarts each time the screen returns, because onStop has stopped the camera.
        binding.zxv.startSpotAndShowRect()
    }

    override fun onStop() {
        binding.zxv.stopCamera()
        super.onStop()
    }

    override fun onDestroy() {
        binding.zxv.onDestroy()
        super.onDestroy()
    }

    override fun onScanQRCodeSuccess(result: String?) {
        val data = Intent()
        // The result may be null; it is passed on unchanged.
        data.putExtra("table_scan_result", result)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
    }

    override fun onScanQRCodeOpenCameraError() {
        // No result is set here, so leaving with back gives the caller Activity.RESULT_CANCELED.
        toast("打开相机出错")
    }
}
