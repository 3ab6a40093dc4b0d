/*
 * Declares a Retrofit POST call that confirms a notice as read. It sends the string map as the
 * request body to a URL that the caller supplies on each call.
 */
package com.lanrobex.cateringmobile.common.notice

import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.common.bean.ActivityBean
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface SystemNoticeApi {
    /**
     * 确认已读通告
     */
    @POST
    fun confirmReadCompNotice(
        @Url requestUrl: String,
        @Body params: Map<String, String>
    ): Observable<BaseResponseBean<List<ActivityBean>, String, String>>
}
