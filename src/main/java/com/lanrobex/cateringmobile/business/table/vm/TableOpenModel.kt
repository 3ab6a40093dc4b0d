/*
 * Sends two table requests through TableApi and reports each outcome as an Async value on its own
 * LiveData. openTable posts a form map for opening a room, and modifyPeopleNum posts a
 * ModifyTableDataBean for an existing order. Both chains show the loading indicator on subscribe
 * and dismiss it in doFinally. They deliver results with postValue, so observers receive them on
 * the main thread.
 */
package com.lanrobex.cateringmobile.business.table.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.library.lucklibrary.store.GsonStore
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.table.api.TableApi
import com.lanrobex.cateringmobile.business.table.bean.ModifyTableDataBean
import com.lanrobex.cateringmobile.business.table.bean.RoomOpenSuccessBean
import com.lanrobex.cateringmobile.business.table.bean.TranseServiceStaff
import com.lanrobex.cateringmobile.common.constants.LoadingUtil

class TableOpenModel : ViewModel() {
    /**
     * Receives the opened-table bean on success, or an Async.Error, including the code-0 error
     * raised when a successful response carries no data. It is created on first access.
     */
    val tableOpenResultLiveData: MutableLiveData<Async<RoomOpenSuccessBean>> by lazy {
        MutableLiveData()
    }

    val tableModifyPeopleNumLiveData: MutableLiveData<Async<Boolean>> by lazy {
        MutableLiveData()
    }

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * The staff list is sent as a JSON array string, and an empty list is sent as the literal "[]"
     * without calling Gson. Every value goes into the LinkedHashMap as a string in insertion
     * order.
     */
    fun openTable(roomID: String, restaurantPeopleNum: String, defSelectBeanList: ArrayList<TranseServiceStaff>, mRemark: String, orderID: String, orderDetailID: String, turnGoodsCount: Double) {
        val map = linkedMapOf<String, String>()
        map["RoomID"] = roomID
        map["RestaurantPeopleNum"] = restaurantPeopleNum
        if (defSelectBeanList.size == 0) {
            map["Staffs"] = "[]"
        } else {
            val json = GsonStore.get().default.toJson(defSelectBeanList)
            map["Staffs"] = json
        }
        map["Remark"] = mRemark
        map["Source"] = "2"

        map["OldOrderID"] = orderID
        map["RestaurantOrderDetailID"] = orderDetailID
        // The quantity is truncated toward zero, not rounded: 2.7 is sent as "2" and -1.5 as "-1".
        map["Qty"] = turnGoodsCount.toInt().toString()

        HttpClient.getInstance().create(TableApi::class.java)
                .restaurantCyOpenTable(map)
                .compose(NetworkScheduler.compose())
                .doOnSubscribe {
                    LoadingUtil.showLoading()
                }
                .doFinally {
                    // doFinally runs after success, error or disposal, so the indicator is
                    // dismissed on every path.
                    LoadingUtil.dismissProgress()
                }
                .subscribe(object : HttpResponseCallback<BaseResponseBean<RoomOpenSuccessBean, String, String>>() {
                    override fun businessSuccess(data: BaseResponseBean<RoomOpenSuccessBean, String, String>) {
                        // The request's head count and remark overwrite those fields of the
                        // returned bean before it is posted as Success.
                        data.data?.apply {
                            this.restaurantPeopleNum = restaurantPeopleNum
                            this.remark = mRemark
                            tableOpenResultLiveData.postValue(Async.Success(this))
                        }
                        // Null data on a business success is still reported as an error with code
                        // 0 and a fixed message, so this callback posts exactly one result either
                        // way.
                        if (data.data == null) {
                            tableOpenResultLiveData.postValue(Async.Error(0, "开台失败"))
                        }
                    }

                    override fun businessFail(statusCode: Int, message: String) {
                        tableOpenResultLiveData.postValue(Async.Error(statusCode, message))
                    }
                })
    }

    fun modifyPeopleNum(number: String, orderID: String) {
        val bean = ModifyTableDataBean()
        bean.OrderID = orderID
        bean.OperationType = 2
        // toInt throws NumberFormatException for text such as "2.5" or "", before any request
        // starts or any loading is shown.
        bean.RestaurantPeopleNum = number.toInt()
        HttpClient.getInstance().create(TableApi::class.java)
                .restaurantCyUpdateOrderInfo(bean)
                .compose(NetworkScheduler.compose())
                .doOnSubscribe {
                    LoadingUtil.showLoading()
                }
                .doFinally {
                    LoadingUtil.dismissProgress()
                }
                .subscribe(object : HttpResponseCallback<BaseResponseBean<Any, String, String>>() {
                    override fun businessFail(statusCode: Int, message: String) {
                        tableModifyPeopleNumLiveData.postValue(Async.Error(statusCode, message))
                    }

                    override fun businessSuccess(data: BaseResponseBean<Any, String, String>) {
                        data.data
                        // Only the code "000000" posts Success(true). Any other code posts Error
                        // with code 0 and the server's msg, so observers never see that code.
                        if (data.code == "000000") {
                            tableModifyPeopleNumLiveData.postValue(Async.Success(true))
                        } else {
                            tableModifyPeopleNumLiveData.postValue(Async.Error(0, data.msg))
                        }
                    }
                })
    }
}
