/*
 * Runs the catering cart screen on top of CartBaseActivity, adding member lookup, dish number
 * entry, a pack-all toggle, single-item discount and checkout. Cart state lives in viewModel under
 * "cateringCartScope", the same key CartListCateringFragment uses. Paying first runs an optional
 * must-order check through orderViewModel, then may ask for a dish number, then routes to the pay
 * screen. Results from member search (100), member detail (101) and payment (104) all come back
 * through onActivityResult.
 */
package com.lanrobex.cateringmobileOld.business.cart.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.view.View
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.cart.model.GroupPurchaseModel
import com.lanrobex.cateringmobile.business.cart.ui.dialog.SingleDiscountDialog
import com.lanrobex.cateringmobile.business.cart.util.findCombo
import com.lanrobex.cateringmobile.business.catering.model.VipInfo
import com.lanrobex.cateringmobile.business.catering.ui.SearchVipActivity
import com.lanrobex.cateringmobile.business.catering.ui.VipDetailActivity
import com.lanrobex.cateringmobile.business.catering.ui.dialog.InputNumberDialog
import com.lanrobex.cateringmobile.business.catering.util.VipInfoBinder
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.dialog.CommonConformDialog
import com.lanrobex.cateringmobile.common.ktx.shareViewModels
import com.lanrobex.cateringmobileOld.business.cart.vm.OrderViewModel

class CartCateringActivity: CartBaseActivity() {

    /**
     * Shared under the same scope key that getCartVMScope returns.
     */
    private val orderViewModel by shareViewModels<OrderViewModel>("cateringCartScope")
    /**
     * Gates the checkMustResult observer. LiveData replays its last value to a new observer, so a
     * result is acted on only after pay was tapped here.
     */
    private var processCheckResult = false

    /**
     * Starts from a fixed set of ids and appends 7 only with the give-goods permission. It adds at
     * most one of 33/34, and only when an enabled single-discount model exists and manual discount
     * is permitted: 34 if manual discount is already on, else 33.
     */
    override fun createMultiMenus(): ArrayList<Int> {
        val l = arrayListOf<Int>(1, 5, 6)
        if (AccountManager.hasPermission("restaurant.app.consume.shop.restaurantordinary.givegoods")){
            l.add(7)
        }

        // in case single discount
        viewModel.singleDiscountModel?.let { dis->
            if (dis.isEnable == 1 && AccountManager.hasPermission("restaurant.app.consume.shop.restaurantordinary.manualdiscount")){
                if (dis.isManualDiscount == 1) {
                    l.add(34)
                } else {
                    l.add(33)
                }
            }
        }


        return l
    }

    override fun createCartListFragment(): CartListFragment {
        return CartListCateringFragment()
    }

    override fun getCartVMScope(): String {
        return "cateringCartScope"
    }

