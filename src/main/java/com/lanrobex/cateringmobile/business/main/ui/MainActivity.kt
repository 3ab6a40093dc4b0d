/*
 * Hosts the main screen: a pager of fragments that cannot be swiped, and a side drawer whose grid
 * of menu entries, built from the account's permissions, picks which page is shown. Every page
 * change goes through changeTab, which also sets the status-bar font and closes the drawer. The
 * page index is the chosen entry's position in the menu list, so pages and menu entries line up
 * only when the fragment list follows the same order. An intent extra chooses the starting page,
 * and push messages keep the take-order entry's unread badge up to date.
 */
package com.lanrobex.cateringmobile.business.main.ui

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.store.FlowBus
import com.library.lucklibrary.store.GlideUtils
import com.library.lucklibrary.util.LogUtils
import com.library.lucklibrary.util.ScreenUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.main.adapter.MainFragmentPagerAdapter
import com.lanrobex.cateringmobile.business.main.adapter.MainMenuItemDecoration
import com.lanrobex.cateringmobile.business.main.adapter.MenuInfo
import com.lanrobex.cateringmobile.business.main.adapter.MenuListAdapterFactory
import com.lanrobex.cateringmobile.business.main.vm.MainViewModel
import com.lanrobex.cateringmobile.business.main.vm.NewOrderViewModel
import com.lanrobex.cateringmobile.business.setting.vm.PrinterTicketsSelectModel
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.databinding.ActivityMainBinding
import com.lanrobex.commonui.adapter.JMultiTypeAdapter
import com.selsalor.cashclient.push.ws.NetMsgCallbackInf
import com.selsalor.cashclient.push.ws.PushService
import com.selsalor.cashclient.push.ws.bean.AppMessage
import kotlinx.coroutines.launch

/*
 * 主页面
 * */
