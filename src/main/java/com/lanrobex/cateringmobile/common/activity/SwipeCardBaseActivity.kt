/*
 * Adds card reading to BaseActivity and passes card numbers to subclasses through
 * onSwipeCardResult. Numbers come from two sources: NFC intents arriving in onNewIntent, and the
 * callback of the SwipeCardFactory instance. NFC foreground dispatch and factory checking are
 * active only between onResume and onPause. Every lifecycle step catches and prints exceptions, so
 * a reader failure does not stop the screen.
 */
package com.lanrobex.cateringmobile.common.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import com.library.lucklibrary.util.LogUtils
import com.lanrobex.cateringmobile.business.login.api.LoginBeanResponse
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.swipecard.NfcManager
import com.lanrobex.cateringmobile.common.swipecard.SwipeCardFactory

abstract class SwipeCardBaseActivity<VB : ViewBinding>(inflate: (LayoutInflater) -> VB) :
    BaseActivity<VB>(inflate) {

    /**
     * This stays null if construction or initAdapter threw; every call uses ?. so the screen still
     * works without NFC.
     */
    private var nfcManager: NfcManager? = null
    private var swipeCardFactory: SwipeCardFactory? = null

    abstract fun onSwipeCardResult(result: String?, errorCode: Int, errorMessage: String?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            nfcManager = NfcManager()
            nfcManager?.initAdapter(this)
            swipeCardFactory = SwipeCardFactory.getInstance()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        LogUtils.d("onNewIntent  " + this@SwipeCardBaseActivity.javaClass)
        try {
            val info: LoginBeanResponse? = AccountManager.accountLiveData.value
            // The card type comes from the logged-in account's m1Type and falls back to 1 when no
            // account is stored. Reads that fail or return an empty card number are dropped
            // silently.
            nfcManager?.readData(intent, info?.m1Type ?: 1) { succ, cardNum, errcode, errmsg ->
                if (succ && !TextUtils.isEmpty(cardNum))
                    onSwipeCardResult(cardNum, errcode, errmsg)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d("onResume  " + this@SwipeCardBaseActivity.javaClass)
        try {
            nfcManager?.enableForegroundDispatch(this)
            // A failed read restarts checking, so polling continues until a successful read or
            // until onPause.
            swipeCardFactory?.setOnCallBackListener { succ, cardNum, errcode, errmsg ->
                if (succ)
                    onSwipeCardResult(cardNum, errcode, errmsg)
                else
                    swipeCardFactory?.startCheck()
            }
            swipeCardFactory?.startCheck()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        LogUtils.d("onPause  " + this@SwipeCardBaseActivity.javaClass)
        try {
            nfcManager?.disableForegroundDispatch(this)
            // This activity's listener is detached before checking stops.
            swipeCardFactory?.setOnCallBackListener(null)
            swipeCardFactory?.stopCheck()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.d("onDestroy  " + this@SwipeCardBaseActivity.javaClass)
        try {
            // Only nfcManager is released here; swipeCardFactory is not cleared.
            nfcManager = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
