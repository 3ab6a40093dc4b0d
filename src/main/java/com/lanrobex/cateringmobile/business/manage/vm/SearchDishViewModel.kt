/*
 * Searches dishes by keyword through the goods management list endpoint and publishes the outcome
 * in searchResult as an Async state. Each call first posts Loading, then one Success, Empty or
 * Error when the response arrives; a null or empty list counts as Empty. Subscriptions are not
 * kept or cancelled, so overlapping searches post their results in the order their responses
 * return.
 */
package com.lanrobex.cateringmobile.business.manage.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCatering
import com.lanrobex.cateringmobile.business.manage.api.ManageApi
import com.lanrobex.cateringmobile.business.manage.model.GoodListWrapper

class SearchDishViewModel : ViewModel() {

    val searchResult: MutableLiveData<Async<List<GoodInfoCatering>>> by lazy { MutableLiveData() }

    fun searchDishes(key: String) {
        searchResult.postValue(Async.Loading)
        val map = mutableMapOf<String, String>()
        // SearchType is always sent as 1 together with the raw key; the key is not checked, so an
        // empty string is still sent.
        map["SearchType"] = "1"
        map["SearchKey"] = key
        HttpClient.instance
            .create(ManageApi::class.java)
            .getGoodManageList(map)
            .compose(NetworkScheduler.compose())
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<GoodListWrapper, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    searchResult.postValue(Async.Error(statusCode, message))
                }

                override fun businessSuccess(data: BaseResponseBean<GoodListWrapper, String, String>) {
                    val resultList = data.data?.list
                    if (resultList.isNullOrEmpty()) searchResult.postValue(Async.Empty)
                    else searchResult.postValue(Async.Success(resultList))
                }
            })

    }
}
