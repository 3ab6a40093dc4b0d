/*
 * Shows a web page whose address comes from the route extra "webAddress". The page can call native
 * code through a LuckJsBridge, which is handed to WebViewDelegate under the name "luckNative". The
 * page title goes into the header, and the back button closes the screen. Scans that the page asks
 * for come back through onActivityResult and are passed on to CommonService. The delegate is
 * created in initView and released in onDestroy, so it exists only between those two calls.
 */
package com.lanrobex.cateringmobile.business.web.act

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanrobex.cateringmobile.business.table.cons.TABLE_SCAN_REQUEST_CODE
import com.lanrobex.cateringmobile.business.table.cons.TABLE_SCAN_RESULT
import com.lanrobex.cateringmobile.business.web.IProtocolParser
import com.lanrobex.cateringmobile.business.web.LuckJsBridge
import com.lanrobex.cateringmobile.business.web.WebViewDelegate
import com.lanrobex.cateringmobile.business.web.services.CommonService
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.databinding.ActivityH5Binding

/**
 * 交互网页：首页各管理入口打开的"webAddress"页面，页面通过 js 调用原生（扫码、打印、结账等）
 */
@Route(path = "/restaurant/scanFoodDevice")
class H5InteractiveActivity : BaseActivity<ActivityH5Binding>(ActivityH5Binding::inflate) {

    @Autowired(name = "webAddress")
    @JvmField
    var webAddress: String? = null

    /**
     * 从订单管理进入：页面结账跳到桌台订单详情，返回时重新加载订单页面
     */
    @Autowired(name = "billManageEnter")
    @JvmField
    var billManageEnter: Boolean = false

    private var webViewDelegate: WebViewDelegate? = null

    override fun initView() {
        binding.commonBack.setOnClickListener {
            finish()
        }
        // None of the three parser callbacks adds any handling: both checks answer false and the
        // file chooser result is dropped.
        webViewDelegate = WebViewDelegate("luckNative", binding.webViewContainer, LuckJsBridge(this), object : IProtocolParser {
            override fun interceptUrl(view: WebView, url: String): Boolean {
                return false
            }

            override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, acceptTypes: Array<String>, mode: Int): Boolean {
                return false
            }

            override fun onFileChooserCallback(results: Array<Uri>) {
            }
        })
        webViewDelegate?.onReceivedTitle = { title -> binding.commonTitle.text = title }
        // When no extra was given, webAddress is null and is passed to the delegate as it stands.
        webViewDelegate?.loadUrl(webAddress)
    }

    override fun onRestart() {
        super.onRestart()
        // Without billManageEnter, the page keeps its current state when the user comes back to
        // this screen.
        if (billManageEnter) {
            webViewDelegate?.loadUrl(webAddress)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 网页调起的扫码（scanCodeNow）
        if (requestCode == TABLE_SCAN_REQUEST_CODE) {
            // The first argument is true for any result other than RESULT_OK. For example, a
            // cancelled scan with no data gives true and a null text.
            CommonService.scanCodeResult(resultCode != Activity.RESULT_OK, data?.getStringExtra(TABLE_SCAN_RESULT))
        }
    }

    override fun onDestroy() {
        // Setting the field to null after destroy turns any later call through ?. into a no-op.
        webViewDelegate?.destroy()
        webViewDelegate = null
        super.onDestroy()
    }
}
