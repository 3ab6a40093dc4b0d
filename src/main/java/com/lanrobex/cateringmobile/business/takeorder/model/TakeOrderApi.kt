package com.lanrobex.cateringmobile.business.takeorder.model

import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.common.constants.URLStore
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Self-service orders: the pending list, the handled pages, one order's detail, accepting and
 * refusing an order, and the take-out order counts of the home screen. Each call posts its map as
 * the request body.
 */
interface TakeOrderApi {

    //待接单列表
    @POST(URLStore.GetRestaurantCyWaitOrderTakingList)
    fun getFreshOrderList(@Body params: Map<String, String>): Observable<BaseResponseBean<SelfServiceOrderWrapper, String, String>>

    //已处理订单，按 Page / Rows 分页
    @POST(URLStore.GetRestaurantCyHandledOrderPage)
    fun getHandledOrderList(@Body params: Map<String, String>): Observable<BaseResponseBean<SelfServiceOrderPageWrapper, String, String>>

    //订单详情
    @POST(URLStore.FindRestaurantCySelfHelpOrderDetail)
    fun getOrderDetail(@Body params: Map<String, String>): Observable<BaseResponseBean<SelfServiceOrderDetailWrapper, String, String>>

    //接单
    @POST(URLStore.RestaurantCySelfHelpOrderTaking)
    fun acceptOrder(@Body params: Map<String, String>): Observable<BaseResponseBean<AcceptOrderResultBean, String, String>>

    //拒单并退款
    @POST(URLStore.RestaurantCyCancelSelfHelpOrder)
    fun refuseOrder(@Body params: Map<String, String>): Observable<BaseResponseBean<Any, String, String>>

    //外卖单各状态数量
    @POST(URLStore.FindRestaurantCyTakeOutOrderStatusCount)
    fun getTakeoutOrderCount(@Body params: Map<String, String>): Observable<BaseResponseBean<Map<String, Int>, String, String>>
}
