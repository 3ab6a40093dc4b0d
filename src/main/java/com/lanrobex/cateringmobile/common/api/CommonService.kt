/*
 * Retrofit endpoint that POSTs with no body and returns the system configuration switches as an
 * RxJava Observable.
 */
package com.lanrobex.cateringmobile.common.api

import com.library.lucklibrary.net.bean.BaseResponseBean

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.POST

interface CommonService {

    /**
     * 获取配置开关
     */
    @POST("GeneralInterface/GetSysArgument")
    fun getSysArgument(): Observable<BaseResponseBean<String, String, String>>
}
