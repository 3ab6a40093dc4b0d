package com.lanrobex.cateringmobile.common.cofig

import android.app.Application
import com.library.lucklibrary.LanroBexConfig
import com.lanrobex.cateringmobile.common.AccountManager

/**
 * Supplies the library's fixed settings: the endpoint root, debug off and the application id.
 */
class ILanroBexConfig(private val mApplication: Application): LanroBexConfig() {

    override fun getApplication(): Application {
        return mApplication
    }

    override fun baseUrl(): String {
        return "https://api.catering-service.example/api/"

    }

    /**
     * On an invalid login, this logs the account out.
     */
    override fun jumpLoginActivity() {
        //登录失效
        AccountManager.onLogout()
    }

    override fun isDebug(): Boolean {
        return false
    }

    override fun getApplicationId(): String {
        return "com.lanrobex.cateringmobile"
    }
}
