/*
 * Shows a paged list of flavor entries, lets the user toggle up to ten of them, and returns the
 * view model's selected list to the caller. On start, refreshFlavors receives the flavors passed
 * in the intent. systemFlavorsLiveData then switches between the loading, empty, error and content
 * views and feeds data to the adapter. Scrolling near the end calls loadMoreFlavors, and
 * loadMoreStatusLiveData mirrors each paging status onto the adapter. Item clicks flip isSelected
 * on the bean itself, and the confirm button reads getSelectedFlavors before finishing with
 * RESULT_OK.
 */
package com.lanrobex.cateringmobile.business.goodmanagment.ui

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.catering.model.GoodsFlavorBean
import com.lanrobex.cateringmobile.business.goodmanagment.adapter.SystemFlavorsAdapterFactory
import com.lanrobex.cateringmobile.business.goodmanagment.vm.SystemFlavorsViewModel
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.databinding.ActivitySystemFlavorsBinding
import com.lanrobex.commonui.LoadMoreStatus
import com.lanrobex.commonui.adapter.CommonBean
import com.lanrobex.commonui.adapter.ILoadMoreDelegate
import com.lanrobex.commonui.adapter.JMultiTypeHLAdapter
import com.lanrobex.commonui.adapter.LoadMoreScrollListener

/**
 *@function: 系统预设口味页面
 */
class SystemFlavorsActivity :
    BaseActivity<ActivitySystemFlavorsBinding>(ActivitySystemFlavorsBinding::inflate) {

    /**
     * Nullable because it is only built in initView; the click lambda and the scroll delegate both
     * reach it through this field.
     */
    private var adapter: JMultiTypeHLAdapter<CommonBean, GoodsFlavorBean>? = null
    private val viewModel: SystemFlavorsViewModel by viewModels()

    /**
     * The getter re-reads the intent on every access, so refresh, retry and load more all pass the
     * caller's list to the view model.
     */
    private val selectFlavors
        get() = intent.getParcelableArrayListExtra<GoodsFlavorBean>("selectedFlavors")

    override fun initView() {
        binding.titleContainer.ivGoback.setOnClickListener {
            finish()
        }
        binding.titleContainer.tvTitle.text = "规格设置"
        binding.conform.setOnClickListener {
            val selectFlavors = viewModel.getSelectedFlavors()
            val result = Intent().apply {
                putParcelableArrayListExtra("selectFlavors", selectFlavors)
            }
            setResult(RESULT_OK, result)
            finish()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The first lambda wires the click handling for each row; the second callback is left
        // empty.
        adapter = JMultiTypeHLAdapter(SystemFlavorsAdapterFactory(), { holder, bean, position ->
            holder.itemView.setOnClickListener {
                // The limit is checked only when selecting, so deselecting always goes through.
                // For example, if ten entries from getSelectedFlavors are marked selected, tapping
                // an unselected row shows a toast and changes nothing, while tapping a selected
                // row brings the count down to nine.
                if (!bean.isSelected) {
                    var selectedCount = 0
                    viewModel.getSelectedFlavors()?.forEach {
                        if (it.isSelected) {
                            selectedCount++
                        }
                    }
                    if (selectedCount >= 10) {
                        toast("规格组最多10个")
                        return@setOnClickListener
                    }
                }
                // The bean is mutated in place and only that row is redrawn.
                bean.isSelected = !bean.isSelected
                adapter?.notifyItemChanged(position)
            }
        },
            { holder, bean -> })
        // A single blank CommonBean becomes the header row.
        adapter?.setHeader(mutableListOf(CommonBean()))
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(
            LoadMoreScrollListener(object : ILoadMoreDelegate {

                // Paging is gated on the adapter's own state, and a null adapter counts as unable
                // to load.
                override fun canLoadMore(): Boolean {
                    return adapter?.canLoadMore() ?: false
                }

                override fun onLoadMore() {
                    viewModel.loadMoreFlavors(selectFlavors)
                }
            }))
        // Each paging status maps to one adapter footer call; any other value is ignored.
        viewModel.loadMoreStatusLiveData.observe(this) {
            when (it) {
                LoadMoreStatus.LOADING -> {
                    adapter?.onLoadMore()
                }
                LoadMoreStatus.DISABLE -> {
                    adapter?.disableLoadMore()
                }
                LoadMoreStatus.NONE -> {
                    adapter?.clearFinishFlag()
                }
                LoadMoreStatus.FINISH -> {
                    adapter?.finishLoadMore()
                }
                LoadMoreStatus.LOAD_ERROR -> {
                    adapter?.loadError()
                }
                LoadMoreStatus.NO_MORE -> {
                    adapter?.noMore()
                }
                else -> {}
            }
        }
        viewModel.systemFlavorsLiveData.observe(this) { async ->
            if (async is Async.Loading) {
                showLoading()
            } else if (async is Async.Empty) {
                showEmpty()
            } else if (async is Async.Error) {
                // The message is asserted non-null, so an Error without a message throws here.
                showError(async.msg!!)
            } else if (async is Async.Success) {
                showContent()
                // The success payload is cast unchecked to a list of GoodsFlavorBean before it is
                // handed to the adapter.
                adapter?.addRefreshData(
                    async.data as List<GoodsFlavorBean>
                )
            }
        }
        // Runs after both observers are attached, so its emissions reach them.
        viewModel.refreshFlavors(selectFlavors)
    }

    private fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
        binding.emptyView.visibility = View.GONE
        binding.errorView.visibility = View.GONE
    }

    /**
     * Hides all three overlay views so the list underneath shows.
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
        // The retry button reruns the initial refresh with the same intent list.
        binding.errorView.showEmptyBtn(0, "重试", msg) {
            viewModel.refreshFlavors(selectFlavors)
        }
    }

    private fun showEmpty() {
        binding.loadingView.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
    }


}
