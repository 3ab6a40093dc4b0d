/*
 * Runs the member recharge screen: the cashier finds a member, enters a recharge amount, and gets
 * an automatically matched recharge activity with its gift voucher and points before going on to
 * payment. A member can be found by typed key, by QR scan (request 100) or by card swipe, and all
 * three call viewModel.getMemberList. The result passes through setupMemberInfo, which stores the
 * member in viewModel.currentMemberInfo and loads that member's activity list. Changes to the
 * recharge amount and a newly loaded activity list both run calculateActivity, which picks
 * matchedActInfo and then setupActInfo fills the gift, point and total fields. Activity picking
 * (103) and payment (104) are separate screens whose results come back through onActivityResult.
 */
package com.lanrobex.cateringmobile.business.vip.ui.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.store.GlideUtils
import com.library.lucklibrary.util.DoubleCalculator
import com.library.lucklibrary.util.ParseUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.pay.vm.SelectActivityViewModel
import com.lanrobex.cateringmobile.business.vip.vm.MemberPointViewModel
import com.lanrobex.cateringmobile.common.activity.SwipeCardBaseActivity
import com.lanrobex.cateringmobile.common.bean.ActivityBean
import com.lanrobex.cateringmobile.common.bean.MemberInfo
import com.lanrobex.cateringmobile.common.cofig.AppConfig
import com.lanrobex.cateringmobile.databinding.ActivityVipRechargeBinding

class VipRechargeActivity : SwipeCardBaseActivity<ActivityVipRechargeBinding>(ActivityVipRechargeBinding::inflate) {

    /**
     * currentMemberInfo on this view model is the selected member that every button handler and
     * calculateActivity check; a null value means no member is selected.
     */
    private val viewModel by viewModels<MemberPointViewModel>()
    private val activityViewModel by viewModels<SelectActivityViewModel>()

    // 选中的活动
    private var matchedActInfo: ActivityBean? = null

    @JvmField
    var memInfo: MemberInfo? = null

