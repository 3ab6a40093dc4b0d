/*
 * Loads the goods class tree, fetches one class's details and tracks which class the user has
 * selected. getData fills the shared categoryList from the server, can drop entries whose
 * isSystemClass is 1, marks the entry matching selectClassId, and posts the list. The two
 * selectItemClick overloads then clear every isSelect flag in that list and mark and post one
 * group or child. findGoodsClassInfo is independent and posts only to findGoodsClassInfoLiveData.
 */
package com.lanrobex.cateringmobile.business.manage.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.manage.api.ManageApi
import com.lanrobex.cateringmobile.business.manage.model.GoodsClassManageBean
import com.lanrobex.cateringmobile.common.constants.LoadingUtil

/**
 * 菜品分类管理
 */
class ManageDishesClassViewModel : ViewModel() {

    val categoryLiveData: MediatorLiveData<Async<ArrayList<GoodsClassManageBean>>> by lazy { MediatorLiveData() }

    val findGoodsClassInfoLiveData: MediatorLiveData<Async<GoodsClassManageBean>> by lazy { MediatorLiveData() }

    /**
     * The Success value posted by getData is this same instance, so positions given to
     * selectItemClick must come from the list last posted.
     */
    val categoryList: ArrayList<GoodsClassManageBean> = arrayListOf()
    val selectClassLiveData: MediatorLiveData<GoodsClassManageBean> by lazy { MediatorLiveData() }


    override fun onCleared() {
        super.onCleared()
    }

    fun getData(selectClassId: String? = null, deleteSystemClass: Boolean = false) {
        val param = mutableMapOf<String, String>()
        param["SearchType"] = "1"

        HttpClient.getInstance().create(ManageApi::class.java)
            .getGoodsClassManageList(param)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe { LoadingUtil.showLoading() }
            .doFinally { LoadingUtil.dismissProgress() }
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<ArrayList<GoodsClassManageBean>, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    categoryLiveData.postValue(
                        Async.Error(
                            code = statusCode,
                            msg = message
                        )
                    )
                }

                override fun businessSuccess(data: BaseResponseBean<ArrayList<GoodsClassManageBean>, String, String>) {
                    val responseData = data.data
                    // A null or empty response posts Async.Empty and leaves categoryList holding
                    // whatever it held before.
                    if (responseData.isNullOrEmpty()) {
                        categoryLiveData.postValue(Async.Empty)
                    } else {
                        // Clearing only after a non-empty response keeps repeated getData calls
                        // from appending duplicates.
                        categoryList.clear()
                        // Groups A, B, C with isSystemClass 1, 0, 2 leave B and C; children of
                        // kept groups are not filtered.
                        if (deleteSystemClass) {
                            responseData.forEach {
                                if (it.isSystemClass != 1) {
                                    categoryList.add(it)
                                }
                            }
                        } else {
                            categoryList.addAll(responseData)
                        }

                        // Marks go on responseData items, the same objects categoryList holds, so
                        // they show in the posted list; both group ids and their direct children
                        // are compared.
                        if (selectClassId.isNullOrEmpty().not()) {
                            responseData.forEach {
                                if (it.id == selectClassId) {
                                    it.isSelect = true
                                }
                                it.childrenItem?.forEach { item ->
                                    if (item.id == selectClassId) {
                                        item.isSelect = true
                                    }
                                }
                            }
                        }

                        categoryLiveData.postValue(Async.Success(categoryList))
                    }
                }
            })
    }

    fun findGoodsClassInfo(id: String?) {
        val param = mutableMapOf<String, String>()
        // A null id is still sent, as an empty Id value, rather than skipping the request.
        param["Id"] = id ?: ""

        HttpClient.getInstance().create(ManageApi::class.java)
            .findGoodsClassInfo(param)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe { LoadingUtil.showLoading() }
            .doFinally { LoadingUtil.dismissProgress() }
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<GoodsClassManageBean, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    findGoodsClassInfoLiveData.postValue(
                        Async.Error(
                            code = statusCode,
                            msg = message
                        )
                    )
                }

                override fun businessSuccess(data: BaseResponseBean<GoodsClassManageBean, String, String>) {
                    val responseData = data.data
                    // A successful call with no data object posts Async.Empty, distinct from the
                    // Error posted by businessFail.
                    if (responseData == null) {
                        findGoodsClassInfoLiveData.postValue(Async.Empty)
                    } else {
                        findGoodsClassInfoLiveData.postValue(Async.Success(responseData))
                    }
                }
            })
    }


    /**
     * 点击一级分类
     */
    fun selectItemClick(groupPosition: Int) {
        // Clearing every group and child flag first leaves at most one entry selected.
        categoryList.forEach {
            it.isSelect = false
            it.childrenItem?.forEach { item -> item.isSelect = false }
        }
        // An out-of-range groupPosition throws here, after all flags have already been cleared.
        categoryList[groupPosition].isSelect = true
        selectClassLiveData.postValue(categoryList[groupPosition])
    }

    /**
     * 点击二级分类
     */
    fun selectItemClick(groupPosition: Int, childPosition: Int) {
        categoryList.forEach {
            it.isSelect = false
            it.childrenItem?.forEach { item -> item.isSelect = false }
        }
        // If the group's childrenItem is null, no child is marked and null is posted; an
        // out-of-range childPosition throws.
        categoryList[groupPosition].childrenItem?.get(childPosition)?.isSelect = true
        selectClassLiveData.postValue(categoryList[groupPosition].childrenItem?.get(childPosition))
    }
}
