/*
 * Searches goods as the user types, lists the results and lets each row change a cart held by a
 * shared CartUIViewModel. Text edits and the keyboard search key call searchGoodsLocal, and
 * goodListLiveData then switches between the loading, empty and error views and refills the
 * adapter. Row taps open a detail dialog, a weight dialog or a count dialog. Each of these checks
 * stock against what the cart already holds, then calls addToCart or updateGoodCount and clears
 * the search box. The searchGoods flag is lowered around each of those clears so the text watcher
 * does not start a search for the emptied text.
 */
package com.lanrobex.cateringmobile.business.catering.ui

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.lucklibrary.util.ParseUtils
import com.library.lucklibrary.util.SoftKeyboardUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.cart.ui.dialog.ModifyCuisineNumberDialog
import com.lanrobex.cateringmobile.business.cart.vm.ActivityViewModel
import com.lanrobex.cateringmobile.business.cart.vm.CartUIViewModel
import com.lanrobex.cateringmobile.business.catering.adapter.GoodsAdapterFactory
import com.lanrobex.cateringmobile.business.catering.model.CateringGoodUIWrapper
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCatering
import com.lanrobex.cateringmobile.business.catering.ui.dialog.GoodDetailDialog
import com.lanrobex.cateringmobile.business.catering.ui.dialog.InputNumberDialog
import com.lanrobex.cateringmobile.business.catering.vm.SearchGoodsViewModel
import com.lanrobex.cateringmobile.common.VersionStrategy
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.ktx.shareViewModels
import com.lanrobex.cateringmobile.databinding.ActivitySearchGoodsBinding
import com.lanrobex.cateringmobile.databinding.ItemGoodsInfoCateringBinding
import com.lanrobex.commonui.adapter.CommonBean
import com.lanrobex.commonui.adapter.JMultiTypeFAdapter
import com.lanrobex.commonui.adapter.JViewHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class SearchGoodsActivity : BaseActivity<ActivitySearchGoodsBinding>(ActivitySearchGoodsBinding::inflate) {


    private val viewModel: SearchGoodsViewModel by viewModels()
    private val activityViewModel by shareViewModels<ActivityViewModel>("activity")
    private val activityViewModelOld by shareViewModels<com.lanrobex.cateringmobileOld.business.cart.vm.ActivityViewModel>("activity")
    /**
     * Read from the intent in initView, defaulting to 0, and only handed on to GoodDetailDialog.
     */
    private var calcWeighableGoodsMode = 0
    /**
     * Held as a Lazy because its scope name comes from the intent. It is assigned in initView, so
     * it must not be read before initView runs.
     */
    private lateinit var cartViewModel: Lazy<CartUIViewModel>
    private var goodsAdapter: JMultiTypeFAdapter<CateringGoodUIWrapper, CommonBean>? = null
    /**
     * Gate for the text watcher: when false, afterTextChanged still updates the clear button but
     * skips the search.
     */
    private var searchGoods = true

    override fun initView() {
        initBar(R.color.white)
        val viewModelScope = intent?.getStringExtra("viewModelScope")
        calcWeighableGoodsMode = intent?.getIntExtra("calcWeighableGoodsMode",0) ?: 0
        // With no "viewModelScope" extra, the cart is shared under the "cateringCartScope" key.
        cartViewModel = shareViewModels<CartUIViewModel>(viewModelScope ?: "cateringCartScope")
        binding.titleContainer.ivGoback.setOnClickListener { backToPreActivity() }
        binding.cancelButton.setOnClickListener { backToPreActivity() }
        binding.titleContainer.tvTitle.text = "搜索"
        // For the search action, empty text shows a toast and consumes the event; otherwise it
        // searches and hides the keyboard. Any other action returns false so default handling
        // continues.
        binding.tvBarSearch.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    val value: String = binding.tvBarSearch.text.toString()
                    if (TextUtils.isEmpty(value)) {
                        toast(this, "搜索内容不能为空")
                        return@setOnEditorActionListener true
                    }
                    viewModel.searchGoodsLocal(value)
                    SoftKeyboardUtils.hideSoftKeyboard(this)
                    return@setOnEditorActionListener true
                }
            }
            false
        }

        binding.tvBarSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {

                if (s.isNullOrEmpty()) {
                    binding.clearInput.visibility = View.GONE
                } else {
                    binding.clearInput.visibility = View.VISIBLE
                }

                // Runs on every edit, including when the text becomes empty, so deleting
                // characters searches again.
                if(searchGoods)
                viewModel.searchGoodsLocal(s.toString())
            }

        })
        binding.clearInput.setOnClickListener {
            binding.tvBarSearch.text.clear()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this@SearchGoodsActivity)
        goodsAdapter = JMultiTypeFAdapter(
            GoodsAdapterFactory(),
            { viewHolder: JViewHolder<*, *>, data: CateringGoodUIWrapper, position: Int ->
                val binding = viewHolder.binding
                // Only rows bound with ItemGoodsInfoCateringBinding get listeners; other view
                // types from the factory are left as they are.
                if (binding !is ItemGoodsInfoCateringBinding) return@JMultiTypeFAdapter

                viewHolder.itemView.setOnClickListener {
                    // Tapping a row does nothing when isHaltSales is 1, or when stock is tracked
                    // and stockNum is 0 or less.
                    if (data.goodInfo?.isHaltSales != 1) {
                        if (data.goodInfo?.isStockNum == 1 && data.goodInfo?.stockNum!! <= 0) return@setOnClickListener
                        showGoodDetail(data.goodInfo!!, position)
                        // Editable.clear fires the watcher synchronously, so lowering the flag for
                        // the clear suppresses the search for the empty text.
                        searchGoods = false
                        this@SearchGoodsActivity.binding.tvBarSearch.text.clear()
                        searchGoods = true
                    }
                }
                // 选择规格看详情
                binding.selectCombo.setOnClickListener {
                    showGoodDetail(data.goodInfo!!, position)
                    searchGoods = false
                    this@SearchGoodsActivity.binding.tvBarSearch.text.clear()
                    searchGoods = true
                }
                binding.selectWeight.setOnClickListener {
                    showWeightDialog(data.goodInfo!!, position)
                    searchGoods = false
                    this@SearchGoodsActivity.binding.tvBarSearch.text.clear()
                    searchGoods = true
                }
                binding.selectFlavor.setOnClickListener {
                    showGoodDetail(data.goodInfo!!, position)
                    searchGoods = false
                    this@SearchGoodsActivity.binding.tvBarSearch.text.clear()
                    searchGoods = true
                }
                // The stock check is skipped when old is -1 or the new count is 0. Otherwise the
                // cart count plus the step must stay within stockNum. Example: stock 5, cart 4 and
                // step 2 give 6 > 5, so a toast shows and false rejects the change.
                binding.counterView.setOnCountChangeListener { newCount, old, step ->
                    if (old != -1 && newCount != 0) {
                        if (data.goodInfo?.isStockNum == 1) {
                            if (cartViewModel.value.getGoodsSelectedCount(data.goodInfo?.id, data.goodInfo?.goodsType, null) + step > data.goodInfo?.stockNum ?: 0.0) {
                                toast(this, "库存不足")
                                return@setOnCountChangeListener false
                            }
                        }
                    }
                    val goodInfo = data.goodInfo
                    if (goodInfo != null) {
                        // updateGoodCount receives the difference, not the new total. Example: a
                        // count of 2 changed to 3 sends +1.
                        val count = goodInfo.count
                        goodInfo.count = newCount
                        cartViewModel.value.updateGoodCount(goodInfo, goodInfo.count - count)
                    }

                    searchGoods = false
                    this@SearchGoodsActivity.binding.tvBarSearch.text.clear()
                    searchGoods = true
                    true
                }
                // Opens a number dialog preset to the row's current count, or 0 if there is none.
                binding.counterView.setOnCountClickListener {
                    searchGoods = false
                    this@SearchGoodsActivity.binding.tvBarSearch.text.clear()
                    searchGoods = true
                    ModifyCuisineNumberDialog(this, data.goodInfo?.count ?: 0) { newCount ->
                        var count = newCount
                        // Entries below the counter's starting sale number become 0. Example: with
                        // startingSaleNum 3, entering 2 removes the good.
                        if (newCount < binding.counterView.startingSaleNum)  {
                            count = 0
                        }
                        if (count != 0 && data.goodInfo?.isStockNum == 1) {
                            // The row's own current count is taken out before adding the new one.
                            // Example: cart 4 including this row's 2, new count 5 and stock 6 give
                            // 4 − 2 + 5 = 7 > 6, so the entry is rejected.
                            if (cartViewModel.value.getGoodsSelectedCount(data.goodInfo?.id, data.goodInfo?.goodsType, null) - (data.goodInfo?.count ?: 0) + count > data.goodInfo?.stockNum ?: 0.0) {
                                toast(this, "库存不足")
                                return@ModifyCuisineNumberDialog ""
                            }
                        }
                        data.goodInfo?.let {
                            val oldCount = it.count
                            it.count = count
                            cartViewModel.value.updateGoodCount(it, it.count - oldCount)
                            // The counter view is set directly so the row shows the dialog's
                            // result without rebinding.
                            binding.counterView.count = count
                        }
                        ""
                    }.show()
                    true
                }
            }
        ) { viewHolder: JViewHolder<*, *>, data: CommonBean, position: Int ->
        }
        binding.recyclerView.adapter = goodsAdapter
        // Passes the cart's map live data to the search view model.
        viewModel.setCartMapLiveData(cartViewModel.value.cartMapLiveData)
        // The activity list is read once here from one of the two shared view models. Later
        // changes to that live data are not passed on.
        if(VersionStrategy.goOldVersion){
            viewModel.setActivityList(activityViewModelOld.activitiesLiveData.value)
        }else {
            viewModel.setActivityList(activityViewModel.activitiesLiveData.value)
        }
        viewModel.goodListLiveData.observe(this) {
            if (it is Async.Loading) {
                showLoading()
            } else if (it is Async.Empty) {
                showEmpty()
            } else if (it is Async.Error) {
                // Error states are expected to carry a non-null message.
                showError(it.msg!!)
            } else if (it is Async.Success) {
                showContent()
                // Each success replaces the list with the new results through addRefreshData.
                goodsAdapter?.addRefreshData(it.data)
            }
        }
        // Focus and the soft keyboard are requested 300 ms after setup on the main thread, not
        // immediately.
        AndroidSchedulers.mainThread().scheduleDirect({
            binding.tvBarSearch.requestFocus()
            SoftKeyboardUtils.showSoftKeyboard(this,binding.tvBarSearch)
        }, 300, TimeUnit.MILLISECONDS)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        backToPreActivity()

    }

    private fun showGoodDetail(it: GoodInfoCatering, position: Int) {
            // weighable goods don't add the starting quantity to the stock check
            val tempCount = if (it.isWeightable == 1) 0 else (if (it.startingSaleNum > 0) it.startingSaleNum else 1)
            // Stock is exceeded only when the cart count plus tempCount passes stockNum by more
            // than 0.00001. Example: cart 4, tempCount 1 and stock 5 give 0, so the dialog opens;
            // cart 5 gives 1, so a toast shows instead.
            val isOverStock = if(it.isStockNum == 1) (cartViewModel.value.getGoodsSelectedCount(
                it.id,
                it.goodsType,
                null
            ) + tempCount - it.stockNum) > 0.00001 else false
            if (!isOverStock) {
                val detailDialog = GoodDetailDialog(this, it, calcWeighableGoodsMode, cartViewModel.value)
                detailDialog.memberInfo = cartViewModel.value.vipInfoLiveData.value?.toMemberInfo()
                // Weight goods, flavor goods and goods with updatePrice set go through addToCart;
                // others go through updateGoodCount with the chosen count. In both cases the row's
                // count grows by that count and the row is redrawn.
                detailDialog.setOnConformListener { goodInfo ->
                    if (goodInfo.isWeightGood || goodInfo.isFlavorGood || goodInfo.updatePrice == true) {
                        cartViewModel.value.addToCart(goodInfo)
                    } else {
                        cartViewModel.value.updateGoodCount(goodInfo, goodInfo.count)
                    }
                    it.count += goodInfo.count
                    goodsAdapter?.notifyItemChanged(position)
                }
                detailDialog.show()
            } else {
                toast(this, "库存不足")
            }

    }

    private fun showWeightDialog(it: GoodInfoCatering, position: Int) {
        InputNumberDialog.Builder(this)
            .title(it.goodsName ?: "")
            .lengthAfterDot(3)
            .lengthBeforeDot(4)
            .subTitle("(单价￥${it.price}/${it.measureUnit ?: ""})")
            .setDialogType(1)
            .setConformListener { value ->
                if (value != null) {
                    // The typed value is taken as a weight, with up to 4 digits before the dot and
                    // 3 after it.
                    var count = ParseUtils.safeParseDouble(value)
                    // The weight itself is added to the cart's selected count for the stock check.
                    // Example: cart 1.5, weight 2.0 and stock 3 give 3.5 > 3, which is rejected.
                    if (it.isStockNum == 1 && cartViewModel.value.getGoodsSelectedCount(it.id, it.goodsType, null) + count > it.stockNum) {
                        toast(this, "库存不足")
                        return@setConformListener
                    }
                    // Each weighing is added as a copy with count 1 and its own weight. The row's
                    // count therefore rises by 1 per weighing, not by the weight.
                    val goodInfo = it.copy(isWeightable = 1, count = 1)
                    goodInfo.weight = count
                    cartViewModel.value.addToCart(goodInfo)
                    it.count += 1
                    goodsAdapter?.notifyItemChanged(position)
                }
            }
            .build().show()
    }

    private fun backToPreActivity() {
        finish()
    }

    private fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
        binding.emptyView.visibility = View.GONE
        binding.errorView.visibility = View.GONE
    }
    /**
     * Hides all three status views so the list underneath shows.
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
        // Retry calls searchGoods with the current member info instead of searchGoodsLocal. It
        // does nothing when the box is empty.
        binding.errorView.showEmptyBtn(0, "重试", msg) {
            val keyword = binding.tvBarSearch.text.toString()
            if (!TextUtils.isEmpty(keyword)) {
                viewModel.searchGoods(keyword, cartViewModel.value.vipInfoLiveData.value)
            }
        }
    }
    private fun showEmpty() {
        binding.loadingView.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
    }
}
