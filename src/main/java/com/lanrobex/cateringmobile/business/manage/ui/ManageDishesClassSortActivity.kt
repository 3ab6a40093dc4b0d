/*
 * Lets the user drag-reorder dish categories and save the new order. categoryList is filled from
 * the intent before initView runs, and system categories (isSystemClass not 0) are dropped from
 * it. The filtered list is then one instance, held by the adapter, the drag callback and the save
 * button. Save passes that list to the view model. Its LiveData result either shows the error
 * message, or shows the success message, posts a refresh event and closes the screen.
 */
package com.lanrobex.cateringmobile.business.manage.ui

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.lucklibrary.store.FlowBus
import com.library.lucklibrary.util.LogUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.manage.adapter.DishesClassSortAdapter
import com.lanrobex.cateringmobile.business.manage.model.GoodsClassManageBean
import com.lanrobex.cateringmobile.business.manage.util.SortItemTouchHelperCallBack
import com.lanrobex.cateringmobile.business.manage.vm.ManageDishesClassSortViewModel
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.databinding.ActivityManageDishesClassSortBinding

class ManageDishesClassSortActivity :
    BaseActivity<ActivityManageDishesClassSortBinding>(ActivityManageDishesClassSortBinding::inflate) {
    val viewModel by viewModels<ManageDishesClassSortViewModel>()
    var adapter: DishesClassSortAdapter? = null

    //传入的分类数据
    @JvmField
    var categoryList: ArrayList<GoodsClassManageBean>? = ArrayList()

    override fun initView() {
        initBar(R.color.white)
        binding.incHeader.tvTitle.text = "分类排序"
        binding.incHeader.ivGoback.setOnClickListener { finish() }

        // Swapping null for an empty list first means the filter below always gets a list, so the
        // adapter and drag helper are still created.
        if (categoryList == null) {
            categoryList = ArrayList()
        }
        // 过滤 系统分类
        categoryList = categoryList?.filter { it.isSystemClass == 0 } as ArrayList<GoodsClassManageBean>?

        //保存编辑内容
        binding.btSave.setOnClickListener {
            LogUtils.d("保存列表：$categoryList")
            // The list sent here is the same instance the adapter and drag callback were given, so
            // it holds whatever order that list has when Save is clicked.
            viewModel.saveGoodsClassManageSoft(categoryList!!)
        }
        binding.rv.layoutManager = LinearLayoutManager(this)
        // 拖动 排序
        categoryList?.let {
            adapter = DishesClassSortAdapter(it, this)
            // The callback receives the same list and adapter that the RecyclerView displays, so
            // drag handling and display work on the data that Save sends.
            ItemTouchHelper(SortItemTouchHelperCallBack(it, adapter)).apply {
                attachToRecyclerView(binding.rv)
            }
        }

        binding.rv.adapter = adapter

        viewModel.findGoodsClassSortInfoLiveData.observe(this) {
            when (it) {
                is Async.Error -> toast(this, it.msg ?: "")
                is Async.Success -> {
                    toast(this, it.data)
                    // A true value is posted under this key before finishing, so any collector of
                    // the key learns that the category order was saved.
                    FlowBus.with<Boolean>("event_manage_dishes_class_refresh")
                        .post(lifecycleScope, true)
                    finish()
                }
                else -> {}
            }
        }
    }
}
