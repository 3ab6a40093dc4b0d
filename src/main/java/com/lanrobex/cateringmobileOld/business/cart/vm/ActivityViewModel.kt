/*
 * Keeps the cart's promotional activity list and cart summary and reruns activity calculation
 * whenever a watched CartHeaderBean asks for it. initActivities or resetActivities fill a shared
 * ActivityCalcContext with amount, member, goods and activities. addTotalDataSource wires in a
 * summary LiveData, and each emission feeds startCalculateActivity, which either applies the
 * manual discount or runs the calculation queue and auto-selects activities. The reduction and
 * gifted money or points are then written back onto the bean and republished. singleDiscountModel
 * and modifyByUser are shared state that decide which path runs and whether auto-selection
 * happens.
 */
package com.lanrobex.cateringmobileOld.business.cart.vm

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
import com.lanrobex.cateringmobile.common.bean.ActivityBean
import com.lanrobex.cateringmobile.common.bean.CalcProductPrice
import com.lanrobex.cateringmobile.common.bean.MemberInfo
import com.lanrobex.cateringmobile.common.pricecalc.activitycalc.AbsActivityAmountCalc
import com.lanrobex.cateringmobile.common.pricecalc.activitycalc.ActivityCalcContext
import com.lanrobex.cateringmobile.common.pricecalc.activitycalc.ActivityCalcQueueBuilder
import com.lanrobex.cateringmobileOld.business.pay.api.OrderPayApi

class ActivityViewModel : ViewModel() {

    /**
     * 活动列表
     */
    val activitiesLiveData: MutableLiveData<List<ActivityBean>> by lazy { MutableLiveData<List<ActivityBean>>() }

    /**
     * 购物车汇总数据
     */
    val totalDataLiveData: MediatorLiveData<CartHeaderBean?> by lazy { MediatorLiveData<CartHeaderBean?>() }


    /**
     * 用户是否手动修改过活动
     */
    var modifyByUser = false

    /**
     * 重置活动
     */
    fun resetActivities(memberInfo: MemberInfo?, goodList: List<GoodInfoSelected>?) {
        // The request sends MemID as an empty string when there is no member.
        val map = LinkedHashMap<String, String>()
        map["ActType"] = "99"
        map["MemID"] = memberInfo?.memID ?: ""
        HttpClient.instance.create(OrderPayApi::class.java).getActivityList(map)
            .compose(NetworkScheduler.compose())
            .subscribe(object : HttpResponseCallback<BaseResponseBean<List<ActivityBean>, String, String>>() {
                override fun businessSuccess(data: BaseResponseBean<List<ActivityBean>, String, String>) {
                    // The context is cleared before it is refilled, and totalAmount falls back to
                    // 0.0 when no summary has been published yet. Clearing modifyByUser lets the
                    // next calculation auto-select again.
                    activityCalcContext.reset()
                    activityCalcContext.memberInfo = memberInfo
                    activityCalcContext.goodsList = goodList
                    activityCalcContext.activityList = data.data
                    activityCalcContext.totalAmount = totalDataLiveData.value?.discountPrice ?: 0.0
                    modifyByUser = false
                    // 换过的优惠菜随重新获取的活动保留
                    data.data?.forEach { fresh -> activitiesLiveData.value?.find { it.id == fresh.id }?.changeActGoodList?.forEach(fresh::addChangeActGood) }
                    // The changed-goods copy above must run before this assignment, because it
                    // reads the previous list from the same LiveData.
                    activitiesLiveData.value = data.data
                    // This only signals that the reset finished; no calculation runs here.
                    resetActivityLiveData.postValue(true)
                }

                // On failure the context and the published list keep their previous values.
                override fun businessFail(statusCode: Int, message: String) {
                }
            })
    }

