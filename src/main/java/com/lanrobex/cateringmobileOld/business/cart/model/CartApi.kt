/*
 * Retrofit endpoints for the cart. Each call POSTs a flat string map as the request body and
 * returns an RxJava Observable that wraps the reply in BaseResponseBean.
 */
package com.lanrobex.cateringmobileOld.business.cart.model

import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.business.cart.model.MustCheckResult
import com.lanrobex.cateringmobile.business.cart.model.RoomOrderResult

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface CartApi {


    /**
     * Places the order and yields a RoomOrderResult.
     */
    @POST("RestaurantCy/RestaurantCyPlaceOrder")
    fun generateOrder(@Body params: Map<String, String>): Observable<BaseResponseBean<RoomOrderResult, String, String>>

    /**
     * Checks the required order items, yielding a MustCheckResult.
     */
    @POST("RestaurantCy/CheckRestaurantCyMustOrder")
    fun checkMustOrder(@Body params: Map<String, String>): Observable<BaseResponseBean<MustCheckResult, String, String>>

    /**
     * The payload type is Any, so no typed result is parsed.
     */
    @POST("RestaurantCy/RestaurantCyChangeMember")
    fun changeTableOrderMember(@Body params: Map<String, String>): Observable<BaseResponseBean<Any, String, String>>


}
