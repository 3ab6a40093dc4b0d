/*
 * Exposes native calls to web pages through a WebView JavaScript interface, and answers only pages
 * whose host belongs to the app. The synchronous getters return JSON strings directly.
 * jsCallNative parses a request and runs it through the request interceptors, then through the
 * service registered for its type, on RxJava's single scheduler. Each result goes back through the
 * JsInvoker under the request's callback name. Every JavaScript-callable method first checks
 * pageUrl through isOwnPage.
 */
package com.lanrobex.cateringmobile.business.web

import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.webkit.JavascriptInterface

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.store.FlowBus
import com.library.lucklibrary.util.DeviceUtil
import com.library.lucklibrary.util.LogUtils
import com.library.lucklibrary.util.ScreenUtils
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.constants.URLStore
import com.lanrobex.cateringmobile.common.util.CollectionUtils

import io.reactivex.rxjava3.schedulers.Schedulers

import org.json.JSONObject

/**
 * js原生交互
 */
class LuckJsBridge(val activity: FragmentActivity) {
    /**
     * Maps each message type to its handling service; only registerServices fills it, and it
     * refuses a type already present, so each type has one handler.
     */
    private val msgHandlerMap = LinkedHashMap<String, IJsService>()
    /**
     * While this is null, every result and error from jsCallNative is discarded, because each send
     * is skipped.
     */
    private var jsInvoker: JsInvoker? = null
    /**
     * jsCallNative consults these in insertion order; null entries are accepted and passed over,
     * and the first non-null result answers the request in place of the service.
     */
    private val jsRequestInterceptors = mutableListOf<JsRequestInterceptor?>()
    private val jsResponseInterceptors = mutableListOf<JsResponseInterceptor>()

    /**
     * 当前页面地址：网页容器加载、页面开始加载时在主线程记下；只有本应用的页面能调用原生
     */
    @Volatile
    var pageUrl: String? = null

    /**
     * 页面来自本应用打开的主机（接口地址、网页地址、协议页面、老板助手），或是本应用自己的html（about:blank）
     */
    private fun isOwnPage(): Boolean {
        // With no recorded page the call is refused; about:blank is accepted by exact string match
        // before any host lookup.
        val url = pageUrl ?: return false
        if (url == "about:blank") return true
        val config = AccountManager.accountLiveData.value?.systemUrlConfig
        // The candidate hosts are the HTTP client's base URL, the account's API URL and boss URL
        // (a constant when the boss URL is not configured), and the service and privacy pages; a
        // candidate that parses without a host is null and skipped.
        val hosts = listOf(HttpClient.getInstance().createRetrofit().baseUrl().host(), Uri.parse(config?.apiUrl ?: "").host,
            Uri.parse(WebAddress.serviceItem).host, Uri.parse(WebAddress.privacyItem).host, Uri.parse(config?.boosUrl ?: URLStore.BOSS_ASSISTANT_URL).host)
        // The comparison ignores letter case, so a page host that differs from a candidate only in
        // capitals still matches; a page URL without a host never matches.
        return hosts.any { it != null && it.equals(Uri.parse(url).host, true) }
    }

    /**
     * 其他主机的页面得到的错误结果
     */
    private fun refused(): String? =
        if (isOwnPage()) null else JsResultCreator.createErrorMsg(JSErrorCode.CODE_EVENT_NOT_SUPPORT, "", "页面不能调用原生").toString()

    /**
     * 获取设备信息
     */
    @JavascriptInterface
    fun getDeviceInfo(): String {
        // For a page on another host, the serialized error object is returned in place of device
        // data.
        refused()?.let { return it }
        val jsonObject = JSONObject()
        jsonObject.put("brand", Build.BRAND)
        jsonObject.put("model", Build.MODEL)
        jsonObject.put("density", ScreenUtils.getScreenDensity())
        jsonObject.put("OSVersion", Build.VERSION.RELEASE)
        jsonObject.put("OSType", "Android")
        jsonObject.put("sn", DeviceUtil.getLocalSn())
        return jsonObject.toString()
    }

    /**
     * 获取app信息
     */
    @JavascriptInterface
    fun getAppInfo(): String {
        refused()?.let { return it }
        return JSONObject().run {
            put("appType", 1)
            put("versionCode", 100166)
            put("versionName", "2.3.6")
            toString()
        }
    }

    /**
     * 获取用户信息
     */
    @JavascriptInterface
    fun getUserInfo(): String {
        refused()?.let { return it }
        // With no logged-in account every field below is null, and org.json's put with a null
        // value leaves the key out, so those keys are absent from the result.
        val acc = AccountManager.accountLiveData.value
        val jsonObject = JSONObject()
        jsonObject.put("compId", acc?.compId)
        jsonObject.put("compCode", acc?.compCode)
        jsonObject.put("shopId", acc?.shopId)
        jsonObject.put("shopName", acc?.shopName)
        jsonObject.put("masterId", acc?.masterId)
        jsonObject.put("masterName", acc?.masterName)
        jsonObject.put("masterAccount", acc?.masterAccount)
        jsonObject.put("masterShopId", acc?.masterShopId)
        jsonObject.put("token", acc?.token)
        jsonObject.put("mobile", acc?.shopMobile)
        jsonObject.put("permissionJson", acc?.permissionJson)
        jsonObject.put("cashierDeskId", "")
        jsonObject.put("cashierDeskName", "")
        jsonObject.put("isMainCashierDesk", false)
        val apiUrl = AccountManager.accountLiveData.value?.systemUrlConfig?.apiUrl
            ?: "https://api.service.example"
        jsonObject.put("apiUrl", apiUrl)
        jsonObject.put("showMenu", "0")
        return jsonObject.toString()
    }


