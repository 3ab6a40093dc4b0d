/*
 * Shows a bottom sheet of selected goods, first from the list passed in and then from the
 * activity's ManageDishesViewModel. onCreate builds the adapter and fills it with that list.
 * onStart subscribes to goodsLiveData, so each emission re-reads getSelectGoods() and either
 * refreshes the rows or shows the empty view. A row's delete button sends its item back to the
 * view model, and any change that results returns through the same observer.
 */
package com.lanrobex.cateringmobile.business.manage.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCatering
import com.lanrobex.cateringmobile.business.manage.adapter.SelectedGoodAdapterFactory
import com.lanrobex.cateringmobile.business.manage.model.GoodInfoManagerWrapper
import com.lanrobex.cateringmobile.business.manage.vm.ManageDishesViewModel
import com.lanrobex.cateringmobile.databinding.DialogSelectedGoodBinding
import com.lanrobex.cateringmobile.databinding.ItemSelectedGoodBinding
import com.lanrobex.commonui.adapter.JMultiTypeAdapter
import com.lanrobex.commonui.dialog.BaseBottomDialog

class SelectedGoodDialog(
    private val activity: AppCompatActivity, private val data: List<GoodInfoCatering>
) : BaseBottomDialog<DialogSelectedGoodBinding>(activity, DialogSelectedGoodBinding::inflate) {

    private lateinit var viewModel: ManageDishesViewModel
    private lateinit var adapter: JMultiTypeAdapter<GoodInfoCatering>

    // Every change replaces the initial data with getSelectGoods().
    private val goodsObserver = Observer<Any?> {
        // The emitted value is ignored, and the list is read fresh from the view model each time.
        val selectGoods = viewModel.getSelectGoods()
        if (selectGoods.isEmpty()) {
            showEmpty()
        } else {
            showContent()
            adapter.addRefreshData(selectGoods)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the dialog shares the view model instance that other users of
        // this provider get. This has to run before onStart, which observes it.
        viewModel = ViewModelProvider(activity)[ManageDishesViewModel::class.java]
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        if (data.isEmpty()) {
            showEmpty()
        } else {
            showContent()
        }
        adapter = JMultiTypeAdapter(SelectedGoodAdapterFactory()) { holder, item, _ ->
            (holder.binding as ItemSelectedGoodBinding).run {
                deleteGood.setOnClickListener {
                    // Wraps the row's item as a ManagerGood and passes it to onGoodSelect. Any
                    // update that call pushes into goodsLiveData reaches goodsObserver.
                    viewModel.onGoodSelect(GoodInfoManagerWrapper.ManagerGood(item))
                }
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        adapter.addRefreshData(data)
    }

    override fun onStart() {
        super.onStart()
        // Observed with the activity as owner while the dialog is showing.
        viewModel.goodsLiveData.observe(activity, goodsObserver)
    }

    override fun onStop() {
        // Because the owner is the activity, the observer would otherwise stay registered after
        // the dialog stops and keep writing to its views.
        viewModel.goodsLiveData.removeObserver(goodsObserver)
        super.onStop()
    }

    private fun showContent() {
        binding.loadingView.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        binding.errorView.visibility = View.GONE
    }

    private fun showEmpty() {
        binding.loadingView.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
    }
}
