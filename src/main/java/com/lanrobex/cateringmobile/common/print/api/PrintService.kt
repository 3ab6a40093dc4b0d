package com.lanrobex.cateringmobile.common.print.api

import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.common.print.bean.NetPrintData
import com.lanrobex.cateringmobile.common.print.bean.RestaurantPrintParams
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 打印的网络请求
 */
interface PrintService {

    /**
     * 打印小票的接口
     */
    @POST("GeneralInterface/NewPrintTicket")
    fun newPrintTicket(@Body applyInfoBean: Map<String, String>)
            : Observable<BaseResponseBean<List<String>, String, String>>

    /**
     * 预结小票打印的接口
     */
    @POST("RestaurantCy/RestaurantCyPreSettlementPrintTicket")
    fun restaurantCyPreSettlementPrintTicket(@Body applyInfoBean: Map<String, String>)
            : Observable<BaseResponseBean<List<NetPrintData>, String, String>>

    /**
     * 打印接口
     */
    @POST("GeneralInterface/CyPrintTicket")
    fun printTicket(@Body printParams: RestaurantPrintParams)
            : Observable<BaseResponseBean<List<NetPrintData>, Any, Any>>

    /**
     * 订单网口打印接口
     */
    @POST("GeneralInterface/RestaurantOrderNetworkPortPrint")
    fun restaurantOrderNetworkPortPrint(@Body applyInfoBean: Map<String, String>)
            : Observable<BaseResponseBean<List<NetPrintData>, String, String>>

    /**
     * 测试打印
     */
    @POST("RestaurantCy/RestaurantCyPrintTestTicket")
    fun restaurantCyPrintTestTicket(@Body applyInfoBean: Map<String, String>)
            : Observable<BaseResponseBean<NetPrintData, String, String>>

    /**
     * 补打打印
     */
    @POST("RestaurantCy/RestaurantCyRepairPrintTicket")
    fun restaurantCyRepairPrintTicket(@Body applyInfoBean: Map<String, String>)
            : Observable<BaseResponseBean<List<NetPrintData>, String, String>>

}
