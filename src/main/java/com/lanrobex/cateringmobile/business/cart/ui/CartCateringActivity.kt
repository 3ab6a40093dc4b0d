/*
 * Runs the on-site catering cart screen on top of CartBaseActivity. It adds member lookup,
 * meal-card (dish) number entry, a pack-all toggle, a manual whole-order discount and checkout.
 * Checkout is a chain of steps: the pay button may ask orderViewModel for a must-order check, and
 * the check's result arrives through the checkMustResult observer. That observer calls
 * conformDishNumberAndPay, which may prompt for a dish number before goPay routes to "/pay/pay".
 * The pay screen's result comes back through onActivityResult, which stores group-purchase
 * vouchers, attaches combo coupons to cart entries and recalculates totals.
 */
package com.lanrobex.cateringmobile.business.cart.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.cart.model.GroupPurchaseModel
import com.lanrobex.cateringmobile.business.cart.model.MustCheckResult
import com.lanrobex.cateringmobile.business.cart.ui.dialog.SingleDiscountDialog
import com.lanrobex.cateringmobile.business.cart.util.findCombo
import com.lanrobex.cateringmobile.business.cart.vm.OrderViewModel
import com.lanrobex.cateringmobile.business.catering.CateringConstants
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.business.catering.model.VipInfo
import com.lanrobex.cateringmobile.business.catering.ui.SearchVipActivity
import com.lanrobex.cateringmobile.business.catering.ui.VipDetailActivity
import com.lanrobex.cateringmobile.business.catering.ui.dialog.InputNumberDialog
import com.lanrobex.cateringmobile.business.catering.util.VipInfoBinder
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.dialog.CommonConformDialog
import com.lanrobex.cateringmobile.common.ktx.shareViewModels
import com.lanrobex.cateringmobile.databinding.ActivityCartBinding

/**
 * 现场餐饮购物车页面
 */
class CartCateringActivity : CartBaseActivity() {
    /**
     * Stays false until the pay button is tapped, so a must-check result delivered to
     * checkMustResult before any tap is ignored by its observer.
     */
    private var processCheckResult = false

    /**
     * Menu ids 1, 5 and 6 are always added, and 7 only with the give-goods permission. A discount
     * id is added only when a single-discount model exists, isEnable is 1 and the manual-discount
     * permission is held. It is 34 when a manual discount is already applied and 33 otherwise. For
     * example, enabled with both permissions and isManualDiscount 0 gives [1, 5, 6, 7, 33].
     */
    override fun createMultiMenus(): ArrayList<Int> {
        val menuList = ArrayList<Int>()
        menuList.add(1)
        menuList.add(5)
        menuList.add(6)
        if (AccountManager.hasPermission("restaurant.app.consume.shop.restaurantordinary.givegoods")) {
            menuList.add(7)
        }
        val discount = viewModel.singleDiscountModel
        if (discount != null && discount.isEnable == 1) {
            if (AccountManager.hasPermission("restaurant.app.consume.shop.restaurantordinary.manualdiscount")) {
                //有折扣
                if (discount.isManualDiscount == 1) {
                    //已折
                    menuList.add(34)
                } else {
                    menuList.add(33)
                }
            }
        }
        return menuList
    }

    override fun createCartListFragment(): CartListFragment {
        return CartListCateringFragment()
    }

    /**
     * Keyed by the same scope string that cartVMScope returns.
     */
    private val orderViewModel: OrderViewModel by shareViewModels("cateringCartScope")

