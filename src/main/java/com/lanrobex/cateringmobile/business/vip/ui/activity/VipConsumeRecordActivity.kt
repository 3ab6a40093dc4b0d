/*
 * Shows a member's consumption records as a paged, pull-to-refresh list, with a filter screen
 * opened for a result. initView sets up the title bar, the refresh listener, the adapter and the
 * scroll listener, starts the first refresh, then observes two LiveData streams from the view
 * model. The record list stream picks which of the loading, empty or error views shows, and the
 * load-more stream drives the adapter's footer. The filter screen is seeded with the view model's
 * current startTime, endTime, shopId and revokeState, and its result starts a new refresh. memInfo
 * must be non-null whenever a request fires, since each one reads its memId with !!.
 */
package com.lanrobex.cateringmobile.business.vip.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.catering.model.VipInfo
import com.lanrobex.cateringmobile.business.vip.model.ConsumptionRecord
import com.lanrobex.cateringmobile.business.vip.ui.adapter.MemberConsumeRecordAdapterFactory
import com.lanrobex.cateringmobile.business.vip.vm.MemberConsumeRecordViewModel
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.databinding.ActivityRefreshListBinding
import com.lanrobex.commonui.adapter.ILoadMoreDelegate
import com.lanrobex.commonui.adapter.JMultiTypeLAdapter
import com.lanrobex.commonui.adapter.LoadMoreBean.LoadingMoreState
import com.lanrobex.commonui.adapter.LoadMoreScrollListener

class VipConsumeRecordActivity : BaseActivity<ActivityRefreshListBinding>(ActivityRefreshListBinding::inflate) {

    @JvmField
    var memInfo: VipInfo? = null

    private var adapter: JMultiTypeLAdapter<ConsumptionRecord>? = null
    private val viewModel: MemberConsumeRecordViewModel by viewModels()
    /**
     * Set in initView; true means requests are not limited to one shop.
     */
    private var isMasterShop = true

    override fun initView() {
        initBar(R.color.white)
        binding.titleContainer.tvTitle.text = "消费记录"
        binding.titleContainer.ivGoback.setOnClickListener { finish() }

        // This reads the account once, so the shop rule below uses this snapshot. If the account
        // is null, both ids are null and TextUtils.equals(null, null) is true, so the screen acts
        // as the master shop.
        val accountInfo = AccountManager.accountLiveData.value
        // 判断是否总店（子店只查询本店记录）
        isMasterShop = TextUtils.equals(accountInfo?.shopId, accountInfo?.masterShopId)

        // 右侧筛选按钮
        binding.titleContainer.tvRight.visibility = View.VISIBLE
        binding.titleContainer.tvRight.text = "筛选"
        binding.titleContainer.tvRight.setOnClickListener {
            // Request code 100 is the one onActivityResult matches. The view model's current
            // filters go along so the filter screen opens with them.
            ARouter.getInstance().build("/vip/recordFilter")
                .withInt("filterType", 0)
                .withString("startTime", viewModel.startTime)
                .withString("endTime", viewModel.endTime)
                .withString("shopId", viewModel.shopId)
                .withInt("orderType", viewModel.revokeState)
                .navigation(this, 100)
        }

        // 下拉刷新
        binding.refreshLayout.setOnRefreshListener {
            // A master shop sends a null shopId. A sub-shop sends its own id: shopId "A" with
            // masterShopId "B" sends "A".
            val targetShopId = if (isMasterShop) null else accountInfo?.shopId
            viewModel.refreshRecord(memInfo!!.memId, shopId = targetShopId)
        }

        // 列表适配器
        adapter = JMultiTypeLAdapter(
            MemberConsumeRecordAdapterFactory(),
            { holder, item, _ ->
                // 点击跳转详情
                holder.itemView.setOnClickListener {
                    ARouter.getInstance().build("/vip/consumeDetail")
                        .withString("orderId", item.id)
                        .navigation(this@VipConsumeRecordActivity)
                }
            },
            { _, _ -> }
        )
        binding.levelList.layoutManager = LinearLayoutManager(this)
        binding.levelList.addOnScrollListener(LoadMoreScrollListener(object : ILoadMoreDelegate {
            // This is false while the adapter is still null, so no load-more fires before setup.
            override fun canLoadMore(): Boolean = adapter?.canLoadMore() == true
            override fun onLoadMore() = viewModel.loadMoreRecord(memInfo!!.memId)
        }))
        binding.levelList.adapter = adapter

        // 初始加载
        val targetShopId = if (isMasterShop) null else accountInfo?.shopId
        // The first load uses the same shop rule as pull-to-refresh.
        viewModel.refreshRecord(memInfo!!.memId, shopId = targetShopId)

        // 观察数据
        viewModel.recordListLiveData.observe(this) { async ->
            binding.refreshLayout.finishRefresh()
            when (async) {
                is Async.Loading -> showLoading()
                is Async.Empty -> showEmpty()
                is Async.Error -> showError(async.msg.orEmpty())
                is Async.Success -> {
                    showContent()
                    adapter?.addRefreshData(async.data!!)
                }
            }
        }
        // Each of the five load-more states maps to one adapter footer call.
        viewModel.loadingMoreState.observe(this) { state ->
            when (state) {
                LoadingMoreState.NONE -> adapter?.clearFinishFlag()
                LoadingMoreState.LOADING -> adapter?.onLoadMore()
                LoadingMoreState.FINISH -> adapter?.finishLoadMore()
                LoadingMoreState.NO_MORE -> adapter?.noMore()
                LoadingMoreState.LOADED_ERROR -> adapter?.loadError()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or different request leaves the current records and filters as they are.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // 接收筛选参数
            val startTime = data?.getStringExtra("startTime")
            val endTime = data?.getStringExtra("endTime")
            val shopId = data?.getStringExtra("shopId")
            // orderType falls back to 0 when data is null or has no extra. It goes in the same
            // argument slot as revokeState in the retry.
            val orderType = data?.getIntExtra("orderType", 0) ?: 0

            // 重新请求
            viewModel.refreshRecord(memInfo!!.memId, startTime, endTime, shopId, orderType)
        }
    }

    // =============== 状态显示 ===============
    private fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
        binding.emptyView.visibility = View.GONE
        binding.errorView.visibility = View.GONE
    }

    /**
     * All three views are hidden, so the list underneath shows.
     */
    private fun showContent() {
        binding.loadingView.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        binding.errorView.visibility = View.GONE
    }

    private fun showError(msg: String) {
        binding.loadingView.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
        // The error view shows the message and a retry button labelled 重试.
        binding.errorView.showEmptyBtn(0, "重试", msg) {
            // The retry repeats the failed request with the stored shop and filter arguments.
            viewModel.refreshRecord(memInfo!!.memId, viewModel.startTime, viewModel.endTime, viewModel.shopId, viewModel.revokeState)
        }
    }

    /**
     * Only the empty view shows; the list stays hidden behind it.
     */
    private fun showEmpty() {
        binding.loadingView.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
    }

}
