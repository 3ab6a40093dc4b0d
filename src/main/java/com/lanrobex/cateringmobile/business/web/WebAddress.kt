/*
 * Builds the addresses of server-hosted pages that the app opens for its management screens, plus
 * two fixed text links. Each URL property has a custom getter with no backing field, so every read
 * rebuilds the string from the account currently held in AccountManager's LiveData. A getter gets
 * the account from getLoginBean and the host from getWebUrlBase. It then appends the shared toview
 * path with its own page value. When an account is present, its compId and shopId are added as the
 * compid and shopid query parameters. The two text properties read string resources and do not
 * depend on the account.
 */
package com.lanrobex.cateringmobile.business.web

import com.library.lucklibrary.LanroBexLibrary
import com.library.lucklibrary.util.LogUtils
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.login.api.LoginBeanResponse
import com.lanrobex.cateringmobile.common.AccountManager

/**
 * Kotlin object, so there is one shared instance; it keeps no state of its own, and all input that
 * varies comes from AccountManager.
 */
object WebAddress {

    /**
     * Returns the LiveData's current value, which is null while no account is set; nothing is
     * cached here, so every call sees the latest value.
     */
    private fun getLoginBean(): LoginBeanResponse? {
        return AccountManager.getAccountLiveData().value
    }

    /**
     * Resolves the host in three cases: no account, an account lacking systemUrlConfig or apiUrl,
     * or an account with a configured apiUrl.
     */
    private fun getWebUrlBase(): String {
        // With no account the fixed default host is returned, so every getter can still build a
        // URL before login.
        if(getLoginBean()==null){
            return  "https://catering-api.example"
        }
        // The safe calls fall back to the same default when systemUrlConfig or apiUrl is null;
        // apiUrl is concatenated as given, so an apiUrl ending in a slash produces a doubled slash
        // before "api".
        return getLoginBean()?.systemUrlConfig?.apiUrl ?: "https://catering-api.example"
    }

    /**
     * 获取外卖单管理URL
     */
    val takeoutBillManagementWebUrl: String
        get() {
        // Read once so that the null check and the id lookups below work on the same account
        // object.
        val loginBean = getLoginBean()
        return if (loginBean != null) {
            getWebUrlBase() + "/api/GeneralInterface/toview?source=foodapph5&page=TakeAway&compid=${loginBean.compId}&shopid=${loginBean.shopId}"
        } else {
            // Logged-out form: same path and page with no compid or shopid, normally on the
            // default host because getWebUrlBase also finds no account.
            getWebUrlBase() + "/api/GeneralInterface/toview?source=foodapph5&page=TakeAway"
        }
    }

    /**
     * 获取套餐管理URL
     */
    val comboManagementWebUrl: String
        get() {
        val loginBean = getLoginBean()
        return if (loginBean != null) {
            val webUrl = getWebUrlBase() + "/api/GeneralInterface/toview?source=foodapph5&page=ComboManagement&compid=${loginBean.compId}&shopid=${loginBean.shopId}"
            // Only the logged-in branch passes the URL to LogUtils.f, and the logged-out branch
            // returns without logging; the scan, device, desk, user, order, hand duty and flavor
            // getters follow the same pattern.
            LogUtils.f("getDeviceManageWebUrl URL:$webUrl")
            webUrl
        } else {
            getWebUrlBase() + "/api/GeneralInterface/toview?source=foodapph5&page=ComboManagement"
        }
    }

    /**
     * 获取扫码点餐URL
     */
    val scanDinnerWebUrl: String
        get() {
        val loginBean = getLoginBean()
        return if (loginBean != null) {
            val webUrl = getWebUrlBase()  + "/api/GeneralInterface/toview?source=foodapph5&page=ScanCodeSetup&compid=${loginBean.compId}&shopid=${loginBean.shopId}"
            // The label string given to LogUtils.f is free text; the returned URL depends only on
            // the page value and the account.
            LogUtils.f("getScanDinnerWebUrl URL:$webUrl")
            webUrl
        } else {
            getWebUrlBase()  + "/api/GeneralInterface/toview?source=foodapph5&page=ScanCodeSetup"
        }
    }

    /**
     * 获取设备管理URL
     */
    val deviceManageWebUrl: String
        get() {
        val loginBean = getLoginBean()
        return if (loginBean != null) {
            val webUrl = getWebUrlBase()  + "/api/GeneralInterface/toview?source=foodapph5&page=DeviceManagement&compid=${loginBean.compId}&shopid=${loginBean.shopId}"
            LogUtils.f("getDeviceManageWebUrl URL:$webUrl")
            webUrl
        } else {
            getWebUrlBase()  + "/api/GeneralInterface/toview?source=foodapph5&page=DeviceManagement"
        }
    }

