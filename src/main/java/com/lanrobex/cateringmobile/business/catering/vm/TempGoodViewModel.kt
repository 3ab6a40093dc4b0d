/*
 * Builds one temporary dish from user input and loads the goods classes it can be filed under. The
 * dish is created lazily, once per ViewModel, with a random UUID id, a default name, count 1 and
 * unit kg. Every setter mutates that same instance, which tempGood exposes. getGoodClass reuses a
 * cached non-empty class list instead of requesting it again.
 */
package com.lanrobex.cateringmobile.business.catering.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.library.lucklibrary.util.ParseUtils
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.catering.model.CateringApi
import com.lanrobex.cateringmobile.business.catering.model.GoodInfoCatering
import com.lanrobex.cateringmobile.business.catering.model.GoodsClassBean
import java.util.UUID

class TempGoodViewModel(application: Application) : AndroidViewModel(application) {

    val goodClassesLiveData by lazy { MutableLiveData<Async<List<GoodsClassBean>>>() }

    private val _tempGood: GoodInfoCatering by lazy {
        GoodInfoCatering().apply {
            this.id = UUID.randomUUID().toString()
            this.goodsName = "临时菜"
            this.count = 1
            this.measureUnit = "kg"
        }
    }

    val tempGood: GoodInfoCatering
        get() = _tempGood

    fun getGoodClass() {
        val lastData = goodClassesLiveData.value
        // Reposts the cached list so observers still get a value. An empty successful list does
        // not count as cached and triggers a new request.
        if (lastData is Async.Success && lastData.data.isNotEmpty()) {
            goodClassesLiveData.postValue(lastData)
            return
        }

        HttpClient.getInstance().create(CateringApi::class.java)
            .getGoodsClassList(emptyMap())
            .compose(NetworkScheduler.compose())
            .subscribe(object : HttpResponseCallback<BaseResponseBean<List<GoodsClassBean>, String, String>>() {
                override fun businessSuccess(data: BaseResponseBean<List<GoodsClassBean>, String, String>) {
                    // Null data becomes Error, built from the response code parsed as an int and
                    // its message; this request never posts Loading.
                    if (data.data != null) {
                        goodClassesLiveData.postValue(Async.Success(data.data!!))
                    } else {
                        goodClassesLiveData.postValue(Async.Error(ParseUtils.safeParseInt(data.code), data.msg))
                    }
                }

                override fun businessFail(statusCode: Int, message: String) {
                    goodClassesLiveData.postValue(Async.Error(statusCode, message))
                }
            })
    }

    fun setTempGoodName(name: String) {
        _tempGood.goodsName = name
    }

    /**
     * goodsClass takes the subclass id when one is given and otherwise the top-level id, so both
     * fields are equal for a top-level pick.
     */
    fun setTempGoodClass(goodClass: GoodsClassBean, subClass: GoodsClassBean?) {
        _tempGood.parentClassID = goodClass.classID
        _tempGood.goodsClass = subClass?.classID ?: goodClass.classID
    }

    fun setTempGoodPrice(price: Double) {
        _tempGood.price = price
    }

    /**
     * Setting a count marks the dish non-weighable; a later setTempGoodWeightable call overrides
     * this.
     */
    fun setTempGoodCount(count: Int) {
        _tempGood.count = count
        _tempGood.isWeightable = 0
    }

    /**
     * isWeightable is left as is and count resets to 1, so a count of 3 followed by a weight of
     * 0.5 ends with count 1 and weight 0.5.
     */
    fun setTempGoodWeight(weight: Double) {
        _tempGood.weight = weight
        _tempGood.count = 1
    }

    fun setTempGoodNote(note: String) {
        _tempGood.note = note
    }

    fun setTempGoodWeightable(isWeightable: Int) {
        _tempGood.isWeightable = isWeightable
    }

    fun setTempGoodUnit(unit: String) {
        _tempGood.measureUnit = unit
    }
}