    override fun initView() {
        initBar(R.color.white)
        binding.titleContainer.tvTitle.text = "会员充值"
        binding.titleContainer.ivGoback.setOnClickListener { finish() }
        binding.titleContainer.ivRight1.visibility = View.GONE
        binding.titleContainer.ivRight1.setImageResource(R.drawable.ic_scan)
        binding.titleContainer.ivRight1.setOnClickListener {
            // The scanned code comes back in onActivityResult under request 100 and is used as a
            // member search key.
            ARouter.getInstance().build("/table/scan").navigation(this, 100)
        }
        binding.deleteVip.setOnClickListener {
            setupMemberInfo(null)
        }
        binding.checkCoupon.setOnClickListener {
            viewModel.currentMemberInfo?.let {
                ARouter.getInstance().build("/catering/coupon")
                    .withString("memId", it.memID)
                    .navigation(this)
            }
        }
        binding.doSearch.setOnClickListener {
            // The field is cleared before the empty check, so an empty search and a real search
            // both leave the box empty.
            val key = binding.searchKey.text.toString()
            binding.searchKey.text.clear()
            if (key.isEmpty()) {
                toast(this, "请输入搜索内容")
                return@setOnClickListener
            }
            viewModel.getMemberList(key)
        }
        binding.searchKey.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val key = binding.searchKey.text.toString()
                binding.searchKey.text.clear()
                if (key.isEmpty()) {
                    toast(this, "请输入搜索内容")
                    return@setOnEditorActionListener true
                }
                viewModel.getMemberList(key)
                return@setOnEditorActionListener true
            }
            false
        }

        binding.vipNoScan.setOnClickListener {
            ARouter.getInstance().build("/table/scan").navigation(this, 100)
        }

        binding.vipRechargeClear.setOnClickListener {
            binding.vipRechargeEdit.text.clear()
        }

        binding.vipRechargeEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs on every edit, including the programmatic setText("") in setupMemberInfo; an
            // unparsable value goes to ParseUtils.safeParseDouble and is then matched against
            // activities.
            override fun afterTextChanged(s: Editable?) {
                val str = binding.vipRechargeEdit.text.toString()
                val rechargeVar = ParseUtils.safeParseDouble(str)
                calculateActivity(rechargeVar)
            }
        })

        binding.vipPresentEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Total here is gift plus recharge; setupActInfo writes the gift field (which fires
            // this watcher) and then overwrites the total with its own two-decimal sum.
            override fun afterTextChanged(s: Editable?) {
                val giveStr = s.toString()
                val giveVal = ParseUtils.safeParseDouble(giveStr)
                val rechargeStr = binding.vipRechargeEdit.text.toString()
                val rechargeVar = ParseUtils.safeParseDouble(rechargeStr)
                binding.vipTotalEdit.setText(
                    DoubleCalculator.addition(giveVal, rechargeVar).toString()
                )
            }
        })

        binding.vipActivity.setOnClickListener {
            if (viewModel.currentMemberInfo == null) {
                toast(this, "请先选择会员")
                return@setOnClickListener
            }
            // The current amount and the current match are sent along so the activity picker can
            // work from the same state; its choice returns under request 103.
            val rechargeVar = ParseUtils.safeParseDouble(binding.vipRechargeEdit.text.toString())
            ARouter.getInstance().build("/vip/rechargeActivity")
                .withString("memId", viewModel.currentMemberInfo?.memID)
                .withDouble("rechargeAmount", rechargeVar)
                .withParcelable("selectAct", matchedActInfo)
                .navigation(this, 103)
        }

        binding.saveGood.setOnClickListener {
            if (viewModel.currentMemberInfo == null) {
                toast(this, "请先选择会员")
                return@setOnClickListener
            }
            // Expired members (isOverdue == 1) can be viewed but not recharged.
            if (viewModel.currentMemberInfo?.isOverdue == 1) {
                toast(this, "会员已过期")
                return@setOnClickListener
            }
            val rechargeStr = binding.vipRechargeEdit.text.toString()
            val rechargeVar = ParseUtils.safeParseDouble(rechargeStr)
            // Zero, negative or unparsable amounts all reach this check and stop the save.
            if (rechargeVar <= 0) {
                toast(this, "请输入充值金额")
                return@setOnClickListener
            }
            val giveStr = binding.vipPresentEdit.text.toString()
            val giveVar = ParseUtils.safeParseDouble(giveStr)
            ARouter.getInstance().build("/vip/rechargePay")
                .withParcelable("memInfo", viewModel.currentMemberInfo)
                .withDouble("rechargeAmount", rechargeVar)
                .withParcelable("selectAct", matchedActInfo)
                .withDouble("giveAmount", giveVar)
                .navigation(this, 104)
        }

        viewModel.memberListLiveData.observe(this) {
            when (it) {
                is Async.Error -> toast(this, it.msg ?: "搜索失败")
                is Async.Empty -> toast(this, "没有搜索到会员")
                is Async.Success -> {
                    // Exactly one match is applied directly; any other result count goes through
                    // the selection dialog.
                    if (it.data.size == 1) {
                        setupMemberInfo(it.data[0])
                    } else {
                        SelectMemberDialog(this, it.data) { select ->
                            setupMemberInfo(select)
                        }.show()
                    }
                }
                is Async.Loading -> {}
            }
        }

        // Fires when the member's activity list arrives, so the match is recalculated against the
        // amount already typed.
        activityViewModel.selectActivityResultLiveData.observe(this) {
            val rechargeStr = binding.vipRechargeEdit.text.toString()
            val rechargeVar = ParseUtils.safeParseDouble(rechargeStr)
            calculateActivity(rechargeVar)
        }
        setupMemberInfo(memInfo)
    }

    private fun setupMemberInfo(memberInfo: MemberInfo?) {
        if (memberInfo != null) {
            // Type 2 is requested for the member; its result is delivered to the observer on
            // selectActivityResultLiveData.
            activityViewModel.getActivityList(2, memberInfo.memID)
        }
        // Set before the fields are reset below: clearing vipRechargeEdit fires its watcher, and
        // calculateActivity then returns at once because no member is selected.
        viewModel.currentMemberInfo = memberInfo
        if (memberInfo != null) {
            binding.vipSearchContainer.visibility = View.GONE
            binding.vipCardContainer.visibility = View.VISIBLE
            val logoUrl: String?
            val avatar = memberInfo.avatar
            // An avatar starting with "http" is used as is; any other value is treated as relative
            // and prefixed with AppConfig.imgServerPath.
            logoUrl = if(avatar != null && avatar.startsWith("http")) {
                memberInfo.avatar
            } else {
                AppConfig.imgServerPath + memberInfo.avatar
            }
            GlideUtils.loadCircleImage(logoUrl, binding.vipAvatar, R.drawable.default_avatar)
            binding.vipName.text = memberInfo.cardName
            binding.vipMobile.text = "手机：${memberInfo.mobile}"
            binding.vipCardId.text = "卡号：${memberInfo.cardID}"
            binding.couponCount.text = "${memberInfo.couponNum}张"
            binding.totalAmount.text = "￥${ParseUtils.numberFormat(memberInfo.money, 2)}"
            binding.totalPoint.text = ParseUtils.numberFormat(memberInfo.point, 2)
            binding.overDueFlag.visibility = if (memberInfo.isOverdue == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // The scan icon in the title bar is shown only while a member is selected.
            binding.titleContainer.ivRight1.visibility = View.VISIBLE
        } else {
            binding.vipSearchContainer.visibility = View.VISIBLE
            binding.vipCardContainer.visibility = View.GONE
            binding.vipRechargeEdit.setText("")
            binding.vipActivity.setText("")
            binding.vipPresentEdit.setText("0")
            binding.vipPointEdit.setText("0")
            binding.vipTotalEdit.setText("0")
            binding.titleContainer.ivRight1.visibility = View.GONE
        }
    }

    // 计算充值匹配的活动
    private fun calculateActivity(rechargeVar: Double) {
        // Without a member or a successfully loaded activity list, matchedActInfo and the gift
        // fields keep their current values.
        if (viewModel.currentMemberInfo == null) return
        val result = activityViewModel.selectActivityResultLiveData.value
        if (result !is Async.Success) {
            return
        }
        var select: ActivityBean? = null
        // Amounts are compared in hundredths truncated to Int, e.g. 100.0 becomes 10000 and a
        // limit of 50.0 becomes 5000, so 100.0 qualifies for that activity.
        val rechargeInt = (rechargeVar * 100).toInt()
        // Keeps the qualifying activity with the largest limitUsedAmount; on equal limits the
        // first one in the list wins because the comparison is strict. With limits 50 and 100 and
        // an amount of 80, the 50 activity is chosen.
        for (act in result.data.second) {
            val actInt = (act.limitUsedAmount * 100).toInt()
            if (rechargeInt >= actInt) {
                if (select == null || act.limitUsedAmount > select.limitUsedAmount) {
                    select = act
                }
            }
        }
        // When no activity qualifies, select stays null and setupActInfo shows the "请选择" state.
        matchedActInfo = select
        setupActInfo(rechargeVar)
    }

    /**
     * 代金券或积分是否可多倍
     * 金额 = 基础代金券金额 * 倍数
     * 积分 = 基础积分 * 倍数
     * 倍数 = 充值金额 / 最低充值金额
     */
    private fun setupActInfo(rechargeVar: Double) {
        matchedActInfo?.let {
            val isDoubleVoucher = it.actIsDouble
            val isDoublePoint = it.pointIsDouble
            // Multiplier is truncated, e.g. 250 / 100 gives 2; with giveMoney 10 and actIsDouble 1
            // the gift becomes 20, otherwise it stays 10.
            val times = (rechargeVar / it.limitUsedAmount).toInt()
            val voucherPresentVar =
                if (isDoubleVoucher == 1) it.giveMoney * times else it.giveMoney
            val pointPresentVar =
                if (isDoublePoint == 1) it.givePoint * times else it.givePoint
            binding.vipActivity.text = it.actName
            binding.vipPresentEdit.setText(voucherPresentVar.toString())
            binding.vipPointEdit.setText(pointPresentVar.toString())
            // Total is recharge plus voucher gift only; points are not added. For 250 and 20 it is
            // 270 to two decimals.
            val total = DoubleCalculator.additionStr(rechargeVar, voucherPresentVar, 2)
            binding.vipTotalEdit.setText(total)
        } ?: apply {
            binding.vipActivity.text = "请选择"
            binding.vipPresentEdit.setText("0")
            binding.vipPointEdit.setText("0")
            binding.vipTotalEdit.setText(rechargeVar.toString())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results of any request are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                100 -> {
                    val result = data?.getStringExtra("table_scan_result")
                    if (result != null) {
                        viewModel.getMemberList(result)
                    }
                }
                103 -> {
                    // The picker's choice replaces the automatic match, or clears it if no extra
                    // comes back; the gifts are recalculated without running the match again.
                    matchedActInfo = data?.getParcelableExtra("selectAct")
                    val rechargeStr = binding.vipRechargeEdit.text.toString()
                    val rechargeVar = ParseUtils.safeParseDouble(rechargeStr)
                    setupActInfo(rechargeVar)
                }
                104 -> {
                    // A finished payment closes this screen and passes RESULT_OK on to its caller.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    override fun onSwipeCardResult(result: String?, errorCode: Int, errorMessage: String?) {
        // A non-empty card number read by the swipe reader is used as a member search key, like a
        // typed or scanned one.
        if(!result.isNullOrEmpty()) {
            viewModel.getMemberList(result)
        }
    }
}
