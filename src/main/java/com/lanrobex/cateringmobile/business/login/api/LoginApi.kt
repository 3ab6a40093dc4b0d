package com.lanrobex.cateringmobile.business.login.api

import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.common.notice.BeforeLoginNoticeBean

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * 登录
 */
interface LoginApi {

    /**
     * 获取行业列表
     */
    @POST("GeneralInterface/GetNakeSoftVersion")
    fun getIndustry(
        @Body params: Map<String, String>
    ): Observable<BaseResponseBean<List<IndustryBean>, String, String>>


    /**
     * 注册门店-发送注册手机验证码
     */
    @POST("GeneralInterface/RegCompSendCode")
    fun sendRegisterVerifyCode(
        @Body params: Map<String, String>
    ): Observable<BaseResponseBean<String, String, String>>

    /**
     * 注册门店-检验手机验证码
     */
    @POST("GeneralInterface/CheckValidationCode")
    fun verifySmsCode(
        @Body params: Map<String, String>
    ): Observable<BaseResponseBean<String, String, String>>

    /**
     * 注册门店
     */
    @POST("GeneralInterface/RegCompInfo")
    fun register(
        @Body params: Map<String, String>
    ): Observable<BaseResponseBean<RegisterResponse, String, String>>

    /**
     * 忘记密码-发送验证码
     */
    @POST("GeneralInterface/RetrievePasswordSendCode")
    fun sendPasswordVerifyCode(
        @Body params: Map<String, String>
    ): Observable<BaseResponseBean<String, String, String>>


    /**
     * 忘记密码-修改新密码
     */
    @POST("GeneralInterface/RetrievePassword")
    fun updatePassword(
        @Body params: Map<String, String>
    ): Observable<BaseResponseBean<String, String, String>>

    /**
     * 初始化数据
     */
    @POST("GeneralInterface/InitData")
    fun initData(
        @Body params: Map<String, String>
    ): Observable<BaseResponseBean<InitDataDomain, String, String>>

    /**
     * 获取登录前的告警公告列表
     */
    @POST
    fun getBeforeLoginCautionNoticeList(@Url requestUrl: String, @Body params: Map<String, String>): Observable<BaseResponseBean<BeforeLoginNoticeBean, String, String>>

    /**
     * 登录
     */
    @POST("GeneralInterface/Login")
    fun login(
        @Body applyInfoBean: LoginBeanRequest
    ): Observable<BaseResponseBean<LoginBeanResponse, String, String>>
}
