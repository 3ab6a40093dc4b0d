/*
 * Lets the user choose one or more kitchen stalls for a piece of equipment and returns that choice
 * to the calling screen. initView reads the caller's pre-selected stalls and equipment id from the
 * intent, sets up a paged list whose rows toggle a select flag when tapped, and asks the view
 * model for the first page. The view model's stall LiveData decides which of the loading, empty,
 * error or content views is shown, and its load-more state drives the adapter's footer. Saving
 * keeps the selected items of the currently loaded list and sends them back, with the equipment
 * id, as an OK result.
 */
package com.lanrobex.cateringmobile.business.setting.ui

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.setting.adapter.KitchenStallsAdapterFactory
import com.lanrobex.cateringmobile.business.setting.bean.KitchenStallBean
import com.lanrobex.cateringmobile.business.setting.vm.StallsSelectViewModel
import com.lanrobex.cateringmobile.business.web.WebAddress
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.databinding.ActivityStallsSelectBinding
import com.lanrobex.commonui.R
import com.lanrobex.commonui.adapter.ILoadMoreDelegate
import com.lanrobex.commonui.adapter.JMultiTypeLAdapter
import com.lanrobex.commonui.adapter.LoadMoreBean
import com.lanrobex.commonui.adapter.LoadMoreScrollListener

class StallsSelectActivity : BaseActivity<ActivityStallsSelectBinding>(ActivityStallsSelectBinding::inflate) {

    private val viewModel by viewModels<StallsSelectViewModel>()
    /**
     * Assigned once in initView; the row click handler reaches it through adapter? because the
     * lambda is built inside its own constructor call.
     */
    private var adapter: JMultiTypeLAdapter<KitchenStallBean>? = null

    override fun initView() {
        binding.incHeader.ivGoback.setOnClickListener {
            finish()
        }
        binding.incHeader.tvTitle.text = "分配档口"
        val stalls = intent.getParcelableArrayListExtra<KitchenStallBean>("stalls")
        val equipmentId = intent.getStringExtra("equipmentId")
        binding.stallList.layoutManager = LinearLayoutManager(this)
        adapter = JMultiTypeLAdapter(KitchenStallsAdapterFactory(), { holder, kitchenStallBean, position ->
            holder.binding.root.setOnClickListener {
                // The flag is flipped on the bean itself, so the selection lives in the list held
                // by the LiveData value, which is exactly what the save button reads.
                kitchenStallBean.select = !kitchenStallBean.select
                adapter?.notifyItemChanged(position)
            }
        }, { holder, kitchenStallBean ->

        })
        binding.stallList.adapter = adapter
        binding.stallList.addOnScrollListener(LoadMoreScrollListener(object : ILoadMoreDelegate {
            override fun canLoadMore(): Boolean {
                // The non-null assertion holds because the adapter is assigned above, before this
                // listener is registered.
                return adapter!!.canLoadMore()
            }

            override fun onLoadMore() {
                viewModel.loadMoreLevelList()
            }

        }))
        binding.saveStalls.setOnClickListener {
            val content = viewModel.stallListLiveData.value
            // Taps do nothing unless the latest state is Success; in the other states the button
            // container is hidden anyway.
            if (content is Async.Success) {
                val select = content.data.filter { it.select }
                if (select.isEmpty()) {
                    toast(this,"请选择至少一个档口")
                    return@setOnClickListener
                }
                val result = Intent()
                // Copies the filtered list into an ArrayList so it can travel as a Parcelable list
                // extra, matching how the stalls were read from the intent.
                result.putExtra("selectedStalls", arrayListOf(*select.toTypedArray()))
                result.putExtra("equipmentId", equipmentId)
                setResult(Activity.RESULT_OK, result)
                finish()
            }
        }
        // The refresh is requested before observing; LiveData hands the latest value to a new
        // observer, so a result set in between is still delivered.
        viewModel.refreshLevelList()
        viewModel.stallListLiveData.observe(this) {
            when (it) {
                is Async.Empty -> showEmpty()
                is Async.Error -> showError(it.msg ?: "未知错误")
                is Async.Loading -> showLoading()
                is Async.Success -> {
                    showContent()
                    // Pre-select the stalls passed in by the caller
                    if (!stalls.isNullOrEmpty()) {
                        if (!it.data.isNullOrEmpty()) {
                            it.data.forEach {
                                // Matching is by id, and TextUtils.equals treats two null ids as
                                // equal; e.g. if the caller passed A and C and the list holds A,
                                // B, C, then A and C end up selected and B unselected.
                                val firstOrNull = stalls.firstOrNull { stall ->
                                    TextUtils.equals(it.id, stall.id)
                                }
                                // Writes false as well as true, so with a non-empty pre-selection
                                // any earlier select flag on an unlisted item is cleared.
                                it.select = firstOrNull != null
                            }
                        }
                    }
                    // Runs after the pre-selection pass so the rows first render with their marks
                    // already set.
                    adapter?.addRefreshData(it.data)
                }
            }
        }
        viewModel.loadingMoreState.observe(this) {
            when (it) {
                // Each load-more state maps to one adapter footer call.
                LoadMoreBean.LoadingMoreState.FINISH -> adapter?.finishLoadMore()
                LoadMoreBean.LoadingMoreState.LOADED_ERROR -> adapter?.loadError()
                LoadMoreBean.LoadingMoreState.LOADING -> adapter?.onLoadMore()
                LoadMoreBean.LoadingMoreState.NO_MORE -> adapter?.noMore()
                LoadMoreBean.LoadingMoreState.NONE -> adapter?.clearFinishFlag()
            }
        }
    }

    /**
     * Each show helper sets all three state views plus the button container, so exactly one state
     * view is visible and saving is only offered with content.
     */
    private fun showContent() {
        binding.commonLoadingView.isVisible = false
        binding.commonEmptyView.isVisible = false
        binding.commonErrorView.isVisible = false
        binding.btnContainer.isVisible = true
    }

    private fun showLoading() {
        binding.commonLoadingView.isVisible = true
        binding.commonEmptyView.isVisible = false
        binding.commonErrorView.isVisible = false
        binding.btnContainer.isVisible = false
    }

    private fun showEmpty() {
        binding.commonLoadingView.isVisible = false
        binding.commonEmptyView.isVisible = true
        binding.commonErrorView.isVisible = false
        // The empty view's button opens the stall-creation web page through the router.
        binding.commonEmptyView.showEmptyBtn(
            R.drawable.img_empty_default,
            "创建档口",
            "还没有档口，去创建吧") {
            ARouter.getInstance().build("/restaurant/scanFoodDevice")
                .withString("webAddress", WebAddress.kitchenStallUrl)
                .navigation(this)
        }
        binding.btnContainer.isVisible = false
    }

    private fun showError(errMsg: String) {
        binding.commonLoadingView.isVisible = false
        binding.commonEmptyView.isVisible = false
        binding.commonErrorView.isVisible = true
        binding.btnContainer.isVisible = false
        binding.commonErrorView.showEmptyBtn(
            R.drawable.img_error_default,
            "重试",
            errMsg) {
            // Retry requests the first page again; the observer then walks the screen back through
            // the loading state.
            viewModel.refreshLevelList()
        }
    }


}
