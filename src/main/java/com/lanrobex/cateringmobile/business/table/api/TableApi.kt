/*
 * Declares the Retrofit service for table and room actions, order data and per-dish actions. Each
 * method becomes a POST to its annotated path, resolved against the base URL of the Retrofit
 * instance that creates the interface. Each method returns an RxJava 3 Observable of
 * BaseResponseBean. Only that wrapper's first type argument changes between methods: it is the
 * endpoint-specific result, or Any where no typed payload is read. Request bodies are string maps,
 * raw Strings or typed beans such as BatchRefundGoodsBean.
 */
package com.lanrobex.cateringmobile.business.table.api

import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.business.cart.model.ChangeActivityGoodsModel
import com.lanrobex.cateringmobile.business.cart.model.ChangeActivityModel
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

interface TableApi {

    /**
     * Takes the same ChangeActivityGoodsModel body as notUseActivity below, so a field added to
     * that model is sent by both calls.
     */
    @POST("RestaurantCy/RestaurantCyChangeNthActGoodsV2")
    fun changeActivityGoods(@Body params: ChangeActivityGoodsModel): Observable<BaseResponseBean<Any, String, String>>

    //不使用第N份活动
    @POST("RestaurantCy/RestaurantCyNotUseNthActV2")
    fun notUseActivity(@Body params: ChangeActivityGoodsModel): Observable<BaseResponseBean<Any, String, String>>

    //更换就餐人数和优惠方案
    @POST("RestaurantCy/RestaurantCyChangeActV2")
    fun changeActivity(@Body params: ChangeActivityModel): Observable<BaseResponseBean<Any, String, String>>

    //修改会员
    @POST("RestaurantCy/RestaurantCyChangeMemberV2")
    fun changeTableOrderMember(@Body params: String): Observable<BaseResponseBean<Any, String, String>>

    //拼台
    @POST("RestaurantCy/ChooseCyRoomListV2")
    fun chooseCyRoomList(@Body params: @JvmSuppressWildcards Map<String, String>): Observable<BaseResponseBean<ArrayList<RoomBean>, String, String>>

    /**
     * Returns TableCuisineTransferBean, the same result type as mergeCyRoom and
     * restaurantCyTurnGoods.
     */
    @POST("RestaurantCy/SwitchCyRoom")
    fun switchCyRoom(@Body map: @JvmSuppressWildcards Map<String, String>): Observable<BaseResponseBean<TableCuisineTransferBean, String, String>>

    @POST("RestaurantCy/RemovedCyRoomV2")
    fun removedCyRoom(@Body map: @JvmSuppressWildcards Map<String, String>): Observable<BaseResponseBean<Any, String, String>>

    /**
     * Sends several order lines in one typed BatchRefundGoodsBean body, whereas
     * restaurantCyRefundGoods below sends a flat string map. Both return UrgeGoodsBean, as do
     * restaurantCyUrgeGoods and restaurantCyDoGoods.
     */
    @POST("RestaurantCy/RestaurantCyBatchRefundGoodsV2")
    fun restaurantCyBatchRefundGoods(@Body params: BatchRefundGoodsBean): Observable<BaseResponseBean<UrgeGoodsBean, String, String>>

    //折让
    @POST("RestaurantCy/RestaurantCyChangePriceV2")
    fun restaurantCyChangePrice(@Body params: @JvmSuppressWildcards Map<String, String>): Observable<BaseResponseBean<Any, String, String>>

    /**
     * Counterpart path to restaurantCyChangePrice above; both send string maps and get back an
     * untyped payload.
     */
    @POST("RestaurantCy/RestaurantCyCancelChangePriceV2")
    fun restaurantCyCancelChangePrice(@Body params: @JvmSuppressWildcards Map<String, String>): Observable<BaseResponseBean<Any, String, String>>

    /**
     * Counterpart path to restaurantCyGiveGoods further down, with the same map body and untyped
     * result.
     */
    @POST("RestaurantCy/RestaurantCyCancelGiveGoodsV2")
    fun restaurantCyCancelGiveGoods(@Body params: @JvmSuppressWildcards Map<String, String>): Observable<BaseResponseBean<Any, String, String>>

    /**
     * 取消打包
     */
    @POST("RestaurantCy/RestaurantCyCancelPackV2")
    fun restaurantCyCancelPack(@Body params: @JvmSuppressWildcards Map<String, String>): Observable<BaseResponseBean<Any, String, String>>
    /**
     * The only path under GeneralInterface rather than RestaurantCy. Like changeTableOrderMember,
     * it posts a raw String body; its result is a List, not an ArrayList.
     */
    @POST("GeneralInterface/GetStaffList")
    fun getStaffList(@Body params: String): Observable<BaseResponseBean<List<TranseServiceStaff>, String, String>>

    @POST("RestaurantCy/RestaurantCyOpenTableV2")
    fun restaurantCyOpenTable(@Body params: @JvmSuppressWildcards Map<String, String>): Observable<BaseResponseBean<RoomOpenSuccessBean, String, String>>

