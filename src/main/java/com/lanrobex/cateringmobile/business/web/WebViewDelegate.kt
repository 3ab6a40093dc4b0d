/*
 * Hosts a WebView inside the given container and wires it to a JS bridge. Construction inflates
 * the web layout into the container, configures the view, registers the bridge's services and
 * installs a JsInvoker that returns results to the page. It then exposes the bridge under jsName.
 * jsBridge.pageUrl follows every load and page start, while URL interception and file choosing go
 * to protocolParser. destroy() undoes this setup, and the delegate is not usable afterwards.
 */
package com.lanrobex.cateringmobile.business.web

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import com.library.lucklibrary.util.LogUtils
import com.lanrobex.cateringmobile.common.util.GsonUtil
import com.lanrobex.cateringmobile.databinding.LayoutWebviewBinding

/**
 * 网页容器：在[container]中创建WebView，以[jsName]挂载[jsBridge]，并注册js服务
 *
 * @param jsName 页面中调用原生的对象名，例 window.luckNative.jsCallNative(...)
 * @param container 网页所在的容器
 * @param jsBridge js原生交互
 * @param protocolParser 地址拦截与文件选择
 */
class WebViewDelegate(
    private val jsName: String,
    private val container: FrameLayout,
    private val jsBridge: LuckJsBridge,
    private val protocolParser: IProtocolParser
) {
    /**
     * Main-looper handler that invokeJs posts to. destroy clears whatever is still queued on it.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * attachToRoot is true, so the layout joins the container at once. destroy later removes
     * binding.root again.
     */
    private val binding = LayoutWebviewBinding.inflate(LayoutInflater.from(container.context), container, true)
    private val webView: WebView = binding.webView

    /**
     * 页面标题变化
     */
    var onReceivedTitle: ((String) -> Unit)? = null

    /**
     * The view is configured first. The bridge then gets its services and JsInvoker before
     * addJavascriptInterface makes it reachable from the page.
     */
    init {
        initWebView()
        jsBridge.registerServices(jsBridge.getServiceList(jsBridge.activity, this))
        jsBridge.setJsInvoker(object : LuckJsBridge.JsInvoker {
            override fun invokeJs(callback: String, result: JsResult<Any?>) {
                // The result is serialized to JSON and passed as the argument of the page's
                // callback function. With callback cb and JSON {...}, the page runs cb({...}).
                val json = GsonUtil.get().gson.toJson(result)
                // 结果在后台线程返回，回到主线程执行js
                mainHandler.post {
                    webView.evaluateJavascript("$callback($json)", null)
                }
            }
        })
        webView.addJavascriptInterface(jsBridge, jsName)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        webView.settings.apply {
            // Enables JavaScript and DOM storage. The wide viewport together with overview mode
            // zooms pages laid out wider than the screen out to fit.
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
        }
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                // 页面（含跳转后的页面）开始加载：js调用原生时按此地址判断是否本应用页面
                jsBridge.pageUrl = url
                super.onPageStarted(view, url, favicon)
            }

            // Returning true cancels the WebView's own navigation to the URL, so protocolParser
            // alone decides whether a link is followed.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return protocolParser.interceptUrl(view, request.url.toString())
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String?) {
                // A null title is passed on as an empty string.
                onReceivedTitle?.invoke(title ?: "")
            }

            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // protocolParser receives the accepted MIME types and the chooser mode, and its
                // answer becomes this method's return value.
                return protocolParser.onShowFileChooser(
                    webView,
                    filePathCallback,
                    fileChooserParams.acceptTypes,
                    fileChooserParams.mode
                )
            }
        }
    }

    /**
     * 加载网页地址
     */
    fun loadUrl(url: String?) {
        LogUtils.f("WebViewDelegate loadUrl:$url")
        // A null or empty URL loads nothing and leaves pageUrl unchanged.
        if (url.isNullOrEmpty()) {
            return
        }
        // pageUrl is set before loading, so a bridge call made before onPageStarted already sees
        // the new address.
        jsBridge.pageUrl = url
        webView.loadUrl(url)
    }

    /**
     * 加载html内容
     */
    fun loadDataWithBaseURL(html: String?) {
        // The base URL is null, so pageUrl is set to about:blank. A null html loads an empty page.
        jsBridge.pageUrl = "about:blank"
        webView.loadDataWithBaseURL(null, html ?: "", "text/html", "utf-8", null)
    }

    /**
     * 销毁网页
     */
    fun destroy() {
        // Queued JS results and the invoker are dropped first, so late results never reach the
        // destroyed WebView. The view is detached from the container before it is destroyed.
        mainHandler.removeCallbacksAndMessages(null)
        jsBridge.setJsInvoker(null)
        webView.removeJavascriptInterface(jsName)
        webView.stopLoading()
        container.removeView(binding.root)
        webView.destroy()
    }
}