    /**
     * super.initView runs first so that binding and viewModel are ready before listeners and
     * observers are attached.
     */
    override fun initView() {
        super.initView()
        initBar(com.lanrobex.cateringmobile.R.color.white)

        binding.titleContainer.tvRight2.isVisible = true
        binding.titleContainer.tvRight2.setText("会员")
        binding.titleContainer.tvRight2.setOnClickListener {
            // Handled by the 100 branch of onActivityResult, which binds the returned member.
            startActivityForResult(Intent(this,SearchVipActivity::class.java), 100)
        }

        binding.vipCard.bgPlaceHolderLeft.visibility = View.INVISIBLE
        binding.vipCard.bgPlaceHolderTop.visibility = View.INVISIBLE
        binding.vipCard.bgCard.setOnClickListener {
            val intent = Intent(this, VipDetailActivity::class.java)
            intent.putExtra("memId",viewModel.vipInfoLiveData.value?.memId)
            // A RESULT_OK from this screen clears the bound member (branch 101).
            startActivityForResult(intent,101)
        }

        binding.dishNumber.isVisible = true
        binding.operationContainer.isVisible = true
        binding.dishNumber.setOnClickListener {
            // Accepts an integer of at most five characters, with zero and empty allowed. Whatever
            // is confirmed, including an empty string, goes straight to bindDishNumber.
            InputNumberDialog.Builder(this)
                .initText(viewModel.dishNumberLiveData.value?:"")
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


        binding.packageAll.setOnClickListener { viewModel.packageAll(binding.packageAll.isChecked) }


        // Pay tap: with the must-order check enabled, payment continues only from the
        // checkMustResult observer; otherwise it goes straight to the dish number step.
        binding.doPay.setOnClickListener {
            processCheckResult = true
            if (orderViewModel.checkCateringMustGood) {
                // A missing total is sent as 0.0 discount price.
                orderViewModel.checkMustGoodOrder(null, viewModel.totalDataLiveData.value?.discountPrice?:0.0, viewModel.cartListLiveData.value, false, 2, null, 1)
            } else {
                conformDishNumberAndPay()
            }
        }

        viewModel.updatePackageAllState()

        viewModel.vipInfoLiveData.observe(this){
            VipInfoBinder(binding.vipCard).bindVip(it)
        }

        viewModel.dishNumberLiveData.observe(this){
            // Null or empty shows a blank label instead of a bare prefix.
            if (!it.isNullOrEmpty()){
                binding.dishNumber.text = "餐牌号:$it"
            }else{
                binding.dishNumber.text = ""
            }
        }

        viewModel.packageAllLiveData.observe(this){
            binding.packageAll.isChecked = it
        }

        viewModel.singleDiscountLiveData.observe(this){
            discountSingle(it)
        }

        // 开台必点校验结果
        orderViewModel.checkMustResult.observe(this){
            // Ignores results that arrive before any pay tap.
            if (!processCheckResult) return@observe
            if (it is Async.Error){
                // Error results only toast; payment does not continue.
                toast(it.msg!!)
            }else if(it is Async.Success){
                // Status 1 passes. Any other status shows the rule message and data, and
                // confirming the dialog still proceeds to payment.
                if (it.data.status == 1){
                    conformDishNumberAndPay()
                }else{
                    val msg = it.data.msg
                    val data = it.data.data

                    CommonConformDialog.Builder(this)
                        .setTitle("不符合开台必点规则")
                        .setMessage("$msg \n $data")
                        .setConformListener {
                            conformDishNumberAndPay()
                        }
                        .build()
                        .show()
                }
            }
        }
    }

    /**
     * Toggles the manual single discount. true opens SingleDiscountDialog unless manual discount
     * is already on. false resets ratio and amount to 0.0 only if it was not already off, so
     * repeated false values cause no extra updateSingleDiscount calls.
     */
    private fun discountSingle(isDiscount:Boolean) {
        viewModel.singleDiscountModel?.let {  singleDiscountModel ->
            if (isDiscount){
                if (singleDiscountModel.isManualDiscount != 1){
                    // manual discount started
                    SingleDiscountDialog(this,singleDiscountModel.discountRatioPlan, singleDiscountModel.discountRatio){ manualSingleDiscount ->
                        if ((1 - manualSingleDiscount) > 1e-5){
                            // Applied only when the chosen ratio is below 1 by more than 1e-5. For
                            // example, 0.9 gives 0.1 > 1e-5 and is stored, while 1.0 is ignored
                            // and the state is left unchanged.
                            singleDiscountModel.isManualDiscount = 1
                            singleDiscountModel.discountRatio = manualSingleDiscount
                            // Amount is zeroed so that only the ratio describes the manual
                            // discount.
                            singleDiscountModel.discountAmount = 0.0

                            this.viewModel.updateSingleDiscount()
                        }
                    }.show()
                }

            }else{
                if (singleDiscountModel.isManualDiscount != 0){
                    singleDiscountModel.isManualDiscount = 0
                    singleDiscountModel.discountRatio = 0.0
                    singleDiscountModel.discountAmount = 0.0
                    this.viewModel.updateSingleDiscount()
                }
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            100 -> {
                // API 33+ uses the typed getParcelableExtra; older versions fall back to the
                // untyped form.
                val vipInfo = if (Build.VERSION.SDK_INT >= 33) data?.getParcelableExtra("vipInfo",VipInfo::class.java) else data?.getParcelableExtra<VipInfo>("vipInfo")
                viewModel.bindVipInfo(vipInfo)
            }
            101 ->{
                viewModel.bindVipInfo(null)
            }
            104 ->{
                val comboGroupList = if (Build.VERSION.SDK_INT >= 33){
                    data?.getParcelableArrayListExtra("groupModelList", GroupPurchaseModel::class.java)
                }else{
                    data?.getParcelableArrayListExtra<GroupPurchaseModel>("groupModelList")
                }
                // A non-empty combo list is posted and the activity finishes. finish() does not
                // return early, so the voucher and combo handling below still runs.
                if (!comboGroupList.isNullOrEmpty()){
                    viewModel.selectComboLiveData.postValue(comboGroupList)
                    finish()
                }

                val selectedVouchers = if (Build.VERSION.SDK_INT >= 33){
                    data?.getParcelableArrayListExtra("voucherList",GroupPurchaseModel::class.java)
                }else{
                    data?.getParcelableArrayListExtra<GroupPurchaseModel>("voucherList")
                }

                val selectedCombos = if (Build.VERSION.SDK_INT >= 33){
                    data?.getParcelableArrayListExtra("comboGroupCouponList",GroupPurchaseModel::class.java)
                }else{
                    data?.getParcelableArrayListExtra<GroupPurchaseModel>("comboGroupCouponList")
                }

                // Stashed vouchers are later passed to the pay screen as "GroupPurchase".
                viewModel.stashVoucherList(selectedVouchers)

                // Each returned combo is matched to its cart line by findCombo and attached to it.
                // Combos with no matching line are skipped.
                selectedCombos?.forEach { model->
                    val comboGoodInfo = model.findCombo(viewModel.cartListLiveData.value)
                    comboGoodInfo?.let {  comboGoodInfo->
                        comboGoodInfo.groupPurchaseModel = model
                    }
                }


                // Recomputes totals after the vouchers and combos above have been applied.
                viewModel.calculateTotal()
            }
        }
    }

    /**
     * Prompts only when no dish number is bound and AccountManager.validHandNumber() is true.
     * "Skip" pays with a null number; confirm binds the entered value and pays with it. Otherwise
     * it pays with the current value.
     */
    internal fun conformDishNumberAndPay() {
        val dishNumber = viewModel.dishNumberLiveData.value

        if (dishNumber.isNullOrEmpty() && AccountManager.validHandNumber()){
            InputNumberDialog.Builder(this)
                .initText(viewModel.dishNumberLiveData.value?:"")
                .isInteger(true)
                .maxLength(5)
                .zeroEnable(true)
                .emptyEnable(true)
                .selectInitText(true)
                .setCancelText("跳过\n并下单")
                .setCancelListener { goPay() }
                .title("请输入餐牌号")
                .setConformListener {
                    viewModel.bindDishNumber(it)
                    goPay(it)
                }
                .build()
                .show()
        }else{
            goPay(dishNumber)
        }
    }

    // 跳转收银
    private fun goPay(dishNumber: String? = null){
        // Totals come from activityViewModel, while the list, member and discount come from
        // viewModel.
        val cartTotal = activityViewModel.totalDataLiveData.value
        val cartList = viewModel.cartListLiveData.value
        val vipInfo = viewModel.vipInfoLiveData.value

        // An empty or missing cart never opens the pay screen.
        if (cartList.isNullOrEmpty()) return

        // The discount model is passed only while manual discount is on; otherwise null is sent.
        val manualSingleDiscount = viewModel.singleDiscountModel?.let { if (it.isManualDiscount == 1) it else null }

        // Opened with request code 104, so its result is handled by the 104 branch of
        // onActivityResult.
        ARouter.getInstance()
            .build("/pay/payOld")
            .withInt("ConsumeType", 2)
            .withDouble("TotalMoney", cartTotal?.totalPrice?:0.0)
            .withDouble("TotalDiscountMoney", cartTotal?.discountPrice?:0.0)
            .withParcelableArrayList("GoodsList", cartList as ArrayList<out Parcelable>)
            .withParcelableArrayList("ActivityList", this.filterActivities() as ArrayList<out Parcelable>)
            .withParcelable("MemberInfo", vipInfo?.toMemberInfo())
            .withString("HandCode", dishNumber)
            .withString("OrderRemark", cartTotal?.billNote)
            .withBoolean("ifActivityModified", activityViewModel.modifyByUser)
            .withBoolean("newPrintTicket",binding.printBill.isChecked)
            .withParcelableArrayList("GroupPurchase",viewModel.stashedVoucherList)
            .withParcelable("manualSingleDiscount",manualSingleDiscount)
            .navigation(this, 104)
    }
}
