/*
 * Holds the logged-in account as a process-wide singleton. onLogin publishes the LoginBeanResponse
 * to accountLiveData, rebuilds both permission lists from comma-separated strings, and stores the
 * token as a shared HTTP parameter. onLogout clears the ticket and discount data, finishes every
 * activity ActivityManager returns, and opens the login route with auto logon disabled. The
 * account queries read accountLiveData.value or the permission lists, so their answers follow the
 * latest login.
 */
package com.lanrobex.cateringmobile.common

import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.net.HttpParamsHolder
import com.library.lucklibrary.util.ActivityManager
import com.lanrobex.cateringmobile.business.cart.model.ManualDiscountModel
import com.lanrobex.cateringmobile.business.login.api.LoginBeanResponse

object AccountManager {

    /**
     * 账号信息Live
     */
    val accountLiveData by lazy { MutableLiveData<LoginBeanResponse>() }

    /**
     * The property already produces a JVM getter named getAccountLiveData, so this function is
     * renamed for Java to avoid a signature clash.
     */
    @JvmName("accountLiveDataOf")
    fun getAccountLiveData() = accountLiveData

    /**
     * 前端权限
     */
    private val frontPermission by lazy { mutableListOf<String>() }

    /**
     * 后台权限
     */
    private val backendPermission by lazy { mutableListOf<String>() }

    /**
     * 票据LOGO
     */
    private var ticketLogoData: String? = null

    fun getTicketLogoData() = ticketLogoData

    fun setTicketLogoData(data: String?) {
        ticketLogoData = data
    }

    /**
     * 票据二维码
     */
    private var ticketQrcodeData: String? = null

    fun getTicketQrcodeData() = ticketQrcodeData

    fun setTicketQrcodeData(data: String?) {
        ticketQrcodeData = data
    }

    /*****************************************************************
     *************************** 结账手动折扣 **************************
     *******************************************************************/

    /**
     * 手动折扣
     */
    private var manualDiscountInfo: ManualDiscountModel? = null

    fun getManualDiscountInfo() = manualDiscountInfo

    fun setManualDiscountInfo(info: ManualDiscountModel?) {
        manualDiscountInfo = info
    }

    /**
     * 登陆成功处理
     */
    fun onLogin(bean: LoginBeanResponse) {
        // setValue is used here, so onLogin must run on the main thread. Both lists are cleared
        // before refilling so that a second login keeps no earlier entries.
        accountLiveData.value = bean
        frontPermission.clear()
        backendPermission.clear()
        bean.permissionJson?.apply {
            // For example, "a,b" gives the entries a and b, while an empty string gives a single
            // empty entry.
            val toList = split(",")
            if (null != toList) {
                frontPermission.addAll(toList)
            }
        }
        bean.softModuleJson?.apply {
            val toList = split(",")
            if (null != toList) {
                backendPermission.addAll(toList)
            }
        }

        HttpParamsHolder.putParam("token", bean.token)
    }

    /**
     * 登出处理
     */
    fun onLogout() {
        ticketLogoData = null
        ticketQrcodeData = null
        manualDiscountInfo = null
        // postValue delivers the null later on the main thread, so reads of accountLiveData.value
        // right after this call may still return the previous account.
        accountLiveData.postValue(null)
        ActivityManager.getAllActivity().forEach {
            it.finish()
        }
        ARouter
            .getInstance()
            .build("/login/login")
            .withBoolean("autoLogonEnable", false)
            .navigation()
    }

    /**
     * 判断是否开启手牌号
     * isRemindRestaurantCode	餐厅编码提醒	1:提醒	int
     */
    fun validHandNumber(): Boolean {
        return accountLiveData.value?.isRemindRestaurantCode == 1
    }

    /**
     * 根据权限判断
     */
    fun hasPermission(permission: String): Boolean {
        // Matching is exact against the entries split from permissionJson; hasBackendPermission
        // does the same against the entries from softModuleJson.
        return frontPermission.contains(permission)
    }

    fun hasBackendPermission(permission: String): Boolean {
        return backendPermission.contains(permission)
    }

    /**
     * 获取到期时间
     */
    fun getExpireDate(): String? {
        // Keeps only the part before the first space and appends the expiry suffix, so "X Y"
        // becomes "X" plus that text. Account type 2 overrides any date with the permanent text,
        // and no account gives null.
        var expireDate = accountLiveData.value?.passDate
        if (expireDate != null) {
            val indexOf = expireDate.indexOf(" ")
            if (indexOf != -1) {
                expireDate = expireDate.substring(0, indexOf)
            }
            expireDate += "过期"
        }
        val accountBean = accountLiveData.value
        if (accountBean != null && accountBean.type == 2) {
            expireDate = "永久有效"
        }
        return expireDate
    }

    val uniqueKey: String
        @JvmName("uniqueKeyOf") get() = getUniqueKey()

    /**
     * Builds "compCode-masterAccount" from the current account, or returns the fixed NO_LOGIN_KEY
     * when no account is set.
     */
    fun getUniqueKey(): String {
        val accountBean = accountLiveData.value
        return if (accountBean != null) {
            "${accountBean.compCode}-${accountBean.masterAccount}"
        } else {
            "NO_LOGIN_KEY"
        }
    }

}
