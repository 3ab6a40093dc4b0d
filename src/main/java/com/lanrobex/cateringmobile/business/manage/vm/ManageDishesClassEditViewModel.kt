/*
 * Backs a screen that edits dish categories. Each public method builds a map of string form fields
 * and calls one ManageApi endpoint through HttpClient. The call is wrapped with
 * NetworkScheduler.compose() and shows a loading indicator while subscribed. The outcome is posted
 * as an Async value to one LiveData field. Fetched categories are cached in categoryList, so later
 * list requests are answered from memory. Image uploads post to one of two LiveData chosen by a
 * flag, so the selected and unselected icons can be tracked separately.
 */
package com.lanrobex.cateringmobile.business.manage.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.manage.api.ManageApi
import com.lanrobex.cateringmobile.business.manage.model.GoodsClassManageBean
import com.lanrobex.cateringmobile.common.constants.LoadingUtil

class ManageDishesClassEditViewModel : ViewModel() {

    override fun onCleared() {
        super.onCleared()
    }
    /**
     * Receives the categoryList object itself on success, and that object is later cleared and
     * refilled in place by getGoodsClassManageList.
     */
    val categoryLiveData: MediatorLiveData<Async<ArrayList<GoodsClassManageBean>>> by lazy {
        MediatorLiveData<Async<ArrayList<GoodsClassManageBean>>>()
    }

    val saveGoodsClassDataLiveData: MediatorLiveData<Async<String>> by lazy {
        MediatorLiveData<Async<String>>()
    }

    val deleteGoodsClassLiveData: MediatorLiveData<Async<String>> by lazy {
        MediatorLiveData<Async<String>>()
    }

    /**
     * Receives upload results only when uploadImg is called with isSelectImage true;
     * uploadImgUnSelectLiveData gets the results when it is false.
     */
    val uploadImgSelectLiveData: MediatorLiveData<Async<String>> by lazy {
        MediatorLiveData<Async<String>>()
    }

    val uploadImgUnSelectLiveData: MediatorLiveData<Async<String>> by lazy {
        MediatorLiveData<Async<String>>()
    }

    /**
     * This is the only stream that is set to Async.Loading before its request starts, and it is a
     * plain MutableLiveData rather than a mediator.
     */
    val shelveOnlineStateLiveData: MutableLiveData<Async<String>> by lazy {
        MutableLiveData<Async<String>>()
    }

    /**
     * Cache for the category list. This class fills it only from a non-empty server response and
     * clears it only right before refilling it.
     */
    val categoryList by lazy {
        ArrayList<GoodsClassManageBean>()
    }

    /**
     * A non-empty cache is posted straight away, with no network call and no loading indicator.
     * This means a second call never refetches while the cache holds data. An empty cache triggers
     * a request with SearchType "2".
     */
    fun getGoodsClassManageList() {
        if (categoryList.isNotEmpty()) {
            categoryLiveData.postValue(Async.Success(categoryList))
        } else {
            val map = mutableMapOf<String, String>()
            map["SearchType"] = "2"
            HttpClient.getInstance().create(ManageApi::class.java).getGoodsClassManageList(map).compose(
                NetworkScheduler.compose()
            ).doOnSubscribe { LoadingUtil.showLoading() }
                .doFinally { LoadingUtil.dismissProgress() }.subscribe(object :
                    HttpResponseCallback<BaseResponseBean<ArrayList<GoodsClassManageBean>, String, String>>() {
                    override fun businessFail(statusCode: Int, message: String) {
                        categoryLiveData.postValue(Async.Error(statusCode, message))
                    }

                    override fun businessSuccess(data: BaseResponseBean<ArrayList<GoodsClassManageBean>, String, String>) {
                        val data1 = data.data
                        // A null or empty payload posts Async.Empty and leaves any previous cache
                        // contents as they were.
                        if (data1.isNullOrEmpty()) {
                            categoryLiveData.postValue(Async.Empty)
                        } else {
                            // Clearing before addAll keeps a refetch from appending duplicate
                            // entries to the shared list.
                            categoryList.clear()
                            categoryList.addAll(data1)
                            categoryLiveData.postValue(Async.Success(categoryList))
                        }

                    }
                })
        }
    }

