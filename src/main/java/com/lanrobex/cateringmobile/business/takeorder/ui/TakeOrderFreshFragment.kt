/*
 * Shows a list of new self-service orders inside a parent fragment, and lets staff open an order's
 * detail, accept it, or refuse it. The fragment observes TakeOrderFreshViewModel's order result
 * and switches among loading, error, empty and content views. It also pushes the order count into
 * the parent's TakeOrderViewModel. Reloads come from pull-to-refresh, a "take_order_refresh"
 * FlowBus event, the error view's retry button, and the load started at the end of initView.
 * Accept and refuse are sent through the parent view model, so their results are handled outside
 * this fragment.
 */
package com.lanrobex.cateringmobile.business.takeorder.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.store.FlowBus
import com.library.lucklibrary.util.ScreenUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.takeorder.adapter.TakeOrderFreshFactory
import com.lanrobex.cateringmobile.business.takeorder.vm.TakeOrderFreshViewModel
import com.lanrobex.cateringmobile.business.takeorder.vm.TakeOrderViewModel
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.fragment.BaseFragment
import com.lanrobex.cateringmobile.common.widget.DialogOkOrCancel
import com.lanrobex.cateringmobile.common.widget.SpaceItemDecoration
import com.lanrobex.cateringmobile.databinding.FragmentTakeOrderListBinding
import com.lanrobex.cateringmobile.databinding.ItemTakeOrderListBinding
import com.lanrobex.commonui.adapter.JMultiTypeAdapter
import com.selsalor.cashclient.push.ws.bean.SelfServiceOrder

