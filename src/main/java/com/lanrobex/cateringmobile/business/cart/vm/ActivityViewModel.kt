/*
 * Keeps the cart's promotion list and works out which promotions apply each time the cart totals
 * change. Lists come from two server calls or straight from the caller, and are stored in one
 * shared ActivityCalcContext together with the member, goods, order total and weighable-goods
 * mode. Header LiveData from other view models is merged into totalDataLiveData. Each emission
 * updates the context total and may rerun the calculation, then writes the promotion reduction and
 * member rewards onto the header and republishes it. A manual whole-order discount set through
 * setSingleDiscountModel takes the place of promotions.
 */
package com.lanrobex.cateringmobile.business.cart.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.business.cart.model.CartHeaderBean
import com.lanrobex.cateringmobile.business.cart.model.ManualDiscountModel
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoSelected
import com.lanrobex.cateringmobile.business.pay.api.OrderPayApi
import com.lanrobex.cateringmobile.common.bean.ActivityBean
import com.lanrobex.cateringmobile.common.bean.CalcProductPrice
import com.lanrobex.cateringmobile.common.bean.MemberInfo
import com.lanrobex.cateringmobile.common.pricecalc.activitycalc.AbsActivityAmountCalc
import com.lanrobex.cateringmobile.common.pricecalc.activitycalc.ActivityCalcContext
import com.lanrobex.cateringmobile.common.pricecalc.activitycalc.ActivityCalcQueueBuilder

class ActivityViewModel : ViewModel() {

    /**
     * Every setter stores the same list object here and in activityCalcContext.activityList, so
     * isSelect flags changed during calculation are seen by observers and by getSelectedActList.
     */
    val activitiesLiveData by lazy {
        MutableLiveData<List<ActivityBean>>()
    }

    /**
     * Merged header output fed by addTotalDataSource and addUnCalcTotalDataSource; its last
     * discountPrice seeds the context total whenever a new activity list is loaded.
     */
    val totalDataLiveData: MediatorLiveData<CartHeaderBean> by lazy {
        MediatorLiveData()
    }
    /**
     * Posted as true after every list replacement so the UI can react to a fresh selection;
     * nothing here sets it back to false.
     */
    val resetActivityLiveData by lazy {
        MutableLiveData<Boolean>()
    }
    /**
     * Calculator chain built once and reused by every startCalculateActivity call.
     */
    private var activityAmountCalc: AbsActivityAmountCalc = ActivityCalcQueueBuilder.build()
    //整单数据
    private val activityCalcContext = ActivityCalcContext()
    //整单手动打折
    private var singleDiscountModel: ManualDiscountModel? = null
    //用户是否手动修改过活动选中
    var modifyByUser = false

    /**
     * 整单手动打折
     * */
    fun getSingleDiscountModel(): ManualDiscountModel? {
        return singleDiscountModel
    }

    /**
     * 整单手动打折
     * */
    fun setSingleDiscountModel(singleDiscountModel: ManualDiscountModel?) {
        this.singleDiscountModel = singleDiscountModel
    }

    /**
     * 重置 活动列表
     * */
    fun resetActivities(memberInfo: MemberInfo?, goodList: List<GoodInfoSelected>?, calcWeighableGoodsMode:Int) {
        // MemID falls back to an empty string when no member is attached.
        val map = mutableMapOf(
            "ActType" to "99",
            "MemID" to (memberInfo?.memID ?: "")
        )
        // On failure the callback does nothing, so the previous context and list stay in place.
        HttpClient.getInstance()
            .create(OrderPayApi::class.java)
            .getActivityList(map)
            .compose(NetworkScheduler.compose())
            .subscribe(object : HttpResponseCallback<BaseResponseBean<List<ActivityBean>, String, String>>() {
                override fun businessSuccess(data: BaseResponseBean<List<ActivityBean>, String, String>) {
                    // reset() runs before the fields are filled so nothing from the previous list
                    // carries over; the total is 0.0 if no header has been merged yet.
                    activityCalcContext.reset()
                    activityCalcContext.memberInfo = memberInfo
                    activityCalcContext.goodsList = goodList
                    activityCalcContext.activityList = data.data
                    activityCalcContext.totalAmount = totalDataLiveData.value?.discountPrice ?: 0.0
                    activityCalcContext.calcWeighableGoodsMode = calcWeighableGoodsMode
                    // Clearing the flag lets startCalculateActivity pick the best promotions again
                    // automatically.
                    modifyByUser = false

                    // The list is set at once while the reset flag is only posted, so list
                    // observers run before reset observers.
                    activitiesLiveData.value = data.data
                    resetActivityLiveData.postValue(true)
                }

                override fun businessFail(statusCode: Int, message: String) {

                }
            })
    }

