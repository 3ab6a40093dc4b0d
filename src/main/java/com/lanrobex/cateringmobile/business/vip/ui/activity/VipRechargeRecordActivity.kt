/*
 * Shows a member's recharge records in a pull-to-refresh list that loads more pages on scroll,
 * opens a filter screen, and opens a detail page when a row is tapped. initView sets up the title
 * bar, the refresh handler, the adapter and the scroll listener, then starts the first query. It
 * observes two LiveData streams from the view model: one switches between the loading, content,
 * error and empty views and feeds the list, the other drives the adapter's load-more footer. The
 * filter screen is started for a result, and its returned time range and shop id start a new
 * query. memInfo must be set before initView runs, because every query reads memInfo with !!.
 */
package com.lanrobex.cateringmobile.business.vip.ui.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.catering.model.VipInfo
import com.lanrobex.cateringmobile.business.vip.model.RechargeRecord
import com.lanrobex.cateringmobile.business.vip.ui.adapter.MemberRechargeRecordAdapterFactory
import com.lanrobex.cateringmobile.business.vip.vm.MemberRechargeRecordViewModel
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.databinding.ActivityRefreshListBinding
import com.lanrobex.commonui.adapter.ILoadMoreDelegate
import com.lanrobex.commonui.adapter.JMultiTypeLAdapter
import com.lanrobex.commonui.adapter.LoadMoreBean
import com.lanrobex.commonui.adapter.LoadMoreScrollListener

/**
 * 会员充值记录
 */
class VipRechargeRecordActivity : BaseActivity<ActivityRefreshListBinding>(ActivityRefreshListBinding::inflate){

    /**
     * Filled from the "memInfo" intent extra by the injector class below; every query reads its
     * memId and throws NullPointerException if it is still null.
     */
    @Autowired(name = "memInfo")
    @kotlin.jvm.JvmField
    var memInfo: VipInfo? = null

    private var adapter: JMultiTypeLAdapter<RechargeRecord>? = null
    private val viewModel: MemberRechargeRecordViewModel by viewModels()

    // 当前门店是否为总店(无账号信息时视为总店)
    private var isMasterShop = true

    override fun initView() {
        initBar(R.color.white)
        binding.titleContainer.tvTitle.text = "充值记录"
        binding.titleContainer.ivGoback.setOnClickListener { finish() }
        val account = AccountManager.accountLiveData.value
        // With no account both ids are null and TextUtils.equals returns true, so the shop counts
        // as the master shop.
        isMasterShop = TextUtils.equals(account?.shopId, account?.masterShopId)
        binding.titleContainer.tvRight.visibility = View.VISIBLE
        binding.titleContainer.tvRight.text = "筛选"
        binding.titleContainer.tvRight.setOnClickListener {
            // The current filter values go to the filter screen; its answer comes back in
            // onActivityResult under request code 100.
            ARouter.getInstance()
                .build("/vip/recordFilter")
                .withInt("filterType", 1)
                .withString("startTime", viewModel.startTime)
                .withString("endTime", viewModel.endTime)
                .withString("shopId", viewModel.shopId)
                .navigation(this, 100)
        }

        // Pull-to-refresh passes only memId and the shop restriction, not the view model's current
        // startTime and endTime.
        binding.refreshLayout.setOnRefreshListener {
            // 非总店仅查询本店
            val shopId = if (!isMasterShop && account != null) account.shopId else null
            viewModel.refreshRecord(memInfo!!.memId, shopId = shopId)
        }
        adapter = JMultiTypeLAdapter(
            MemberRechargeRecordAdapterFactory(),
            { helper, item, _ ->
                helper.itemView.setOnClickListener {
                    //详情页
                    ARouter.getInstance().build("/vip/rechargeDetail")
                        .withString("orderId", item.id)
                        .navigation(this)
                }
            },
            { _, _ ->

            }
        )
        binding.levelList.layoutManager = LinearLayoutManager(this)
        binding.levelList.addOnScrollListener(LoadMoreScrollListener(object : ILoadMoreDelegate {
            // The null-safe comparison with true makes a missing adapter count as unable to load
            // more.
            override fun canLoadMore(): Boolean = adapter?.canLoadMore() == true
            override fun onLoadMore() {
                // Unlike refreshRecord, no shop or time arguments are passed here.
                viewModel.loadMoreRecord(memInfo!!.memId)
            }
        }))
        binding.levelList.adapter = adapter

        // 非总店仅查询本店
        val shopId = if (!isMasterShop && account != null) account.shopId else null
        // First load, using the same shop rule as pull-to-refresh: a branch shop is limited to its
        // own id, and the master shop or a missing account passes null.
        viewModel.refreshRecord(memInfo!!.memId, shopId = shopId)

        viewModel.recordListLiveData.observe(this) {
            // The refresh spinner is stopped on every emission, including Loading.
            binding.refreshLayout.finishRefresh()
            when (it) {
                is Async.Loading -> showLoading()
                is Async.Success -> {
                    showContent()
                    adapter?.addRefreshData(it.data)
                }
                is Async.Error -> showError(it.msg!!)
                is Async.Empty -> showEmpty()
            }
        }
        // Maps each load-more state onto the adapter's footer; the else branch ignores any other
        // value.
        viewModel.loadingMoreState.observe(this) {
            when (it) {
                LoadMoreBean.LoadingMoreState.FINISH -> adapter?.finishLoadMore()
                LoadMoreBean.LoadingMoreState.LOADED_ERROR -> adapter?.loadError()
                LoadMoreBean.LoadingMoreState.LOADING -> adapter?.onLoadMore()
                LoadMoreBean.LoadingMoreState.NO_MORE -> adapter?.noMore()
                LoadMoreBean.LoadingMoreState.NONE -> adapter?.clearFinishFlag()
                else -> {}
            }
        }
    }

    /**
     * 筛选结果返回
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 with RESULT_OK is handled, so a cancelled filter leaves the list
        // as it is.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {//筛选结果
                val startTime = data?.getStringExtra("startTime")
                val endTime = data?.getStringExtra("endTime")
                // The shop id from the filter is used as returned, without the isMasterShop rule;
                // a missing extra gives null.
                val shopId = data?.getStringExtra("shopId")
                viewModel.refreshRecord(memInfo!!.memId, startTime, endTime, shopId)
            }
        }
    }

    /**
     * Each show method makes at most one of the loading, empty and error views visible, and none
     * of them change the list's own visibility.
     */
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
        // Retry repeats the query with the time range and shop id the view model currently holds.
        binding.errorView.showEmptyBtn(0, "重试", msg) {
            viewModel.refreshRecord(memInfo!!.memId, viewModel.startTime, viewModel.endTime, viewModel.shopId)
        }
    }

    private fun showEmpty() {
        binding.loadingView.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
    }
}
