/*
 * A bottom dialog that lists units from the activity-scoped AddDishViewModel and returns the
 * chosen unit name through onConform. onCreate wires the cancel and new-unit buttons and builds
 * the list adapter, then starts the load and observes unitListLiveData. The observer switches
 * between the loading, error, empty and content views. Both picking a row and creating a new unit
 * end by calling onConform and then dismiss.
 */
package com.lanrobex.cateringmobile.business.goodmanagment.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.goodmanagment.adapter.UnitAdapterFactory
import com.lanrobex.cateringmobile.business.goodmanagment.model.UnitInfo
import com.lanrobex.cateringmobile.business.manage.vm.AddDishViewModel
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.databinding.DialogSelectUnitBinding
import com.lanrobex.cateringmobile.databinding.ItemUnitInfoBinding
import com.lanrobex.commonui.adapter.JMultiTypeAdapter
import com.lanrobex.commonui.dialog.BaseBottomDialog

/**
 * 选择单位dialog
 */
class SelectUnitDialog(
    private val isWeightGood: Boolean = false,
    private val selectUnit: String? = null,
    private val activity: AppCompatActivity,
    val onConform: (String) -> Unit
) : BaseBottomDialog<DialogSelectUnitBinding>(activity, DialogSelectUnitBinding::inflate) {

    private lateinit var adapter: JMultiTypeAdapter<UnitInfo>
    /**
     * Assigned late in onCreate, but the new-unit click handler can still read it because clicks
     * are handled only after onCreate has returned.
     */
    lateinit var viewModel: AddDishViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.cancelButton.setOnClickListener { dismiss() }
        binding.newUnit.setOnClickListener {
            // Without this permission no NewUnitDialog opens and the user only sees a toast.
            if (AccountManager.hasPermission("goods.app.unitmanager.goodsunit.add")) {
                NewUnitDialog(activity) {
                    // A name the view model already knows is rejected with a toast. The early
                    // return skips onConform and dismiss, so this dialog stays open.
                    if (viewModel.unitHasExist(it)) {
                        context.toast("单位已存在")
                        return@NewUnitDialog
                    }
                    onConform(it)
                    dismiss()
                }.show()
            } else {
                activity.toast("没有权限，请联系管理员开通权限")
            }
        }

        // Weight goods offer neither the no-need option nor unit creation.
        if (isWeightGood) {
            binding.noNeed.visibility = View.GONE
            binding.newUnit.visibility = View.GONE
        } else {
            binding.noNeed.visibility = View.VISIBLE
            binding.newUnit.visibility = View.VISIBLE
        }

        adapter = JMultiTypeAdapter(UnitAdapterFactory()) { holder, info, position ->
            holder.itemView.setOnClickListener {
                // The tapped row's check image is set just before dismiss. The name is
                // force-unwrapped, so a row with a null unitName throws here.
                val binding = (holder.binding as ItemUnitInfoBinding)
                binding.checkBox.setImageResource(R.drawable.ic_checked)
                onConform(info.unitName!!)
                dismiss()
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter

        //加载数据
        viewModel = ViewModelProvider(activity).get(AddDishViewModel::class.java)
        // The load is requested before observing. Because the view model belongs to the activity,
        // the LiveData may already hold a result from an earlier opening, and observe delivers
        // that result at once.
        viewModel.getUnitList(isWeightGood)
        viewModel.unitListLiveData.observe(activity) { async ->
            when (async) {
                is Async.Loading -> showLoading()
                is Async.Error -> showError(async.msg!!)
                is Async.Empty -> showEmpty()
                is Async.Success -> {
                    showContent()
                    // Each row is flagged only when its name equals selectUnit. For example, with
                    // selectUnit "kg", only the "kg" row becomes selected.
                    async.data.forEach { info ->
                        info.isSelect = info.unitName == selectUnit
                    }
                    adapter.addRefreshData(async.data)
                }
            }
        }
    }

    private fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
        binding.emptyView.visibility = View.GONE
        binding.errorView.visibility = View.GONE
    }

    /**
     * All three status views are hidden here, which leaves the list visible.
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
        binding.errorView.showEmptyBtn(0, msg)
    }

    private fun showEmpty() {
        binding.loadingView.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
    }

}