class MainActivity :
    BaseActivity<ActivityMainBinding>(ActivityMainBinding::inflate), NetMsgCallbackInf {
    /**
     * Null until setupFunctionWithPermission runs; the jump helpers fall back to page 0 while it
     * is null.
     */
    private var menuAdapter: JMultiTypeAdapter<MenuInfo>? = null

    private val viewModel by viewModels<MainViewModel>()

    private val printerTicketsSelectModel by viewModels<PrinterTicketsSelectModel>()


    private val orderViewModel by viewModels<NewOrderViewModel>()

    override fun initView() {
        initBarPadding(binding.activityNa)

        // Reads the current account once; if no account is loaded, the drawer header keeps its
        // layout defaults.
        val loginBean = AccountManager.accountLiveData.value

        loginBean?.let {
            with(binding.llMenuInclude) {
                //餐厅名称
                tvMenuNameRestaurant.text = loginBean.shopName
                //餐厅头像
                GlideUtils.loadCircleImage(
                    "",
                    ivMenuHead,
                    R.mipmap.ic_common_head,
                    R.mipmap.ic_common_head
                )
                //餐厅编码
                tvMenuMerchantNumber.text = loginBean.compCode
            }
        }

        // The fragment list arrives through fragmentListLiveData, observed just below; each new
        // list rebuilds the pager adapter and returns to the first page.
        viewModel.getFragmentList()

        //初始化frag
        viewModel.fragmentListLiveData.observe(this) {
            // 初始化Adapter
            binding.viewPager.apply {
                // Swiping is off, so pages change only through changeTab.
                isUserInputEnabled = false
                offscreenPageLimit = 1
                adapter = MainFragmentPagerAdapter(
                    this@MainActivity, it
                )
                setCurrentItem(0)
                orientation = ViewPager2.ORIENTATION_HORIZONTAL
            }
        }

        binding.llMenuInclude.ivMenuHead.setOnClickListener {
            // Goes to the last page; selectFragment uses the same target for
            // "personal_center_fragment".
            changeTab(viewModel.fragments.size - 1)
        }

        // Must run before selectFragment, which looks up positions in menuAdapter; without it
        // every jump would resolve to page 0.
        setupFunctionWithPermission()

        selectFragment()

        initListener()

        viewModel.initData()

        // Sets the badge on the entry with menuId 3, if the account may see that entry, then
        // redraws the whole grid.
        orderViewModel.unHandledOrderCount.observe(this@MainActivity) {
            menuAdapter?.data?.find { it.menuId == 3 }?.let { takeOrder ->
                takeOrder.unreadCount = it
            }

            menuAdapter?.notifyDataSetChanged()
        }

        // Registers for push messages handled in pushMsg; onDestroy removes the registration.
        PushService.getInstance().registerNetMsgCallbackInf(this)

        printerTicketsSelectModel.initPrintMMKV()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so selectFragment reads the new extras, not the ones from the
        // first launch.
        setIntent(intent)
        selectFragment()
    }

    override fun onDestroy() {
        super.onDestroy()
        PushService.getInstance().unregisterNetMsgCallbackInf(this)
    }


    private fun setupFunctionWithPermission() {
        // Entries are added in a fixed order of ids 1 to 6, and ids 4 and 5 are always present.
        // For example, an account with only the ordering permission gets ids [2, 4, 5], so "设置"
        // sits at position 1 and opens page 1.
        val menus = mutableListOf<MenuInfo>()

        if (AccountManager.hasPermission("restaurant.app.consume.shop.restaurantroom")) {
            menus.add(
                MenuInfo(
                    1,
                    R.drawable.ic_main_tables,
                    showName = "桌台"
                )
            )
        }

        if (AccountManager.hasPermission("restaurant.app.consume.shop.restaurantordinary")) {
            menus.add(
                MenuInfo(
                    2,
                    R.drawable.ic_main_order_food,
                    showName = "点餐"
                )
            )
        }

        if (AccountManager.hasPermission("app.cashier.cyselfhelporder.manager")
            || AccountManager.hasPermission("app.cashier.cyselfhelporder.manager.view")
        ) {
            menus.add(
                MenuInfo(
                    3,
                    R.drawable.ic_main_take_orders,
                    showName = "接单"
                )
            )
        }

        menus.add(
            MenuInfo(
                4,
                R.mipmap.ic_main_setting,
                showName = "设置"
            )
        )

        menus.add(
            MenuInfo(
                5,
                R.mipmap.ic_main_manage,
                showName = "管理"
            )
        )

        if (AccountManager.hasPermission("restaurant.app.report.bossassistant")) {
            menus.add(
                MenuInfo(
                    6,
                    R.drawable.ic_main_statement,
                    showName = "老板助手"
                )
            )
        }

        with(binding.llMenuInclude) {
            // Two-column grid; the decoration below is given a 20dp spacing and the same column
            // count.
            menuList.layoutManager = GridLayoutManager(this@MainActivity, 2)
            menuList.addItemDecoration(
                MainMenuItemDecoration(
                    ScreenUtils.dip2Px(
                        this@MainActivity,
                        20f
                    ), 2
                )
            )

            menuAdapter = JMultiTypeAdapter(MenuListAdapterFactory()) { holder, t, pos ->
                holder.itemView.setOnClickListener {
                    // Looks up the tapped entry's position at click time; a missing entry gives
                    // -1, which is clamped to page 0.
                    changeTab(menuAdapter?.data?.indexOfFirst {
                        t.menuId == it.menuId
                    }?.coerceAtLeast(0) ?: 0)
                }
            }.apply {
                addRefreshData(menus)
                menuList.adapter = this
            }
        }
    }

    private fun selectFragment() {
        // A missing extra opens page 0; an unknown value leaves the current page unchanged.
        val value = intent.getStringExtra("selectFragment")
        if (value == null) {
            changeTab(0)
        } else {
            when (value) {
                "catering_fragment" -> orderFood(binding.viewPager)
                "table_fragment" -> jumpTables(binding.viewPager)
                "take_order_fragment" -> takeOrders(binding.viewPager)
                "statement_fragment" -> jumpStatement(binding.viewPager)
                "personal_center_fragment" -> changeTab(viewModel.fragments.size - 1)
                "manage_fragment" -> manage(binding.viewPager)
                "setting_fragment" -> setting(binding.viewPager)
                else -> {}
            }
        }
    }

    private fun initListener() {
        // Registered with the activity as owner; each post to "main_open_menu" opens the drawer,
        // whatever value it carries.
        FlowBus.with<Boolean>("main_open_menu").register(this) {
            binding.drLayout.openDrawer(binding.nav)
        }
    }

    /*
    * 关闭侧栏
    * */
    fun closeMenu(view: View) {
        binding.drLayout.closeDrawer(binding.nav)
    }

    private fun jumpTables(view: View) {
        // Checks the permission again, so a deep link cannot reach an entry the menu hides;
        // without it, the user sees a toast and page 0.
        if (AccountManager.hasPermission("restaurant.app.consume.shop.restaurantroom")) {
            changeTab(menuAdapter?.data?.indexOfFirst { it.menuId == 1 }?.coerceAtLeast(0) ?: 0)
        } else {
            toast("没有权限")
            changeTab(0)
        }
    }

    /*
    * 跳转点餐点
    * */
    private fun orderFood(view: View) {
        if (AccountManager.hasPermission("restaurant.app.consume.shop.restaurantordinary")) {
            changeTab(menuAdapter?.data?.indexOfFirst { it.menuId == 2 }?.coerceAtLeast(0) ?: 0)
        } else {
            toast("没有权限")
            changeTab(0)
        }

    }

    /*
   * 跳转接单
   * */
    private fun takeOrders(view: View) {
        if (AccountManager.hasPermission("app.cashier.cyselfhelporder.manager")
            || AccountManager.hasPermission("app.cashier.cyselfhelporder.manager.view")
        ) {
            changeTab(menuAdapter?.data?.indexOfFirst { it.menuId == 3 }?.coerceAtLeast(0) ?: 0)
        } else {
            toast("没有权限")
            changeTab(0)
        }
    }

    /*
 * 打开设置
 * */
    private fun setting(view: View) {
        // Settings and manage are always in the menu, so these lookups find an entry once the menu
        // is built.
        changeTab(menuAdapter?.data?.indexOfFirst { it.menuId == 4 }?.coerceAtLeast(0) ?: 0)
    }

    private fun manage(view: View) {
        changeTab(menuAdapter?.data?.indexOfFirst { it.menuId == 5 }?.coerceAtLeast(0) ?: 0)
    }

    /*
   * 跳转老板助手
   * */
    private fun jumpStatement(view: View) {
        // Unlike the other permission-gated entries, this jump has no permission check; a missing
        // id 6 falls back to page 0 with no toast.
        changeTab(menuAdapter?.data?.indexOfFirst { it.menuId == 6 }?.coerceAtLeast(0) ?: 0)
    }


    private fun changeTab(number: Int) {
        // Page index 5 uses a dark status-bar font; every other index uses a light one.
        if (number == 5) {
            immersionBar?.statusBarDarkFont(true)?.init()
        } else {
            immersionBar?.statusBarDarkFont(false)?.init()
        }
        // Jumps without the scroll animation.
        binding.viewPager.setCurrentItem(number, false)
        binding.drLayout.closeDrawer(binding.nav)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only successful results that carry data are handled; any other result is ignored.
        if (resultCode == RESULT_OK && data != null) {
            val scanResult = data.getStringExtra("table_scan_result")
            LogUtils.d("扫码结果，根据每个Fragment的code区分是哪个fragment：${scanResult}  code:${requestCode}")

            when (requestCode) {
                1001 -> {
                    // Forwards the scan text from request 1001 over FlowBus, scoped to this
                    // activity's lifecycle.
                    FlowBus.with<String>("scan_table_fragment").post(lifecycleScope, scanResult!!)
                }

                1002 -> {
                    // Request 1002 ends the session only when the result asks for it: it opens the
                    // login route with automatic login off, then closes this activity.
                    if (data.getBooleanExtra("finishActivity", false)) {
                        ARouter.getInstance().build("/login/login")
                            .withBoolean("autoLogonEnable", false)
                            .navigation(this)
                        finish()
                    }
                }
            }
        }
    }

    override fun doAction(actionType: Int, param1: Any?, param2: Any?) {

    }

    override fun echoTime(round: Long) {
    }

    override fun pushMsg(appMessage: AppMessage, msgType: Int, detail: Any?) {
        when (msgType) {
            // Codes 36 to 39 all post a refresh request on "take_order_refresh"; the post runs in
            // a coroutine tied to this activity's lifecycle.
            36, 37, 38, 39 -> {
                lifecycleScope.launch {
                    FlowBus.with<String>("take_order_refresh").post("Success")
                }
            }

            else -> {}
        }

        // Code 36 raises the unhandled-order count and codes 37 to 39 lower it; the observer set
        // up in initView then updates the badge.
        when (msgType) {
            36 -> {
                orderViewModel.addOrder()
            }

            37, 38, 39 -> {
                orderViewModel.removeOrder()
            }

            else -> {}
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back never leaves this screen: it closes the drawer if it is open, otherwise opens it,
        // and returns true so the system takes no further action.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //拦截返回键
            if (binding.drLayout.isDrawerOpen(binding.nav)) {
                binding.drLayout.closeDrawer(binding.nav)
            } else {
                binding.drLayout.openDrawer(binding.nav)
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
