/*
 * Lets the user search dishes by text and open one for editing. Typing toggles the clear button,
 * and the keyboard search action passes non-empty text to the view model's searchDishes. Results
 * arrive through the searchResult LiveData, whose Async state picks which of the loading, empty,
 * error or content views is shown; on success the adapter is refreshed with the data. Tapping a
 * row checks a permission, then opens DishesUpdateActivity with the dish id under request code
 * 102; an OK result from that screen is passed back to this screen's caller.
 */
package com.lanrobex.cateringmobile.business.manage.ui

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.lucklibrary.util.SoftKeyboardUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCatering
import com.lanrobex.cateringmobile.business.manage.adapter.DishSearchAdapterFactory
import com.lanrobex.cateringmobile.business.manage.vm.SearchDishViewModel
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.databinding.ActivityDishesSearchBinding
import com.lanrobex.commonui.adapter.JMultiTypeAdapter
import com.lanrobex.commonui.adapter.JViewHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * 菜品搜索页
 */
class DishesSearchActivity : BaseActivity<ActivityDishesSearchBinding>(ActivityDishesSearchBinding::inflate) {
    private val viewModel: SearchDishViewModel by viewModels()

    private lateinit var adapter: JMultiTypeAdapter<GoodInfoCatering>

    override fun initView() {
        initBar(R.color.white)
        binding.cancelButton.setOnClickListener {
            finish()
        }

        binding.clearInput.setOnClickListener {
            binding.tvBarSearch.text.clear()
        }

        // Only the search action is consumed; empty text shows a toast and returns true without
        // searching, so the keyboard stays open, while any other action returns false and falls
        // through to default handling.
        binding.tvBarSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val text = binding.tvBarSearch.text.toString()
                if (TextUtils.isEmpty(text)) {
                    toast("搜索内容不能为空")
                    return@setOnEditorActionListener true
                }
                viewModel.searchDishes(text)
                SoftKeyboardUtils.hideSoftKeyboard(this) //点击后隐藏软键盘
                return@setOnEditorActionListener true
            }
            false
        }
        // Focus and the soft keyboard are requested on the main thread 300 ms after initView
        // rather than immediately.
        AndroidSchedulers.mainThread().scheduleDirect({
            binding.tvBarSearch.requestFocus()
            SoftKeyboardUtils.showSoftKeyboard(this, binding.tvBarSearch)
        }, 300, TimeUnit.MILLISECONDS)

        binding.tvBarSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The clear button is visible only while the field holds text, so clearing it, by the
            // button or by hand, hides it again.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    binding.clearInput.visibility = View.GONE
                } else {
                    binding.clearInput.visibility = View.VISIBLE
                }
            }

        })

        // Each bound row gets a click listener that captures that row's dish item, so the id sent
        // under the "goodId" key is that of the tapped row.
        adapter = JMultiTypeAdapter(DishSearchAdapterFactory()) { holder: JViewHolder<*, *>, dishItem: GoodInfoCatering, _ ->
            holder.itemView.setOnClickListener {
                // 权限判断
                if (!AccountManager.hasPermission("goods.app.manager.goodslist.detail")) {
                    toast("没有查看详情权限，请联系管理员")
                    return@setOnClickListener
                }
                val intent = Intent(this, DishesUpdateActivity::class.java)
                intent.putExtra("goodId", dishItem.id)
                // Request code 102 is what onActivityResult matches to react to this screen's
                // result.
                startActivityForResult(intent, 102)
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        // Each emission replaces the visible state; Success calls showContent to hide all three
        // overlay views and then refreshes the adapter, while any other Async subtype leaves the
        // screen unchanged.
        viewModel.searchResult.observe(this) { result ->
            when (result) {
                is Async.Loading -> {
                    showLoading()
                }
                is Async.Empty -> {
                    showEmpty()
                }
                is Async.Error -> {
                    showError(result.msg!!)
                }
                is Async.Success -> {
                    showContent()
                    adapter.addRefreshData(result.data)
                }
                else -> {

                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the OK result and code 102 must match; this screen then reports OK to its own
        // caller and closes, skipping a return to the result list.
        if (resultCode == Activity.RESULT_OK && requestCode == 102) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * The loading, empty and error views are switched as a set so that at most one shows; content
     * is shown by hiding all three.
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
        // Retry reads the current search text again rather than the text from the failed search,
        // and does nothing if the field is now empty.
        binding.errorView.showEmptyBtn(0, "重试", msg) {
            val text = binding.tvBarSearch.text.toString()
            if (!TextUtils.isEmpty(text)) {
                viewModel.searchDishes(text)
            }
        }
    }

    private fun showEmpty() {
        binding.loadingView.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
    }
}
