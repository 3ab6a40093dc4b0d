package com.lanrobex.cateringmobile.common.cofig

import android.app.Application
import com.library.lucklibrary.LanroBexConfig
import com.lanrobex.cateringmobile.common.AccountManager

/**
 * Supplies the library's settings: the endpoint root (the system property catering.baseUrl when
 * set), debug off and the application id.
 */
class ILanroBexConfig(private val mApplication: Application): LanroBexConfig() {

    override val application: Application
        get() = mApplication

    override fun baseUrl(): String {
        return System.getProperty("catering.baseUrl") ?: "https://api.catering-service.example/api/"

    }

    /**
     * On an invalid login, this logs the account out.
     */
    override fun jumpLoginActivity() {
        //登录失效
        AccountManager.onLogout()
    }

    override val isDebug: Boolean
        get() = false

    override val applicationId: String
        get() = "com.lanrobex.cateringmobile"
}
