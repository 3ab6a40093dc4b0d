/*
 * Declares the Retrofit endpoints that the catering cashier flow posts to. They cover placing and
 * checking out consumption bills, barcode payment with its query and revoke calls, activity and
 * coupon lookup and amount calculation, and order-level discounts such as manual discount,
 * rounding off and free charge. They also cover group-buying coupon write-off and binding, member
 * and on-account password checks, and an error-log upload. Every method is a POST. Each path is
 * relative and resolved against the client's base URL, except the log upload's. Each method
 * returns an RxJava Observable, so a request is sent only when the caller subscribes.
 */
package com.lanrobex.cateringmobile.business.pay.api

import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.business.cart.model.ChangeCouponModel
import com.lanrobex.cateringmobile.business.cart.model.GroupPurchaseModel
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCatering
import com.lanrobex.cateringmobile.business.pay.model.BindCouponReq
import com.lanrobex.cateringmobile.business.pay.model.CalculateCouponData
import com.lanrobex.cateringmobile.business.pay.model.ConsumePlaceOrder
import com.lanrobex.cateringmobile.business.table.bean.TableOrderDetail
import com.lanrobex.cateringmobile.common.bean.ActivityBean
import com.lanrobex.cateringmobile.common.bean.ConsumeCouponBean
import com.lanrobex.cateringmobile.common.bean.ConsumeOrderBean
import com.lanrobex.cateringmobile.common.bean.ListDataWrapper
import com.lanrobex.cateringmobile.common.bean.MemberInfo
import com.lanrobex.cateringmobile.common.bean.OnCreditUserBean
import com.lanrobex.cateringmobile.common.bean.OrderPayBean
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface OrderPayApi {
    //餐饮收银—杂项消费
    @POST("RestaurantCy/RestaurantCyOrdinaryConsumeBill")
    @JvmSuppressWildcards
    fun goodsConsume(@Body params: ConsumeOrderBean): Observable<BaseResponseBean<OrderPayBean.DataBean, String, String>>

    //餐饮消费
    @POST("RestaurantCy/RestaurantCyConsumeBillV2")
    @JvmSuppressWildcards
    fun restaurantConsume(@Body params: ConsumeOrderBean): Observable<BaseResponseBean<OrderPayBean.DataBean, String, String>>

    //餐饮结账
    @POST("RestaurantCy/RestaurantCyConsumeCheckoutV2")
    @JvmSuppressWildcards
    fun consumeCheckout(@Body params: Map<String, String>): Observable<BaseResponseBean<OrderPayBean.DataBean, String, String>>

    //餐饮快速结账
    @POST("GeneralInterface/QuickConsume")
    @JvmSuppressWildcards
    fun quickConsume(@Body params: ConsumeOrderBean): Observable<BaseResponseBean<OrderPayBean.DataBean, String, String>>

    //餐饮消费(版本2)-聚合支付-撤销支付信息
    @POST("RestaurantCy/RestaurantCyRevokePayInfoV2")
    @JvmSuppressWildcards
    fun revokePayInfo(@Body params: Map<String, String>): Observable<BaseResponseBean<Any, String, String>>

    //刷码支付
    @POST("GeneralInterface/OnlinePrePayByBarcodePay")
    @JvmSuppressWildcards
    fun onlineBarcodePrePay(@Body params: Map<String, String>): Observable<BaseResponseBean<Any, String, String>>

    //餐饮消费-下单
    @POST("RestaurantCy/RestaurantCyPayPlaceOrderV2")
    @JvmSuppressWildcards
    fun consumePlaceOrder(@Body params: ConsumePlaceOrder): Observable<BaseResponseBean<Any, String, String>>

    //聚合支付查询
    @POST("GeneralInterface/QueryPayByBarcodePay")
    @JvmSuppressWildcards
    fun queryBarcodePay(@Body params: Map<String, String>): Observable<BaseResponseBean<OrderPayBean, String, String>>

    //获取满足条件的活动
    @POST("RestaurantCy/GetCyUsableActivityListV2")
    @JvmSuppressWildcards
    fun getUsableActivityList(@Body params: Map<String, String>): Observable<BaseResponseBean<List<ActivityBean>, String, String>>

    //计算优惠金额
    @POST("GeneralInterface/CalculateConponAmount")
    @JvmSuppressWildcards
    fun calculateConponAmount(@Body params: ConsumeOrderBean.CalcCouponBean): Observable<BaseResponseBean<ConsumeOrderBean.CalcCouponBean, String, String>>

    //获取活动列表
    @POST("RestaurantCy/GetRestaurantCyActivityList")
    @JvmSuppressWildcards
    fun getActivityList(@Body params: Map<String, String>): Observable<BaseResponseBean<List<ActivityBean>, String, String>>

    //会员优惠操作
    @POST("RestaurantCy/RestaurantCyOperateMemDiscountsV2")
    @JvmSuppressWildcards
    fun operateMemDiscounts(@Body params: String): Observable<BaseResponseBean<Any, String, String>>

    //优惠重匹
    @POST("RestaurantCy/RestaurantCyRematchPricingV2")
    @JvmSuppressWildcards
    fun rematchPricing(@Body params: String): Observable<BaseResponseBean<TableOrderDetail, String, String>>

    //手工折扣
    @POST("RestaurantCy/RestaurantCyCashierManualDiscountV2")
    @JvmSuppressWildcards
    fun cashierManualDiscount(@Body params: String): Observable<BaseResponseBean<Any, String, String>>

    //抹零
    @POST("RestaurantCy/RestaurantCyCashierPointV2")
    @JvmSuppressWildcards
    fun cashierPoint(@Body params: String): Observable<BaseResponseBean<Any, String, String>>

    //免单
    @POST("RestaurantCy/RestaurantCyCashierFreeChargeV2")
    @JvmSuppressWildcards
    fun cashierFreeCharge(@Body params: String): Observable<BaseResponseBean<Any, String, String>>

    //抹零至0
    @POST("RestaurantCy/RestaurantCyCashierZeroV2")
    @JvmSuppressWildcards
    fun cashierZero(@Body params: String): Observable<BaseResponseBean<Any, String, String>>

    //换券
    @POST("RestaurantCy/RestaurantCyCashierCouponV2")
    @JvmSuppressWildcards
    fun changeCoupon(@Body params: ChangeCouponModel): Observable<BaseResponseBean<Any, String, String>>

    //获取可用的电子券
    @POST("RestaurantCy/GetRestaurantCyConsumeConponList")
    @JvmSuppressWildcards
    fun getConponList(@Body params: Map<String, String>): Observable<BaseResponseBean<List<ConsumeCouponBean>, String, String>>

    //查找验证电子券信息
    @POST("RestaurantCy/FindRestaurantCyConponInfoByCode")
    @JvmSuppressWildcards
    fun findConponInfoByCode(@Body params: Map<String, String>): Observable<BaseResponseBean<ConsumeCouponBean, String, String>>

    //核销团购电子券
    @POST("RestaurantCy/WriteOffCyGroupBuyingCoupon")
    @JvmSuppressWildcards
    fun writeOffGroupCoupon(@Body params: Map<String, String>): Observable<BaseResponseBean<GroupPurchaseModel, String, String>>

    //校验挂帐密码
    @POST("RestaurantCy/CheckRestaurantCyConsumeOnAccountPwd")
    @JvmSuppressWildcards
    fun checkConsumeAccountPwd(@Body params: Map<String, String>): Observable<BaseResponseBean<Any, String, String>>

    //校验会员密码
    @POST("GeneralInterface/CheckMemberPwd")
    @JvmSuppressWildcards
    fun checkMemberPwd(@Body params: Map<String, String>): Observable<BaseResponseBean<Any, String, String>>

    //核销多个团购电子券
    @POST("RestaurantCy/WriteOffMultipleCyGroupBuyingCoupon")
    @JvmSuppressWildcards
    fun writeOffMultiGroupCoupon(@Body params: Map<String, String>): Observable<BaseResponseBean<List<GroupPurchaseModel>, String, String>>

    //获取会员信息
    @POST("RestaurantCy/GetCyRestaurantMemInfoList")
    @JvmSuppressWildcards
    fun getMemInfoList(@Body params: Map<String, String>): Observable<BaseResponseBean<List<MemberInfo>, String, String>>

    //订单绑定团购券
    @POST("RestaurantCy/RestaurantCyOperateTgCouponBindV2")
    @JvmSuppressWildcards
    fun bindCouponToOrder(
        @Body params: BindCouponReq
    ): Observable<BaseResponseBean<TableOrderDetail, String, String>>

    //获取挂帐信息
    @POST("RestaurantCy/GetRestaurantCyConsumeOnAccountListPage")
    @JvmSuppressWildcards
    fun getConsumeAccountList(
        @Body params: Map<String, String>
    ): Observable<BaseResponseBean<ListDataWrapper<OnCreditUserBean>, String, String>>

    //获取团购商品
    @POST("RestaurantCy/GetRestaurantCyGoodsList")
    @JvmSuppressWildcards
    fun getGroupCouponBindGoods(
        @Body params: Map<String, String>
    ): Observable<BaseResponseBean<List<GoodInfoCatering>, String, String>>

    //普通商品计算券金额
    @POST("RestaurantCy/CyOrdinaryCalculateConponAmountV2")
    @JvmSuppressWildcards
    fun ordinaryCalculateCouponAmount(
        @Body params: ConsumePlaceOrder
    ): Observable<BaseResponseBean<List<CalculateCouponData>, String, String>>

    //错误日志
    @Headers(
        "Cache-Control: no-cache", "Connection: Keep-Alive", "Accept: text/xml,application/json;charset=utf-8",
        "User-Agent: Retrofit2_cateringmobile", "Accept-Language: zh-CN,zh;q=0.8", "Use-Compress: 1"
    )
    @POST("http://applog.example:10240/faillog")
    @JvmSuppressWildcards
    fun uploadLog(@Body params: RequestBody): Observable<BaseResponseBean<Any, String, String>>
}
