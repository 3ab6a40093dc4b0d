/*
 * Shows a member's coupons in a list with loading, empty and error views. initView checks memId,
 * wires the adapter and a load-more scroll listener, observes the view model's resultLiveData and
 * loadingMoreState, then starts the first request chosen by type. Results flow back only through
 * the two LiveData observers: one switches the page state, the other passes paging state to the
 * adapter. memId and type are filled before initView by the ARouter injector for this activity.
 */
package com.lanrobex.cateringmobile.business.catering.ui

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.catering.adapter.CouponAdapterFactory
import com.lanrobex.cateringmobile.business.catering.model.CouponInfo
import com.lanrobex.cateringmobile.business.catering.vm.CouponListViewModel
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.databinding.ActivityCouponListBinding
import com.lanrobex.commonui.adapter.ILoadMoreDelegate
import com.lanrobex.commonui.adapter.JMultiTypeLAdapter
import com.lanrobex.commonui.adapter.LoadMoreBean
import com.lanrobex.commonui.adapter.LoadMoreScrollListener

/**
 * 会员优惠券列表（/catering/coupon）。type 1 (from member management) pages through all the
 * member's coupons; any other type lists the coupons the member can use for this order, in one
 * request.
 */
class CouponListActivity : BaseActivity<ActivityCouponListBinding>(ActivityCouponListBinding::inflate) {

    /**
     * Scoped to this activity, so the same view model survives configuration changes.
     */
    private val viewModel: CouponListViewModel by viewModels()

    /**
     * Nullable because it is created only after memId passes the check. canLoadMore treats a
     * missing adapter as nothing more to load.
     */
    private var adapter: JMultiTypeLAdapter<CouponInfo>? = null

    // <editor-fold desc="arg" defaultState="collapsed">

    @Autowired
    @JvmField
    var memId: String? = null

    /**
     * Left at 0 when the intent carries no type extra, which selects the one-shot usable-coupon
     * request.
     */
    @Autowired
    @JvmField
    var type: Int = 0

    // </editor-fold>

    override fun initView() {
        initBar(R.color.white)
        binding.titleContainer.tvTitle.text = "优惠券"
        binding.titleContainer.ivGoback.setOnClickListener { finish() }

        // A local val, so the load-more callback captures a non-null String that later changes to
        // memId cannot affect.
        val memberId = memId
        if (memberId.isNullOrEmpty()) {
            showError("会员id为空，请退出")
            // Returns before any adapter, listener or observer is set, so the page stays on the
            // error view with only the back button working.
            return
        }

        // Item clicks and the second callback do nothing here; the list is display-only.
        adapter = JMultiTypeLAdapter(CouponAdapterFactory(), { _, _, _ -> }, { _, _ -> })
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addOnScrollListener(LoadMoreScrollListener(object : ILoadMoreDelegate {
            override fun canLoadMore(): Boolean {
                // Only the paged member list asks for further pages.
                return type == 1 && adapter?.canLoadMore() ?: false
            }

            override fun onLoadMore() {
                // Asks for the next page; the answer arrives through loadingMoreState and
                // resultLiveData.
                viewModel.loadMoreCouponListForMember(memberId)
            }
        }))
        binding.recyclerView.adapter = adapter

        // Each Success hands its list to addRefreshData, including the pages produced by load
        // more.
        viewModel.resultLiveData.observe(this) {
            when (it) {
                is Async.Loading -> showLoading()
                is Async.Empty -> showEmpty()
                is Async.Error -> showError(it.msg ?: "加载失败")
                is Async.Success -> {
                    showContent()
                    adapter?.addRefreshData(it.data)
                }
            }
        }
        // Mirrors the view model's paging state onto the adapter's footer and its flag that allows
        // further loads.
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

        // The request must start after both observers are registered, so its first states are
        // seen.
        if (type == 1) {
            viewModel.refreshCouponListForMember(memberId)
        } else {
            viewModel.getCouponList(memberId)
        }
    }

    /**
     * Each of these helpers leaves at most one of the loading, empty and error views visible.
     * showContent hides all three, so the list shows through.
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
        binding.errorView.showEmptyText(msg)
    }

    private fun showEmpty() {
        binding.loadingView.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
    }
}
