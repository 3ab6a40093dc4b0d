/*
 * Polls cloud printer status. startQuery runs a query at once, each query posts message 100 to
 * QueryPrinterHandler 30 seconds later, and stopQuery and onCleared drop any pending message.
 */
package com.lanrobex.cateringmobile.business.main.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.lanrobex.cateringmobile.common.print.CloudPrinterHolder

class CloudPrinterViewModel(application: Application) : AndroidViewModel(application) {

    private val handler = QueryPrinterHandler(this)
    private var queryStatus = false

    fun startQuery() {
        // Repeated startQuery calls do not issue an extra immediate query.
        if (queryStatus) return
        queryStatus = true
        queryCloudPrinterStatus()
    }

    fun stopQuery() {
        queryStatus = false
        handler.removeCallbacksAndMessages(null)
    }

    fun queryCloudPrinterStatus() {
        if (!queryStatus) return
        CloudPrinterHolder.queryCloudPrinterStatus()
        handler.sendEmptyMessageDelayed(100, 30 * 1000)
    }

    override fun onCleared() {
        super.onCleared()
        handler.removeCallbacksAndMessages(null)
    }
}
