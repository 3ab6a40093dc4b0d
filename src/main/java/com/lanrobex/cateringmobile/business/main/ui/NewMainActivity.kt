/*
 * Hosts the main screen: a three-page pager switched only through the bottom tab bar, plus notice
 * dialogs and push-message handling. initView sets everything up in one pass. It loads the page
 * list from MainViewModel, routes tab clicks through changeTab, registers this activity with
 * PushService and starts both notice requests. onDestroy undoes the PushService registration.
 * Incoming pushes in pushMsg change NewOrderViewModel's order count, may speak a TTS announcement
 * and post refresh events on FlowBus channels. noticeEntities holds the company-notice response
 * until showNoticesDialog hands it to the dialog.
 */
package com.lanrobex.cateringmobile.business.main.ui

import android.content.Intent
import android.content.res.Configuration
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.library.lucklibrary.store.FlowBus
import com.library.lucklibrary.store.KVStore
import com.library.lucklibrary.tts.TTSHelper
import com.library.lucklibrary.util.DeviceUtil
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.main.adapter.MainFragmentPagerAdapter
import com.lanrobex.cateringmobile.business.main.api.MainApi
import com.lanrobex.cateringmobile.business.main.model.SystemNotice
import com.lanrobex.cateringmobile.business.main.vm.MainViewModel
import com.lanrobex.cateringmobile.business.main.vm.NewOrderViewModel
import com.lanrobex.cateringmobile.business.setting.vm.PrinterTicketsSelectModel
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.VersionStrategy
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.notice.BeforeLoginNoticeBean
import com.lanrobex.cateringmobile.common.notice.BeforeLoginNoticeEntity
import com.lanrobex.cateringmobile.databinding.ActivityMainNewBinding
import com.selsalor.cashclient.push.ws.NetMsgCallbackInf
import com.selsalor.cashclient.push.ws.PushService
import com.selsalor.cashclient.push.ws.bean.AppMessage
import com.selsalor.cashclient.push.ws.bean.PushNotifyBean
import com.selsalor.cashclient.push.ws.bean.PushOrderBean
import kotlinx.coroutines.launch

/**
 * Implements NetMsgCallbackInf so PushService can deliver messages; of its callbacks, only pushMsg
 * has a body.
 */
