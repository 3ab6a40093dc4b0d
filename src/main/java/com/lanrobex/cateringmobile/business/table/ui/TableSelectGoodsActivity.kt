/*
 * Runs the dish-picking screen for an open table. It hosts a goods-list fragment, rebuilds the
 * cart from a per-room cache, and opens the member, coupon, head-count and cart screens, handling
 * what they send back. Cart state lives in a CartUIViewModel obtained under the key
 * "tableCartScope", and that same key is handed to the search and must-order screens. The view
 * model's totals LiveData drives the bottom bar, and its member LiveData triggers a recalculation
 * of promotions. initView restores the cart, attaches the observers, binds the intent extras into
 * the view model and then calls initData.
 */
package com.lanrobex.cateringmobile.business.table.ui

import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken
import com.library.lucklibrary.store.FlowBus
import com.library.lucklibrary.store.KVStore
import com.library.lucklibrary.util.DoubleCalculator
import com.library.lucklibrary.util.LogUtils
import com.library.lucklibrary.util.ParseUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.business.cart.model.CartHeaderBean
import com.lanrobex.cateringmobile.business.cart.model.GroupPurchaseModel
import com.lanrobex.cateringmobile.business.cart.vm.ActivityViewModel
import com.lanrobex.cateringmobile.business.cart.vm.CartUIViewModel
import com.lanrobex.cateringmobile.business.cart.vm.OrderViewModel
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.business.catering.model.VipInfo
import com.lanrobex.cateringmobile.business.catering.ui.GoodListTableFragment
import com.lanrobex.cateringmobile.business.catering.ui.InputGroupCouponActivity
import com.lanrobex.cateringmobile.business.catering.util.VipInfoBinder
import com.lanrobex.cateringmobile.business.table.bean.RoomBean
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.VersionStrategy
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.bean.MemberInfo
import com.lanrobex.cateringmobile.common.dialog.CommonConformDialog
import com.lanrobex.cateringmobile.common.ktx.shareViewModels
import com.lanrobex.cateringmobile.common.util.GsonUtil
import com.lanrobex.cateringmobile.databinding.ActivityTableRequiredBinding
import java.lang.reflect.Type
import kotlin.math.abs

