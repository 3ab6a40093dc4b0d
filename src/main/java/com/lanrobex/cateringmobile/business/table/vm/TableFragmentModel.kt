/*
 * Loads dining regions and their tables from the server, flattens them into one list where each
 * region is followed by its tables, and publishes results as Async success or error values through
 * LiveData. Loading is chained: the region request runs first, caches the regions, then starts the
 * table request, so regions are known before tables are grouped under them. The grouped list lives
 * in roomBeanListCache, and roomBeanList holds the current filtered view, which
 * refreshStatusRoomBeanList rebuilds and getStatusRoomBeanListSize counts against. Other calls
 * fetch splicing-table lists, clear a table (which reloads everything without a dialog), look up a
 * table by scanned code and route to the order-detail screen.
 */
package com.lanrobex.cateringmobile.business.table.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.pay.api.OrderPayApi
import com.lanrobex.cateringmobile.business.table.api.TableApi
import com.lanrobex.cateringmobile.business.table.bean.RoomBean
import com.lanrobex.cateringmobile.business.table.bean.RoomRegionBean
import com.lanrobex.cateringmobile.business.table.bean.TableOrderDetail
import com.lanrobex.cateringmobile.common.constants.LoadingUtil

class TableFragmentModel : ViewModel() {

    /**
     * 就餐区域列表
     */
    val roomRegionResultLiveData by lazy { MutableLiveData<Async<ArrayList<RoomRegionBean>>>() }

    /**
     * 就餐区域内的所有桌台列表
     */
    val roomResultLiveData by lazy { MutableLiveData<Async<ArrayList<RoomBean>>>() }

    /**
     * 拼台业务数据
     */
    val cySplicingRoomList by lazy { MutableLiveData<Async<ArrayList<RoomBean>>>() }

    /**
     * 清理桌台
     */
    val cleanCyRoomLiveData by lazy { MutableLiveData<Async<String>>() }

    /**
     * 桌台二维码获取
     */
    val roomScanCodeLiveData by lazy { MutableLiveData<Async<RoomBean>>() }

    /**
     * Regions from the last successful region request; getCyRoomList reads them to build header
     * rows, so they must be filled before the tables are grouped.
     */
    var roomRegionBeanList = ArrayList<RoomRegionBean>()
    /**
     * Full grouped list of header rows and tables from the last table load; filtering and counting
     * always start from here, so a narrow filter never loses entries.
     */
    var roomBeanListCache = ArrayList<RoomBean>()
    /**
     * The same instance is cleared, refilled and posted inside Success, so an observer holding the
     * posted list sees later filter changes in it.
     */
    var roomBeanList = arrayListOf<RoomBean>()


    /**
     * roomStatus value that marks a region header row rather than a real table; status filters
     * always keep these rows, then drop any left with no tables.
     */
    val HEAD_ROOM_STATUS: Int = 1000

    override fun onCleared() {
        super.onCleared()
    }


    /**
     * cleanCyRoom calls this with false, so reloads after clearing a table show no loading dialog.
     */
    fun initData(isShowDialog: Boolean) {
        getCyRoomRegionList(isShowDialog)
    }

    /**
     * 就餐区域
     */
    private fun getCyRoomRegionList(isShowDialog: Boolean) {
        var cyRoom = HttpClient.getInstance().create(TableApi::class.java).getCyRoomRegionList()
            .compose(NetworkScheduler.compose())
        if (isShowDialog) {
            // Each request attaches its own show and dismiss, so a dialog load shows the indicator
            // once for the region call and again for the table call.
            cyRoom = cyRoom.doOnSubscribe { LoadingUtil.showLoading() }
                .doFinally { LoadingUtil.dismissProgress() }
        }
        cyRoom.subscribe(object :
            HttpResponseCallback<BaseResponseBean<ArrayList<RoomRegionBean>, String, String>>() {
            override fun businessFail(statusCode: Int, message: String) {
                roomRegionResultLiveData.postValue(Async.Error(statusCode, message))
            }

            override fun businessSuccess(data: BaseResponseBean<ArrayList<RoomRegionBean>, String, String>) {
                var error: Async.Error? = null
                // Non-null data replaces the cached regions, publishes them and only then starts
                // the table load with the same dialog flag; the return skips the error path.
                data.data?.run {
                    roomRegionBeanList.clear()
                    roomRegionBeanList.addAll(this)
                    roomRegionResultLiveData.postValue(Async.Success(this))
                    getCyRoomList(isShowDialog)
                    return
                }
                // With null data and a null code, error stays null and null itself is posted, so
                // observers must handle a null value.
                data.code?.let {
                    error = Async.Error(it.toInt(), data.errmsg)
                }
                roomRegionResultLiveData.postValue(error)
            }
        })
    }

