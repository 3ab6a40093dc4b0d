/*
 * Backs a record filter screen by loading shop lists and point change types from ManageVipApi. It
 * exposes those lists, plus the chosen shop, point type and order type, as LiveData. Each loader
 * first checks for a stored Success result and reposts it instead of calling the network again. On
 * a fresh response, a loader either selects the entry matching a given key or publishes the full
 * list. All updates go through postValue, so they may be issued from any thread.
 */
package com.lanrobex.cateringmobile.business.vip.vm

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.login.api.ShopInfo
import com.lanrobex.cateringmobile.business.vip.model.ManageVipApi
import com.lanrobex.cateringmobile.business.vip.model.OrderType
import com.lanrobex.cateringmobile.business.vip.model.PointType

class RecordFilterViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Holds the shop list loading outcome; a Success here acts as a cache that getShopList reposts
     * instead of sending another request.
     */
    val shopListLiveData by lazy { MutableLiveData<Async<List<ShopInfo>>>() }

    val selectShopInfo by lazy { MutableLiveData<ShopInfo>() }

    val pointTypeLiveData by lazy { MutableLiveData<Async<List<PointType>>>() }

    val selectPointTypeLiveData by lazy { MutableLiveData<PointType>() }

    val selectOrderTypeLiveData by lazy { MutableLiveData<OrderType>() }

    /**
     * Loads the shop list; if a shop with the given id is found it is selected,
     * otherwise the whole list is published.
     */
    fun getShopList(shopId: String?=null) {
        // Reposting the same Success value notifies current observers again without a second
        // network call.
        if (shopListLiveData.value is Async.Success){
            shopListLiveData.postValue(shopListLiveData.value)
            return
        }
        HttpClient.getInstance().create(ManageVipApi::class.java)
            .getShopList(emptyMap())
            .compose(NetworkScheduler.compose())
            .subscribe(object : HttpResponseCallback<BaseResponseBean<List<ShopInfo>, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    shopListLiveData.postValue(Async.Error(statusCode,message))
                }

                override fun businessSuccess(data: BaseResponseBean<List<ShopInfo>, String, String>) {
                    // TextUtils.equals treats two nulls as equal, so with shopId left null a shop
                    // whose shopId is null would be matched and selected.
                    val shopInfo = data.data?.firstOrNull { TextUtils.equals(it.shopId,shopId) }
                    // When a match is found only the selection is posted and the list LiveData is
                    // left unchanged, so it does not become Success and a later call requests the
                    // list again.
                    if (shopInfo != null){
                        onSelectShopInfo(shopInfo)
                    } else{
                        shopListLiveData.postValue(Async.Success(data.data!!))
                    }
                }
            })
    }

    /**
     * Loads the point change types; with the default value -1 the list is published,
     * otherwise the matching type is selected.
     */
    fun getPointType(pointTypeValue:Int = -1) {
        if (pointTypeLiveData.value is Async.Success){
            pointTypeLiveData.postValue(pointTypeLiveData.value)
            return
        }
        HttpClient.getInstance().create(ManageVipApi::class.java)
            .getPointChangeType(emptyMap())
            .compose(NetworkScheduler.compose())
            .subscribe(object : HttpResponseCallback<BaseResponseBean<List<PointType>, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    pointTypeLiveData.postValue(Async.Error(statusCode,message))
                }

                override fun businessSuccess(data: BaseResponseBean<List<PointType>, String, String>) {
                    val pointType = data.data?.firstOrNull { it.value == pointTypeValue }
                    // The default -1 publishes the whole list; any other value only selects the
                    // type whose value matches, and posts nothing at all if no type matches.
                    if (pointTypeValue == -1){
                        pointTypeLiveData.postValue(Async.Success(data.data!!))
                    }
                    if (pointType != null && pointTypeValue != -1){
                        onSelectPointType(pointType)
                    }
                }
            })
    }

    /**
     * Accepts null, which clears the shop selection for observers.
     */
    fun onSelectShopInfo(shopInfo: ShopInfo?) {
        selectShopInfo.postValue(shopInfo)
    }

    fun onSelectPointType(pointType: PointType?) {
        selectPointTypeLiveData.postValue(pointType)
    }

    fun onSelectOrderType(orderType: OrderType) {
        selectOrderTypeLiveData.postValue(orderType)
    }
}
