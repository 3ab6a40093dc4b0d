/*
 * Loads the dish sort list and sends a reordered list back to the server, each result published
 * through its own LiveData as Async states. The load posts Success only for a non-empty list and
 * posts Empty otherwise. Saving sends only the goods IDs, in list order, so the order of the list
 * passed in is the order that gets saved. Both requests show loading on subscribe and dismiss it
 * in doFinally.
 */
package com.lanrobex.cateringmobile.business.manage.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.library.lucklibrary.store.GsonStore
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.manage.api.ManageApi
import com.lanrobex.cateringmobile.business.manage.model.GoodSortBean
import com.lanrobex.cateringmobile.common.constants.LoadingUtil

class ManageDishesSortViewModel : ViewModel() {
    val cyGoodsSortManageListLiveData by lazy { MediatorLiveData<Async<List<GoodSortBean>>>() }

    val saveDishSortManageLiveData by lazy { MediatorLiveData<Async<String>>() }

    fun getCyGoodsSortManageList() {
        HttpClient.getInstance().create(ManageApi::class.java).getCyGoodsSortManageList()
            .compose(NetworkScheduler.compose())
            .doOnSubscribe { LoadingUtil.showLoading() }
            .doFinally { LoadingUtil.dismissProgress() }
            .subscribe(object : HttpResponseCallback<BaseResponseBean<List<GoodSortBean>, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    cyGoodsSortManageListLiveData.postValue(Async.Error(statusCode,message))
                }

                override fun businessSuccess(data: BaseResponseBean<List<GoodSortBean>, String, String>) {
                    // A null or empty list gives Empty, so observers never receive Success with an
                    // empty list.
                    data.data?.takeIf { it.isNotEmpty()}?.let {
                        cyGoodsSortManageListLiveData.postValue(Async.Success(it))
                    }?: kotlin.run {
                        cyGoodsSortManageListLiveData.postValue(Async.Empty)
                    }
                }

            })
    }

    fun saveCyGoodsSortManage(goodSortList: List<GoodSortBean>?){
        // Null IDs stay in the list, and a null goodSortList sends an empty array "[]".
        val goodsIDList = arrayListOf<String?>()
        goodSortList?.forEach {
            goodsIDList.add(it.goodsID)
        }
        val map = mutableMapOf<String, String>()
        // GoodsIDList is sent as one JSON array string inside the form map, for example ["a","b"].
        map["GoodsIDList"] = GsonStore.get().getDefault().toJson(goodsIDList)

        HttpClient.getInstance().create(ManageApi::class.java).saveCyGoodsSortManage(map)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe { LoadingUtil.showLoading() }
            .doFinally { LoadingUtil.dismissProgress() }
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<String, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    saveDishSortManageLiveData.postValue(Async.Error(statusCode, message))
                }

                override fun businessSuccess(data: BaseResponseBean<String, String, String>) {
                    // A null msg becomes an empty string, so Success always carries a non-null
                    // String.
                    saveDishSortManageLiveData.postValue(Async.Success(data.msg.orEmpty()))
                }
            })
    }
}
