/*
 * Saves a new display order of lunch boxes to the server and reports the outcome through one
 * LiveData holder. saveGoodsClassManageSoft turns the given list into a JSON array of ids, keeping
 * list order, and sends it as a single form value. A loading indicator is shown while the request
 * runs. The result is posted as Async: Error on business failure, Success carrying the server
 * message when the code is "000000", and Empty for any other code.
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
import com.lanrobex.cateringmobile.business.manage.model.LunchBoxBean
import com.lanrobex.cateringmobile.common.constants.LoadingUtil

import java.util.ArrayList
import java.util.LinkedHashMap

class ManageLunchBoxSortViewModel : ViewModel() {

    /**
     * Created lazily on first access; values are set with postValue, so the network callbacks can
     * update it from any thread.
     */
    val saveCyLunchboxManageSoft: MediatorLiveData<Async<String>> by lazy { MediatorLiveData() }

    fun saveGoodsClassManageSoft(
        classIDLists: ArrayList<LunchBoxBean>,
    ) {
        val goodsClassListData = ArrayList<String>()
        for (goodsClassBean in classIDLists) {
            // Beans with a null id are skipped by continue, and the others keep their relative
            // order; for example, ids [a, null, c] give ["a", "c"].
            goodsClassListData.add(goodsClassBean.id ?: continue)
        }
        val params = LinkedHashMap<String, String>()
        // The shared default Gson serializes the id list into one JSON array string, such as
        // ["a","c"], sent under a single key.
        params["LunchboxIDList"] = GsonStore.get().default.toJson(goodsClassListData)
        // The doOnSubscribe/doFinally pair shows the loading indicator when the request starts and
        // dismisses it after success, error or disposal.
        HttpClient.getInstance().create(ManageApi::class.java).saveCyLunchboxManageSoft(params)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe { LoadingUtil.showLoading() }
            .doFinally { LoadingUtil.dismissProgress() }
            .subscribe(object : HttpResponseCallback<BaseResponseBean<String, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    saveCyLunchboxManageSoft.postValue(Async.Error(statusCode, message))
                }

                override fun businessSuccess(data: BaseResponseBean<String, String, String>) {
                    // A business success still has its code checked; only "000000" yields Success,
                    // with a null msg turned into an empty string.
                    if (data.code == "000000") {
                        saveCyLunchboxManageSoft.postValue(Async.Success(data.msg.orEmpty()))
                    } else {
                        saveCyLunchboxManageSoft.postValue(Async.Empty)
                    }
                }
            })
    }
}
