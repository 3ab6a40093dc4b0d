/*
 * Screen where dishes are picked for one table's order. initView wires the bar buttons to dish
 * search, member lookup, coupon scanning, the cart and head-count editing, and hosts
 * GoodListTableFragment. It also moves the launch extras (last added goods, member, group-purchase
 * models, add-dish flag, room) into a CartUIViewModel shared under "tableCartScope". Observers on
 * that model keep the member card, activities and bottom price bar in step. onActivityResult
 * handles request codes 100 to 103, and FlowBus events update the head count or close the screen.
 * initView reads isFirstOrder and roomBean, so they must be filled before it runs.
 */
package com.lanrobex.cateringmobileOld.business.table.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.store.FlowBus
import com.library.lucklibrary.util.DoubleCalculator
import com.library.lucklibrary.util.LogUtils
import com.library.lucklibrary.util.ParseUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.business.cart.model.CartHeaderBean
import com.lanrobex.cateringmobile.business.cart.model.GroupPurchaseModel
import com.lanrobex.cateringmobile.business.cart.vm.CartUIViewModel
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.business.catering.model.VipInfo
import com.lanrobex.cateringmobile.business.catering.ui.GoodListTableFragment
import com.lanrobex.cateringmobile.business.catering.ui.InputGroupCouponActivity
import com.lanrobex.cateringmobile.business.catering.util.VipInfoBinder
import com.lanrobex.cateringmobile.business.table.bean.RoomBean
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.bean.MemberInfo
import com.lanrobex.cateringmobile.common.dialog.CommonConformDialog
import com.lanrobex.cateringmobile.common.ktx.shareViewModels
import com.lanrobex.cateringmobile.databinding.ActivityTableRequiredBinding
import com.lanrobex.cateringmobileOld.business.cart.vm.ActivityViewModel
import com.lanrobex.cateringmobileOld.business.cart.vm.OrderViewModel
import kotlin.math.abs

class TableSelectGoodsActivity : BaseActivity<ActivityTableRequiredBinding>(ActivityTableRequiredBinding::inflate) {
    /**
     * When true, initView requests the must-order list for roomBean's order, and its result opens
     * the restaurant screen.
     */
    @JvmField
    @Autowired
    var isFirstOrder = false

    /**
     * Supplies room name, head count and order ID. Every use goes through ?. so a null room skips
     * editNumber and sends an empty order ID to changeMemberInfo.
     */
    @JvmField
    @Autowired(name = "roomBean")
    var roomBean: RoomBean? = null
    /**
     * The same key string is passed as viewModelScope to the search and restaurant routes.
     */
    private val cartViewModel by shareViewModels<CartUIViewModel>("tableCartScope")

    /**
     * viewModels is kept as a Lazy, not delegated with by, so every use goes through .value.
     */
    private val orderViewModel = viewModels<OrderViewModel>()

    private val activityViewModel by shareViewModels<ActivityViewModel>("activity")