class TakeOrderFreshFragment :
    BaseFragment<FragmentTakeOrderListBinding>(FragmentTakeOrderListBinding::inflate) {

    private val freshViewModel by viewModels<TakeOrderFreshViewModel>()
    /**
     * The owner is the parent fragment, so this instance is shared with the parent rather than
     * scoped to this fragment. requireParentFragment throws if the fragment has no parent.
     */
    private val parentViewModel by viewModels<TakeOrderViewModel>(ownerProducer = {
        requireParentFragment()
    })

    /**
     * Assigned in initView before the observer is registered, so addRefreshData never sees it
     * uninitialized.
     */
    private lateinit var adapter: JMultiTypeAdapter<SelfServiceOrder>

    override fun initView(savedInstanceState: Bundle?) {
        binding.emptyView.showEmptyBtn(
            R.drawable.img_no_self_service_order,
            "暂无单据"
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The binder runs for each bound row and attaches row, refuse and accept listeners that
        // capture that row's item.
        adapter = JMultiTypeAdapter(TakeOrderFreshFactory()) { holder, item: SelfServiceOrder, _ ->
            holder.itemView.setOnClickListener {
                // systemTimeOffset is read when the row is clicked, not when it is bound, so the
                // detail screen gets the current value.
                ARouter.getInstance().build("/takeorder/detail")
                    .withParcelable("order", item)
                    .withLong("systemTimeOffset", freshViewModel.systemTimeOffset)
                    .navigation(context)
            }
            // Assumes the factory always inflates ItemTakeOrderListBinding; any other binding type
            // would throw ClassCastException here.
            val binding = holder.binding as ItemTakeOrderListBinding
            binding.refuseOrder.setOnClickListener {
                showRefuseOrderDialog(item)
            }
            binding.takeOrder.setOnClickListener {
                showTakeOrderDialog(item)
            }
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(ScreenUtils.dip2Px(10f)))

        binding.commonRefreshLayout.setOnRefreshListener {
            freshViewModel.refreshOrder()
        }
        // Registered against viewLifecycleOwner, so the subscription is tied to this view's
        // lifecycle rather than the fragment's.
        FlowBus
            .with<String>("take_order_refresh")
            .register(viewLifecycleOwner, onNext = {
                freshViewModel.refreshOrder()
            })

        // Every final state re-enables refresh and finishes the refresh animation. Loading
        // disables pull-to-refresh so a second pull cannot start mid-load.
        freshViewModel.orderResultLiveData.observe(viewLifecycleOwner) { async ->
            when (async) {
                is Async.Empty -> {
                    showEmpty()
                    binding.commonRefreshLayout.setEnableRefresh(true)
                    binding.commonRefreshLayout.finishRefresh()
                    // Empty and Error both report 0, so the parent's count never keeps the value
                    // from an earlier load.
                    parentViewModel.freshCountLiveData.postValue(0)
                }

                is Async.Error -> {
                    showError(async.msg ?: "未知错误")
                    binding.commonRefreshLayout.setEnableRefresh(true)
                    binding.commonRefreshLayout.finishRefresh()
                    parentViewModel.freshCountLiveData.postValue(0)
                }

                is Async.Loading -> {
                    showLoading()
                    binding.commonRefreshLayout.setEnableRefresh(false)
                }

                is Async.Success -> {
                    showContent()
                    binding.commonRefreshLayout.setEnableRefresh(true)
                    binding.commonRefreshLayout.finishRefresh()
                    // For example, a success with 3 orders fills the list with them and posts 3 to
                    // the parent.
                    adapter.addRefreshData(async.data)
                    parentViewModel.freshCountLiveData.postValue(async.data.size)
                }
            }
        }

        // The first load uses the loading variant so the loading view shows; pull-to-refresh calls
        // refreshOrder instead.
        freshViewModel.refreshOrderWithLoading()
    }

    private fun showTakeOrderDialog(order: SelfServiceOrder) {
        // Without the accept permission, only a toast is shown and no dialog opens.
        if (!AccountManager.hasPermission("app.cashier.cyselfhelporder.manager.accept")) {
            context?.toast("没有接单权限，请联系管理员开通")
            return
        }
        // context is null once the fragment is detached, in which case nothing is shown.
        context?.let {
            DialogOkOrCancel(it)
                .setCancelTxt("取消")
                .setOklTxt("接单")
                .setContent("接单后将打印制作单，是否接单？")
                .setOnClickListener(object : DialogOkOrCancel.OnClickListener {
                    override fun ok() {
                        parentViewModel.takeOrder(order.orderId)
                    }

                    override fun cancel() {

                    }
                }).show()
        }
    }

    private fun showRefuseOrderDialog(order: SelfServiceOrder) {
        // Refusing checks a permission separate from accepting.
        if (!AccountManager.hasPermission("app.cashier.cyselfhelporder.manager.refuse")) {
            context?.toast("没有拒单权限，请联系管理员开通")
            return
        }
        context?.let {
            DialogOkOrCancel(it)
                .setCancelTxt("取消")
                .setOklTxt("拒单并退款")
                .setContent("确认拒单？拒单后将自动退款")
                .setOnClickListener(object : DialogOkOrCancel.OnClickListener {
                    override fun ok() {
                        parentViewModel.refuseOrder(order.orderId)
                    }

                    override fun cancel() {

                    }
                }).show()
        }
    }

    /**
     * Each show helper sets all three overlay views. showContent hides all of them, leaving the
     * list visible.
     */
    private fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
        binding.emptyView.visibility = View.GONE
        binding.errorView.visibility = View.GONE
    }

    private fun showContent() {
        binding.loadingView.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        binding.errorView.visibility = View.GONE
    }

    private fun showError(msg: String) {
        binding.loadingView.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
        // The retry button reloads with the loading view, exactly like the first load.
        binding.errorView.showEmptyBtn(0, txt = "重试", msg = msg, onClick = {
            freshViewModel.refreshOrderWithLoading()
        })
    }

    private fun showEmpty() {
        binding.loadingView.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
    }

    /**
     * Loading is started from initView, so this hook does nothing.
     */
    override fun loadData() {

    }
}
