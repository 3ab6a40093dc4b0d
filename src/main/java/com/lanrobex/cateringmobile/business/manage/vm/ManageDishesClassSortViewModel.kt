/*
 * Sends an ordered list of goods class ids to the server and reports the outcome through one
 * LiveData. saveGoodsClassManageSoft collects the ids, serializes them as a JSON array and
 * subscribes to the ManageApi call. A loading indicator shows on subscribe and is dismissed when
 * the stream ends. The callback posts Async.Error, Async.Success or Async.Empty to
 * findGoodsClassSortInfoLiveData.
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
import com.lanrobex.cateringmobile.business.manage.model.GoodsClassManageBean
import com.lanrobex.cateringmobile.common.constants.LoadingUtil

class ManageDishesClassSortViewModel : ViewModel() {
    val findGoodsClassSortInfoLiveData: MediatorLiveData<Async<String>> by lazy { MediatorLiveData() }

    fun saveGoodsClassManageSoft(classIDLists:ArrayList<GoodsClassManageBean>) {
        val idList = arrayListOf<String>()
        // Beans with a null id are skipped, and list order is kept, so ids reach the server in the
        // order of classIDLists.
        classIDLists.forEach { classItem->
            classItem.id?.let { id->
                idList.add(id)
            }
        }
        val param = mutableMapOf<String, String>()
        // All ids go as one JSON array string: ids 7, null, 9 give ClassIDList = ["7","9"].
        param["ClassIDList"] = GsonStore.get().default.toJson(idList)

        HttpClient.getInstance().create(ManageApi::class.java)
            .saveGoodsClassManageSoft(param)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe { LoadingUtil.showLoading() }
            .doFinally { LoadingUtil.dismissProgress() }
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<String, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    findGoodsClassSortInfoLiveData.postValue(
                        Async.Error(
                            code = statusCode,
                            msg = message
                        )
                    )
                }

                override fun businessSuccess(data: BaseResponseBean<String, String, String>) {
                    // Only a response code equal to the literal "000000" counts as success; any
                    // other code arriving in businessSuccess posts Async.Empty, not Async.Error.
                    if (data.code == "000000") {
                        findGoodsClassSortInfoLiveData.postValue(Async.Success(data.msg.orEmpty()))
                    } else {
                        findGoodsClassSortInfoLiveData.postValue(Async.Empty)
                    }
                }
            })
    }
}
