/*
 * Lets the user find a member by typed text, a scan result or a swiped card, and hands the chosen
 * member back to the calling screen. Every input path ends in viewModel.searchVip, and the outcome
 * comes back through searchResultLiveData as an Async state. That state switches the loading,
 * empty and error views. A single non-overdue hit is returned at once through setResult and
 * finish; any other success fills the list, where tapping a non-overdue row returns that member in
 * the same way.
 */
package com.lanrobex.cateringmobile.business.catering.ui

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.util.SoftKeyboardUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.catering.adapter.VipAdapterFactory
import com.lanrobex.cateringmobile.business.catering.model.VipInfo
import com.lanrobex.cateringmobile.business.catering.vm.SearchVipViewModel
import com.lanrobex.cateringmobile.common.activity.SwipeCardBaseActivity
import com.lanrobex.cateringmobile.databinding.ActivitySearchVipBinding
import com.lanrobex.commonui.adapter.JMultiTypeAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class SearchVipActivity :
    SwipeCardBaseActivity<ActivitySearchVipBinding>(ActivitySearchVipBinding::inflate) {

    /**
     * Nullable because it is only created in initView, before the observer that fills it is
     * registered.
     */
    private var adapter: JMultiTypeAdapter<VipInfo>? = null

    private val viewModel: SearchVipViewModel by viewModels()

    override fun initView() {
        initBar(R.color.white)
        binding.titleContainer.ivGoback.setOnClickListener { finish() }
        binding.titleContainer.tvTitle.text = "登录会员"

        // Opens the scan route with request code 1001, and its answer arrives in onActivityResult.
        binding.scanBtn.setOnClickListener {
            ARouter.getInstance()
                .build("/table/scan")
                .withString("headTitle", "扫码开始")
                .navigation(this, 1001)
        }
        binding.searchBtn.setOnClickListener {
            val text = binding.searchInput.text.toString()
            // Only a zero-length string is rejected, so text made only of spaces is still
            // searched.
            if (TextUtils.isEmpty(text)) {
                toast(this, "搜索内容不能为空")
                return@setOnClickListener
            }
            viewModel.searchVip(text)
            SoftKeyboardUtils.hideSoftKeyboard(this)
        }
        // Returning true consumes the search key; any other IME action returns false so default
        // handling continues.
        binding.searchInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val text = binding.searchInput.text.toString()
                if (TextUtils.isEmpty(text)) {
                    toast(this, "搜索内容不能为空")
                    return@setOnEditorActionListener true
                }
                viewModel.searchVip(text)
                SoftKeyboardUtils.hideSoftKeyboard(this)
                return@setOnEditorActionListener true
            }
            false
        }

        adapter = JMultiTypeAdapter<VipInfo>(VipAdapterFactory()) { vh, item, pos ->
            vh.itemView.setOnClickListener {
                // Only an isOverdue value of exactly 1 blocks selection; 0 or any other value lets
                // the member be returned.
                if (item.isOverdue != 1) {
                    val data = Intent()
                    data.putExtra("vipInfo", item)
                    setResult(Activity.RESULT_OK, data)
                    finish()
                } else {
                    toast(this, "会员已过期")
                }
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        viewModel.searchResultLiveData.observe(this) { ret ->
            if (ret is Async.Loading) {
                showLoading()
            } else if (ret is Async.Empty) {
                showEmpty()
            } else if (ret is Async.Error) {
                showError(ret.msg!!)
            } else if (ret is Async.Success) {
                // 过期会员不需要弹框，直接更改列表的显示
                if (ret.data.size == 1 && (ret.data[0] as VipInfo).isOverdue != 1) {
                    val data = Intent()
                    data.putExtra("vipInfo", ret.data[0] as VipInfo)
                    setResult(Activity.RESULT_OK, data)
                    finish()
                } else {
                    showContent()
                    adapter?.addRefreshData(ret.data as List<VipInfo>)
                }
            }
        }
        // Focus and keyboard opening are posted to the main thread to run 300 ms after initView
        // rather than immediately.
        AndroidSchedulers.mainThread()
            .scheduleDirect({
                binding.searchInput.requestFocus()
                SoftKeyboardUtils.showSoftKeyboard(this, binding.searchInput)
            }, 300, TimeUnit.MILLISECONDS)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked, so any OK result that carries data is read for the scan
        // extra.
        if (resultCode != Activity.RESULT_OK || data == null) return
        val numStr = data.getStringExtra("table_scan_result")

        if (numStr == null) {
            // 扫描参数获取失败
            toast(this, "扫描失败")
            return
        }
        viewModel.searchVip(numStr)
    }

    /**
     * Each show helper leaves at most one of the three status views visible; showContent hides all
     * three.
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
        // Retry searches the current input text, not necessarily the text that failed, and does
        // nothing when the field is empty.
        binding.errorView.showEmptyBtn(0, "重试", msg) {
            val key = binding.searchInput.text.toString()
            if (!TextUtils.isEmpty(key)) {
                viewModel.searchVip(key)
            }
        }
    }

    private fun showEmpty() {
        binding.loadingView.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
    }

    // 监听磁吸刷卡结果
    override fun onSwipeCardResult(result: String?, errorCode: Int, errorMessage: String?) {
        // Null or empty swipe results are ignored; any other value goes through the same search as
        // typed text.
        if (!result.isNullOrEmpty()) {
            viewModel.searchVip(result)
        }
    }
}
