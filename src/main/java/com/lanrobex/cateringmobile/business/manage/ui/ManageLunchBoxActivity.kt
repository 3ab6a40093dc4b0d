/*
 * Lists lunch boxes in one of two modes chosen by type. Mode 0 manages boxes: it sorts them, adds
 * one or opens one for editing. Mode 1 lets the user pick boxes and hands them back as the
 * activity result. initView sets up the buttons by mode and permission, builds the adapter over
 * the view model's list, registers the observers and then starts the load for that mode. A FlowBus
 * refresh event reloads the list in the same mode.
 */
package com.lanrobex.cateringmobile.business.manage.ui

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.store.FlowBus
import com.library.lucklibrary.util.ScreenUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.manage.adapter.ManageLunchBoxListAdapter
import com.lanrobex.cateringmobile.business.manage.vm.ManageLunchBoxViewModel
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.widget.SpaceItemDecoration
import com.lanrobex.cateringmobile.databinding.ActivityManageLunchBoxBinding

class ManageLunchBoxActivity : BaseActivity<ActivityManageLunchBoxBinding>(ActivityManageLunchBoxBinding::inflate) {
    val viewModel by viewModels<ManageLunchBoxViewModel>()
    /**
     * Built once over viewModel.lunchBoxListData, and later loads only call notifyDataSetChanged
     * without passing it a new list.
     */
    var adapter: ManageLunchBoxListAdapter? = null
    @JvmField
    var type: Int = 0 //0=>默认进入 1=>选择餐盒
    @JvmField
    var selectedLunchBoxId: String? = null

    override fun initView() {
        initBar(R.color.white)
        binding.incHeader.tvTitle.text = "餐盒设置"
        binding.incHeader.ivGoback.setOnClickListener { finish() }
        // In mode 0 this opens the sort screen with the current list as a parcelable array list.
        // In mode 1 it opens the edit screen with no box, to add one.
        binding.btSaveAdd.setOnClickListener {
            when(type){
                0->{
                    ARouter.getInstance().build("/manage/lunchBoxSort").withParcelableArrayList("lunchBoxBean", viewModel.lunchBoxListData).navigation(this)
                }
                1->{
                    ARouter.getInstance().build("/manage/lunchBoxEdit").navigation(this)
                }
            }
        }
        // In mode 0 this opens the edit screen empty, to add a box. In mode 1 it returns
        // getSelectList() under "lunchbox" with RESULT_OK and closes.
        binding.btSave.setOnClickListener {
            when(type){
                0->{
                    ARouter.getInstance().build("/manage/lunchBoxEdit").navigation(this)
                }
                1->{
                    val intent = Intent()
                    intent.putExtra("lunchbox",viewModel.getSelectList())
                    setResult(Activity.RESULT_OK,intent)
                    finish()
                }
            }
        }
        when(type){
            0->checkPermissionsAdd()
            1->checkPermissionsSelect()
        }
        adapter = ManageLunchBoxListAdapter(viewModel.lunchBoxListData,this,type,onItemLunchBoxClickListener)
        binding.rc.layoutManager = LinearLayoutManager(this)
        binding.rc.addItemDecoration(SpaceItemDecoration(ScreenUtils.dip2Px(1f)))
        binding.rc.adapter = adapter
        initViewModelData()
        when(type){
            0->viewModel.initData()
            1->viewModel.initDataSelect(selectedLunchBoxId)
        }
    }

    /**
     * The add permission controls btSave, which is labelled as adding a box. The edit permission
     * controls btSaveAdd, which is labelled as sort.
     */
    private fun checkPermissionsAdd() {
        if (AccountManager.hasPermission("goods.app.lunchbox.manage.add")){
            binding.btSave.visibility=View.VISIBLE
        }else{
            binding.btSave.visibility=View.GONE
        }
        if (AccountManager.hasPermission("goods.app.lunchbox.manage.edit")){
            binding.btSaveAdd.visibility=View.VISIBLE
        }else{
            binding.btSaveAdd.visibility=View.GONE
        }
        binding.btSave.text = "添加餐盒"
        binding.btSaveAdd.text = "排序"
    }
    /**
     * Only btSaveAdd (add a box) depends on a permission here. The confirm button keeps whatever
     * visibility the layout gives it.
     */
    private fun checkPermissionsSelect() {
        if (AccountManager.hasPermission("goods.app.lunchbox.manage.add")){
            binding.btSaveAdd.visibility=View.VISIBLE
        }else{
            binding.btSaveAdd.visibility=View.GONE
        }
        binding.btSave.text = "确定"
        binding.btSaveAdd.text = "添加餐盒"
    }

    private fun initViewModelData() {
        // Empty and Error both hide the list, and Error also toasts its message when there is one.
        // Loading leaves the screen as it is.
        viewModel.lunchBoxLiveModel.observe(this) {
            when (it) {
                is Async.Empty -> emptyView(true)
                is Async.Error -> {
                    it.msg?.let { it1 -> toast(this, it1) }
                    emptyView(true)
                }
                is Async.Success -> {
                    emptyView(false)
                    adapter?.notifyDataSetChanged()
                }
                is Async.Loading -> {}
            }
        }
        // Carries the result of findCyLunchboxManageInfo. On success it opens the edit screen with
        // the fetched box passed as a Parcelable.
        viewModel.findCyLunchboxLiveModel.observe(this) {
            when (it) {
                is Async.Error -> {
                    it.msg?.let { it1 -> toast(this, it1) }
                }
                is Async.Success ->
                    ARouter.getInstance().build("/manage/lunchBoxEdit").withParcelable("lunchBoxBean", it.data as Parcelable?).navigation(this)
                is Async.Empty -> {}
                is Async.Loading -> {}
            }
        }
        // Any value posted on this key triggers a reload, and the Boolean itself is ignored.
        FlowBus.with<Boolean>("event_manage_lunch_box_refresh").register(this) {
            when(type){
                0->viewModel.initData()
                1->viewModel.initDataSelect(selectedLunchBoxId)
            }
        }
    }
    /**
     * In mode 0 a tap fetches the box's details by id, and the answer arrives through
     * findCyLunchboxLiveModel. In mode 1 a tap changes the selection in the view model and redraws
     * every row.
     */
    private val onItemLunchBoxClickListener: (Int) -> Unit = {
        pos:Int->
        when(type){
            0->{
                viewModel.findCyLunchboxManageInfo(viewModel.lunchBoxListData[pos].id)
            }
            1->{
                viewModel.setSelectList(pos)
                adapter?.notifyDataSetChanged()
            }
        }
    }
    /**
     * Passing true shows the empty placeholder in place of the list, and false does the reverse.
     */
    fun emptyView(b: Boolean) {
        if (b) {
            binding.rc.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
        } else {
            binding.rc.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
        }
    }
}
