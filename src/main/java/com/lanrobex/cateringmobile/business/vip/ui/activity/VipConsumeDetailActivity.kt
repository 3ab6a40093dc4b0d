/*
 * Shows one member consumption record. It needs an injected orderId, asks
 * MemberConsumeRecordViewModel for that order's detail, and shows the observed Async state by
 * switching between the loading, empty and error views. On success, one ConsumptionDetail fills
 * both the adapter's header and footer, and its details list supplies the body rows. The error
 * view's retry button requests the detail again, and the result comes back through the same
 * observer.
 */
package com.lanrobex.cateringmobile.business.vip.ui.activity

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.vip.model.ConsumeGoodInfo
import com.lanrobex.cateringmobile.business.vip.model.ConsumptionDetail
import com.lanrobex.cateringmobile.business.vip.ui.adapter.VipConsumeAdapterFactory
import com.lanrobex.cateringmobile.business.vip.vm.MemberConsumeRecordViewModel
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.databinding.ActivityVipConsumeDetailBinding
import com.lanrobex.commonui.adapter.JMultiTypeHFAdapter

/**
 *  description ：会员消费记录详情
 */
class VipConsumeDetailActivity :
    BaseActivity<ActivityVipConsumeDetailBinding>(ActivityVipConsumeDetailBinding::inflate) {
    /**
     * Stays null if initView stops early because orderId is missing.
     */
    private var adapter: JMultiTypeHFAdapter<ConsumptionDetail, ConsumptionDetail, ConsumeGoodInfo>? =
        null

    /**
     * The ARouter injector fills this from the "orderId" extra, and initView treats null as a
     * parameter error.
     */
    @Autowired
    @JvmField
    var orderId: String? = null
    private val viewModel: MemberConsumeRecordViewModel by viewModels()
    private fun setupContent(data: ConsumptionDetail) {
        adapter?.setHeader(listOf(data))
        adapter?.setFooter(listOf(data))
        adapter?.addRefreshData(data.details)
    }

    override fun initView() {
        initBar(R.color.white)
        binding.titleContainer.tvTitle.text = "消费详情"
        binding.titleContainer.ivGoback.setOnClickListener {
            finish()
        }
        // With no orderId, setup stops here, so no adapter or observer is attached, and retry does
        // nothing later because orderId?.let skips the call.
        if (orderId == null) {
            showError("参数异常")
            return
        }
        binding.levelList.layoutManager = LinearLayoutManager(this)
        adapter = JMultiTypeHFAdapter(
            VipConsumeAdapterFactory<ConsumeGoodInfo, ConsumptionDetail, ConsumptionDetail>(),
            { _, _, _ -> },
            { _, _, _ -> },
            { _, _, _ -> }
        )
        binding.levelList.adapter = adapter
        // The request starts before observe is registered, but LiveData still delivers its latest
        // value to the new observer once the activity is active.
        viewModel.getOrderDetail(orderId!!)
        viewModel.consumeDetailLiveData.observe(this) { async ->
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
                    // async.data!! throws if a Success arrives with null data.
                    setupContent(async.data!!)
                }
            }
        }

    }

    private fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
        binding.emptyView.visibility = View.GONE
        binding.errorView.visibility = View.GONE
    }

    private fun showContent() {
        binding.loadingView.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        binding.errorView.visibility = View.GONE
    }

    private fun showError(msg: String) {
        binding.loadingView.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
        // Retry reads orderId when it is tapped and calls getOrderDetail again, and the observer
        // set up in initView handles the new result.
        binding.errorView.showEmptyBtn(0, "重试", msg) {
            orderId?.let { orderId ->
                viewModel.getOrderDetail(orderId)
            }
        }

    }

    private fun showEmpty() {
        binding.loadingView.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
    }
}