    /**
     * 活动数据初始化
     * */
    fun getUsableActivityList(orderID: String, memberInfo: MemberInfo?, goodList: List<GoodInfoSelected>?) {
        val map = mutableMapOf(
            "OrderID" to orderID
        )
        HttpClient.getInstance()
            .create(OrderPayApi::class.java)
            .getUsableActivityList(map)
            .compose(NetworkScheduler.compose())
            .subscribe(object : HttpResponseCallback<BaseResponseBean<List<ActivityBean>, String, String>>() {
                // Same fill order as resetActivities, but calcWeighableGoodsMode is not assigned
                // after reset().
                override fun businessSuccess(data: BaseResponseBean<List<ActivityBean>, String, String>) {
                    activityCalcContext.reset()
                    activityCalcContext.memberInfo = memberInfo
                    activityCalcContext.goodsList = goodList
                    activityCalcContext.activityList = data.data
                    activityCalcContext.totalAmount = totalDataLiveData.value?.discountPrice ?: 0.0
                    modifyByUser = false

                    activitiesLiveData.value = data.data
                    resetActivityLiveData.postValue(true)
                }

                override fun businessFail(statusCode: Int, message: String) {

                }
            })
    }

    /**
     * Synchronous form of the fetch callbacks for a list the caller already holds.
     */
    fun setUsableActivityList(activityList: List<ActivityBean>?, memberInfo: MemberInfo?, goodList: List<GoodInfoSelected>?, calcWeighableGoodsMode:Int){
        activityCalcContext.reset()
        activityCalcContext.memberInfo = memberInfo
        activityCalcContext.goodsList = goodList
        activityCalcContext.activityList = activityList
        activityCalcContext.totalAmount = totalDataLiveData.value?.discountPrice ?: 0.0
        activityCalcContext.calcWeighableGoodsMode = calcWeighableGoodsMode
        modifyByUser = false

        activitiesLiveData.value = activityList
        resetActivityLiveData.postValue(true)
    }

    /**
     * Only the list is cleared; afterwards getActivityAmount returns 0.0 and getMemberActivity
     * returns null unless a manual discount is active.
     */
    fun clearActivityList(){
        activityCalcContext.activityList = null
        activitiesLiveData.value = null
    }

    /**
     * 将其他ViewModel数据变化添加进来，并重新计算活动
     * 数据变化时，activityCalcContext.totalAmount需要重新赋值
     */
    fun addTotalDataSource(totalData: LiveData<out CartHeaderBean?>) {
        // MediatorLiveData.addSource throws if the same source is added again with a new observer,
        // so any earlier registration is removed first.
        totalDataLiveData.removeSource(totalData)
        totalDataLiveData.addSource(totalData) { cardHeader: CartHeaderBean? ->
            if (cardHeader != null && !cardHeader.calculateActivity) {
                // Headers that don't ask for a promotion calculation pass through unchanged.
                totalDataLiveData.value = cardHeader
                return@addSource
            }
            // The total is stored before the calculation so that it works on this emission's
            // amount.
            updateConsumeAmount(cardHeader?.discountPrice ?: 0.0)
            startCalculateActivity()
            // Gets either the manual discount amount or the selected type 6/8 reduction.
            cardHeader?.activity1Price = getActivityAmount()
            // A manual discount zeroes the member gift; otherwise the selected type 1 activity
            // supplies it, and if none is selected the header keeps its existing values.
            if (singleDiscountModel?.isManualDiscount == 1) {
                //清空会员活动送的积分和余额
                cardHeader?.getPoint = 0.0
                cardHeader?.getMoney = 0.0
            } else {
                getMemberActivity()?.let { act ->
                    cardHeader?.getMoney = act.giveMoney
                    cardHeader?.getPoint = act.givePoint
                }
            }
            // A null header is republished as null.
            totalDataLiveData.value = cardHeader
        }
    }

    /**
     * 将其他ViewModel数据变化添加进来，不重新计算活动
     */
    fun addUnCalcTotalDataSource(totalData: LiveData<CartHeaderBean>) {
        // Unlike addTotalDataSource, this path does not recalculate or set activity1Price; it uses
        // the current selection as it stands.
        totalDataLiveData.removeSource(totalData)
        totalDataLiveData.addSource(totalData) { cardHeader: CartHeaderBean? ->
            if (cardHeader != null && !cardHeader.calculateActivity) {
                totalDataLiveData.value = cardHeader
                return@addSource
            }
            updateConsumeAmount(cardHeader?.discountPrice ?: 0.0)
            if (singleDiscountModel?.isManualDiscount == 1) {
                //清空会员活动送的积分和余额
                cardHeader?.getPoint = 0.0
                cardHeader?.getMoney = 0.0
            } else {
                getMemberActivity()?.let { act ->
                    cardHeader?.getMoney = act.giveMoney
                    cardHeader?.getPoint = act.givePoint
                }
            }
            totalDataLiveData.value = cardHeader
        }
    }

