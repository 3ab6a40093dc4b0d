/*
 * Shows the detail of one self-service order and lets staff accept it, or refuse and refund it.
 * The detail view model loads the order, and its Async result switches between the loading, empty,
 * error and content views. A success fills the adapter with a member header, a footer of order
 * totals and a body of goods rows. The accept and refuse buttons each check a permission, ask for
 * confirmation, then send the order id to the order view model, whose result strings are shown as
 * toasts. A "take_order_refresh" FlowBus event, or the error view's retry, requests the same order
 * again.
 */
package com.lanrobex.cateringmobile.business.takeorder.ui

import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.lucklibrary.store.FlowBus
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.takeorder.adapter.TakeOrderDetailFactory
import com.lanrobex.cateringmobile.business.takeorder.model.GoodsInfoUIWrapper
import com.lanrobex.cateringmobile.business.takeorder.model.SelfServiceOrderDetail
import com.lanrobex.cateringmobile.business.takeorder.vm.TakeOrderDetailViewModel
import com.lanrobex.cateringmobile.business.takeorder.vm.TakeOrderViewModel
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.widget.DialogOkOrCancel
import com.lanrobex.cateringmobile.databinding.ActivityTakeOrderDetailBinding
import com.lanrobex.commonui.adapter.JMultiTypeHFAdapter

/**
 * 接单订单详情
 */
