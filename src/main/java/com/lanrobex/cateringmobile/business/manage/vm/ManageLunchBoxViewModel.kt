/*
 * Loads lunch box lists and single lunch box details from the server, and keeps the last loaded
 * list in memory so the screen can track a selection. initData and initDataSelect both refill
 * lunchBoxListData and post to lunchBoxLiveModel, so whichever response arrives last decides the
 * shown list. initDataSelect also pre-marks the bean whose id matches the given one.
 * findCyLunchboxManageInfo posts to findCyLunchboxLiveModel instead. setSelectList and
 * getSelectList work only on the in-memory list, so they see items only after a successful load.
 */
package com.lanrobex.cateringmobile.business.manage.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.manage.api.ManageApi
import com.lanrobex.cateringmobile.business.manage.model.LunchBoxBean
import com.lanrobex.cateringmobile.business.manage.model.LunchBoxSelectBean
import com.lanrobex.cateringmobile.common.constants.LoadingUtil

import java.util.ArrayList
import java.util.LinkedHashMap

class ManageLunchBoxViewModel : ViewModel() {

    val lunchBoxLiveModel: MediatorLiveData<Async<ArrayList<LunchBoxBean>>> by lazy { MediatorLiveData() }
    val findCyLunchboxLiveModel: MediatorLiveData<Async<LunchBoxBean>> by lazy { MediatorLiveData() }
    /**
     * Holds the beans from the last non-empty response; it is not cleared on Empty or Error, so a
     * failed reload keeps the previous items and their selection.
     */
    val lunchBoxListData = ArrayList<LunchBoxBean>()

    override fun onCleared() {
        super.onCleared()
    }

    fun initData() {
        val param = LinkedHashMap<String, String>()
        // The parameter map is empty, so the list request sends no filters.
        HttpClient.getInstance().create(ManageApi::class.java)
            .getCyLunchboxManageList(param)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe { LoadingUtil.showLoading() }
            .doFinally { LoadingUtil.dismissProgress() }
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<ArrayList<LunchBoxBean>, String, String>>() {

                override fun businessSuccess(data: BaseResponseBean<ArrayList<LunchBoxBean>, String, String>) {
                    val newLunchBoxList = data.data
                    // A null list and an empty list are both reported as Empty, and the stored
                    // list is left unchanged.
                    if (newLunchBoxList == null || newLunchBoxList.isEmpty()) {
                        lunchBoxLiveModel.postValue(Async.Empty)
                    } else {
                        lunchBoxListData.clear()
                        lunchBoxListData.addAll(newLunchBoxList)
                        // addAll copies references, so the stored list and the posted list share
                        // the same bean objects; isSelect changes made by setSelectList are
                        // visible in the beans the observer received.
                        lunchBoxLiveModel.postValue(Async.Success(newLunchBoxList))
                    }
                }

                override fun businessFail(statusCode: Int, message: String) {
                    lunchBoxLiveModel.postValue(Async.Error(statusCode, message))
                }
            })
    }

    fun initDataSelect(selectLunchBoxId: String?) {
        val param = LinkedHashMap<String, String>()
        HttpClient.getInstance().create(ManageApi::class.java)
            .getLunchboxListBindSel(param)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe { LoadingUtil.showLoading() }
            .doFinally { LoadingUtil.dismissProgress() }
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<LunchBoxSelectBean, String, String>>() {

                override fun businessSuccess(data: BaseResponseBean<LunchBoxSelectBean, String, String>) {
                    // A null wrapper or a null list inside it is treated the same as an empty
                    // list.
                    var newLunchBoxList = data.data?.list
                    if (newLunchBoxList == null || newLunchBoxList.isEmpty()) {
                        lunchBoxLiveModel.postValue(Async.Empty)
                    } else {
                        lunchBoxListData.clear()
                        // Only the first bean with a matching id is marked, and the other beans
                        // keep the isSelect value from the response; for example, ids [x, y] with
                        // "y" selected marks the second bean. A null selectLunchBoxId matches a
                        // bean whose id is null.
                        newLunchBoxList.find { it.id == selectLunchBoxId }?.isSelect = true
                        lunchBoxListData.addAll(newLunchBoxList)
                        lunchBoxLiveModel.postValue(Async.Success(newLunchBoxList))
                    }
                }

                override fun businessFail(statusCode: Int, message: String) {
                    lunchBoxLiveModel.postValue(Async.Error(statusCode, message))
                }
            })
    }

    fun findCyLunchboxManageInfo(id: String?) {
        val param = LinkedHashMap<String, String>()
        // A null id is sent as an empty string.
        param["LunchboxID"] = id?:""
        HttpClient.getInstance().create(ManageApi::class.java)
            .findCyLunchboxManageInfo(param)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe { LoadingUtil.showLoading() }
            .doFinally { LoadingUtil.dismissProgress() }
            .subscribe(object :
                HttpResponseCallback< BaseResponseBean<LunchBoxBean, String, String>>() {

                override fun businessSuccess(data: BaseResponseBean<LunchBoxBean, String, String>) {
                    val newLunchBoxList = data.data
                    if (newLunchBoxList == null) {
                        // A successful response without data is reported as an Error with status
                        // code 0 and the response message, so observers handle it on the same path
                        // as a business failure.
                        findCyLunchboxLiveModel.postValue(Async.Error(0,data.msg))
                    } else {
                        findCyLunchboxLiveModel.postValue(Async.Success(newLunchBoxList))
                    }
                }

                override fun businessFail(statusCode: Int, message: String) {
                    findCyLunchboxLiveModel.postValue(Async.Error(statusCode, message))
                }
            })
    }

    fun setSelectList(position: Int) {
        for ((index, lunchBoxBean) in lunchBoxListData.withIndex()) {
            // Marks exactly the bean at position and clears every other bean; with three beans and
            // position 1 the flags become false, true, false. A position out of range clears them
            // all.
            lunchBoxBean.isSelect = index == position
        }
    }

    fun getSelectList(): LunchBoxBean? {
        // Returns the first selected bean, or null when the list is empty or nothing is selected.
        return lunchBoxListData.find { it.isSelect }
    }
}
