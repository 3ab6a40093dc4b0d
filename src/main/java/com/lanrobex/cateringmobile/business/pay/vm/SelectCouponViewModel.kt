/*
 * Fetches a member's coupons and looks up a single coupon by code through OrderPayApi, and each
 * request publishes into its own LiveData as Async values. Both requests follow the same sequence:
 * post Loading, run the request through NetworkScheduler, then post Success when the response
 * status is 1 and carries data, or Error with the response code and message. The code lookup also
 * shows the loading indicator for as long as its request runs.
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
import com.lanrobex.cateringmobile.common.bean.ConsumeCouponBean
import com.lanrobex.cateringmobile.common.constants.LoadingUtil

class SelectCouponViewModel(application: Application) : AndroidViewModel(application) {
    //优惠券列表结果通知
    val selectCouponResultLiveData by lazy { MutableLiveData<Async<List<ConsumeCouponBean>>>() }
    //按券码查询优惠券结果通知
    val findCouponResultLiveData by lazy { MutableLiveData<Async<ConsumeCouponBean>>() }

    /**
     * With a null memID the request goes out with an empty parameter map.
     */
    fun getConponList(memID: String?) {
        val params = mutableMapOf<String, String>()
        if(memID!=null)
            params["MemID"] = memID
        selectCouponResultLiveData.postValue(Async.Loading)
        HttpClient.getInstance().create(OrderPayApi::class.java)
            .getConponList(params)
            .compose(NetworkScheduler.compose())
            .subscribe(object : HttpResponseCallback<BaseResponseBean<List<ConsumeCouponBean>, String, String>>(){
                override fun businessSuccess(data: BaseResponseBean<List<ConsumeCouponBean>, String, String>) {
                    if(data.status == 1){
                        // A status-1 response without data posts nothing, so the LiveData stays at
                        // Loading.
                        data.data?.apply {
                            selectCouponResultLiveData.postValue(Async.Success(this))
                        }
                    }else{
                        // A non-null code string is converted with toInt, and a missing code
                        // becomes 0.
                        selectCouponResultLiveData.postValue(Async.Error(data.code?.toInt() ?: 0,data.msg))
                    }
                }
                override fun businessFail(statusCode: Int, message: String) {
                    selectCouponResultLiveData.postValue(Async.Error(statusCode,message))
                }
            })
    }

    fun findConponInfoByCode(memID: String?, couponCode: String?) {
        val params = mutableMapOf<String, String>()
        if(memID!=null)
            params["MemID"] = memID
        if(couponCode!=null)
            // A null couponCode leaves ConponCode out of the request, in the same way as MemID
            // above.
            params["ConponCode"] = couponCode
        findCouponResultLiveData.postValue(Async.Loading)
        HttpClient.getInstance().create(OrderPayApi::class.java)
            .findConponInfoByCode(params)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe{
                LoadingUtil.showLoading()
            }
            .doFinally{
                LoadingUtil.dismissProgress()
            }
            .subscribe(object : HttpResponseCallback<BaseResponseBean<ConsumeCouponBean, String, String>>(){
                override fun businessSuccess(data: BaseResponseBean<ConsumeCouponBean, String, String>) {
                    if(data.status == 1){
                        data.data?.apply {
                            findCouponResultLiveData.postValue(Async.Success(this))
                        }
                    }else{
                        findCouponResultLiveData.postValue(Async.Error(data.code?.toInt() ?: 0,data.msg))
                    }
                }
                // Failures that HttpResponseCallback reports outside the status check are posted
                // with their status code and message unchanged.
                override fun businessFail(statusCode: Int, message: String) {
                    findCouponResultLiveData.postValue(Async.Error(statusCode,message))
                }
            })
    }

}
