/*
 * Runs the member top-up payment screen. It takes the member, recharge amount, bonus amount and
 * chosen activity from its public fields, shows the member card, and offers payment methods from
 * the logged-in account's configuration. Payment choices and amounts live in
 * MemberRechargeViewModel: the activity writes edits through addPayment, deletePayment and
 * setPaymentValue, and redraws from paymentInfoLiveData. In split-payment mode each chosen method
 * gets its own amount row, and paying requires the summed net amounts to equal the recharge
 * amount. Paying then opens the scanner (request 1001) and tops up online with the scanned code,
 * or calls memberTopUp directly; the commission staff picker returns through request 100.
 */
package com.lanrobex.cateringmobile.business.vip.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.store.GlideUtils
import com.library.lucklibrary.util.DoubleCalculator
import com.library.lucklibrary.util.ParseUtils
import com.library.lucklibrary.util.ScreenUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.login.api.PaymentConfig
import com.lanrobex.cateringmobile.business.pay.adapter.OrderPaytypeAdapter
import com.lanrobex.cateringmobile.business.table.bean.TranseServiceStaff
import com.lanrobex.cateringmobile.business.vip.vm.MemberRechargeViewModel
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.bean.ActivityBean
import com.lanrobex.cateringmobile.common.bean.MemberInfo
import com.lanrobex.cateringmobile.common.bean.PaymentConfigBean
import com.lanrobex.cateringmobile.common.cofig.AppConfig
import com.lanrobex.cateringmobile.common.util.NumberInputFilter
import com.lanrobex.cateringmobile.databinding.ActivityRechargePayBinding
import com.lanrobex.cateringmobile.databinding.LayoutPaytypeValueitemBinding

