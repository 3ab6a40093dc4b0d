/*
 * Extends AddDishViewModel to edit an existing dish identified by dishId. It supplies the dish
 * through the overridden getDishBeanObservable: with no id, it emits one response whose data is
 * null and makes no network call; otherwise it loads the goods detail for that id. deleteDish
 * removes the dish by id and reports the outcome as a message string in deleteResultLiveData.
 */
package com.lanrobex.cateringmobile.business.manage.vm

import androidx.lifecycle.MutableLiveData
import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.business.manage.api.ManageApi
import com.lanrobex.cateringmobile.business.manage.model.ManageDishBean
import io.reactivex.rxjava3.core.Observable

class UpdateDishViewModel: AddDishViewModel() {

    /**
     * Must be set before getDishBeanObservable or deleteDish is called; while it is null, both
     * methods fall back to their no-id behaviour.
     */
    var dishId: String? = null

    val deleteResultLiveData:MutableLiveData<String> by lazy { MutableLiveData() }

    override fun getDishBeanObservable(): Observable<BaseResponseBean<ManageDishBean, String, String>> {
        // Observable.just emits the empty response at once, so subscribers get the same shape of
        // result as from a real detail request.
        return if (dishId == null) Observable.just(BaseResponseBean<ManageDishBean, String, String>().apply { data = null })
        else {
            val map = mutableMapOf<String, String>()
            map["GoodsID"] = dishId!!
            HttpClient.instance
                .create(ManageApi::class.java)
                .getGoodDetail(map)
                .compose(NetworkScheduler.compose())
        }
    }

    fun deleteDish(){
        if (dishId == null){
            // Without an id, no request is made and a fixed error text is posted instead.
            deleteResultLiveData.postValue("未知错误")
        }else{
            val map = mutableMapOf<String, String>()
            map["GoodsID"] = dishId!!
            HttpClient.instance
                .create(ManageApi::class.java)
                .deleteGood(map)
                .compose(NetworkScheduler.compose())
                .subscribe(object : HttpResponseCallback<BaseResponseBean<Any, String, String>>(){
                    override fun businessFail(statusCode: Int, message: String) {
                        // Both outcomes post a plain string, so observers can tell success from
                        // failure only by the text.
                        deleteResultLiveData.postValue(message)
                    }

                    override fun businessSuccess(data: BaseResponseBean<Any, String, String>) {
                        deleteResultLiveData.postValue("删除成功")
                    }
                })
        }

    }

}
