/*
 * Shows a searchable, paged three-column grid of cloud pictures for a dish name and returns the
 * one the user picks to the caller. The keyboard search action and the search button both store
 * the field's text in dishNameC and ask PicAtMatchViewModel to refresh. Its dataListLiveData
 * switches between the loading, empty, error and content views, and loadingMoreState drives the
 * adapter's load-more footer. Selection lives in each bean's isSelected flag, and the confirm
 * button returns the selected bean in the result intent.
 */
package com.lanrobex.cateringmobile.business.manage.ui

import android.app.Activity
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.library.lucklibrary.util.SoftKeyboardUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.manage.adapter.PicAtMatchAdapterFactory
import com.lanrobex.cateringmobile.business.manage.model.PicAtMatchBean
import com.lanrobex.cateringmobile.business.manage.vm.PicAtMatchViewModel
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.databinding.ActivityPicAutomatchBinding
import com.lanrobex.cateringmobile.databinding.ItemPicAutoMatchBinding
import com.lanrobex.commonui.adapter.ILoadMoreDelegate
import com.lanrobex.commonui.adapter.JMultiTypeLAdapter
import com.lanrobex.commonui.adapter.LoadMoreBean
import com.lanrobex.commonui.adapter.LoadMoreScrollListener

class PictureAutoMatchActivity :
    BaseActivity<ActivityPicAutomatchBinding>(ActivityPicAutomatchBinding::inflate) {
    /**
     * Nullable because it is built inside initView, and the item click handler and load-more
     * delegate read it through this field.
     */
    private var adapter: JMultiTypeLAdapter<PicAtMatchBean>? = null

    @JvmField
    var dishNameC = ""
    private val viewModel by viewModels<PicAtMatchViewModel>()

    override fun initView() {
        initBar(R.color.white)
        binding.titleContainer.tvTitle.text = "云端图片库"
        binding.titleContainer.ivGoback.setOnClickListener { finish() }
        binding.etSearch.setText(dishNameC)
        // Puts the cursor after the prefilled name: a 4-character name gives selection 4.
        binding.etSearch.setSelection(dishNameC.length)
        // Only the IME search action is handled and consumed by returning true. Other actions
        // return false so their default handling still runs.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                SoftKeyboardUtils.hideSoftKeyboard(this)
                val name = binding.etSearch.text.toString()
                // Empty text only shows a toast and leaves dishNameC unchanged, so later load-more
                // calls keep paging the last accepted search.
                if (TextUtils.isEmpty(name)) {
                    toast("请输入菜品名称")
                } else {
                    dishNameC = name
                    viewModel.refreshLevelList(dishNameC)
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Shows the clear icon only while the field has text. This also runs after the
            // ivDelete handler empties the field, which hides the icon again.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    binding.ivDelete.visibility = View.GONE
                } else {
                    binding.ivDelete.visibility = View.VISIBLE
                }
            }
        })
        // Swallow typed spaces
        binding.etSearch.filters = arrayOf(
            InputFilter { source, _, _, _, _, _ ->
                if (source == " ") {
                    return@InputFilter ""
                }
                return@InputFilter null
            }
        )
        binding.tvSearch.setOnClickListener {
            SoftKeyboardUtils.hideSoftKeyboard(this)
            val name = binding.etSearch.text.toString()
            if (TextUtils.isEmpty(name)) {
                toast("请输入菜品名称")
            } else {
                dishNameC = name
                viewModel.refreshLevelList(dishNameC)
            }
        }
        binding.ivDelete.setOnClickListener {
            SoftKeyboardUtils.hideSoftKeyboard(this)
            // Clears only the field. The grid keeps the results of the last search until a new
            // search is submitted.
            binding.etSearch.setText("")
        }
        adapter = JMultiTypeLAdapter(
            PicAtMatchAdapterFactory(), { holder, bean, _ ->
                (holder.binding as ItemPicAutoMatchBinding).itemPic.setOnClickListener { view ->
                    val dataList = viewModel.dataListLiveData.value
                    // Clearing every flag before setting the tapped bean leaves at most one
                    // selected. The full notifyDataSetChanged redraws both the old and the new
                    // selected cells.
                    adapter?.data?.forEach { it.isSelected = false }
                    bean.isSelected = true
                    adapter?.notifyDataSetChanged()
                }
            }, { holder, bean ->

            })
        binding.dataList.layoutManager = GridLayoutManager(this, 3)
        binding.dataList.addOnScrollListener(LoadMoreScrollListener(object : ILoadMoreDelegate {
            override fun onLoadMore() {
                // Pages continue the last submitted dishNameC, not any unsubmitted text in the
                // field.
                viewModel.loadMoreLevelList(dishNameC)
            }

            override fun canLoadMore(): Boolean =
                adapter?.canLoadMore() == true
        }))

        binding.bgfConfirm.setOnClickListener {
            // An empty list and a list with nothing selected both end in the same toast.
            // firstOrNull picks the selected bean.
            if (adapter?.data.isNullOrEmpty()) {
                toast("请选择图片")
                return@setOnClickListener
            }
            val picAtMatchBean = adapter?.data?.firstOrNull { it.isSelected }
            if (picAtMatchBean == null) {
                toast("请选择图片")
                return@setOnClickListener
            }
            // Adds the bean to the activity's own launch intent under "picAtMatchBean" and returns
            // that intent as result data, because putExtra returns the intent.
            setResult(Activity.RESULT_OK, intent.putExtra("picAtMatchBean", picAtMatchBean))
            finish()
        }

        binding.dataList.adapter = adapter
        // The first search runs before the observers are attached. A LiveData observer still
        // receives the latest value once it becomes active.
        viewModel.refreshLevelList(dishNameC)
        viewModel.dataListLiveData.observe(this) {
            when (it) {
                is Async.Loading -> {
                    showLoading()
                }

                is Async.Empty -> {
                    showEmpty()
                }

                is Async.Error -> {
                    // Uses the default isRetry false, so the error view shows the message as plain
                    // text.
                    showError(it.msg!!)
                }

                is Async.Success -> {
                    showContent()
                    // Each Success result is handed to addRefreshData, whether it came from a
                    // refresh or a load-more.
                    adapter?.addRefreshData(it.data)
                }
            }
        }
        viewModel.dataTotalSize.observe(this) {
            binding.tvCount.text = "一共有 $it 张菜品图片"
        }
        viewModel.loadingMoreState.observe(this) {
            // Maps each load-more state to an adapter footer call. NONE and a null value both
            // clear the finish flag.
            when (it) {
                LoadMoreBean.LoadingMoreState.LOADING -> {
                    adapter?.onLoadMore()
                }

                LoadMoreBean.LoadingMoreState.NO_MORE -> {
                    adapter?.noMore()
                }

                LoadMoreBean.LoadingMoreState.FINISH -> {
                    adapter?.finishLoadMore()
                }

                LoadMoreBean.LoadingMoreState.NONE,
                null -> {
                    adapter?.clearFinishFlag()
                }

                LoadMoreBean.LoadingMoreState.LOADED_ERROR -> {
                    adapter?.loadError()
                }
            }
        }
    }

    /**
     * Each show method makes at most one of the three overlay views visible. showContent hides all
     * three so the grid is shown.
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

    private fun showError(msg: String, isRetry: Boolean = false) {
        binding.loadingView.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
        if (isRetry) {
            // With isRetry the error view offers a 重试 button that reruns the search for dishNameC.
            binding.errorView.showEmptyBtn(0, "重试", msg) {
                viewModel.refreshLevelList(dishNameC)
            }
        } else {
            binding.errorView.showEmptyText(msg)
        }
    }

    private fun showEmpty() {
        binding.loadingView.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
    }
}
