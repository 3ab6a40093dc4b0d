/*
 * Bridges messages from a web page to native Android features: device, app, user, login and
 * system-argument queries, code scanning, photo picking, downloads, label and ticket printing,
 * opening pages, closing the page and logging out. registerMsgType declares the accepted message
 * types, and handleMsg sends each one to a private handler along with the caller's msgId and
 * ResultCallback. Handlers reply through JsResultCreator success or error results tagged with that
 * msgId, so the page can match each reply to its request. Account data is read from
 * AccountManager.accountLiveData at call time. Scanning finishes later than the call that starts
 * it: scanCodeNow stores companion-object state, and scanCodeResult later reads it.
 */
package com.lanrobex.cateringmobile.business.web.services

import android.annotation.SuppressLint
import android.os.Build
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.store.KVStore
import com.library.lucklibrary.util.DeviceUtil
import com.library.lucklibrary.util.LogUtils
import com.library.lucklibrary.util.ScreenUtils
import com.library.lucklibrary.util.TackPhotoUtil
import com.library.lucklibrary.util.toast
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lanrobex.cateringmobile.business.login.api.LoginBeanResponse
import com.lanrobex.cateringmobile.business.web.AbsService
import com.lanrobex.cateringmobile.business.web.JsResultCreator
import com.lanrobex.cateringmobile.business.web.ResultCallback
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.print.GeneralPrint
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.common.util.FilesUtils
import com.lanrobex.cateringmobile.common.util.GsonUtil
import org.json.JSONObject

/**
 * Holds the FragmentActivity that handlers use to launch screens, show toasts, run work on the UI
 * thread and finish the page.
 */
class CommonService(private val activity: FragmentActivity) : AbsService() {
    companion object {
        /**
         * These two fields are static, so they are shared by every CommonService instance. The
         * most recent scanCodeNow call overwrites both values, and scanCodeResult replies to
         * whichever request was stored last.
         */
        var scanCodeMsgId: String? = null
        var scanCodeCallback: ResultCallback? = null

        /**
         * 扫码结果
         */
        fun scanCodeResult(scanCancel: Boolean, scanCode: String?) {
            // Checks for cancellation before looking at the code, so a cancelled scan reports
            // error 1019 even if a code string was passed in.
            if (scanCancel) {
                scanCodeCallback?.onResult(
                    JsResultCreator.createErrorResult(
                        1019,
                        scanCodeMsgId,
                        "扫码取消"
                    )
                )
            } else {
                // A finished scan with a null or empty code is treated as a failure with error
                // 1018. Only a non-empty code reaches the success branch.
                if (scanCode.isNullOrEmpty()) {
                    scanCodeCallback?.onResult(
                        JsResultCreator.createErrorResult(
                            1018,
                            scanCodeMsgId,
                            "扫码失败"
                        )
                    )
                } else {
                    // The page gets the scanned text under the key codeString. For example,
                    // scanning "ABC123" replies with {"codeString":"ABC123"}.
                    val json = JSONObject()
                    json.put("codeString", scanCode)
                    scanCodeCallback?.onResult(
                        JsResultCreator.createSuccessResult(
                            scanCodeMsgId,
                            json
                        )
                    )
                }
            }
        }
    }


    /**
     * Each name here has a matching branch in handleMsg. Adding a new type means adding both the
     * name and its branch.
     */
    override fun registerMsgType(): List<String> {
        return mutableListOf(
            "getDeviceInfo",
            "getAppInfo",
            "getLoginInfo",
            "getUserInfo",
            "scanCodeNow",
            "selectPhoto",
            "download",
            "closePage",
            "logout",
            "getSysArguments",
            "printMark",
            "printTicket",
            "openH5Act",
            "getTakeOutConfig"
        )
    }

