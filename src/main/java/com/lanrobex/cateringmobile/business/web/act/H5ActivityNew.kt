/*
 * A full-screen web page opened by route /common/h5/new. ARouter fills actName, which is shown as
 * a fixed title, and loadUrl, which is the address. Unlike the page title flow of H5Activity,
 * onReceivedTitle is never set, so the title stays actName. Scan results requested by the page
 * return through onActivityResult to CommonService, and onDestroy tears the delegate down.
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
import com.lanrobex.cateringmobile.databinding.ActivityH5NewBinding

/**
 * 网页（新）：由网页消息 openH5Act 打开，标题为"actName"，地址为"loadUrl"
 */
@Route(path = "/common/h5/new")
class H5ActivityNew : BaseActivity<ActivityH5NewBinding>(ActivityH5NewBinding::inflate) {

    @Autowired(name = "actName")
    @JvmField
    var actName: String? = null

    @Autowired(name = "loadUrl")
    @JvmField
    var loadUrl: String? = null

    private var webViewDelegate: WebViewDelegate? = null

    override fun initView() {
        binding.commonBack.setOnClickListener {
            finish()
        }
        // A null actName leaves the title empty.
        binding.commonTitle.text = actName
        // This parser intercepts no URL, so the WebView follows every link itself. It also answers
        // false to file chooser requests.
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
        // A null or empty loadUrl loads nothing, since the delegate ignores it.
        webViewDelegate?.loadUrl(loadUrl)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 网页调起的扫码（scanCodeNow）
        if (requestCode == TABLE_SCAN_REQUEST_CODE) {
            // The first argument is true whenever the scan screen did not return RESULT_OK. The
            // scanned text is null when there is no result intent or no result extra.
            CommonService.scanCodeResult(resultCode != Activity.RESULT_OK, data?.getStringExtra(TABLE_SCAN_RESULT))
        }
    }

    override fun onDestroy() {
        // The delegate is destroyed before super.onDestroy and then cleared, so it cannot be
        // destroyed twice.
        webViewDelegate?.destroy()
        webViewDelegate = null
        super.onDestroy()
    }
}