    override fun initView() {
        super.initView()
        initBar(R.color.white)
        binding.titleContainer.tvRight2.visibility = View.VISIBLE
        binding.titleContainer.tvRight2.text = "会员"
        // The member chosen in SearchVipActivity is read back under REQUEST_CODE_VIP_LIST in
        // onActivityResult.
        binding.titleContainer.tvRight2.setOnClickListener {
            startActivityForResult(
                Intent(
                    this,
                    SearchVipActivity::class.java
                ), CateringConstants.REQUEST_CODE_VIP_LIST
            )
        }
        binding.vipCard.bgPlaceHolderLeft.visibility = View.INVISIBLE
        binding.vipCard.bgPlaceHolderTop.visibility = View.INVISIBLE
        binding.vipCard.bgCard.setOnClickListener {
            // memId is null when no member is bound. Any RESULT_OK return from the detail screen
            // unbinds the member.
            val intent = Intent(this, VipDetailActivity::class.java)
            intent.putExtra("memId", viewModel.vipInfoLiveData.value?.memId)
            startActivityForResult(
                intent, CateringConstants.REQUEST_CODE_VIP_DETAIL
            )
        }
        binding.dishNumber.visibility = View.VISIBLE
        binding.operationContainer.visibility = View.VISIBLE
        binding.dishNumber.setOnClickListener {
            // Accepts integers of up to 5 characters and allows zero or empty text, so confirming
            // an empty value passes an empty string to bindDishNumber.
            InputNumberDialog.Builder(this)
                .initText(viewModel.dishNumberLiveData.value ?: "")
                .isInteger(true)
                .maxLength(5)
                .zeroEnable(true)
                .emptyEnable(true)
                .selectInitText(true)
                .title("请输入餐牌号")
                .setConformListener { viewModel.bindDishNumber(it) }
                .build()
                .show()
        }
        binding.packageAll.setOnClickListener {
            viewModel.packageAll(binding.packageAll.isChecked)
        }
        binding.doPay.setOnClickListener {
            // Set before the check starts so the observer below acts on the result it produces.
            processCheckResult = true
            if (orderViewModel.checkCateringMustGood) {
                // The check's outcome is not returned here; it is emitted on checkMustResult and
                // handled by the observer in this method. A missing total sends 0.0 as the
                // discount price.
                orderViewModel.checkMustGoodOrder(
                    null,
                    viewModel.totalDataLiveData.value?.discountPrice ?: 0.0,
                    viewModel.cartListLiveData.value,
                    false,
                    2,
                    null,
                    1
                )
            } else {
                conformDishNumberAndPay()
            }
        }
        viewModel.updatePackageAllState()
        viewModel.vipInfoLiveData.observe(this) {
            VipInfoBinder(binding.vipCard).bindVip(it)
        }

        // The "餐牌号:" prefix is shown only for a non-empty number; null or empty clears the label.
        viewModel.dishNumberLiveData.observe(this) {
            if (!TextUtils.isEmpty(it)) {
                binding.dishNumber.text = "餐牌号:$it"
            } else {
                binding.dishNumber.text = ""
            }
        }
        viewModel.packageAllLiveData.observe(this) {
            binding.packageAll.isChecked = it
        }
        // A true value opens the manual discount dialog and false cancels an applied manual
        // discount.
        viewModel.singleDiscountLiveData.observe(this) {
            discountSingle(it)
        }

        orderViewModel.checkMustResult.observe(this) {
            // Only Error and Success are acted on; any other Async state leaves the screen
            // unchanged.
            if (!processCheckResult) return@observe
            if (it is Async.Error) {
                toast(this, it.msg!!)
            } else if (it is Async.Success) {
                val result = it.data as MustCheckResult
                if (result.status == 1) {
                    conformDishNumberAndPay()
                } else {
                    // A failed rule check does not block payment: confirming the dialog continues
                    // to conformDishNumberAndPay.
                    CommonConformDialog.Builder(this)
                        .setTitle("不符合开台必点规则")
                        .setMessage("${result.msg} \n ${result.data}")
                        .setConformListener { conformDishNumberAndPay() }
                        .build()
                        .show()
                }
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed returns are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            CateringConstants.REQUEST_CODE_VIP_LIST -> {
                // API 33 and later use the typed getter. A null intent or missing extra binds a
                // null member.
                val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data?.getParcelableExtra("vipInfo", VipInfo::class.java)
                } else {
                    data?.getParcelableExtra<VipInfo>("vipInfo")
                }
                viewModel.bindVipInfo(result)
            }

            CateringConstants.REQUEST_CODE_VIP_DETAIL -> viewModel.bindVipInfo(null)

            CateringConstants.REQUEST_CODE_PAY -> {
                //团购券确认返回
                val groupModelList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data?.getParcelableArrayListExtra(
                        "groupModelList",
                        GroupPurchaseModel::class.java
                    )
                } else {
                    data?.getParcelableArrayListExtra<GroupPurchaseModel>(
                        "groupModelList"
                    )
                }
                // finish() does not stop this method, so the voucher and coupon steps below still
                // run on this pass.
                if (!groupModelList.isNullOrEmpty()) {
                    viewModel.selectComboLiveData.postValue(groupModelList)
                    finish()
                }
                val rawVoucherList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data?.getParcelableArrayListExtra(
                        "voucherList",
                        GroupPurchaseModel::class.java
                    )
                } else {
                    data?.getParcelableArrayListExtra<GroupPurchaseModel>(
                        "voucherList"
                    )
                }
                val comboGroupCouponList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data?.getParcelableArrayListExtra(
                        "comboGroupCouponList",
                        GroupPurchaseModel::class.java
                    )
                } else {
                    data?.getParcelableArrayListExtra<GroupPurchaseModel>(
                        "comboGroupCouponList"
                    )
                }
                // The stashed list, which may be null, is what goPay later sends as
                // "GroupPurchase".
                viewModel.stashVoucherList(rawVoucherList)
                // findCombo looks up the cart entry a coupon belongs to. A coupon with no matching
                // entry is skipped; otherwise the coupon is attached to that entry before
                // calculateTotal recomputes.
                comboGroupCouponList?.forEach { coupon ->
                    val combo = coupon.findCombo(
                        viewModel.cartListLiveData.value
                    ) ?: return@forEach
                    combo.groupPurchaseModel = coupon
                }