class VipRechargePayActivity :
    BaseActivity<ActivityRechargePayBinding>(ActivityRechargePayBinding::inflate) {
    /**
     * Holds the payment list, the split-payment flag, the commission staff and the top-up calls;
     * it is scoped to this activity.
     */
    private val viewModel by viewModels<MemberRechargeViewModel>()

    /**
     * Set from the "memInfo" intent extra by the injector class; initView stops with an exception
     * when it is still null.
     */
    @JvmField
    var memInfo: MemberInfo? = null

    @JvmField
    var selectAct: ActivityBean? = null

    /**
     * The amount every payment total is checked against; it also seeds the amount input and the
     * pay label.
     */
    @JvmField
    var rechargeAmount: Double = 0.0

    /**
     * Passed unchanged to both top-up calls.
     */
    @JvmField
    var giveAmount: Double = 0.0

    /**
     * Created in setupPayTypeList and left null when no payment config exists, so callers use safe
     * calls.
     */
    private var adapter: OrderPaytypeAdapter? = null

    override fun initView() {
        this.initBar(R.color.white)
        binding.titleContainer.tvTitle.text = "会员充值支付"
        binding.titleContainer.ivGoback.setOnClickListener {
            finish()
        }

        // Failing here keeps the screen from running without a member, which the later memInfo!!
        // reads depend on.
        if (memInfo == null) {
            throw NullPointerException("memInfo is null")
        }

        binding.checkCoupon.setOnClickListener {
            ARouter.getInstance().build("/catering/coupon")
                .withString("memId", memInfo?.memID)
                .navigation(this@VipRechargePayActivity)
        }

        setupMemberInfo(memInfo)
        // Shown through Double.toString, so 100 appears as "100.0".
        binding.vipRechargeEdit.setText(rechargeAmount.toString())
        binding.payAmount.text = rechargeAmount.toString()

        // Any current commission staff is passed as a Parcelable list under "defSelectBeanList" so
        // the picker can preselect it; the picked list returns under the same key with request
        // code 100.
        binding.vipCommission.setOnClickListener {
            val bundle = Bundle()
            viewModel.commissionList?.let {
                bundle.putParcelableArrayList("defSelectBeanList", it as ArrayList<out Parcelable>)
            }
            ARouter.getInstance().build("/table/staff")
                .withBundle("b", bundle)
                .withInt("staffType", 3)
                .navigation(this@VipRechargePayActivity, 100)
        }

        // After the mode is toggled, every row in the adapter is deselected and its amount and
        // change are zeroed, so nothing picked in one mode carries into the other.
        binding.btnUnionpay.setOnClickListener {
            viewModel.changeUnionPayState()
            val temp = adapter?.dataList
            temp?.forEach {
                it.isSelected = false
                it.payAmount = 0.0
                it.change = 0.0
            }
            adapter?.notifyDataSetChanged()
        }

        binding.btnDopay.setOnClickListener {
            val remark = binding.vipRemark.text.toString()
            // Builds the net total. For a "001" entry that has change, the change is taken off its
            // amount: 150 entered with 50 change counts as 100.
            var calcTotal = 0.0
            viewModel.paymentInfoLiveData.value?.paymentList?.forEach {
                val value = if (TextUtils.equals(
                        it.code,
                        "001"
                    ) && it.change > 0
                ) DoubleCalculator.subtract(it.payAmount, it.change) else it.payAmount
                calcTotal = DoubleCalculator.addition(calcTotal, value)
            }
            // Notes whether any chosen payment uses the single scan entry, code "005".
            var scanCodePay: PaymentConfigBean? = null
            viewModel.paymentInfoLiveData.value?.paymentList?.forEach {
                if (TextUtils.equals(it.code, "005")) {
                    scanCodePay = it
                    return@forEach
                }
            }
            // Exact match required. With a recharge of 100 and payments of 60 and 30, the total is
            // 90, so a toast is shown and nothing is paid.
            if (rechargeAmount != calcTotal) {
                toast(this@VipRechargePayActivity, "支付金额与充值金额不一致")
                return@setOnClickListener
            }
            // A scan entry sends payment through the scanner, whose result is handled under
            // request 1001; otherwise the top-up is sent at once.
            if (scanCodePay != null) {
                ARouter.getInstance().build("/table/scan")
                    .withString("headTitle", "扫码支付")
                    .navigation(this@VipRechargePayActivity, 1001)
            } else {
                val memID = memInfo!!.memID
                viewModel.memberTopUp(memID, rechargeAmount, giveAmount, selectAct, remark)
            }
        }

        // The automatically assigned commission staff arrives later through
        // autoCommissionLiveData.
        viewModel.getCommissionData()
        setupPayTypeList()

        viewModel.autoCommissionLiveData.observe(this) {
            when (it) {
                is Async.Error -> {
                    toast(
                        this@VipRechargePayActivity,
                        it.msg ?: "获取自动提成人员失败"
                    )
                }

                is Async.Success -> {
                    // Turns the returned staff into one preselected entry, with the same id in all
                    // three id fields; missing values become empty strings.
                    val bean = TranseServiceStaff().also { item ->
                        item.id = it.data?.id ?: ""
                        item.staffID = it.data?.id ?: ""
                        item.staffId = it.data?.id ?: ""
                        item.staffName = it.data?.staffName ?: ""
                        item.staffClassId = it.data?.classId ?: ""
                        item.isSelected = true
                    }

                    // Replaces any earlier commission choice with this single staff member.
                    viewModel.commissionList = mutableListOf(bean)
                    if (viewModel.commissionList.isNullOrEmpty()) {
                        binding.vipCommission.text = ""
                    } else {
                        binding.vipCommission.text = bean.staffName
                    }
                }
                is Async.Empty, is Async.Loading -> {}
            }
        }

        // Every result message is toasted, but only the exact success text returns RESULT_OK and
        // closes the screen.
        viewModel.rechargeResultLiveData.observe(this) {
            toast(this@VipRechargePayActivity, it)
            if (TextUtils.equals(it, "充值成功")) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

        viewModel.paymentInfoLiveData.observe(this) {
            // Runs on every change to the payment info, so the button state and the rows always
            // follow the view model.
            binding.btnUnionpay.isSelected = it.isUnionPay

            if (it.isUnionPay) {
                val paymentList = it.paymentList

                if (paymentList.isNullOrEmpty()) {
                    binding.multiPayContainer.visibility = View.GONE
                    binding.payAmount.text = rechargeAmount.toString()
                } else {
                    binding.multiPayContainer.visibility = View.VISIBLE
                    // Rows are rebuilt from scratch on each emission, and each new row gets its
                    // own watcher.
                    binding.multiPayContainer.removeAllViews()

                    var leftAmount: Double
                    val filters = arrayOf<InputFilter>(NumberInputFilter(999999999, 2))
                    paymentList.forEachIndexed { index, payment ->
                        LayoutPaytypeValueitemBinding.inflate(layoutInflater).apply {
                            this.etItemValue.filters = filters
                            this.etItemValue.addTextChangedListener(object : TextWatcher {
                                override fun afterTextChanged(s: Editable?) {
                                    // Runs after each edit to one method's amount, stores the
                                    // clamped value in the view model and refreshes the remaining
                                    // amount.
                                    val inputValue = ParseUtils.safeParseDouble(s.toString())
                                    // Sums the net amounts (amount minus change) of every other
                                    // method in the list.
                                    var sum = 0.0;
                                    paymentList.forEach { item ->
                                        if (!TextUtils.equals(item.code, payment.code)) {
                                            sum =
                                                DoubleCalculator.addition(
                                                    sum,
                                                    DoubleCalculator.subtract(
                                                        item.payAmount,
                                                        item.change
                                                    )
                                                )
                                        }
                                    }
                                    // What this method may still cover: with a recharge of 100 and
                                    // other methods at 30, leftAmount is 70.
                                    leftAmount = DoubleCalculator.subtract(rechargeAmount, sum)
                                    // Cash-style methods may overpay, and the excess is recorded
                                    // as change. With 70 left and 100 entered, change is 30.
                                    if (payment.isCashPayment) {
                                        if (inputValue > leftAmount) {
                                            val change = DoubleCalculator.subtract(
                                                inputValue,
                                                leftAmount
                                            )
                                            tvItemInfo.visibility = View.VISIBLE
                                            tvItemInfo.text = "找零${change}"
                                            viewModel.setPaymentValue(
                                                payment,
                                                inputValue,
                                                change
                                            )
                                        } else {
                                            tvItemInfo.visibility = View.INVISIBLE
                                            viewModel.setPaymentValue(
                                                payment,
                                                inputValue,
                                                0.0
                                            )
                                        }
                                    } else {
                                        // Other methods are capped. An entry above leftAmount is
                                        // replaced with leftAmount, and that setText fires this
                                        // watcher again with a value that is no longer above the
                                        // cap, so the second pass takes the else branch.
                                        if (inputValue > leftAmount) {
                                            etItemValue.setText(leftAmount.toString())
                                            // Puts the caret back at the end after the text was
                                            // replaced.
                                            etItemValue.setSelection(etItemValue.text.toString().length)
                                            viewModel.setPaymentValue(
                                                payment,
                                                leftAmount,
                                                0.0
                                            )
                                        } else {
                                            viewModel.setPaymentValue(
                                                payment,
                                                inputValue,
                                                0.0
                                            )
                                        }
                                    }
                                    // Shows the amount still due after this edit, worked out by
                                    // getLeftAmount over the whole list.
                                    binding.payAmount.text = getLeftAmount(paymentList).toString()
                                }

                                override fun beforeTextChanged(
                                    s: CharSequence?,
                                    start: Int,
                                    count: Int,
                                    after: Int
                                ) {
                                }

                                override fun onTextChanged(
                                    s: CharSequence?,
                                    start: Int,
                                    before: Int,
                                    count: Int
                                ) {
                                }
                            })
                            this.root.tag = index
                            this.etItemValue.tag = payment.code
                            this.tvItemTitle.text = payment.name
                            // The watcher is attached before this setText, so restoring the stored
                            // amount also runs it once per row.
                            this.etItemValue.setText(payment.payAmount.toString())
                            // Restores the change label for "001" entries that already carry
                            // change.
                            if (TextUtils.equals(
                                    payment.code,
                                    "001"
                                ) && payment.change > 0
                            ) {
                                this.tvItemInfo.visibility = View.VISIBLE
                                this.tvItemInfo.text = "找零${payment.change}"
                            } else {
                                this.tvItemInfo.visibility = View.INVISIBLE
                            }

                            binding.multiPayContainer.addView(this.root)
                        }
                    }
                }
            } else {
                // Outside split mode no rows are shown and the full recharge amount is displayed.
                binding.multiPayContainer.visibility = View.GONE
                binding.payAmount.text = rechargeAmount.toString()
            }
        }
    }

    /**
     * Returns the recharge amount minus the sum of every entry's amount less its change. For a
     * recharge of 100 with entries 80 (no change) and 50 (30 change), the net is 80 + 20 = 100, so
     * 0 is left.
     */
    private fun getLeftAmount(paymentList: List<com.lanrobex.cateringmobile.common.bean.PaymentConfigBean>): Double {
        var calcTotal = 0.0;
        paymentList.forEach {
            val value = DoubleCalculator.subtract(
                it.payAmount,
                it.change
            )
            calcTotal = DoubleCalculator.addition(calcTotal, value)
        }
        return DoubleCalculator.subtract(rechargeAmount, calcTotal)
    }

    private fun setupPayTypeList() {
        val account = AccountManager.accountLiveData.value
        val paymentList = account?.sysArguments?.paymentConfig
        // With no payment config, only a toast is shown; no list or adapter is set up.
        if (paymentList == null) {
            toast(this, "请先配置支付方式")
            return
        }
        val payConfigList: MutableList<PaymentConfig> =
            paymentList.filter {
                // Drops the listed codes. The online codes 005, 010, 020 and 200 come back below
                // as one scan entry.
                !TextUtils.equals(it.code, "003") &&
                        !TextUtils.equals(it.code, "012") &&
                        !TextUtils.equals(it.code, "002") &&
                        !TextUtils.equals(it.code, "005") &&
                        !TextUtils.equals(it.code, "010") &&
                        !TextUtils.equals(it.code, "020") &&
                        !TextUtils.equals(it.code, "200")
            }.toMutableList()

        // Online payment methods are offered as a single scan entry
        paymentList.find {
            TextUtils.equals(it.code, "005") ||
                    TextUtils.equals(it.code, "010") ||
                    TextUtils.equals(it.code, "020") ||
                    TextUtils.equals(it.code, "200")
        }?.let {
            // Appended once at the end of the list when the config holds at least one online code.
            payConfigList.add(PaymentConfig("005", "扫码", "scan.png"))
        }

        // 将payConfigList的item映射成PaymentConfigBean
        val list = payConfigList.map { payConfig ->
            PaymentConfigBean().also {
                it.code = payConfig.code
                it.icon = payConfig.icon
                it.name = payConfig.name
            }
        }

        // Four-column grid with 11dp spacing between items.
        binding.payTypeList.layoutManager = GridLayoutManager(this, 4)
        binding.payTypeList.addItemDecoration(
            OrderPaytypeAdapter.SpaceItemDecoration(
                ScreenUtils.dip2Px(
                    this@VipRechargePayActivity,
                    11.0f
                )
            )
        )

        adapter = OrderPaytypeAdapter(this, list) {
            // Maps the clicked view back to its index in list.
            val position = binding.payTypeList.getChildAdapterPosition(it)
            val payBean = list[position]
            // In split mode a tap toggles the method and adds it to or removes it from the view
            // model. Otherwise the tap selects only this method and adds it with the full recharge
            // amount.
            if (viewModel.paymentInfoLiveData.value?.isUnionPay == true) {
                payBean.isSelected = !payBean.isSelected
                if (payBean.isSelected) {
                    viewModel.addPayment(payBean, rechargeAmount)
                } else {
                    viewModel.deletePayment(payBean)
                }
                binding.payTypeList.adapter?.notifyItemChanged(position)
            } else {
                payBean.isSelected = true
                list.forEach { item -> if (item.code != payBean.code) item.isSelected = false }
                viewModel.addPayment(payBean, rechargeAmount)
                binding.payTypeList.adapter?.notifyDataSetChanged()
            }
        }
        binding.payTypeList.adapter = adapter
    }

    private fun setupMemberInfo(memberInfo: MemberInfo?) {
        // Without a member, the card container keeps its layout visibility.
        if (memberInfo == null) {
            return
        }

        binding.vipCardContainer.visibility = View.VISIBLE
        // Avatars that do not start with "http" are treated as paths on AppConfig.imgServerPath.
        val avatar =
            if (memberInfo.avatar?.startsWith("http") == true) memberInfo.avatar else AppConfig.imgServerPath + memberInfo.avatar
        GlideUtils.loadCircleImage(avatar, binding.vipAvatar, R.drawable.default_avatar)
        binding.vipName.text = memberInfo.cardName
        binding.vipMobile.text = "手机：${memberInfo.mobile}"
        binding.vipCardId.text = "卡号：${memberInfo.cardID}"
        binding.couponCount.text = "${memberInfo.couponNum}张"
        // Balance and points are formatted to two decimals.
        binding.totalAmount.text = "￥" + ParseUtils.numberFormat(memberInfo.money, 2)
        binding.totalPoint.text = ParseUtils.numberFormat(memberInfo.point, 2)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Canceled or failed results from the scanner or the staff picker are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1001 -> {
                    data?.let {
                        // The scanner returns its code under "table_scan_result"; without it, a
                        // toast is shown and nothing is paid.
                        val authCode = it.getStringExtra("table_scan_result")
                        if (authCode == null) {
                            toast(this, "扫码失败")
                            return
                        }

                        val remark = binding.vipRemark.text.toString()
                        val memID = memInfo!!.memID
                        // Same amounts, activity and remark as the direct top-up, plus the scanned
                        // code.
                        viewModel.memberTopUpOnline(
                            authCode,
                            memID,
                            rechargeAmount,
                            giveAmount,
                            selectAct,
                            remark
                        )
                    }
                }

                100 -> {
                    // A missing or empty list clears the label; otherwise the first staff member's
                    // name is shown.
                    val list =
                        data?.getParcelableArrayListExtra<TranseServiceStaff>("defSelectBeanList")
                    viewModel.commissionList = list
                    if (list.isNullOrEmpty()) {
                        binding.vipCommission.text = ""
                    } else {
                        binding.vipCommission.text = list[0].staffName
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Asks the view model to cancel its pay-status query once the screen is gone.
        viewModel.cancelQueryPayStatus()
    }
}
