/*
 * Backs the table-opening screen: loads the dining regions first and then the rooms, and merges
 * them into one flat list in which each region's header row is followed by its rooms. The merged
 * list is kept in roomBeanListCache, and roomBeanList is rebuilt from it whenever the screen
 * filters by status, without a new request. The room request runs only after the region request
 * succeeds, because grouping reads roomRegionBeanList. Other calls check whether a table is
 * spliced, clear a table or look a table up by scanned code, and every result reaches observers as
 * an Async posted to a LiveData.
 */
package com.lanrobex.cateringmobileOld.business.table.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.table.bean.RoomBean
import com.lanrobex.cateringmobile.business.table.bean.RoomRegionBean
import com.lanrobex.cateringmobile.common.constants.LoadingUtil
import com.lanrobex.cateringmobileOld.business.table.api.TableApi

/**
 * 开桌主页ViewModel
 */
class TableFragmentModel : ViewModel() {
    //餐台总区域
    val roomRegionResultLiveData: MutableLiveData<Async<ArrayList<RoomRegionBean>>> by lazy { MutableLiveData() }

    //餐台总列表
    val roomResultLiveData: MutableLiveData<Async<ArrayList<RoomBean>>> by lazy { MutableLiveData() }

    //获取拼接房间列表
    val cySplicingRoomList: MutableLiveData<Async<ArrayList<RoomBean>>> by lazy { MutableLiveData() }

    /**
     * 清台
     */
    val cleanCyRoomLiveData: MutableLiveData<Async<String>> by lazy { MutableLiveData() }

    /**
     * 更新 扫码后房间数据
     */
    val roomScanCodeLiveData: MutableLiveData<Async<RoomBean>> by lazy { MutableLiveData() }


    /**
     * 餐台总区域列表
     */
    var roomRegionBeanList: ArrayList<RoomRegionBean> = arrayListOf()

    /**
     * 缓存总的房间列表
     */
    var roomBeanListCache: ArrayList<RoomBean> = arrayListOf()

    /**
     * 餐台列表集合
     */
    var roomBeanList: ArrayList<RoomBean> = arrayListOf()

    /**
     * 房间区域头标识
     */
    val HEAD_ROOM_STATUS = 1000
    override fun onCleared() {
        super.onCleared()

    }

    /**
     * Starts the chained load of regions and then rooms; cleanCyRoom calls this with false after a
     * successful clear, so the refresh shows no loading dialog.
     */
    fun initData(isShowDialog: Boolean) {
        getCyRoomRegionList(isShowDialog)
    }

    /**
     * 获取营业房间区域列表
     */
    private fun getCyRoomRegionList(isShowDialog: Boolean) {
        // Declared as var so the loading hooks below can optionally wrap the request.
        var observable = HttpClient.getInstance().create(TableApi::class.java)
            .getCyRoomRegionList()
            .compose(NetworkScheduler.compose<BaseResponseBean<ArrayList<RoomRegionBean>, String, String>>())
        // With isShowDialog true, each of the two chained requests shows and dismisses its own
        // loading dialog.
        if (isShowDialog) {
            observable = observable.doOnSubscribe { LoadingUtil.showLoading() }
                .doFinally { LoadingUtil.dismissProgress() }
        }

        observable.subscribe(object :
            HttpResponseCallback<BaseResponseBean<ArrayList<RoomRegionBean>, String, String>>() {
            override fun businessFail(statusCode: Int, message: String) {
                roomRegionResultLiveData.postValue(Async.Error(statusCode, message))
            }

            override fun businessSuccess(data: BaseResponseBean<ArrayList<RoomRegionBean>, String, String>) {
                // Regions are replaced before the room request starts, so getCyRoomList groups
                // rooms against this fresh list.
                if (data.data != null) {
                    roomRegionBeanList.clear()
                    roomRegionBeanList.addAll(data.data!!)
                    roomRegionResultLiveData.postValue(Async.Success(data.data!!))
                    getCyRoomList(isShowDialog)
                } else {
                    // The server code is parsed with toInt; if code is null, the let yields null
                    // and observers receive a null value instead of an Async.
                    roomRegionResultLiveData.postValue(
                        data.code?.let { Async.Error(it.toInt(), data.errmsg) }
                    )
                }
            }
        })
    }

