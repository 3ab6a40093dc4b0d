/*
 * Declares the HTTP calls the app makes for restaurant table work: listing regions, rooms and
 * staff; opening, switching, merging and cleaning rooms; reading and editing a table's order; and
 * per-item actions such as refunds, price changes, gifts and serving. Every method is a POST to a
 * path relative to the Retrofit base URL. Each returns an RxJava Observable of BaseResponseBean,
 * whose first type argument is the payload and whose other two are String. Most calls send a
 * Map<String, String> as the body, while a few send a prepared String or a bean object. The
 * interface keeps no state and sets no order in which the calls must be made.
 */
package com.lanrobex.cateringmobileOld.business.table.api

import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.business.cart.model.SeparateResult
import com.lanrobex.cateringmobile.business.table.bean.BatchRefundGoodsBean
import com.lanrobex.cateringmobile.business.table.bean.GoodsRestaurantBean
import com.lanrobex.cateringmobile.business.table.bean.ModifyTableDataBean
import com.lanrobex.cateringmobile.business.table.bean.ModifyTableGoodsDataBean
import com.lanrobex.cateringmobile.business.table.bean.RoomBean
import com.lanrobex.cateringmobile.business.table.bean.RoomOpenSuccessBean
import com.lanrobex.cateringmobile.business.table.bean.RoomRegionBean
import com.lanrobex.cateringmobile.business.table.bean.TableCuisineTransferBean
import com.lanrobex.cateringmobile.business.table.bean.TableOrderDetail
import com.lanrobex.cateringmobile.business.table.bean.TranseServiceStaff
import com.lanrobex.cateringmobile.business.table.bean.UrgeGoodsBean

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit builds the implementation of this interface from the annotations, so each method's
 * path, parameter type and result type are the whole contract with the server. Changing a path
 * string or a generic argument changes the request or the way the response is parsed, and nothing
 * here checks them.
 */
interface TableApi {

    /**
     * This call takes no parameters, so the POST carries no caller data and the server decides
     * which regions to return. The payload is an ArrayList, so callers should be ready for it to
     * be empty.
     */
    @POST("RestaurantCy/GetCyRoomRegionList")
    fun getCyRoomRegionList(): Observable< BaseResponseBean<ArrayList<RoomRegionBean>, String, String>>

    /**
     * The body is a single String rather than a map or bean. The caller must therefore build the
     * whole request body itself before passing it in. changeTableOrderMember follows the same
     * pattern.
     */
    @POST("GeneralInterface/GetStaffList")
    fun getStaffList(@Body params: String): Observable<BaseResponseBean<List<TranseServiceStaff>, String, String>>

    /**
     * Filter values travel as string key/value pairs in the body. Numeric or boolean filters have
     * to be turned into strings by the caller before the map is built.
     */
    @POST("RestaurantCy/GetCyRoomList")
    fun getCyRoomList(@Body map: Map<String, String>): Observable<BaseResponseBean<ArrayList<RoomBean>, String, String>>

    //快速开包厢查询（料理和点餐都要）
    @POST("RestaurantCy/ChooseCyRoomList")
    fun chooseCyRoomList(@Body map: Map<String, String>):Observable<BaseResponseBean<ArrayList<RoomBean>, String, String>>
    //快捷开台不需要区分料理或者点餐
    @POST("RestaurantCy/RestaurantCyOpenTable")
    fun restaurantCyOpenTable(@Body map: Map<String, String>): Observable<BaseResponseBean<RoomOpenSuccessBean, String, String>>


    //查询餐台必点菜
    @POST("RestaurantCy/GetRestaurantCyMustOrderList")
    fun getRestaurantCyMustOrderList(@Body map: Map<String, String>): Observable<BaseResponseBean<ArrayList<GoodsRestaurantBean>, String, String>>



    /**
     * This method posts to the same path, with the same parameter type and the same result type,
     * as findTableOrderData below. For the same map, the two produce identical requests and are
     * parsed into TableOrderDetail in the same way.
     */
    @POST("RestaurantCy/FindRestaurantCyOrderData")
    fun findRestaurantCyOrderData(@Body map: Map<String, String>): Observable<BaseResponseBean<TableOrderDetail, String, String>>


    /**
     * This is the same request and result as findRestaurantCyOrderData above. A change to the
     * endpoint path or to the response type has to be made in both places, or the two callers will
     * stop matching.
     */
    @POST("RestaurantCy/FindRestaurantCyOrderData")
    fun findTableOrderData(@Body map: Map<String, String>): Observable<BaseResponseBean<TableOrderDetail, String, String>>
    //修改台位单据
    @POST("RestaurantCy/RestaurantCyUpdateOrderInfo")
    fun restaurantCyUpdateOrderInfo(@Body params: ModifyTableDataBean): Observable<BaseResponseBean<Any, String, String>>