    /**
     * 获取台桌管理URL
     */
    val deskManageWebUrl: String
        get() {
        val loginBean = getLoginBean()
        return if (loginBean != null) {
            val webUrl = getWebUrlBase()  + "/api/GeneralInterface/toview?source=foodapph5&page=DeskManagement&compid=${loginBean.compId}&shopid=${loginBean.shopId}"
            LogUtils.f("getDeskManageWebUrl URL:$webUrl")
            webUrl
        } else {
            getWebUrlBase()  + "/api/GeneralInterface/toview?source=foodapph5&page=DeskManagement"
        }
    }

    /**
     *获取账号管理URL
     */
    val userManageWebUrl: String
        get() {
        val loginBean = getLoginBean()
        return if (loginBean != null) {
            val webUrl = getWebUrlBase() + "/api/GeneralInterface/toview?source=foodapph5&page=UserManagement&compid=${loginBean.compId}&shopid=${loginBean.shopId}"
            LogUtils.f("getDeskManageWebUrl URL:$webUrl")
            webUrl
        } else {
            getWebUrlBase() + "/api/GeneralInterface/toview?source=foodapph5&page=UserManagement"
        }
    }

    /**
     *获取订单数据URL
     */
    val orderManagementUrl: String
        get() {
        val loginBean = getLoginBean()
        return if (loginBean != null) {
            val webUrl = getWebUrlBase() + "/api/GeneralInterface/toview?source=foodapph5&page=OrderManagement&compid=${loginBean.compId}&shopid=${loginBean.shopId}"
            LogUtils.f("getOrderManagementUrl URL:$webUrl")
            webUrl
        } else {
            getWebUrlBase() + "/api/GeneralInterface/toview?source=foodapph5&page=OrderManagement"
        }
    }

    /**
     *获取交班对账单URL
     */
    val handDutyUrl: String
        get() {
        val loginBean = getLoginBean()
        return if (loginBean != null) {
            val webUrl = getWebUrlBase() + "/api/GeneralInterface/toview?source=foodapph5&page=HandDuty&compid=${loginBean.compId}&shopid=${loginBean.shopId}"
            LogUtils.f("getHandDutyUrl URL:$webUrl")
            webUrl
        } else {
            getWebUrlBase() + "/api/GeneralInterface/toview?source=foodapph5&page=HandDuty"
        }
    }

    /**
     *获取口味管理URL
     */
    val flavorTemplateUrl: String
        get() {
        val loginBean = getLoginBean()
        return if (loginBean != null) {
            val webUrl = getWebUrlBase() + "/api/GeneralInterface/toview?source=foodapph5&page=FlavorSet&compid=${loginBean.compId}&shopid=${loginBean.shopId}"
            LogUtils.f("getHandDutyUrl URL:$webUrl")
            webUrl
        } else {
            getWebUrlBase() + "/api/GeneralInterface/toview?source=foodapph5&page=FlavorSet"
        }
    }

    /**
     * 获取美团团购链接
     */
    val MTGroupItemUrl: String
        get() {
        val loginBean = getLoginBean()
        return if (loginBean != null) {
            // From here to printTemplateUrl, the getters build the URL without logging and differ
            // only in their page value.
            getWebUrlBase() + "/api/GeneralInterface/toview?source=foodapph5&page=MeiGroup&compid=${loginBean.compId}&shopid=${loginBean.shopId}"
        } else {
            getWebUrlBase() + "/api/GeneralInterface/toview?source=foodapph5&page=MeiGroup"
        }
    }

    /**
     * 获取抖音团购链接
     */
    val DYGroupItemUrl: String
        get() {
        val loginBean = getLoginBean()
        return if (loginBean != null) {
            // Both branches must carry the same page value; the only difference between them is
            // the compid and shopid suffix.
            getWebUrlBase() + "/api/GeneralInterface/toview?source=foodapph5&page=DouGroup&compid=${loginBean.compId}&shopid=${loginBean.shopId}"
        } else {
            getWebUrlBase() + "/api/GeneralInterface/toview?source=foodapph5&page=DouGroup"
        }
    }

    /**
     * 如何团购验券
     */
    val groupVerificationDetailsUrl: String
        get() {
        val loginBean = getLoginBean()

        return if (loginBean != null) {
            getWebUrlBase() + "/api/GeneralInterface/toview?source=foodapph5&page=VerificationDetails&compid=${loginBean.compId}&shopid=${loginBean.shopId}"
        } else {
            getWebUrlBase() + "/api/GeneralInterface/toview?source=foodapph5&page=VerificationDetails"
        }
    }

