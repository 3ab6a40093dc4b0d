package com.lanrobex.cateringmobile.common.db

import com.lanrobex.cateringmobile.business.login.api.InitDataDomain
import com.lanrobex.cateringmobile.common.db.service.DataProcessService

object DbStore {

    /**
     * Process-wide in memory; saveInitData and setInitData both overwrite it, including with null.
     * saveInitData also reloads the local database tables from it.
     */
    private var initData: InitDataDomain? = null

    fun saveInitData(data: InitDataDomain?) {
        initData = data
        data?.let { DataProcessService.startInitDb(it, null, true) }
    }

    fun setInitData(data: InitDataDomain?) {
        initData = data
    }

    fun getInitData(): InitDataDomain? {
        return initData
    }
}
