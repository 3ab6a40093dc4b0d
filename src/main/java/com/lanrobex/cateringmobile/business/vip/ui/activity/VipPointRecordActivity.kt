/*
 * Shows a member's point records as a pull-to-refresh, paged list whose loading, empty, error and
 * content views follow LiveData from MemberPointRecordViewModel. At start it reads the logged-in
 * account; when the current shop is not the master shop, queries are limited to the current shop
 * id. A title-bar button opens a filter screen with request code 100 and the view model's current
 * filters, and the result returns through onActivityResult to start a new query. Scrolling near
 * the end asks the view model for the next page, and a second LiveData of load-more states drives
 * the adapter footer.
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
import com.lanrobex.cateringmobile.business.vip.model.PointRecord
import com.lanrobex.cateringmobile.business.vip.ui.adapter.MemberPointRecordAdapterFactory
import com.lanrobex.cateringmobile.business.vip.vm.MemberPointRecordViewModel
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.databinding.ActivityRefreshListBinding
import com.lanrobex.commonui.adapter.ILoadMoreDelegate
import com.lanrobex.commonui.adapter.JMultiTypeLAdapter
import com.lanrobex.commonui.adapter.LoadMoreBean
import com.lanrobex.commonui.adapter.LoadMoreScrollListener

class VipPointRecordActivity : BaseActivity<ActivityRefreshListBinding>(
    ActivityRefreshListBinding::inflate
) {

    /**
     * Marked for ARouter's Autowired injection; it must be non-null before initView runs, because
     * every query reads memId through memInfo!!.
     */
    @Autowired
    @JvmField
    var memInfo: VipInfo? = null

    private var adapter: JMultiTypeLAdapter<PointRecord>? = null
    private val viewModel: MemberPointRecordViewModel by viewModels()
    /**
     * Starts as true, meaning no shop restriction, until initView compares the account's shopId
     * with its masterShopId.
     */
    private var isMasterShop = true

    override fun initView() {
        initBar(R.color.white)
        binding.titleContainer.tvTitle.text = "积分记录"
        binding.titleContainer.ivGoback.setOnClickListener {
            finish()
        }
        val loginBeanResponse = AccountManager.accountLiveData.value
        // TextUtils.equals treats two nulls as equal, so with no account value both ids are null
        // and the shop counts as master.
        isMasterShop = TextUtils.equals(loginBeanResponse?.shopId, loginBeanResponse?.masterShopId)
        binding.titleContainer.tvRight.visibility = View.VISIBLE
        binding.titleContainer.tvRight.text = "筛选"
        // The request code 100 here must match the check in onActivityResult, or the chosen
        // filters are ignored.
        binding.titleContainer.tvRight.setOnClickListener {
            // 跳转筛选页面
            ARouter.getInstance().build("/vip/recordFilter")
                .withInt("filterType", 2)
                .withString("startTime", viewModel.getStartTime())
                .withString("endTime", viewModel.getEndTime())
                .withString("shopId", viewModel.getShopId())
                .withInt("pointTypeValue", viewModel.getPointType())
                .navigation(this, 100)
        }
        
        // 初始化下拉刷新
        binding.refreshLayout.setOnRefreshListener {
            // A non-master shop queries only its own records, while a master shop passes null.
            val shopId = if (!isMasterShop) loginBeanResponse?.shopId else null
            viewModel.refreshRecord(memInfo!!.memId, shopId = shopId)
        }
        
        // Both click lambdas are empty, so taps on items and on the load-more footer have no
        // effect here.
        adapter = JMultiTypeLAdapter(MemberPointRecordAdapterFactory(), { holder, item, _ ->

        }) { holder, loadMoreBean ->
        }
        binding.levelList.layoutManager = LinearLayoutManager(this)
        binding.levelList.addOnScrollListener(LoadMoreScrollListener(object : ILoadMoreDelegate {
            override fun canLoadMore(): Boolean {
                // Paging is allowed only once the adapter exists and reports that it can load
                // more.
                return adapter != null && adapter!!.canLoadMore()
            }

            override fun onLoadMore() {
                viewModel.loadMoreRecord(memInfo!!.memId)
            }
        }))
        binding.levelList.adapter = adapter
        val shopId = if (!isMasterShop) loginBeanResponse?.shopId else null
        viewModel.refreshRecord(memInfo!!.memId, shopId = shopId)
        viewModel.recordListLiveData.observe(this) {
            // 停止下拉刷新动画
            binding.refreshLayout.finishRefresh()
            
            when (it) {
                is Async.Loading -> {
                    showLoading()
                }

                is Async.Error -> {
                    // msg!! throws if an Error state arrives without a message.
                    showError(it.msg!!)
                }

                is Async.Success -> {
                    showContent()
                    adapter?.addRefreshData(it.data)
                }

                is Async.Empty -> {
                    showEmpty()
                }

                else -> {
                    // do nothing
                }
            }
        }
        // Each load-more state maps to exactly one adapter footer call.
        viewModel.loadingMoreState.observe(this){
            when(it){
                LoadMoreBean.LoadingMoreState.NONE -> adapter?.clearFinishFlag()
                LoadMoreBean.LoadingMoreState.FINISH -> adapter?.finishLoadMore()
                LoadMoreBean.LoadingMoreState.LOADING -> adapter?.onLoadMore()
                LoadMoreBean.LoadingMoreState.NO_MORE -> adapter?.noMore()
                LoadMoreBean.LoadingMoreState.LOADED_ERROR -> adapter?.loadError()
                else -> {
                    // do nothing
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // 筛选返回，刷新数据
            val startTime = data?.getStringExtra("startTime")
            val endTime = data?.getStringExtra("endTime")
            val shopId = data?.getStringExtra("shopId")
            // A missing extra and a null data Intent both give point type 0.
            val pointTypeValue = data?.getIntExtra("pointTypeValue", 0) ?: 0
            viewModel.refreshRecord(memInfo!!.memId, startTime, endTime, shopId, pointTypeValue)
        }
    }

    private fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
        binding.emptyView.visibility = View.GONE
        binding.errorView.visibility = View.GONE
    }

    /**
     * Hiding all three overlay views leaves only the list visible.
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
        // Retry repeats the query with the filters the view model currently holds, so the last
        // filter choice is kept.
        binding.errorView.showEmptyBtn(0, "重试", msg) {
            viewModel.refreshRecord(
                memInfo!!.memId, viewModel.getStartTime(), viewModel.getEndTime(),
                viewModel.getShopId(), viewModel.getPointType()
            )
        }
    }

    private fun showEmpty(){
        binding.loadingView.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
    }

}
