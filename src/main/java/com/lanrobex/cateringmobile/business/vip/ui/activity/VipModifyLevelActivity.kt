/*
 * Lets a user pick a new level for one member and submit it. The screen needs the member passed in
 * memInfo; without it, it shows a notice and closes. It asks MemberLevelViewModel for a pageable
 * list of levels and draws the list through a JMultiTypeLAdapter, with further pages loaded by
 * scrolling. Three observed LiveData streams drive the screen: the level list switches the
 * loading, empty, error and content views and preselects the member's current level; the load-more
 * state updates the adapter's footer; the modify result shows a message and closes the screen on
 * success. Taps change which single level is selected, and save sends the selected level's id with
 * the member's id.
 */
package com.lanrobex.cateringmobile.business.vip.ui.activity

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.catering.model.VipInfo
import com.lanrobex.cateringmobile.business.vip.model.MemberLevelBean
import com.lanrobex.cateringmobile.business.vip.ui.adapter.MemberLevelAdapterFactory
import com.lanrobex.cateringmobile.business.vip.vm.MemberLevelViewModel
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.databinding.ActivityVipModifyLevelBinding
import com.lanrobex.commonui.adapter.ILoadMoreDelegate
import com.lanrobex.commonui.adapter.JMultiTypeLAdapter
import com.lanrobex.commonui.adapter.LoadMoreBean
import com.lanrobex.commonui.adapter.LoadMoreScrollListener
import android.text.TextUtils

class VipModifyLevelActivity :
    BaseActivity<ActivityVipModifyLevelBinding>(ActivityVipModifyLevelBinding::inflate) {
    /**
     * A plain field rather than a property, so the injector can assign it straight from the intent
     * extra before initView runs.
     */
    @JvmField
    var memInfo: VipInfo? = null
    private var adapter: JMultiTypeLAdapter<MemberLevelBean>? = null
    private val viewModel by viewModels<MemberLevelViewModel>()
    override fun initView() {
        initBar(R.color.white)
        binding.titleContainer.tvTitle.text = "修改会员等级"
        binding.titleContainer.ivGoback.setOnClickListener {
            // The back button reports RESULT_OK whether or not a level was changed.
            setResult(RESULT_OK)
            finish()
        }
        //检查会员信息
        memInfo ?: run {
            toast(this, "数据异常")
            finish()
            // Returning here skips all later setup, so the memInfo!! uses in the listeners and
            // observers are only reached when memInfo is non-null.
            return
        }
        // The click handler does nothing unless the list is in the Success state. Tapping a row
        // that is already selected deselects it and then reselects it, so exactly that row stays
        // selected.
        adapter = JMultiTypeLAdapter(MemberLevelAdapterFactory(), { holder, bean, position ->
            holder.itemView.setOnClickListener {
                //单选 先清除已选的再选中当前项
                val data = viewModel.levelListLiveData.value
                if (data is Async.Success && data.data != null) {
                    // The labelled run block acts as a break: return@forEach leaves the whole
                    // block, so only the first selected row is cleared and redrawn.
                    run forEach@{
                        data.data.forEachIndexed { index, memberLevelBean ->
                            if (memberLevelBean.select) {
                                memberLevelBean.select = false
                                adapter?.notifyItemChanged(index)
                                return@forEach
                            }
                        }
                    }
                    bean.select = true
                    adapter?.notifyItemChanged(position)
                }
            }

        }, { _, _ ->

        })
        binding.levelList.apply {
            layoutManager = LinearLayoutManager(this@VipModifyLevelActivity)
            addOnScrollListener(LoadMoreScrollListener(object : ILoadMoreDelegate {
                override fun canLoadMore(): Boolean {
                    // Paging is allowed only when the adapter says it can load more; with no
                    // adapter it is refused.
                    return this@VipModifyLevelActivity.adapter?.canLoadMore() ?: false
                }

                override fun onLoadMore() {
                    viewModel.loadMoreLevelList()
                }

            }))
            adapter = this@VipModifyLevelActivity.adapter
        }
        // Save does nothing unless the list has loaded. It takes the first selected row's id; a
        // null or empty id shows a prompt instead of sending.
        binding.save.setOnClickListener {
            val data = viewModel.levelListLiveData.value
            if (data is Async.Success && data.data != null) {
                var levelId: String? = null
                run forEach@{
                    data.data.forEachIndexed { index, memberLevelBean ->
                        if (memberLevelBean.select) {
                            levelId = memberLevelBean.id
                            return@forEach
                        }
                    }
                }
                if (TextUtils.isEmpty(levelId)) {
                    toast(this, "请选择要修改的会员等级")
                    return@setOnClickListener
                }
                viewModel.modifyMemberLevel(memInfo!!.memId, levelId!!)
            }
        }
        // The refresh request comes before observing. LiveData still hands the latest value to the
        // new observer, so no state is lost.
        viewModel.refreshLevelList()
        viewModel.levelListLiveData.observe(this) { data ->
            when (data) {
                is Async.Error -> {
                    showError(data.msg!!)
                }
                is Async.Loading -> {
                    showLoading()
                }
                Async.Empty -> {
                    showEmpty()
                }
                is Async.Success -> {
                    showContent()
                    //选中会员当前的等级
                    data.data.forEach {
                        // Each Success value re-marks the rows so that only those whose id equals
                        // the member's levelID are selected. TextUtils.equals treats two nulls as
                        // equal.
                        it.select = TextUtils.equals(it.id, memInfo!!.levelID)
                    }
                    adapter?.addRefreshData(data.data)
                }
            }
        }
        // Maps each load-more state onto the matching adapter footer call; other states are
        // ignored.
        viewModel.loadingMoreState.observe(this) { state ->
            when (state) {
                LoadMoreBean.LoadingMoreState.NONE -> {
                    adapter?.clearFinishFlag()
                }
                LoadMoreBean.LoadingMoreState.LOADING -> {
                    adapter?.onLoadMore()
                }
                LoadMoreBean.LoadingMoreState.LOADED_ERROR -> {
                    adapter?.loadError()
                }
                LoadMoreBean.LoadingMoreState.FINISH -> {
                    adapter?.finishLoadMore()
                }
                LoadMoreBean.LoadingMoreState.NO_MORE -> {
                    adapter?.noMore()
                }
                else -> {
                }
            }
        }
        viewModel.modifyLevelResultLiveData.observe(this) { data ->
            toast(this, data)
            // The screen closes only when the result text matches the success message exactly. Any
            // other text is only shown as a toast, and the user can try again.
            if (data == "修改成功") {
                setResult(RESULT_OK)
                finish()
            }
        }
    }


    /**
     * 状态-加载中
     */
    private fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
        binding.emptyView.visibility = View.GONE
        binding.errorView.visibility = View.GONE
    }

    /**
     * 状态-正常
     */
    private fun showContent() {
        // Hides all three overlays so that only the list shows.
        binding.loadingView.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        binding.errorView.visibility = View.GONE
    }

    /**
     * 状态-异常
     */
    private fun showError(msg: String) {
        binding.loadingView.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
        // The retry button reloads the list from the first page through the same refresh path.
        binding.errorView.showEmptyBtn(0, "重试", msg) {
            viewModel.refreshLevelList()
        }
    }

    /**
     * 状态-空
     */
    private fun showEmpty() {
        binding.loadingView.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
    }
}