class TableSelectGoodsActivity :
    BaseActivity<ActivityTableRequiredBinding>(ActivityTableRequiredBinding::inflate) {

    /**
     * 称重商品计价模式
     */
    @JvmField
    var calcWeighableGoodsMode: Int = 0

    // 小于0表示不可取消会员
    @JvmField
    var canDeleteMember: Int = 0

    /**
     * When true and no cached cart exists for the room, initView requests the table's must-order
     * list.
     */
    @JvmField
    var isFirstOrder: Boolean = false

    /**
     * Supplies the table name, the diner count, the cache key and the orderID. Any of these reads
     * may see null.
     */
    @JvmField
    var roomBean: RoomBean? = null
    /**
     * Shared through shareViewModels under the same key string that is passed to other screens as
     * "viewModelScope".
     */
    private val cartViewModel by shareViewModels<CartUIViewModel>("tableCartScope")
    /**
     * Scoped to this activity only. It carries the must-order request and the member-change
     * request for the order.
     */
    private val orderViewModel by viewModels<OrderViewModel>()
    private val activityViewModel by shareViewModels<ActivityViewModel>("activity")

    override fun initView() {
        initBarPadding(binding.vBar)
        binding.tvBarRight.text = "会员"
        binding.tvBarRight.visibility = View.VISIBLE

        binding.tvBarSearch.text = "请输入菜品名"
        binding.llBarSearch.visibility = View.VISIBLE

        // Shows the name with the diner count in brackets. initData rebuilds this text when the
        // count changes.
        binding.tvTableName.text = "${roomBean?.roomName}(${roomBean?.restaurantPeopleNum}人)"

        binding.ivBarMenu.setOnClickListener {
            finish()
        }
        // 菜品搜索
        binding.llBarSearch.setOnClickListener {
            ARouter.getInstance()
                .build("/catering/searchGoods")
                .withInt("calcWeighableGoodsMode", calcWeighableGoodsMode)
                .withString("viewModelScope", "tableCartScope")
                .navigation(this)
        }
        // 团购验券
        binding.tvBarRight1.setOnClickListener {
            // Without this backend permission the scanner never opens, so no
            // SCAN_VERIFY_GROUP_CODE result can arrive.
            if (!AccountManager.hasBackendPermission("stores.manager.ptgroupbuyingcoupon")) {
                toast(
                    this@TableSelectGoodsActivity,
                    "您没有团购验券的权限，请联系管理员"
                )
                return@setOnClickListener
            }
            ARouter.getInstance()
                .build("/table/scan")
                .withString("headTitle", "验券")
                .withString("menuName", "手动验券")
                .navigation(this@TableSelectGoodsActivity, SCAN_VERIFY_GROUP_CODE)
        }
        // 餐台人数
        binding.tvTableName.setOnClickListener {
            editNumber()
        }
        binding.ivEdit.setOnClickListener {
            editNumber()
        }
        // 绑定会员
        binding.tvBarRight.setOnClickListener {
            // A negative value blocks opening the member search, because the current order cannot
            // drop its member.
            if (canDeleteMember >= 0) {
                ARouter.getInstance()
                    .build("/catering/searchVip")
                    .navigation(this@TableSelectGoodsActivity, REQUEST_VIP_INFO)
            } else {
                toast(this@TableSelectGoodsActivity, "当前订单使用余额、积分不能取消会员")
            }
        }
        // The detail screen receives canDeleteMember. Its OK result arrives as RESET_VIP_INFO and
        // clears the member.
        binding.vipCard.bgCard.setOnClickListener {
            // 进入会员详情
            ARouter.getInstance()
                .build("/catering/vipDetail")
                .withInt("canDelete", canDeleteMember)
                .withString("memId", cartViewModel.vipInfoLiveData.value?.memId)
                .navigation(this, RESET_VIP_INFO)
        }
        // 去购物车
        binding.goCart.setOnClickListener {
            // Both cart screens report back under FOR_RESULT, so onActivityResult handles them the
            // same way.
            if (VersionStrategy.goOldVersion) {
                ARouter.getInstance().build("/table/cartOld").navigation(this, FOR_RESULT)
            } else {
                ARouter.getInstance().build("/table/cart").navigation(this, FOR_RESULT)
            }
        }

        // The struck-through total only becomes visible when it differs from the payable amount.
        binding.totalPrice.paintFlags = binding.totalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // Uses commitAllowingStateLoss, so the transaction does not throw if state has already
        // been saved.
        supportFragmentManager.beginTransaction()
            .add(
                binding.fragmentContainer.id,
                GoodListTableFragment.newInstance(calcWeighableGoodsMode, roomBean)
            )
            .commitAllowingStateLoss()

        LogUtils.d("isFirstOrder: $isFirstOrder")
        // 根据缓存的菜品恢复购物车
        val storeGoodList = KVStore.getString("RoomGoodTemp_${roomBean?.roomID}")
        // An empty string or the literal "[]" counts as no cache. Only then, and only if
        // isFirstOrder is set, is the must-order list fetched. For example, a cache of "[]" with
        // isFirstOrder true triggers the request.
        if (!TextUtils.isEmpty(storeGoodList) && !storeGoodList.equals("[]")) {
            try {
                val listType: Type =
                    object : TypeToken<List<GoodInfoSelected>>() {
                    }.type
                val goodInfoSelectedList: List<GoodInfoSelected>? = GsonUtil.get().gson
                    .fromJson(
                        storeGoodList,
                        listType
                    )

                if (goodInfoSelectedList?.isNotEmpty() == true) {
                    // Clears the cart first so the cached entries replace its contents instead of
                    // adding to them.
                    cartViewModel.clearCart(false)
                    for (goodSelected in goodInfoSelectedList) {
                        if (goodSelected.goodsData != null) {
                            // addToCart only receives goodsData, so the saved quantity is copied
                            // onto it first. Entries without goodsData are skipped.
                            goodSelected.goodsData!!.count = goodSelected.count
                            cartViewModel.addToCart(
                                goodSelected.goodsData!!
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // A JSON or add failure is only printed. Any items already added before the
                // failure stay in the cart.
                e.printStackTrace()
            }
        } else if (isFirstOrder) {
            orderViewModel.getRestaurantCyMustOrderList(roomBean?.orderID)
        }

        // A non-empty result opens the must-order screen with this room and the shared cart scope.
        // An empty or null result is only logged.
        orderViewModel.getRestaurantCyMustOrderListResultLiveData.observe(this) {
            if (it.isNullOrEmpty()) {
                LogUtils.f("为获取到开台必点数据")
            } else {
                ARouter.getInstance()
                    .build("/table/restaurant")
                    .withParcelable("roomB", roomBean)
                    .withString("viewModelScope", "tableCartScope")
                    .withParcelableArrayList("goodsRestaurantBeans", it as ArrayList<out Parcelable>)
                    .navigation()
            }
        }

        // Runs whenever the member changes, including to null. It recomputes promotions against
        // the current cart list using the view model's weighable-goods mode, then redraws the
        // member card.
        cartViewModel.vipInfoLiveData.observe(this) {
            val memberInfo = it?.toMemberInfo()
            activityViewModel.resetActivities(
                memberInfo = memberInfo,
                goodList = cartViewModel.cartListLiveData.value,
                calcWeighableGoodsMode = cartViewModel.calcWeighableGoodsMode
            )
            VipInfoBinder(binding.vipCard).bindVip(it)
        }
        // Each totals update re-renders the bottom bar through setupBottomCartInfo.
        cartViewModel.totalDataLiveData.observe(this) { totalData ->
            setupBottomCartInfo(totalData)
        }
        // 接收数据
        @Suppress("DEPRECATION")
        val lastAddedGoodList: ArrayList<GoodInfoSelected>? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.getParcelableArrayListExtra("lastAddedGoodList", GoodInfoSelected::class.java)
            } else {
                intent?.getParcelableArrayListExtra("lastAddedGoodList")
            }
        @Suppress("DEPRECATION")
        val memberInfo: MemberInfo? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.getParcelableExtra("memberInfo", MemberInfo::class.java)
            } else {
                intent?.getParcelableExtra("memberInfo")
            }
        @Suppress("DEPRECATION")
        val groupPurchaseModelList: ArrayList<GroupPurchaseModel>? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.getParcelableArrayListExtra("groupModelList", GroupPurchaseModel::class.java)
            } else {
                intent?.getParcelableArrayListExtra("groupModelList")
            }
        // A missing extra or a null intent both yield false.
        cartViewModel.isAddDish = intent?.getBooleanExtra("isAddDish", false) ?: false
        // These binds come after the observers are attached, so the member and totals observers
        // above receive the incoming values.
        cartViewModel.bindVipInfo(memberInfo?.toVipInfo())
        cartViewModel.bindRoomBean(roomBean)
        cartViewModel.bindLastAddedGoods(lastAddedGoodList)
        cartViewModel.bindGroupPurchaseModel(
            groupPurchaseModelList
        )

        initData()
    }

    /**
    注册就餐人数修改及支付成功事件
     */
    fun initData() {
        // The head-count screen's event updates roomBean in memory and redraws the table title. It
        // is registered with this activity as owner.
        FlowBus.with<Int>("eventbus_table_change_number").register(this) { number ->
            LogUtils.d("修改就餐人数：$number")
            roomBean?.restaurantPeopleNum = number
            binding.tvTableName.text = "${roomBean?.roomName}(${roomBean?.restaurantPeopleNum}人)"
        }
        // Any payment-success event closes this screen.
        FlowBus.with<Any>("pay_success").register(this) {
            this@TableSelectGoodsActivity.finish()
        }
    }

    /**
    修改人数
     */
    fun editNumber() {
        // Does nothing when roomBean is null. The current room ID, name, diner count and order ID
        // are passed to the open-table screen.
        roomBean?.let { bean ->
            ARouter.getInstance()
                .build("/table/open")
                .withString("roomID", bean.roomID)
                .withString("tableName", bean.roomName)
                .withInt("usePeopleNum", bean.restaurantPeopleNum)
                .withString("orderID", bean.orderID)
                .withInt("type", 1)
                .navigation(this)
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) return

        when (requestCode) {
            // 从购物车返回：关闭当前页面
            FOR_RESULT -> {
                // Passes the OK result on to this screen's own caller before closing.
                this.setResult(RESULT_OK)
                this.finish()
            }

            REQUEST_VIP_INFO -> {
                @Suppress("DEPRECATION")
                val vipInfo: VipInfo? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data?.getParcelableExtra("vipInfo", VipInfo::class.java)
                    } else {
                        data?.getParcelableExtra("vipInfo")
                    }
                // 会员信息发生改变时，存储会员信息，且请求接口修改订单会员信息
                cartViewModel.bindVipInfo(vipInfo)
                // A missing orderID or memId is sent as an empty string.
                orderViewModel.changeMemberInfo(
                    roomBean?.orderID ?: "",
                    vipInfo?.memId ?: ""
                )
            }

            RESET_VIP_INFO -> {
                cartViewModel.bindVipInfo(
                    null
                )
                // An empty memId is sent to remove the member from the order, after clearing it
                // locally.
                orderViewModel.changeMemberInfo(
                    roomBean?.orderID ?: "",
                    ""
                )
            }

            SCAN_VERIFY_GROUP_CODE -> {
                val manuallyVerify = data?.getBooleanExtra("manuallyVerify", false)
                val table_scan_result = data?.getStringExtra("table_scan_result")
                // A missing platform defaults to 0, which sends the flow to manual entry.
                val platform = data?.getIntExtra("platform", 0) ?: 0

                // Manual entry reuses SCAN_VERIFY_GROUP_CODE, so its OK result re-enters this
                // branch. If it returns a nonzero platform with a non-empty code, that leads to
                // confirmation.
                if (manuallyVerify == true || platform == 0) {
                    startActivityForResult(
                        Intent(this, InputGroupCouponActivity::class.java).apply {
                            putExtra("table_scan_result", table_scan_result)
                        },
                        SCAN_VERIFY_GROUP_CODE
                    )
                } else if (!TextUtils.isEmpty(table_scan_result)) {
                    // A nonzero platform with an empty scan result is silently dropped.
                    conformVerifyCoupon(platform, table_scan_result!!)
                }
            }
        }
    }


    /**
    确认核销团购券
     */
    private fun conformVerifyCoupon(platform: Int, scanResult: String) {
        val dialog = CommonConformDialog.Builder(this)
            .setTitle("确认核销团购券？")
            .setMessage("核销成功后，若要撤销该券，需到核销记录中撤销")
            .setConformListener {
                // The coupon is verified only after the user confirms. Closing the dialog
                // otherwise does nothing.
                cartViewModel.verifyGroupCoupon(platform, scanResult)
            }
            .build()
        dialog.show()
    }

    /**
    更新购物车数据
     */
    private fun setupBottomCartInfo(totalData: CartHeaderBean?) {
        // A null header falls back to zeros, which selects the empty-cart branch.
        val count = totalData?.totalCount ?: 0
        val price = totalData?.totalPrice ?: 0.0
        val discount = totalData?.discountPrice ?: 0.0
        val receivablePrice = totalData?.activity1Price ?: 0.0
        val coupon = totalData?.activity7Price ?: 0.0
        val groupCoupon = totalData?.comboGroupTotalAmount ?: 0.0
        // needPay is discount minus groupCoupon minus receivablePrice minus coupon. For example,
        // 100 − 20 − 10 − 5 = 65.
        val subtract =
            DoubleCalculator.subtract(discount - groupCoupon, receivablePrice)
        val needPay = DoubleCalculator.subtract(subtract, coupon)
        if (count > 0) {
            binding.payPrice.visibility = View.VISIBLE
            binding.noGoods.visibility = View.INVISIBLE
            binding.totalCount.visibility = View.VISIBLE
            // Within one cent only a single price is shown. Otherwise the original price is struck
            // through and the payable amount is shown beside it. For example, price 100 and
            // needPay 65 show both figures.
            if (abs(price - needPay) < 0.01) {
                binding.totalPrice.visibility = View.INVISIBLE
                binding.payPrice.text = "￥" + ParseUtils.numberFormat(price, 2)
            } else {
                binding.totalPrice.visibility = View.VISIBLE
                binding.totalPrice.text = "￥" + ParseUtils.numberFormat(price, 2)
                binding.payPrice.text = "￥" + ParseUtils.numberFormat(needPay, 2)
            }
            binding.totalCount.text = "已点${count}个菜品"
            // The cart button is enabled only while the cart holds at least one item.
            binding.goCart.isEnabled = true
        } else {
            // With no items, only the "no goods" view is visible and the cart button is disabled.
            binding.noGoods.visibility = View.VISIBLE
            binding.totalCount.visibility = View.INVISIBLE
            binding.payPrice.visibility = View.INVISIBLE
            binding.totalPrice.visibility = View.INVISIBLE
            binding.goCart.isEnabled = false
        }
    }

    /**
     * Distinct request codes let onActivityResult route each returning screen to its own branch.
     */
    companion object {
        private const val REQUEST_VIP_INFO = 100
        private const val RESET_VIP_INFO = 101
        private const val FOR_RESULT = 102
        private const val SCAN_VERIFY_GROUP_CODE = 103
    }

}
