package com.lanrobex.cateringmobile.common.db

import com.lanrobex.cateringmobile.business.login.api.InitDataDomain

object DbStore {

    /**
     * Process-wide and held in memory only; saveInitData and setInitData both overwrite it,
     * including with null.
     */
    private var initData: InitDataDomain? = null

    fun saveInitData(data: InitDataDomain?) {
        initData = data
    }

    fun setInitData(data: InitDataDomain?) {
        initData = data
    }

    fun getInitData(): InitDataDomain? {
        return initData
    }
}
