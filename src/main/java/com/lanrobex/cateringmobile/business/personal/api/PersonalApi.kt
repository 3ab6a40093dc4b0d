/*
 * Declares the Retrofit endpoint that changes the master password: it posts the given string map
 * as the request body and returns an RxJava Observable of the wrapped response.
 */
package com.lanrobex.cateringmobile.business.personal.api

import com.library.lucklibrary.net.bean.BaseResponseBean

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface PersonalApi {
    @POST("GeneralInterface/ModifyMasterPassword")
    fun modifyMasterPassword(
        @Body params: Map<String, String?>
    ):Observable<BaseResponseBean<String, String, String>>
}