class NewMainActivity : BaseActivity<ActivityMainNewBinding>(ActivityMainNewBinding::inflate),
    NetMsgCallbackInf {
    private val viewModel: MainViewModel by viewModels()
    private val printerTicketsSelectModel: PrinterTicketsSelectModel by viewModels()
    private val orderViewModel: NewOrderViewModel by viewModels()
    /**
     * Replaced on every company-notice response: cleared on success and on failure, then refilled
     * only when cautionNotices is non-empty.
     */
    var noticeEntities: MutableList<BeforeLoginNoticeEntity> = mutableListOf()

    override fun initView() {
        initBarPadding(binding.clStatusbar)
        binding.ivHomepage.isSelected = true
        binding.tvHomepage.isSelected = true
        // Hides the page-1 tab when the account lacks this permission key, so that tab's click can
        // never reach changeTab(1).
        if (!AccountManager.hasPermission("restaurant.app.report.bossassistant")) {
            binding.clBossassistant.visibility = View.GONE
        }
        // The observer below rebuilds the adapter and resets to page 0 each time a list is
        // emitted; registering it after the request still works because LiveData delivers its
        // latest value to a new observer.
        viewModel.getFragmentList()
        viewModel.fragmentListLiveData.observe(this) {
            binding.viewPager.apply {
                // Swiping is off so changeTab stays the only way to switch pages, which keeps the
                // tab selection state in step with the pager.
                isUserInputEnabled = false
                offscreenPageLimit = 1
                adapter = MainFragmentPagerAdapter(this@NewMainActivity, it)
                currentItem = 0
                orientation = ViewPager2.ORIENTATION_HORIZONTAL
            }
            immersionBar?.statusBarDarkFont(true)?.init()

        }
        // Maps each tab container to a pager index (homepage 0, boss assistant 1, mine 2), which
        // changeTab passes straight to setCurrentItem.
        val tabClickListener = View.OnClickListener { view ->
            when (view.id) {
                R.id.cl_bossassistant -> changeTab(1)
                R.id.cl_homepage -> changeTab(0)
                R.id.cl_mine -> changeTab(2)
            }
        }
        binding.clHomepage.setOnClickListener(tabClickListener)
        binding.clBossassistant.setOnClickListener(tabClickListener)
        binding.clMine.setOnClickListener(tabClickListener)
        viewModel.initData()
        // Counts posted on this channel replace the pending-order count held by NewOrderViewModel.
        FlowBus.with<Int>("main_take_ordercount").register(this) {
            orderViewModel.resetOrderCount(it)
        }
        // Paired with the unregister in onDestroy so pushMsg stops being called once the activity
        // is gone.
        PushService.getInstance().registerNetMsgCallbackInf(this)
        printerTicketsSelectModel.initPrintMMKV()
        // 监听系统通知弹窗
        viewModel.systemNoticeLiveData.observe(this) {
            // Reversed before display, so the list is handled from its end: [A, B, C] is processed
            // as C, then B, then A.
            showNotice(it.reversed())
        }
        systemNotice()
        clearDirtyData()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Hides the bottom tab bar in landscape and restores it in portrait; any other orientation
        // value leaves it unchanged.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                binding.clBottom.visibility = View.GONE
            }

            Configuration.ORIENTATION_PORTRAIT -> {
                binding.clBottom.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 清除脏数据
     */
    private fun clearDirtyData() {
        // Does nothing unless goOldVersion is set; once the flag is stored, later launches no
        // longer wipe the saved cart and member selections.
        if (VersionStrategy.goOldVersion && !KVStore.getBoolean("hasClearedCartData", false)) {
            KVStore.put("cashier.product.selected.temp", "")
            KVStore.put("cashier.member.selected.temp", "")
            KVStore.put("hasClearedCartData", true)
        }
    }

    /**
     * 显示系统通知
     */
    private fun showNotice(noticeList: List<SystemNotice>) {
        // Dispatches on mentionStrategy. none skips the notice, once shows it only if its id is
        // not yet stored, and always shows it on every call. Any other value, including null,
        // matches no branch and is skipped.
        noticeList.forEach { notice ->
            if (TextUtils.equals(
                    notice.mentionStrategy, "none"
                )
            ) {
                return@forEach
            } else if (TextUtils.equals(
                    notice.mentionStrategy, "once"
                )
            ) {
                // The stored set is reread for each notice, so ids saved earlier in this same loop
                // are seen; a missing set starts empty.
                val noticeIds = KVStore.getStringSet("noticeIds") ?: mutableSetOf()
                // A notice without an id is shown on every call, since it can never be recorded as
                // seen.
                if (notice.noticeId.isNullOrEmpty() || !noticeIds.contains(notice.noticeId)) {
                    SystemNoticeDialog(this@NewMainActivity, notice).show()
                }
                if (!notice.noticeId.isNullOrEmpty()) {
                    // Copies into a new set before adding and writes it back even if the id was
                    // already there; being a set, it holds no duplicates.
                    val updatedNoticeIds = noticeIds.toMutableSet()
                    updatedNoticeIds.add(notice.noticeId)
                    KVStore.put("noticeIds", updatedNoticeIds)
                }
            } else if (TextUtils.equals(
                    notice.mentionStrategy, "always"
                )
            ) {
                SystemNoticeDialog(this@NewMainActivity, notice).show()

            }
        }
    }

    /**
     * Ignores taps on the tab already shown. Otherwise it clears every tab's selected state,
     * selects the new one and jumps without animation. Pages 0 and 1 keep the dark status-bar font
     * set at the top; only page 2 switches it to light.
     */
    private fun changeTab(number: Int) {
        if (binding.viewPager.currentItem == number) return
        immersionBar?.statusBarDarkFont(true)?.init()
        binding.ivHomepage.isSelected = false
        binding.tvHomepage.isSelected = false
        binding.ivBossassistant.isSelected = false
        binding.tvBossassistant.isSelected = false
        binding.ivMine.isSelected = false
        binding.tvMine.isSelected = false
        when (number) {
            0 -> {
                binding.ivHomepage.isSelected = true
                binding.tvHomepage.isSelected = true
            }

            1 -> {
                binding.ivBossassistant.isSelected = true
                binding.tvBossassistant.isSelected = true
            }

            2 -> {
                immersionBar?.statusBarDarkFont(false)?.init()
                binding.ivMine.isSelected = true
                binding.tvMine.isSelected = true
            }
        }
        binding.viewPager.setCurrentItem(number, false)
    }

    /**
     * For request code 1002 returning OK with finishActivity set, opens the login route with
     * automatic login disabled, then closes this screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            when (requestCode) {
                1002 -> {
                    if (data.getBooleanExtra("finishActivity", false)) {
                        ARouter.getInstance().build("/login/login")
                            .withBoolean("autoLogonEnable", false).navigation(this)
                        finish()
                    }
                }
            }
        }
    }

    override fun doAction(actionType: Int, param1: Any?, param2: Any?) {

    }

    /**
     * Runs two independent passes over msgType. Types 36 to 39 post a refresh on
     * take_order_refresh, then 36 adds an order and 37 to 39 remove one. Posts run in
     * lifecycleScope, so they are cancelled if the activity is destroyed first.
     */
    override fun pushMsg(appMessage: AppMessage, msgType: Int, data: Any?) {
        when (msgType) {
            36, 37, 38, 39 -> {
                // 刷新接单列表
                lifecycleScope.launch {
                    FlowBus.with<String>("take_order_refresh")
                        .post(value = "Success")
                }
            }
        }

        when (msgType) {
            36 -> {
                orderViewModel.addOrder()
                // 语音播报新订单，开启播报桌号时带上桌号
                val kv = KVStore.getKVImpl(AccountManager.uniqueKey)
                // Null when data is not a PushOrderBean or has no order info; speech then falls
                // back to the plain announcement.
                val deskNo = (data as? PushOrderBean)?.restaurantOrderInfo?.deskNo
                // Settings come from the per-account store keyed by AccountManager.uniqueKey, with
                // speaking on by default and the desk number off. Example: with both on and deskNo
                // "8", it speaks 桌号8新订单; with the desk option off, it speaks 新订单.
                if (kv.decodeBool("take_order_speaker", true)) {
                    TTSHelper.getmInstance().speak(if (kv.decodeBool("take_order_speak_desk", false) && !deskNo.isNullOrEmpty()) "桌号${deskNo}新订单" else "新订单")
                }
            }

            37, 38, 39 -> {
                orderViewModel.removeOrder()
            }
        }
        // 非本机设备发出的推送才刷新订单详情
        if ((msgType == 37 || msgType == 40 || msgType == 42 || msgType == 44) && data is PushNotifyBean) {
            if (msgType == 37 || data.deviceSn == null || !data.deviceSn.equals(
                    DeviceUtil.getLocalSn()
                )
            ) {
                // Posts the orderID on table_orderDetail_refresh; a null orderID posts nothing.
                if ((msgType == 37 || msgType == 40 || msgType == 42 || msgType == 44)
                    && data.orderID != null
                ) {
                    // 推送订单Id
                    lifecycleScope.launch {
                        FlowBus.with<String>("table_orderDetail_refresh")
                            .post(value = data.orderID)
                    }
                }
            }
        }
    }

    override fun echoTime(round: Long) {

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 系统公告
     */
    private fun systemNotice() {
        var params: HashMap<String, String> = linkedMapOf()
        params["CompID"] = AccountManager.accountLiveData.value?.compId.toString()
        params["ShopId"] = AccountManager.accountLiveData.value?.shopId.toString()
        params["Port"] = "2"
        // The request goes through NetworkScheduler.compose() before reaching the callback below.
        HttpClient.getInstance().create(MainApi::class.java)
            .getCompNoticeList("https://api.catering.example/api/Account/GetCompNoticeList", params)
            .compose(NetworkScheduler.compose())
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<BeforeLoginNoticeBean, String, String>>() {

                override fun businessSuccess(data: BaseResponseBean<BeforeLoginNoticeBean, String, String>) {
                    noticeEntities.clear()
                    // The dialog opens only when data holds at least one caution notice; a missing
                    // or empty list leaves noticeEntities empty and shows nothing.
                    if (data.data != null && data.data!!.cautionNotices != null && data.data!!.cautionNotices.size > 0) {
                        noticeEntities.addAll(data.data!!.cautionNotices)
                        showNoticesDialog()
                    }
                }

                override fun businessFail(statusCode: Int, message: String) {
                    noticeEntities.clear()
                }

            })
    }

    /**
     * 系统公告弹窗
     */
    private fun showNoticesDialog() {

        // The fully qualified name separates this common.notice dialog from the SystemNoticeDialog
        // used by showNotice.
        val dialog: com.lanrobex.cateringmobile.common.notice.SystemNoticeDialog =
            com.lanrobex.cateringmobile.common.notice.SystemNoticeDialog.newInstance()
        dialog.onDataResult(noticeEntities, true)
        dialog.show(supportFragmentManager, "BeforeLoginNoticeEntity")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the PushService registration made in initView.
        PushService.getInstance().unregisterNetMsgCallbackInf(this)
    }
}
