/*
 * Runs the menu-scan flow: an image string is sent to an OCR endpoint, the returned menus JSON is
 * parsed into dish objects, and the result is published through dishesLiveData as Loading, then
 * Success, Empty or Error. The recognized dishes are also copied into dishesList. Later,
 * batchCreateGoodsData turns a dish list into a hand-built JSON body and reports the server's
 * answer through dishesAddData. Both requests run through NetworkScheduler.compose() and dismiss
 * the progress dialog in doFinally, whatever the outcome.
 */
package com.lanrobex.cateringmobile.business.manage.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.reflect.TypeToken
import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.library.lucklibrary.store.GsonStore
import com.library.lucklibrary.util.Cn2Spell
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.manage.api.ManageApi
import com.lanrobex.cateringmobile.business.manage.model.RecognizeDataData
import com.lanrobex.cateringmobile.business.manage.model.RecognizeGoodsData
import com.lanrobex.cateringmobile.common.constants.LoadingUtil

import okhttp3.MediaType
import okhttp3.RequestBody
import java.util.Locale

class ManageDishesScanViewModel : ViewModel() {
    /**
     * 返回识别到的菜品列表
     */
    val dishesLiveData by lazy { MediatorLiveData<Async<List<RecognizeGoodsData>>>() }
    /**
     * Holds the dishes from the last non-empty recognition. It is a separate list from the one
     * posted in Success, but both hold the same dish objects.
     */
    val dishesList = arrayListOf<RecognizeGoodsData>()

    val dishesAddData by lazy { MediatorLiveData<Async<Any>>() }

    /**
     * 处理图片OCR识别
     */
    fun handleImgOcr(imageData: String? = null) {
        // When imageData is null the request is sent with an empty map.
        val map = mutableMapOf<String, String>()
        imageData?.let {
            map["img"] = imageData
        }
        dishesLiveData.postValue(Async.Loading)
        HttpClient.getInstance().create(ManageApi::class.java).handleImgOcr(map)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe { }
            .doFinally { LoadingUtil.dismissProgress() }
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<RecognizeDataData, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    dishesLiveData.postValue(Async.Error(statusCode, message))
                }

                override fun businessSuccess(data: BaseResponseBean<RecognizeDataData, String, String>) {
                    val menus = data.data?.menus
                    // The local value is the parsed list, or null when menus is missing or parses
                    // to an empty list. The field dishesList is refilled inside the block.
                    val dishesList = menus?.let {
                        // The field is cleared only when menus is present, so a response without
                        // menus leaves the previous dishes in place.
                        dishesList.clear()
                        GsonStore.get().getDefault()
                            .fromJson<List<RecognizeGoodsData>>(menus, object : TypeToken<List<RecognizeGoodsData>>() {}.type)
                            .takeIf { it.isNotEmpty() }
                            ?.apply {
                                forEach {
                                    // originName and originPrice keep the values as recognized,
                                    // separate from name and priceValue.
                                    it.originName = it.name
                                    // A price that fails to convert is only logged. That dish
                                    // keeps its earlier priceValue and originPrice, and the other
                                    // dishes are still processed.
                                    try {
                                        if (it.price != null) {
                                            it.priceValue = it.price!!.toDouble()
                                            it.originPrice = it.priceValue
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                dishesList.addAll(this)
                            }
                    }
                    // Example: menus "[]" gives null after takeIf, so Empty is posted instead of
                    // Success.
                    dishesList?.let {
                        dishesLiveData.postValue(Async.Success(it))
                    } ?: let {
                        dishesLiveData.postValue(Async.Empty)
                    }

                }
            })
    }

    fun recognizeMenu(menuData: String) {

    }

    fun batchCreateGoodsData(classID: String, goodsList: List<RecognizeGoodsData>) {
        var goodsListString = """["""
        // The comma goes before every element except the first. Two goods give [{...},{...}].
        var first = false
        goodsList.forEach {
            if (first) {
                goodsListString += ""","""
            } else {
                first = true
            }
            // 去掉名称中的符号后再生成拼音首字母
            var cleanName = it.name
            // Stripping symbols only affects the name used for the pinyin initials. GoodsName
            // still sends the full name.
            if (cleanName != null) {
                arrayOf(
                    "~", "`", "!", "@", "#", "\$", "%", "^", "&", "*", "(", ")", "_", "-", "+", "=", " ", "{",
                    "[", "}", "]", "|", "\\", ":", ";", "\"", "'", "<", ",", ">", ".", "?", "/"
                ).forEach { symbol ->
                    cleanName = cleanName?.replace(symbol, "")
                }
            }
            // Backslashes are escaped before quotes, so the backslash added for a quote is not
            // doubled. a"b becomes a\"b.
            val escapedName = it.name?.replace("\\", "\\\\")?.replace("\"", "\\\"")
            // Locale.US keeps a dot as the decimal separator on any device locale. priceValue 12.5
            // is written as 12.50.
            goodsListString += """{"GoodsName":"%s","Namecode":"%s","Price":%.2f}""".format(Locale.US, escapedName, Cn2Spell.getPinYinHeadChar(cleanName), it.priceValue)
        }
        goodsListString += """]"""
        val jsonParam = """{"ClassID":"%s","GoodsList":%s}""".format(classID, goodsListString)
        val body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonParam)
        HttpClient.getInstance().create(ManageApi::class.java).batchCreateGoodsData(body)
            .compose(NetworkScheduler.compose())
            .doOnSubscribe { LoadingUtil.showLoading() }
            .doFinally { LoadingUtil.dismissProgress() }
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<String, String, String>>() {
                override fun businessFail(statusCode: Int, message: String) {
                    dishesAddData.postValue(Async.Error(statusCode, message))
                }

                override fun businessSuccess(data: BaseResponseBean<String, String, String>) {
                    val msg = data.msg
                    // A null msg falls back to a fixed success text.
                    dishesAddData.postValue(Async.Success(msg ?: "新增菜品成功"))
                }
            })
    }

    override fun onCleared() {
        super.onCleared()
    }
}
