/*
 * Shows the given activities in a two-column bottom-sheet list and lets the user select or clear
 * them by tapping. Each tap edits the isSelect and isNotUse flags directly on the shared
 * activityList objects. For changes other than type 1, it reruns the amount calculation over a
 * context built once from that same list. The confirm button hands the edited list back through
 * conformListener and closes the dialog. The subtitle is recounted after setup and after every
 * tap.
 */
package com.lanrobex.cateringmobileOld.business.cart.ui.dialog

import android.content.Context
import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import com.lanrobex.cateringmobile.business.cart.adapter.ModifyActivityAdapterFactory
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.common.bean.ActivityBean
import com.lanrobex.cateringmobile.common.bean.MemberInfo
import com.lanrobex.cateringmobile.common.pricecalc.activitycalc.AbsActivityAmountCalc
import com.lanrobex.cateringmobile.common.pricecalc.activitycalc.ActivityCalcContext
import com.lanrobex.cateringmobile.common.pricecalc.activitycalc.ActivityCalcQueueBuilder
import com.lanrobex.cateringmobile.databinding.DialogModifyActivityBinding
import com.lanrobex.commonui.adapter.JMultiTypeAdapter
import com.lanrobex.commonui.dialog.BaseBottomDialog

/**
 * 修改活动Dialog
 */
class ModifyActivityDialog(
    context: Context,
    private val activityList: List<ActivityBean>,
    private val goodList: List<GoodInfoSelected>? = null,
    private val memberInfo: MemberInfo? = null,
    private val consumeAmount: Double? = 0.0,
    private val conformListener: (List<ActivityBean>) -> Unit
) :
    BaseBottomDialog<DialogModifyActivityBinding>(context, DialogModifyActivityBinding::inflate) {

    private var adapter: JMultiTypeAdapter<ActivityBean>? = null
    private var activityCalcQueue: AbsActivityAmountCalc? = null
    /**
     * Built once at construction around the same activityList instance, so flag changes made in
     * onItemClick are visible to later calculations without rebuilding the context; a null
     * consumeAmount becomes 0.0.
     */
    private val activityContext = ActivityCalcContext(
        activityList,
        goodList,
        consumeAmount ?: 0.0,
        memberInfo,
        1
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.dialogTitleContainer.dialogTitle.text = "选择优惠活动"
        binding.dialogTitleContainer.dialogClose.setOnClickListener {
            dismiss()
        }

        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        adapter = JMultiTypeAdapter(ModifyActivityAdapterFactory()) { holder, data, position ->
            holder.itemView.setOnClickListener {
                onItemClick(data)
            }
        }
        binding.recyclerView.adapter = adapter
        // The adapter is fed the same list instance, so flags edited in onItemClick appear once
        // notifyDataSetChanged runs.
        adapter!!.addRefreshData(activityList)

        binding.conform.setOnClickListener {
            // The listener receives the original list with its flags edited in place, not a
            // separate result list.
            conformListener(activityList)
            dismiss()
        }

        refreshSubTitle()

    }

    /**
     * Taps on items whose isCanUse is false are ignored. Example: with a type 6 item selected,
     * tapping a type 8 item first clears every type 6 and 8 selection, then selects the tapped
     * one, so at most one of them stays selected.
     */
    private fun onItemClick(data: ActivityBean) {
        if (!data.isCanUse) {
            return
        }

        if (data.isSelect) {// 取消选择活动
            data.isSelect = false
            data.isNotUse = true
        } else {// 选择活动
            // 类型为6或8的活动之间只能单选
            if(data.actType == 6 || data.actType == 8){
                activityList.filter { it.actType == 6 || it.actType == 8 }.forEach { it.isSelect = false }
            }

            // 类型为1的活动之间只能单选
            if (data.actType == 1) {
                activityList.filter { it.actType == 1 }.forEach { it.isSelect = false }
            }
            data.isSelect = true
            data.isNotUse = false
        }

        // Selecting or clearing a type 1 activity skips the recalculation; every other change, in
        // either direction, reruns it before the list is redrawn.
        if (data.actType != 1) {
            ActivityCalcQueueBuilder.startCalculate(activityContext, activityCalcQueue)
        }
        adapter?.notifyDataSetChanged()
        refreshSubTitle()
    }

    private fun refreshSubTitle() {
        // Only isSelect is counted. Example: 5 activities with 2 selected report 5 in total and 2
        // chosen.
        val selectCount = activityList.filter { it.isSelect }.size
        binding.dialogTitleContainer.dialogSubTitle.text =
            "共${activityList.size}个活动，已选择${selectCount} 个活动"
    }
}
