/*
 * Loads a device's tables and its regions from the settings API, attaches each table to its
 * region, and tracks selection per table, per region and overall as the user toggles them, then
 * saves the selected table IDs back. Loading is chained: the region request is sent only from the
 * table request's success callback, because grouping reads the stored table list. Selection state
 * lives on the beans themselves, and the LiveData fields only tell the view to redraw or refresh
 * the header. Click handlers index settingRegionBeans by position, so they depend on the region
 * list having been loaded.
 */
package com.lanrobex.cateringmobile.business.setting.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.setting.api.SettingApi
import com.lanrobex.cateringmobile.business.setting.bean.SettingRegionBean
import com.lanrobex.cateringmobile.business.setting.bean.SettingRoomBean
import com.lanrobex.cateringmobile.common.constants.LoadingUtil

class TableManageModel : ViewModel() {

    /**
     * Receives the region list with tables attached, or the error from either of the two load
     * requests.
     */
    val tabListResultLiveData by lazy { MutableLiveData<Async<ArrayList<SettingRegionBean>>>() }
    /**
     * A redraw signal: every poster sends true, after any selection change.
     */
    val tableClickLiveData by lazy { MutableLiveData<Boolean>() }
    /**
     * Total selected tables across all regions, posted only by checkAllSelectNumber.
     */
    val tableTitleNumberLiveData by lazy { MutableLiveData<Int>() }
    /**
     * Inverted flag: true means at least one region is not fully selected. selectAllTable posts
     * false and unSelectAllTable posts true.
     */
    val tableSelectAllLiveData by lazy { MutableLiveData<Boolean>() }
    val tableSaveLiveData by lazy { MutableLiveData<Async<Boolean>>() }
    /**
     * Selected-table total, recomputed by checkAllSelectNumber and selectAllTable and reset to 0
     * by unSelectAllTable. Nothing in this class posts it.
     */
    var allTableNumber: Int = 0
    var settingRegionBeans = ArrayList<SettingRegionBean>()
    /**
     * Flat table list from the last load. Its bean objects are the same ones placed into each
     * region, so toggling a region's table also changes this list.
     */
    var settingRoomBeans = ArrayList<SettingRoomBean>()

    override fun onCleared() {
        super.onCleared()
    }

    //初始化加载 区域 和 餐桌
    fun initData() {
        getCyAllRoomInfoList()
    }