    /**
     *  重置活动结果监听
     */
    val resetActivityLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }


    /** 手动折扣 */
    var singleDiscountModel: ManualDiscountModel? = null

    /** 活动计算**/
    private var activityAmountCalc: AbsActivityAmountCalc = ActivityCalcQueueBuilder.build()

    /** 计算中传递的环境上下文参数体 */
    private val activityCalcContext: ActivityCalcContext = ActivityCalcContext()

    init {
        // initActivities sets the same mode again on every call.
        activityCalcContext.calcWeighableGoodsMode = 1
    }

    /**
     * 添加 活动数据状态 监听
     * @param totalData
     */
    fun addTotalDataSource(totalData: LiveData<out CartHeaderBean?>) {
        // Removing first lets this be called again with the same source, since MediatorLiveData
        // throws when a source is re-added with a different observer.
        totalDataLiveData.removeSource(totalData)
        totalDataLiveData.addSource(totalData) {
            // A null summary still triggers calculation with a consumed amount of 0.0, and all
            // writes to it are skipped by the safe calls. Summaries not flagged for calculation
            // are passed through unchanged.
            if (it == null || it.calculateActivity) {
                updateConsumeAmount(it?.discountPrice ?: 0.0)
                startCalculateActivity()
                // This must follow startCalculateActivity, because getActivityAmount reads the
                // selections that call just made.
                it?.activity1Price = getActivityAmount()
                // With a manual discount, gifted money and points are zeroed. Otherwise they come
                // from the selected actType 1 activity, and if none is selected the bean keeps its
                // old values.
                if (singleDiscountModel?.isManualDiscount == 1) {
                    it?.getMoney = 0.0
                    it?.getPoint = 0.0
                } else {
                    // 处理活动送余额,送积分
                    getMemberActivity()?.let {  bean ->
                        it?.getMoney = bean.giveMoney
                        it?.getPoint = bean.givePoint
                    }
                }
                totalDataLiveData.value = it
            } else {
                // 不需要计算活动时依然要同步最新的CartHeaderBean对象
                totalDataLiveData.value = it
            }
        }
    }

    /**
     * 初始化活动
     *
     * @param discountAmount
     * @param activityList
     * @param memberInfo
     * @param goodList
     */
    fun initActivities(discountAmount: Double, activityList: List<ActivityBean>?, memberInfo: MemberInfo?, goodList: List<GoodInfoSelected>?) {
        // postValue delivers later on the main thread, while the context below is updated at once.
        activitiesLiveData.postValue(activityList)

        // 计算活动环境上下文
        activityCalcContext.apply {
            totalAmount = discountAmount
            this.activityList = activityList
            this.memberInfo = memberInfo
            goodsList = goodList
            calcWeighableGoodsMode = 1
        }
    }

    /**
     * 清空活动
     */
    fun clearActivityList() {
        // Until the next init or reset, getActivityAmount returns 0.0 and getMemberActivity
        // returns null.
        activityCalcContext.activityList = null
        activitiesLiveData.value = null
    }

    /** 更新计算活动的购买商品列表 */
    fun updateGoodList(goodList: List<GoodInfoSelected>?) {
        activityCalcContext.goodsList = goodList
    }

    /** 更新计算活动的消费金额 */
    fun updateConsumeAmount(consumeAmount: Double) {
        activityCalcContext.totalAmount = consumeAmount
    }

    /**
     * 开始活动计算
     */
    fun startCalculateActivity() {
        // The manual path skips the calculation queue and republishes the activity list without
        // changing any selection.
        if (singleDiscountModel?.isManualDiscount == 1) {
            /**手动折扣*/
            CalcProductPrice.calcManualDiscountAmount(singleDiscountModel, activityCalcContext.goodsList, 1)
            activitiesLiveData.setValue(activityCalcContext.activityList)
        } else {
            /**非手动折扣*/
            ActivityCalcQueueBuilder.startCalculate(activityCalcContext, activityAmountCalc)

            // These hold the best actType 1 activity and the best gift or coupon activity found in
            // the loop below.
            var limitUsedAmount = 0.0;

            var limitCanUseActivity: ActivityBean? = null
            var giftProductActivity: ActivityBean? = null

            activityCalcContext.activityList?.let {
                // After a user edit the loop is skipped, so both trackers stay null, the isSelect
                // assignments below do nothing, and the user's choices remain.
                if (!modifyByUser) {
                    it.forEach {
                        // Unusable activities are not touched, so they keep whatever isSelect they
                        // had.
                        if (it.isCanUse) {
                            // 赠品或者优惠券活动
                            if (it.actType == 6 || it.actType == 8) {
                                it.isSelect = false;
                                // Example: usable gift activities reducing 5.0 then 8.0 leave the
                                // 8.0 one chosen. A tie keeps the earlier one, and a 0.0 reduction
                                // never beats the 0.0 default, so nothing is chosen.
                                if (it.realReduceAmount > giftProductActivity?.realReduceAmount ?: 0.0) {
                                    giftProductActivity = it
                                }
                            }
                            // 实际使用的会员等级折扣
                            if (it.actType == 1) {
                                var isSamePrice = false;
                                it.isSelect = false;
                                // Example: limits 50 then 100 pick the 100 one. If a later 100 has
                                // a newer createTime, it replaces the first. A first limit of 0.0
                                // counts as equal but is not chosen, because no candidate exists
                                // yet.
                                if (it.limitUsedAmount > limitUsedAmount) {
                                    limitUsedAmount = it.limitUsedAmount
                                    limitCanUseActivity = it
                                } else if (it.limitUsedAmount == limitUsedAmount) {
                                    isSamePrice = true;
                                }
                                // 相同比例的会员折扣选最新的
                                if (isSamePrice && limitCanUseActivity != null) {
                                    if (it.createTime > limitCanUseActivity?.createTime ?: 0L) {
                                        limitCanUseActivity = it;
                                    }
                                }
                            }
                        }
                    }
                }

                // 默认选择最大减免金额的活动
                giftProductActivity?.isSelect = true;
                // 默认选择限制的最大金额
                limitCanUseActivity?.isSelect = true;
            }

            // The selection flags were changed in place on the same objects being published.
            activitiesLiveData.value = activityCalcContext.activityList
        }
    }

    /**
     * 获取活动减免金额
     */
    fun getActivityAmount(): Double {
        if (singleDiscountModel?.isManualDiscount == 1) {
            // The non-null assertion holds here, because a null singleDiscountModel makes the
            // comparison above false.
            return singleDiscountModel!!.discountAmount
        } else {
            activityCalcContext.activityList ?: return 0.00
            // Returns the reduction of the first selected gift or coupon activity. Auto-selection
            // marks at most one such activity.
            activityCalcContext.activityList?.forEach { activity ->
                if (activity.actType == 6 || activity.actType == 8) {
                    if (activity.isSelect) {
                        return activity.realReduceAmount
                    }
                }
            }
        }
        return 0.0
    }

    /**
     * 获取已选满赠活动的的实体数据
     */
    fun getMemberActivity(): ActivityBean? {
        activityCalcContext.activityList ?: return null
        // Returns the first selected actType 1 activity, which supplies giveMoney and givePoint in
        // addTotalDataSource.
        activityCalcContext.activityList?.forEach { activity ->
            if (activity.actType == 1) {
                if (activity.isSelect) {
                    return activity
                }
            }
        }
        return null
    }

    /**
     * 获取所有已选中的活动
     */
    fun getSelectedActList(): List<ActivityBean> {
        val list = ArrayList<ActivityBean>()
        // Reads the published list rather than the calculation context, so it reflects the last
        // value delivered to activitiesLiveData.
        activitiesLiveData.value?.forEach {
            if (it.isSelect) {
                list.add(it)
            }
        }
        return list
    }
}
