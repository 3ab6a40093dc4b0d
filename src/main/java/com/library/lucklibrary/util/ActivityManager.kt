/*
 * Tracks the app's activities through one set of Application lifecycle callbacks registered on the
 * object returned by LanroBexLibrary.get(). It keeps a list of live activities, a weak reference
 * to the latest created or resumed one, and a count of started activities. The list and the
 * reference fill only after registerActivityLifecycleCallbacks has been called; until then
 * currentActivity is null and closeAllActivity does nothing. The started count drives the optional
 * listener, which hears true on each start and false when the count falls back to zero.
 */
package com.library.lucklibrary.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.library.lucklibrary.LanroBexLibrary
import java.lang.ref.WeakReference

object ActivityManager {
    /**
     * Weak, so holding the latest activity does not keep it from being collected; once it is
     * collected the getter yields null.
     */
    private var sCurrentActivityWeakRef: WeakReference<Activity>? = null
    /**
     * Added on create and removed on destroy, so it holds live activities in creation order.
     */
    private var activities: ArrayList<Activity> = ArrayList()

    /**
     * Returns the tracked list itself, so changes made by callers alter what closeAllActivity will
     * finish.
     */
    fun getAllActivity(): ArrayList<Activity> = activities

    fun closeAllActivity() {
        LogUtils.v(" 统计一下页个数 " + activities.size)
        if (activities.size > 0) {
            // Finishes the activities from newest to oldest; the clear that follows empties the
            // list, so later onActivityDestroyed removals find nothing.
            for (i in activities.indices.reversed()) {
                activities[i].finish()
            }
            activities.clear()
        }
    }

    val currentActivity: Activity?
        get() {
            var currentActivity: Activity? = null
            if (sCurrentActivityWeakRef != null) {
                currentActivity = sCurrentActivityWeakRef!!.get()
            }
            return currentActivity
        }

    interface OnAppForegroundListener {
        /**
         * App 前后台切换
         *
         * @param isForeground 是否位于前台
         */
        fun isAppForeground(isForeground: Boolean)
    }

    /**
     * Activities started but not yet stopped; e.g. A started (1), B started (2), A stopped (1)
     * still counts as foreground.
     */
    private var activityAount = 0

    /**
     * Each call registers another callback set; a null listener still gets the tracking, with no
     * foreground reports.
     */
    fun registerActivityLifecycleCallbacks(onAppForegroundListener: OnAppForegroundListener?) {
        LanroBexLibrary.get().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                sCurrentActivityWeakRef = WeakReference(activity)
                activities.add(activity)
            }

            override fun onActivityStarted(activity: Activity) {
                activityAount++
                if (activityAount > 0) {
                    // Fires on every start, not only when the count leaves zero, so a listener can
                    // receive true several times in a row.
                    onAppForegroundListener?.isAppForeground(true)
                }
            }

            override fun onActivityResumed(activity: Activity) {
                sCurrentActivityWeakRef = WeakReference(activity)
            }

            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {
                activityAount--
                if (activityAount == 0) {
                    onAppForegroundListener?.isAppForeground(false)
                }
            }

            override fun onActivitySaveInstanceState(
                activity: Activity,
                outState: Bundle
            ) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                activities.remove(activity)
            }
        })
    }
}
