/*
 * Backs the login screen: it exposes flags and credentials saved in KVStore as LiveData, checks
 * the input, calls the login API and reports the outcome as Async states. A successful login
 * stores the account, configures AppConfig and the HTTP base URL, then starts loading init data
 * and the push connection. The save methods write to KVStore first and then update the matching
 * LiveData, so a stored value and its observers agree.
 */
package com.lanrobex.cateringmobile.business.login.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.library.lucklibrary.store.KVStore
import com.library.lucklibrary.util.DeviceUtil
import com.library.lucklibrary.util.PackageUtils
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.login.api.InitDataDomain
import com.lanrobex.cateringmobile.business.login.api.LoginApi
import com.lanrobex.cateringmobile.business.login.api.LoginBeanRequest
import com.lanrobex.cateringmobile.business.login.api.LoginBeanResponse
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.VersionStrategy
import com.lanrobex.cateringmobile.common.cofig.AppConfig
import com.lanrobex.cateringmobile.common.db.DbStore
import com.lanrobex.cateringmobile.common.util.GsonUtil
import com.selsalor.cashclient.push.ws.PushService
import java.util.LinkedHashSet

class LoginViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Posted states, in order, are Error for empty input, or Loading followed by either Success or
     * Error from the server.
     */
    val loginResultLiveData by lazy {
        MutableLiveData<Async<LoginBeanResponse>>()
    }

    val initResultLiveData by lazy {
        // Receives a value only from initData; nothing is posted when the server answers with no
        // data.
        MutableLiveData<Async<InitDataDomain>>()
    }

    /**
     * The liveData builder reads the stored flag once, when it first becomes active; until then
     * its value stays null.
     */
    val autoLoginFlagLiveData: LiveData<Boolean> = liveData {
        emit(KVStore.getBoolean("autoLogin", false))
    }

    val savePwdFlagLiveData: LiveData<Boolean> = liveData {
        emit(KVStore.getBoolean("savePwd", false))
    }

    val agreeProtocolFlagLiveData: LiveData<Boolean> = liveData {
        emit(KVStore.getBoolean("agreeProtocol", false))
    }

    val shopNameLiveData: LiveData<String> = liveData {
        emit(KVStore.getString("shopName", "")!!)
    }

    val userNameLiveData: LiveData<String> = liveData {
        emit(KVStore.getString("userName", "")!!)
    }

    val passwordLiveData: LiveData<String> = liveData {
        emit(KVStore.getString("password", "")!!)
    }

    fun saveAutoLoginFlag(autoLogin: Boolean) {
        KVStore.put("autoLogin", autoLogin)
        (autoLoginFlagLiveData as? MutableLiveData)?.postValue(autoLogin)
    }

    fun saveSavePwdFlag(rememberPwd: Boolean) {
        KVStore.put("savePwd", rememberPwd)
        (savePwdFlagLiveData as? MutableLiveData)?.postValue(rememberPwd)
    }

    /**
     * Only persisted; agreeProtocolFlagLiveData keeps the value it read when it became active.
     */
    fun saveAgreeProtocolFlag(agree: Boolean) {
        KVStore.put("agreeProtocol", agree)
    }

    fun getLoginNames() : Set<String>? {
        return KVStore.getStringSet("loginNames")
    }

    /**
     * The names form a Set, so logging in twice as the same user stores the name once; a newly
     * created LinkedHashSet keeps the names in the order they were added.
     */
    private fun saveLoginName(loginName: String) {
        var loginNames = getLoginNames()
        if (loginNames == null) {
            loginNames = LinkedHashSet()
        }
        (loginNames as MutableSet<String>).add(loginName)
        KVStore.put("loginNames", loginNames)
    }

    /**
     * Checks the fields in order shop, user, password and returns the first failure with code 0,
     * using the same messages as login.
     */
    fun verifyLoginParams(shopName: String, userName: String, password: String): Async<String> {
        if (shopName.isEmpty()) {
            return Async.Error(code = 0, msg = "企业名称不能为空")
        }
        if (userName.isEmpty()) {
            return Async.Error(code = 0, msg = "登录账号不能为空")
        }
        if (password.isEmpty()) {
            return Async.Error(code = 0, msg = "登录密码不能为空")
        }
        return Async.Success(data = "Success")
    }

    /**
     * Repeats the checks from verifyLoginParams but posts the error instead of returning it, so no
     * request is sent while a field is empty.
     */
    fun login(shopName: String, userName: String, password: String) {
        if (shopName.isEmpty()) {
            loginResultLiveData.postValue(Async.Error(code = 0, msg = "企业名称不能为空"))
            return
        }
        if (userName.isEmpty()) {
            loginResultLiveData.postValue(Async.Error(code = 0, msg = "登录账号不能为空"))
            return
        }
        if (password.isEmpty()) {
            loginResultLiveData.postValue(Async.Error(code = 0, msg = "登录密码不能为空"))
            return
        }
        loginResultLiveData.postValue(Async.Loading)

        val loginApi = HttpClient.getInstance().create(LoginApi::class.java)
        val versionName = PackageUtils.getVersionName(getApplication())
        val localSn = DeviceUtil.getLocalSn()
        loginApi.login(
            LoginBeanRequest(
                versionName = versionName,
                sn = localSn,
                shopName = shopName, userName = userName, password = password
            )
        ).compose(NetworkScheduler.compose()).subscribe(object : HttpResponseCallback<BaseResponseBean<LoginBeanResponse, String, String>>() {
            override fun businessSuccess(data: BaseResponseBean<LoginBeanResponse, String, String>) {
                // A status of 1 means success; any other status is posted as an Error. A null code
                // becomes 0.
                if (data.status == 1) {
                    data.data?.let {
                        // A shopVersionFlag of 0 selects the old version; any other value clears
                        // that choice.
                        VersionStrategy.setGoOldVersion(it.shopVersionFlag == 0)
                        KVStore.put("appLoginInfo", GsonUtil.get().gson.toJson(it))
                        loginResultLiveData.postValue(Async.Success(it))
                        saveNameAndPwd(shopName, userName, password)
                        saveLoginName(userName)
                        AccountManager.onLogin(it)
                        AppConfig.setMasterInfo(it)
                        AppConfig.setFrontPermission(it.permissionJson)
                        AppConfig.setImgServerPath(data.data?.imageServerPath  ?: "https://images.example")
                        it.systemUrlConfig?.apiUrl?.let { baseUrl ->
                            HttpClient.getInstance().resetBaseUrl("$baseUrl/api/")
                        }
                        initData()
                        initPush(it.systemUrlConfig?.pushHostUrl)
                        // 订阅频道权限判断
                        PushService.getInstance().setPermissionMap(AppConfig.getMapPermission())

                        // The alias joins the company and master ids, so compId 12 and masterId 34
                        // give "12_34".
                        PushService.getInstance().bindAlias(
                            "${it.compId}_${it.masterId}", it.compCode, it.masterAccount,
                            "${it.compId}", it.shopId, it.masterId, it.isMainDevice
                        )
                    }
                } else {
                    loginResultLiveData.postValue(Async.Error(code = data.code?.toInt() ?: 0, msg = data.msg))
                }
            }

            override fun businessFail(statusCode: Int, msg: String) {
                loginResultLiveData.postValue(Async.Error(code = statusCode, msg = msg))
            }
        })

    }

    fun initData() {
        // Sends a fixed APIVersionNumber with the init request.
        val params = mutableMapOf<String, String>().also { it["APIVersionNumber"] = "100" }
        val loginApi = HttpClient.getInstance().create(LoginApi::class.java)
        loginApi.initData(params).compose(NetworkScheduler.compose()).subscribe(object : HttpResponseCallback<BaseResponseBean<InitDataDomain, String, String>>() {

            override fun businessSuccess(data: BaseResponseBean<InitDataDomain, String, String>) {
                // 保存返回的基础数据
                DbStore.saveInitData(data.data)
                // Falls back to the default image host when there is no data or no
                // imageServerPath.
                AppConfig.setImgServerPath(data.data?.imageServerPath ?: "https://images.example")
                data.data?.let {
                    // Negative inventory is allowed only when the flag is exactly 1; a missing
                    // sysArguments counts as not allowed.
                    AppConfig.setAllowNegativeInventory(it.sysArguments?.isAallowNegativeInventory == 1)
                    initResultLiveData.postValue(Async.Success(it))
                }
            }

            override fun businessFail(statusCode: Int, msg: String) {
                initResultLiveData.postValue(Async.Error(code = statusCode, msg = msg))
            }
        })

    }

    /**
     * New connection parameters are set only for a non-null host; otherwise the service starts
     * with the parameters it already has. The service is then started through init, connect and
     * service, in that order.
     */
    fun initPush(pushHost: String?) {
        pushHost?.let {
            PushService.setConnectionParameters(it, 2360, true);
        }

        PushService.getInstance();
        PushService.initLws();
        PushService.connectLws();
        PushService.serviceLws();
    }

    /**
     * The flags are read from LiveData values, so a flag whose LiveData has never been observed
     * counts as false and the password is cleared.
     */
    private fun saveNameAndPwd(shopName: String, userName: String, password: String) {
        KVStore.put("shopName", shopName)
        KVStore.put("userName", userName)
        if (savePwdFlagLiveData.value == true) {
            KVStore.put("password", password)
        } else {
            KVStore.put("password", "")
        }
        // Auto-login needs the password, so it turns the remember-password flag on and overwrites
        // the empty password written just above.
        if (autoLoginFlagLiveData.value == true) {
            saveSavePwdFlag(true)
            KVStore.put("password", password)
        }
    }
}
