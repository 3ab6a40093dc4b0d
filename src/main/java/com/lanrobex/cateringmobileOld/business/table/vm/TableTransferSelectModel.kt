/*
 * Loads the room list for a table-selection screen, filters it, and tracks which single room the
 * user has picked. Both request methods refill the shared roomBeanList from the server response,
 * drop rooms that must not be offered, and post either the list or an error to
 * tableTransferSelectModel. choseItem then marks one entry and reposts the same list, and
 * checkIsSelect and getSelectRoomBean read that mark back. Selection lives on the RoomBean objects
 * themselves, so each reload replaces the entries and discards any earlier pick.
 */
package com.lanrobex.cateringmobileOld.business.table.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.table.bean.RoomBean
import com.lanrobex.cateringmobile.common.constants.LoadingUtil
import com.lanrobex.cateringmobileOld.business.table.api.TableApi

class TableTransferSelectModel : ViewModel(){


    /**
     * Every post carries roomBeanList itself, so observers hold the same instance that later clear
     * and refill calls change.
     */
    val tableTransferSelectModel by lazy { MutableLiveData<Async<java.util.ArrayList<RoomBean>>>() }
    /**
     * Shared by both loaders and the selection methods; each successful load clears it before
     * adding the new response.
     */
    var roomBeanList = java.util.ArrayList<RoomBean>()





    /**
     * Rooms are dropped only when type is 2, and then only those with roomStatus 1 or 4; for
     * example, rooms with statuses 1, 2 and 4 leave only the status-2 room. Any other type keeps
     * the full list.
     */
    fun getRoomBeanList(roomId: String?, type: Int) {
        val map = LinkedHashMap<String, String>()

        HttpClient.getInstance().create(TableApi::class.java).getCyRoomList(
            map
        )
            .compose(
                NetworkScheduler.compose()
            )
            .doOnSubscribe {
                // The loading indicator is shown on subscribe and dismissed in doFinally, which
                // runs after success, failure or disposal.
                LoadingUtil.showLoading()
            }
            .doFinally {
                LoadingUtil.dismissProgress()
            }
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<java.util.ArrayList<RoomBean>, String, String>>() {
                override fun businessSuccess(data: BaseResponseBean<java.util.ArrayList<RoomBean>, String, String>) {
                    if (data.data != null) {
                        roomBeanList.clear()
                        roomBeanList.addAll(data.data!!)
                        // Removal goes through the iterator because removing from the list inside
                        // a for-each loop throws ConcurrentModificationException.
                        val iterator = roomBeanList.iterator()
                        while (iterator.hasNext()) {
                            val next = iterator.next()
                                if (type == 2) {
                                    if (next.roomStatus == 1 || next.roomStatus == 4){
                                        iterator.remove()
                                    }
                                }



                        }

                        // An empty result after filtering is posted as an error with code 0 and a
                        // fixed message, not as an empty success.
                        if (roomBeanList.size == 0){
                            tableTransferSelectModel.postValue(Async.Error(0,"暂无桌台"))
                        }else{
                            tableTransferSelectModel.postValue(Async.Success(roomBeanList))
                        }
                    } else {
                        // With no data, the server code is parsed as the error code and errmsg
                        // becomes the message.
                        tableTransferSelectModel.postValue(
                            data.code?.let {
                                Async.Error(
                                    it.toInt(),
                                    data.errmsg
                                )
                            }
                        )
                    }
                }



                override fun businessFail(statusCode: Int, message: String) {
                    tableTransferSelectModel.postValue(Async.Error(statusCode, message))
                }
            })
    }









    /**
     * Type 0, 1 or 2 sends OperateType "1", "2" or "3" together with OrderID; any other type sends
     * only OrderID. Every returned room whose roomName equals roomName is removed, so rooms A, B,
     * A with roomName A leave only B.
     */
    fun chooseCyRoomList(orderID: String,roomID: String,type: Int,roomName : String) {
        val map = LinkedHashMap<String, String>()

        when(type){
            0 ->{
                //预结
                map.put("OperateType","1")
            }
            1 ->{
                //反预结
                map.put("OperateType","2")
            }
            2 ->{
                //转台
                map.put("OperateType","3")
            }
        }
        map.put("OrderID",orderID)

        HttpClient.getInstance().create(TableApi::class.java).chooseCyRoomList(
            map
        )
            .compose(
                NetworkScheduler.compose()
            )
            .doOnSubscribe {
                LoadingUtil.showLoading()
            }
            .doFinally {
                LoadingUtil.dismissProgress()
            }
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<java.util.ArrayList<RoomBean>, String, String>>() {
                override fun businessSuccess(data: BaseResponseBean<java.util.ArrayList<RoomBean>, String, String>) {
                    if (data.data != null) {
                        roomBeanList.clear()
                        roomBeanList.addAll(data.data!!)


                        val iterator = roomBeanList.iterator()

                        while (iterator.hasNext()){
                            val next = iterator.next()
                            if (next.roomName == roomName){
                                iterator.remove()
                            }
                        }




                        if (roomBeanList.size == 0){
                            tableTransferSelectModel.postValue(Async.Error(0,"暂无桌台"))
                        }else{
                            tableTransferSelectModel.postValue(Async.Success(roomBeanList))
                        }
                    } else {
                        tableTransferSelectModel.postValue(
                            data.code?.let {
                                Async.Error(
                                    it.toInt(),
                                    data.errmsg
                                )
                            }
                        )
                    }
                }

                override fun businessFail(statusCode: Int, message: String) {
                    tableTransferSelectModel.postValue(Async.Error(statusCode, message))
                }
            })
    }


    /**
     * Clearing every flag first keeps at most one room selected. position must be a valid index
     * into the list as last posted.
     */
    fun choseItem(position : Int){
        for (roomBean in roomBeanList) {
            roomBean.isSelected = false
        }
        roomBeanList[position].isSelected = true
        tableTransferSelectModel.postValue(Async.Success(roomBeanList))
    }


    /**
     * Stops at the first flagged room; an empty list returns false.
     */
    fun checkIsSelect() : Boolean{
        var isSelect = false
        for (roomBean in roomBeanList) {
            if (roomBean.isSelected){
                isSelect = true
                break
            }

        }
        return isSelect
    }

    /**
     * After choseItem the first flagged room is the only one; returns null when nothing is
     * selected or the list is empty.
     */
    fun getSelectRoomBean() : RoomBean? {
        for (roomBean in roomBeanList) {
            if (roomBean.isSelected){
                return roomBean
            }

        }
        return null
    }



}
