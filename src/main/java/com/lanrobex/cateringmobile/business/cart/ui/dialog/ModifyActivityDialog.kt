/*
 * Shows a bottom dialog of discount activities in a two-column grid and lets the user toggle which
 * ones apply. Each tap edits the isSelect and isNotUse flags on the shared activityList items, and
 * enforces single choice within type 1 and within the combined types 6 and 8. When dialogType is
 * not 1 and the tapped item is not type 1, the price calculation queue reruns. Confirm either
 * sends the selected IDs for orderID through the view model (dialogType 1) or hands the edited
 * list back to conformListener and closes.
 */
package com.lanrobex.cateringmobile.business.cart.ui.dialog

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.lanrobex.cateringmobile.business.cart.adapter.ModifyActivityAdapterFactory
import com.lanrobex.cateringmobile.business.cart.model.ChangeActivityModel
import com.lanrobex.cateringmobile.business.cart.vm.ModifyActivityViewModel
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.common.bean.ActivityBean
import com.lanrobex.cateringmobile.common.bean.MemberInfo
import com.lanrobex.cateringmobile.common.pricecalc.activitycalc.AbsActivityAmountCalc
import com.lanrobex.cateringmobile.common.pricecalc.activitycalc.ActivityCalcContext
import com.lanrobex.cateringmobile.common.pricecalc.activitycalc.ActivityCalcQueueBuilder
import com.lanrobex.cateringmobile.databinding.DialogModifyActivityBinding
import com.lanrobex.commonui.adapter.JMultiTypeAdapter
import com.lanrobex.commonui.dialog.BaseBottomDialog

class ModifyActivityDialog(
    private val activity: ComponentActivity,
    private val dialogType : Int = 0,
    private val viewModel: ModifyActivityViewModel?,
    private val orderID: String? = null,
    private val activityList: List<ActivityBean>,
    private val goodList: List<GoodInfoSelected>? = null,
    private val memberInfo: MemberInfo? = null,
    private val consumeAmount: Double? = 0.0,
    private val calcWeighableGoodsMode: Int = 0,
    private val conformListener : (List<ActivityBean>) -> Unit
) : BaseBottomDialog<DialogModifyActivityBinding>(activity, DialogModifyActivityBinding::inflate) {

    /**
     * Built once from the constructor arguments; a null consumeAmount is passed as 0.0.
     */
    private val activityContext: ActivityCalcContext = ActivityCalcContext(activityList,goodList,consumeAmount?:0.0,memberInfo,calcWeighableGoodsMode)//活动上下文
    /**
     * Built once and reused for every recalculation triggered by a tap.
     */
    private var activityCalcQueue: AbsActivityAmountCalc? = ActivityCalcQueueBuilder.build() //活动计算队列

    private var adapter : JMultiTypeAdapter<ActivityBean>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.dialogTitleContainer.dialogTitle.text = "选择优惠活动"
        binding.dialogTitleContainer.dialogClose.setOnClickListener { dismiss() }
        binding.recyclerView.layoutManager = GridLayoutManager(context,2)

        adapter = JMultiTypeAdapter(ModifyActivityAdapterFactory()) {
                holder, item, _ ->
            holder.itemView.setOnClickListener {
                // Items that cannot be used ignore taps entirely, so their flags never change
                // here.
                if (!item.isCanUse) return@setOnClickListener
                // Tapping a selected item deselects it and marks it as explicitly not used, rather
                // than just clearing the selection.
                if (item.isSelect) {
                    item.isSelect = false
                    item.isNotUse = true
                }else {
                    // Types 6 and 8 form one exclusive group: every type 6 or 8 item is cleared
                    // before the tapped one is selected. For example, with a type 6 item selected,
                    // tapping a type 8 item leaves only the type 8 item selected.
                    if (item.actType == 6 || item.actType == 8) {
                        activityList.forEach { if (it.actType == 6 || it.actType == 8) it.isSelect = false }
                    }
                    // Type 1 items are exclusive only among themselves, so a type 1 choice does
                    // not clear type 6 or 8 choices.
                    if (item.actType == 1) {
                        activityList.forEach { if (it.actType == 1) it.isSelect = false }
                    }
                    item.isSelect = true
                    item.isNotUse = false
                }

                // The calculation queue runs only when dialogType is not 1 and the tapped item is
                // not type 1.
                if (dialogType == 1 || item.actType == 1) {
                }else {
                    ActivityCalcQueueBuilder.startCalculate(activityContext,activityCalcQueue)
                }

                // The whole list is redrawn because the exclusivity rules above may have changed
                // rows other than the tapped one.
                adapter?.notifyDataSetChanged()
                refreshSubTitle()
            }
        }

        binding.recyclerView.adapter = adapter
        adapter!!.addRefreshData(activityList)

        binding.conform.setOnClickListener {
            // With dialogType 1, the dialog does not dismiss itself; the view model receives the
            // dialog along with the list of selected IDs, in list order.
            if (dialogType == 1) {
                val model = ChangeActivityModel()
                model.orderID = orderID
                model.activityIDs = ArrayList()
                activityList.forEach { it ->
                    if (it.isSelect) {
                        model.activityIDs.add(it.id)
                    }
                }
                viewModel?.changeActivity(model,0,this)
            }else {
                conformListener(activityList)
                dismiss()
            }
        }

        refreshSubTitle()
    }

    private fun refreshSubTitle() {
        var selectCount = 0
        activityList.forEach {
            if (it.isSelect) selectCount += 1
        }
        // For example, five activities with two selected gives "共5个活动，已选择2 个活动".
        binding.dialogTitleContainer.dialogSubTitle.text = "共${activityList.size}个活动，已选择${selectCount} 个活动"
    }

}
