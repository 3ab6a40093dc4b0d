/*
 * Shows a paged list of combos in a pull-to-refresh RecyclerView and opens the search, create and
 * edit screens through ARouter routes. The add bar is hidden unless the account has the combo-add
 * permission. The adapter reads the ViewModel's comboList directly, so each observer only has to
 * notify it after a load. Refresh results reset the page counter to 1, and each successful
 * load-more raises it by one. Tapping a row fetches that combo's detail first, and the edit screen
 * opens only when the fetch succeeds.
 */
package com.lanrobex.cateringmobile.business.manage.ui

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.store.FlowBus
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.manage.adapter.ManageComboAdapter
import com.lanrobex.cateringmobile.business.manage.vm.ManageComboViewModel
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.databinding.ActivityManageComboBinding

class ManageComboActivity : BaseActivity<ActivityManageComboBinding>(ActivityManageComboBinding::inflate){
	
	var adapter: ManageComboAdapter? = null
	val viewModel: ManageComboViewModel by viewModels()
	/**
	 * The last page loaded successfully; for example, after pages 1 and 2 have loaded it is 2, so
	 * the next load-more asks for page 3.
	 */
	var page = 1
	
	override fun initView() {
		initBar(R.color.white)
		binding.incHeader.tvTitle.text = "套餐设置"
		binding.incHeader.ivGoback.setOnClickListener {
			finish()
		}
		binding.incHeader.ivRight2.visibility = View.VISIBLE
		binding.incHeader.ivRight2.setImageResource(R.mipmap.ic_manage_search)
		binding.incHeader.ivRight2.setOnClickListener {
			ARouter.getInstance().build("/manage/comboSearch").navigation(this)
		}
		binding.btSave.setOnClickListener {
			ARouter.getInstance().build("/manage/comboEdit").navigation(this)
		}
		// The click does nothing when the tapped combo has a null id, so no detail request is
		// made.
		adapter = ManageComboAdapter(viewModel.comboList, this) { pos ->
			viewModel.getCyComboGoodsDetail(viewModel.comboList[pos].id?:return@ManageComboAdapter)
		}
		binding.rv.layoutManager = LinearLayoutManager(this)
		binding.rv.adapter = adapter
		binding.srl.setOnRefreshListener {
			viewModel.getCyGoodsComboManagePage(null, 1)
		}
		binding.srl.setOnLoadMoreListener {
			viewModel.getCyGoodsComboManagePage(null, page + 1)
		}
		binding.srl.setEnableLoadMore(true)
		checkPermission()
		initViewModelData()
		viewModel.getCyGoodsComboManagePage(null, page)
	}
	
	private fun checkPermission() {
		binding.clBottom.run {
			if (AccountManager.hasPermission("goods.app.manager.combo.add")){
				visibility = View.VISIBLE
			}else{
				visibility = View.GONE
			}
		}
	}
	
	private fun initViewModelData() {
		viewModel.goodsComboManagePageRefreshLiveData.observe(this) {
			when (it) {
				is Async.Empty -> {
					binding.srl.setEnableLoadMore(false)
					binding.srl.finishRefresh()
					emptyView(true)
				}
				is Async.Error -> {
					binding.srl.finishRefresh()
					emptyView(true)
					it.msg?.let { it1 -> this.toast(it1) }
				}
				is Async.Success -> {
					binding.srl.setEnableLoadMore(true)
					binding.srl.finishRefresh()
					emptyView(false)
					// The page is reset here rather than in the refresh listener, so a failed
					// refresh keeps the old page count.
					page = 1
					adapter?.notifyDataSetChanged()
				}
				is Async.Loading -> {}
			}
		}
		viewModel.goodsComboManagePageLoadMoreLiveData.observe(this) {
			when (it) {
				is Async.Empty -> {
					binding.srl.setEnableLoadMore(false)
					binding.srl.finishLoadMore()
				}
				is Async.Error -> {
					binding.srl.finishLoadMore()
					it.msg?.let { it1 -> this.toast(it1) }
				}
				is Async.Success -> {
					page++
					binding.srl.finishLoadMore()
					adapter?.notifyDataSetChanged()
				}
				is Async.Loading -> {}
			}
		}
		viewModel.getCyComboGoodsDetailLiveData.observe(this) {
			when(it){
				is Async.Error -> {
					it.msg?.let { it1 -> this.toast(it1) }
				}
				is Async.Success -> {
					// The fetched detail goes to the edit screen as a parcelable extra under the
					// key "manageComboBean".
					ARouter.getInstance().build("/manage/comboEdit").withParcelable("manageComboBean", it.data).navigation(this)
				}
				is Async.Empty -> {}
				is Async.Loading -> {}
			}
		}
		// Reloads from page 1 when another screen posts on this key; the Boolean payload is
		// ignored.
		FlowBus.with<Boolean>("event_manage_combo_refresh").register(this){
			viewModel.getCyGoodsComboManagePage(null, 1)
		}
	}
	
	/**
	 * Only one of the list and the empty placeholder is visible at a time.
	 */
	fun emptyView(show: Boolean) {
		if (show) {
			binding.srl.visibility = View.GONE
			binding.emptyView.visibility = View.VISIBLE
		} else {
			binding.srl.visibility = View.VISIBLE
			binding.emptyView.visibility = View.GONE
		}
	}
	
}