    /**
     * 获取营业房间列表
     */
    private fun getCyRoomList(isShowDialog: Boolean) {
        // The room list request is sent with an empty parameter map.
        val paramMap = mutableMapOf<String, String>()

        var observable = HttpClient.getInstance().create(TableApi::class.java)
            .getCyRoomList(paramMap)
            .compose(NetworkScheduler.compose<BaseResponseBean<ArrayList<RoomBean>, String, String>>())
        if (isShowDialog) {
            observable = observable.doOnSubscribe { LoadingUtil.showLoading() }
                .doFinally { LoadingUtil.dismissProgress() }
        }

        observable.subscribe(object :
            HttpResponseCallback<BaseResponseBean<ArrayList<RoomBean>, String, String>>() {
            override fun businessFail(statusCode: Int, message: String) {
                roomResultLiveData.postValue(Async.Error(statusCode, message))
            }

            override fun businessSuccess(data: BaseResponseBean<ArrayList<RoomBean>, String, String>) {
                if (data.data != null) {
                    roomBeanList.clear()
                    roomBeanList.addAll(data.data!!)
                    //开始处理餐台显示顺序
                    val roomStatusList = arrayListOf<RoomBean>()
                    // Builds header-then-rooms order, e.g. regions A(id 1) and B(id 2) with rooms
                    // r1(region 1), r2(region 2) and r3(region 1) give [headA, r1, r3, headB, r2],
                    // with chileNumber 2 for A and 1 for B. A room whose regionID matches no
                    // region is left out.
                    roomRegionBeanList.forEach {
                        val headBean =
                            RoomBean(it.regionName, true, it.id, HEAD_ROOM_STATUS)
                        roomStatusList.add(headBean)
                        roomBeanList.filter { room -> room.regionID == it.id }.apply {
                            roomStatusList.addAll(this)
                            it.chileNumber = this.size.toDouble()
                        }
                    }
                    roomBeanList.clear()
                    roomBeanListCache.clear()
                    roomBeanList.addAll(roomStatusList)
                    roomBeanListCache.addAll(roomStatusList)

                    // Equal sizes mean the list holds only header rows, so an Error with code 0 is
                    // posted; this also happens when there are no regions and no rooms (0 == 0).
                    if (roomBeanList.size == roomRegionBeanList.size) {
                        roomResultLiveData.postValue(Async.Error(0, "暂无桌台"))
                    } else {
                        roomResultLiveData.postValue(Async.Success(roomBeanList))
                    }

                } else {
                    roomResultLiveData.postValue(
                        data.code?.let { Async.Error(it.toInt(), data.errmsg) }
                    )
                }
            }
        })
    }

    /**
     * 检测当前房间是否需要拼接，需要拼接则请求拼接列表，如果不需要拼接直接强转roombean跳转桌台详情页面
     */
    fun checkSplicingRoomNum(roomBean: RoomBean) {
        // Spliced tables (more than one joined room) first fetch their splice list, delivered
        // through cySplicingRoomList; other tables navigate straight to the detail page with the
        // bean as a parcelable.
        if (roomBean.splicingRoomNum > 1) {
            val roomID: String = roomBean.roomID
            getCySplicingRoomList(roomID)
        } else {
            ARouter.getInstance().build("/table/tableorderdetailOld")
                .withParcelable("roomBean", roomBean)
                .navigation()
        }
    }

    /**
     * 获取拼接房间列表
     * @param roomId 房间ID
     */
    fun getCySplicingRoomList(roomId: String) {
        val paramMap = mutableMapOf<String, String>()
        // The server expects the room id under the key "RoomID".
        paramMap["RoomID"] = roomId

        HttpClient.getInstance().create(TableApi::class.java)
            .getCySplicingRoomList(paramMap)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe { LoadingUtil.showLoading() }
            .doFinally { LoadingUtil.dismissProgress() }
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<ArrayList<RoomBean>, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    cySplicingRoomList.postValue(Async.Error(statusCode, message))
                }

