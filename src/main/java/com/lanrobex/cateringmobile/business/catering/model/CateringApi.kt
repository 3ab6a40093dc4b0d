/*
 * Declares the Retrofit POST endpoints for the catering screens. Each one takes a map that
 * Retrofit sends as the JSON request body and returns an RxJava Observable of BaseResponseBean.
 * The beans cover coupons, goods categories, goods, remarks and member info.
 */
package com.lanrobex.cateringmobile.business.catering.model

import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.api.PagedResult
import com.lanrobex.cateringmobile.business.catering.ui.dialog.RemarkBean
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface CateringApi {
    /**
     * Returns the coupons wrapped in a PagedResult, unlike getCouponList below, which returns a
     * plain list.
     */
    @POST("GeneralInterface/ModuleInfoForConponById")
    fun getCouponListForMember(@Body params: Map<String, String>): Observable<BaseResponseBean<PagedResult<CouponInfo>, String, String>>

    @POST("RestaurantCy/GetRestaurantCyConsumeConponList")
    fun getCouponList(@Body params: Map<String, String>): Observable<BaseResponseBean<List<CouponInfo>, String, String>>


    @POST("RestaurantCy/GetRestaurantCyGoodsClassList")
    fun getGoodsClassList(@Body params: Map<String, String>):Observable<BaseResponseBean<List<GoodsClassBean>, String, String>>

    @POST("RestaurantCy/GetRestaurantCyGoodsList")
    fun getGoodsList(@Body params: Map<String, String>):Observable<BaseResponseBean<List<GoodInfoCatering>, String, String>>

    /**
     * The body map here has Int values, while every other endpoint in this interface takes String
     * values.
     */
    @POST("RestaurantCy/GetRemarkList")
    fun getMarkList(@Body params: Map<String, Int>): Observable<BaseResponseBean<List<RemarkBean>, String, String>>

    @POST("RestaurantCy/GetRestaurantCyMemInfo")
    fun getVipDetail(@Body params: Map<String, String>): Observable<BaseResponseBean<VipInfo, String, String>>

    /**
     * Returns a list of matching members, while getVipDetail returns a single VipInfo.
     */
    @POST("RestaurantCy/GetCyRestaurantMemInfoList")
    fun searchVipList(@Body params: Map<String, String>): Observable<BaseResponseBean<List<VipInfo>, String, String>>

}
