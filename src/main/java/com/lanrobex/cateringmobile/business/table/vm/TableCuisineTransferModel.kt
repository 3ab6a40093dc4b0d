/*
 * Moves selected dish lines from one table's order to the order of chooserRoom, and looks up a
 * room's current data by name. chooserRoom must be set before restaurantCyTurnGoods runs, because
 * both the NewOrderID parameter and the printed ticket use its orderID. Each request shows loading
 * on subscribe and dismisses it in doFinally. Results reach the screen as Async.Success or
 * Async.Error through the two LiveData fields.
 */
package com.lanrobex.cateringmobile.business.table.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.table.api.TableApi
import com.lanrobex.cateringmobile.business.table.bean.DishesOperationUiBean
import com.lanrobex.cateringmobile.business.table.bean.RoomBean
import com.lanrobex.cateringmobile.business.table.bean.TableCuisineTransferBean
import com.lanrobex.cateringmobile.common.constants.LoadingUtil
import com.lanrobex.cateringmobile.common.print.GeneralPrint

class TableCuisineTransferModel: ViewModel() {
    /**
     * The target room picked on screen; read when the transfer request is built and again when the
     * ticket is printed.
     */
    var chooserRoom: RoomBean? = null
    val tableCuisineTransferLiveData by lazy { MutableLiveData<Async<String>>() }
    val tableCuisineSubmitLiveData by lazy { MutableLiveData<Async<RoomBean>>() }

    fun restaurantCyTurnGoods(oldOrderID:String,oldRoomName:String, dishesOperationUiBeans: ArrayList<DishesOperationUiBean>){
        val paramMap = mutableMapOf<String, String>()
        paramMap["OldOrderID"] = oldOrderID
        paramMap["NewOrderID"] = chooserRoom?.orderID.toString()
        val stringBuffer = StringBuffer()
        //如果只选中了一个菜品，则上传数量
        if (dishesOperationUiBeans.size == 1){
            paramMap["Qty"] = dishesOperationUiBeans[0].selectedCount.toString()
        }
        // Example: detail IDs 7 and 9 give "7,9," and then "7,9" once the trailing comma is
        // removed in place.
        dishesOperationUiBeans.forEach{
            stringBuffer.append("${it.restaurantOrderDetailID},")
        }
        if (stringBuffer.isNotEmpty()){
            //去掉逗号
            stringBuffer.deleteCharAt(stringBuffer.length-1).toString()
        }
        paramMap["RestaurantOrderDetailID"] = stringBuffer.toString()
        HttpClient.getInstance().create(TableApi::class.java).restaurantCyTurnGoods(paramMap)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe { LoadingUtil.showLoading() }
            .doFinally { LoadingUtil.dismissProgress() }
            .subscribe(object : HttpResponseCallback<BaseResponseBean<TableCuisineTransferBean, String, String>>(){
                override fun businessFail(statusCode: Int, message: String) {
                    tableCuisineTransferLiveData.postValue(Async.Error(statusCode,message))
                }

                override fun businessSuccess(data: BaseResponseBean<TableCuisineTransferBean, String, String>) {
                    // Only code "000000" counts as success; any other code posts an Error with
                    // status 0 and the server message.
                    if (data.code == "000000"){
                        tableCuisineTransferLiveData.postValue(Async.Success(data.msg.orEmpty()))
                        // Printing runs only when the response carries data, after success is
                        // posted. Inside run, restaurantOrderDetailID comes from the returned
                        // TableCuisineTransferBean, and oldRoomName is passed through unchanged.
                        data.data?.run {
                            GeneralPrint.getmInstance().printTicket(2,0,5,0,chooserRoom?.orderID,null,null,
                                restaurantOrderDetailID,oldRoomName,null,null,false,3)
                        }
                    }else{
                        tableCuisineTransferLiveData.postValue(Async.Error(0,data.msg))
                    }
                }
            })
    }

    /**
     * Requests the full room list with no parameters and picks the entry whose roomName equals the
     * given bean's.
     */
    fun getSingleRoomBean(roomBean: RoomBean){
        val paramMap = mutableMapOf<String, String>()
        HttpClient.getInstance().create(TableApi::class.java).getCyRoomList(paramMap)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe { LoadingUtil.showLoading() }
            .doFinally { LoadingUtil.dismissProgress() }
            .subscribe(object : HttpResponseCallback<BaseResponseBean<ArrayList<RoomBean>, String, String>>(){
                override fun businessFail(statusCode: Int, message: String) {
                    tableCuisineSubmitLiveData.postValue(Async.Error(statusCode,message))
                }

                override fun businessSuccess(data: BaseResponseBean<ArrayList<RoomBean>, String, String>) {
                    data.data?.run {
                        // forEach is inline, so this return leaves businessSuccess at the first
                        // match, and only that room is posted.
                        forEach {
                            if (it.roomName == roomBean.roomName){
                                tableCuisineSubmitLiveData.postValue(Async.Success(it))
                                return
                            }
                        }
                    } ?: tableCuisineSubmitLiveData.postValue(Async.Error(0,"获取房间信息失败"))
                }
            })
    }
}
