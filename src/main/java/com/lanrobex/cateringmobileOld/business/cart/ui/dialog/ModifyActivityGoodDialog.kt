/*
 * Lets the user choose how many units of each good receive one activity's discount, shown in a
 * two-column grid with plus and minus buttons on every row. The number of units the activity may
 * cover is fixed at construction from the goods' quantities, divided by the activity's
 * nthActComputeCopies. Button taps change discountCount on the goods in place and refresh the
 * subtitle. Confirm checks the chosen total against that limit before passing the list to
 * onConformListener. "Not use" instead marks the activity unselected and calls onNotUseListener.
 */
package com.lanrobex.cateringmobileOld.business.cart.ui.dialog

import android.content.Context
import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import com.library.lucklibrary.util.ScreenUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.business.cart.adapter.ModifyActivityGoodAdapterFactory
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.common.bean.ActivityBean
import com.lanrobex.cateringmobile.common.widget.GridItemDecoration
import com.lanrobex.cateringmobile.databinding.DialogModifyActivityGoodBinding
import com.lanrobex.cateringmobile.databinding.ItemActivityGoodBinding
import com.lanrobex.commonui.adapter.JMultiTypeAdapter
import com.lanrobex.commonui.adapter.JViewHolder
import com.lanrobex.commonui.dialog.BaseBottomDialog

/**
 * 修改活动商品Dialog
 */
class ModifyActivityGoodDialog(
    context: Context,
    private val activityBean: ActivityBean,
    private val goodList: List<GoodInfoSelected>,
    private val onConformListener: (List<GoodInfoSelected>) -> Unit,
    private val onNotUseListener: () -> Unit
) :
    BaseBottomDialog<DialogModifyActivityGoodBinding>(
        context,
        DialogModifyActivityGoodBinding::inflate
    ) {
    /**
     * Counts the units eligible for the activity; it is computed once in init and never changes
     * while the dialog is open.
     */
    private var totalCount = 0
    private var adapter: JMultiTypeAdapter<GoodInfoSelected>? = null

    /**
     * Every good must have non-null goodsData. Example: a regular dish with count 3 plus one
     * weighed good gives totalCount 4, because a weighed good counts as a single unit whatever its
     * weight.
     */
    init {
        goodList.forEach {
            if (it.goodsData!!.isWeightGood) {// 称重商品
                totalCount++
            } else {
                totalCount += it.count
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.dialogTitleContainer.dialogTitle.text = activityBean.ruleStr
        binding.dialogTitleContainer.dialogClose.setOnClickListener {
            dismiss()
        }

        // 不使用活动
        binding.notUseActivity.setOnClickListener {
            // The flags are changed on the activityBean before the callback runs, so the callback
            // already sees the activity as cleared.
            activityBean.isSelect = false
            activityBean.isNotUse = true
            onNotUseListener()
            dismiss()
        }

        binding.conform.setOnClickListener {
            // Integer division: totalCount 4 with 2 copies allows 2 discounted units, and 5 with 2
            // copies also allows 2.
            val multiple: Int = activityBean.nthActComputeCopies
            val canChooseCount = totalCount / multiple
            // When the selection is over the limit, a toast is shown and the dialog stays open
            // with the chosen counts unchanged.
            if (getSelectCount() > canChooseCount) {
                toast(context, "已选优惠菜数量大于可选优惠菜数量")
                return@setOnClickListener
            }
            // The same goods list is returned, carrying the discountCount values set by the plus
            // and minus buttons.
            onConformListener(goodList)
            dismiss()
        }

        adapter = JMultiTypeAdapter(ModifyActivityGoodAdapterFactory()) { holder, data, position ->
                onBindItem(holder, data, position)
            }

        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.addItemDecoration(
            GridItemDecoration(
                2,
                ScreenUtils.dip2Px(15f)
            )
        )
        binding.recyclerView.adapter = adapter
        adapter?.addRefreshData(goodList)

        refreshSubTitle()
    }

    private fun onBindItem(holder: JViewHolder<*, *>, data: GoodInfoSelected, position: Int) {
        val itemBinding = holder.binding as ItemActivityGoodBinding
        itemBinding.plusCount.setOnClickListener {
            // A weighed good is held at 1 no matter how many times plus is tapped, while other
            // goods grow by one per tap. The limit is checked only on confirm.
            if (data.goodsData!!.isWeightGood) {// 称重商品最多选1份
                data.discountCount = 1
            } else {
                data.discountCount += 1
            }
            adapter?.notifyItemChanged(position)
            refreshSubTitle()
        }

        itemBinding.minusCount.setOnClickListener {
            data.discountCount -= 1
            // Clamped at zero, so tapping minus on a row that is already at 0 leaves it at 0.
            data.discountCount = Math.max(0, data.discountCount)
            adapter?.notifyItemChanged(position)
            refreshSubTitle()
        }
    }

    private fun refreshSubTitle() {
        val multiple: Int = activityBean.nthActComputeCopies

        // Uses the same formula as the confirm check, so the limit shown matches the limit that is
        // enforced.
        binding.dialogTitleContainer.dialogSubTitle.text =
            "请选择优惠菜。可选" + totalCount / multiple + "个，已选" + getSelectCount() + "个"
    }

    /**
     * A weighed good adds 1 if any discount is chosen on it, and any other good adds its
     * discountCount. Example: a weighed good at 1 and a dish at 2 give 3.
     */
    private fun getSelectCount(): Int {
        var count = 0
        if (goodList.isNotEmpty()) {
            goodList.forEach {
                if (it.goodsData!!.isWeightGood) {// 称重商品
                    count += if (it.discountCount > 0) 1 else 0
                } else {
                    count += it.discountCount
                }
            }
        }
        return count
    }
}
