/*
 * Declares the Retrofit service for ordering, payment, coupons, member lookup, on-credit accounts
 * and log upload. Each method POSTs its argument as the request body and returns an RxJava
 * Observable of BaseResponseBean wrapping that endpoint's payload type. Relative paths resolve
 * against the base URL of the Retrofit instance that builds this interface. Map bodies and bean
 * bodies go through that instance's converter.
 */
package com.lanrobex.cateringmobile.business.login.api

import com.library.lucklibrary.net.bean.BaseResponseBean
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

/**
 * 订单支付
 */
interface OrderPayApi {
    /**
     * goodsConsume, quickConsume and restaurantConsume all take a ConsumeOrderBean and return
     * OrderPayBean.DataBean, so the caller can switch between them without changing how it reads
     * the result; only the endpoint path differs.
     */
    @POST("GeneralInterface/GoodsConsume")
    fun goodsConsume(@Body params: ConsumeOrderBean?): Observable<BaseResponseBean<OrderPayBean.DataBean, String, String>>

    /**
     * Shares its request and response types with goodsConsume; the two calls differ only in the
     * server route they hit.
     */
    @POST("GeneralInterface/QuickConsume")
    fun quickConsume(@Body params: ConsumeOrderBean?): Observable<BaseResponseBean<OrderPayBean.DataBean, String, String>>

    /**
     * The payload is typed Any?, so callers of the barcode pre-pay can rely only on the
     * BaseResponseBean envelope, not on a typed body.
     */
    @POST("GeneralInterface/OnlinePrePayByBarcodePay")
    fun onlineBarcodePrePay(@Body params: Map<String, String>): Observable<BaseResponseBean<Any?, String, String>>

    /**
     * Unlike the consume calls, this result is a nullable OrderPayBean rather than
     * OrderPayBean.DataBean, so callers must handle an empty payload.
     */
    @POST("GeneralInterface/QueryPayByBarcodePay")
    fun queryBarcodePay(@Body params: Map<String, String>): Observable<BaseResponseBean<OrderPayBean?, String, String>>

    /**
     * 活动列表
     */
    @POST("RestaurantCy/GetRestaurantCyActivityList")
    fun getActivityList(@Body params: Map<String, String>): Observable<BaseResponseBean<List<ActivityBean>, String, String>>

    /**
     * 优惠券列表
     */
    @POST("RestaurantCy/GetRestaurantCyConsumeConponList")
    fun getConponList(@Body params: Map<String, String>): Observable<BaseResponseBean<List<ConsumeCouponBean>, String, String>>

    /**
     * 根据优惠券code查询优惠券
     */
    @POST("RestaurantCy/FindRestaurantCyConponInfoByCode")
    fun findConponInfoByCode(@Body params: Map<String, String>): Observable<BaseResponseBean<ConsumeCouponBean, String, String>>

    /**
     * 优惠券折扣试算
     */
    @POST("GeneralInterface/CalculateConponAmount")
    fun calculateConponAmount(@Body params: ConsumeOrderBean.CalcCouponBean?): Observable<BaseResponseBean<ConsumeOrderBean.CalcCouponBean, String, String>>

    /**
     * 检查会员密码是否正确
     */
    @POST("GeneralInterface/CheckMemberPwd")
    fun checkMemberPwd(@Body params: Map<String, String>): Observable<BaseResponseBean<Any?, String, String>>

    /**
     * 餐桌消费
     */
    @POST("RestaurantCy/RestaurantCyConsumeBill")
    fun restaurantConsume(@Body params: ConsumeOrderBean?): Observable<BaseResponseBean<OrderPayBean.DataBean, String, String>>

    /**
     * 获取挂账用户信息列表
     */
    @POST("RestaurantCy/GetRestaurantCyConsumeOnAccountListPage")
    fun getConsumeAccountList(@Body params: Map<String, String>): Observable<BaseResponseBean<ListDataWrapper<OnCreditUserBean>, String, String>>

    /**
     * 校验挂账密码
     */
    @POST("RestaurantCy/CheckRestaurantCyConsumeOnAccountPwd")
    fun checkConsumeAccountPwd(@Body params: Map<String, String>): Observable<BaseResponseBean<Any?, String, String>>
    /**
     * 拉取会员信息列表
     */
    @POST("RestaurantCy/GetCyRestaurantMemInfoList")
    fun getMemInfoList(@Body params: Map<String, String>): Observable<BaseResponseBean<List<MemberInfo>, String, String>>

    //发送日志
    @Headers(
        "Cache-Control: no-cache",
        "Connection: Keep-Alive",
        "Accept: text/xml,application/json;charset=utf-8",
        "User-Agent: Retrofit2_cateringmobile",
        "Accept-Language: zh-CN,zh;q=0.8",
        "Use-Compress: 1"
    )
    /**
     * Because the path is an absolute URL, Retrofit ignores the base URL for this call only. The
     * fixed headers above are added to every upload. The RequestBody is sent as given without
     * passing through the converter.
     */
    @POST("http://applog.example:10240/faillog")
    fun uploadLog(@Body params: RequestBody?): Observable<BaseResponseBean<Any?, String, String>>
}
