/*
 * Receives messages on the main looper and, for what == 100, asks the cloud printer view model to
 * query printer status.
 */
package com.lanrobex.cateringmobile.business.main.vm

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.lang.ref.WeakReference

class QueryPrinterHandler(viewModel: CloudPrinterViewModel) :
    Handler(Looper.getMainLooper()) {
    /**
     * Held weakly so pending messages do not keep the view model alive; once it is collected,
     * get() returns null and the message is dropped.
     */
    private val viewModelRef: WeakReference<CloudPrinterViewModel> = WeakReference(viewModel)
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        when (msg.what) {
            100 -> {
                viewModelRef.get()?.queryCloudPrinterStatus()
            }
        }
    }

}
