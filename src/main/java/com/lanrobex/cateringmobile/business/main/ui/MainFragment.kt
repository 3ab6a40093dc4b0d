/*
 * Builds the home screen of the app: a header (shop name, logo, customer-service button,
 * printer-error banner) above a five-column grid of function tiles grouped into sections, where
 * each tile appears only if the account holds the matching permission. initView fills the header,
 * builds the sections through setupFunctionWithPermission, then registers LiveData observers that
 * push order counts into tile badges by tile ID. onResume starts cloud-printer polling and
 * refreshes the counts the account may see, and onPause stops the polling. A tap passes the tile's
 * numeric ID to jump, which maps it to an ARouter route. Many of these routes share one
 * web-container route and differ only in the WebAddress URL they pass. The tile IDs tie the
 * section builder, the badge updates (113, 115) and jump together, so changing an ID in one place
 * means changing it in all three.
 */
package com.lanrobex.cateringmobile.business.main.ui

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.lanrobex.cateringmobile.BuildConfig
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.main.adapter.MainSectionAdapter
import com.lanrobex.cateringmobile.business.main.model.MainItem
import com.lanrobex.cateringmobile.business.main.model.MainItemInfo
import com.lanrobex.cateringmobile.business.main.vm.CloudPrinterViewModel
import com.lanrobex.cateringmobile.business.main.vm.NewOrderViewModel
import com.lanrobex.cateringmobile.business.web.WebAddress
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.VersionStrategy
import com.lanrobex.cateringmobile.common.fragment.BaseMainFragment
import com.lanrobex.cateringmobile.common.print.CloudPrinterHolder
import com.lanrobex.cateringmobile.databinding.FragmentMainBinding
import com.lanrobex.commonui.StatusBarUtil
import androidx.recyclerview.widget.GridLayoutManager

class MainFragment : BaseMainFragment<FragmentMainBinding>(FragmentMainBinding::inflate) {

    /**
     * Scoped to the hosting activity rather than this fragment, so any fragment of the same
     * activity that asks for NewOrderViewModel at activity scope gets this same instance and its
     * counts.
     */
    private val orderViewModel: NewOrderViewModel by viewModels(ownerProducer = { requireActivity() })
    /**
     * Fragment-scoped. Its polling runs only between onResume and onPause.
     */
    private val cloudPrinterViewModel: CloudPrinterViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // Skipped when the fragment has no activity, so the header then keeps its layout padding.
        activity?.let { StatusBarUtil.setPaddingTop(it, binding.clTop) }

        // run both sets the shop name and yields the account's isJdAgent value. With no account in
        // the LiveData, or a null result from the block, the shop name is left as laid out and the
        // flag falls back to 0.
        val isJdAgent = AccountManager.accountLiveData.value?.run {
            binding.tvShopname.text = shopName
            isJdAgent
        } ?: 0

        // Only the value 1 swaps the logo. The ratio string uses ConstraintLayout's width:height
        // form, so the logo becomes about 7.53 times as wide as it is tall to fit the wide image.
        // Reassigning layoutParams makes the view lay itself out again with the new ratio.
        if (isJdAgent == 1) {
            val layoutParams = binding.ivLogo.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.dimensionRatio = "7.53:1"
            binding.ivLogo.layoutParams = layoutParams
            binding.ivLogo.setImageResource(R.drawable.icon_logo_jdluck)
        }

        // The customer-service button is hidden only for the "qujie" build flavor. The else branch
        // sets visibility explicitly instead of relying on the layout default.
        if ("qujie" == BuildConfig.FLAVOR) {
            binding.ivCustomerservice.isVisible = false
        } else {
            binding.ivCustomerservice.isVisible = true
        }

        binding.ivCustomerservice.setOnClickListener {
            ARouter.getInstance().build("/personal/personaLService").navigation()
        }

        // The dialog receives the error-printer list as it stands at the moment of the click, or
        // an empty list when the LiveData holds no value yet.
        binding.clPrinterStatus.setOnClickListener {
            PrinterStatusDialog(
                requireContext(),
                CloudPrinterHolder.errorPrintersLiveData.value ?: emptyList()
            ).show()
        }

        // Must run before the observers below. They cast binding.rvMain.adapter to
        // MainSectionAdapter, and casting a still-unset (null) adapter would throw.
        setupFunctionWithPermission()