    /**
     * 桌台
     */
    private fun getCyRoomList(isShowDialog: Boolean) {
        // Requests every table with an empty parameter map; grouping by region happens locally.
        var cyRoom = HttpClient.getInstance().create(TableApi::class.java).getCyRoomList(mutableMapOf<String, String>())
            .compose(NetworkScheduler.compose())
        if (isShowDialog) {
            cyRoom = cyRoom.doOnSubscribe { LoadingUtil.showLoading() }
                .doFinally { LoadingUtil.dismissProgress() }
        }
        cyRoom.subscribe(object :
            HttpResponseCallback<BaseResponseBean<ArrayList<RoomBean>, String, String>>() {
            override fun businessFail(statusCode: Int, message: String) {
                roomResultLiveData.postValue(Async.Error(statusCode, message))
            }

            override fun businessSuccess(data: BaseResponseBean<ArrayList<RoomBean>, String, String>) {
                var error: Async.Error? = null
                data.data?.run {
                    roomBeanList.clear()
                    roomBeanList.addAll(this)
                    // For each region in order, a header row is built from the region name, true,
                    // the region id and HEAD_ROOM_STATUS, followed by the tables with that
                    // regionID. With region A holding t1 and t2 and region B holding none, the
                    // result is [A header, t1, t2, B header]. Tables whose regionID matches no
                    // region are left out.
                    val regionRoomBeanList = arrayListOf<RoomBean>()
                    roomRegionBeanList.forEach {
                        regionRoomBeanList.add(
                            RoomBean(
                                it.regionName,
                                true,
                                it.id,
                                HEAD_ROOM_STATUS
                            )
                        )
                        val preList = roomBeanList.filter { item -> item.regionID == it.id }
                        regionRoomBeanList.addAll(preList)
                        // The region's table count is stored on the region bean as a Double, here
                        // 2.0 for A and 0.0 for B.
                        it.chileNumber = preList.size.toDouble()
                    }
                    roomBeanList.clear()
                    roomBeanListCache.clear()
                    roomBeanList.addAll(regionRoomBeanList)
                    roomBeanListCache.addAll(regionRoomBeanList)
                    // If the size equals the region count, only header rows exist; with 3 regions
                    // and no matching tables the size is 3, so an error with code 0 is posted
                    // instead of success.
                    if (roomBeanList.size == roomRegionBeanList.size) {
                        roomResultLiveData.postValue(Async.Error(0, "\u6682\u65e0\u684c\u53f0"))
                    } else {
                        roomResultLiveData.postValue(Async.Success(roomBeanList))
                    }
                    return
                }
                data.code?.let {
                    error = Async.Error(it.toInt(), data.errmsg)
                }
                roomResultLiveData.postValue(error)
            }
        })
    }

    /**
     * 拼台时查询拼台列表，否则进入桌台订单详情
     */
    fun checkSplicingRoomNum(roomBean: RoomBean) {
        // A splicingRoomNum above 1 loads the splicing list into cySplicingRoomList; otherwise the
        // order-detail screen is opened.
        if (roomBean.splicingRoomNum > 1) {
            getCySplicingRoomList(roomBean.roomID)
        } else {
            //查询已点菜单第一次使用会调接口，第二次进入从本地获取
            if (roomBean.operateVer == 0) {
                // The request body is a JSON string built by formatting, with OperateType fixed at
                // 2 and the orderID inserted as is.
                val request =
                    String.format("{\"OrderID\":\"%s\",\"OperateType\":%d}", roomBean.orderID, 2)
                val cySplicingRoomList =
                    HttpClient.getInstance().create(OrderPayApi::class.java).rematchPricing(request)
                        .compose(NetworkScheduler.compose())
                        .doOnSubscribe { LoadingUtil.showLoading() }
                        .doFinally { LoadingUtil.dismissProgress() }
                cySplicingRoomList.subscribe(object :
                    HttpResponseCallback<BaseResponseBean<TableOrderDetail, String, String>>() {
                    override fun businessFail(statusCode: Int, message: String) {
                        // Failures here go to cySplicingRoomList, so its observer receives both
                        // splicing-list errors and errors from this call.
                        this@TableFragmentModel.cySplicingRoomList.postValue(Async.Error(statusCode, message))
                    }

                    override fun businessSuccess(data: BaseResponseBean<TableOrderDetail, String, String>) {
                        // The response body is not used; setting operateVer to 1 on this bean
                        // makes the next tap on the same bean navigate directly without calling
                        // rematchPricing.
                        roomBean.operateVer=1
                        ARouter.getInstance().build("/table/tableorderdetail")
                            .withParcelable("roomBean", roomBean).navigation()
                    }
                })
            } else {
                ARouter.getInstance().build("/table/tableorderdetail")
                    .withParcelable("roomBean", roomBean).navigation()
            }

        }
    }

