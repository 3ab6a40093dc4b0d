/*
 * Retrofit interface for the setting screens' POST endpoints: room and ordering-terminal lists,
 * room regions, the rooms for a device serial number, saving room and region bindings, kitchen
 * stall lists (plain and paged), and cashier ticket media. Retrofit builds the implementation from
 * these annotations. Each call returns an RxJava Observable that emits a BaseResponseBean wrapping
 * the payload type. Methods without a @Body parameter send a POST with no body.
 */
package com.lanrobex.cateringmobile.business.setting.api

import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.api.PagedResult
import com.lanrobex.cateringmobile.business.setting.bean.KitchenStallBean
import com.lanrobex.cateringmobile.business.setting.bean.PrinterTicketsSelectBean
import com.lanrobex.cateringmobile.business.setting.bean.SettingRegionBean
import com.lanrobex.cateringmobile.business.setting.bean.SettingRoomBean

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The annotation paths are relative and resolve against the Retrofit base URL. Each Map body is
 * serialized by whatever converter that Retrofit instance is built with.
 */
interface SettingApi {
    /**
     * 查询所有设置桌位点单终端列表
     */
    @POST("RestaurantCy/GetCyAllRoomInfoList")
    fun getCyAllRoomInfoList(): Observable<BaseResponseBean<ArrayList<SettingRoomBean>, String, String>>

    /**
     * 查询所有区域
     */
    @POST("RestaurantCy/GetCyAllRoomRegionList")
    fun getCyAllRoomRegionList(): Observable<BaseResponseBean<ArrayList<SettingRegionBean>, String, String>>

    /**
     * 获取所选设备号对应的房间信息
     */
    @POST("RestaurantCy/GetCyRoomByDeviceSN")
    fun getCyRoomByDeviceSN(): Observable<BaseResponseBean<ArrayList<String>, String, String>>

    /**
     * 保存绑定桌号区域以及点单终端显示
     */
    @POST("RestaurantCy/SaveCyDeviceRoomManage")
    fun saveCyDeviceRoomManage(@Body params: Map<String, String>): Observable<BaseResponseBean<ArrayList<SettingRoomBean>, String, String>>

    /**
     * 获取出品部门列表
     */
    @POST("GeneralInterface/GetCyKitchenStallsConfigList")
    fun getKitchenStallList(@Body params:Map<String, String>): Observable<BaseResponseBean<List<KitchenStallBean>, String, String>>

    /**
     * 获取出品部门分页列表
     */
    @POST("GeneralInterface/GetCyKitchenStallsConfigPage")
    fun getKitchenStallPage(@Body params:Map<String, String>): Observable<BaseResponseBean<PagedResult<KitchenStallBean>, String, String>>

    /**
     * 收银端打印票据介质查询
     */
    @POST("GeneralInterface/GetShopPrintTicketCashierList")
    fun getShopPrintTicketCashierList(): Observable<BaseResponseBean<ArrayList<PrinterTicketsSelectBean>, String, String>>
}
