/*
 * Retrofit endpoints for the cart, each a POST with a JSON body that returns an RxJava Observable
 * of BaseResponseBean. The must-order check and the member change send string maps, while placing
 * an order sends a PlaceOrderReq.
 */
package com.lanrobex.cateringmobile.business.cart.model

import com.library.lucklibrary.net.bean.BaseResponseBean
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface CartApi {

    @POST("RestaurantCy/CheckRestaurantCyMustOrder")
    fun checkMustOrder(@Body params: Map<String, String>): Observable<BaseResponseBean<MustCheckResult, String, String>>

    @POST("RestaurantCy/RestaurantCyChangeMemberV2")
    fun changeTableOrderMember(@Body params: Map<String, String>): Observable<BaseResponseBean<Any, String, String>>

    //下单及订单修改接口 V2
    @POST("RestaurantCy/RestaurantCyPlaceOrderV2")
    fun generateOrder(@Body params: PlaceOrderReq): Observable<BaseResponseBean<RoomOrderResult, String, String>>

}
