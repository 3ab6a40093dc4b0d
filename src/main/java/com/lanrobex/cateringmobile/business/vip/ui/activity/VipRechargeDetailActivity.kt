/*
 * Shows one recharge order's details. initView checks the injected orderId, asks
 * MemberRechargeRecordViewModel for the detail and observes its LiveData, switching among loading,
 * empty, error and content states. On success, setupContent fills the member card, amounts,
 * activity and payment lines from a RechargeDetail. orderId must be set before initView runs, or
 * only the error state appears. The retry button re-requests with the same orderId.
 */
package com.lanrobex.cateringmobile.business.vip.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.library.lucklibrary.store.GlideUtils
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.vip.model.RechargeDetail
import com.lanrobex.cateringmobile.business.vip.vm.MemberRechargeRecordViewModel
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.cofig.AppConfig
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.databinding.ActivityVipRechargeDetailBinding

class VipRechargeDetailActivity :
    BaseActivity<ActivityVipRechargeDetailBinding>(ActivityVipRechargeDetailBinding::inflate) {
    /**
     * Set by the ARouter injector; null means there is no order to load.
     */
    @JvmField
    var orderId: String? = null

    private val viewModel by viewModels<MemberRechargeRecordViewModel>()

    override fun initView() {
        initBar(R.color.white)
        binding.titleContainer.tvTitle.text = "充值详情"
        binding.titleContainer.ivGoback.setOnClickListener {
            finish()
        }
        // With no id, no request is made and no observer is attached, so the error page stays as
        // it is.
        if (orderId == null) {
            showError("参数异常")
            return
        }
        // The request starts before observing; LiveData still hands the latest value to the
        // observer once it becomes active.
        viewModel.getOrderDetail(orderId!!)
        viewModel.rechargeDetailLiveData.observe(this) { async ->
            when (async) {
                is Async.Loading -> {
                    showLoading()
                }
                is Async.Empty -> {
                    showEmpty()
                }
                is Async.Error -> {
                    showError(async.msg ?: "未知错误")
                }
                is Async.Success -> {
                    showContent()
                    // Throws if a Success arrives with null data.
                    setupContent(async.data!!)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupContent(data: RechargeDetail) {
        binding.vipContainer.vipName.text = data.cardName
        binding.vipContainer.overDueFlag.isGone = true
        binding.vipContainer.vipCardId.text = "卡号：${data.cardID}"
        binding.vipContainer.vipMobile.text = "手机：${data.mobile}"
        // Absolute "http"/"https" URLs are used as they are. Other values get the image server
        // prefix, so "a.png" becomes prefix + "a.png", and a null avatar yields prefix + "null".
        val avatar = if (data.avatar?.startsWith("http") == true) {
            data.avatar
        } else {
            AppConfig.getImgServerPath() + data.avatar
        }
        GlideUtils.loadCircleImage(avatar, binding.vipContainer.vipAvatar, R.drawable.default_avatar)
        binding.rechargeTime.text = CommonUtils.getTimeByLong(data.createTime)
        binding.rechargeBillCode.text = data.billCode
        binding.rechargeMoney.text = "￥${data.totalMoney}"
        binding.rechargeActualMoney.text = "￥${data.realMoney}"
        binding.rechargePresentMoney.text = "￥${data.giveMoney}"
        // Only the first activity's message is shown; a null or empty list leaves the text
        // unchanged.
        data.actInfo?.takeIf { it.isNotEmpty() }?.let {
            binding.rechargeActivity.text = it[0].actMsg
        }
        data.payments?.let {
            var tempSSB = SpannableStringBuilder()
            it.forEach { bean ->
                tempSSB.append(bean.paymentName).append(":￥").append(bean.payAmount.toString())
                // This finds the "￥" just appended, so for "Cash:￥12.5" only "￥12.5" is colored
                // red.
                val start = tempSSB.lastIndexOf("￥")
                val end = tempSSB.length
                // The exclusive end keeps the comma appended next from inheriting the color.
                tempSSB.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF4D48")),
                    start,
                    end,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                tempSSB.append(",")
            }
            // drop the trailing separator
            if (tempSSB.isNotEmpty()) {
                // Two payments give "Cash:￥10,Card:￥5". An empty list leaves the builder empty, so
                // nothing is deleted.
                tempSSB = tempSSB.delete(tempSSB.length - 1, tempSSB.length)
            }
            // With null payments this line is skipped and the previous text stays.
            binding.rechargePayType.text = tempSSB
        }
        binding.rechargeShop.text = data.shopName
        binding.rechargeOperator.text = data.userName
        binding.rechargeRemark.text = data.remark
    }

    private fun showLoading() {
        binding.loadingView.isVisible = true
        binding.emptyView.isVisible = false
        binding.errorView.isVisible = false
    }

    /**
     * Hides all three overlay views and makes nothing visible itself.
     */
    private fun showContent() {
        binding.loadingView.isVisible = false
        binding.emptyView.isVisible = false
        binding.errorView.isVisible = false
    }

    private fun showError(msg: String) {
        binding.loadingView.isVisible = false
        binding.emptyView.isVisible = false
        binding.errorView.isVisible = true
        // The retry button re-requests only when orderId is non-null; the view model's new states
        // then drive the page through the same observer.
        binding.errorView.showEmptyBtn(0, "重试", msg) {
            if (orderId != null) {
                viewModel.getOrderDetail(orderId!!)
            }
        }
    }

    private fun showEmpty() {
        binding.loadingView.isVisible = false
        binding.emptyView.isVisible = true
        binding.errorView.isVisible = false
    }
}
