/*
 * Lets the user pick promotional activities to apply to a payment, then hands the chosen list back
 * to whoever opened the screen. Inputs arrive as injected extras: the prior selection, member,
 * amount, extra type-7 activities and goods. The view model loads the activity list, and its
 * result is merged with the prior selection and the type-7 entries to fill the list. Each row
 * click updates selectedActivityList under threshold and birthday-conflict rules, then
 * updateConsumeAmount reprices the goods and drops selections the new amount no longer meets. Done
 * posts selectedActivityList on the FlowBus key "activity_selectactivity" and closes the screen.
 */
package com.lanrobex.cateringmobile.business.pay.ui

import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.library.lucklibrary.store.FlowBus
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.cart.util.Activity7Calculator
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.business.pay.adapter.SelectActivityAdapter
import com.lanrobex.cateringmobile.business.pay.vm.SelectActivityViewModel
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.bean.ActivityBean
import com.lanrobex.cateringmobile.common.bean.CalcProductPrice
import com.lanrobex.cateringmobile.common.bean.MemberInfo
import com.lanrobex.cateringmobile.common.constants.LoadingUtil
import com.lanrobex.cateringmobile.common.dialog.CommonConformDialog
import com.lanrobex.cateringmobile.common.util.CommonUtils
import com.lanrobex.cateringmobile.databinding.ActivitySelectactivityBinding
import kotlin.math.roundToInt

/**
 * Keeps two lists: activityList holds every row shown, and selectedActivityList is the working
 * selection whose entries are also rows in activityList.
 */