                viewModel.calculateTotal()

            }
        }
    }

    /**
     * The prompt appears only when no number is bound and AccountManager.validHandNumber() is
     * true. Its cancel button ("skip and order") pays with a null number. Confirming binds the
     * text, which may be empty, and pays with it. Otherwise the bound value is passed as it
     * stands, even null or empty.
     */
    private fun conformDishNumberAndPay() {
        val number = viewModel.dishNumberLiveData.value
        //没有餐牌号时 仍然去输入
        if (number.isNullOrEmpty() && AccountManager.validHandNumber()) {
            InputNumberDialog.Builder(this)
                .initText(viewModel.dishNumberLiveData.value ?: "")
                .isInteger(true)
                .maxLength(5)
                .zeroEnable(true)
                .emptyEnable(true)
                .selectInitText(true)
                .setCancelText("跳过\n并下单")
                .setCancelListener {
                    goPay()
                }
                .title("请输入餐牌号")
                .setConformListener {
                    viewModel.bindDishNumber(it)
                    goPay(it)
                }
                .build()
                .show()
        } else {
            goPay(number)
        }
    }

    /**
     * Totals come from activityViewModel, while the cart, member and discount come from viewModel.
     * An empty or missing cart navigates nowhere. The pay screen is opened with REQUEST_CODE_PAY,
     * so its result re-enters the REQUEST_CODE_PAY branch of onActivityResult.
     */
    private fun goPay(dishNumber: String? = null) {
        val totalData = activityViewModel.totalDataLiveData.value
        val mergeData = viewModel.cartListLiveData.value
        val vipInfo = viewModel.vipInfoLiveData.value
        if (mergeData.isNullOrEmpty()) return
        //折扣信息 只有手动折扣需要传递
        val singleDiscountModel = viewModel.singleDiscountModel
        // An automatic discount is not forwarded; only a model with isManualDiscount == 1 is sent
        // as "manualSingleDiscount".
        val discount = if (singleDiscountModel?.isManualDiscount == 1) {
            singleDiscountModel
        } else {
            null
        }
        ARouter.getInstance()
            .build("/pay/pay")
            .withInt("ConsumeType", 2)
            .withDouble("TotalMoney", totalData?.totalPrice ?: 0.0)
            .withDouble("TotalDiscountMoney", totalData?.discountPrice ?: 0.0)
            .withParcelableArrayList(
                "GoodsList",
                mergeData as ArrayList<GoodInfoSelected>
            )
            .withParcelableArrayList(
                "ActivityList",
                filterActivities() as ArrayList<out Parcelable>
            )
            .withParcelable(
                "MemberInfo", vipInfo?.toMemberInfo()
            )
            .withString(
                "HandCode",
                dishNumber
            )
            .withString("OrderRemark", totalData?.billNote)
            .withBoolean("ifActivityModified", activityViewModel.modifyByUser)
            .withBoolean("newPrintTicket", binding.printBill.isChecked)
            .withParcelableArrayList(
                "GroupPurchase", viewModel.stashedVoucherList
            )
            .withParcelable(
                "manualSingleDiscount", discount
            )
            .navigation(this, CateringConstants.REQUEST_CODE_PAY)
    }

    /**
     * Does nothing when there is no single-discount model. Applying opens the dialog only if no
     * manual discount is set, and cancelling acts only if one is set, so repeated emissions cause
     * no duplicate updates.
     */
    private fun discountSingle(discount: Boolean) {
        val singleDiscountModel = viewModel.singleDiscountModel
        if (singleDiscountModel != null) {
            if (discount) {
                if (singleDiscountModel.isManualDiscount != 1) {
                    //未折 才弹窗
                    val dialog = SingleDiscountDialog(
                        this,
                        singleDiscountModel.discountRatioPlan,
                        singleDiscountModel.discountRatio
                    ) {
                        // Only a ratio below 1 by more than 1e-5 is applied. For example, 0.9
                        // gives 1 - 0.9 = 0.1, so it is applied, while 1.0 gives 0 and nothing
                        // changes.
                        if (1.0 - it > 1e-5) {
                            //在允许条件下
                            singleDiscountModel.isManualDiscount = 1
                            singleDiscountModel.discountRatio = it.toDouble()
                            // The discount amount is cleared so the new ratio alone drives
                            // updateSingleDiscount.
                            singleDiscountModel.discountAmount = 0.0
                            viewModel.updateSingleDiscount()
                        }

                    }
                    dialog.show()
                }
            } else {
                if (singleDiscountModel.isManualDiscount != 0) {
                    //已折 才取消
                    singleDiscountModel.isManualDiscount = 0
                    singleDiscountModel.discountRatio = 0.0
                    singleDiscountModel.discountAmount = 0.0
                    viewModel.updateSingleDiscount()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * This must match the string passed to shareViewModels for orderViewModel and the one
     * CartListCateringFragment returns.
     */
    override val cartVMScope: String
        get() = "cateringCartScope"

}
