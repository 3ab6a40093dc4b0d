/*
 * Transfers the selected dishes from one order to the order of the room held in chooserRoom, and
 * looks up a room by name in the full room list. Each request shows a loading indicator while it
 * runs and hides it when it ends. Results reach observers as Async values on two LiveData fields.
 * chooserRoom must be set before restaurantCyTurnGoods runs, because it supplies NewOrderID and is
 * read again when the print job starts.
 */
package com.lanrobex.cateringmobileOld.business.table.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.table.bean.DishesOperationUiBean
import com.lanrobex.cateringmobile.business.table.bean.RoomBean
import com.lanrobex.cateringmobile.business.table.bean.TableCuisineTransferBean
import com.lanrobex.cateringmobile.common.constants.LoadingUtil
import com.lanrobex.cateringmobile.common.print.GeneralPrint
import com.lanrobex.cateringmobileOld.business.table.api.TableApi

class TableCuisineTransferModel : ViewModel() {
    /**
     * Receives the server message when a transfer succeeds, or an Error carrying a status and
     * message when it fails.
     */
    val tableCuisineTransferLiveData:MutableLiveData<Async<String>> by lazy {
        MutableLiveData<Async<String>>()
    }
    /**
     * Receives the first room whose name matches the requested one, or an Error.
     */
    val tableCuisineSubmitLiveData:MutableLiveData<Async<RoomBean>> by lazy {
        MutableLiveData<Async<RoomBean>>()
    }

    /**
     * 菜品转菜
     */
     fun restaurantCyTurnGoods(oldOrderID:String, oldRoomName:String, dishesOperationUiBeans:ArrayList<DishesOperationUiBean>) {
        val map: MutableMap<String, String> = LinkedHashMap()
        map["OldOrderID"] = oldOrderID
        map["NewOrderID"] = chooserRoom?.orderID.toString()
        // Qty is sent only when exactly one dish is chosen. With several dishes, no quantity field
        // is added.
        if (dishesOperationUiBeans.size==1) {
            map["Qty"] = dishesOperationUiBeans[0].selectedCount.toString()
        }
        // The detail IDs are joined with commas. For example, IDs 11 and 12 give "11,12," and then
        // "11,12" once the trailing comma is removed. An empty list gives an empty string.
        val sb = StringBuffer()
        for (dishesOperationUiBean in dishesOperationUiBeans) {
            val restaurantOrderDetailID = dishesOperationUiBean.restaurantOrderDetailID
            sb.append("$restaurantOrderDetailID,")
        }
        if (sb.isNotEmpty()) {
            sb.deleteCharAt(sb.length - 1)
        }
        map["RestaurantOrderDetailID"] = sb.toString()
        HttpClient
            .getInstance()
            .create(TableApi::class.java)
            .restaurantCyTurnGoods(
                map
            )
            .compose(NetworkScheduler.compose())
            .doOnSubscribe { LoadingUtil.showLoading() }
            .doFinally{ LoadingUtil.dismissProgress() }
            .subscribe(object: HttpResponseCallback<BaseResponseBean<TableCuisineTransferBean, String, String>>(){
                override fun businessSuccess(data: BaseResponseBean<TableCuisineTransferBean, String, String>) {
                    // Only the code "000000" counts as success. Any other code is posted as an
                    // Error with status 0 and the server message.
                    if (data.code == "000000") {
                        tableCuisineTransferLiveData.postValue(Async.Success(data.msg!!))
                        val res = data.data
                        res?.let {
                            // Starts a kitchen ticket for the new order, using the detail ID the
                            // server returned and the old room name. No ticket is printed when the
                            // response has no data.
                            GeneralPrint.getmInstance().backKitchenPrintTicket(
                                4,
                                chooserRoom?.orderID,
                                it.restaurantOrderDetailID,
                                0,
                                oldRoomName
                            )
                        }
                    } else {
                        tableCuisineTransferLiveData.postValue(Async.Error(0, msg = data.msg))
                    }
                }

                // Request or business failures keep their own status code, so observers can tell
                // them apart from the status 0 used above.
                override fun businessFail(statusCode: Int, message: String) {
                    tableCuisineTransferLiveData.postValue(Async.Error(statusCode,msg = message))
                }
            })
    }

    /**
     * 获取指定名称的房间信息
     */
    fun getSingleRoomBean(roomBean:RoomBean){
        // The map stays empty, so the whole room list is requested and filtered here on the
        // client.
        val map: MutableMap<String, String> = LinkedHashMap()
        HttpClient
            .getInstance()
            .create(TableApi::class.java)
            .getCyRoomList(
                map
            )
            .compose(NetworkScheduler.compose())
            .doOnSubscribe { LoadingUtil.showLoading() }
            .doFinally{ LoadingUtil.dismissProgress() }
            .subscribe(object : HttpResponseCallback<BaseResponseBean<ArrayList<RoomBean>, String, String>>(){
                override fun businessSuccess(data: BaseResponseBean<ArrayList<RoomBean>, String, String>) {
                    if (data.data!=null) {
                        // The loop stops at the first room with an equal name. If no room matches,
                        // nothing is posted and observers see no change.
                        for (room in data.data!!) {
                            if (room.roomName == roomBean.roomName) {
                                tableCuisineSubmitLiveData.postValue(Async.Success(room))
                                break
                            }
                        }
                    } else {
                        // A response with no data is reported as an error with status 0.
                        tableCuisineSubmitLiveData.postValue(Async.Error(0, msg = "获取房间信息失败"))
                    }
                }

                override fun businessFail(statusCode: Int, message: String) {
                    tableCuisineSubmitLiveData.postValue(Async.Error(statusCode,msg = message))
                }
            })
    }

    /**
     * Set by callers before a transfer and read only when restaurantCyTurnGoods builds its request
     * and its print call.
     */
    var chooserRoom:RoomBean? = null
}
