/*
 * Declares the Retrofit service for the main screen's notice, discount, printer, ticket logo,
 * update-check and download requests. With Retrofit's RxJava3 adapter, each call returns an
 * Observable, and the HTTP request runs when that Observable is subscribed. Most replies are
 * decoded into BaseResponseBean with three type arguments. checkUpdate and downloadApk return the
 * raw body instead.
 */
package com.lanrobex.cateringmobile.business.main.api

import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.business.cart.model.ManualDiscountModel
import com.lanrobex.cateringmobile.business.main.model.SystemNotice
import com.lanrobex.cateringmobile.business.setting.bean.CloudPrinterStatusBean
import com.lanrobex.cateringmobile.common.notice.BeforeLoginNoticeBean
import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface MainApi {

    /**
     * Paths without a leading slash are resolved against the base URL of the Retrofit instance
     * that creates this service.
     */
    @POST("RestaurantCy/GetRestaurantNoticeContent")
    fun getSystemNotice(): Observable<BaseResponseBean<List<SystemNotice>, String, String>>


    @POST("GeneralInterface/FindCyManualDiscountInfo")
    fun findManualDiscountInfo(@Body map: Map<String, String>):
            Observable<BaseResponseBean<ManualDiscountModel, String, String>>

    /**
     * @description: 云打印机状态
     */
    @POST("GeneralInterface/QueryPrinterEquipmentStatus")
    fun queryPrinterStatus(@Body params: String): Observable<BaseResponseBean<List<CloudPrinterStatusBean>, String, String>>


    /**
     * @description: 云打印小票logo
     */
    @POST("GeneralInterface/FindTicketLogoAndQRCode")
    fun findTicketLogoAndQRCode(@Body map: Map<String, String>):
            Observable<BaseResponseBean<Any, String, String>>

    @POST
    fun getCompNoticeList(
        @Url requestUrl: String,
        @Body params: Map<String, String>
    ):
            Observable<BaseResponseBean<BeforeLoginNoticeBean, String, String>>

    /**
     * The reply is parsed into a loosely typed map, so callers must check each key and the type of
     * its value themselves.
     */
    @GET
    fun checkUpdate(@Url url: String): Observable<Map<String, Any?>>

    @GET
    fun downloadApk(@Url url: String): Observable<ResponseBody>
}
