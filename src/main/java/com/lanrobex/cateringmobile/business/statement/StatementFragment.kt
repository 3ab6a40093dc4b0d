/*
 * Hosts a web page on the statement screen. initView builds a FrameLayout under the address field,
 * hands it to a WebViewDelegate, and fills the field with the account's boss-assistant address or
 * the fixed default. loadData and the load button both pass the trimmed field text to load, which
 * records it in currentUrl; refresh reloads that recorded address. onDestroyView destroys and
 * drops the delegate, so load and refresh do nothing after that.
 */
package com.lanrobex.cateringmobile.business.statement

import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanrobex.cateringmobile.business.web.IProtocolParser
import com.lanrobex.cateringmobile.business.web.LuckJsBridge
import com.lanrobex.cateringmobile.business.web.WebViewDelegate
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.constants.URLStore
import com.lanrobex.cateringmobile.common.fragment.BaseMainFragment
import com.lanrobex.cateringmobile.databinding.FragmentStatementBinding

/**
 * 老板助手（经营报表）：在网页中打开登录返回的老板助手地址
 */
class StatementFragment : BaseMainFragment<FragmentStatementBinding>(FragmentStatementBinding::inflate) {

    private var webViewDelegate: WebViewDelegate? = null

    /**
     * 当前加载的地址，刷新时重新加载
     */
    private var currentUrl: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        // 网页容器放在地址栏下方，刷新按钮浮在网页之上
        val webViewContainer = FrameLayout(requireContext())
        // A size of 0 means match-constraint in ConstraintLayout, so the container fills the space
        // between the address field and the bottom of the parent.
        val layoutParams = ConstraintLayout.LayoutParams(0, 0)
        layoutParams.topToBottom = binding.inputUrl.id
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        // Index 0 makes it the first child, so the views declared in the layout, including the
        // refresh button, draw over it.
        binding.root.addView(webViewContainer, 0, layoutParams)

        webViewDelegate = WebViewDelegate("luckNative", webViewContainer, LuckJsBridge(requireActivity()), object : IProtocolParser {
            override fun interceptUrl(view: WebView, url: String): Boolean {
                return false
            }

            override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, acceptTypes: Array<String>, mode: Int): Boolean {
                return false
            }

            override fun onFileChooserCallback(results: Array<Uri>) {
            }
        })

        binding.inputUrl.setText(getBossAssistantUrl())

        binding.loadUrl.setOnClickListener {
            load(binding.inputUrl.text.toString().trim())
        }

        binding.refresh.setOnClickListener {
            // Does nothing before the first non-blank load, because currentUrl is still null then.
            currentUrl?.let { load(it) }
        }
    }

    override fun loadData() {
        load(binding.inputUrl.text.toString().trim())
    }

    private fun load(url: String) {
        // Blank input, such as "   " trimmed to "", loads nothing and keeps the previous
        // currentUrl.
        if (url.isEmpty()) return
        currentUrl = url
        webViewDelegate?.loadUrl(url)
    }

    /**
     * 登录返回的老板助手地址，没有时使用默认地址
     */
    private fun getBossAssistantUrl(): String {
        // A missing account, config or boosUrl falls back to the default. An empty boosUrl is not
        // null, so it is used, and load then ignores it.
        return AccountManager.accountLiveData.value?.systemUrlConfig?.boosUrl ?: URLStore.BOSS_ASSISTANT_URL
    }

    override fun onDestroyView() {
        webViewDelegate?.destroy()
        // Nulling the field turns any later load or refresh into a no-op through the safe calls.
        webViewDelegate = null
        super.onDestroyView()
    }
}
