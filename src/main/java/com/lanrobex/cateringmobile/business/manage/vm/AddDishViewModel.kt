/*
 * ViewModel behind the add-dish form. It loads custom field definitions and the dish bean in
 * parallel, merges the custom values into the bean, and publishes page status and the bean through
 * LiveData. It also supplies unit choices and checks unit names against them. On save, it uploads
 * a pending base64 image if there is one, then saves the dish. The imgBase64 field is shared
 * state: saveGoodImg sets it, saveGoodInfo reads it and reset clears it.
 */
package com.lanrobex.cateringmobile.business.manage.vm

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.catering.model.GoodsFlavorBean
import com.lanrobex.cateringmobile.business.goodmanagment.model.UnitInfo
import com.lanrobex.cateringmobile.business.manage.api.ManageApi
import com.lanrobex.cateringmobile.business.manage.model.FieldPair
import com.lanrobex.cateringmobile.business.manage.model.ManageDishBean
import com.lanrobex.cateringmobile.common.constants.LoadingUtil

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

open class AddDishViewModel : ViewModel() {
    //页面数据加载状态
    val pageStatusLiveData: MutableLiveData<Async<Any>> by lazy { MutableLiveData<Async<Any>>() }
    val dishBeanLiveData: MutableLiveData<ManageDishBean> by lazy { MutableLiveData<ManageDishBean>() }
    val unitListLiveData: MutableLiveData<Async<List<UnitInfo>>> by lazy { MutableLiveData<Async<List<UnitInfo>>>() }
    val saveGoodResult by lazy { MutableLiveData<Pair<String, Boolean>>() }

    //图片的base64数据
    var imgBase64: String? = null

    fun getData() {
        //并行请求数据
        Observable.zip(
            HttpClient.getInstance().create(ManageApi::class.java).getCustomField(
                mutableMapOf("CustomType" to "2")
            ).compose(NetworkScheduler.compose()), getDishBeanObservable()

        ) { customFieldBean, dishBean ->
            if(customFieldBean.status != 1 && dishBean.status != 1){//请求都失败
                Async.Error(customFieldBean.status,customFieldBean.msg)
            }else if(customFieldBean.data.isNullOrEmpty() || dishBean.data == null){
                Async.Error(0, "未知错误")
            }else{
                //1.筛选出自定义属性
                val customFields = mutableListOf<FieldPair>()
                // Only definitions with isCustom == 1 become form fields.
                customFieldBean.data!!.forEach {
                    if(it.isCustom == 1){
                        customFields.add(it.toFieldPair())
                    }
                }
                // Each field gets the dish id as modelID. Its modelValue is taken from the
                // goodsCustomField entry with the same customID. Fields without a match keep the
                // value from toFieldPair.
                customFields.forEach {
                    //填充每个属性值项的modelID
                    it.modelID = dishBean.data!!.id
                    //根据后台对应字段的值，更新自定义属性值
                    dishBean.data!!.goodsCustomField?.firstOrNull { field -> field.customID == it.customID }?.let { field ->
                        it.modelValue = field.modelValue
                    }
                }
                //2.更新自定义属性
                dishBean.data!!.customFields = customFields
                Async.Success(dishBean.data!!)
            }
        }.subscribe(object : Observer<Async<ManageDishBean>> {
            // Loading is posted as soon as the zipped stream is subscribed.
            override fun onSubscribe(d: Disposable) {
                pageStatusLiveData.postValue(Async.Loading)
            }

            // Every result goes to the page status, but only a Success replaces the dish bean.
            override fun onNext(t: Async<ManageDishBean>) {
                pageStatusLiveData.postValue(t)
                if (t is Async.Success) {
                    dishBeanLiveData.postValue(t.data)
                }
            }

            // Any thrown error becomes the same generic error with code 0, so the cause is not
            // shown to observers.
            override fun onError(e: Throwable) {
                pageStatusLiveData.postValue(Async.Error(0, "未知错误"))
            }

            override fun onComplete() {}
        })
    }

    /**
     * 获取商品信息Observable
     *
     * - 新增商品时，不请求数据
     *
     * @return Observable<BaseResponseBean<ManageDishBean, String, String>>
     */
    open fun getDishBeanObservable(): Observable<BaseResponseBean<ManageDishBean, String, String>> {
        //新增商品时，不请求详情
        val bean = BaseResponseBean<ManageDishBean, String, String>()
        // Status 1 and non-null data let the zip treat a new dish as a successful load. Overriding
        // this method replaces it with a real detail request.
        bean.data = ManageDishBean()
        bean.status = 1
        return Observable.just(bean)
    }

