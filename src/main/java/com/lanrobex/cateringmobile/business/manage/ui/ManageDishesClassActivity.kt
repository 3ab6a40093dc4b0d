/*
 * Shows dish categories in an expandable list in one of two modes chosen by type: 0 manages
 * categories and 1 picks one and hands it back. initView sets the header and the permission-gated
 * buttons. It then builds the adapter over the view model's categoryList, registers the observers
 * and requests data for selectClassId. Results arrive through LiveData. A category load toggles
 * the empty view and expands every group. A class-info load opens the edit route. A selection is
 * posted on FlowBus, set as the result, and the screen finishes.
 */
package com.lanrobex.cateringmobile.business.manage.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.store.FlowBus
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.manage.adapter.DishesClassAdapter
import com.lanrobex.cateringmobile.business.manage.model.GoodsClassManageBean
import com.lanrobex.cateringmobile.business.manage.vm.ManageDishesClassViewModel
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.databinding.ActivityManageDishesClassBinding

class ManageDishesClassActivity : BaseActivity<ActivityManageDishesClassBinding>(ActivityManageDishesClassBinding::inflate) {

    val viewModel by viewModels<ManageDishesClassViewModel>()

    var adapter: DishesClassAdapter? = null

    @JvmField
    var type = 0

    @JvmField
    var selectClassId: String? = null

    override fun initView() {
        initBar(R.color.white)
        // A type other than 0 or 1 leaves the title unset and skips both permission checks, so
        // button visibility stays as laid out.
        if (type == 0) {
            //管理
            binding.incHeader.tvTitle.text = "分类管理"
            checkPermissionsManage()
        } else if (type == 1) {
            //选择
            binding.incHeader.tvTitle.text = "选择分类"
            checkPermissionsSelect()
        }
        binding.incHeader.ivGoback.setOnClickListener { finish() }

        binding.ivSort.setOnClickListener {
            jumpSort(viewModel.categoryList)
        }

        binding.tvSort.setOnClickListener {
            jumpSort(viewModel.categoryList)
        }

        binding.btSave.setOnClickListener {
            ARouter.getInstance().build("/manage/dishesClassEdit").navigation(this)
        }

        binding.elv.setGroupIndicator(null)
        // The adapter receives the categoryList reference once, so later loads reach the screen
        // through notifyDataSetChanged only if they fill that same list.
        adapter = DishesClassAdapter(this, type, viewModel.categoryList, object : DishesClassAdapter.OnDishesClassListener {
            override fun headClick(groupPosition: Int) {
                if (type == 0) {
                    // In manage mode, a group without children opens its edit screen through
                    // findGoodsClassInfo, while a group with children only toggles its expansion.
                    if (viewModel.categoryList[groupPosition].childrenItem.isNullOrEmpty()) {
                        viewModel.findGoodsClassInfo(viewModel.categoryList[groupPosition].id)
                    } else {
                        if (binding.elv.isGroupExpanded(groupPosition)) {
                            binding.elv.collapseGroup(groupPosition)
                        } else {
                            binding.elv.expandGroup(groupPosition, true)
                        }
                    }
                } else if (type == 1) {
                    viewModel.selectItemClick(groupPosition)
                }
            }

            override fun groupClick(groupPosition: Int) {
                if (type == 0) {
                    viewModel.findGoodsClassInfo(viewModel.categoryList[groupPosition].id)
                } else if (type == 1) {
                    viewModel.selectItemClick(groupPosition)
                }
            }

            override fun childClick(groupPosition: Int, childPosition: Int) {
                if (type == 0) {
                    viewModel.findGoodsClassInfo(viewModel.categoryList[groupPosition].childrenItem?.get(childPosition)?.id)
                } else if (type == 1) {
                    viewModel.selectItemClick(groupPosition, childPosition)
                }
            }

            override fun childSortClick(groupPosition: Int) {
                if (type == 0) {
                    // The cast requires childrenItem to be a non-null ArrayList, because the sort
                    // route takes a parcelable ArrayList.
                    jumpSort(viewModel.categoryList[groupPosition].childrenItem as ArrayList<GoodsClassManageBean>)
                } else if (type == 1) {
                    viewModel.selectItemClick(groupPosition)
                }
            }
        })
        binding.elv.setAdapter(adapter);
        //一级必须全部打开 二级 列表不可点击
        binding.elv.setOnChildClickListener { parent, v, groupPosition, childPosition, id -> true }

        initViewModelData()

        // A null selectClassId is passed through unchanged.
        viewModel.getData(selectClassId)
    }

