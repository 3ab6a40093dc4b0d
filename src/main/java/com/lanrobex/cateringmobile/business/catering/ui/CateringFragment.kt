/*
 * Shows the catering ordering screen: a top bar, a member card, a hosted goods list and a bottom
 * cart summary, all driven by view models shared under the "cateringCartScope" and "activity"
 * scopes. initView wires the listeners, then feeds cart changes into an ActivityViewModel, which
 * publishes totals back into setupBottomCartInfo. VersionStrategy.goOldVersion picks the old or
 * the new ActivityViewModel at every branch. The selected member and the selected products persist
 * in KVStore between sessions. Results from the member, member-detail and group-coupon screens
 * come back through onActivityResult.
 */
package com.lanrobex.cateringmobile.business.catering.ui

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken
import com.library.lucklibrary.store.FlowBus
import com.library.lucklibrary.store.KVStore
import com.library.lucklibrary.util.DoubleCalculator
import com.library.lucklibrary.util.ParseUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.business.cart.model.CartHeaderBean
import com.lanrobex.cateringmobile.business.cart.model.ManualDiscountModel
import com.lanrobex.cateringmobile.business.cart.vm.ActivityViewModel
import com.lanrobex.cateringmobile.business.cart.vm.CartUIViewModel
import com.lanrobex.cateringmobile.business.cart.vm.OrderViewModel
import com.lanrobex.cateringmobile.business.catering.CateringConstants
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.business.catering.model.VipInfo
import com.lanrobex.cateringmobile.business.catering.util.VipInfoBinder
import com.lanrobex.cateringmobile.business.table.ui.ScanActivity
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.VersionStrategy
import com.lanrobex.cateringmobile.common.dialog.CommonConformDialog
import com.lanrobex.cateringmobile.common.fragment.BaseMainFragment
import com.lanrobex.cateringmobile.common.ktx.shareViewModels
import com.lanrobex.cateringmobile.common.util.GsonUtil
import com.lanrobex.cateringmobile.databinding.FragmentMainCashierBinding
import com.lanrobex.commonui.StatusBarUtil
import kotlin.math.abs

class CateringFragment : BaseMainFragment<FragmentMainCashierBinding>(FragmentMainCashierBinding::inflate) {

    /**
     * Assigned in initView; reading it before then throws UninitializedPropertyAccessException, so
     * every listener and observer reaches it only through value.
     */
    lateinit var viewModel: Lazy<CartUIViewModel> // 购物车数据驱动
    /**
     * Uses the same scope string that the search and restaurant routes receive, so the must-order
     * list goes into the same cart.
     */
    private val mustGoodViewModel by shareViewModels<OrderViewModel>("cateringCartScope")
    private val activityViewModel by shareViewModels<ActivityViewModel>("activity")
    private val activityViewModelOld by shareViewModels<com.lanrobex.cateringmobileOld.business.cart.vm.ActivityViewModel>("activity")
    private var vipInfo: VipInfo? = null
    /**
     * Guards onResume so the saved-product restore or the must-order request runs once. It resets
     * only on "pay_success".
     */
    private var hasShownMust = false
    /**
     * Held so onDestroyView can remove the observeForever registration.
     */
    private var vipObserver: Observer<VipInfo?>? = null

    override fun loadData() {

    }

