/*
 * Lets a user find one member by a typed key, a scanned code or a swiped card, then add or deduct
 * that member's points. Every lookup ends in viewModel.getMemberList, whose result on
 * memberListLiveData picks a member that setupMemberInfo stores as viewModel.currentMemberInfo and
 * shows on the card view. The confirm button reads that shared member, checks permission and
 * amount, and calls adjustMemberPoint. adjustResultLiveData then changes the held point balance
 * locally and redraws the card, with no second lookup.
 */
package com.lanrobex.cateringmobile.business.vip.ui.activity

import android.content.Intent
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
import com.lanrobex.cateringmobile.business.vip.vm.MemberPointViewModel
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.activity.SwipeCardBaseActivity
import com.lanrobex.cateringmobile.common.bean.MemberInfo
import com.lanrobex.cateringmobile.common.cofig.AppConfig
import com.lanrobex.cateringmobile.databinding.ActivityVipPointBinding

/**
 * 会员积分操作 Activity (增或扣)
 */
class VipPointOperateActivity : SwipeCardBaseActivity<ActivityVipPointBinding>(ActivityVipPointBinding::inflate) {

    /**
     * Obtained through viewModels(), so the selected member lives in the ViewModel, and every
     * handler below reads and writes it there.
     */
    private val viewModel: MemberPointViewModel by viewModels()

