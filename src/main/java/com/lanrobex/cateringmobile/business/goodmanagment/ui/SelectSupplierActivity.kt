/*
 * Lets the user pick one supplier from a list and returns it to the calling screen. initView wires
 * the back and confirm buttons, builds a list whose row taps record the choice in
 * SupplierViewModel, then observes the view model's supplier list and starts loading it with the
 * "supplierId" extra from the launching intent. Each Async state maps to a helper that sets the
 * visibility of the loading, empty and error overlays. Confirm reads the choice back from the view
 * model, so the selection is held there, not in the activity.
 */
package com.lanrobex.cateringmobile.business.goodmanagment.ui

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.goodmanagment.adapter.SupplierAdapterFactory
import com.lanrobex.cateringmobile.business.goodmanagment.model.SupplierInfo
import com.lanrobex.cateringmobile.business.goodmanagment.vm.SupplierViewModel
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.databinding.ActivitySelectSupplierBinding
import com.lanrobex.commonui.adapter.JMultiTypeAdapter

class SelectSupplierActivity :
    BaseActivity<ActivitySelectSupplierBinding>(ActivitySelectSupplierBinding::inflate) {
    private val viewModel by viewModels<SupplierViewModel>()
    /**
     * Assigned in initView before the observer that fills it is registered, so it is set by the
     * time any Success arrives.
     */
    private lateinit var adapter: JMultiTypeAdapter<SupplierInfo>
    override fun initView() {
        initBar(R.color.white)
        binding.apply {
            titleContainer.ivGoback.setOnClickListener { finish() }
            titleContainer.tvTitle.text = "选择供应商"
            conform.setOnClickListener {
                // Null means no row has been tapped yet, so the screen stays open and only shows a
                // toast.
                val selectSupplier = viewModel.getSelectSupplier()
                if (selectSupplier == null) {
                    toast("请选择供应商")
                } else {
                    val intent = Intent()
                    // The caller reads the result under the "supplierInfo" key together with
                    // RESULT_OK.
                    intent.putExtra("supplierInfo", selectSupplier)
                    setResult(RESULT_OK, intent)
                    finish()
                }

            }
            adapter = JMultiTypeAdapter(SupplierAdapterFactory()) { holder, data, pos ->
                holder.itemView.setOnClickListener {
                    // Only records the tapped item; the screen closes later through the confirm
                    // button.
                    viewModel.selectSupplier(data)
                }
            }
            recyclerView.layoutManager = LinearLayoutManager(this@SelectSupplierActivity)
            recyclerView.adapter = adapter
        }
        viewModel.supplierListLiveData.observe(this) { asyncData ->
            when (asyncData) {
                is Async.Loading -> {
                    showLoading()
                }
                is Async.Error -> {
                    showError(asyncData.msg!!)
                }
                is Async.Empty -> {
                    showEmpty()
                }
                is Async.Success -> {
                    showContent()
                    adapter.addRefreshData(asyncData.data)
                }
            }
        }
        // A missing extra passes null to the view model.
        viewModel.getSupplierList(intent?.getStringExtra("supplierId"))
    }

    private fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
        binding.emptyView.visibility = View.GONE
        binding.errorView.visibility = View.GONE
    }

    /**
     * recyclerView is never hidden here, so hiding the three overlays is what reveals the list.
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
