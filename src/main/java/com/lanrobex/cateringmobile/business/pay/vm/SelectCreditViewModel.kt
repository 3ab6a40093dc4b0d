/*
 * Lists on-credit accounts, optionally filtered by search text, and checks an account's password
 * through OrderPayApi. Each method builds a parameter map from its non-null arguments and shows
 * the global loading indicator while the request runs. It hides the indicator in doFinally, then
 * posts Success or Error into its own LiveData. Neither method posts Async.Loading first, so
 * observers see only the final result.
 */
package com.lanrobex.cateringmobile.business.pay.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.pay.api.OrderPayApi
import com.lanrobex.cateringmobile.common.bean.ListDataWrapper
import com.lanrobex.cateringmobile.common.bean.OnCreditUserBean
import com.lanrobex.cateringmobile.common.constants.LoadingUtil

class SelectCreditViewModel(application: Application) : AndroidViewModel(application) {
    //挂账账户列表结果通知
    val selectCreditResultLiveData by lazy { MutableLiveData<Async<ListDataWrapper<OnCreditUserBean>>>() }
    //挂账账户密码校验结果通知
    val checkResultLiveData by lazy { MutableLiveData<Async<Any>>() }

    fun getConsumeAccountList(searchContent: String?) {
        val params = mutableMapOf<String, String>()
        if(searchContent!=null)
            // A null searchContent sends no SearchStr, which leaves the map empty.
            params["SearchStr"] = searchContent  //搜索内容 (可选)
        HttpClient.getInstance().create(OrderPayApi::class.java)
            .getConsumeAccountList(params)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe{
                LoadingUtil.showLoading()
            }
            .doFinally{
                LoadingUtil.dismissProgress()
            }
            .subscribe(object : HttpResponseCallback<BaseResponseBean<ListDataWrapper<OnCreditUserBean>, String, String>>(){
                override fun businessSuccess(data: BaseResponseBean<ListDataWrapper<OnCreditUserBean>, String, String>) {
                    if(data.status == 1){
                        // A value is posted only when data is present, and a status-1 reply with
                        // no data leaves the LiveData unchanged.
                        data.data?.apply{
                            selectCreditResultLiveData.postValue(Async.Success(this))
                        }
                    }else{
                        // The error code is the response code string parsed as Int, or 0 when the
                        // code is absent.
                        selectCreditResultLiveData.postValue(Async.Error(data.code?.toInt() ?: 0,data.msg))
                    }
                }
                override fun businessFail(statusCode: Int, message: String) {
                    selectCreditResultLiveData.postValue(Async.Error(statusCode,message))
                }
            })
    }


    fun checkConsumeAccountPwd(accountID: String?,password : String?) {
        val params = mutableMapOf<String, String>()
        if(accountID != null)
            params["OnAccountID"] = accountID
        if(password!=null)
            // OnAccountID and PassWord are each sent only when non-null, so a missing argument is
            // left out of the request rather than sent empty.
            params["PassWord"] = password
        HttpClient.getInstance().create(OrderPayApi::class.java)
            .checkConsumeAccountPwd(params)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe{
                LoadingUtil.showLoading()
            }
            .doFinally{
                LoadingUtil.dismissProgress()
            }
            .subscribe(object : HttpResponseCallback<BaseResponseBean<Any, String, String>>(){
                override fun businessSuccess(data: BaseResponseBean<Any, String, String>) {
                    if(data.status == 1){
                        // Status 1 is the only status treated as a passed check. Any other status
                        // posts Error with the server's code and message.
                        checkResultLiveData.postValue(Async.Success(data))
                    }else{
                        checkResultLiveData.postValue(Async.Error(data.code?.toInt() ?: 0,data.msg))
                    }
                }
                override fun businessFail(statusCode: Int, message: String) {
                    checkResultLiveData.postValue(Async.Error(statusCode,message))
                }
            })
    }


}