    /**
     * A null bean still sends the request, with an empty map. Null string fields are sent as "",
     * and numeric fields are sent through toString, so a sort of 3 becomes "3".
     */
    fun saveGoodsClassData(goodsClassBean: GoodsClassManageBean?) {
        val map = mutableMapOf<String, String>()
        goodsClassBean?.let {
            map["Id"] = it.id ?: ""
            map["ClassName"] = it.className ?: ""
            map["ParentID"] = it.parentID ?: ""
            map["ParentList"] = it.parentList ?: ""
            map["Sort"] = it.sort.toString()
            map["IsShelf"] = it.isShelf.toString()
            map["ShelvesStatus"] = it.shelvesStatus.toString()
            map["ClassOffIcon"] = it.classOffIcon ?: ""
            map["ClassOnIcon"] = it.classOnIcon ?: ""
        }
        HttpClient.getInstance().create(ManageApi::class.java).saveGoodsClassData(map).compose(
            NetworkScheduler.compose()
        ).doOnSubscribe { LoadingUtil.showLoading() }
            .doFinally { LoadingUtil.dismissProgress() }.subscribe(object :
                HttpResponseCallback<BaseResponseBean<GoodsClassManageBean, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    saveGoodsClassDataLiveData.postValue(Async.Error(statusCode, message))
                }

                // A callback reaching businessSuccess does not by itself mean success here. Only a
                // code equal to this literal posts Success carrying the server's msg. Any other
                // code posts Error with status 0 and that msg.
                override fun businessSuccess(data: BaseResponseBean<GoodsClassManageBean, String, String>) {
                    if (data.code == "000000") {
                        saveGoodsClassDataLiveData.postValue(Async.Success(data.msg!!))
                    } else {
                        saveGoodsClassDataLiveData.postValue(Async.Error(0, data.msg))
                    }
                }
            })
    }

    /**
     * A null id is sent as an empty "Id" value rather than being skipped.
     */
    fun deleteGoodsClass(id: String?) {
        val map = mutableMapOf<String, String>()
        map["Id"] = id ?: ""
        HttpClient.getInstance().create(ManageApi::class.java).deleteGoodsClass(map).compose(
            NetworkScheduler.compose()
        ).doOnSubscribe { LoadingUtil.showLoading() }
            .doFinally { LoadingUtil.dismissProgress() }.subscribe(object :
                HttpResponseCallback<BaseResponseBean<GoodsClassManageBean, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    deleteGoodsClassLiveData.postValue(Async.Error(statusCode, message))
                }

                // The result is handled the same way as in saveGoodsClassData: the code literal
                // decides between Success with msg and Error with status 0.
                override fun businessSuccess(data: BaseResponseBean<GoodsClassManageBean, String, String>) {
                    if (data.code == "000000") {
                        deleteGoodsClassLiveData.postValue(Async.Success(data.msg!!))
                    } else {
                        deleteGoodsClassLiveData.postValue(Async.Error(0, data.msg))
                    }
                }
            })
    }

    /**
     * The file name is the current time in milliseconds plus ".png", so a clock value of 12345
     * gives "12345.png". isSelectImage picks the target LiveData for every outcome, including
     * failures.
     */
    fun uploadImg(isSelectImage: Boolean, type: String, imgData: String) {
        val map = mutableMapOf<String, String>()
        map["Type"] = type
        map["ImgData"] = imgData
        map["FileName"] = "${System.currentTimeMillis()}.png"

        HttpClient.getInstance().create(ManageApi::class.java).uploadImg(map).compose(
            NetworkScheduler.compose()
        ).doOnSubscribe { LoadingUtil.showLoading() }
            .doFinally { LoadingUtil.dismissProgress() }.subscribe(object :
                HttpResponseCallback<BaseResponseBean<String, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    if (isSelectImage) {
                        uploadImgSelectLiveData.postValue(Async.Error(statusCode, message))
                    } else {
                        uploadImgUnSelectLiveData.postValue(Async.Error(statusCode, message))
                    }
                }

                override fun businessSuccess(data: BaseResponseBean<String, String, String>) {
                    if (data.code == "000000") {
                        if (isSelectImage) {
                            // On success the payload is data.data, the string the server returns
                            // for the upload, not msg as in save and delete.
                            uploadImgSelectLiveData.postValue(Async.Success(data.data!!))
                        } else {
                            uploadImgUnSelectLiveData.postValue(Async.Success(data.data!!))
                        }
                    } else {
                        if (isSelectImage) {
                            uploadImgSelectLiveData.postValue(Async.Error(0, data.msg))
                        } else {
                            uploadImgUnSelectLiveData.postValue(Async.Error(0, data.msg))
                        }
                    }
                }
            })
    }

    /**
     * Type 1 sends shelveState under "IsShelf", and any other type sends it under "ShelvesStatus".
     * For example, type 2 with state 0 sends Id, ShelvesStatus "0" and Type "2". Type is always
     * sent.
     */
    fun setGoodClassShelveState(id: String, shelveState: Int, type: Int) {
        // Loading is posted before the request so observers can react before the network call
        // begins. This comes on top of the global indicator started in doOnSubscribe.
        shelveOnlineStateLiveData.postValue(Async.Loading)
        val map = mutableMapOf<String, String>()
        map["Id"] = id
        if (type == 1) {
            map["IsShelf"] = shelveState.toString()
        } else {
            map["ShelvesStatus"] = shelveState.toString()
        }
        map["Type"] = type.toString()
        HttpClient.getInstance().create(ManageApi::class.java).setGoodsClassShelves(map).compose(
            NetworkScheduler.compose()
        ).doOnSubscribe { LoadingUtil.showLoading() }
            .doFinally { LoadingUtil.dismissProgress() }.subscribe(object :
                HttpResponseCallback<BaseResponseBean<String, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    shelveOnlineStateLiveData.postValue(Async.Error(statusCode, message))
                }

                // Unlike save and delete, this method does not compare data.code. Any
                // businessSuccess posts the same fixed message.
                override fun businessSuccess(data: BaseResponseBean<String, String, String>) {
                    shelveOnlineStateLiveData.postValue(Async.Success("修改成功"))
                }
            })
    }
}
