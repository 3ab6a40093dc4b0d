/*
 * Keeps two order counts in LiveData for observers: the number of unhandled orders, and a map of
 * takeout order counts keyed by string. initOrderCount and refreshTakeOutOrderCount each fetch
 * from TakeOrderApi through HttpClient. The NetworkScheduler transformer is applied to each
 * request, and the result is posted to its LiveData. addOrder, removeOrder and resetOrderCount
 * change the unhandled count locally, without a request. Every update goes through postValue, so
 * reading value straight after an update may still return the previous count.
 */
package com.lanrobex.cateringmobile.business.main.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.business.takeorder.model.SelfServiceOrderWrapper
import com.lanrobex.cateringmobile.business.takeorder.model.TakeOrderApi

class NewOrderViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Count of unhandled orders, never posted below zero by the methods here; it stays null until
     * the first post.
     */
    val unHandledOrderCount by lazy {
        MutableLiveData<Int>()
    }

    /**
     * Takeout counts exactly as the server returns them; this view model does not interpret the
     * keys.
     */
    val takeOutOrderCountLiveData by lazy {
        MutableLiveData<Map<String, Int>>()
    }

    fun initOrderCount() {
        // The request sends an empty parameter map.
        val param = mutableMapOf<String, String>()
        HttpClient.getInstance().create(TakeOrderApi::class.java)
            .getFreshOrderList(param)
            .compose(NetworkScheduler.compose())
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<SelfServiceOrderWrapper, String, String>>() {
                override fun businessSuccess(data: BaseResponseBean<SelfServiceOrderWrapper, String, String>) {
                    // The count is the length of the returned order list, or 0 when the payload or
                    // its list is null.
                    unHandledOrderCount.postValue(data.data?.orderList?.size ?: 0)
                }

                // On failure nothing is posted, so observers keep the last count.
                override fun businessFail(statusCode: Int, message: String) {

                }
            })
    }

    fun refreshTakeOutOrderCount() {
        val param = mutableMapOf<String, String>()
        HttpClient.getInstance().create(TakeOrderApi::class.java)
            .getTakeoutOrderCount(param)
            .compose(NetworkScheduler.compose())
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<Map<String, Int>, String, String>>() {
                override fun businessSuccess(data: BaseResponseBean<Map<String, Int>, String, String>) {
                    // Posts the map unchanged, which may be null if the payload is missing.
                    takeOutOrderCountLiveData.postValue(data.data)
                }

                override fun businessFail(statusCode: Int, message: String) {

                }
            })
    }

    fun addOrder() {
        // A count not yet set is read as 0, so the first addOrder posts 1.
        val count = (unHandledOrderCount.value ?: 0) + 1
        unHandledOrderCount.postValue(count)
    }

    fun removeOrder() {
        // Clamped so it cannot go negative: from 0 it computes -1 and posts 0.
        val count = ((unHandledOrderCount.value ?: 0) - 1).coerceAtLeast(0)
        unHandledOrderCount.postValue(count)
    }

    fun resetOrderCount(count: Int) {
        // Negative inputs are posted as 0, e.g. resetOrderCount(-3) posts 0.
        if (count < 0) {
            unHandledOrderCount.postValue(0)
        } else {
            unHandledOrderCount.postValue(count)
        }
    }
}