    override fun initView() {
        initBarPadding(binding.vBar)
        binding.tvBarRight.text = "会员"
        binding.tvBarRight.visibility = View.VISIBLE
        binding.tvBarSearch.text = "请输入菜品名"
        binding.llBarSearch.visibility = View.VISIBLE
        // With roomName "A1" and restaurantPeopleNum 4 this shows "A1(4人)". initData rebuilds the
        // same label when the count changes.
        binding.tvTableName.text = "${roomBean?.roomName}(${roomBean?.restaurantPeopleNum}人)"
        binding.ivBarMenu.setOnClickListener {
            finish()
        }
        binding.llBarSearch.setOnClickListener {
            ARouter.getInstance().build("/catering/searchGoods")
                .withInt("calcWeighableGoodsMode", 1)
                .withString("viewModelScope", "tableCartScope")
                .navigation(this)
        }

        binding.tvBarRight1.setOnClickListener {
            // Without the coupon permission only a toast is shown and the scan route is never
            // opened.
            if (AccountManager.hasBackendPermission("stores.manager.ptgroupbuyingcoupon")) {
                // The scan result comes back as request 103 in onActivityResult.
                ARouter.getInstance().build("/table/scan")
                    .withString(
                        "headTitle", "验券"
                    )
                    .withString(
                        "menuName", "手动验券"
                    )
                    .navigation(this, 103)
            } else {
                toast(this, "您没有团购验券的权限，请联系管理员")
            }
        }
        binding.tvTableName.setOnClickListener {
            editNumber()
        }
        binding.ivEdit.setOnClickListener {
            editNumber()
        }
        binding.tvBarRight.setOnClickListener {
            // The chosen member comes back as request 100.
            ARouter.getInstance().build("/catering/searchVip")
                .navigation(this, 100)
        }
        binding.vipCard.bgCard.setOnClickListener {
            // memId is the current member's ID, and an OK result (request 101) removes the member.
            ARouter.getInstance().build("/catering/vipDetail")
                .withString("memId", cartViewModel.vipInfoLiveData.value?.memId)
                .navigation(this, 101)
        }
        binding.goCart.setOnClickListener {
            // An OK result (request 102) closes this screen with RESULT_OK as well.
            ARouter.getInstance().build("/table/cartOld")
                .navigation(this, 102)
        }
        // Strike-through marks the original total, which setupBottomCartInfo shows only when it
        // differs from the pay price.
        binding.totalPrice.paintFlags = binding.totalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // After recreation the FragmentManager restores the old fragment, and this check stops a
        // second copy being added on top.
        if (supportFragmentManager.findFragmentById(binding.fragmentContainer.id) == null) {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            val goodsFragment = GoodListTableFragment()
            fragmentTransaction.add(binding.fragmentContainer.id, goodsFragment)
            fragmentTransaction.commitAllowingStateLoss()
        }

        LogUtils.d("isFirstOrder: $isFirstOrder")
        if (isFirstOrder) {
            orderViewModel.value.getRestaurantCyMustOrderList(roomBean?.orderID)
        }
        // Registered whether or not isFirstOrder is set. Each emitted list opens the restaurant
        // route with the room and the shared cart scope.
        orderViewModel.value.getRestaurantCyMustOrderListResultLiveData.observe(this) {
            ARouter.getInstance().build("/table/restaurant")
                .withParcelable("roomB", roomBean)
                .withString("viewModelScope", "tableCartScope")
                .withParcelableArrayList("goodsRestaurantBeans", it as java.util.ArrayList<out Parcelable>)
                .navigation()

        }
        // On every member change, activities are reset against the current cart list first, then
        // the card is bound. A null member resets with null member info.
        cartViewModel.vipInfoLiveData.observe(this) {
            activityViewModel.resetActivities(it?.toMemberInfo(), cartViewModel.cartListLiveData.value)
            VipInfoBinder(binding.vipCard).bindVip(it)
        }


        // Every change to the cart totals redraws the bottom bar.
        cartViewModel.totalDataLiveData.observe(this) {
            setupBottomCartInfo(it)
        }
        // 接受待提交的商品
        val intent = intent
        var addGoods: ArrayList<GoodInfoSelected>? = null
        var memberInfo: VipInfo? = null
        var addGroupModel: ArrayList<GroupPurchaseModel>? = null

        // From SDK 33 the typed overload is used, and below it the untyped deprecated one. The
        // same split is used for the other extras.
        addGoods = if (Build.VERSION.SDK_INT >= 33) {
            intent?.getParcelableArrayListExtra(
                "lastAddedGoodList",
                GoodInfoSelected::class.java
            )
        } else {
            intent?.getParcelableArrayListExtra<GoodInfoSelected>("lastAddedGoodList")
        }
        // The extra arrives as MemberInfo and is turned into VipInfo before binding.
        memberInfo = if (Build.VERSION.SDK_INT >= 33) {
            intent?.getParcelableExtra<MemberInfo?>(
                "memberInfo",
                MemberInfo::class.java
            )?.toVipInfo()
        } else {
            (intent?.getParcelableExtra<MemberInfo?>("memberInfo"))?.toVipInfo()
        }
        addGroupModel = if (Build.VERSION.SDK_INT >= 33) {
            intent?.getParcelableArrayListExtra("groupModelList", GroupPurchaseModel::class.java)
        } else {
            intent?.getParcelableArrayListExtra<GroupPurchaseModel>("groupModelList")
        }
        val isAddDish = intent?.getBooleanExtra("isAddDish", false)

        // isAddDish is null when there is no intent, and this comparison turns that into false.
        cartViewModel.isAddDish = isAddDish == true
        // The member, room, last added goods and group-purchase models are bound one after another
        // into the shared cart model.
        cartViewModel.bindVipInfo(memberInfo)
        cartViewModel.bindRoomBean(roomBean)
        cartViewModel.bindLastAddedGoods(addGoods)
        cartViewModel.bindGroupPurchaseModel(addGroupModel)
        initData()
    }

    fun initData() {
        FlowBus.with<Int>("eventbus_table_change_number")
            .register(this) {
                LogUtils.d("修改就餐人数：$it")
                // roomBean is mutated, so a later editNumber passes the updated count.
                roomBean?.restaurantPeopleNum = it
                binding.tvTableName.text = "${roomBean?.roomName}(${roomBean?.restaurantPeopleNum}人)"
            }
        FlowBus.with<String?>("pay_success")
            .register(this) {
                finish()
            }
    }

