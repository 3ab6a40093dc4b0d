/*
 * Lets the user reorder lunch boxes by dragging and then save that order. The list received
 * through the intent is handed as the same object to the adapter, to the drag callback and, on
 * save, to the view model. When the save succeeds, a refresh event is posted and the screen
 * closes.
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
import com.lanrobex.cateringmobile.business.manage.adapter.LunchBoxSortAdapter
import com.lanrobex.cateringmobile.business.manage.model.LunchBoxBean
import com.lanrobex.cateringmobile.business.manage.util.SortItemTouchHelperCallBack
import com.lanrobex.cateringmobile.business.manage.vm.ManageLunchBoxSortViewModel
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.databinding.ActivityManageLunchBoxSortBinding

/**
 * 餐盒排序
 */
class ManageLunchBoxSortActivity :
    BaseActivity<ActivityManageLunchBoxSortBinding>(ActivityManageLunchBoxSortBinding::inflate) {

    val viewModel by viewModels<ManageLunchBoxSortViewModel>()

    // Filled in from the intent extra "lunchBoxBean" by the ARouter injector
    @JvmField
    var lunchBoxBean: ArrayList<LunchBoxBean>? = arrayListOf()

    var adapter: LunchBoxSortAdapter? = null

    override fun initView() {
        initBar(R.color.white)
        binding.incHeader.tvTitle.text = "餐盒排序"
        // The injector sets this to null when the intent has no "lunchBoxBean" extra. Replacing it
        // with an empty list lets the adapter and the callback below get a non-null list.
        if (lunchBoxBean == null) {
            lunchBoxBean = arrayListOf()
        }
        binding.incHeader.ivGoback.setOnClickListener {
            finish()
        }
        binding.btSave.setOnClickListener {
            LogUtils.d("保存列表：${lunchBoxBean}")
            // This sends the same list instance that the adapter and the drag callback hold, not a
            // copy taken here.
            lunchBoxBean?.let { it1 -> viewModel.saveGoodsClassManageSoft(it1) }
        }

        binding.rv.layoutManager = LinearLayoutManager(this)
        adapter = lunchBoxBean?.let { LunchBoxSortAdapter(it, this) }
        // The `!!` relies on the null check earlier in this method.
        val callback: ItemTouchHelper.Callback = SortItemTouchHelperCallBack(
            lunchBoxBean!!,
            adapter
        )
        //RecyclerView与ItemTouchHelper绑定
        ItemTouchHelper(callback).attachToRecyclerView(binding.rv)
        //引入控件设置适配器
        binding.rv.adapter = adapter
        // Only Error and Success have an effect. A null error message shows an empty toast. On
        // success the data is cast to String and shown as the message.
        viewModel.saveCyLunchboxManageSoft.observe(this) { async ->
            when (async) {
                is Async.Error -> {
                    toast(this, async.msg ?: "")
                }

                is Async.Success -> {
                    toast(this, async.data as String)
                    // The Boolean event "event_manage_lunch_box_refresh" is posted before finish()
                    // so that listeners on that key can reload.
                    FlowBus.with<Boolean>("event_manage_lunch_box_refresh").post(this.lifecycleScope, true)
                    finish()
                }
                is Async.Empty -> {}
                is Async.Loading -> {}
            }
        }
    }

}
