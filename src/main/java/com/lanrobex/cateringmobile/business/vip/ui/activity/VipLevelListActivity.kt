/*
 * Shows the list of member levels, with add, view, edit and delete each gated by an AccountManager
 * permission check. The view model's LiveData drives the screen: list state picks one of the
 * loading, empty, error or content views and feeds the adapter, while load-more state updates the
 * adapter's footer. Scrolling asks the adapter whether more can load, then calls the view model
 * for the next page. A delete result, or an add or edit screen returning RESULT_OK, reloads the
 * list from the start.
 */
package com.lanrobex.cateringmobile.business.vip.ui.activity

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.vip.model.MemberLevelBean
import com.lanrobex.cateringmobile.business.vip.ui.adapter.MemberLevelManageAdapterFactory
import com.lanrobex.cateringmobile.business.vip.vm.MemberLevelViewModel
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.dialog.CommonConformDialog
import com.lanrobex.cateringmobile.databinding.ActivityVipLevelBinding
import com.lanrobex.cateringmobile.databinding.ItemMemberLevelManageBinding
import com.lanrobex.commonui.adapter.ILoadMoreDelegate
import com.lanrobex.commonui.adapter.JMultiTypeLAdapter
import com.lanrobex.commonui.adapter.LoadMoreBean
import com.lanrobex.commonui.adapter.LoadMoreScrollListener

class VipLevelListActivity :BaseActivity<ActivityVipLevelBinding>(ActivityVipLevelBinding::inflate) {
  private val viewModel by viewModels<MemberLevelViewModel>()
  /**
   * Stays null when the view permission is missing, which is why the load-more delegate and the
   * observers reach it through safe calls.
   */
  private var adapter:JMultiTypeLAdapter<MemberLevelBean>?=null
  override fun initView() {
    initBar(R.color.white)
    binding.titleContainer.tvTitle.text = "会员等级"
    // The back arrow always returns RESULT_OK, whether or not anything changed here.
    binding.titleContainer.ivGoback.setOnClickListener {
      setResult(RESULT_OK)
      finish()
    }
    binding.titleContainer.tvRight.visibility = View.VISIBLE
    binding.titleContainer.tvRight.text = "新增"
    // This listener is set before the view-permission check, so adding a level works even when the
    // list cannot be viewed.
    binding.titleContainer.tvRight.setOnClickListener {
      if (AccountManager.hasPermission("member.app.levelmanager.add").not()){
        toast("没有新增会员等级权限，请联系管理员")
        return@setOnClickListener
      }
      ARouter.getInstance()
        .build("/vip/leveladd")
        .navigation(this@VipLevelListActivity, 100)
    }

    // Returns before the adapter, the first load and every observer are set up, so nothing is
    // fetched or observed without this permission.
    if (AccountManager.hasPermission("member.app.levelmanager.view").not()){
      showError("没有查看会员等级的权限，请联系管理员",false)
      return
    }

    // The second lambda sets the delete and edit click listeners on each item's binding and
    // captures that row's item. The last lambda is empty.
    adapter = JMultiTypeLAdapter(MemberLevelManageAdapterFactory(),{ holder,item,i->
      val binding = holder.binding as ItemMemberLevelManageBinding
      binding.levelDelete.setOnClickListener {
        if (AccountManager.hasPermission("member.app.levelmanager.delete").not()){
          toast("没有删除会员等级权限，请联系管理员")
          return@setOnClickListener
        }
        CommonConformDialog.Builder(this@VipLevelListActivity)
          .setTitle("确定删除等级：${item.levelName}？")
          .setConformListener {
            val levelId = item.id
            // A level with a null or empty id is refused here, before any delete request is sent.
            if (levelId.isNullOrEmpty()) {
              toast("删除失败，等级Id为空")
              return@setConformListener
            }
            viewModel.deleteLevel(levelId)
          }.build().show()
      }
      binding.levelEdit.setOnClickListener {
        if (AccountManager.hasPermission("member.app.levelmanager.edit").not()){
          toast("没有编辑会员等级权限，请联系管理员")
          return@setOnClickListener
        }
        // Request code 101 matches the check in onActivityResult, so a successful edit triggers a
        // reload.
        ARouter.getInstance()
          .build("/vip/levelModify")
          .withParcelable("levelBean", item)
          .navigation(this@VipLevelListActivity, 101)
      }
    },{ _,_ ->  })
    binding.levelList.layoutManager = LinearLayoutManager(this)
    binding.levelList.addOnScrollListener(LoadMoreScrollListener(object : ILoadMoreDelegate {
      override fun canLoadMore(): Boolean {
        // Reports false while the adapter is null.
        return adapter?.canLoadMore() ?: false
      }

      override fun onLoadMore() {
        viewModel.loadMoreLevelList()
      }

    }))
    binding.levelList.adapter = adapter
    viewModel.refreshLevelList()


    // Each delete result shows its message and then reloads the list from the start. The deleted
    // row is not removed locally.
    viewModel.deleteLevelResultLiveData.observe(this) {
      toast(it)
      //直接刷新列表
      viewModel.refreshLevelList()
    }

    // Error uses the default showRetry of false, so it shows only the text.
    viewModel.levelListLiveData.observe(this){
      when(it){
        is Async.Loading -> showLoading()
        is Async.Empty -> showEmpty()
        is Async.Error -> showError(it.msg!!)
        is Async.Success ->{
          showContent()
          adapter?.addRefreshData(it.data)
        }
      }
    }

    // Each load-more state maps to the matching adapter footer call. Any other value is ignored.
    viewModel.loadingMoreState.observe(this) {
      when (it) {
        LoadMoreBean.LoadingMoreState.FINISH -> {
          adapter?.finishLoadMore()
        }
        LoadMoreBean.LoadingMoreState.LOADED_ERROR -> {
          adapter?.loadError()
        }
        LoadMoreBean.LoadingMoreState.LOADING -> {
          adapter?.onLoadMore()
        }
        LoadMoreBean.LoadingMoreState.NO_MORE -> {
          adapter?.noMore()
        }
        LoadMoreBean.LoadingMoreState.NONE -> {
          adapter?.clearFinishFlag()
        }
        else->{}
      }
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Reloads only when the add screen (100) or the edit screen (101) returns RESULT_OK.
    if (resultCode == RESULT_OK && (requestCode == 100 || requestCode == 101)) {
      viewModel.refreshLevelList()
    }
  }

  private fun showLoading() {
    binding.loadingView.visibility = View.VISIBLE
    binding.emptyView.visibility = View.GONE
    binding.errorView.visibility = View.GONE
  }

  /**
   * Hides all three status views, leaving the list visible.
   */
  private fun showContent() {
    binding.loadingView.visibility = View.GONE
    binding.emptyView.visibility = View.GONE
    binding.errorView.visibility = View.GONE
  }

  /**
   * With showRetry true, the error view gets a "重试" button that reloads the list. Otherwise it
   * shows plain text.
   */
  private fun showError(msg: String,showRetry:Boolean = false) {
    binding.loadingView.visibility = View.GONE
    binding.emptyView.visibility = View.GONE
    binding.errorView.visibility = View.VISIBLE
    if (showRetry){
      binding.errorView.showEmptyBtn(0,"重试",msg){
        viewModel.refreshLevelList()
      }
    }else {
      binding.errorView.showEmptyText(msg)
    }
  }

  private fun showEmpty() {
    binding.loadingView.visibility = View.GONE
    binding.emptyView.visibility = View.VISIBLE
    binding.errorView.visibility = View.GONE
  }
}
