package com.lanrobex.cateringmobile.common.util

import com.lanrobex.cateringmobile.common.AccountManager

/**
 * Shop-wide settings read from the logged-in account's system arguments.
 */
class SystemConfig private constructor() {

    /**
     * 储值赠送模式: with the gift account open (IsOpenGiveAccount 1), stored-value payments spend
     * the gift balance together with the money balance.
     */
    val isStoredValueGiftMode: Boolean
        get() = AccountManager.accountLiveData.value?.sysArguments?.IsOpenGiveAccount == 1

    companion object {
        private val holder by lazy { SystemConfig() }

        @JvmStatic
        fun getInstance(): SystemConfig = holder
    }
}
