/*
 * Loads the activity list for a given type and optional member through OrderPayApi, and reports
 * progress and outcome through one LiveData as Async values: Loading first, then Success or Error.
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
import com.lanrobex.cateringmobile.common.bean.ActivityBean

class SelectActivityViewModel(application: Application) : AndroidViewModel(application) {
    //活动列表结果通知（是否重置活动，活动列表）
    val selectActivityResultLiveData by lazy { MutableLiveData<Async<Pair<Boolean, List<ActivityBean>>>>() }

    fun getActivityList(
        activityType: Int, memID: String?,isDaughterCard : Int = 0,apiVersionNumber:String? = null
        ,resetActivity : Boolean = false
    ) {
        val params = mutableMapOf<String, String>()
        // ActType is always sent, as the decimal text of activityType; MemID is sent only when
        // memID is not null.
        params["ActType"] = "${activityType}"
        if(memID!=null)
            params["MemID"] = memID
        // postValue may be called from any thread. If the result is posted before Loading has been
        // delivered, only the later value reaches observers.
        selectActivityResultLiveData.postValue(Async.Loading)
        HttpClient.getInstance().create(OrderPayApi::class.java)
            .getActivityList(params)
            .compose(NetworkScheduler.compose())
            .subscribe(object : HttpResponseCallback<BaseResponseBean<List<ActivityBean>, String, String>>(){
                override fun businessSuccess(data: BaseResponseBean<List<ActivityBean>, String, String>) {
                    // Only status 1 counts as success, and a null data payload then posts nothing,
                    // leaving the last value at Loading. Any other status parses the code string
                    // into the error code, or uses 0 when the code is absent.
                    if(data.status == 1){
                        data.data?.apply {
                            selectActivityResultLiveData.postValue(Async.Success(Pair(resetActivity,this)))
                        }
                    }else{
                        selectActivityResultLiveData.postValue(Async.Error(data.code?.toInt() ?: 0,data.msg))
                    }
                }
                override fun businessFail(statusCode: Int, message: String) {
                    selectActivityResultLiveData.postValue(Async.Error(statusCode,message))
                }
            })
    }

}
