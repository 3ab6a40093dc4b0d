/*
 * Lets the user choose which goods receive one activity's discount, and how many of each, from a
 * two-column grid. The limit on discounted items is computed once in init and works with
 * getSelectCount. Both count a weighed good as one unit and any other good by its count or
 * discountCount. Plus and minus buttons edit discountCount on the shared goodList items, and
 * confirm rejects selections above totalCount divided by nthActComputeCopies. With dialogType 1,
 * confirm and "not use" go to the view model for orderID; otherwise they update activityBean or
 * goodList locally and call the matching listener.
 */
package com.lanrobex.cateringmobile.business.cart.ui.dialog

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.library.lucklibrary.util.ScreenUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.business.cart.adapter.ModifyActivityGoodAdapterFactory
import com.lanrobex.cateringmobile.business.cart.model.ActivityGoodsItem
import com.lanrobex.cateringmobile.business.cart.model.ChangeActivityGoodsModel
import com.lanrobex.cateringmobile.business.cart.vm.ModifyActivityViewModel
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.common.bean.ActivityBean
import com.lanrobex.cateringmobile.common.widget.GridItemDecoration
import com.lanrobex.cateringmobile.databinding.DialogModifyActivityGoodBinding
import com.lanrobex.cateringmobile.databinding.ItemActivityGoodBinding
import com.lanrobex.commonui.adapter.JMultiTypeAdapter
import com.lanrobex.commonui.dialog.BaseBottomDialog

class ModifyActivityGoodDialog(
    private val activity: ComponentActivity,
    private val dialogType : Int = 0,
    private val viewModel: ModifyActivityViewModel?,
    private val orderID: String? = null,
    private val activityBean: ActivityBean,
    private val goodList: List<GoodInfoSelected>,
    private val onConformListener : (List<GoodInfoSelected>) -> Unit,
    private val onNotUseListener : () -> Unit
) : BaseBottomDialog<DialogModifyActivityGoodBinding>(activity, DialogModifyActivityGoodBinding::inflate) {

    /**
     * Set to 1 before the not-use request and to 2 before the change-goods request.
     */
    private var actionType : Int = 0
    private var adapter : JMultiTypeAdapter<GoodInfoSelected>? = null
    private var totalCount = 0
    /**
     * A weighed good contributes 1 regardless of its count. For example, one weighed good plus a
     * non-weighed good with count 4 gives totalCount 5.
     */
    init {
        goodList.forEach {
            if(it.goodsData!!.isWeightGood) {
                totalCount ++
            }else {
                totalCount += it.count
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.dialogTitleContainer.dialogTitle.text = activityBean.ruleStr
        binding.dialogTitleContainer.dialogClose.setOnClickListener { dismiss() }

        binding.notUseActivity.setOnClickListener {
            if (dialogType == 1) {
                val model = ChangeActivityGoodsModel()
                model.orderID = orderID
                model.activityID = activityBean.id
                actionType = 1
                viewModel?.notUseActivity(model,1, this,activityBean)
            }else {
                activityBean.isSelect = false
                activityBean.isNotUse = true
                onNotUseListener()
                dismiss()
            }
        }

        binding.conform.setOnClickListener {
            val fullCount = activityBean.nthActComputeCopies
            // The limit uses integer division. For example, totalCount 5 with nthActComputeCopies
            // 2 allows 2, so a selection of 3 shows the toast and stops.
            if (getSelectCount() > totalCount / fullCount) {
                toast(context,"已选优惠菜数量大于可选优惠菜数量")
                return@setOnClickListener
            }
            if (dialogType == 1) {
                // An empty goodList sends no request and leaves the dialog open.
                if (goodList.isNullOrEmpty()) {
                }else {
                    val model = ChangeActivityGoodsModel()
                    model.orderID = orderID
                    model.activityID = activityBean.id
                    model.activityGoodsItems = ArrayList()
                    goodList.forEach {
                        // Only goods with a positive discountCount are sent, each as its
                        // orderDetailID paired with discountCount as qty.
                        if (it.discountCount > 0) {
                            val item = ActivityGoodsItem()
                            item.qty = it.discountCount
                            item.orderDetailID = it.orderDetailID
                            model.activityGoodsItems.add(item)
                        }

                    }
                    actionType = 2
                    viewModel?.changeActivityGoods(model,2,this,activityBean)
                }
            }else {
                onConformListener(goodList)
                dismiss()
            }

        }
        adapter = JMultiTypeAdapter(ModifyActivityGoodAdapterFactory()) { holder, item, position ->
            holder.binding.apply {
                (holder.binding as ItemActivityGoodBinding).plusCount.setOnClickListener {
                    // A weighed good can only be discounted once, so plus sets discountCount to 1
                    // instead of adding to it.
                    if (item.goodsData!!.isWeightGood) {
                        item.discountCount = 1
                    } else {
                        item.discountCount += 1
                    }
                    // Only the tapped row is rebound, because these buttons affect only their own
                    // item.
                    adapter?.notifyItemChanged(position)
                    refreshSubTitle()
                }

                (holder.binding as ItemActivityGoodBinding).minusCount.setOnClickListener {
                    item.discountCount -= 1
                    // Keeps discountCount from going below zero when minus is pressed on an item
                    // that is already at 0.
                    item.discountCount = 0.coerceAtLeast(item.discountCount)
                    adapter?.notifyItemChanged(position)
                    refreshSubTitle()
                }
            }
        }
        binding.recyclerView.layoutManager = GridLayoutManager(context,2)
        binding.recyclerView.addItemDecoration(GridItemDecoration(2,ScreenUtils.dip2Px(15f)))
        binding.recyclerView.adapter = adapter
        adapter?.addRefreshData(goodList)
        refreshSubTitle()

    }

    private fun refreshSubTitle() {
        val fullCount = activityBean.nthActComputeCopies
        // Shows the same limit that confirm enforces, next to the current selection count.
        binding.dialogTitleContainer.dialogSubTitle.text = "请选择优惠菜。可选${totalCount / fullCount}个，已选${getSelectCount()}个"
    }

    private fun getSelectCount() : Int {
        var selectCount = 0
        if (!goodList.isNullOrEmpty()) {
            goodList.forEach {
                // A weighed good counts as a single selection whenever its discountCount is
                // positive. For example, a weighed good at 1 plus a non-weighed good at 3 gives 4.
                if (it.goodsData!!.isWeightGood) {
                    if (it.discountCount > 0) selectCount++
                }else {
                    selectCount += it.discountCount
                }
            }
        }
        return selectCount
    }

}