    override fun handleMsg(
        type: String,
        msgId: String?,
        properties: JSONObject?,
        callback: ResultCallback?
    ) {
        // Every incoming type is logged before dispatch, including types that are not supported.
        LogUtils.f("收到消息：${type}")
        // Properties are passed only to the handlers that read parameters. The other handlers take
        // just msgId and the callback.
        when (type) {
            //获取设备信息
            "getDeviceInfo" -> {
                getDeviceInfo(msgId, callback)
            }
            //获取APP信息
            "getAppInfo" -> {
                getAppInfo(msgId, callback)
            }
            //获取登录信息
            "getLoginInfo" -> {
                getLoginInfo(msgId, callback)
            }
            //获取用户信息
            "getUserInfo" -> {
                getUserInfo(msgId, callback)
            }
            //调起扫码
            "scanCodeNow" -> {
                scanCodeNow(msgId, callback)
            }
            //选择图片
            "selectPhoto" -> {
                selectPhoto(msgId, callback)
            }

            //下载文件
            "download" -> {
                download(msgId, properties, callback)
            }
            //关闭页面
            "closePage" -> {
                closePage(msgId, callback)
            }
            //退出登录
            "logout" -> {
                logout(msgId, callback)
            }
            //获取系统参数
            "getSysArguments" -> {
                getSysArguments(msgId, callback)
            }
            //打印单据标签
            "printMark" -> {
                printMark(msgId, properties, callback)
            }
            //打印小票
            "printTicket" -> {
                printTicket(msgId, properties, callback)
            }
            //打开H5页面
            "openH5Act" -> {
                openH5Act(msgId, properties, callback)
            }
            //获取外卖异常单原因
            "getTakeOutConfig" -> {
                getTakeOutConfig(msgId, properties, callback)
            }

            else -> {
                // An unsupported type is only logged. Its callback is never called, so the page
                // gets no reply for that msgId.
                LogUtils.e("不支持的消息类型：${type}")
            }
        }
    }

    //获取设备信息
    private fun getDeviceInfo(msgId: String?, callback: ResultCallback?) {
        // Any exception while the fields are collected becomes error 1003, with the exception
        // message as its text.
        try {
            val json = JSONObject()
            json.put("brand", Build.BRAND)
            json.put("model", Build.MODEL)
            json.put("density", ScreenUtils.getScreenDensity())
            json.put("OSVersion", Build.VERSION.RELEASE)
            json.put("OSType", "Android")
            // The sn value comes from DeviceUtil.getLocalSn, alongside the fields read from Build
            // and the screen density.
            json.put("sn", DeviceUtil.getLocalSn())
            callback?.onResult(JsResultCreator.createSuccessResult(msgId, json))
        } catch (e: Exception) {
            e.printStackTrace()
            callback?.onResult(
                JsResultCreator.createErrorResult(
                    1003,
                    msgId,
                    e.message
                )
            )
        }
    }

    //获取APP信息
    private fun getAppInfo(msgId: String?, callback: ResultCallback?) {
        try {
            val json = JSONObject()
            // appType, debug, versionCode and versionName are fixed values, not read from the
            // installed package. They must be edited by hand to change what the page sees.
            json.put("appType", 1)
            json.put("debug", false)
            json.put("versionCode", 100166)
            json.put("versionName", "2.3.6")
            val loginInfo = AccountManager.accountLiveData.value
            // apiUrl is taken from the logged-in account's systemUrlConfig. If there is no
            // account, no config or no apiUrl, the fixed default after the elvis operator is used.
            json.put(
                "apiUrl",
                loginInfo?.systemUrlConfig?.apiUrl ?: "https://api.example"
            )
            json.put("oemName", "nake")
            callback?.onResult(JsResultCreator.createSuccessResult(msgId, json))
        } catch (e: Exception) {
            e.printStackTrace()
            callback?.onResult(
                JsResultCreator.createErrorResult(
                    1003,
                    msgId,
                    e.message
                )
            )
        }
    }

