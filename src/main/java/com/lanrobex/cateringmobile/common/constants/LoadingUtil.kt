/*
 * Shows and hides one shared loading dialog held in a single field. Both show overloads build or
 * reuse the dialog through initLoading and then show it only if it is not already showing.
 * dismissProgress hides it and drops the reference, so the next show builds a fresh dialog. Every
 * method is synchronized on the object, and exceptions from show and dismiss are swallowed.
 */
package com.lanrobex.cateringmobile.common.constants

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import com.library.lucklibrary.util.ActivityManager
import com.lanrobex.cateringmobile.common.widget.DialogLoading

object LoadingUtil {

    private var progressDialog: DialogLoading? = null

    @Synchronized
    fun showLoading() {

        // With no current activity, nothing is shown. A finishing or destroyed activity also
        // returns before initLoading, so in that case no dialog is built or shown.
        val activity = ActivityManager.currentActivity ?: return
        if (!activity.isFinishing && !activity.isDestroyed) {
            initLoading(activity)
        }else return

        try {
            if (progressDialog != null && !progressDialog!!.isShowing) {
                progressDialog!!.show()
            }

        } catch (e: Exception) {

        }
    }

    @Synchronized
    fun showLoading(context: Context) {
        // Unlike the no-argument overload, this one does not check whether the given context is
        // finishing or destroyed.
        initLoading(context)

        try {
            if (progressDialog != null && !progressDialog!!.isShowing) {
                progressDialog!!.show()
            }

        } catch (e: Exception) {

        }
    }

    @Synchronized
    fun dismissProgress() {

        try {
            if (progressDialog != null && progressDialog!!.isShowing) {
                val context = (progressDialog?.context as ContextWrapper).baseContext

                if (context is Activity) {
                    // Activity.isDestroyed exists only from API 17. On those versions, a dialog
                    // whose activity is finishing or destroyed is left undismissed.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        if (!context.isFinishing && !context.isDestroyed) {
                            progressDialog!!.dismiss()
                        }
                    } else {
                        progressDialog!!.dismiss()
                    }
                } else {
                    progressDialog!!.dismiss()
                }
            }
        } catch ( e: Throwable) {

        }

        // Cleared even when dismiss was skipped or threw, so the next show always builds a new
        // dialog.
        progressDialog = null

    }

    @Synchronized
    private fun initLoading(context: Context) {
        // An existing dialog is reused, even one built for an earlier context, until
        // dismissProgress clears it or the activity it was built for is finishing or destroyed.
        val oldActivity = (progressDialog?.context as? ContextWrapper)?.baseContext as? Activity
        if (progressDialog == null || (oldActivity != null && (oldActivity.isFinishing || oldActivity.isDestroyed))) {
            progressDialog = DialogLoading(context)
        }
    }
}
