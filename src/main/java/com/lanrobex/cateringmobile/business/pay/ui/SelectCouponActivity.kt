/*
 * Shows a member's coupons, lets the user search them by code and toggle a selection under
 * threshold and combination rules, and on the done button either returns the selection or asks the
 * server for the discount. `couponList` is the list the adapter shows, and `selectedCouponList`
 * holds the current choice; the observers registered in `initView` keep both in step with server
 * results. Every outcome goes to the `FlowBus` key "activity_selectconsumecoupon", and the
 * activity then closes. The injected fields must be set before `initView` runs, because it reads
 * them once to build the request data and the initial selection.
 */
package com.lanrobex.cateringmobile.business.pay.ui

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.library.lucklibrary.store.FlowBus
import com.library.lucklibrary.util.LogUtils
import com.library.lucklibrary.util.SoftKeyboardUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.login.api.LoginBeanResponse
import com.lanrobex.cateringmobile.business.pay.adapter.SelectCouponAdapter
import com.lanrobex.cateringmobile.business.pay.model.CalculateCouponData
import com.lanrobex.cateringmobile.business.pay.model.CalculateCouponFlowBusData
import com.lanrobex.cateringmobile.business.pay.model.ConsumePlaceOrder
import com.lanrobex.cateringmobile.business.pay.vm.OrderPayViewModel
import com.lanrobex.cateringmobile.business.pay.vm.SelectCouponViewModel
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.activity.BaseActivity
import com.lanrobex.cateringmobile.common.bean.ConsumeCouponBean
import com.lanrobex.cateringmobile.common.bean.ConsumeOrderBean
import com.lanrobex.cateringmobile.common.bean.MemberInfo
import com.lanrobex.cateringmobile.common.constants.LoadingUtil
import com.lanrobex.cateringmobile.databinding.ActivitySelectcouponBinding

//选择优惠券 ActivityType：1直接返回所选优惠券     其他：计算优惠券
class SelectCouponActivity : BaseActivity<ActivitySelectcouponBinding>(ActivitySelectcouponBinding::inflate) {
    /**
     * A value of 1 sends the done-button calculation through `ordinaryCalculateCouponAmount` with
     * `ConsumePlaceOrderData`. Any other value uses `calcCouponBean`, built from `OrderData` and
     * `OrderDetails`.
     */
    @Autowired
    @JvmField
    var InterfaceType: Int = 0 // 1:普通计算优惠
    /**
     * A value of 1 makes the done button post the selection wrapped in a `CalcCouponBean` without
     * asking the server to calculate.
     */
    @Autowired
    @JvmField
    var ActivityType: Int = 0
    /**
     * Compared with each coupon's `withUseAmount` in rounded cents before that coupon may be
     * selected.
     */
    @Autowired
    @JvmField
    var ConsumeAmount: Double = 0.0
    /**
     * When this is null, no list is loaded and pull-to-refresh stays disabled; a code search then
     * passes a null member id.
     */
    @Autowired
    @JvmField
    var MemberInfo: MemberInfo? = null
    @Autowired
    @JvmField
    var SelectedCouponList: ArrayList<ConsumeCouponBean>? = null
    @Autowired
    @JvmField
    var OrderData: ConsumeOrderBean.OrderBean? = null
    @Autowired
    @JvmField
    var OrderDetails: ArrayList<ConsumeOrderBean.DetailsBean>? = null
    @Autowired
    @JvmField
    var ConsumePlaceOrderData: ConsumePlaceOrder? = null

    /**
     * Assigned near the end of `initView`, after the observers that call `notifyDataSetChanged` on
     * it are registered.
     */
    private lateinit var adapter: SelectCouponAdapter
    /**
     * The adapter holds this same list instance, so every change here must be followed by a notify
     * call to show up.
     */
    private val couponList = arrayListOf<ConsumeCouponBean>()
    private val viewModel by viewModels<SelectCouponViewModel>()
    /**
     * Coupons chosen so far. When only one coupon is allowed, it holds at most one item, at index
     * 0.
     */
    private val selectedCouponList = arrayListOf<ConsumeCouponBean>()
    /**
     * Request body for the non-1 `InterfaceType` calculation; the order and details are set once
     * in `initView`, and the coupons are set on each done tap.
     */
    private val calcCouponBean = ConsumeOrderBean.CalcCouponBean()
    private val orderPayViewModel by viewModels<OrderPayViewModel>()