    /**
     * Joins the IDs of selected tables, taken only from tables attached to a region. For example,
     * if IDs 3 and 7 are selected, it sends "3,7". If none are selected, it sends an empty string.
     */
    fun saveCyDeviceRoomManage() {
        val params = LinkedHashMap<String, String>()
        val roomDevices = StringBuffer()
        settingRegionBeans.forEach {
            it.settingRoomBean.forEach {
                if (it.isSelected == 1) {
                    roomDevices.append("${it.id},")
                }
            }
        }
        // The guard avoids deleteCharAt(-1) on an empty buffer. deleteCharAt removes the trailing
        // comma in place, so the discarded toString result does not matter.
        if (roomDevices.isNotEmpty())
            roomDevices.deleteCharAt(roomDevices.length - 1).toString()
        params["RoomIDs"] = roomDevices.toString()

        HttpClient
            .getInstance()
            .create(SettingApi::class.java)
            .saveCyDeviceRoomManage(params)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe { LoadingUtil.showLoading() }
            .doFinally { LoadingUtil.dismissProgress() }
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<ArrayList<SettingRoomBean>, String, String>>() {

                override fun businessFail(statusCode: Int, message: String) {
                    tableSaveLiveData.postValue(Async.Error(statusCode, message))
                }

                override fun businessSuccess(data: BaseResponseBean<ArrayList<SettingRoomBean>, String, String>) {
                    // The response body is ignored; only success is reported.
                    tableSaveLiveData.postValue(Async.Success(true))
                }

            })
    }

    fun getCyAllRoomInfoList() {
        HttpClient
            .getInstance()
            .create(SettingApi::class.java)
            .getCyAllRoomInfoList()
            .compose(NetworkScheduler.compose())
            .doOnSubscribe { LoadingUtil.showLoading() }
            .doFinally { LoadingUtil.dismissProgress() }
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<ArrayList<SettingRoomBean>, String, String>>() {

                override fun businessFail(statusCode: Int, message: String) {
                    tabListResultLiveData.postValue(Async.Error(statusCode, message))
                }

                override fun businessSuccess(data: BaseResponseBean<ArrayList<SettingRoomBean>, String, String>) {
                    // With null data nothing is posted and the region request is never sent, so
                    // the view gets no result.
                    if (data.data != null) {
                        settingRoomBeans.clear()
                        settingRoomBeans.addAll(data.data!!)
                        // 没有任何已选餐桌时默认全部选中
                        var canShow = true
                        settingRoomBeans.forEach {
                            if (it.isSelected == 1) {
                                canShow = false
                            }
                        }
                        if (canShow) {
                            settingRoomBeans.forEach {
                                it.isSelected = 1
                            }
                        }
                        // This must run after settingRoomBeans is filled, because the region
                        // callback groups tables from it.
                        getCyAllRoomRegionList()
                    }
                }
            })
    }

    fun getCyAllRoomRegionList() {
        HttpClient
            .getInstance()
            .create(SettingApi::class.java)
            .getCyAllRoomRegionList()
            .compose(NetworkScheduler.compose())
            .doOnSubscribe { LoadingUtil.showLoading() }
            .doFinally { LoadingUtil.dismissProgress() }
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<ArrayList<SettingRegionBean>, String, String>>() {

                override fun businessFail(statusCode: Int, message: String) {
                    tabListResultLiveData.postValue(Async.Error(statusCode, message))

                }

                override fun businessSuccess(data: BaseResponseBean<ArrayList<SettingRegionBean>, String, String>) {
                    if (data.data != null) {
                        settingRegionBeans.clear()
                        settingRegionBeans.addAll(data.data!!)
                        // Each region's table list is rebuilt by matching regionID. A table whose
                        // regionID matches no region belongs to no region and is never saved.
                        settingRegionBeans.forEach {
                            //添加餐桌数据
                            it.settingRoomBean = arrayListOf()
                            it.settingRoomBean?.addAll(settingRoomBeans
                                .filter { filter -> filter.regionID == it.id }
                                .toList())
                            //每个区域的全选
                            it.isAllSelect =
                                checkSelectRegion(it.settingRoomBean ?: ArrayList())
                            //每个区域的已选餐桌
                            it.selectNumber =
                                checkSelectNumber(it.settingRoomBean ?: ArrayList())
                        }
                        //标题的全选
                        checkAllSelectNumber()

                        // This posts the same list instance that the click handlers later mutate
                        // in place.
                        tabListResultLiveData.postValue(Async.Success(settingRegionBeans))
                    }
                }

            })
    }

    /**
     * 检查区域内餐桌是否全选
     */
    fun checkSelectRegion(settingRoomBeans: ArrayList<SettingRoomBean>): Boolean {
        // Returns false at the first table whose value is 0. An empty list returns true, so a
        // region with no tables counts as fully selected.
        var isAllSelect = true
        settingRoomBeans.forEach {
            if (it.isSelected == 0) {
                isAllSelect = false
                return isAllSelect
            }
        }
        return isAllSelect
    }

    /**
     * 统计已选餐桌数
     */
    fun checkSelectNumber(settingRoomBeans: ArrayList<SettingRoomBean>): Int {
        // Only the value 1 counts as selected here.
        var number = 0
        settingRoomBeans.forEach {
            if (it.isSelected == 1) {
                number++
            }
        }
        return number
    }

    /**
     * 检查并标注  每个区域的餐桌数
     */
    fun checkSelectNumber(position: Int) {
        // Recounts one region's selected tables and stores the count on it. An out-of-range
        // position throws.
        val it = settingRegionBeans[position]
        var number = 0
        it.settingRoomBean?.forEach {
            if (it.isSelected == 1) {
                number++
            }
        }
        it.selectNumber = number
    }

    /**
     * Flips one table in the region at position: 0 becomes 1 and any other value becomes 0. The
     * region flag, region count and header are then recomputed. This throws if the region has no
     * table list.
     */
    fun childClick(chilePosition: Int, position: Int) {
        settingRegionBeans[position].settingRoomBean!![chilePosition].isSelected =
            if (settingRegionBeans[position].settingRoomBean!![chilePosition].isSelected == 0) 1 else 0
        settingRegionBeans[position].isAllSelect =
            checkSelectRegion(settingRegionBeans[position].settingRoomBean!!)
        //每个区域的已选餐桌
        checkSelectNumber(position)
        tableClickLiveData.postValue(true)
        //标题的全选
        checkAllSelectNumber()
    }

    /**
     * 区域全选
     */
    fun regionClick(position: Int) {
        // Toggles a whole region. For example, a fully selected region of 4 tables goes to all 0
        // with count 0; otherwise all 4 are set to 1 with count 4.
        if (settingRegionBeans[position].isAllSelect) {
            //取消全选 并将下面的全选取消
            settingRegionBeans[position].isAllSelect = false
            settingRegionBeans[position].settingRoomBean?.forEach {
                it.isSelected = 0
            }
            settingRegionBeans[position].selectNumber= 0
        } else {
            //全选区域 并将下面的全部选中
            settingRegionBeans[position].isAllSelect = true
            settingRegionBeans[position].settingRoomBean?.forEach {
                it.isSelected = 1
            }
            settingRegionBeans[position].selectNumber= settingRegionBeans[position].settingRoomBean?.size ?:0
        }
        //标题的全选
        checkAllSelectNumber()

        tableClickLiveData.postValue(true)
    }

    /**
     * 标题的已选   选中状态
     */
    fun checkAllSelectNumber() {
        // The header is fully selected only if every region's isAllSelect is true. An empty region
        // list leaves allSelect true, so false is posted.
        allTableNumber = 0
        var allSelectNumber = 0
        var allSelect = true
        settingRegionBeans.forEach {
            if(!it.isAllSelect) allSelect =false
            it.settingRoomBean?.forEach {
                if (it.isSelected == 1) {
                    allSelectNumber++
                    allTableNumber += 1
                }
            }
        }
        tableTitleNumberLiveData.postValue(allSelectNumber)
        tableSelectAllLiveData.postValue(!allSelect)
    }

    /**
     * 标题全选
     */
    fun selectAllTable() {
        // Marks everything selected directly without calling checkAllSelectNumber, so
        // tableTitleNumberLiveData is not posted here; allTableNumber holds the new total.
        allTableNumber = 0
        settingRegionBeans.forEach {
            it.isAllSelect = true
            it.settingRoomBean?.forEach {
                it.isSelected = 1
                allTableNumber += 1
            }
            it.selectNumber= it.settingRoomBean?.size ?:0
        }
        tableClickLiveData.postValue(true)
        tableSelectAllLiveData.postValue(false)
    }

    /**
     * 标题取消全选
     */
    fun unSelectAllTable() {
        // Clears every table and region count. As with selectAllTable, tableTitleNumberLiveData is
        // not posted here.
        allTableNumber = 0
        settingRegionBeans.forEach {
            it.isAllSelect = false
            it.settingRoomBean?.forEach {
                it.isSelected = 0
            }
            it.selectNumber=0
        }
        tableClickLiveData.postValue(true)
        tableSelectAllLiveData.postValue(true)
    }

}