    fun initViewModelData() {
        viewModel.categoryLiveData.observe(this) {
            when (it) {
                is Async.Empty -> {
                    emptyView(true)
                }
                is Async.Error -> {
                    it.msg?.let { message -> toast(this, message) }
                    emptyView(true)
                }
                is Async.Success -> {
                    emptyView(false)
                    adapter?.notifyDataSetChanged()
                    // Groups are expanded by their index in the loaded data, which assumes it.data
                    // is in the same order as the list the adapter shows.
                    for ((index, goodsClassManageBean) in it.data.withIndex()) {
                        //一级必须全部打开 二级 列表不可点击
                        binding.elv.expandGroup(index)
                    }
                }
                is Async.Loading -> {}
            }
        }

        viewModel.findGoodsClassInfoLiveData.observe(this) {
            if (it is Async.Error) {
                // A missing message still shows a toast, with empty text.
                toast(this, it.msg ?: "")
            } else if (it is Async.Success) {
                ARouter.getInstance().build("/manage/dishesClassEdit")
                    .withParcelable("goodsClassBean", it.data).navigation(this)
            }
        }

        viewModel.selectClassLiveData.observe(this) {
            //返回
            adapter?.notifyDataSetChanged()
            // The selection is delivered twice: once as a sticky FlowBus event, so a collector
            // that registers later still gets it, and once as the activity result under
            // "selectClass".
            FlowBus.withStick<GoodsClassManageBean>("event_manage_select_class").post(lifecycleScope, it)
            val bundle = Intent().apply {
                putExtra("selectClass", it)
            }
            setResult(Activity.RESULT_OK, bundle)
            finish()
        }

        //接收事件 更新
        FlowBus.with<Boolean>("event_manage_dishes_class_refresh").register(this) {
            // The refresh reload calls getData without selectClassId.
            viewModel.getData()
        }
    }

    /**
     * Select mode never shows the sort controls, whatever the edit permission, and only the add
     * button depends on permission.
     */
    private fun checkPermissionsSelect() {
        //新增
        if (AccountManager.hasPermission("goods.app.manager.goodsclass.add")) {
            binding.btSave.visibility = View.VISIBLE
        } else {
            binding.btSave.visibility = View.GONE
        }

        binding.tvSort.visibility = View.GONE
        binding.ivSort.visibility = View.GONE
    }

    private fun checkPermissionsManage() {
        //新增
        if (AccountManager.hasPermission("goods.app.manager.goodsclass.add")) {
            binding.btSave.visibility = View.VISIBLE
        } else {
            binding.btSave.visibility = View.GONE
        }
        //修改
        if (AccountManager.hasPermission("goods.app.manager.goodsclass.edit")) {
            binding.tvSort.visibility = View.VISIBLE
            binding.ivSort.visibility = View.VISIBLE
        } else {
            binding.tvSort.visibility = View.GONE
            binding.ivSort.visibility = View.GONE
        }
        // The bottom bar is hidden only when both the add and edit permissions are missing; either
        // one alone keeps it visible.
        if (!AccountManager.hasPermission("goods.app.manager.goodsclass.edit") && !AccountManager.hasPermission("goods.app.manager.goodsclass.add")) {
            binding.clBottom.visibility = View.GONE
        } else {
            binding.clBottom.visibility = View.VISIBLE
        }
    }


    /**
     * The list and the empty view are shown exclusively, one visible and the other gone.
     */
    fun emptyView(isShow: Boolean) {
        if (isShow) {
            binding.elv.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
        } else {
            binding.elv.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
        }
    }

    /**
     * The sort screen receives the whole list as a parcelable array under "categoryList", whether
     * it is the top-level categories or one group's children.
     */
    fun jumpSort(categoryList: ArrayList<GoodsClassManageBean>) {
        ARouter.getInstance().build("/manage/dishesClassSort")
            .withParcelableArrayList("categoryList", categoryList)
            .navigation(this)
    }

}