    override fun initView() {
        initBar(R.color.white)
        binding.titleContainer.tvTitle.text = "会员积分"

        binding.titleContainer.ivGoback.setOnClickListener { finish() }
        // The scan icon stays hidden until a member is shown, because setupMemberInfo toggles it
        // together with the search and card containers.
        binding.titleContainer.ivRight1.visibility = View.GONE
        binding.titleContainer.ivRight1.setImageResource(R.drawable.ic_scan)
        binding.titleContainer.ivRight1.setOnClickListener {
            // Request code 100 is matched in onActivityResult, which runs the scanned text as a
            // member search.
            ARouter.getInstance().build("/table/scan").navigation(this, 100)
        }

        // Passing null clears the selected member and switches back to the search view.
        binding.deleteVip.setOnClickListener { setupMemberInfo(null) }

        binding.checkCoupon.setOnClickListener {
            // Does nothing when no member is selected.
            val memberInfo = viewModel.currentMemberInfo ?: return@setOnClickListener
            ARouter.getInstance().build("/catering/coupon").withString("memId", memberInfo.memID).navigation(this)
        }

        binding.doSearch.setOnClickListener {
            val key = binding.searchKey.text.toString()
            // The field is cleared before the empty check, so an empty key only shows a toast and
            // leaves the field empty.
            binding.searchKey.text.clear()
            if (key.isEmpty()) {
                toast(this, "请输入搜索内容"); return@setOnClickListener
            }
            viewModel.getMemberList(key)
        }

        binding.searchKey.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val key = binding.searchKey.text.toString()
                binding.searchKey.text.clear()
                if (key.isEmpty()) toast(this, "请输入搜索内容") else viewModel.getMemberList(key)
                // Returning true consumes the search action, while other IME actions fall through
                // to default handling.
                true
            } else false
        }

        binding.vipNoScan.setOnClickListener {
            ARouter.getInstance().build("/table/scan").navigation(this, 100)
        }

        // 增加/扣除积分确认
        binding.conform.setOnClickListener {
            // The tab position picks the operation, 0 to add and 1 to deduct. The same index goes
            // to adjustMemberPoint and comes back as result.index.
            val index = binding.tabLayout.selectedTabPosition

            // Each permission check applies only to its own tab, so a user with only the add right
            // can still add but cannot deduct.
            if (!AccountManager.hasPermission("member.app.pointmanager.add") && index == 0) {
                toast(this, "没有增加会员积分的权限，请联系管理员"); return@setOnClickListener
            }
            if (!AccountManager.hasPermission("member.app.pointmanager.deduct") && index == 1) {
                toast(this, "没有扣除会员积分的权限，请联系管理员"); return@setOnClickListener
            }
            if (viewModel.currentMemberInfo == null) {
                toast(this, "请选择要操作的会员"); return@setOnClickListener
            }
            val point = ParseUtils.safeParseDouble(binding.vipPointChangeEdit.text.toString())
            // Only a parsed value of exactly zero is rejected here.
            if (point == 0.00) {
                toast(this, "请输入正确的积分"); return@setOnClickListener
            }
            // A deduction may not exceed the balance: with 50 points held, deducting 60 is refused
            // while deducting 50 is allowed. The !! relies on the null check above.
            if (index == 1 && point > viewModel.currentMemberInfo!!.point) {
                toast(this, "扣除积分大于剩余积分"); return@setOnClickListener
            }

            val remark = binding.vipPointRemarkEdit.text.toString()
            viewModel.adjustMemberPoint(viewModel.currentMemberInfo!!.memID, index, point, remark)
        }

        viewModel.memberListLiveData.observe(this) { async ->
            when (async) {
                is Async.Error -> toast(this, async.msg ?: "搜索失败")
                is Async.Empty -> toast(this, "没有搜索到会员")
                is Async.Success -> {
                    // A single hit is selected directly, while several hits open a dialog whose
                    // choice goes through the same setupMemberInfo.
                    if (async.data.size == 1) {
                        setupMemberInfo(async.data[0])
                    } else {
                        SelectMemberDialog(this, async.data) { setupMemberInfo(it) }.show()
                    }
                }
                is Async.Loading -> {}
            }
        }

        viewModel.adjustResultLiveData.observe(this) { result ->
            toast(this, result.message)
            // The local balance changes only when the message equals this exact success text. Any
            // other message is only shown as a toast.
            if (result.message == "操作成功") {
                val currentVip = viewModel.currentMemberInfo ?: return@observe
                // Applies the change to the cached member instead of reloading it: with 120
                // points, adding 30 gives 150, deducting 30 gives 90, and index 2 sets the balance
                // to 0.
                when (result.index) {
                    0 -> currentVip.point = DoubleCalculator.addition(currentVip.point, result.point)
                    1 -> currentVip.point = DoubleCalculator.subtract(currentVip.point, result.point)
                    2 -> currentVip.point = 0.00
                }
                setupMemberInfo(currentVip)
            }
        }
    }

    // ─── 配置会员信息 ────────────────────────────────────────────
    private fun setupMemberInfo(memberInfo: MemberInfo?) {
        // Stored first, so the confirm and coupon handlers see the new member, including null
        // after a clear.
        viewModel.currentMemberInfo = memberInfo
        if (memberInfo != null) {
            binding.vipSearchContainer.visibility = View.GONE
            binding.vipCardContainer.visibility = View.VISIBLE

            // 非完整地址时拼接图片服务器路径
            val avatar = if (memberInfo.avatar?.startsWith("http") == true)
                // A null avatar fails the startsWith test and takes the prefixed branch.
                memberInfo.avatar
            else AppConfig.imgServerPath + memberInfo.avatar
            GlideUtils.loadCircleImage(avatar, binding.vipAvatar, R.drawable.default_avatar)

            binding.vipName.text = memberInfo.cardName
            binding.vipMobile.text = "手机：${memberInfo.mobile}"
            binding.vipCardId.text = "卡号：${memberInfo.cardID}"
            binding.couponCount.text = "${memberInfo.couponNum}张"
            binding.totalAmount.text = "￥${ParseUtils.numberFormat(memberInfo.money, 2)}"
            binding.totalPoint.text = ParseUtils.numberFormat(memberInfo.point, 2)
            // The overdue badge shows only when isOverdue is exactly 1.
            binding.overDueFlag.visibility = if (memberInfo.isOverdue == 1) View.VISIBLE else View.GONE
            binding.titleContainer.ivRight1.visibility = View.VISIBLE
        } else {
            binding.vipSearchContainer.visibility = View.VISIBLE
            binding.vipCardContainer.visibility = View.GONE
            binding.titleContainer.ivRight1.visibility = View.GONE
        }
    }

    // ─── 扫码结果 ────────────────────────────────────────────────
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 100) {
            // A missing extra is ignored, and otherwise the scanned string becomes the search key.
            data?.getStringExtra("table_scan_result")?.let { viewModel.getMemberList(it) }
        }
    }

    // ─── 刷卡回调 ────────────────────────────────────────────────
    override fun onSwipeCardResult(result: String?, errorCode: Int, errorMessage: String?) {
        // Null or empty card reads are dropped, and errorCode and errorMessage are not used.
        if (!result.isNullOrEmpty()) viewModel.getMemberList(result)
    }
}