    /**
     * 查询单个桌台类型业务数据
     */
    fun getCySplicingRoomList(roomID: String) {
        // The body carries only RoomID.
        val request = mutableMapOf<String, String>().apply {
            put("RoomID", roomID)
        }
        HttpClient.getInstance().create(TableApi::class.java).getCySplicingRoomList(request)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe { LoadingUtil.showLoading() }
            .doFinally { LoadingUtil.dismissProgress() }
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<ArrayList<RoomBean>, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    cySplicingRoomList.postValue(Async.Error(statusCode, message))
                }

                override fun businessSuccess(data: BaseResponseBean<ArrayList<RoomBean>, String, String>) {
                    // Null data turns into an error with code 0 and the server's errmsg.
                    data.data?.let {
                        cySplicingRoomList.postValue(Async.Success(it))
                    } ?: let {
                        cySplicingRoomList.postValue(Async.Error(0, data.errmsg))
                    }
                }
            })
    }

    /**
     * 清理桌台 状态
     */
    fun cleanCyRoom(roomID: String) {
        val request = mutableMapOf<String, String>().apply {
            put("RoomID", roomID)
        }
        HttpClient.getInstance().create(TableApi::class.java).cleanCyRoom(request)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe { LoadingUtil.showLoading() }
            .doFinally { LoadingUtil.dismissProgress() }
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<ArrayList<RoomBean>, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    cleanCyRoomLiveData.postValue(Async.Error(statusCode, message))
                }

                override fun businessSuccess(data: BaseResponseBean<ArrayList<RoomBean>, String, String>) {
                    // The response body is ignored; a fixed message is posted, then regions and
                    // tables reload, so roomResultLiveData receives fresh data afterwards.
                    cleanCyRoomLiveData.postValue(Async.Success("\u6e05\u53f0\u6210\u529f"))
                    initData(false)
                }
            })
    }

    /**
     * Counts over the cache, not the filtered list, so the result does not depend on the current
     * filter; passing HEAD_ROOM_STATUS returns the number of header rows.
     */
    fun getStatusRoomBeanListSize(roomStatus: Int): Int {
        var roomBeanListSize = 0
        roomBeanListCache.forEach {
            if (roomStatus == it.roomStatus) {
                roomBeanListSize++
            }
        }
        return roomBeanListSize
    }

    fun refreshStatusRoomBeanList(roomStatus: Int) {
        roomBeanList.clear()
        // Status 0 keeps everything; any other status keeps matching tables plus all header rows,
        // in the cache's header-then-tables order.
        if (roomStatus == 0) {
            roomBeanList.addAll(roomBeanListCache)
        } else {
            roomBeanListCache.forEach {
                if (roomStatus == it.roomStatus || it.roomStatus==HEAD_ROOM_STATUS) {
                    roomBeanList.add(it)
                }
            }
        }
        //根据处理过的列表再一次过滤标题头
        val ite = roomBeanList.iterator()
        // Each entry is checked against the whole list for a non-header row with the same
        // regionID, and a header without one is removed through the iterator. Filtering by status
        // 2 when only region A has a status 2 table turns [A header, tA, B header] into [A header,
        // tA].
        while (ite.hasNext()) {
            val room = ite.next()
            var removeChile = true
            roomBeanList.forEach {
                if (room.regionID == it.regionID) {
                    if (it.roomStatus != HEAD_ROOM_STATUS) {
                        removeChile = false
                    }
                }
            }
            if(room.roomStatus==HEAD_ROOM_STATUS&&removeChile){
                ite.remove()
            }
        }

        // An empty result after filtering is posted as an error with code 0, not as an empty
        // success.
        if (roomBeanList.size == 0) {
            roomResultLiveData.postValue(Async.Error(0, "\u6682\u65e0\u684c\u53f0"))
        } else {
            roomResultLiveData.postValue(Async.Success(roomBeanList))
        }
    }

    //获取房间号
    fun findCyRoomInfoByScanCode(codeNumber: String) {
        // The body carries only CodeNumber.
        val request = mutableMapOf<String, String>().apply {
            put("CodeNumber", codeNumber)
        }
        HttpClient.getInstance().create(TableApi::class.java).findCyRoomInfoByScanCode(request)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe { LoadingUtil.showLoading() }
            .doFinally { LoadingUtil.dismissProgress() }
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<RoomBean, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    roomScanCodeLiveData.postValue(Async.Error(statusCode, message))
                }

                override fun businessSuccess(data: BaseResponseBean<RoomBean, String, String>) {

                    // Null data turns into an error with code 0 and a fixed message.
                    data.data?.let {
                        roomScanCodeLiveData.postValue(Async.Success(it))
                    } ?: run {
                        roomScanCodeLiveData.postValue(Async.Error(0, "\u672a\u67e5\u8be2\u5230\u684c\u53f0\u4fe1\u606f"))
                    }
                }
            })
    }
}