    //获取用户信息
    private fun getUserInfo(msgId: String?, callback: ResultCallback?) {
        try {
            val json = JSONObject()
            val accountInfo = AccountManager.accountLiveData.value
            // With no logged-in account, the reply still succeeds. It then holds only the four
            // cashier-desk and menu fields set below.
            if (accountInfo != null) {
                json.put("compId", accountInfo.compId)
                json.put("compCode", accountInfo.compCode)
                json.put("shopId", accountInfo.shopId)
                json.put("shopName", accountInfo.shopName)
                json.put("masterId", accountInfo.masterId)
                json.put("masterName", accountInfo.masterName)
                json.put("masterAccount", accountInfo.masterAccount)
                json.put("token", accountInfo.token)
                json.put("mobile", accountInfo.shopMobile)
            }
            // These four values are always sent as constants, whatever the account holds.
            json.put("cashierDeskId", "")
            json.put("cashierDeskName", "")
            json.put("isMainCashierDesk", false)
            json.put("showMenu", "0")
            callback?.onResult(JsResultCreator.createSuccessResult(msgId, json))
        } catch (e: Exception) {
            e.printStackTrace()
            callback?.onResult(
                JsResultCreator.createErrorResult(
                    1003,
                    msgId,
                    e.message
                )
            )
        }
    }

