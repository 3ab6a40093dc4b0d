/*
 * Loads a list of GoodSortBean items from the view model, shows them in a RecyclerView with drag
 * support, and saves them back in their current order. initView sets up the header, the search
 * box, the save button, and a shared dataList used by the adapter, the touch callback and the save
 * call, then calls getListData to fill it. Saving sends dataList; on success the activity returns
 * RESULT_OK and closes. showContent, showError and showEmpty switch between the list, error and
 * empty views.
 */
package com.lanrobex.cateringmobile.business.manage.ui

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.lucklibrary.util.SoftKeyboardUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.manage.adapter.DishesSortAdapter
import com.lanrobex.cateringmobile.business.manage.model.GoodSortBean
import com.lanrobex.cateringmobile.business.manage.util.SortItemTouchHelperCallBack
import com.lanrobex.cateringmobile.business.manage.vm.ManageDishesSortViewModel
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.databinding.ActivityManageDishesSortBinding

// 菜品排序
class ManageDishesSortActivity : BaseActivity<ActivityManageDishesSortBinding>(ActivityManageDishesSortBinding::inflate) {

    val viewModel: Lazy<ManageDishesSortViewModel> = viewModels()

    var adapter: DishesSortAdapter? = null

    /**
     * This one list object is shared by the adapter, the touch callback and the save call, so it
     * is refilled in place and never reassigned.
     */
    var dataList: MutableList<GoodSortBean> = mutableListOf()

    override fun initView() {
        initBar(R.color.white)
        binding.incHeader.ivGoback.setOnClickListener { finish() }
        binding.incHeader.tvTitle.text = "菜品排序"
        binding.emptyView.showEmptyImageText( R.drawable.img_empty_vip, "未查到菜品")

        binding.tvSearch.setOnClickListener {
            val content = binding.etInput.text.toString()
            SoftKeyboardUtils.hideSoftKeyboard(this);
            scrollToSearchPosition(content)
        }
        // The keyboard search action runs the same search as the button and returns true to
        // consume the event; any other action returns false so normal handling continues.
        binding.etInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val content = binding.etInput.text.toString()
                SoftKeyboardUtils.hideSoftKeyboard(this);
                scrollToSearchPosition(content)
                return@setOnEditorActionListener true
            }
            false
        }

        binding.btSave.setOnClickListener {
            viewModel.value.saveCyGoodsSortManage(dataList)
            // The observer is attached right after the save request. An error shows its message,
            // or empty text when it is null. Success shows the returned data as a toast, then sets
            // RESULT_OK and finishes.
            viewModel.value.saveDishSortManageLiveData.observe(this){ result ->
                when (result) {
                    is Async.Error -> {
                        toast(result.msg?:"")
                    }
                    is Async.Success -> {
                        toast(result.data)
                        setResult(RESULT_OK)
                        finish()
                    }

                    else -> {}
                }
            }
        }


        adapter = DishesSortAdapter(dataList, this)

        // The callback receives the same dataList and adapter, so any order change it makes to the
        // list is what the save button sends.
        val itemTouchHelperCallBack: ItemTouchHelper.Callback = SortItemTouchHelperCallBack(dataList, adapter!!)
        val itemTouchHelper = ItemTouchHelper(itemTouchHelperCallBack)
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        getListData()
    }

    private fun getListData() {
        viewModel.value.getCyGoodsSortManageList()
        viewModel.value.cyGoodsSortManageListLiveData.observe(this) { result: Async<List<GoodSortBean>> ->
            when (result) {
                is Async.Error -> {
                    // An error with a null msg leaves both status views as they were.
                    result.msg?.let { showError(it, true) }
                }

                is Async.Empty -> {
                   showEmpty()
                }

                is Async.Loading -> {}

                is Async.Success -> {
                    showContent()
                    // Clearing and adding into the existing list keeps the reference held by the
                    // adapter and the callback valid. notifyDataSetChanged then redraws every row.
                    dataList.clear()
                    dataList.addAll(result.data)
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }



    private fun showContent() {
        binding.emptyView.visibility = View.GONE
        binding.errorView.visibility = View.GONE
    }

    /**
     * When enableRetry is true, the button calls getListData again to re-request and re-observe.
     * When it is false, only the message text is shown.
     */
    private fun showError(msg: String, enableRetry: Boolean = true) {
        binding.emptyView.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
        if (enableRetry) {
            binding.errorView.showEmptyBtn(0, "重试", msg) {
                getListData()
            }
        } else {
            binding.errorView.showEmptyText(msg)
        }
    }

    private fun showEmpty() {
        binding.emptyView.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
    }

    private fun scrollToSearchPosition(searchKey: String) {
        val manage = binding.recyclerView.layoutManager
        // An empty key scrolls back to position 0 instead of searching.
        if (searchKey.isEmpty()) {
            //空滑动到第一个
            manage?.smoothScrollToPosition(binding.recyclerView, null, 0)
        } else {
            // Finds the first item whose goodsName contains the key as a case-sensitive substring.
            // For example, if the key "rice" first matches item 3, named "Fried rice", the list
            // scrolls to 3. No match gives -1 and a toast.
            val position = dataList.indexOfFirst { item -> item.goodsName.contains(searchKey) }
            if (position < 0) {
                toast("未搜索到对应菜品")
            } else {
                manage?.smoothScrollToPosition(binding.recyclerView, null, position)
            }
        }
    }

}