    fun editNumber() {
        // Opens the open-table route with type 1 and the room's current values. It does nothing
        // when roomBean is null.
        roomBean?.let {
            val number = it.restaurantPeopleNum
            ARouter.getInstance()
                .build("/table/openOld")
                .withString("roomID", it.roomID)
                .withString("tableName", it.roomName)
                .withInt("usePeopleNum", number)
                .withString("orderID", it.orderID)
                .withInt("type",1)
                .navigation(this)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                100 -> {
                    // 修改会员
                    val addVip =
                        if (Build.VERSION.SDK_INT >= 33) data?.getParcelableExtra<VipInfo?>(
                            "vipInfo",
                            VipInfo::class.java
                        ) else
                            data?.getParcelableExtra<VipInfo?>("vipInfo")
                    cartViewModel.bindVipInfo(addVip)
                    // When no member came back, an empty memId is sent.
                    orderViewModel.value.changeMemberInfo(roomBean?.orderID ?: "", addVip?.memId ?: "")
                }

                101 -> {
                    // 移除会员
                    cartViewModel.bindVipInfo(null)
                    // An empty memId detaches the member from the order.
                    orderViewModel.value.changeMemberInfo(roomBean?.orderID ?: "", "")
                }

                102 -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }

                103 -> {
                    //扫一扫
                    val manuallyVerify = data?.getBooleanExtra("manuallyVerify", false)
                    val code = data?.getStringExtra("table_scan_result")
                    val codeType = data?.getIntExtra("platform", 0) ?: 0

                    // Manual entry, or platform 0, goes to InputGroupCouponActivity under the same
                    // request 103, so its OK result comes back into this branch. For example,
                    // platform 2 with a non-empty code goes to the confirmation dialog instead.
                    if (manuallyVerify == true || codeType == 0) {
                        val intent = Intent(this, InputGroupCouponActivity::class.java)
                        intent.putExtra("table_scan_result", code)
                        startActivityForResult(intent, 103)
                    } else {
                        // A null or empty scanned code shows no dialog.
                        if (!TextUtils.isEmpty(code)) {
                            conformVerifyCoupon(codeType, code ?: "")
                        }
                    }
                }
            }
        }
    }

    private fun conformVerifyCoupon(codeType: Int, scanResult: String) {
        // verifyGroupCoupon runs only when the user confirms the dialog.
        CommonConformDialog.Builder(this)
            .setTitle("确认核销团购券？")
            .setMessage("核销成功后，若要撤销该券，需到核销记录中撤销")
            .setConformListener {
                cartViewModel.verifyGroupCoupon(codeType, scanResult)
            }
            .build()
            .show()
    }

    // 购物车信息
    private fun setupBottomCartInfo(totalData: CartHeaderBean?) {
        // A null CartHeaderBean counts as an empty cart with zero prices.
        val totalCount = totalData?.totalCount ?: 0
        val total = totalData?.totalPrice ?: 0.0
        val discount = totalData?.discountPrice ?: 0.0
        val activity1 = totalData?.activity1Price ?: 0.0
        val activity7 = totalData?.activity7Price ?: 0.0
        // The pay price is the discount price minus both activity amounts: discount 50, activity1
        // 5 and activity7 3 give 42.
        val discountActivity = DoubleCalculator.subtract(discount, activity1)
        val discountActivityAll = DoubleCalculator.subtract(discountActivity, activity7)
        val price = discountActivityAll
        if (totalCount > 0) {
            binding.noGoods.visibility = View.INVISIBLE
            binding.totalCount.visibility = View.VISIBLE
            binding.payPrice.visibility = View.VISIBLE
            // Totals less than a cent apart count as equal. Total 42 with price 42 shows only
            // ￥42.00. Total 50 with price 42 shows ￥50.00 struck through and ￥42.00 to pay.
            val differ = abs(total - price)
            if (differ < 0.01) {
                binding.totalPrice.visibility = View.INVISIBLE
                binding.payPrice.text =
                    "￥${ParseUtils.numberFormat(total, 2)}"
            } else {
                binding.totalPrice.visibility = View.VISIBLE
                binding.totalPrice.text =
                    "￥${ParseUtils.numberFormat(total, 2)}"
                binding.payPrice.text =
                    "￥${ParseUtils.numberFormat(price, 2)}"
            }
            binding.totalCount.text = "已点${totalCount}个菜品"
            binding.goCart.isEnabled = true
        } else {
            // An empty cart hides all price fields and disables the cart button.
            binding.noGoods.visibility = View.VISIBLE
            binding.totalCount.visibility = View.INVISIBLE
            binding.payPrice.visibility = View.INVISIBLE
            binding.totalPrice.visibility = View.INVISIBLE
            binding.goCart.isEnabled = false
        }
    }
}
