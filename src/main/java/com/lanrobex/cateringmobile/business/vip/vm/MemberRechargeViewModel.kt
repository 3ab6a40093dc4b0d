/*
 * Backs a member recharge screen. It tracks the chosen payment methods in paymentInfoLiveData,
 * either one method carrying the whole amount or a union of several methods that share it. It
 * loads an automatic commission staff entry and submits the recharge in one of two ways: directly
 * through memberTopUp, or through an online barcode prepay that is then polled by queryOnlinePay.
 * Both submit paths build their body with getTopUpRequestParams, which reads the current payment
 * list and commissionList, so these must be filled before submitting. Outcomes reach the UI as
 * plain strings on rechargeResultLiveData.
 */
package com.lanrobex.cateringmobile.business.vip.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.library.lucklibrary.store.GsonStore
import com.library.lucklibrary.util.DoubleCalculator
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.login.api.LoginBeanResponse
import com.lanrobex.cateringmobile.business.pay.api.OrderPayApi
import com.lanrobex.cateringmobile.business.table.bean.TranseServiceStaff
import com.lanrobex.cateringmobile.business.vip.model.ActivityRequest
import com.lanrobex.cateringmobile.business.vip.model.CommissionStaff
import com.lanrobex.cateringmobile.business.vip.model.ManageVipApi
import com.lanrobex.cateringmobile.business.vip.model.RechargeOrderBean
import com.lanrobex.cateringmobile.business.vip.model.TopUpRequestParams
import com.lanrobex.cateringmobile.common.AccountManager
import com.lanrobex.cateringmobile.common.VersionStrategy
import com.lanrobex.cateringmobile.common.bean.ActivityBean
import com.lanrobex.cateringmobile.common.bean.OrderPayBean
import com.lanrobex.cateringmobile.common.bean.PaymentConfigBean
import com.lanrobex.cateringmobile.common.bean.PaymentsBean
import com.lanrobex.cateringmobile.common.bean.PrintBean
import com.lanrobex.cateringmobile.common.print.GeneralPrint
import com.lanrobex.cateringmobile.common.util.OrderCodeFactory

class MemberRechargeViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Starts in single-payment mode with no methods chosen.
     */
    val paymentInfoLiveData: MutableLiveData<PaymentInfo> by lazy {
        MutableLiveData<PaymentInfo>(PaymentInfo(false, null))
    }

    /**
     * Flipping the mode always drops the current list, so methods have to be added again after a
     * switch.
     */
    fun changeUnionPayState() {
        val currentState = paymentInfoLiveData.value
        paymentInfoLiveData.postValue(
            PaymentInfo(
                isUnionPay = !(currentState?.isUnionPay ?: false),
                paymentList = null
            )
        )
    }

    //添加支付方式
    fun addPayment(paymentConfigBean: PaymentConfigBean, rechargeAmount: Double) {
        // A missing state is treated the same as single-payment mode: the list is replaced by this
        // one method, which carries the full recharge amount.
        val currentPayment = paymentInfoLiveData.value
        if (currentPayment == null || !currentPayment.isUnionPay) {
            paymentConfigBean.payAmount = rechargeAmount
            paymentInfoLiveData.postValue(
                PaymentInfo(
                    isUnionPay = false,
                    paymentList = arrayListOf(paymentConfigBean)
                )
            )
        } else {
            // In union mode the new method gets whatever the other methods do not already cover.
            // Each other method counts as payAmount minus change. Example: recharge 100 and a cash
            // entry with payAmount 70 and change 10 count as 60, so the new method gets 40.
            var otherPayAmount = 0.00
            val paymentList = arrayListOf<PaymentConfigBean>()
            currentPayment.paymentList?.forEach {
                // An entry with the same code is left out here and the new bean is appended, so
                // adding a code again replaces it instead of duplicating it.
                if (!TextUtils.equals(it.code, paymentConfigBean.code)) {
                    val amount = DoubleCalculator.subtract(it.payAmount, it.change)
                    otherPayAmount = DoubleCalculator.addition(otherPayAmount, amount)
                    paymentList.add(it)
                }
            }
            paymentConfigBean.payAmount = DoubleCalculator.subtract(rechargeAmount, otherPayAmount)
            paymentList.add(paymentConfigBean)
            paymentInfoLiveData.postValue(
                PaymentInfo(
                    isUnionPay = true,
                    paymentList = paymentList
                )
            )
        }
    }

    //删除某个支付方式
    fun deletePayment(paymentConfigBean: PaymentConfigBean) {
        val currentState = paymentInfoLiveData.value
        // Ignored in single-payment mode. With no state at all it still posts a union state with a
        // null list.
        if (currentState != null && !currentState.isUnionPay) return
        var addItem: PaymentConfigBean? = null
        // If several entries share the code, the last one found is the one removed.
        currentState?.paymentList?.forEach {
            if (TextUtils.equals(it.code, paymentConfigBean.code)) {
                addItem = it
            }
        }
        // The list is removed from a copy and a new PaymentInfo is posted, so observers get a
        // fresh list.
        val paymentList = currentState?.paymentList?.toMutableList()
        if (paymentList != null && addItem != null) {
            paymentList.remove(addItem)
        }
        paymentInfoLiveData.postValue(
            PaymentInfo(
                isUnionPay = true,
                paymentList = paymentList
            )
        )
    }

    //给支付方式添加金额信息
    fun setPaymentValue(paymentConfigBean: PaymentConfigBean, payAmount: Double, change: Double) {
        val currentItem = paymentInfoLiveData.value
        if (currentItem != null && !currentItem.isUnionPay) return
        currentItem?.paymentList?.forEach {
            if (TextUtils.equals(it.code, paymentConfigBean.code)) {
                it.payAmount = payAmount
                it.change = change
            }
        }
    }

    /**
     * Sent as the staffs field of every top-up request and may be null.
     */
    var commissionList: List<TranseServiceStaff>? = null

    private val _autoCommissionLiveData by lazy {
        MutableLiveData<Async<CommissionStaff>>()
    }
    val autoCommissionLiveData: LiveData<Async<CommissionStaff>> = _autoCommissionLiveData

    /**
     * Posts Empty when the server returns a null or empty list. Otherwise it posts Success with
     * only the first entry, and Error with the status code and message on failure.
     */
    fun getCommissionData() {
        val params = LinkedHashMap<String, String>()
        // Falls back to an empty user id when the account value is not a LoginBeanResponse.
        params["userid"] =
            (AccountManager.accountLiveData.value as? LoginBeanResponse)?.masterId ?: ""
        params["type"] = "3"
        params["IsCount"] = "1"
        HttpClient.getInstance().create(ManageVipApi::class.java)
            .getStaffAutomaticCommissionType(params).compose(NetworkScheduler.compose()).subscribe(
                object :
                    HttpResponseCallback<BaseResponseBean<List<CommissionStaff>, String, String>>() {
                    override fun businessSuccess(data: BaseResponseBean<List<CommissionStaff>, String, String>) {
                        val result = data.data
                        if (result.isNullOrEmpty()) {
                            _autoCommissionLiveData.postValue(Async.Empty)
                            return
                        }
                        _autoCommissionLiveData.postValue(Async.Success(result[0]))
                    }

                    override fun businessFail(statusCode: Int, message: String) {
                        _autoCommissionLiveData.postValue(Async.Error(statusCode, message))
                    }

                })
    }

    private val _rechargeResultLiveData by lazy {
        MutableLiveData<String>()
    }
    val rechargeResultLiveData: LiveData<String> = _rechargeResultLiveData

    /**
     * Clears the cancel flag so polling can run for this attempt. It then sends a prepay whose
     * Data field is the same JSON top-up body that memberTopUp uses. PayMoney is the payAmount of
     * the payment entry with code "005", or 0.0 when there is none.
     */
    fun memberTopUpOnline(
        authNo: String,
        memId: String,
        rechargeAmount: Double,
        giveAmount: Double,
        activityBean: ActivityBean?,
        remark: String? = null
    ) {
        cancelQueryPayStatus = false
        val postMap = LinkedHashMap<String, String>().apply {
            put(
                "PayMoney",
                "${paymentInfoLiveData.value?.paymentList?.find { TextUtils.equals(it.code,"005") }?.payAmount ?: 0.00}"
            )
            put("AuthNo", authNo)
            put(
                "Data", GsonStore.get().default.toJson(
                    getTopUpRequestParams(
                        memId,
                        rechargeAmount,
                        giveAmount,
                        activityBean, remark
                    )
                )
            )
            put("OrderType", "11")
        }
        HttpClient.getInstance().create(OrderPayApi::class.java).onlineBarcodePrePay(postMap)
            .compose(NetworkScheduler.compose()).subscribe(object :
                HttpResponseCallback<BaseResponseBean<Any, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    _rechargeResultLiveData.postValue(message)
                }

                override fun businessSuccess(data: BaseResponseBean<Any, String, String>) {
                    if (data.status == 1) {
                        // The response data is read as a map, and its OutTradeNo value becomes the
                        // id used for polling.
                        val transactionID = (data.data as Map<*, *>)["OutTradeNo"] as String?
                        if (transactionID.isNullOrEmpty()) {
                            _rechargeResultLiveData.postValue("支付失败")
                            return
                        }
                        queryOnlinePay(transactionID)
                    } else {
                        _rechargeResultLiveData.postValue(data.msg)
                    }
                }

            })
    }

    /**
     * Polls the barcode payment. Status 1 posts success and prints a ticket, and status 2
     * immediately sends another query with no delay beyond the network round trip. Any other
     * result posts the server message. Polling stops only on a non-pending answer, on a failure,
     * or once cancelQueryPayStatus() has set the flag.
     */
    private fun queryOnlinePay(transactionID: String) {
        if (cancelQueryPayStatus) return
        val postMap = LinkedHashMap<String, String>().apply {
            put("OutTradeNo", transactionID)
        }
        HttpClient.getInstance().create(OrderPayApi::class.java).queryBarcodePay(postMap)
            .compose(NetworkScheduler.compose()).subscribe(object :
                HttpResponseCallback<BaseResponseBean<OrderPayBean, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    _rechargeResultLiveData.postValue(message)
                }

                override fun businessSuccess(data: BaseResponseBean<OrderPayBean, String, String>) {
                    val payBean = data.data
                    if (payBean != null && payBean.status == 1) {
                        _rechargeResultLiveData.postValue("充值成功")
                        // goOldVersion chooses the print path. The newer path falls back to order
                        // type 22 and an empty order id when the response does not carry them.
                        if (VersionStrategy.goOldVersion) {
                            GeneralPrint.getmInstance()
                                .checkoutPintTicket(data.data?.data?.orderID ?: "")
                        } else {
                            GeneralPrint.getmInstance().printTicket(
                                1,
                                data.data?.data?.orderType ?: 22,
                                0,
                                0,
                                data.data?.data?.orderID ?: "",
                                null,
                                null, null, null, null, null, true, 3
                            )
                        }

                    } else if (payBean != null && payBean.status == 2) {
                        // payment still pending: poll again
                        queryOnlinePay(transactionID)

                    } else {
                        _rechargeResultLiveData.postValue(data.msg)
                    }
                }

            })
    }

    /**
     * Set true by cancelQueryPayStatus() and reset to false when an online recharge starts.
     */
    private var cancelQueryPayStatus: Boolean = false

    /**
     * Checked only before each new query, so a query already in flight can still post its result.
     */
    fun cancelQueryPayStatus() {
        cancelQueryPayStatus = true
    }

    /**
     * Direct recharge with no polling. On success it prints first and then posts the success text,
     * while the online path posts first and then prints.
     */
    fun memberTopUp(
        memId: String,
        rechargeAmount: Double,
        giveAmount: Double,
        activityBean: ActivityBean?,
        remark: String? = null
    ) {
        HttpClient.getInstance().create(ManageVipApi::class.java).memberTopUp(
            getTopUpRequestParams(
                memId,
                rechargeAmount,
                giveAmount,
                activityBean, remark
            )
        ).compose(NetworkScheduler.compose()).subscribe(object :
            HttpResponseCallback<BaseResponseBean<PrintBean, String, String>>() {
            override fun businessFail(statusCode: Int, message: String) {
                _rechargeResultLiveData.postValue(message)
            }

            override fun businessSuccess(data: BaseResponseBean<PrintBean, String, String>) {
                if (VersionStrategy.goOldVersion) {
                    GeneralPrint.getmInstance().checkoutPintTicket(data.data?.orderID ?: "")
                } else {
                    GeneralPrint.getmInstance().printTicket(
                        1,
                        data.data?.orderType ?: 22,
                        0,
                        0,
                        data.data?.orderID ?: "",
                        null,
                        null, null, null, null, null, true, 3
                    )
                }
                _rechargeResultLiveData.postValue("充值成功")
            }

        })
    }

    /**
     * Builds the top-up body from the arguments and the current payment state.
     */
    private fun getTopUpRequestParams(
        memberId: String,
        pointMoney: Double,
        giveMoney: Double,
        activityBean: ActivityBean?,
        remark: String? = null
    ): TopUpRequestParams {
        val rechargeOrderBean = RechargeOrderBean()
        rechargeOrderBean.totalMoney = pointMoney
        rechargeOrderBean.remark = remark
        rechargeOrderBean.memID = memberId
        rechargeOrderBean.giveMoney = giveMoney
        // realMoney is the recharge plus the bonus: 100 recharged with 20 given yields 120.
        rechargeOrderBean.realMoney = DoubleCalculator.addition(pointMoney, rechargeOrderBean.giveMoney)
        rechargeOrderBean.accountType = "0"
        // The activity's bonus counts as the default only when its isGiveMoney is 1. Otherwise the
        // default is 0.
        val defaultGiveMoney = if (activityBean != null && activityBean.isGiveMoney == 1) {
            activityBean.giveMoney
        } else {
            0.00
        }
        // Exact double comparison. For example, an activity giving 20 with 25 passed in gives
        // isModify 1, and no activity with 0 passed in gives 0.
        val isModify = giveMoney != defaultGiveMoney
        rechargeOrderBean.isModify = if (isModify) 1 else 0
        rechargeOrderBean.source = 2


        val activityList = arrayListOf<ActivityRequest>()
        // Holds at most one activity entry, and is empty when no activity is given.
        activityBean?.run {
            activityList.add(ActivityRequest(activityId = id))
        }
        val payment = arrayListOf<PaymentsBean>()
        paymentInfoLiveData.value?.paymentList?.forEach {
            val paymentBean = PaymentsBean()
            paymentBean.paymentName = it.name
            paymentBean.paymentCode = it.code
            // When change is positive, it travels as text in payContent and is subtracted from the
            // amount. Example: payAmount 100 with change 20 is sent as payAmount 80 and payContent
            // "20.0".
            if (it.change > 0.00) {
                paymentBean.payContent = it.change.toString()
                paymentBean.payAmount = DoubleCalculator.subtract(it.payAmount, it.change)
            } else {
                paymentBean.payAmount = it.payAmount
            }
            payment.add(paymentBean)
        }

        // A new request id is generated on every call, and the old request id is always empty.
        return TopUpRequestParams(
            order = rechargeOrderBean,
            memOrderEntities = activityList,
            staffs = commissionList,
            requestIDOld = "",
            requestID = OrderCodeFactory.getRequestId(0L),
            payments = payment
        )
    }

}