    /**
     * Posts to the same path with the same types as findTableOrderData below, so a server change
     * to that endpoint affects callers of both methods.
     */
    @POST("RestaurantCy/FindRestaurantCyOrderDataV2")
    fun findRestaurantCyOrderData(@Body params: @JvmSuppressWildcards Map<String, String>): Observable<BaseResponseBean<TableOrderDetail, String, String>>

    //清台
    @POST("RestaurantCy/CleanCyRoom")
    fun cleanCyRoom(@Body map: @JvmSuppressWildcards Map<String, String>): Observable<BaseResponseBean<ArrayList<RoomBean>, String, String>>

    //订单数据
    @POST("RestaurantCy/FindRestaurantCyOrderDataV2")
    fun findTableOrderData(@Body map: @JvmSuppressWildcards Map<String, String>): Observable<BaseResponseBean<TableOrderDetail, String, String>>

    @POST("RestaurantCy/GetRestaurantCyMustOrderList")
    fun getRestaurantCyMustOrderList(@Body map: @JvmSuppressWildcards Map<String, String>): Observable<BaseResponseBean<ArrayList<GoodsRestaurantBean>, String, String>>

    @POST("RestaurantCy/GetCyRoomRegionList")
    fun getCyRoomRegionList(): Observable<BaseResponseBean<ArrayList<RoomRegionBean>, String, String>>

    /**
     * One of four calls returning ArrayList<RoomBean>, with chooseCyRoomList, cleanCyRoom and
     * getCySplicingRoomList, so RoomBean's fields govern parsing for all four.
     */
    @POST("RestaurantCy/GetCyRoomListV2")
    fun getCyRoomList(@Body map: @JvmSuppressWildcards Map<String, String>): Observable<BaseResponseBean<ArrayList<RoomBean>, String, String>>

    /**
     * 整台转菜
     */
    @POST("RestaurantCy/RestaurantCyTurnGoodsV2")
    fun restaurantCyTurnGoods(@Body params: @JvmSuppressWildcards Map<String, String>): Observable<BaseResponseBean<TableCuisineTransferBean, String, String>>

    /**扫码查询桌台信息*/
    @POST("RestaurantCy/FindCyRoomInfoByScanCodeV2")
    fun findCyRoomInfoByScanCode(@Body params: @JvmSuppressWildcards Map<String, String>): Observable<BaseResponseBean<RoomBean, String, String>>

    //上菜
    @POST("RestaurantCy/RestaurantCyServedGoods")
    fun restaurantCyServedGoods(@Body params: @JvmSuppressWildcards Map<String, String>): Observable<BaseResponseBean<Any, String, String>>

    /**
     * 处理商品
     */
    @POST("RestaurantCy/RestaurantCyDoGoods")
    fun restaurantCyDoGoods(@Body params: @JvmSuppressWildcards Map<String, String>): Observable<BaseResponseBean<UrgeGoodsBean, String, String>>

    @POST("RestaurantCy/RestaurantCyUrgeGoods")
    fun restaurantCyUrgeGoods(@Body params: @JvmSuppressWildcards Map<String, String>): Observable<BaseResponseBean<UrgeGoodsBean, String, String>>

    /**
     * Every parameter travels as a string in the map, so a quantity of 0.5 must be put in as
     * "0.5".
     */
    @POST("RestaurantCy/RestaurantCyRefundGoodsV2")
    fun restaurantCyRefundGoods(@Body params: @JvmSuppressWildcards Map<String, String>): Observable<BaseResponseBean<UrgeGoodsBean, String, String>>

    @POST("RestaurantCy/MergeCyRoomV2")
    fun mergeCyRoom(@Body params: @JvmSuppressWildcards Map<String, String>): Observable<BaseResponseBean<TableCuisineTransferBean, String, String>>

    @POST("RestaurantCy/RestaurantCyManualDiscountV2")
    fun setManualDiscount(@Body params: @JvmSuppressWildcards Map<String, String>): Observable<BaseResponseBean<Any, String, String>>

    @POST("RestaurantCy/RestaurantCyGiveGoodsV2")
    fun restaurantCyGiveGoods(@Body params: @JvmSuppressWildcards Map<String, String>): Observable<BaseResponseBean<Any, String, String>>

    /*全部商品拆单*/
    @POST("RestaurantCy/RestaurantCySeparateGoods")
    fun separateGood(@Body params: SeparateResult): Observable<BaseResponseBean<SeparateResult, String, String>>

    //拼台
    @POST("RestaurantCy/GetCySplicingRoomListV2")
    fun getCySplicingRoomList(@Body params: @JvmSuppressWildcards Map<String, String>): Observable<BaseResponseBean<ArrayList<RoomBean>, String, String>>


    //根据订单Id修改全单服务员和拣货员
    @POST("RestaurantCy/RestaurantCyUpdateOrderInfo")
    fun restaurantCyUpdateOrderInfo(@Body params: ModifyTableDataBean): Observable<BaseResponseBean<Any, String, String>>

    //根据商品Id修改商品服务员和拣货员
    @POST("RestaurantCy/RestaurantCyUpdateOrderDetailStaffs")
    fun restaurantCyUpdateOrderDetailStaffs(@Body params: ModifyTableGoodsDataBean): Observable<BaseResponseBean<Any, String, String>>


}