class TakeOrderDetailActivity :
    BaseActivity<ActivityTakeOrderDetailBinding>(ActivityTakeOrderDetailBinding::inflate) {

    /**
     * Supplies the order detail request, the order read from the intent, and the order whose
     * totals the footer shows.
     */
    private val detailViewModel by viewModels<TakeOrderDetailViewModel>()
    /**
     * Used only to send accept and refuse requests and to report their results.
     */
    private val orderViewModel by viewModels<TakeOrderViewModel>()

    /**
     * Assigned in initView before the result observer is registered, so updateAdapter never sees
     * it uninitialised.
     */
    private lateinit var adapter: JMultiTypeHFAdapter<SelfServiceOrderDetail.MemberInfo, SelfServiceOrderDetail.OrderInfo, GoodsInfoUIWrapper>

    override fun initView() {
        initBar(R.color.white)

        binding.titleContainer.ivGoback.setOnClickListener {
            finish()
        }
        binding.titleContainer.tvTitle.text = "订单详情"

        //空数据视图
        binding.emptyView.showEmptyBtn(R.drawable.img_no_self_service_goods, "暂无菜品信息", null, null)

        binding.takeOrder.setOnClickListener {
            //接单
            showTakeOrderDialog()
        }
        binding.refuseOrder.setOnClickListener {
            //拒单并退款
            showRefuseOrderDialog()
        }
        //订单菜品列表
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = JMultiTypeHFAdapter(TakeOrderDetailFactory(),{ _, _, _ ->
            //item
        },{ _, _, _ ->
            //header
        },{ _, _, _ ->
            //footer
        })

        binding.recyclerView.adapter = adapter

        // Called before the first request, which reads orderFromIntent; a null orderId is passed
        // on unchanged.
        detailViewModel.initIntentData(intent)
        detailViewModel.resultLiveData.observe(this) {
            when (it) {
                is Async.Loading -> {
                    showLoading()
                }

                is Async.Empty -> {
                    showEmpty()
                }

                is Async.Error -> {
                    showError(it.msg ?: "未知错误")
                }

                is Async.Success -> {
                    showContent()
                    //仅 restaurantStatus 为 0 时显示操作区
                    binding.operateArea.isVisible = it.data.orderInfo.restaurantStatus == 0
                    updateAdapter(it.data)
                }
            }
        }
        detailViewModel.requestOrderDetail(detailViewModel.orderFromIntent?.orderId)

        //监听刷新事件
        FlowBus.with<String>("take_order_refresh").register(this@TakeOrderDetailActivity) {
            //进行数据重新拉取请求
            detailViewModel.requestOrderDetail(detailViewModel.orderFromIntent?.orderId)
        }

        //接单结果
        orderViewModel.acceptOrderResultLiveData.observe(this) {
            toast(it)
        }
        //拒单结果
        orderViewModel.refuseOrderResultLiveData.observe(this) {
            toast(it)
        }
    }

    /**
     * 更新内容
     */
    private fun updateAdapter(data: SelfServiceOrderDetail) {

        // The header always holds exactly one member entry, built from the response.
        val header = arrayListOf<SelfServiceOrderDetail.MemberInfo>()
        //创建头部
        val member = data.createMemberInfo()
        header.add(member)
        adapter.setHeader(header)

        //创建底部
        val footer = arrayListOf<SelfServiceOrderDetail.OrderInfo>()
        val orderInfo = data.orderInfo
        // The totals come from the view model's order, not the detail response, and overwrite
        // fields on the response's own orderInfo object; with no order, both become 0.0.
        orderInfo.totalNumber = detailViewModel.order?.totalNum ?: 0.0
        orderInfo.totalAmount = detailViewModel.order?.totalMoney ?: 0.0
        footer.add(orderInfo)
        adapter.setFooter(footer)

        val body = arrayListOf<GoodsInfoUIWrapper>()
        val currentGoodsList = data.currentGoodsList
        // Each section header row is added only when its list has entries; for example, two
        // current goods and one other give types 1, 2, 2, 3, 4, five rows in all. If both lists
        // are empty, the body is empty while the header and footer are still set.
        if (!currentGoodsList.isNullOrEmpty()) {
            //创建标头
            body.add(GoodsInfoUIWrapper(1))
            for (info in currentGoodsList) {
                body.add(GoodsInfoUIWrapper(2, info))
            }
        }

        val otherGoodsList = data.otherGoodsList
        if (!otherGoodsList.isNullOrEmpty()) {
            //创建标头
            body.add(GoodsInfoUIWrapper(3))
            for (info in otherGoodsList) {
                body.add(GoodsInfoUIWrapper(4, info))
            }
        }
        adapter.addRefreshData(body)
    }

    //接单
    private fun showTakeOrderDialog() {
        // Without the permission, only a toast is shown and no dialog opens.
        if (!AccountManager.hasPermission("app.cashier.cyselfhelporder.manager.accept")) {
            toast("没有接单权限，请联系管理员开通")
            return
        }

        DialogOkOrCancel(this)
            .setCancelTxt("取消")
            .setOklTxt("接单")
            .setContent("接单后将打印制作单，是否接单？")
            .setOnClickListener(object : DialogOkOrCancel.OnClickListener {
                override fun cancel() {}

                override fun ok() {
                    // A missing order id is sent as an empty string.
                    orderViewModel.takeOrder(detailViewModel.orderFromIntent?.orderId ?: "")
                }
            }).show()
    }

    //拒单并退款
    private fun showRefuseOrderDialog() {
        // As with accepting, lacking the permission stops the flow before any confirmation.
        if (!AccountManager.hasPermission("app.cashier.cyselfhelporder.manager.refuse")) {
            toast("没有拒单权限，请联系管理员开通")
            return
        }

        DialogOkOrCancel(this)
            .setCancelTxt("取消")
            .setOklTxt("拒单并退款")
            .setContent("确认拒单？拒单后将自动退款")
            .setOnClickListener(object : DialogOkOrCancel.OnClickListener {
                override fun ok() {
                    // A missing order id is sent as an empty string, as in showTakeOrderDialog.
                    orderViewModel.refuseOrder(detailViewModel.orderFromIntent?.orderId ?: "")
                }

                override fun cancel() {}
            }).show()
    }

    /**
     * Each of the four show helpers leaves exactly one or none of the three state views visible;
     * content is shown by hiding all three, and the list's own visibility is never changed here.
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
        // Retry repeats the request with the order id from the intent.
        binding.errorView.showEmptyBtn(0, "重试", msg) {
            detailViewModel.requestOrderDetail(detailViewModel.orderFromIntent?.orderId)
        }
    }

    private fun showEmpty() {
        binding.loadingView.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
    }
}
