/*
 * Sends three kinds of activity-change requests through TableApi and reports every outcome on one
 * shared LiveData. Each method shows a loading indicator on subscribe, hides it when the stream
 * ends, and maps the callback to Async.Success or Async.Error. A success wraps the caller's
 * actionType, dialog and optional ActivityBean with the response data, so an observer can tell
 * which request finished. The methods differ only in the endpoint called and whether an
 * ActivityBean is attached.
 */
package com.lanrobex.cateringmobile.business.cart.vm

import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.cart.model.ChangeActivityGoodsModel
import com.lanrobex.cateringmobile.business.cart.model.ChangeActivityModel
import com.lanrobex.cateringmobile.business.table.api.TableApi
import com.lanrobex.cateringmobile.common.bean.ActivityBean
import com.lanrobex.cateringmobile.common.constants.LoadingUtil

class ModifyActivityViewModel : ViewModel() {
    /**
     * 变更活动
     */
    fun changeActivity(params: ChangeActivityModel, actionType: Int, dialog: AppCompatDialog) {
        HttpClient.getInstance().create(TableApi::class.java).changeActivity(params)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe {
                LoadingUtil.showLoading()
            }.doFinally {
                // doFinally runs after success, error or disposal, so the indicator is hidden on
                // every path.
                LoadingUtil.dismissProgress()
            }
            .subscribe(object : HttpResponseCallback<BaseResponseBean<Any, String, String>>() {
                override fun businessSuccess(data: BaseResponseBean<Any, String, String>) {
                    // Passes null for the ActivityBean slot, unlike the other two methods, so
                    // observers must allow it to be null.
                    val _data = ModifyActivityData(actionType, data.data, dialog, null)
                    changeActivityLiveData.postValue(Async.Success(_data))
                }

                override fun businessFail(statusCode: Int, message: String) {
                    // Errors carry only the status code and message, not actionType, so an
                    // observer cannot tell from an error which of the three requests failed.
                    changeActivityLiveData.postValue(Async.Error(statusCode, message))
                }
            })
    }

    /**
     * 变更商品活动参数
     */
    fun changeActivityGoods(
        params: ChangeActivityGoodsModel,
        actionType: Int,
        dialog: AppCompatDialog,
        activityBean: ActivityBean
    ) {
        HttpClient.getInstance().create(TableApi::class.java).changeActivityGoods(params)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe {
                LoadingUtil.showLoading()
            }.doFinally {
                LoadingUtil.dismissProgress()
            }
            .subscribe(object : HttpResponseCallback<BaseResponseBean<Any, String, String>>() {
                override fun businessSuccess(data: BaseResponseBean<Any, String, String>) {
                    // Same flow as changeActivity, but the given ActivityBean is attached to the
                    // result.
                    val _data = ModifyActivityData(actionType, data.data, dialog, activityBean)
                    changeActivityLiveData.postValue(Async.Success(_data))
                }

                override fun businessFail(statusCode: Int, message: String) {
                    changeActivityLiveData.postValue(Async.Error(statusCode, message))
                }
            })
    }

    /**
     * 不使用活动
     */
    fun notUseActivity(
        params: ChangeActivityGoodsModel,
        actionType: Int,
        dialog: AppCompatDialog,
        activityBean: ActivityBean
    ) {
        // Takes the same request model as changeActivityGoods; only the endpoint differs.
        HttpClient.getInstance().create(TableApi::class.java).notUseActivity(params)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe {
                LoadingUtil.showLoading()
            }.doFinally {
                LoadingUtil.dismissProgress()
            }
            .subscribe(object : HttpResponseCallback<BaseResponseBean<Any, String, String>>() {
                override fun businessSuccess(data: BaseResponseBean<Any, String, String>) {
                    val _data = ModifyActivityData(actionType, data.data, dialog, activityBean)
                    changeActivityLiveData.postValue(Async.Success(_data))
                }

                override fun businessFail(statusCode: Int, message: String) {
                    changeActivityLiveData.postValue(Async.Error(statusCode, message))
                }
            })
    }

    /**
     * One LiveData serves all three methods. postValue allows posting off the main thread, but if
     * two results are posted before the main thread delivers the first, observers see only the
     * latest. lazy creates it once on first access.
     */
    val changeActivityLiveData by lazy { MutableLiveData<Async<Any>>() }

}
