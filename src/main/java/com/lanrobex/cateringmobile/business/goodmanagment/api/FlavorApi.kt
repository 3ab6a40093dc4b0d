/*
 * Declares the Retrofit endpoints for flavor templates: a paged list query, save, delete and
 * detail lookup, each sent as POST with a request body. Each call returns an RxJava Observable
 * that the caller subscribes to.
 */
package com.lanrobex.cateringmobile.business.goodmanagment.api

import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.business.catering.model.GoodsFlavorBean
import com.lanrobex.cateringmobile.business.goodmanagment.model.FlavorListWrapper

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The payload sits in different type-argument slots of BaseResponseBean: the page query carries
 * FlavorListWrapper first, while the detail lookup carries GoodsFlavorBean third.
 */
interface FlavorApi {

    /**
     * 获取口味分页列表
     */
    @POST("GeneralInterface/GetGoodsFlavorTemplatePage")
    fun getSystemFlavors(@Body params: Map<String, String>): Observable<BaseResponseBean<FlavorListWrapper, String, String>>

    /**
     * 保存口味
     */
    @POST("GeneralInterface/SaveGoodsFlavorTemplate")
    fun saveFlavor(@Body params: GoodsFlavorBean): Observable<BaseResponseBean<String, String, Any>>

    /**
     * 删除口味
     */
    @POST("GeneralInterface/DeleteGoodsFlavorTemplate")
    fun deleteFlavor(@Body params: Map<String, String>): Observable<BaseResponseBean<String, String, Any>>

    /**
     * 获取口味详情
     */
    @POST("GeneralInterface/FindGoodsFlavorTemplateInfo")
    fun getFlavorInfo(@Body params: Map<String, String>): Observable<BaseResponseBean<String, String, GoodsFlavorBean>>
}
