/*
 * Shows a list of member levels that loads more as the user scrolls, and returns the level the
 * user taps to the calling screen. Each value of levelListLiveData switches between the loading,
 * empty, error and content panels, and a success also fills the adapter and marks the entry whose
 * id equals selectLevelId. Values of loadingMoreState are passed on to the adapter's load-more
 * footer. selectLevelId must be set before the first success arrives, or no entry is marked.
 */
package com.lanrobex.cateringmobile.business.vip.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.vip.model.MemberLevelBean
import com.lanrobex.cateringmobile.business.vip.ui.adapter.MemberLevelAdapterFactory
import com.lanrobex.cateringmobile.business.vip.vm.MemberLevelViewModel
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.databinding.ActivityVipModifyLevelBinding
import com.lanrobex.commonui.adapter.ILoadMoreDelegate
import com.lanrobex.commonui.adapter.JMultiTypeLAdapter
import com.lanrobex.commonui.adapter.LoadMoreBean
import com.lanrobex.commonui.adapter.LoadMoreScrollListener

class VipSelectLevelActivity :
    BaseActivity<ActivityVipModifyLevelBinding>(ActivityVipModifyLevelBinding::inflate) {

    /**
     * Id of the level to show as already chosen, read from the launching intent under
     * "selectLevelId"; it may stay null.
     */
    @JvmField
    var selectLevelId: String? = null

    private val viewModel: MemberLevelViewModel by viewModels()

    private var adapter: JMultiTypeLAdapter<MemberLevelBean>? = null

    override fun initView() {
        initBar(R.color.white)

        binding.titleContainer.tvTitle.text = "选择会员等级"

        binding.titleContainer.ivGoback.setOnClickListener {
            // Going back also reports RESULT_OK but with no data, so callers must check for the
            // "level" extra rather than the result code.
            setResult(RESULT_OK)
            finish()
        }

        adapter = JMultiTypeLAdapter(
            MemberLevelAdapterFactory(),
            { holder, item, _ ->
                holder.itemView.setOnClickListener {
                    // The tapped bean is returned under "level".
                    setResult(RESULT_OK, Intent().putExtra("level", item))
                    finish()
                }
            },
            { _, _ -> })

        binding.levelList.layoutManager = LinearLayoutManager(this)

        binding.levelList.addOnScrollListener(LoadMoreScrollListener(object : ILoadMoreDelegate {
            override fun canLoadMore(): Boolean {
                // A null adapter counts as unable to load more.
                return adapter?.canLoadMore() == true
            }

            override fun onLoadMore() {
                viewModel.loadMoreLevelList()
            }

        }))

        binding.levelList.adapter = adapter

        // The save button is hidden because tapping a row both chooses a level and closes the
        // screen.
        binding.save.visibility = View.GONE

        // An active LiveData observer gets the latest value, so starting the request before
        // observing does not lose its result.
        viewModel.refreshLevelList()

        viewModel.levelListLiveData.observe(this) { async ->
            when (async) {
                is Async.Loading -> {
                    showLoading()
                }

                is Async.Error -> {
                    // An Error with a null msg throws here.
                    showError(async.msg!!)
                }

                is Async.Success -> {
                    showContent()

                    async.data.forEach {
                        // TextUtils.equals treats two nulls as equal, so with selectLevelId null
                        // any item whose id is null is also marked.
                        it.select = TextUtils.equals(it.id, selectLevelId)
                    }

                    adapter?.addRefreshData(async.data)
                }

                is Async.Empty -> {
                    showEmpty()
                }

                else -> {}
            }
        }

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
     * Each show method leaves at most one of the three overlay panels visible; showContent hides
     * all of them so the list shows.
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

        // Retry runs a full refresh, not a load-more.
        binding.errorView.showEmptyBtn(0, "重试", msg) {
            viewModel.refreshLevelList()
        }
    }

    private fun showEmpty() {
        binding.loadingView.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
    }

}