class SelectActivityActivity :
    BaseActivity<ActivitySelectactivityBinding>(ActivitySelectactivityBinding::inflate) {
    private val viewModel by viewModels<SelectActivityViewModel>()
    /**
     * Created in initView with activityList itself, so that list must be changed in place
     * (clear/addAll) rather than reassigned.
     */
    private lateinit var adapter: SelectActivityAdapter
    private val activityList = ArrayList<ActivityBean>()
    /**
     * Working selection: seeded from SelectedActivityList, edited by clicks and
     * updateConsumeAmount, and posted on done.
     */
    private val selectedActivityList = ArrayList<ActivityBean>()
    //已选择的优惠活动
    @JvmField
    @Autowired(name = "SelectedActivityList")
    var SelectedActivityList: java.util.ArrayList<ActivityBean>? = null

    /**
     * Its memID is sent with every activity-list request and it is passed to both price
     * calculations.
     */
    @JvmField
    @Autowired(name = "MemberInfo")
    var MemberInfo: MemberInfo? = null

    /**
     * Amount checked against each activity's limitUsedAmount; overwritten by updateConsumeAmount
     * after each change to the selection.
     */
    @JvmField
    @Autowired(name = "ConsumeAmount")
    var ConsumeAmount: Double = 0.0

    /**
     * Appended after the loaded rows on every successful load, with isNotUse cleared on each
     * entry.
     */
    @JvmField
    @Autowired(name = "activity7List")
    var activity7List: java.util.ArrayList<ActivityBean>? = null

    /**
     * Repriced in place by updateConsumeAmount whenever the selection changes.
     */
    @JvmField
    @Autowired(name = "GoodsList")
    var GoodsList: java.util.ArrayList<GoodInfoSelected>? = null

    companion object {
        /**
         * Builds a one-line summary by appending, in fixed order, the spend threshold, reduction,
         * money gift, point gift, coupon count and deposit goods; flag puts a comma before every
         * part except the first.
         */
        fun getActivityInfo(dataBean: ActivityBean): String {
            val xfmyje = dataBean.limitUsedAmount
            val jj = dataBean.reduceAmount
            val zs = dataBean.isGiveMoney
            val jf = dataBean.isGivePoint
            val ishaveYHQ = dataBean.giveConpon != null && dataBean.giveConpon.size > 0
            var str = ""
            var flag = false
            // A zero or negative threshold or reduction adds nothing, so an activity with no
            // positive values or gifts gives an empty string.
            if (xfmyje > 0) {
                str += "消费满" + CommonUtils.showDouble(xfmyje, true) + "元"
                flag = true
            }
            if (jj > 0) {
                if (flag) {
                    str += ","
                }
                str += "减" + CommonUtils.showDouble(jj, true) + "元"
                flag = true
            }
            if (zs == 1) {
                if (flag) {
                    str += ","
                }
                str += "赠送" + CommonUtils.showDouble(dataBean.giveMoney, true) + "元"
                flag = true
            }
            if (jf == 1) {
                if (flag) {
                    str += ","
                }
                str += "赠送" + CommonUtils.showDouble(dataBean.givePoint, false) + "积分"
                flag = true
            }
            if (ishaveYHQ) {
                var counts = 0
                // Counts coupons by quantity, not by kind: two coupons with qty 2 and 3 give
                // "赠送5张优惠券".
                for (i in 0 until dataBean.giveConpon.size) {
                    counts += dataBean.giveConpon[i].qty
                }
                if (flag) {
                    str += ","
                }
                str += "赠送${counts}张优惠券"
                flag = true
            }
            if (dataBean.isGiveDeposit == 1 && dataBean.giveDeposit.giveDeposit != null && dataBean.giveDeposit.giveDeposit.isNotEmpty()) {
                if (flag) {
                    str += ","
                }
                str += "赠送"
                // Each deposit item ends with a comma, and removeSuffix drops only the final one,
                // so two items read "A X1份,B X2瓶".
                for (i in dataBean.giveDeposit.giveDeposit) {
                    str += i.goodsName + "X" + i.qty + i.unit + ","
                }
                str = str.removeSuffix(",")
            }
            return str
        }
    }

    override fun initView() {
        initBar(R.color.white)
        binding.clTitle.tvTitle.text = "选择优惠活动"
        binding.clTitle.ivGoback.setOnClickListener {
            finish()
        }
        // Copies the injected selection into the working list so later edits never change the
        // injected list.
        if (SelectedActivityList != null && SelectedActivityList!!.size > 0) {
            selectedActivityList.addAll(SelectedActivityList!!)
        }
        binding.commonRefreshLayout.setOnRefreshListener {
            // Pull-to-refresh repeats the same page-1 request made at startup.
            viewModel.getActivityList(1, MemberInfo?.memID, 0, null)
        }
        binding.commonRefreshLayout.setEnableLoadMore(false)
        viewModel.selectActivityResultLiveData.observe(this, {
            when (it) {
                is Async.Empty -> {}

                is Async.Loading -> {
                    LoadingUtil.showLoading()
                    // Refresh is turned off while a request is loading and turned back on in both
                    // the error and success branches.
                    binding.commonRefreshLayout.setEnableRefresh(false)
                }

                is Async.Error -> {
                    LoadingUtil.dismissProgress()
                    // The !! throws if an Error arrives without a message.
                    toast(this@SelectActivityActivity, it.msg!!)
                    binding.commonRefreshLayout.setEnableRefresh(true)
                    binding.commonRefreshLayout.finishRefresh()
                }

                is Async.Success -> {
                    LoadingUtil.dismissProgress()
                    // Fills the list in place so the adapter built with this instance sees the new
                    // rows.
                    activityList.clear()
                    activityList.addAll(it.data.second)
                    if (selectedActivityList != null) {
                        var isSelected = false
                        // Swaps each previously selected entry for the freshly loaded object with
                        // the same id and marks it selected, so later checks that compare against
                        // rows find it.
                        for ((index, selectedActivity) in (selectedActivityList!!.withIndex())) {
                            for (activity in activityList) {
                                if (selectedActivity.id == activity.id) {
                                    activity.isSelect = true
                                    selectedActivityList[index] = activity
                                    isSelected = true
                                    break
                                }
                            }
                        }
                        // 更新消费金额计算
                        updateConsumeAmount()
                        // 更新按钮状态
                        updateButtonState(isSelected)
                    }
                    // Type-7 entries are appended after the id matching, so they are never swapped
                    // in by that loop.
                    activity7List?.let { list ->
                        for (dataBean in list) {
                            dataBean.isNotUse = false
                            activityList.add(dataBean)
                        }
                    }
                    adapter.notifyDataSetChanged()
                    binding.commonRefreshLayout.setEnableRefresh(true)
                    binding.commonRefreshLayout.finishRefresh()
                }
            }
        })
        val onClickListener = View.OnClickListener {
            if (it.id == R.id.btn_done) {
                // Any subscriber must listen on the same key with the same list type to receive
                // the selection.
                FlowBus.with<ArrayList<ActivityBean>>("activity_selectactivity")
                    .post(lifecycleScope, selectedActivityList)
                finish()
            } else {
                // Each row view's tag holds its position as an Int, so the cast fails for any view
                // tagged otherwise.
                val position = it.tag as Int
                val dataBean = activityList[position]

                // The info view shows a dialog of the gifts and returns without changing the
                // selection.
                if (it.id == R.id.tv_item_info) {
                    // 显示活动详情
                    val mstv = StringBuilder()
                    if (dataBean.isGiveMoney == 1) {
                        mstv.append("赠送：${dataBean.giveMoney}元\n")
                    }
                    if (dataBean.isGivePoint == 1) {
                        mstv.append("赠送：${dataBean.givePoint}积分\n")
                    }
                    if (dataBean.isGiveConpon == 1 && dataBean.giveConpon.isNotEmpty()) {
                        mstv.append("赠送：")
                        for (j in dataBean.giveConpon) {
                            mstv.append(j.name).append("优惠券").append(j.qty).append("张,")
                        }
                    }
                    if (dataBean.isGiveDeposit == 1) {
                        val giveDeposit = dataBean.giveDeposit
                        mstv.append("\n赠送：")
                        for (i in giveDeposit.giveDeposit) {
                            mstv.append(i.goodsName).append(i.qty).append(i.unit).append(",")
                        }
                    }
                    CommonConformDialog.Builder(this@SelectActivityActivity).setTitle(dataBean.actName)
                        .setMessage(mstv.toString())
                        .setConformText("我知道了").setShowCancel(false).build().show()
                    return@OnClickListener
                }

                // 类型7活动处理
                if (dataBean.actType == 7) {
                    dataBean.isSelect = !dataBean.isSelect
                    if (dataBean.isSelect) {
                        if (!selectedActivityList.contains(dataBean)) {
                            selectedActivityList.add(dataBean)
                        }
                    } else {
                        selectedActivityList.remove(dataBean)
                    }
                    // 更新消费金额计算
                    updateConsumeAmount()
                    // 更新按钮状态
                    updateButtonState(selectedActivityList.size > 0)

                    adapter.notifyDataSetChanged()
                    return@OnClickListener
                }

                // 普通活动处理
                // 是否达到活动使用金额
                if (Math.round((ConsumeAmount * 100)) < Math.round((dataBean.limitUsedAmount * 100))) {
                    toast(this@SelectActivityActivity, "未达到活动使用规则")
                    return@OnClickListener
                }

                dataBean.isSelect = !dataBean.isSelect

                // isShengRi marks a click that a conflict rule rejected, isDel marks a click on an
                // entry already in the list, and the two others hold the last birthday (validType
                // 4) and last regular entry seen before it.
                var isShengRi = false
                var otherActivity: ActivityBean? = null
                var birthdayActivity: ActivityBean? = null
                var isDel = false

                if (selectedActivityList.size > 0) {
                    for (selected in selectedActivityList) {
                        // The check uses identity, so only the same row object counts as already
                        // selected.
                        if (dataBean === selected) {
                            isDel = true
                            if (!selected.isSelect) {
                                // Safe to remove mid-loop because the loop breaks right after.
                                selectedActivityList.remove(selected)
                            }
                            break
                        }
                        if (selected.actType == 7) {
                            continue
                        } else if (selected.validType == 4) {
                            // 寿星
                            birthdayActivity = selected
                        } else {
                            otherActivity = selected
                        }
                    }
                }

                // Conflict rules run only when a row not yet in the list has just been turned on.
                if (!isDel && dataBean.isSelect) {
                    when {
                        dataBean.validType == 4 -> {
                            // 选中的是寿星活动
                            if (birthdayActivity != null) {
                                birthdayActivity.isSelect = false
                                selectedActivityList.remove(birthdayActivity)
                            } else if (otherActivity != null) {
                                // 处理生日活动冲突规则
                                val accountRule =
                                    AccountManager.accountLiveData.value?.sysArguments?.birthdayActivityRule
                                // birthdayActivityRule 1 lets the birthday pick displace a regular
                                // one; 2 rejects the birthday pick; any other value keeps both.
                                when (accountRule) {
                                    1 -> { // 不能同时参与
                                        otherActivity.isSelect = false
                                        selectedActivityList.remove(otherActivity)
                                    }

                                    2 -> { // 不能参与生日活动
                                        toast(this@SelectActivityActivity, "已经选择了优惠活动，不能再选择生日活动了")
                                        dataBean.isSelect = false
                                        isShengRi = true
                                    }
                                }
                            }
                        }

                        // Only one regular activity may be selected at a time, so the earlier one
                        // is turned off and removed.
                        otherActivity != null -> {
                            // 选中的不是生日活动
                            otherActivity.isSelect = false
                            selectedActivityList.remove(otherActivity)
                        }

                        birthdayActivity != null -> {
                            // 处理生日活动冲突规则
                            val accountRule =
                                AccountManager.accountLiveData.value?.sysArguments?.birthdayActivityRule
                            // For a regular pick against a chosen birthday activity, rule 1
                            // rejects the new pick and rule 2 drops the birthday one; other values
                            // keep both.
                            when (accountRule) {
                                1 -> { // 不能同时参与
                                    // 不能同时参与生日活动
                                    toast(this@SelectActivityActivity, "已经选择了生日活动，不能再选择优惠活动了")
                                    dataBean.isSelect = false
                                    isShengRi = true
                                }

                                2 -> { // 不能参与生日活动
                                    birthdayActivity.isSelect = false
                                    selectedActivityList.remove(birthdayActivity)
                                }
                            }
                        }
                    }

                    if (!isShengRi) {
                        selectedActivityList.add(dataBean)
                    }
                }
                // 更新消费金额计算
                updateConsumeAmount()
                // 更新按钮状态
                updateButtonState(selectedActivityList.size > 0)

                adapter.notifyDataSetChanged()
            }
        }
        binding.commonRecyclerView.layoutManager = LinearLayoutManager(this)
        adapter = SelectActivityAdapter(this, activityList, onClickListener)
        binding.commonRecyclerView.adapter = adapter
        binding.btnDone.setOnClickListener(onClickListener)
        viewModel.getActivityList(1, MemberInfo?.memID, 0, null)
    }

    /**
     * 更新消费金额计算
     */
    private fun updateConsumeAmount() {
        // 计算折扣商品
        Activity7Calculator.calculateDiscountGoods(
            GoodsList,
            selectedActivityList,
            MemberInfo,
            AccountManager.accountLiveData.value?.sysArguments?.calcWeighableGoodsMode ?: 0
        )
        
        // 计算商品总价
        CalcProductPrice.calcProductTotalPrice(
            GoodsList,
            MemberInfo,
            null,
            1,
            CalcProductPrice.OnCalcTotalCallBack { _, _, amount, _, _, _ ->
                ConsumeAmount = amount
            })
        
        // 考虑限价
        ConsumeAmount = CalcProductPrice.calcAmountForActivityLimit(ConsumeAmount, GoodsList)
        
        // 更新选中的活动列表
        var i = selectedActivityList.size - 1
        // Walks backward and decrements the index before any removal, so removing the current item
        // never skips or shifts an unvisited one.
        while (i >= 0) {
            val activity = selectedActivityList[i--]
            // Type-7 entries are never dropped here; for others, a 30.00 amount against a 50.00
            // limit (3000 < 5000 cents) deselects and removes the activity.
            if (activity.actType != 7 && (ConsumeAmount * 100).roundToInt() < (activity.limitUsedAmount * 100).roundToInt()) {
                selectedActivityList.remove(activity)
                activity.isSelect = false
            }
        }
        
        // 刷新适配器
        adapter.notifyDataSetChanged()
    }

    /**
     * 更新按钮状态
     */
    private fun updateButtonState(isSelected: Boolean) {
        // The done button is enabled only while the caller reports a selection, and its text color
        // is switched to match.
        if (isSelected) {
            binding.btnDone.isEnabled = true
            binding.btnDone.setTextColor(ContextCompat.getColor(this, R.color.white))
        } else {
            binding.btnDone.isEnabled = false
            binding.btnDone.setTextColor(ContextCompat.getColor(this, R.color.color_B6B6B6))
        }
    }
}