    /**
     * viewModel must be assigned first, because the listeners and observers registered below all
     * read it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        activity?.run {
            StatusBarUtil.setViewHeightTop(this, binding.clBar.vBar)
        }

        viewModel = shareViewModels<CartUIViewModel>("cateringCartScope")
        binding.clBar.apply {
            tvBarMenu.text = "点餐"
            tvBarRight.text = "会员"
            tvBarRight.visibility = View.VISIBLE
            tvBarSearch.text = "请输入菜品名"
            llBarSearch.visibility = View.VISIBLE
            ivBarScan.visibility = View.GONE
            tvBarRight1.visibility = View.VISIBLE
            llBarSearch.setOnClickListener {
                // Weighable mode is forced to 1 on the old version; otherwise it comes from the
                // account's system arguments, defaulting to 0 when the account or its arguments
                // are null.
                ARouter.getInstance()
                    .build("/catering/searchGoods")
                    .withInt("calcWeighableGoodsMode", if (VersionStrategy.goOldVersion) 1 else (AccountManager.accountLiveData.value?.sysArguments?.calcWeighableGoodsMode ?: 0))
                    .withString("viewModelScope", "cateringCartScope")
                    .navigation(context)
            }
            // The chosen member returns through onActivityResult under REQUEST_CODE_VIP_LIST.
            tvBarRight.setOnClickListener {
                startActivityForResult(Intent(context, SearchVipActivity::class.java), CateringConstants.REQUEST_CODE_VIP_LIST)
            }
            tvBarRight1.setOnClickListener {
                // Without this backend permission the scanner never opens.
                if (!AccountManager.hasBackendPermission("stores.manager.ptgroupbuyingcoupon")) {
                    requireContext().toast("您没有团购验券的权限，请联系管理员")
                    return@setOnClickListener
                }
                val scanIntent = Intent(context, ScanActivity::class.java)
                scanIntent.putExtra("headTitle", "验券")
                scanIntent.putExtra("menuName", "手动验券")
                startActivityForResult(scanIntent, CateringConstants.REQUEST_CODE_GROUP_COUPON)
            }
            ivBarMenu.setOnClickListener {
                activity?.finish()
            }
            tvBarMenu.setOnClickListener {
                activity?.finish()
            }
        }
        // memId is null when no member is bound. Any RESULT_OK from the detail screen is treated
        // as removing the member.
        binding.vipCard.bgCard.setOnClickListener {
            val intent = Intent(context, VipDetailActivity::class.java)
            intent.putExtra("memId", viewModel.value.vipInfoLiveData.value?.memId)
            startActivityForResult(intent, CateringConstants.REQUEST_CODE_VIP_DETAIL)
        }
        // 底部布局监听
        binding.goCart.setOnClickListener {
            // Both routes open the cart. goCart is disabled while the cart is empty (see
            // setupBottomCartInfo).
            if (VersionStrategy.goOldVersion) {
                ARouter.getInstance()
                    .build("/catering/cartOld")
                    .navigation(context)
            } else {
                ARouter.getInstance()
                    .build("/catering/cart")
                    .navigation(context)
            }
        }
        // 原价添加删除线
        binding.totalPrice.paintFlags = binding.totalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // After recreation the fragment manager restores the child under this tag, so the lookup
        // prevents adding a second goods list.
        childFragmentManager.let {
            if (it.findFragmentByTag("goodListFragment") == null) {
                val transaction = it.beginTransaction()
                val goodListFragment = GoodListCateringFragment()
                transaction.add(binding.fragmentContainer.id, goodListFragment, "goodListFragment")
                transaction.commitAllowingStateLoss()
            }
        }
        // observeForever is not tied to this fragment's lifecycle, so it also fires while the
        // fragment is stopped (a member bound in the cart resets the activities). onDestroyView
        // removes it.
        viewModel.value.vipInfoLiveData.observeForever(Observer<VipInfo?> { vip ->
            if (VersionStrategy.goOldVersion) {
                activityViewModelOld.resetActivities(vip?.toMemberInfo(), viewModel.value.cartListLiveData.value)
            } else {
                // vipInfo is recorded only on the new-version branch, so under the old version it
                // stays null and onDestroy stores an empty string.
                vipInfo = vip
                activityViewModel.resetActivities(vip?.toMemberInfo(), viewModel.value.cartListLiveData.value, viewModel.value.calcWeighableGoodsMode)
            }
            // Rebinds the card on every member change, including null when a member is removed.
            VipInfoBinder(binding.vipCard).bindVip(vip)
        }.also { vipObserver = it })
        // Restores the member that onDestroy saved. postValue delivers it later through the
        // observer above, which resets the activities. Parse errors are printed and ignored, and a
        // null result is skipped.
        val vipJson = KVStore.getString("cashier.member.selected.temp")
        if (!TextUtils.isEmpty(vipJson)) {
            try {
                val type: java.lang.reflect.Type = object : TypeToken<VipInfo>() {}.type
                val result = GsonUtil.get().gson.fromJson<VipInfo>(vipJson, type)
                if (result != null) {
                    viewModel.value.vipInfoLiveData.postValue(result)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Every cart change recomputes promotions, which in turn emits the totals observed below.
        viewModel.value.cartListLiveData.observe(this) { cartList ->
            // 这里购物车数据变化时，刷新促销数据
            if (VersionStrategy.goOldVersion) {
                activityViewModelOld.updateGoodList(cartList)
            } else {
                activityViewModel.updateGoodList(cartList)
            }
        }
        // The version is checked once here, so only one ActivityViewModel feeds the bottom bar.
        // When activities reset, the cart list is refreshed.
        if (VersionStrategy.goOldVersion) {
            activityViewModelOld.totalDataLiveData.observe(this) { totalData ->
                setupBottomCartInfo(totalData)
            }
            activityViewModelOld.resetActivityLiveData.observe(this) {
                viewModel.value.refreshCartList()
            }
        }else {
            activityViewModel.totalDataLiveData.observe(this) { totalData ->
                setupBottomCartInfo(totalData)
            }
            activityViewModel.resetActivityLiveData.observe(this) {
                viewModel.value.refreshCartList()
            }
        }
        // After payment, activities and cart are cleared, and hasShownMust is reset so the next
        // onResume runs its check again.
        FlowBus.with<Int?>("pay_success").register(this) {
            if (VersionStrategy.goOldVersion) {
                activityViewModelOld.clearActivityList()
            } else {
                activityViewModel.clearActivityList()
            }
            viewModel.value.clearAllData()
            hasShownMust = false
        }
        // Set to true even for an empty list, so the request is not repeated on each resume. Only
        // a non-empty list opens the restaurant screen.
        mustGoodViewModel.getRestaurantCyMustOrderListResultLiveData.observe(this) {
            hasShownMust = true
            if (!it.isNullOrEmpty()) {
                ARouter.getInstance().build("/table/restaurant")
                    .withString("viewModelScope", "cateringCartScope")
                    .withParcelableArrayList("goodsRestaurantBeans", it)
                    .navigation()
            }
        }
        // The manual discount applies only when isEnable is 1. The same model is handed to
        // whichever ActivityViewModel is active: assigned directly on the old one, through a
        // setter on the new one.
        val manualDiscountInfo = AccountManager.getManualDiscountInfo()
        if (manualDiscountInfo != null && manualDiscountInfo.isEnable == 1) {
            viewModel.value.singleDiscountModel = ManualDiscountModel(
                manualDiscountInfo.isEnable,
                manualDiscountInfo.limitGoodsWay,
                manualDiscountInfo.limitGoods,
                manualDiscountInfo.discountRatioPlan
            )
            if (VersionStrategy.goOldVersion) {
                activityViewModelOld.singleDiscountModel = viewModel.value.singleDiscountModel
            } else {
                activityViewModel.setSingleDiscountModel(viewModel.value.singleDiscountModel)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // If saved products exist (not empty and not "[]"), each item with goodsData is re-added
        // with its saved count. Otherwise the must-order list is requested, and its observer sets
        // hasShownMust.
        if (!hasShownMust) {
            val selectedProductsJson = KVStore.getString("cashier.product.selected.temp")
            if (!TextUtils.isEmpty(selectedProductsJson) && !selectedProductsJson.equals("[]")) {
                try {
                    val type: java.lang.reflect.Type = object : TypeToken<List<GoodInfoSelected>>() { }.type
                    val dataList = GsonUtil.get().gson.fromJson<MutableList<GoodInfoSelected>>(selectedProductsJson, type)
                    if (dataList != null && dataList.isNotEmpty() == true) {
                        for (it in dataList) {
                            if (it.goodsData != null) {
                                it.goodsData!!.count = it.count
                                viewModel.value.addToCart(it.goodsData!!)
                            }
                        }
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                }
                // Set even when parsing failed, so a bad saved value does not fall through to the
                // must-order request.
                hasShownMust = true
            }else{
                mustGoodViewModel.getRestaurantCyMustOrderList("", 1)
            }
        }

    }

    /**
     * observeForever outlives the view; without removal, the observer would keep touching binding
     * after the view is gone.
     */
    override fun onDestroyView() {
        vipObserver?.let { viewModel.value.vipInfoLiveData.removeObserver(it) }
        super.onDestroyView()
    }