    /**
     * 获取美团外卖链接
     */
    val MTTakeOutUrl: String
        get() {
        val loginBean = getLoginBean()
        return if (loginBean != null) {
            getWebUrlBase() + "/api/GeneralInterface/toview?source=foodapph5&page=MeiTakeOut&compid=${loginBean.compId}&shopid=${loginBean.shopId}"
        } else {
            getWebUrlBase() + "/api/GeneralInterface/toview?source=foodapph5&page=MeiTakeOut"
        }
    }

    /**
     * 获取饿了么外卖URL
     */
    val ELMTakeOutUrl: String
        get() {
        val loginBean = getLoginBean()
        return if (loginBean != null) {
            getWebUrlBase() + "/api/GeneralInterface/toview?source=foodapph5&page=ETakeOut&compid=${loginBean.compId}&shopid=${loginBean.shopId}"
        } else {
            getWebUrlBase() + "/api/GeneralInterface/toview?source=foodapph5&page=ETakeOut"
        }
    }

    /**
     * 京东外卖
     */
    val JDTakeOutUrl: String
        get() {
        val loginBean = getLoginBean()
        return if (loginBean != null) {
            // The page value is passed through exactly as written, so it must match the server's
            // page name character for character.
            getWebUrlBase() + "/api/GeneralInterface/toview?source=foodapph5&page=JTakeOut&compid=${loginBean.compId}&shopid=${loginBean.shopId}"
        } else {
            getWebUrlBase() + "/api/GeneralInterface/toview?source=foodapph5&page=JTakeOut"
        }
    }

    /**
     * 获取常用备注管理链接
     */
    val remarkManagementUrl: String
        get() {
        val loginBean = getLoginBean()
        return if (loginBean != null) {
            getWebUrlBase() + "/api/GeneralInterface/toview?source=foodapph5&page=CommonRemark&compid=${loginBean.compId}&shopid=${loginBean.shopId}"
        } else {
            getWebUrlBase() + "/api/GeneralInterface/toview?source=foodapph5&page=CommonRemark"
        }
    }

    /**
     * Follows the same two-branch pattern with page PaytypeIndex; to add another page, copy one of
     * these getters and change the page value in both branches.
     */
    val paymentTypeUrl: String
        get() {
        val loginBean = getLoginBean()
        return if (loginBean != null) {
            getWebUrlBase() + "/api/GeneralInterface/toview?source=foodapph5&page=PaytypeIndex&compid=${loginBean.compId}&shopid=${loginBean.shopId}"
        } else {
            getWebUrlBase() + "/api/GeneralInterface/toview?source=foodapph5&page=PaytypeIndex"
        }
    }

    /**
     * 全局设置
     */
    val globalSettingsUrl: String
        get() {
        val loginBean = getLoginBean()
        return if (loginBean != null) {
            getWebUrlBase() + "/api/GeneralInterface/toview?source=foodapph5&page=GlobalSettings&compid=${loginBean.compId}&shopid=${loginBean.shopId}"
        } else {
            getWebUrlBase() + "/api/GeneralInterface/toview?source=foodapph5&page=GlobalSettings"
        }
    }

    /**
     * 后厨档口
     */
    val kitchenStallUrl: String
        get() {
        val loginBean = getLoginBean()
        return if (loginBean != null) {
            // As with every getter here, each read calls getLoginBean again, so a login or logout
            // between reads changes the next result.
            getWebUrlBase() + "/api/GeneralInterface/toview?source=foodapph5&page=BackKitchenSet&compid=${loginBean.compId}&shopid=${loginBean.shopId}"
        } else {
            getWebUrlBase() + "/api/GeneralInterface/toview?source=foodapph5&page=BackKitchenSet"
        }
    }

    /**
     * 打印模板
     */
    val printTemplateUrl: String
        get() {
        val loginBean = getLoginBean()
        return if (loginBean != null) {
            getWebUrlBase() + "/api/GeneralInterface/toview?source=foodapph5&page=ReceiptTemplateSet&compid=${loginBean.compId}&shopid=${loginBean.shopId}"
        } else {
            getWebUrlBase() + "/api/GeneralInterface/toview?source=foodapph5&page=ReceiptTemplateSet"
        }
    }

    /**
     * 用户服务协议
     */
    val serviceItem: String
        get() {
        // Reads the resource through LanroBexLibrary.get() on each access; unlike the URL
        // properties, the result does not change with login state or apiUrl.
        return LanroBexLibrary.get().getString(R.string.h5_service)
    }

    /**
     * 隐私政策
     */
    val privacyItem: String
        get() {
        // Works like serviceItem but reads the h5_privacy resource.
        return LanroBexLibrary.get().getString(R.string.h5_privacy)
    }
}