    //获取登录信息
    private fun getLoginInfo(msgId: String?, callback: ResultCallback?) {
        try {
            var loginBeanResponse: LoginBeanResponse? = null
            // The login info comes from the JSON string stored under appLoginInfo in KVStore, not
            // from AccountManager. An absent or empty string leaves loginBeanResponse null.
            if (!TextUtils.isEmpty(KVStore.getString("appLoginInfo"))) {
                // Malformed JSON makes Gson throw, which lands in the catch below as error 1003,
                // not 1020.
                loginBeanResponse = GsonUtil.get().gson.fromJson(
                    KVStore.getString("appLoginInfo"),
                    LoginBeanResponse::class.java
                )
            }
            // Error 1020 covers both a missing stored string and a parse that yields null.
            if (loginBeanResponse == null) {
                callback?.onResult(
                    JsResultCreator.createErrorResult(
                        1020,
                        msgId,
                        "查询对象空指针"
                    )
                )
            } else {
                // The parsed LoginBeanResponse object itself is handed to JsResultCreator, not a
                // JSONObject.
                callback?.onResult(JsResultCreator.createSuccessResult(msgId, loginBeanResponse))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            callback?.onResult(
                JsResultCreator.createErrorResult(
                    1003,
                    msgId,
                    e.message
                )
            )
        }
    }

    //调起扫码
    private fun scanCodeNow(msgId: String?, callback: ResultCallback?) {
        // When isFasterClick(2000) reports a repeat call, the request is dropped and this callback
        // is never answered. The stored msgId and callback from the earlier scan are kept.
        if (CommonUtils.isFasterClick(2000)) return
        // The msgId and callback must be stored before navigating, because scanCodeResult reads
        // them once the scan screen returns.
        scanCodeMsgId = msgId
        scanCodeCallback = callback
        // Opens the /table/scan route with request code 1001 on this activity, so the result comes
        // back through that activity.
        ARouter.getInstance().build("/table/scan")
            .withString("headTitle", "扫码开始").navigation(
                activity,
                1001
            )
    }


    //选择图片
    private fun selectPhoto(msgId: String?, callback: ResultCallback?) {
        if (CommonUtils.isFasterClick(2000)) return
        // Asks the album picker for a single item. With a limit of 1, only result[0] is used
        // below.
        TackPhotoUtil.openAlbum(activity, 1, object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                // A null or empty selection gets error 1021. A user cancel is reported separately
                // by onCancel as error 1022.
                if (result.isNullOrEmpty()) {
                    callback?.onResult(
                        JsResultCreator.createErrorResult(
                            1021,
                            msgId,
                            "选择失败"
                        )
                    )
                } else {
                    // The image is read from the picked item's sandboxPath and returned as a
                    // Base64 string under base64Str.
                    val base64Image = TackPhotoUtil.encodeBase64File(result[0].sandboxPath)
                    val json = JSONObject()
                    json.put("base64Str", base64Image)
                    callback?.onResult(JsResultCreator.createSuccessResult(msgId, json))
                }
            }

            override fun onCancel() {
                callback?.onResult(
                    JsResultCreator.createErrorResult(
                        1022,
                        msgId,
                        "选择取消"
                    )
                )
            }
        })
    }

    //下载文件
    private fun download(
        msgId: String?,
        properties: JSONObject?,
        callback: ResultCallback?
    ) {
        // Like the other throttled handlers, a repeat call within the throttle window returns with
        // no reply.
        if (CommonUtils.isFasterClick(2000)) return
        if (properties == null) {
            callback?.onResult(
                JsResultCreator.createErrorResult(
                    1002,
                    msgId,
                    "参数不能为空"
                )
            )
            return
        }
        // optString returns an empty string when the key is missing, so the empty check below
        // covers both a missing and a blank downUrl.
        val downUrl = properties.optString("downUrl")
        if (downUrl.isNullOrEmpty()) {
            callback?.onResult(
                JsResultCreator.createErrorResult(
                    1002,
                    msgId,
                    "下载地址不能为空"
                )
            )
            return
        }
        // optInt gives 0 when downType is missing or not a number. Only the value 1 saves a
        // general file; any other value, 0 included, saves to the photo album.
        val downType = properties.optInt("downType")
        if (downType == 1) {
            FilesUtils.downLoadFile(activity, downUrl) {
                // The download reports back through this lambda, which may not run on the main
                // thread. The toast is therefore posted with runOnUiThread.
                activity.runOnUiThread {
                    if (it) {
                        activity.toast("保存成功")
                    } else {
                        activity.toast("保存失败")
                    }
                }
            }
        } else {
            FilesUtils.downLoadPicture(activity, downUrl) {
                activity.runOnUiThread {
                    if (it) {
                        activity.toast("保存相册成功")
                    } else {
                        activity.toast("保存失败")
                    }
                }
            }
        }
        // Success is sent right after the download starts, before it finishes. The page learns
        // nothing of the outcome; only the toast reports it.
        callback?.onResult(JsResultCreator.createSuccessResult(msgId, null))
    }

    //关闭页面
    private fun closePage(msgId: String?, callback: ResultCallback?) {
        // The activity is asked to finish first, and the callback is still called afterwards with
        // a null payload.
        activity.finish()
        callback?.onResult(JsResultCreator.createSuccessResult(msgId, null))
    }

    //退出登录
    private fun logout(msgId: String?, callback: ResultCallback?) {
        // Logout is handed entirely to AccountManager.onLogout, and success is returned right
        // after it returns.
        AccountManager.onLogout()
        callback?.onResult(JsResultCreator.createSuccessResult(msgId, null))
    }

    //获取系统参数
    private fun getSysArguments(msgId: String?, callback: ResultCallback?) {
        try {
            // A null account and an account without sysArguments both lead to error 1020.
            val sysArguments = AccountManager.accountLiveData.value?.sysArguments
            if (sysArguments == null) {
                callback?.onResult(
                    JsResultCreator.createErrorResult(
                        1020,
                        msgId,
                        "查询对象空指针"
                    )
                )
            } else {
                // Gson turns sysArguments into a tree. asJsonObject throws if the tree is not a
                // JSON object, and that is reported by the catch as error 1003.
                val jsonObj = GsonUtil.get().gson.toJsonTree(sysArguments).asJsonObject
                callback?.onResult(JsResultCreator.createSuccessResult(msgId, jsonObj))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            callback?.onResult(
                JsResultCreator.createErrorResult(
                    1003,
                    msgId,
                    e.message
                )
            )
        }
    }


    //获取外卖异常单原因
    private fun getTakeOutConfig(msgId: String?, properties: JSONObject?, callback: ResultCallback?) {
        if (properties == null) {
            callback?.onResult(
                JsResultCreator.createErrorResult(
                    1002,
                    msgId,
                    "参数不能为空"
                )
            )
            return;
        }
        // The user must be logged in, because the reason lists live on the account's
        // takeOutConfig. Otherwise error 1013 is returned.
        val loginInfo = AccountManager.accountLiveData.value
        if (loginInfo == null) {
            callback?.onResult(
                JsResultCreator.createErrorResult(
                    1013,
                    msgId,
                    "用户未登录"
                )
            )
            return;
        }
        // A missing or non-numeric type reads as 0, so the lookup below then searches for an entry
        // whose type is 0.
        val type= properties.optInt("type")
        val dataList = loginInfo.takeOutConfig
        if (dataList.isNullOrEmpty()) {
            callback?.onResult(
                JsResultCreator.createErrorResult(
                    1023,
                    msgId,
                    "没有数据"
                )
            )
        } else {
            // The first entry whose type equals the requested type supplies reasonList. If none
            // matches, the reply is still a success, but with null data.
            callback?.onResult(JsResultCreator.createSuccessResult(msgId, dataList.firstOrNull { it.type ==type }?.reasonList))
        }
    }

    //打印单据标签
    @SuppressLint("CheckResult")
    private fun printMark(msgId: String?, properties: JSONObject?, callback: ResultCallback?) {
        if (properties == null) {
            callback?.onResult(
                JsResultCreator.createErrorResult(
                    1002,
                    msgId,
                    "参数不能为空"
                )
            )
            return;
        }
        // OrderId, TicketFlag and RestaurantOrderId are all read as strings. Only OrderId is
        // validated; the other two may be empty.
        val orderId = properties.optString("OrderId")
        val ticketFlag = properties.optString("TicketFlag")
        val restaurantOrderId = properties.optString("RestaurantOrderId")
        if (orderId.isNullOrEmpty()) {
            callback?.onResult(
                JsResultCreator.createErrorResult(
                    1002,
                    msgId,
                    "参数异常"
                )
            )
        } else {
            // The throttle applies only after OrderId has passed validation, so a missing OrderId
            // always gets its error reply even during the throttle window.
            if (CommonUtils.isFasterClick(2000)) return
            GeneralPrint.getmInstance().markPrint(ticketFlag, orderId, restaurantOrderId)
            // Success means the print request was handed to GeneralPrint, not that the label was
            // printed.
            callback?.onResult(JsResultCreator.createSuccessResult(msgId, "标签打印申请已提交，请稍后..."))
        }
    }


    //打印小票
    @SuppressLint("CheckResult")
    private fun printTicket(msgId: String?, properties: JSONObject?, callback: ResultCallback?) {
        if (properties == null) {
            callback?.onResult(
                JsResultCreator.createErrorResult(
                    1002,
                    msgId,
                    "参数不能为空"
                )
            )
            return;
        }
        // Unlike printMark, this handler does not check OrderId and has no repeat-call throttle.
        // Missing integer fields are sent to the printer as 0.
        val orderId = properties.optString("OrderId")
        val ticketFlag = properties.optInt("TicketFlag")
        val orderType = properties.optInt("OrderType")
        val ticketType = properties.optInt("TicketType")
        GeneralPrint.getmInstance()
            .printTicket(
                ticketFlag,
                orderType,
                ticketType,
                1,
                orderId,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                3
            )
        // The reply is sent as soon as printTicket is called, with no printing outcome included.
        callback?.onResult(JsResultCreator.createSuccessResult(msgId, "小票打印申请已提交，请稍后..."))
    }

    //跳转web页面
    private fun openH5Act(msgId: String?, properties: JSONObject?, callback: ResultCallback?) {
        if (properties == null) {
            callback?.onResult(
                JsResultCreator.createErrorResult(
                    1002,
                    msgId,
                    "参数不能为空"
                )
            )
            return;
        }
        // The null-properties check comes before the throttle, so a request with no properties
        // always gets error 1002.
        if (CommonUtils.isFasterClick(2000)) return
        // Missing actName or loadUrl values become empty strings and are still passed to the
        // /common/h5/new route.
        val actName = properties.optString("actName")
        val loadUrl = properties.optString("loadUrl")
        ARouter.getInstance().build("/common/h5/new")
            .withString("actName", actName)
            .withString("loadUrl", loadUrl)
            .navigation(activity)
        callback?.onResult(JsResultCreator.createSuccessResult(msgId, "开启成功"))
    }


}