    /**
     * Saves the member for the restore in initView. Without a member, an empty string is stored,
     * which TextUtils.isEmpty then skips.
     */
    override fun onDestroy() {
        if (vipInfo != null) {
            KVStore.put("cashier.member.selected.temp", GsonUtil.get().gson.toJson(vipInfo))
        }else {
            KVStore.put("cashier.member.selected.temp", "")
        }
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) {
            return
        }
        when(requestCode) {
            // 选择会员结果
            CateringConstants.REQUEST_CODE_VIP_LIST -> {
                // On API 33 and later the typed overload is used. Either path yields null when the
                // extra or data is missing, which binds no member.
                val vipInfo =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data?.getParcelableExtra("vipInfo", VipInfo::class.java)
                    } else {
                        data?.getParcelableExtra("vipInfo")
                    }
                // Old activities are cleared before the new member is bound; the member observer
                // then resets activities for that member.
                if (VersionStrategy.goOldVersion) {
                    activityViewModelOld.clearActivityList()
                } else {
                    activityViewModel.clearActivityList()
                }
                viewModel.value.bindVipInfo(vipInfo)
            }
            CateringConstants.REQUEST_CODE_VIP_DETAIL -> {
                // 移除会员
                if (VersionStrategy.goOldVersion) {
                    activityViewModelOld.clearActivityList()
                } else {
                    activityViewModel.clearActivityList()
                }
                viewModel.value.bindVipInfo(null)
            }
            // A missing platform reads as 0, which sends the flow to manual input, as does an
            // explicit manual flag. The input screen reuses this request code, so its result
            // re-enters this branch. A nonzero platform with a non-empty code goes to
            // confirmation.
            CateringConstants.REQUEST_CODE_GROUP_COUPON -> {
                val manually = data?.getBooleanExtra("manuallyVerify", false)
                val scanResult = data?.getStringExtra("table_scan_result")
                val platform = data?.getIntExtra("platform", 0) ?: 0
                if (manually == true || platform == 0) {
                    //手动输入券码验券
                    val intent = Intent(context, InputGroupCouponActivity::class.java)
                    intent.putExtra("table_scan_result", scanResult)
                    startActivityForResult(intent, CateringConstants.REQUEST_CODE_GROUP_COUPON)
                } else {
                    if (!TextUtils.isEmpty(scanResult)) {
                        conformVerifyCoupon(platform, scanResult!!)
                    }
                }
            }
        }
    }
    /**
     * verifyGroupCoupon runs only when the user confirms the dialog.
     */
    private fun conformVerifyCoupon(platform: Int, scanResult: String) {
        CommonConformDialog.Builder(requireContext())
            .setTitle("确认核销团购券？")
            .setMessage("核销成功后，若要撤销该券，需到核销记录中撤销")
            .setConformListener {
                viewModel.value.verifyGroupCoupon(platform, scanResult)
            }
            .build()
            .show()
    }
    /**
     * 更新底部购物车信息
     */
    private fun setupBottomCartInfo(totalData: CartHeaderBean?) {
        // A null totalData reads as all zeros, which shows the empty-cart state and disables
        // goCart.
        val count = totalData?.totalCount ?: 0
        val price = totalData?.totalPrice ?: 0.0
        val discountPrice = totalData?.discountPrice ?: 0.0
        val activity1GoodsPrice = totalData?.activity1Price ?: 0.0
        val activity7GoodsPrice = totalData?.activity7Price ?: 0.0
        val comboGroupTotalAmount = totalData?.comboGroupTotalAmount ?: 0.0
        // Pay amount = discountPrice − comboGroupTotalAmount − activity1Price − activity7Price.
        // For example, 50 − 5 − 3 − 2 = 40.
        val payMoney = DoubleCalculator.subtract(DoubleCalculator.subtract(discountPrice - comboGroupTotalAmount, activity1GoodsPrice), activity7GoodsPrice)
        if (count > 0) {
            binding.noGoods.visibility = View.INVISIBLE
            binding.totalCount.visibility = View.VISIBLE
            binding.payPrice.visibility = View.VISIBLE
            // Within one cent, only the original price is shown. Otherwise the struck-through
            // original appears beside the pay amount, e.g. ￥50.00 struck and ￥40.00.
            if (abs(price - payMoney) < 0.01) {
                binding.totalPrice.visibility = View.INVISIBLE
                binding.payPrice.text = "￥${ParseUtils.numberFormat(price, 2)}"
            } else {
                binding.totalPrice.visibility = View.VISIBLE
                binding.totalPrice.text = "￥${ParseUtils.numberFormat(price, 2)}"
                binding.payPrice.text = "￥${ParseUtils.numberFormat(payMoney, 2)}"
            }
            binding.totalCount.text = "已点${count}个菜品"
            binding.goCart.isEnabled = true
        } else {
            binding.noGoods.visibility = View.VISIBLE
            binding.totalCount.visibility = View.INVISIBLE
            binding.payPrice.visibility = View.INVISIBLE
            binding.totalPrice.visibility = View.INVISIBLE
            binding.goCart.isEnabled = false
        }
    }
}
