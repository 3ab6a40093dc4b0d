/*
 * Holds the editing state for one combo. It turns the combo's detail items into a list of ids,
 * replaces those items with a chosen goods list, and sends save and delete requests. Each request
 * shows loading when it subscribes and dismisses it when the stream finishes. In businessSuccess,
 * a code of "000000" posts Success with the server message and any other code posts Error with
 * status 0. In businessFail, the Error carries the callback's status code.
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
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCatering
import com.lanrobex.cateringmobile.business.manage.api.ManageApi
import com.lanrobex.cateringmobile.business.manage.model.ManageComboBean
import com.lanrobex.cateringmobile.common.constants.LoadingUtil
import com.lanrobex.cateringmobile.common.util.CommonUtils

class ManageComboEditViewModel : ViewModel() {

    /**
     * Observers get the outcome of saveCyComboGoodsManageInfo as Success or Error; the value is
     * lazily created on first access.
     */
    val saveComboDataLiveData: MediatorLiveData<Async<String>> by lazy { MediatorLiveData<Async<String>>() }
    val deleteComboLiveData: MediatorLiveData<Async<String>> by lazy { MediatorLiveData<Async<String>>() }
    /**
     * Receives the combo's own comboDetail list instance rather than a copy, so later changes to
     * that list show through the posted value.
     */
    val selectLiveData: MediatorLiveData<ArrayList<GoodInfoCatering>> by lazy { MediatorLiveData<ArrayList<GoodInfoCatering>>() }

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * Collects detail item ids in order and skips items whose id is null. Ids ["a", null, "b"]
     * give ["a", "b"]. A null bean or null comboDetail gives an empty list.
     */
    fun getDishesList(lunchboxInfo: ManageComboBean?): ArrayList<String> {
        val resultList = arrayListOf<String>()
        lunchboxInfo?.comboDetail?.forEach {
            resultList.add(it.id ?: return@forEach)
        }
        return resultList
    }

    /**
     * Makes relationGoodsBeans the combo's only detail items. It creates the list when it is null,
     * then clears it so that repeated calls do not duplicate entries. A null bean stores nothing
     * and posts null.
     */
    fun addDishesAdd(manageComboBean: ManageComboBean?, relationGoodsBeans: ArrayList<GoodInfoCatering>) {
        if (manageComboBean != null && manageComboBean.comboDetail == null) {
            manageComboBean.comboDetail = ArrayList()
        }
        manageComboBean?.comboDetail?.clear()
        relationGoodsBeans.forEach {
            manageComboBean?.comboDetail?.add(it)
        }
        selectLiveData.postValue(manageComboBean?.comboDetail)
    }

    /**
     * Flattens the combo into string form fields, then posts the server's answer to
     * saveComboDataLiveData.
     */
    fun saveCyComboGoodsManageInfo(manageComboBean: ManageComboBean) {
        val params: MutableMap<String, String> = mutableMapOf()
        // Null text fields are sent as empty strings rather than left out.
        params["Id"] = manageComboBean.id ?: ""
        params["ComboCode"] = manageComboBean.comboCode ?: ""
        params["ComboName"] = manageComboBean.comboName ?: ""
        params["Price"] = CommonUtils.showDouble(manageComboBean.price, true)
        params["Images"] = manageComboBean.images ?: ""
        params["Remark"] = manageComboBean.remark ?: ""
        params["IsPoint"] = manageComboBean.isPoint.toString()
        params["PointType"] = manageComboBean.pointType.toString()
        params["IsDiscount"] = manageComboBean.isDiscount.toString()
        params["MinDiscount"] = manageComboBean.minDiscount.toString()
        // ComboDetail is sent as JSON only when the list has items; a null or empty list leaves
        // the key out entirely.
        if (manageComboBean.comboDetail != null && manageComboBean.comboDetail?.isNotEmpty() == true) {
            val gson: String = GsonStore.get().default.toJson(manageComboBean.comboDetail)
            params["ComboDetail"] = gson
        }
        HttpClient.getInstance().create(ManageApi::class.java).saveCyComboGoodsManageInfo(params)
                .compose(NetworkScheduler.compose())
                .doOnSubscribe { LoadingUtil.showLoading() }
                .doFinally { LoadingUtil.dismissProgress() }
                .subscribe(object : HttpResponseCallback<BaseResponseBean<String, String, String>>() {
                    override fun businessSuccess(data: BaseResponseBean<String, String, String>) {
                        if (data.code == "000000") {
                            saveComboDataLiveData.postValue(Async.Success(data.msg!!))
                        } else {
                            // A reply that reaches businessSuccess with a code other than "000000"
                            // is still treated as a failure, with status 0 and the server's
                            // message.
                            saveComboDataLiveData.postValue(Async.Error(0, data.msg))
                        }
                    }

                    // Failures reported by the callback keep their own status code and message.
                    override fun businessFail(statusCode: Int, message: String) {
                        saveComboDataLiveData.postValue(Async.Error(statusCode, message))
                    }
                })
    }

    fun deleteCyComboGoodsInfo(comboID: String) {
        val params: MutableMap<String, String> = mutableMapOf()
        params["ComboID"] = comboID
        // Sends only the combo id. The outcome is posted to deleteComboLiveData the same way a save
        // posts to saveComboDataLiveData.
        HttpClient.getInstance().create(ManageApi::class.java).deleteCyComboGoodsInfo(params)
                .compose(NetworkScheduler.compose())
                .doOnSubscribe { LoadingUtil.showLoading() }
                .doFinally { LoadingUtil.dismissProgress() }
                .subscribe(object : HttpResponseCallback<BaseResponseBean<String, String, String>>() {
                    override fun businessSuccess(data: BaseResponseBean<String, String, String>) {
                        if (data.code == "000000") {
                            deleteComboLiveData.postValue(Async.Success(data.msg!!))
                        } else {
                            deleteComboLiveData.postValue(Async.Error(0, data.msg))
                        }
                    }

                    override fun businessFail(statusCode: Int, message: String) {
                        deleteComboLiveData.postValue(Async.Error(statusCode, message))
                    }
                })
    }

}
