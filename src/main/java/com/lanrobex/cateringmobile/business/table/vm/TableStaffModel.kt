/*
 * Loads the staff list for a table and reshapes it so that each staff class gets a header row
 * before its members. getStaffList sends the request, shows a loading indicator while it runs, and
 * posts either the grouped list or an error through tableStaffResultLiveData. tableStaffBeanList
 * is rebuilt on every success, and that same list instance is what gets posted.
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
import com.lanrobex.cateringmobile.business.table.bean.TranseServiceStaff
import com.lanrobex.cateringmobile.common.constants.LoadingUtil

class TableStaffModel : ViewModel() {

    // 值服务员结果
    val tableStaffResultLiveData: MutableLiveData<Async<ArrayList<TranseServiceStaff>>> by lazy { MutableLiveData<Async<ArrayList<TranseServiceStaff>>>() }

    // 值服务员列表数据
    var tableStaffBeanList = ArrayList<TranseServiceStaff>()

    // 已选择的服务员列表
    var tableStaffSelectBeanList = ArrayList<TranseServiceStaff>()

    override fun onCleared() {
        super.onCleared()
    }


    /**
     * The Disposable returned by subscribe is not kept, which is the lint warning suppressed here.
     */
    @SuppressLint("CheckResult")
    fun getStaffList(params: String) {
        val apiService = HttpClient.instance.create(TableApi::class.java)
        apiService.getStaffList(params)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe { LoadingUtil.showLoading() }
            .doFinally { LoadingUtil.dismissProgress() }
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<List<TranseServiceStaff>, String, String>>() {

                override fun businessSuccess(data: BaseResponseBean<List<TranseServiceStaff>, String, String>) {
                    tableStaffBeanList.clear()
                    if (data.data != null) {
                        //根据员工类型分组
                        val map: MutableMap<Any?, Int> = HashMap()
                        data.data!!.forEachIndexed { index, it ->
                            if (map.containsKey(it.staffClassId)) {
                                // Every real staff row gets both staffId and staffID copied from
                                // id; header rows get neither.
                                it.staffId = it.id
                                it.staffID = it.id
                                tableStaffBeanList.add(it)
                            } else {
                                val models2 = TranseServiceStaff()
                                models2.staffClassId = it.staffClassId
                                models2.className = it.className
                                models2.isClassStaff = true
                                tableStaffBeanList.add(models2)
                                map[it.staffClassId] = index
                                it.staffId = it.id
                                it.staffID = it.id
                                tableStaffBeanList.add(it)
                            }
                        }
                    }

                    // When the data field is null, the cleared list is still posted as Success, so
                    // observers receive an empty list and not an error.
                    tableStaffResultLiveData.postValue(Async.Success(tableStaffBeanList))

                }

                override fun businessFail(statusCode: Int, message: String) {
                    tableStaffResultLiveData.postValue(Async.Error(statusCode,message))
                }
            })
    }


}
