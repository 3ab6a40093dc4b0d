/*
 * Loads candidate tables for a table operation, drops the ones that must not be offered, and
 * manages a single selection among the rest. Both loaders replace roomBeanList on a successful
 * response. They post it, or an error, through the one LiveData tableTransferSelectModel, which
 * choseItem also reuses to redraw after a selection. checkIsSelect and getSelectRoomBean read the
 * isSelected flags that choseItem sets, so they only see a selection made after the latest load.
 */
package com.lanrobex.cateringmobile.business.table.vm

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.table.api.TableApi
import com.lanrobex.cateringmobile.business.table.bean.RoomBean
import com.lanrobex.cateringmobile.common.constants.LoadingUtil

class TableTransferSelectModel : ViewModel() {

    // 转台
    val tableTransferSelectModel: MutableLiveData<Async<ArrayList<RoomBean>>> by lazy { MutableLiveData<Async<ArrayList<RoomBean>>>() }

    // 列表数据
    var roomBeanList = ArrayList<RoomBean>()


    /**
     * 查询桌位列表
     */
    @SuppressLint("CheckResult")
    fun getRoomBeanList(roomId: String?, type: Int) {
        val params = LinkedHashMap<String, String>()
        val apiService = HttpClient.instance.create(TableApi::class.java)
        apiService.getCyRoomList(params)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe { LoadingUtil.showLoading() }
            .doFinally { LoadingUtil.dismissProgress() }
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<ArrayList<RoomBean>, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    tableTransferSelectModel.postValue(Async.Error(statusCode,message))
                }

                override fun businessSuccess(data: BaseResponseBean<ArrayList<RoomBean>, String, String>) {
                    // If data is null, the previous roomBeanList is left as it was, and the posted
                    // error carries errmsg and the response code parsed with toInt.
                    if (data.data != null) {
                        roomBeanList.clear()
                        roomBeanList.addAll(data.data!!)
                        // Removing through the iterator lets the list shrink while it is being
                        // walked without a ConcurrentModificationException.
                        val iterator: MutableIterator<RoomBean> = roomBeanList.iterator()
                        while (iterator.hasNext()) {
                            val item = iterator.next()
                            //如果是并台，并台主台不能自己并自己,(空闲/开台才能被选中，其他状态不能)
                            if (type == 2 && (item.roomStatus == 1 || item.roomStatus == 4)) {
                                // Only type 2 filters here; with any other type every returned
                                // room stays.
                                iterator.remove()
                            }
                        }
                        // An empty list after filtering is reported as an error with code 0, not
                        // as an empty success.
                        if (roomBeanList.size == 0) tableTransferSelectModel.postValue(Async.Error(0,"暂无桌台"))
                        else tableTransferSelectModel.postValue(Async.Success(roomBeanList))
                    } else
                        tableTransferSelectModel.postValue(data.code?.let { Async.Error(it.toInt(),data.errmsg) })
                }

            })
    }


    /**
     * 查询桌位列表
     */
    @SuppressLint("CheckResult")
    fun chooseCyRoomList(orderID: String,roomID: String, type: Int,roomName: String) {
        // The caller's type is shifted by one into OperateType: 0 sends "1", 1 sends "2" and 2
        // sends "3". Any other value sends only OrderID, with no OperateType.
        val params = LinkedHashMap<String, String>()
        // 用来标识这个请求的类别，1转台，2并台，3反结账
        when(type) {
            0 -> params["OperateType"] = "1"
            1 -> params["OperateType"] = "2"
            2 -> params["OperateType"] = "3"
        }
        params["OrderID"] = orderID
        val apiService = HttpClient.instance.create(TableApi::class.java)
        apiService.chooseCyRoomList(params)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe { LoadingUtil.showLoading() }
            .doFinally { LoadingUtil.dismissProgress() }
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<ArrayList<RoomBean>, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    tableTransferSelectModel.postValue(Async.Error(statusCode,message))
                }
                override fun businessSuccess(data: BaseResponseBean<ArrayList<RoomBean>, String, String>) {
                    if (data.data != null) {
                        roomBeanList.clear()
                        roomBeanList.addAll(data.data!!)
                        val iterator: MutableIterator<RoomBean> = roomBeanList.iterator()
                        while (iterator.hasNext()) {
                            val item = iterator.next()
                            //排除自己的台位
                            if (item.roomName == roomName) {
                                iterator.remove()
                            }
                        }
                        if (roomBeanList.size == 0) tableTransferSelectModel.postValue(Async.Error(0,"暂无桌台"))
                        else tableTransferSelectModel.postValue(Async.Success(roomBeanList))

                    } else
                        tableTransferSelectModel.postValue(data.code?.let { Async.Error(it.toInt(),data.errmsg) })
                }
            })
    }

    /**
     * 选中台位
     *
     * @param position 位置
     */
    fun choseItem(position: Int) {
        // Clearing every flag before setting one keeps at most one room selected. position must be
        // a valid index into roomBeanList, or the access throws IndexOutOfBoundsException.
        // Reposting the list lets observers redraw the selection.
        for ( i in roomBeanList) {
            i.isSelected = false
        }
        roomBeanList[position].isSelected = true
        tableTransferSelectModel.postValue(Async.Success(roomBeanList))
    }

    /**
     * 检验单选框
     *
     * @return [Boolean]
     */
    fun checkIsSelect(): Boolean {
        for (i in roomBeanList) {
            if (i.isSelected) return true
        }
        return false
    }

    /**
     * 获取选中的台位bean
     *
     * @return [RoomBean?]
     */
    fun getSelectRoomBean(): RoomBean? {
        // Returns the first selected room, which after choseItem is the only one. Returns null
        // when nothing is selected or the list is empty.
        for (i in roomBeanList) {
            if (i.isSelected) return i
        }
        return null
    }


}
