/*
 * Sends two requests through TableApi: one opens a table and one changes an order's people count.
 * Each outcome is posted as Async.Success or Async.Error to that request's own LiveData. Both
 * calls show a loading indicator when the request is subscribed and dismiss it when the stream
 * ends. Results arrive through postValue, so observers see them on the main thread, and two quick
 * posts may collapse into the last one.
 */
package com.lanrobex.cateringmobileOld.business.table.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.library.lucklibrary.store.GsonStore
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.table.bean.ModifyTableDataBean
import com.lanrobex.cateringmobile.business.table.bean.RoomOpenSuccessBean
import com.lanrobex.cateringmobile.business.table.bean.TranseServiceStaff
import com.lanrobex.cateringmobile.common.constants.LoadingUtil
import com.lanrobex.cateringmobileOld.business.table.api.TableApi

class TableOpenModel : ViewModel() {
  /**
   * Created on first access. Observers of table opening receive the server bean with the local
   * people count and remark filled in.
   */
  val tableOpenResultLiveData by lazy { MutableLiveData<Async<RoomOpenSuccessBean>>() }

  val tableModifyPeopleNumLiveData by lazy { MutableLiveData<Async<Boolean>>() }

  override fun onCleared() {
    super.onCleared()
  }

  fun openTable(roomID: String, restaurantPeopleNum: String, defSelectBeanList: ArrayList<TranseServiceStaff>, mRemark: String,
                        orderID:String,
                          orderDetailID:String,
                           turnGoodsCount:Double) {
    val map: MutableMap<String, String> = LinkedHashMap()
    map["RoomID"] = roomID
    map["RestaurantPeopleNum"] = restaurantPeopleNum
    // An empty staff list is sent as the literal "[]"; otherwise Gson serializes the list into a
    // JSON array string.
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
    // toInt truncates toward zero, so a count of 2.9 is sent as "2".
    map["Qty"] ="${turnGoodsCount.toInt()}"

    HttpClient.getInstance().create(TableApi::class.java).restaurantCyOpenTable(map)
        .compose(NetworkScheduler.compose())
        .doOnSubscribe {
          // Loading shows on subscribe, and doFinally hides it after success, error or disposal.
          LoadingUtil.showLoading()
        }
        .doFinally {
          LoadingUtil.dismissProgress()
        }
        .subscribe(object : HttpResponseCallback<BaseResponseBean<RoomOpenSuccessBean, String, String>>() {
          override fun businessSuccess(data: BaseResponseBean<RoomOpenSuccessBean, String, String>) {
            // When the server returns a bean, its people count and remark are overwritten with the
            // values passed in before Success is posted.
            data.data?.apply {
              this.restaurantPeopleNum = restaurantPeopleNum
              remark = mRemark
              tableOpenResultLiveData.postValue(Async.Success(this))
            }
            // A null payload still arrives as a business success, so it is turned into an Error
            // with code 0 here.
            if (data.data == null) {
              tableOpenResultLiveData.postValue(Async.Error(code = 0, msg = "开台失败"))
            }
          }

          override fun businessFail(statusCode: Int, message: String) {
            tableOpenResultLiveData.postValue(Async.Error(code = statusCode, msg = message))
          }
        })
  }


  fun modifyPeopleNum(number: String, orderID: String) {
    val bean = ModifyTableDataBean()
    bean.OrderID = orderID
    bean.OperationType = 2
    // number must parse as an Int; otherwise toInt throws here, before any request starts or
    // loading is shown.
    bean.RestaurantPeopleNum = number.toInt()


    HttpClient.getInstance().create(TableApi::class.java).restaurantCyUpdateOrderInfo(bean)
        .compose(NetworkScheduler.compose())
        .doOnSubscribe {
          LoadingUtil.showLoading()
        }
        .doFinally {
          LoadingUtil.dismissProgress()
        }
        .subscribe(object : HttpResponseCallback<BaseResponseBean<Any, String, String>>() {
          override fun businessSuccess(data: BaseResponseBean<Any, String, String>) {
            data.data.let {
              // Only code "000000" is treated as success; any other code becomes an Error with
              // code 0 and the server's message.
              if (data.code == "000000")
                tableModifyPeopleNumLiveData.postValue(Async.Success(true))
              else
                tableModifyPeopleNumLiveData.postValue(Async.Error(code = 0, msg = data.msg))
            }

          }

          override fun businessFail(statusCode: Int, message: String) {
            tableModifyPeopleNumLiveData.postValue(Async.Error(code = statusCode, msg = message))
          }
        })
  }
}