    fun getUnitList(isWeightGood: Boolean) {
        if (isWeightGood) {
            // Weight goods get the fixed unit list directly, with no request and no Loading state.
            unitListLiveData.postValue(Async.Success(weightGoodUnit))
            return
        }
        unitListLiveData.postValue(Async.Loading)
        HttpClient.getInstance().create(ManageApi::class.java)
            .getUnitList(mapOf()).compose(NetworkScheduler.compose())
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<List<UnitInfo>, String, String>>() {

                override fun businessFail(statusCode: Int, message: String) {
                    unitListLiveData.postValue(Async.Error(statusCode, message))
                }

                override fun businessSuccess(data: BaseResponseBean<List<UnitInfo>, String, String>) {
                    // A null or empty list posts Empty, not Success, so unitHasExist then returns
                    // false.
                    if (data.data.isNullOrEmpty()) {
                        unitListLiveData.postValue(Async.Empty)
                    } else {
                        unitListLiveData.postValue(Async.Success(data.data!!))
                    }
                }
            })
    }

    /**
     * 判读单位是否存在
     */
    fun unitHasExist(unitName: String): Boolean {
        if (unitName.isEmpty()) {
            return false
        }
        // This reads the value currently held. postValue is delivered later, so a just-posted list
        // may not be visible yet.
        val value = unitListLiveData.value
        return if (value is Async.Success) {
            // TextUtils.equals is an exact, case-sensitive comparison.
            value.data!!.any { TextUtils.equals(it.unitName, unitName) }
        } else {
            false
        }
    }

    /**
     * 称重商品单位
     */
    private val weightGoodUnit: List<UnitInfo>
        get() {
            // A new list is built on every access.
            val list = mutableListOf<UnitInfo>()
            list.add(UnitInfo(unitName = "kg"))
            list.add(UnitInfo(unitName = "g"))
            list.add(UnitInfo(unitName = "斤"))
            list.add(UnitInfo(unitName = "两"))
            list.add(UnitInfo(unitName = "钱"))
            return list
        }

    fun saveGoodInfo(goodInfo: ManageDishBean, continueAdd: Boolean) {
        //间隔和起点最小为1
        if (goodInfo.startingSaleNum <= 0) {
            goodInfo.startingSaleNum = 1
        }
        if (goodInfo.purchaseNum <= 0) {
            goodInfo.purchaseNum = 1
        }
        val api = HttpClient.getInstance().create(ManageApi::class.java)
        //最终返回的请求
        var request = if (imgBase64.isNullOrEmpty()) {//不上传图片，以原签删除
            val images = goodInfo.images?.split(",")?.toMutableList()
            // A null images string becomes "". For "a.png,b.png", the text "a.png," is removed,
            // leaving "b.png".
            goodInfo.images = if ((images?.size ?: 0) < 1) "" else goodInfo.images?.replace(
                images!![0] + ",", ""
            )
            api.saveGoodInfo(goodInfo)
        } else {//有图片，上传图片
            // The upload sends type "1", the base64 data and a file name made from the current
            // time in milliseconds.
            api.uploadImg(
                mutableMapOf(
                    "Type" to "1",
                    "ImgData" to imgBase64!!,
                    "FileName" to "${System.currentTimeMillis()}.png"
                )
            )
                .subscribeOn(Schedulers.io()).flatMap {
                    // 显示对应图片
                    if (it.code != "000000") { // 图片上传失败, 不再继续保存数据
                        // A failed upload is passed on as the final response, so the callback
                        // reports it and the dish is not saved.
                        Observable.just(it)
                    } else {
                        val images = goodInfo.images?.split(",")?.toMutableList()
                        // With zero or one existing entry, images becomes just the uploaded path.
                        // Otherwise only the first entry is replaced: "a,b" with upload "n" gives
                        // "n,b".
                        goodInfo.images = if ((images?.size ?: 0) <= 1) {
                            it.data
                        } else {
                            images!![0] = it.data!!
                            images.joinToString(",")
                        }
                        api.saveGoodInfo(goodInfo)
                    }
                }
        }

        // The loading dialog shows on subscribe, and doFinally hides it on success, error or
        // disposal.
        request.compose(NetworkScheduler.compose())
            .doOnSubscribe { LoadingUtil.showLoading() }.doFinally {
                LoadingUtil.dismissProgress()
            }.subscribe(object : HttpResponseCallback<BaseResponseBean<String, String, String>>() {

                override fun businessFail(statusCode: Int, message: String) {
                    //提示失败
                    saveGoodResult.postValue(Pair(message, continueAdd))
                }

                override fun businessSuccess(data: BaseResponseBean<String, String, String>) {
                    //提示成功
                    saveGoodResult.postValue(Pair("保存成功", continueAdd))
                }
            })
    }

    /**
     * 更新菜品口味
     */
    fun updateDishFlavor(flavorList: ArrayList<GoodsFlavorBean>?) {
        // The current bean is changed in place. Posting the same instance is what notifies the
        // observers.
        dishBeanLiveData.value?.goodsFlavorList = flavorList
        //刷新还是要自己刷
        dishBeanLiveData.postValue(dishBeanLiveData.value)
    }


    fun saveGoodImg(img: String?) {
        this.imgBase64 = img
        // Clearing images makes the upload branch set images to the new path alone.
        dishBeanLiveData.value?.images = null
    }

    fun reset() {
        this.imgBase64 = null
        // A fresh empty bean is posted, and the pending image is dropped.
        dishBeanLiveData.postValue(ManageDishBean())
    }

}
