/*
 * Declares the Retrofit POST endpoints the pay flow calls to settle catering orders, look up and
 * check coupons and activities, query barcode payments, verify member and on-credit account
 * passwords, write off group coupons, bind them to order lines and upload failure logs. Each
 * request body is either a typed bean, serialized by the client's converter, or a String map of
 * named fields. Each reply decodes into BaseResponseBean with a payload type chosen per endpoint
 * plus two String type arguments. Relative paths resolve against the client's base URL, and
 * endpoints whose payload type is Any give callers no typed result beyond that wrapper.
 */
package com.lanrobex.cateringmobileOld.business.pay.api

import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.business.cart.model.GroupPurchaseModel
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCatering
import com.lanrobex.cateringmobile.common.bean.ActivityBean
import com.lanrobex.cateringmobile.common.bean.ConsumeCouponBean
import com.lanrobex.cateringmobile.common.bean.ConsumeOrderBean
import com.lanrobex.cateringmobile.common.bean.ListDataWrapper
import com.lanrobex.cateringmobile.common.bean.MemberInfo
import com.lanrobex.cateringmobile.common.bean.OnCreditUserBean
import com.lanrobex.cateringmobile.common.bean.OrderPayBean
import com.lanrobex.cateringmobileOld.business.pay.model.BindCouponReq
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * 功能描述：订单消费接口
 **/
interface OrderPayApi {

    /**
     * 消费单消费
     * */
    @POST("RestaurantCy/RestaurantCyConsumeBill")
    fun restaurantConsume(
        @Body params: ConsumeOrderBean
    ): Observable<BaseResponseBean<OrderPayBean.DataBean, String, String>>

    /**
     *    RestaurantCy/RestaurantCyOrdinaryConsumeBill
     * consumeOrder：订单实体
     */
    @POST("RestaurantCy/RestaurantCyOrdinaryConsumeBill")
    fun goodsConsume(@Body params: ConsumeOrderBean): Observable<BaseResponseBean<OrderPayBean.DataBean, String, String>>

    /**
     * 消费券查询
     */
    @POST("RestaurantCy/GetRestaurantCyConsumeConponList")
    fun getConponList(@Body params: Map<String, String>): Observable<BaseResponseBean<List<ConsumeCouponBean>, String, String>>

    /**
     * 检测消费券
     * BusinessId : 门店id ConponBarCode：消费券
     */
    @POST("RestaurantCy/FindRestaurantCyConponInfoByCode")
    fun findConponInfoByCode(@Body params: Map<String, String>): Observable<BaseResponseBean<ConsumeCouponBean, String, String>>

    /**
     * 计算订单是否可以使用消费券
     */
    @POST("GeneralInterface/CalculateConponAmount")
    fun calculateConponAmount(@Body params: ConsumeOrderBean.CalcCouponBean): Observable<BaseResponseBean<ConsumeOrderBean.CalcCouponBean, String, String>>

    /**
     * 快捷消费
     * consumeOrder：订单实体
     */
    @POST("GeneralInterface/QuickConsume")
    fun quickConsume(@Body params: ConsumeOrderBean): Observable<BaseResponseBean<OrderPayBean.DataBean, String, String>>

    /**
     * 计算订单是否可以使用活动
     */
    @POST("RestaurantCy/GetRestaurantCyActivityList")
    fun getActivityList(@Body params: Map<String, String>): Observable<BaseResponseBean<List<ActivityBean>, String, String>>

    /**
     * 条码枪扫码查询
     */
    @POST("GeneralInterface/QueryPayByBarcodePay")
    fun queryBarcodePay(@Body params: Map<String, String>): Observable<BaseResponseBean<OrderPayBean, String, String>>

    /**
     * 会员密码验证
     */
    @POST("GeneralInterface/CheckMemberPwd")
    fun checkMemberPwd(@Body params: Map<String, String>): Observable<BaseResponseBean<Any, String, String>>

    /**
     * 会员信息查询
     */
    @POST("RestaurantCy/GetCyRestaurantMemInfoList")
    fun getMemInfoList(@Body params: Map<String, String>): Observable<BaseResponseBean<List<MemberInfo>, String, String>>

    /**
     * 条码预支付
     */
    @POST("GeneralInterface/OnlinePrePayByBarcodePay")
    fun onlineBarcodePrePay(@Body params: Map<String, String>): Observable<BaseResponseBean<Any, String, String>>

    /**
     * 获取挂账人
     */
    @POST("RestaurantCy/GetRestaurantCyConsumeOnAccountListPage")
    fun getConsumeAccountList(@Body params: Map<String, String>): Observable<BaseResponseBean<ListDataWrapper<OnCreditUserBean>, String, String>>

    /**
     * 验证挂账人密码
     */
    @POST("RestaurantCy/CheckRestaurantCyConsumeOnAccountPwd")
    fun checkConsumeAccountPwd(@Body params: Map<String, String>): Observable<BaseResponseBean<Any, String, String>>

    /**
     * 获取组合券关联的商品列表
     */
    @POST("RestaurantCy/GetRestaurantCyGoodsList")
    fun getGroupCouponBindGoods(@Body params: Map<String, String>): Observable<BaseResponseBean<List<GoodInfoCatering>, String, String>>

    /**
     * 核销组合券
     */
    @POST("RestaurantCy/WriteOffCyGroupBuyingCoupon")
    fun writeOffGroupCoupon(@Body params: Map<String, String>): Observable<BaseResponseBean<GroupPurchaseModel, String, String>>

    /**
     * 多张组合券核销
     */
    @POST("RestaurantCy/WriteOffMultipleCyGroupBuyingCoupon")
    fun writeOffMultiGroupCoupon(@Body params: Map<String, String>): Observable<BaseResponseBean<List<GroupPurchaseModel>, String, String>>


    // 将组合券和订单商品绑定
    @POST("RestaurantCy/CyGroupBuyingComboCouponBindDetail")
    fun bindCouponToCombo(@Body params: BindCouponReq): Observable<BaseResponseBean<Any, String, String>>

    /**
     * 上传错误日志
     */
    @Headers(
        "Cache-Control: no-cache", "Connection: Keep-Alive",
        "Accept: text/xml,application/json;charset=utf-8", "User-Agent: Retrofit2_cateringmobile", "Accept-Language: zh-CN,zh;q=0.8",
        "Use-Compress: 1"
    )
    /**
     * Because this URL is absolute, Retrofit ignores the base URL for this call only and sends the
     * log to its own host and port, while every other endpoint here stays relative. The body is a
     * raw RequestBody, so the converter does not serialize it and the caller must set its media
     * type and bytes. The headers declared above are attached to every upload as fixed values, and
     * the reply still decodes into BaseResponseBean with an untyped payload, like the other
     * endpoints that return Any.
     */
    @POST("http://applog.vendor.example:10240/faillog")
    fun uploadLog(@Body params: RequestBody): Observable<BaseResponseBean<Any, String, String>>

}
