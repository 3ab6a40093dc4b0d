/*
 * Shows the paged list of handled self-service orders and keeps its loading, empty, error and
 * content views in step with the list's view model. Pull-to-refresh, a post on the refresh bus,
 * the retry button and the first load all trigger a reload in TakeOrderHandledViewModel. Its
 * results come back through three LiveData streams: list results drive the status views and the
 * adapter, load-more states drive the adapter footer, and the handled count is passed up to the
 * parent fragment's view model. Scrolling near the end asks the adapter whether more can load
 * before calling loadMoreOrders.
 */
package com.lanrobex.cateringmobile.business.takeorder.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.store.FlowBus
import com.library.lucklibrary.util.ScreenUtils
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.takeorder.adapter.TakeOrderHandledFactory
import com.lanrobex.cateringmobile.business.takeorder.vm.TakeOrderHandledViewModel
import com.lanrobex.cateringmobile.business.takeorder.vm.TakeOrderViewModel
import com.lanrobex.cateringmobile.common.fragment.BaseFragment
import com.lanrobex.cateringmobile.common.widget.SpaceItemDecoration
import com.lanrobex.cateringmobile.databinding.FragmentTakeOrderListBinding
import com.lanrobex.commonui.LoadMoreStatus
import com.lanrobex.commonui.adapter.ILoadMoreDelegate
import com.lanrobex.commonui.adapter.JMultiTypeLAdapter
import com.lanrobex.commonui.adapter.LoadMoreScrollListener
import com.selsalor.cashclient.push.ws.bean.SelfServiceOrder

class TakeOrderHandledFragment :
    BaseFragment<FragmentTakeOrderListBinding>(FragmentTakeOrderListBinding::inflate) {
    private val handledViewModel by viewModels<TakeOrderHandledViewModel>()
    /**
     * Scoped to the parent fragment, so this instance is shared with it; requireParentFragment
     * throws if the fragment is not hosted inside another fragment.
     */
    private val parentViewModel by viewModels<TakeOrderViewModel>(ownerProducer = { requireParentFragment() })
    private lateinit var adapter: JMultiTypeLAdapter<SelfServiceOrder>
    override fun loadData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.emptyView.showEmptyBtn(
            R.drawable.img_no_self_service_order,
            "暂无单据"
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = JMultiTypeLAdapter(TakeOrderHandledFactory(), { holder, item, position ->
            holder.itemView.setOnClickListener {
                // Tapping a row opens the detail route with the tapped order passed as the "order"
                // parcelable.
                ARouter.getInstance().build("/takeorder/detail")
                    .withParcelable("order", item)
                    .navigation(context)
            }
        }, { _, _ ->

        })
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(ScreenUtils.dip2Px(1f)))
        // The listener only calls loadMoreOrders while adapter.canLoadMore() is true, so the
        // adapter's load-more state gates paging.
        binding.recyclerView.addOnScrollListener(LoadMoreScrollListener(object : ILoadMoreDelegate {
            override fun canLoadMore() = adapter.canLoadMore()
            override fun onLoadMore() {
                handledViewModel.loadMoreOrders()
            }

        }))
        binding.commonRefreshLayout.setOnRefreshListener { refreshLayout ->
            handledViewModel.refreshOrders()
        }
        // Any post on "take_order_refresh" reloads this list. Registering with the view's
        // lifecycle owner ties the subscription to this view.
        FlowBus.with<String>("take_order_refresh")
            .register(viewLifecycleOwner) {
                handledViewModel.refreshOrders()
            }
        handledViewModel.handledCountLiveData.observe(viewLifecycleOwner) {
            // postValue hands the count to the parent's LiveData, so the parent sees each handled
            // count change.
            parentViewModel.handledCountLiveData.postValue(it)
        }
        handledViewModel.orderResultLiveData.observe(viewLifecycleOwner) {
            handleOrderResult(it)
        }
        handledViewModel.loadMoreStateLiveData.observe(viewLifecycleOwner) {
            handleLoadMoreState(it)
        }
        // The first load uses the same call as the error view's retry button, after all observers
        // are attached.
        handledViewModel.refreshOrdersWithLoading()
    }

    private fun handleOrderResult(async: Async<List<SelfServiceOrder>>) {
        when (async) {
            is Async.Loading -> {
                showLoading()
                // Pull-to-refresh stays disabled while loading so a second refresh cannot start;
                // every other branch enables it again and ends any running pull.
                binding.commonRefreshLayout.setEnableRefresh(false)
            }
            is Async.Empty -> {
                showEmpty()
                binding.commonRefreshLayout.setEnableRefresh(true)
                binding.commonRefreshLayout.finishRefresh()
            }
            is Async.Error -> {
                showError(async.msg ?: "未知错误")
                binding.commonRefreshLayout.setEnableRefresh(true)
                binding.commonRefreshLayout.finishRefresh()
            }
            is Async.Success -> {
                showContent()
                binding.commonRefreshLayout.setEnableRefresh(true)
                binding.commonRefreshLayout.finishRefresh()
                // clearFinishFlag is the same adapter call used for the NONE load-more state.
                adapter.addRefreshData(async.data)
                adapter.clearFinishFlag()
            }
        }
    }

    private fun handleLoadMoreState(status: LoadMoreStatus) {
        // Each load-more state maps to exactly one adapter call.
        when (status) {
            LoadMoreStatus.LOADING -> adapter.onLoadMore()
            LoadMoreStatus.LOAD_ERROR -> adapter.loadError()
            LoadMoreStatus.NO_MORE -> adapter.noMore()
            LoadMoreStatus.FINISH -> adapter.finishLoadMore()
            LoadMoreStatus.NONE -> adapter.clearFinishFlag()
            LoadMoreStatus.DISABLE -> adapter.disableLoadMore()
        }
    }

    private fun showLoading() {
        // The loading, empty and error views are mutually exclusive; each show method sets all
        // three.
        binding.loadingView.visibility = View.VISIBLE
        binding.emptyView.visibility = View.GONE
        binding.errorView.visibility = View.GONE
    }

    private fun showContent() {
        // Content is shown by hiding all three status views so the list beneath is visible.
        binding.loadingView.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        binding.errorView.visibility = View.GONE
    }

    private fun showError(msg: String) {
        binding.loadingView.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
        // Icon 0 is passed, and the button retries with the loading view instead of a silent
        // refresh.
        binding.errorView.showEmptyBtn(
            0,
            "重试", msg
        ) { handledViewModel.refreshOrdersWithLoading() }
    }

    private fun showEmpty() {
        binding.loadingView.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
    }
}