    /**
     * Does not call reset() or touch modifyByUser; the list is posted, so activitiesLiveData
     * updates later than the context.
     */
    fun initActivities(discountAmount: Double, activityList: List<ActivityBean>?, memberInfo: MemberInfo?, goodList: List<GoodInfoSelected>?, calcWeighableGoodsMode:Int) {
        activitiesLiveData.postValue(activityList)
        activityCalcContext.totalAmount = discountAmount
        activityCalcContext.activityList = activityList
        activityCalcContext.memberInfo = memberInfo
        activityCalcContext.goodsList = goodList
        activityCalcContext.calcWeighableGoodsMode = calcWeighableGoodsMode
    }

    fun updateGoodList(goodList: List<GoodInfoSelected>?) {
        activityCalcContext.goodsList = goodList
    }

    fun updateConsumeAmount(consumeAmount: Double) {
        activityCalcContext.totalAmount = consumeAmount
    }

    fun setCalcWeighableGoodsMode(calcWeighableGoodsMode: Int) {
        activityCalcContext.calcWeighableGoodsMode = calcWeighableGoodsMode
    }

    /**
     * Restores the context list from the LiveData copy.
     */
    fun resetActivityList() {
        activityCalcContext.activityList = activitiesLiveData.value
    }

    //手动打折时不使用活动，否则重新计算活动
    fun startCalculateActivity() {
        // Under a manual discount only product prices are recalculated; selection flags stay as
        // they are and the list is re-emitted.
        if (singleDiscountModel?.isManualDiscount == 1) {
            CalcProductPrice.calcManualDiscountAmount(singleDiscountModel, activityCalcContext.goodsList, activityCalcContext.calcWeighableGoodsMode)
            activitiesLiveData.value = activityCalcContext.activityList
            return
        }
        // Run before selection because the loop below reads isCanUse and realReduceAmount.
        ActivityCalcQueueBuilder.startCalculate(activityCalcContext, activityAmountCalc)

        var activity1: ActivityBean? = null// actType = 1
        var activity2: ActivityBean? = null// actType = 6 OR actType = 8 最大优惠活动
        activityCalcContext.activityList?.let { activityList ->
            //处理重排勾选项
            if (!modifyByUser) {
                // Starting from 0.0, entries with a zero reduction or limit are never chosen. For
                // types 6/8, reductions 5 then 8 pick the 8, and an equal later value keeps the
                // first. For type 1 the highest limitUsedAmount wins; with two at 100, the later
                // createTime wins.
                var maxLimitAmount = 0.0
                var actData6or8MaxAmount = 0.0
                for (actData in activityList) {
                    if (!actData.isCanUse) {
                        continue
                    }
                    if (actData.actType == 6 || actData.actType == 8) {
                        // Every usable candidate is cleared so that only the winner ends up
                        // selected.
                        actData.isSelect = false
                        if (actData.realReduceAmount > actData6or8MaxAmount) {
                            actData6or8MaxAmount = actData.realReduceAmount
                            activity2 = actData
                        }
                    }
                    if (actData.actType == 1) {
                        actData.isSelect = false
                        var maxLimitAmountSameValueFlag = false
                        if (actData.limitUsedAmount > maxLimitAmount) {
                            maxLimitAmount = actData.limitUsedAmount
                            activity1 = actData
                        } else if (actData.limitUsedAmount == maxLimitAmount) {
                            maxLimitAmountSameValueFlag = true
                        }
                        //如果有优惠额度相同的，按照时间优先
                        if (maxLimitAmountSameValueFlag && activity1 != null && actData.createTime > activity1!!.createTime) {
                            activity1 = actData
                        }
                    }
                }
            }
            //选中总消费金额最大优惠和会员卡最大优惠
            activity2?.isSelect = true
            // When modifyByUser is true both candidates stay null, so the user's own flags are
            // kept.
            activity1?.isSelect = true
        }
        // Re-emits the same list so observers see the updated flags.
        activitiesLiveData.value = activityCalcContext.activityList
    }

    fun getActivityAmount(): Double {
        if (singleDiscountModel?.isManualDiscount == 1) {
            // The manual amount is returned whatever the promotions are.
            return singleDiscountModel!!.discountAmount
        }
        val list = activityCalcContext.activityList ?: return 0.0
        // The first selected type 6/8 entry is used; auto-selection leaves at most one.
        for (act in list) {
            if ((act.actType == 6 || act.actType == 8) && act.isSelect) {
                return act.realReduceAmount
            }
        }
        return 0.0
    }

    fun getMemberActivity(): ActivityBean? {
        val activityList = activityCalcContext.activityList ?: return null
        for (memberInfo in activityList) {
            if (memberInfo.actType == 1 && memberInfo.isSelect) {
                return memberInfo
            }
        }
        return null
    }

    /**
     * 获取选中的活动列表
     */
    fun getSelectedActList(): List<ActivityBean> {
        val selectedActivities: MutableList<ActivityBean> = ArrayList()
        // Reads the LiveData rather than the context, so a value posted by initActivities may not
        // be visible yet.
        val activities = activitiesLiveData.value
        if (activities != null) {
            for (activityBean in activities) {
                if (activityBean.isSelect) {
                    selectedActivities.add(activityBean)
                }
            }
        }
        return selectedActivities
    }


}
