/*
 * A combo search screen that sends the search box's text to ManageComboViewModel as page 1 and
 * asks for following pages through the swipe layout's load-more gesture. Three LiveData observers
 * handle the results: page-1 results reset paging and redraw the list or show the empty
 * placeholder, load-more results advance the page count, and detail results open the combo edit
 * route. The adapter is built on viewModel.comboList itself, so the observers only call
 * notifyDataSetChanged and pass no data to it. A FlowBus refresh event runs page 1 again with the
 * box's current text.
 */
package com.lanrobex.cateringmobile.business.manage.ui

import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.store.FlowBus
import com.library.lucklibrary.util.SoftKeyboardUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.manage.adapter.ManageComboAdapter
import com.lanrobex.cateringmobile.business.manage.vm.ManageComboViewModel
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.databinding.ActivityManageComboSearchBinding

class ManageComboSearchActivity :
    BaseActivity<ActivityManageComboSearchBinding>(ActivityManageComboSearchBinding::inflate) {
    val viewModel: ManageComboViewModel by viewModels()
    var adapter: ManageComboAdapter? = null
    /**
     * Last page loaded. It is set to 1 on a page-1 Success and raised on each load-more Success,
     * so after page 1 and two load-mores it is 3 and the next request asks for 4. Empty or Error
     * leaves it unchanged, so a failed load-more asks for the same page again.
     */
    var page = 1

    /** Text of the last page-1 request, used for every later page of the same list. */
    private var lastQuery = ""

    override fun initView() {
        initBar(R.color.white)
        // The position indexes viewModel.comboList, the list the adapter shows. Combos with a null
        // id do nothing, and the detail result arrives through getCyComboGoodsDetailLiveData.
        adapter = ManageComboAdapter(viewModel.comboList, this) { position ->
            val id = viewModel.comboList[position].id
            if (id != null) {
                viewModel.getCyComboGoodsDetail(id)
            }
        }
        binding.rv.run {
            layoutManager = LinearLayoutManager(this@ManageComboSearchActivity)
            adapter = this@ManageComboSearchActivity.adapter
        }
        binding.srl.run {
            setOnLoadMoreListener {
                // Pages the query of the last page-1 request, not text edited in the box since.
                viewModel.getCyGoodsComboManagePage(lastQuery, page + 1)
            }
            // Pull-to-refresh is off, so page-1 requests come only from the search action or the
            // FlowBus event.
            setEnableRefresh(false)
            setEnableLoadMore(true)
        }
        initListener()
        initViewModelData()
    }

    fun initListener() {
        // Only IME_ACTION_SEARCH is consumed by returning true. Other editor actions return false
        // and keep their default handling.
        binding.tvBarSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //点击搜索的时候隐藏软键盘
                if (TextUtils.isEmpty(binding.tvBarSearch.text.toString())) {
                    toast(this, "搜索内容不能为空")
                } else {
                    // lastQuery is stored before the request so that later load-more pages use
                    // this same text.
                    lastQuery = binding.tvBarSearch.text.toString()
                    viewModel.getCyGoodsComboManagePage(
                        lastQuery, 1
                    )
                    SoftKeyboardUtils.hideSoftKeyboard(this)
                }
                true
            } else {
                false
            }
        }
        binding.tvBarSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            // The clear button is shown only while the box holds text.
            override fun afterTextChanged(editable: Editable?) {
                if (editable == null || editable.isEmpty()) {
                    binding.clearInput.visibility = View.GONE
                } else {
                    binding.clearInput.visibility = View.VISIBLE
                }
            }
        })
        binding.clearInput.setOnClickListener {
            // Clearing the box leaves the results and lastQuery unchanged. afterTextChanged then
            // hides the clear button.
            binding.tvBarSearch.text.clear()
        }
        binding.cancelButton.setOnClickListener {
            finish()
        }
    }

    private fun initViewModelData() {
        viewModel.goodsComboManagePageRefreshLiveData.observe(this) {
            when (it) {
                is Async.Success -> {
                    // Load-more is turned back on because an earlier Empty may have disabled it.
                    binding.srl.setEnableLoadMore(true)
                    binding.srl.finishRefresh()
                    page = 1
                    adapter?.notifyDataSetChanged()
                    emptyView(false)
                }

                is Async.Empty -> {
                    // No results for page 1. Load-more stays off until a later page-1 Success.
                    binding.srl.setEnableLoadMore(false)
                    binding.srl.finishRefresh()
                    emptyView(true)
                }

                is Async.Error -> {
                    binding.srl.finishRefresh()
                    it.msg?.let { msg -> toast(this, msg) }
                    emptyView(true)
                }

                else -> {}
            }
        }
        viewModel.goodsComboManagePageLoadMoreLiveData.observe(this) {
            when (it) {
                is Async.Success -> {
                    page++
                    binding.srl.finishLoadMore()
                    adapter?.notifyDataSetChanged()
                }

                is Async.Empty -> {
                    // An empty further page ends paging for this query.
                    binding.srl.setEnableLoadMore(false)
                    binding.srl.finishLoadMore()
                }

                is Async.Error -> {
                    binding.srl.finishLoadMore()
                    it.msg?.let { msg -> toast(this, msg) }
                }

                else -> {}
            }
        }
        viewModel.getCyComboGoodsDetailLiveData.observe(this) {
            when (it) {
                is Async.Success -> {
                    // it.data is cast to Parcelable? and passed as the "manageComboBean" extra.
                    ARouter.getInstance().build("/manage/comboEdit")
                        .withParcelable("manageComboBean", it.data as Parcelable?)
                        .navigation(this)
                }

                is Async.Error -> it.msg?.let { msg -> toast(this, msg) }
                else -> {}
            }
        }
        // The Boolean payload is ignored. The current box text is sent even when empty, unlike the
        // search action, which rejects empty text.
        FlowBus.with<Boolean>("event_manage_combo_refresh").register(this) {
            lastQuery = binding.tvBarSearch.text.toString()
            viewModel.getCyGoodsComboManagePage(lastQuery, 1)
        }
    }

    /**
     * true hides the list layout and shows the placeholder, false does the opposite. A page-1
     * Error also shows the placeholder.
     */
    fun emptyView(boolean: Boolean) {
        if (boolean) {
            binding.srl.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
            binding.emptyView.showEmptyImageText(com.lanrobex.commonui.R.drawable.img_empty_default, "未搜索到套餐")
        } else {
            binding.srl.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
        }
    }

}