    override fun initView() {
        initBar(R.color.white)
        binding.clTitle.tvTitle.text = "优惠券"
        binding.clTitle.ivGoback.setOnClickListener {
            finish()
        }

        // When place-order data was passed, its staffs and payments are cleared before it is sent
        // for calculation. Otherwise the order and its details go into `calcCouponBean`.
        if (ConsumePlaceOrderData != null) {
            ConsumePlaceOrderData?.staffs = null
            ConsumePlaceOrderData?.payments = null
        } else {
            calcCouponBean.order = OrderData
            calcCouponBean.details = OrderDetails
        }

        // Copies the preselected coupons into a separate list; the coupon objects themselves are
        // shared with the injected list.
        SelectedCouponList?.let {
            selectedCouponList.addAll(it)
        }

        // The search icon, the search text and the keyboard search action all run the same lookup
        // by coupon code.
        binding.ivSearch.setOnClickListener {
            getConponList(true)
        }
        binding.tvSearch.setOnClickListener {
            getConponList(true)
        }
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //搜索或跳转的动作，自由处理
                getConponList(true)
                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }
        }
        // A refresh clears the search box and reloads the member's full list. Without a member,
        // nothing happens.
        binding.commonRefreshLayout.setOnRefreshListener {
            if (MemberInfo != null) {
                binding.etSearch.setText(null)
                viewModel.getConponList(MemberInfo!!.memID)
            }
        }
        viewModel.selectCouponResultLiveData.observe(this) { async ->
            when (async) {
                is Async.Empty -> {}
                is Async.Loading -> {
                    LoadingUtil.showLoading()
                    // Refresh is disabled while loading so that a second pull cannot start an
                    // overlapping reload; it is enabled again on success or error.
                    binding.commonRefreshLayout.setEnableRefresh(false)
                }

                is Async.Success -> {
                    LoadingUtil.dismissProgress()
                    couponList.clear()
                    couponList.addAll(async.data)
                    // Merges the earlier selection into the fresh list. A selected coupon found by
                    // id marks the server copy selected and replaces the old object in the
                    // selection, so later taps act on the row that is shown. Coupons the server
                    // did not return are put at the top. Example: selection [A, X] and server list
                    // [A, B] give couponList [X, A, B], with A marked selected.
                    if (selectedCouponList.size > 0) {
                        val newList = arrayListOf<ConsumeCouponBean>()
                        selectedCouponList.forEachIndexed { index, item ->
                            var find = false
                            for (item2 in couponList) {
                                if (item.id == item2.id) {
                                    item2.isSelected = true
                                    selectedCouponList[index] = item2
                                    find = true
                                    break
                                }
                            }
                            if (!find) {
                                newList.add(item)
                            }
                        }
                        if (newList.size > 0) {
                            couponList.addAll(0, newList)
                        }
                    }
                    adapter.notifyDataSetChanged()
                    binding.commonRefreshLayout.setEnableRefresh(true)
                    binding.commonRefreshLayout.finishRefresh()
                }

                is Async.Error -> {
                    LoadingUtil.dismissProgress()
                    toast(this@SelectCouponActivity, async.msg!!)
                    binding.commonRefreshLayout.setEnableRefresh(true)
                    binding.commonRefreshLayout.finishRefresh()
                }
            }
        }

        // A coupon found by code on the server is put first in the list and scrolled into view; it
        // is not selected automatically.
        viewModel.findCouponResultLiveData.observe(this) { async ->
            when (async) {
                is Async.Empty -> {}
                is Async.Loading -> {

                }

                is Async.Success -> {
                    couponList.add(0, async.data)
                    adapter.notifyDataSetChanged()
                    binding.commonRecyclerView.scrollToPosition(0)
                }

                is Async.Error -> {
                    toast(this@SelectCouponActivity, async.msg!!)
                }
            }
        }

        orderPayViewModel.calcCouponResultLiveData.observe(this) { async ->
            when (async) {
                is Async.Empty -> {}
                is Async.Loading -> {}
                is Async.Success -> {
                    // A `List` result is wrapped together with the selection. A `CalcCouponBean`
                    // result gets the selection attached. Any other type is wrapped with a null
                    // discount list, because the safe cast to `List` fails.
                    val result = when (val result = async.data) {
                        is List<*> -> {
                            val discountList = result as? List<CalculateCouponData>
                            CalculateCouponFlowBusData(selectedCouponList, discountList)
                        }
                        else -> {
                            if (result is ConsumeOrderBean.CalcCouponBean) {
                                result.selectedCouponList = selectedCouponList
                                result
                            } else {
                                val discountList = result as? List<CalculateCouponData>
                                CalculateCouponFlowBusData(selectedCouponList, discountList)
                            }
                        }
                    }

                    // Uses the same key as the no-calculation branch of the done button, so a
                    // single listener receives every outcome.
                    FlowBus.with<Any>("activity_selectconsumecoupon")
                        .post(lifecycleScope, result)
                    finish()
                }

                is Async.Error -> {
                    toast(this@SelectCouponActivity, async.msg!!)
                }
            }
        }
        val click = View.OnClickListener {
            when (it.id) {
                R.id.btn_done -> {
                    // The server is asked to calculate only when coupons are selected and
                    // `ActivityType` is not 1. Otherwise the screen posts a `CalcCouponBean`
                    // holding the selection (type 1) or null (type not 1 with nothing selected),
                    // then closes.
                    if (ActivityType != 1 && selectedCouponList.size > 0) {
                        if (InterfaceType == 1) {
                            // Without place-order data the tap does nothing, and the screen stays
                            // open.
                            val orderData = ConsumePlaceOrderData ?: return@OnClickListener
                            val selectedCouponIdList = arrayListOf<String>()
                            selectedCouponList.forEach {
                                selectedCouponIdList.add(it.id)
                            }
                            orderData.couponIDs = selectedCouponIdList
                            // Only the coupon ids are sent in this mode.
                            orderPayViewModel.ordinaryCalculateCouponAmount(orderData, true)
                        } else {
                            // Each selected coupon becomes a `ConponsBean` with its send id and
                            // code. The selection is cleared on the request bean; the observer
                            // attaches it again to a `CalcCouponBean` result.
                            val conponsBeanList = arrayListOf<ConsumeOrderBean.ConponsBean>()
                            selectedCouponList.forEach {
                                val conponsBean = ConsumeOrderBean.ConponsBean()
                                conponsBean.conponSendId = it?.id
                                conponsBean.conponCode = it?.conponCode
                                conponsBeanList.add(conponsBean)
                            }
                            calcCouponBean.conpons = conponsBeanList
                            calcCouponBean.selectedCouponList = null
                            orderPayViewModel.calcCouponAmount(calcCouponBean, true)
                        }
                    } else {
                        val any : Any? = if (ActivityType == 1) {
                            ConsumeOrderBean.CalcCouponBean().apply {
                                this.selectedCouponList = this@SelectCouponActivity.selectedCouponList
                            }
                        } else {
                            null
                        }
                        FlowBus.with<Any?>("activity_selectconsumecoupon")
                            .post(lifecycleScope, any)
                        finish()
                    }
                }

                else -> {


                    // Every click other than the done button comes from a coupon row whose tag
                    // holds its index in `couponList`.
                    val position = it.tag as Int
                    val item = couponList[position]

                    // 添加错误弹出框标志位，避免多次显示
                    var shouldShowError = false

                    //是否允许使用多张优惠券 1：是，其他：否
                    val isAllowUseManyCoupon =
                        (AccountManager.accountLiveData.value as LoginBeanResponse?)?.sysArguments?.isAllowUseManyCoupon
                    // The rules are checked only when a coupon is being selected; deselecting is
                    // always allowed.
                    if (!item.isSelected) {
                        // 1:判断是否达到使用门槛
                        if (item.useType != 1) {
                            // The amounts are compared as rounded cents so that floating-point
                            // error does not decide the outcome. Example: 29.9 becomes 2990 and
                            // 30.0 becomes 3000, so the coupon is rejected. A coupon with
                            // `useType` 1 skips this check.
                            if (Math.round(ConsumeAmount * 100) < Math.round(item.withUseAmount * 100)) {
                                shouldShowError = true
                                LogUtils.f("  consumeAmount:  $ConsumeAmount   useAmount: ${item.withUseAmount}")
                                toast(this@SelectCouponActivity, "消费金额未达到使用门槛")
                            }
                        }

                        // 2:判断 代金券 与 折扣券 是否同时使用
                        //已选择优惠券
                        if (!shouldShowError && isAllowUseManyCoupon == 1) {
                            if (selectedCouponList.size > 0) {
                                if (item.category == 2) {
                                    shouldShowError = true
                                    toast(
                                        this@SelectCouponActivity,
                                        "折扣券和代金券不能同时使用，且每次只能使用一张"
                                    )
                                }
                                if (!shouldShowError) {
                                    selectedCouponList.forEach {
                                        if (it.category == 2) {
                                            shouldShowError = true
                                            toast(
                                                this@SelectCouponActivity,
                                                "折扣券和代金券不能同时使用，且每次只能使用一张"
                                            )
                                            return@forEach
                                        }
                                    }
                                }
                            }
                        }

                    }

                    // Multi-coupon mode flips the tapped row. If a coupon with the same id is
                    // already selected, it takes the same state and is removed when deselected;
                    // otherwise the item is added only when it became selected.
                    if (!shouldShowError) {
                        when (isAllowUseManyCoupon) {
                            1 -> {
                                //是
                                item.isSelected = !item.isSelected
                                if (selectedCouponList.size > 0) {
                                    if (selectedCouponList.find { it -> it.id == item.id }?.also {
                                            it.isSelected = item.isSelected
                                            if (!it.isSelected) {
                                                selectedCouponList.remove(it)
                                            }
                                        } == null) {
                                        if (item.isSelected) {
                                            selectedCouponList.add(item)
                                        }
                                    }
                                } else if (item.isSelected) {
                                    selectedCouponList.add(item)
                                }
                            }

                            else -> {
                                //否
                                item.isSelected = !item.isSelected
                                if (selectedCouponList.size == 0) {
                                    if (item.isSelected) {
                                        selectedCouponList.add(item)
                                    }
                                } else {
                                    var isExistCoupon = false
                                    if (selectedCouponList[0].id == item.id) {
                                        isExistCoupon = true
                                        if (!item.isSelected) {
                                            selectedCouponList.remove(selectedCouponList[0])
                                        }
                                    } else {
                                        selectedCouponList[0].isSelected = false
                                        selectedCouponList.remove(selectedCouponList[0])
                                    }
                                    if (!isExistCoupon) {
                                        if (item.isSelected) {
                                            selectedCouponList.add(item)
                                        }
                                    }
                                }
                            }
                        }
                        // The whole list is refreshed because in single-coupon mode two rows can
                        // change at once.
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
        // Called only with true here, so the done button stays enabled even when nothing is
        // selected.
        updateButtonState(true)
        binding.commonRecyclerView.layoutManager = LinearLayoutManager(this)
        adapter = SelectCouponAdapter(this, couponList, click)
        binding.commonRecyclerView.adapter = adapter
        binding.btnDone.setOnClickListener(click)

        // The first load happens only when a member was passed in.
        if (MemberInfo != null) {
            viewModel.getConponList(MemberInfo!!.memID)
        } else {
            binding.commonRefreshLayout.setEnableRefresh(false)
        }

    }

    /**
     * With `isSearchCoupon` true, empty input shows the field's hint as a toast. Otherwise the
     * loaded list is searched for an exact code match and scrolled to it, and the server is asked
     * only if nothing matched. With false, the member's full list is reloaded.
     */
    private fun getConponList(isSearchCoupon: Boolean) {
        val memID = MemberInfo?.memID
        if (isSearchCoupon) {
            val currentCoupon = binding.etSearch.text.toString().trim()
            if (currentCoupon.isEmpty()) {
                toast(this@SelectCouponActivity, binding.etSearch.hint.toString())
            } else {
                SoftKeyboardUtils.hideSoftKeyboard(this)
                //普通查询（优先本地）
                if (couponList.size > 0) {
                    couponList.forEachIndexed { index, item ->
                        if (item.conponCode.isNotEmpty()) {
                            if (item.conponCode == currentCoupon) {
                                binding.commonRecyclerView.scrollToPosition(index)
                                // Because `forEachIndexed` is inline, this `return` leaves
                                // `getConponList` entirely, which skips the server lookup.
                                return
                            }
                        }
                    }
                }

                //匿名优惠券查找
                if (AccountManager.accountLiveData.value?.softModuleJson?.contains("marketing.center.conpon.anoanymous") == true) {
                    // The server lookup runs only when the account's module string contains this
                    // key; otherwise a code that is not found gives no feedback.
                    viewModel.findConponInfoByCode(memID, currentCoupon)
                }
            }
        } else {
            viewModel.getConponList(memID)
        }
    }

    /**
     * Enables the done button with white text, or disables it with grey text.
     */
    private fun updateButtonState(isSelected: Boolean) {
        if (isSelected) {
            binding.btnDone.isEnabled = true
            binding.btnDone.setTextColor(ContextCompat.getColor(this, R.color.white))
        } else {
            binding.btnDone.isEnabled = false
            binding.btnDone.setTextColor(ContextCompat.getColor(this, R.color.color_B6B6B6))
        }
    }
}
