/*
 * Holds the main screen's state: it builds the tab fragments, which depend on permissions, and it
 * fetches startup data into LiveData or AccountManager. initData is the entry point: it starts
 * TTS, runs a silent update check, requests manual discount info and system notices, and registers
 * netMsgCallback with PushService. onCleared undoes that push setup. Each businessFail handler in
 * this class is empty, so failed requests leave state unchanged.
 */
package com.lanrobex.cateringmobile.business.main.vm

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.library.lucklibrary.LanroBexLibrary
import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.library.lucklibrary.tts.TTSHelper
import com.library.lucklibrary.util.DeviceUtil
import com.lanrobex.cateringmobile.business.cart.model.ManualDiscountModel
import com.lanrobex.cateringmobile.business.main.api.MainApi
import com.lanrobex.cateringmobile.business.main.model.SystemNotice
import com.lanrobex.cateringmobile.business.main.ui.MainFragment
import com.lanrobex.cateringmobile.business.main.update.UpdateUtil
import com.lanrobex.cateringmobile.business.personal.ui.fragment.PersonalCenterFragment
import com.lanrobex.cateringmobile.business.statement.StatementFragment
import com.lanrobex.cateringmobile.common.AccountManager
import com.selsalor.cashclient.push.ws.NetMsgCallbackInf
import com.selsalor.cashclient.push.ws.PushService
import com.selsalor.cashclient.push.ws.bean.AppMessage

class MainViewModel : ViewModel() {

    /**
     * Reused by each getFragmentList call, so the same list instance is cleared, refilled and
     * posted every time.
     */
    var fragments: ArrayList<Fragment> = ArrayList()
    val fragmentListLiveData: MutableLiveData<ArrayList<Fragment>> by lazy { MutableLiveData<ArrayList<Fragment>>() }
    val sysArgumentLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val systemNoticeLiveData: MutableLiveData<List<SystemNotice>> by lazy {
        MutableLiveData<List<SystemNotice>>()
    }

    override fun onCleared() {
        super.onCleared()
        // Clears the permission map, unbinds the alias and exits the long connection, then removes
        // the callback that initData registered.
        PushService.getInstance().setPermissionMap(null);
        PushService.getInstance().unBindAlias()
        PushService.exitLws()

        PushService.getInstance().unregisterNetMsgCallbackInf(netMsgCallback);//注销长连接回调
    }


    fun getFragmentList() {
        // MainFragment always comes first and PersonalCenterFragment last; StatementFragment sits
        // between them only when the account holds the report permission, so the list has two or
        // three entries.
        fragments.clear()
        fragments.add(MainFragment())
        if (AccountManager.hasPermission("restaurant.app.report.bossassistant")) {
            fragments.add(StatementFragment())
        }
        fragments.add(PersonalCenterFragment())
        // postValue can be called from any thread; observers get the value later on the main
        // thread.
        fragmentListLiveData.postValue(fragments)
    }

    fun initData() {
        TTSHelper.getmInstance().initialTts(LanroBexLibrary.get())
        // With isShow false, no toast appears when the app is already up to date, and the check is
        // skipped entirely once UpdateUtil.isFirstCheck is false.
        UpdateUtil().check(false)


        findManualDiscountInfo()//获取手工单信息
        getSystemNotice()//获取系统公告

        PushService.getInstance().registerNetMsgCallbackInf(netMsgCallback)  //注册长连接回调
    }

    private fun getSystemNotice() {
        HttpClient.getInstance().create(MainApi::class.java)
                .getSystemNotice()
                .compose(NetworkScheduler.compose())
                .subscribe(object : HttpResponseCallback<BaseResponseBean<List<SystemNotice>, String, String>>() {
                    override fun businessSuccess(result: BaseResponseBean<List<SystemNotice>, String, String>) {
                        // A null or empty notice list leaves the LiveData untouched, so observers
                        // keep any previous value.
                        if (!result.data.isNullOrEmpty())
                            systemNoticeLiveData.postValue(result.data)
                    }

                    override fun businessFail(statusCode: Int, message: String) {
                    }
                })
    }

    //查询小票Logo和二维码
    fun findTicketLogoAndQRCode() {
        // Sent empty; the declared HashMap type holds a LinkedHashMap instance.
        val pieces: HashMap<String, String> = LinkedHashMap()
        HttpClient.getInstance().create(MainApi::class.java)
                .findTicketLogoAndQRCode(pieces)
                .compose(NetworkScheduler.compose())
                .subscribe(object : HttpResponseCallback<BaseResponseBean<Any, String, String>>() {
                    override fun businessSuccess(result: BaseResponseBean<Any, String, String>) {
                        val resultMap = result.data
                        // Only a data payload shaped as a map is read. An unchecked cast assumes
                        // its values are strings, and a missing key passes null on to
                        // AccountManager.
                        if (resultMap is Map<*, *>) {
                            val map: Map<String, String> = (resultMap as Map<String, String>)

                            val logoUrl = map["PrintTemplateLogo"]
                            val codeUrl = map["PrintTemplateQRCode"]

                            AccountManager.setTicketLogoData(logoUrl)
                            AccountManager.setTicketQrcodeData(codeUrl)
                        }
                    }

                    override fun businessFail(statusCode: Int, message: String) {
                    }
                })
    }

    //获取手工单
    fun findManualDiscountInfo() {
        val pieces: HashMap<String, String> = LinkedHashMap()
        HttpClient.getInstance().create(MainApi::class.java)
                .findManualDiscountInfo(pieces)
                .compose(NetworkScheduler.compose())
                .subscribe(object : HttpResponseCallback<BaseResponseBean<ManualDiscountModel, String, String>>() {
                    override fun businessSuccess(result: BaseResponseBean<ManualDiscountModel, String, String>) {
                        val item = result.data
                        // A null payload keeps whatever discount info AccountManager already
                        // holds.
                        if (item != null) {
                            AccountManager.setManualDiscountInfo(item)
                        }
                    }

                    override fun businessFail(statusCode: Int, message: String) {
                    }
                })
    }

    /**
     * Set up during construction, before initData can run, so the register call in initData and
     * the unregister call in onCleared use the same object.
     */
    private val netMsgCallback = object :
        NetMsgCallbackInf {
        override fun pushMsg(appMessage: AppMessage?, msgType: Int, detail: Any?) {
        }

        override fun doAction(actionType: Int, param1: Any?, param2: Any?) {
            if (actionType == 1) {
                val params = HashMap<String, String>()
                // Falls back to an empty string when no local serial number is available.
                params["DeviceSN"] = DeviceUtil.getLocalSn() ?: ""
            }
        }

        override fun echoTime(round: Long) {
        }
    }
}
