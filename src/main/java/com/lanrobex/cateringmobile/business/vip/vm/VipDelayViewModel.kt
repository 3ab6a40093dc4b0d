/*
 * Holds the state of a member extension form and sends the extension request. The chosen duration
 * and payment type live in private MutableLiveData exposed read-only, starting at 1 and 0.
 * memberDelay takes all its values as arguments rather than reading those fields. It reports the
 * outcome as a string on delayResultLiveData.
 */
package com.lanrobex.cateringmobile.business.vip.vm

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.business.vip.model.ManageVipApi

class VipDelayViewModel(application: Application) : AndroidViewModel(application) {

    private val _durationTypeLiveData by lazy { MutableLiveData<Int>(1) }
    val durationTypeLiveData: LiveData<Int> = _durationTypeLiveData

    private val _payTypeLiveData by lazy { MutableLiveData<Int>(0) }
    val payTypeLiveData: LiveData<Int> = _payTypeLiveData

    private val _delayResultLiveData by lazy {
        MutableLiveData<String>()
    }
    val delayResultLiveData:LiveData<String> = _delayResultLiveData

    /**
     * 选择续费周期
     */
    fun selectDurationType(selectItem: Int) {
        // Maps the picked item index to a stored count: index 0 gives 1 and index 2 gives 30,
        // while any index outside 0 to 3 falls back to 1. This uses setValue, so it must be called
        // on the main thread.
        _durationTypeLiveData.value = when (selectItem){
            0 -> 1
            1 -> 7
            2 -> 30
            3 -> 365
            else -> 1
        }
    }

    /**
     * 选择续费方式
     */
    fun selectPayType(selectItem: Int){
        // The index is stored unchanged, with no mapping and no range check.
        _payTypeLiveData.value = selectItem
    }

    /**
     * 会员续期
     */
    fun memberDelay(memId:String,passDate:String,money:Double,payType:Int,delayDuration:Int,delayType:Int,remark:String?=null){
        // Every value is sent as a string form field, so for example a money value of 12.5 becomes
        // "12.5".
        val params = mutableMapOf<String,String>()
        params["Id"] = memId
        params["PassDate"] = passDate
        params["Money"] = money.toString()
        params["MoneyType"] = payType.toString()
        params["DelayNum"] = delayDuration.toString()
        params["DelayType"] = delayType.toString()
        // The Remark key is left out entirely when no remark is given.
        if (remark != null) {
            params["Remark"] = remark
        }
        HttpClient.getInstance().create(ManageVipApi::class.java)
            .delayMemberLimit(params)
            .compose(NetworkScheduler.compose())
            .subscribe(object :HttpResponseCallback<BaseResponseBean<out Any?, out String?, out String?>>(){
                // Both outcomes arrive on the same LiveData as plain text: the server message on
                // failure and a fixed text on success.
                override fun businessFail(statusCode: Int, message: String) {
                    _delayResultLiveData.postValue(message)
                }

                override fun businessSuccess(data: BaseResponseBean<out Any?, out String?, out String?>) {
                    _delayResultLiveData.postValue("延期成功")
                }
            })
    }
}