        // 监听订单消息数量
        orderViewModel.unHandledOrderCount.observe(this) {
            // The badge is applied only with the full manager permission. An account holding only
            // the ".view" permission still gets tile 113 but no count on it.
            if (AccountManager.hasPermission("app.cashier.cyselfhelporder.manager")) {
                // 113 is the ID given to the take-orders tile in setupFunctionWithPermission. The
                // same ID must be used here for the badge to land on that tile.
                binding.rvMain.adapter.let { adapter -> (adapter as MainSectionAdapter).updateMsgCount(113, it)  }
            }
        }

        // Only the "djdCount" entry of the map is used, for takeout tile 115. When the key is
        // missing the badge is left unchanged.
        orderViewModel.takeOutOrderCountLiveData.observe(this) { dMap ->
            dMap["djdCount"]?.let { count ->
                binding.rvMain.adapter.let { (it as MainSectionAdapter).updateMsgCount(115, count)  }
            }
        }

        // Shows the printer-status banner while at least one printer is in error. A null or empty
        // list hides it.
        CloudPrinterHolder.errorPrintersLiveData.observe(this) {
            binding.clPrinterStatus.isVisible = !it.isNullOrEmpty()
        }
    }

    /**
     * Left empty because all data arrives through the observers set up in initView and the
     * refreshes in onResume.
     */
    override fun loadData() {}

    override fun onResume() {
        super.onResume()
        // Polling and both count refreshes run on every resume, so badges and the printer banner
        // catch up after the user returns from any screen opened via jump.
        cloudPrinterViewModel.startQuery()
        // The refresh is requested only with the takeout-manager permission, matching the
        // condition under which tile 115 is built.
        if (AccountManager.hasPermission("app.cashier.cytakeoutorder.manager")){
            // 重新拉取外卖单单量
            orderViewModel.refreshTakeOutOrderCount()
        }
        if (AccountManager.hasPermission("app.cashier.cyselfhelporder.manager")) {
            // 接单量
            orderViewModel.initOrderCount()
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with startQuery in onResume, so printer polling stops whenever the screen is not
        // in the foreground.
        cloudPrinterViewModel.stopQuery()
    }

    /**
     * Builds the section list in display order and installs the adapter. The "工作台" and "菜品管理"
     * sections are added even when empty, while the member, group-buying, takeout and restaurant
     * sections are added only when they hold at least one tile. Example: an account holding only
     * "member.app.topup" sees two empty sections followed by a member section with tile 552. Tile
     * IDs group by their leading digits (11x, 44x, 55x, 66x, 88x, 77x), and jump relies on them.
     */
    private fun setupFunctionWithPermission() {
        val items = arrayListOf<MainItem>()

        // 工作台
        val workBenchItems = arrayListOf<MainItemInfo>()
        if (AccountManager.hasPermission("restaurant.app.consume.shop.restaurantroom")) {
            workBenchItems.add(MainItemInfo(111, "桌台", R.drawable.ic_main_tables))
        }
        if (AccountManager.hasPermission("restaurant.app.consume.shop.restaurantordinary")) {
            // The flag selects only the icon. The ID 112, the label and the navigation are
            // identical in both branches.
            if (VersionStrategy.goOldVersion){
                workBenchItems.add(MainItemInfo(112, "点餐", R.drawable.ic_main_order_food))
            } else {
                workBenchItems.add(MainItemInfo(112, "点餐", R.drawable.ic_main_order_food_new))
            }

        }
        // Either the manager permission or its ".view" variant is enough to show tile 113.
        if (AccountManager.hasPermission("app.cashier.cyselfhelporder.manager") || AccountManager.hasPermission(
                "app.cashier.cyselfhelporder.manager.view")
        ) {
            workBenchItems.add(
                MainItemInfo(
                    113,
                    "接单",
                    R.drawable.ic_main_take_orders
                )
            )
        }
        if (AccountManager.hasPermission("app.cashier.order.cunsume")) {
            workBenchItems.add(
                MainItemInfo(
                    114,
                    "单据管理",
                    R.drawable.ic_billmanage
                )
            )
        }
        if (AccountManager.hasPermission("app.cashier.cytakeoutorder.manager")) {
            workBenchItems.add(
                MainItemInfo(
                    115,
                    "外卖单",
                    R.drawable.ic_takeout_order
                )
            )
        }
        // Added unconditionally, even when no workbench permission matched.
        items.add(MainItem("工作台", workBenchItems))

        // 菜品管理
        val dishesManagerItems = arrayListOf<MainItemInfo>()
        if (AccountManager.hasPermission("goods.app.manager.goodslist")) {
            dishesManagerItems.add(MainItemInfo(441, "菜品", R.drawable.ic_manage_dishes))
        }
        if (AccountManager.hasPermission("goods.app.manager.goodslist.scanadd")) {
            dishesManagerItems.add(MainItemInfo(442, "菜品识别录菜", R.drawable.ic_manage_dishes_scan))
        }
        if (AccountManager.hasPermission("goods.app.manager.goodsclass")) {
            dishesManagerItems.add(MainItemInfo(443, "菜品分类", R.drawable.ic_manage_dishes_class))
        }
        if (AccountManager.hasPermission("goods.app.lunchbox.manage")) {
            dishesManagerItems.add(MainItemInfo(444, "餐盒设置", R.drawable.ic_manage_lunch_box))
        }
        if (AccountManager.hasPermission("goods.app.manager.combo")) {
            dishesManagerItems.add(MainItemInfo(445, "套餐设置", R.drawable.icon_rest_coombo_set))
        }
        if (AccountManager.hasPermission("goods.app.manager.goodsflavor")) {
            dishesManagerItems.add(MainItemInfo(449, "规格模板", R.drawable.ic_manage_flavor_template))
        }
        // Also added unconditionally. Tile 449 belongs to this section, although its route is
        // listed last in jump.
        items.add(MainItem("菜品管理", dishesManagerItems))

        // 会员管理
        val vipManagerItems = arrayListOf<MainItemInfo>()
        if (AccountManager.hasPermission("member.app.memregister")) {
            vipManagerItems.add(MainItemInfo(551, "会员登记", R.drawable.ic_vip_checkin))
        }
        if (AccountManager.hasPermission("member.app.topup")) {
            vipManagerItems.add(MainItemInfo(552, "会员充值", R.drawable.ic_vip_recharge))
        }
        if (AccountManager.hasPermission("member.app.levelmanager")) {
            vipManagerItems.add(MainItemInfo(553, "会员等级", R.drawable.ic_vip_level))
        }
        if (AccountManager.hasPermission("member.app.pointmanager")) {
            vipManagerItems.add(MainItemInfo(554, "会员积分", R.drawable.ic_vip_point))
        }
        if (AccountManager.hasPermission("member.app.memmanager")) {
            vipManagerItems.add(MainItemInfo(555, "会员列表", R.drawable.ic_vip_list))
        }
        // From here on, each section is added only when it is non-empty.
        if (vipManagerItems.size > 0) {
            items.add(MainItem("会员管理", vipManagerItems))
        }

        // 团购管理
        val groupManageItems = arrayListOf<MainItemInfo>()
        if (AccountManager.hasPermission("app.cashier.groupbuyingmanager.mt")) {
            groupManageItems.add(MainItemInfo(661, "美团团购", R.drawable.ic_mt_group))
        }
        if (AccountManager.hasPermission("app.cashier.groupbuyingmanager.dy")) {
            groupManageItems.add(MainItemInfo(663, "抖音团购", R.drawable.ic_dy_group))
        }
        if (AccountManager.hasPermission("app.cashier.groupbuyingcouponwriteoff")) {
            groupManageItems.add(MainItemInfo(665, "核销明细", R.drawable.icon_hxmx_manage))
        }
        if (groupManageItems.size > 0) {
            items.add(MainItem("团购管理", groupManageItems))
        }

        // 外卖管理
        val takeOutItems = arrayListOf<MainItemInfo>()
        if (AccountManager.hasPermission("app.cashier.takeoutmanager.mt")) {
            takeOutItems.add(MainItemInfo(881, "美团外卖", R.drawable.icon_mt_takeout))
        }
        if (AccountManager.hasPermission("app.cashier.takeoutmanager.elm")) {
            takeOutItems.add(MainItemInfo(882, "饿了么外卖", R.drawable.icon_elm_takeout))
        }
        if (AccountManager.hasPermission("app.cashier.takeoutmanager.jd")) {
            takeOutItems.add(MainItemInfo(883, "京东外卖", R.drawable.icon_jd_takeout))
        }
        if (takeOutItems.size > 0) {
            items.add(MainItem("外卖管理", takeOutItems))
        }

        // 餐厅管理
        val restaurantManageItems = arrayListOf<MainItemInfo>()
        if (AccountManager.hasPermission("self.app.restaurant.manager")) {
            restaurantManageItems.add(MainItemInfo(771, "扫码点餐", R.drawable.icon_rest_scan_orderfood))
        }
        if (AccountManager.hasPermission("stores.app.manager.equipment")) {
            restaurantManageItems.add(MainItemInfo(772, "设备管理", R.drawable.icon_rest_device_manage))
        }
        if (AccountManager.hasPermission("room.app.manager.room.item")) {
            restaurantManageItems.add(MainItemInfo(773, "桌台管理", R.drawable.icon_rest_desk_manage))
        }
        if (AccountManager.hasPermission("app.manager.userinfo")) {
            restaurantManageItems.add(MainItemInfo(774, "用户管理", R.drawable.icon_user_manage))
        }
        if (AccountManager.hasPermission("app.manager.remarkmanager")) {
            restaurantManageItems.add(MainItemInfo(775, "常用备注", R.drawable.icon_remark_management))
        }
        if (AccountManager.hasPermission("app.manager.paytypemanager")) {
            restaurantManageItems.add(MainItemInfo(776, "支付设置", R.drawable.icon_payment_type))
        }
        if (AccountManager.hasPermission("app.manager.sysargumentmanager")) {
            restaurantManageItems.add(MainItemInfo(777, "全局参数", R.drawable.icon_system_argument_management))
        }
        if (AccountManager.hasPermission("app.manager.kitchenstallsmanager")) {
            restaurantManageItems.add(MainItemInfo(778, "后厨档口", R.drawable.icon_kitchen_stall))
        }
        if (AccountManager.hasPermission("app.manager.printtemplatemanager")) {
            restaurantManageItems.add(MainItemInfo(779, "小票模板", R.drawable.icon_print_template_management))
        }
        if (restaurantManageItems.size > 0) {
            items.add(MainItem("餐厅管理", restaurantManageItems))
        }

        // Five columns. The span lookup below makes each tile take one column.
        val gridLayoutManager = GridLayoutManager(requireContext(), 5)
        binding.rvMain.layoutManager = gridLayoutManager
        // The callback ignores actionType, position and the section. Only the tapped child's
        // itemID drives navigation.
        val mainAdapter = MainSectionAdapter(requireContext(), object : MainSectionAdapter.OnCallBack {
            override fun onItemClicked(
                actionType: Int,
                position: Int,
                data: MainItem,
                childData: MainItemInfo
            ) {
                jump(childData.itemID)
            }
        })

        // Headers and footers take the full span, so each section starts on its own row. Example:
        // a section with 7 tiles takes a header row, a row of 5 tiles, a row of 2, then any footer
        // row.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Check if the item is a header or footer
                return if (mainAdapter.isSectionHeaderPosition(position) || mainAdapter.isSectionFooterPosition(position)) {
                    // Span size for headers and footers should be the full span count
                    gridLayoutManager.spanCount
                } else {
                    // Span size for other items, e.g., 1 to make it part of normal layout
                    1
                }
            }
        }

        // Attached before data is added. The span lookup consults this same adapter instance for
        // header and footer positions.
        binding.rvMain.adapter = mainAdapter
        mainAdapter.addRefreshData(items)
    }

    /**
     * Maps a tile ID to its destination. An ID with no branch does nothing. 111–113 open the same
     * home route and pass the ID as "FragmentType", so the destination decides what to show from
     * it. Most other IDs open "/restaurant/scanFoodDevice" with a "webAddress" extra naming the
     * page to load.
     */
    private fun jump(type: Int) {
        when (type) {
            111 -> {
                ARouter.getInstance().build("/main/home_fragment").withInt("FragmentType", type).navigation(context)
            }

            112 -> {
                ARouter.getInstance().build("/main/home_fragment").withInt("FragmentType", type).navigation(context)
            }

            113 -> {
                ARouter.getInstance().build("/main/home_fragment").withInt("FragmentType", type).navigation(context)
            }

            // Besides the order-management URL, this is the only branch that also passes
            // "billManageEnter" as true.
            114 -> {
                ARouter.getInstance().build("/restaurant/scanFoodDevice")
                    .withString("webAddress", WebAddress.orderManagementUrl)
                    .withBoolean("billManageEnter", true)
                    .navigation(context)
            }

            // Tile 115 carries the takeout badge and opens the takeout bill page through the same
            // web route.
            115 -> {
                ARouter.getInstance().build("/restaurant/scanFoodDevice")
                    .withString("webAddress", WebAddress.takeoutBillManagementWebUrl)
                    .navigation(context)
            }

            441 -> {
                ARouter.getInstance().build("/manage/dishes").navigation(context)
            }

            442 -> {
                ARouter.getInstance().build("/manage/dishesScan").navigation(context)
            }

            443 -> {
                ARouter.getInstance().build("/manage/dishesClass").navigation(context)
            }

            444 -> {
                ARouter.getInstance().build("/manage/lunchBox").navigation(context)
            }

            // Combo settings sit in the dishes section but open a web page, unlike the native
            // routes of 441–444.
            445 -> {
                ARouter.getInstance().build("/restaurant/scanFoodDevice")
                    .withString("webAddress", WebAddress.comboManagementWebUrl)
                    .navigation(context)
            }

            551 -> {
                ARouter.getInstance().build("/vip/checkIn").navigation(context)
            }

            552 -> {
                ARouter.getInstance().build("/vip/recharge").navigation(context)
            }

            553 -> {
                ARouter.getInstance().build("/vip/level").navigation(context)
            }

            554 -> {
                ARouter.getInstance().build("/vip/point").navigation(context)
            }
            555 -> {
                ARouter.getInstance().build("/vip/list").navigation(context)
            }

            // 662 and 664 share destinations with 661 and 663. No tile built in
            // setupFunctionWithPermission carries those two IDs.
            661, 662 -> {
                ARouter.getInstance().build("/restaurant/scanFoodDevice")
                    .withString("webAddress", WebAddress.MTGroupItemUrl)
                    .navigation(context)
            }

            663, 664 -> {
                ARouter.getInstance().build("/restaurant/scanFoodDevice")
                    .withString("webAddress", WebAddress.DYGroupItemUrl)
                    .navigation(context)
            }

            665 -> {
                ARouter.getInstance().build("/restaurant/scanFoodDevice")
                    .withString("webAddress", WebAddress.groupVerificationDetailsUrl)
                    .navigation(context)
            }

            // The three takeout platforms differ only in the URL handed to the shared web route.
            881 -> {
                ARouter.getInstance()
                    .build("/restaurant/scanFoodDevice")
                    .withString("webAddress", WebAddress.MTTakeOutUrl)
                    .navigation(context)
            }

            882 -> {
                ARouter.getInstance()
                    .build("/restaurant/scanFoodDevice")
                    .withString("webAddress", WebAddress.ELMTakeOutUrl)
                    .navigation(context)
            }

            883 -> {
                ARouter.getInstance()
                    .build("/restaurant/scanFoodDevice")
                    .withString("webAddress", WebAddress.JDTakeOutUrl)
                    .navigation(context)
            }

            // Every restaurant-management tile, 771 through 779, opens its page through the shared
            // web route.
            771 -> {
                ARouter.getInstance().build("/restaurant/scanFoodDevice")
                    .withString("webAddress", WebAddress.scanDinnerWebUrl)
                    .navigation(context)
            }

            772 -> {
                ARouter.getInstance().build("/restaurant/scanFoodDevice")
                    .withString("webAddress", WebAddress.deviceManageWebUrl)
                    .navigation(context)
            }

            773 -> {
                ARouter.getInstance().build("/restaurant/scanFoodDevice")
                    .withString("webAddress", WebAddress.deskManageWebUrl)
                    .navigation(context)
            }

            774 -> {
                ARouter.getInstance().build("/restaurant/scanFoodDevice")
                    .withString("webAddress", WebAddress.userManageWebUrl)
                    .navigation(context)
            }

            775 -> {
                ARouter.getInstance().build("/restaurant/scanFoodDevice")
                    .withString("webAddress", WebAddress.remarkManagementUrl)
                    .navigation(context)
            }

            776 -> {
                ARouter.getInstance().build("/restaurant/scanFoodDevice")
                    .withString("webAddress", WebAddress.paymentTypeUrl)
                    .navigation(context)
            }

            777 -> {
                ARouter.getInstance().build("/restaurant/scanFoodDevice")
                    .withString("webAddress", WebAddress.globalSettingsUrl)
                    .navigation(context)
            }

            778 -> {
                ARouter.getInstance().build("/restaurant/scanFoodDevice")
                    .withString("webAddress", WebAddress.kitchenStallUrl)
                    .navigation(context)
            }

            779 -> {
                ARouter.getInstance().build("/restaurant/scanFoodDevice")
                    .withString("webAddress", WebAddress.printTemplateUrl)
                    .navigation(context)
            }

            // Handles tile 449 from the dishes section. Its position at the end of the when has no
            // effect on matching.
            449 -> {
                ARouter.getInstance().build("/restaurant/scanFoodDevice")
                    .withString("webAddress", WebAddress.flavorTemplateUrl)
                    .navigation(context)
            }
        }
    }

}