                override fun businessSuccess(data: BaseResponseBean<ArrayList<RoomBean>, String, String>) {
                    if (data.data != null) {
                        cySplicingRoomList.postValue(Async.Success(data.data!!))
                    } else {
                        // Missing data is reported with code 0 and the server's errmsg.
                        cySplicingRoomList.postValue(Async.Error(0, data.errmsg))
                    }
                }
            })
    }

    fun cleanCyRoom(roomID: String) {
        val paramMap = mutableMapOf<String, String>()
        paramMap["RoomID"] = roomID

        HttpClient.getInstance().create(TableApi::class.java)
            .cleanCyRoom(paramMap)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe { LoadingUtil.showLoading() }
            .doFinally { LoadingUtil.dismissProgress() }
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<ArrayList<RoomBean>, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    cleanCyRoomLiveData.postValue(Async.Error(statusCode, message))
                }

                override fun businessSuccess(data: BaseResponseBean<ArrayList<RoomBean>, String, String>) {
                    // Success is posted without looking at the response data, and the list is then
                    // reloaded so the cleared table shows its new status.
                    cleanCyRoomLiveData.postValue(Async.Success("清台成功"))
                    initData(false)
                }
            })
    }

    /**
     * 获取相关状态集合的总数
     */
    fun getStatusRoomBeanListSize(roomStatus: Int): Int {
        // Counts over the full cache, not the currently filtered roomBeanList, so the per-status
        // totals stay the same whichever filter is active.
        return roomBeanListCache.filter { it.roomStatus == roomStatus }.size
    }

    /**
     * 更新当前状态餐台集合
     */
    fun refreshStatusRoomBeanList(roomStatus: Int) {
        roomBeanList.clear()
        // Status 0 means no filter: the whole cached list, headers included, is shown.
        if (roomStatus == 0) {
            roomBeanList.addAll(roomBeanListCache)
        } else {
            roomBeanListCache.forEach {
                // Headers are kept for now so each group keeps its title; headers of groups left
                // empty are pruned below.
                if (roomStatus == it.roomStatus || it.roomStatus == HEAD_ROOM_STATUS)
                    roomBeanList.add(it)
            }
        }


        // Removes each header whose region has no table left. For example, filtering status 2 on
        // [headA, r1(status 2), headB, r2(status 1)] first gives [headA, r1, headB]; headB has no
        // table of its own, so it is dropped.
        val iterator = roomBeanList.iterator()
        while (iterator.hasNext()) {
            var roomBean = iterator.next()
            var isRemove = true

            // Scans the whole list for any non-header row in the same region; one match is enough
            // to keep the header.
            roomBeanList.forEach {
                if (roomBean.regionID == it.regionID && it.roomStatus != HEAD_ROOM_STATUS)
                    isRemove = false
            }
            if (roomBean.roomStatus == HEAD_ROOM_STATUS && isRemove) {
                iterator.remove()
            }
        }

        // After pruning, an empty list means no table has this status, so size 0 is checked here
        // instead of comparing with the region count.
        if (roomBeanList.size == 0) {
            roomResultLiveData.postValue(Async.Error(0, "暂无桌台"))
        } else {
            roomResultLiveData.postValue(Async.Success(roomBeanList))
        }
    }

    /**
     * 通过扫描的房间码获取房间信息
     */
    fun findCyRoomInfoByScanCode(codeNumber: String) {
        val paramMap = mutableMapOf<String, String>()
        // The scanned code is sent under the key "CodeNumber".
        paramMap["CodeNumber"] = codeNumber

        HttpClient.getInstance().create(TableApi::class.java)
            .findCyRoomInfoByScanCode(paramMap)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe { LoadingUtil.showLoading() }
            .doFinally { LoadingUtil.dismissProgress() }
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<RoomBean, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    roomScanCodeLiveData.postValue(Async.Error(statusCode, message))
                }

                override fun businessSuccess(data: BaseResponseBean<RoomBean, String, String>) {
                    if (data.data != null) {
                        roomScanCodeLiveData.postValue(Async.Success(data.data!!))
                    } else {
                        // A successful call with no room data is turned into an Error with code 0
                        // and a fixed message.
                        roomScanCodeLiveData.postValue(Async.Error(0, "未查询到桌台信息"))
                    }
                }
            })
    }
}