    /**
     * 关闭页面
     */
    @JavascriptInterface
    fun closePage() {
        // Methods without a return value cannot report a refusal, so calls from other hosts are
        // ignored silently.
        if (!isOwnPage()) return
        activity.finish()
    }

    /** 退出登录 */
    @JavascriptInterface
    fun logout() {
        if (!isOwnPage()) return
        AccountManager.onLogout()
    }

    /**
     * 设置屏幕旋转方向
     * @param requestedOrientation
     */
    @JavascriptInterface
    fun setRequestedOrientation(requestedOrientation: Int) {
        if (!isOwnPage()) return
        activity.requestedOrientation = requestedOrientation
    }

    /** 通知父页面显示侧边栏 */
    @JavascriptInterface
    fun showMenu() {
        if (!isOwnPage()) return
        // Posts true under the main_open_menu key of FlowBus, scoped to the activity's lifecycle.
        FlowBus.with<Boolean>("main_open_menu").post(activity.lifecycleScope, true)
    }

    interface JsInvoker {
        fun invokeJs(callback: String, result: JsResult<Any?>)
    }

    fun setJsInvoker(enterJsInvoker: JsInvoker?) {
        jsInvoker = enterJsInvoker
    }


    /**
     * 注册处理器
     */
    fun registerServices(services: List<IJsService>) {
        if (CollectionUtils.isEmpty(services)) {
            return
        }
        services.forEach { service ->
            service.registerMsgType().forEach { msgType ->
                if (msgHandlerMap.containsKey(msgType)) {
                    // Entries added before the duplicate stay in the map, so a failed call can
                    // leave a service partly registered.
                    throw IllegalStateException("重复注册消息类型：" + msgType + ", service: " + service::class.java.name)
                } else {
                    msgHandlerMap[msgType] = service
                }
            }
        }
    }

    /**
     * 添加js请求拦截器
     */
    fun addJsRequestInterceptor(interceptor: JsRequestInterceptor?) {
        jsRequestInterceptors.add(interceptor)
    }

    /**
     * js请求拦截器
     */
    interface JsRequestInterceptor {
        /**
         * 拦截js请求
         */
        fun intercept(type: String, msgId: String, properties: JSONObject): JsResult<Any?>?
    }

    /**
     * js请求返回拦截器
     */
    interface JsResponseInterceptor {
        /**
         * 拦截js请求返回
         */
        fun intercept(type: String, msgId: String, properties: JSONObject?, result: JsResult<Any?>)
    }

    /**
     * 处理H5调用请求
     * @param jsonParams js调用原生的json，例{"type":"sync-function_getDeviceInfo","properties":{},"callback":"videoFullCallBack","msgId":"xx"}
     */
    @JavascriptInterface
    fun jsCallNative(jsonParams: String?) {
        LogUtils.f("jsCallNative:$jsonParams")
        try {
            jsonParams?.also {
                val jsonObject = JSONObject(jsonParams)
                val type = jsonObject.optString("type")
                val msgId = jsonObject.optString("msgId")
                val callback = jsonObject.optString("callback")
                val properties = jsonObject.optJSONObject("properties")
                // Results go to nativeCallback when the request names no callback.
                val resultCallback = if (TextUtils.isEmpty(callback)) {
                    "nativeCallback"
                } else {
                    callback
                }
                // Checked on the calling JavaScript thread, and the refusal is sent at once rather
                // than on the worker.
                if (!isOwnPage()) {
                    jsInvoker?.invokeJs(resultCallback, JsResultCreator.createErrorResult(JSErrorCode.CODE_EVENT_NOT_SUPPORT, msgId, "页面不能调用原生"))
                    // This return leaves jsCallNative itself, because also is inline, so nothing
                    // is scheduled.
                    return
                }
                // Schedulers.single runs all this work on one shared thread, so requests are
                // handled one at a time in arrival order, and the JavaScript thread returns
                // without waiting.
                Schedulers.single().scheduleDirect {
                    try {
                        jsRequestInterceptors.forEach { interceptor ->
                            val intercepted = interceptor?.intercept(type, msgId, properties ?: JSONObject())
                            if (intercepted != null) {
                                jsInvoker?.invokeJs(resultCallback, intercepted)
                                // Ends only this request; the later interceptors and the service
                                // are skipped.
                                return@scheduleDirect
                            }
                        }
                        val service = msgHandlerMap[type]
                        if (service == null) {
                            jsInvoker?.invokeJs(
                                resultCallback,
                                JsResultCreator.createErrorResult(JSErrorCode.CODE_EVENT_NOT_SUPPORT, msgId, "不支持的消息类型")
                            )
                        } else {
                            // Whenever the service calls this lambda, the result is forwarded to
                            // the page under the same callback name.
                            service.handleMsg(type, msgId, properties) { result ->
                                jsInvoker?.invokeJs(resultCallback, result)
                            }
                        }
                    } catch (e: Exception) {
                        // Anything an interceptor or handleMsg throws while running here is logged
                        // and answered as an error built from the exception.
                        LogUtils.e(Log.getStackTraceString(e))
                        jsInvoker?.invokeJs(resultCallback, JsResultCreator.createErrorResult(e, msgId))
                    }
                }
            }
        } catch (e: Exception) {
            // Reached mainly when jsonParams is not valid JSON; no callback name is known then, so
            // the page gets no answer.
            LogUtils.f(Log.getStackTraceString(e))
        }
    }
}