    //修改台位商品信息
    @POST("RestaurantCy/RestaurantCyUpdateOrderDetailStaffs")
    fun restaurantCyUpdateOrderDetailStaffs(@Body params: ModifyTableGoodsDataBean): Observable<BaseResponseBean<Any, String, String>>

    //查询房台
    @POST("RestaurantCy/FindCyRoomInfoByScanCode")
    fun findCyRoomInfoByScanCode(@Body map: Map<String, String>): Observable<BaseResponseBean<RoomBean, String, String>>

    //转台接口
    @POST("RestaurantCy/SwitchCyRoom")
    fun switchCyRoom(@Body map: Map<String, String>): Observable<BaseResponseBean<TableCuisineTransferBean, String, String>>

    //并台接口
    @POST("RestaurantCy/MergeCyRoom")
    fun mergeCyRoom(@Body map: Map<String, String>): Observable<BaseResponseBean<TableCuisineTransferBean, String, String>>

    //并台接口(查询可用于拼台的房台)
    @POST("RestaurantCy/GetCySplicingRoomList")
    fun getCySplicingRoomList(@Body map: Map<String, String>):Observable< BaseResponseBean<ArrayList<RoomBean>, String, String>>

    //餐台锁定接口
    @POST("RestaurantCy/RemovedCyRoom")
    fun removedCyRoom(@Body map: Map<String, String>): Observable<BaseResponseBean<Any, String, String>>

    //餐台清台接口
    @POST("RestaurantCy/CleanCyRoom")
    fun cleanCyRoom(@Body map: Map<String, String>):Observable< BaseResponseBean<ArrayList<RoomBean>, String, String>>

    //设置整单折扣接口
    @POST("RestaurantCy/RestaurantCyManualDiscount")
    fun setManualDiscount(@Body map: Map<String, String>): Observable<BaseResponseBean<Any, String, String>>

    //退菜接口
    @POST("RestaurantCy/RestaurantCyRefundGoods")
    fun restaurantCyRefundGoods(@Body map: Map<String, String>): Observable<BaseResponseBean<UrgeGoodsBean, String, String>>
    //批量退菜接口
    @POST("RestaurantCy/RestaurantCyBatchRefundGoods")
    fun restaurantCyBatchRefundGoods(@Body params: BatchRefundGoodsBean): Observable<BaseResponseBean<UrgeGoodsBean, String, String>>
    // 做法要求接口
    @POST("RestaurantCy/RestaurantCyDoGoods")
    fun restaurantCyDoGoods(@Body map: Map<String, String>): Observable<BaseResponseBean<UrgeGoodsBean, String, String>>

    //议价接口
    @POST("RestaurantCy/RestaurantCyChangePrice")
    fun restaurantCyChangePrice(@Body map: Map<String, String>): Observable<BaseResponseBean<Any, String, String>>

    //取消议价接口
    @POST("RestaurantCy/RestaurantCyCancelChangePrice")
    fun restaurantCyCancelChangePrice(@Body map: Map<String, String>): Observable<BaseResponseBean<Any, String, String>>

    //划菜接口
    @POST("RestaurantCy/RestaurantCyServedGoods")
    fun restaurantCyServedGoods(@Body map: Map<String, String>): Observable<BaseResponseBean<Any, String, String>>

    //起菜接口
    @POST("RestaurantCy/RestaurantCyUrgeGoods")
    fun restaurantCyUrgeGoods(@Body map: Map<String, String>): Observable<BaseResponseBean<UrgeGoodsBean, String, String>>

    //赠送接口
    @POST("RestaurantCy/RestaurantCyGiveGoods")
    fun restaurantCyGiveGoods(@Body map: Map<String, String>): Observable<BaseResponseBean<Any, String, String>>

     //取消赠送接口
    @POST("RestaurantCy/RestaurantCyCancelGiveGoods")
    fun restaurantCyCancelGiveGoods(@Body map: Map<String, String>): Observable<BaseResponseBean<Any, String, String>>

    //取消打包接口
    @POST("RestaurantCy/RestaurantCyCancelPack")
    fun restaurantCyCancelPack(@Body map: Map<String, String>): Observable<BaseResponseBean<Any, String, String>>

    //更改人数接口
    @POST("RestaurantCy/RestaurantCyChangeMember")
    fun changeTableOrderMember(@Body params: String): Observable<BaseResponseBean<Any, String, String>>

    //整单转菜接口
    @POST("RestaurantCy/RestaurantCyTurnGoods")
    fun restaurantCyTurnGoods(@Body map: Map<String, String>):Observable<BaseResponseBean<TableCuisineTransferBean,String,String>>


    //整单拆分接口
    @POST("RestaurantCy/RestaurantCySeparateGoods")
    fun separateGood(@Body params: SeparateResult): Observable<BaseResponseBean<SeparateResult,String,String>>
}
