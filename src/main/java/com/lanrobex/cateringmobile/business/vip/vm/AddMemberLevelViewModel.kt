/*
 * Holds the member level being edited and sends it to the server, then reports the result as a
 * message for the screen to observe. The level starts as an empty MemberLevelBean. saveMemberLevel
 * submits whatever value that LiveData holds at the time of the call. Success and failure both
 * post to saveMemberLevelLiveData.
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
import com.lanrobex.cateringmobile.business.vip.model.MemberLevelBean

open class AddMemberLevelViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Starts with an empty bean so the value is non-null before anything loads. It is protected so
     * subclasses can fill it in.
     */
    protected val _memberLevelLiveData: MutableLiveData<MemberLevelBean> by lazy {
        MutableLiveData(MemberLevelBean())
    }
   /**
    * Reading the delegate here creates the lazy LiveData as soon as the view model is constructed.
    */
   val memberLevelLiveData: LiveData<MemberLevelBean> = _memberLevelLiveData



    private val _saveMemberLevelLiveData: MutableLiveData<String> by lazy { MutableLiveData() }
    /**
     * 保存结果提示liveData
     */
    val saveMemberLevelLiveData: LiveData<String> = _saveMemberLevelLiveData

    /**
     * Throws if the level value was set to null. Each completed request posts exactly one message.
     */
    fun saveMemberLevel() {
        HttpClient.instance.create(ManageVipApi::class.java)
            .saveMemberLevel(memberLevelLiveData.value!!)
            .compose(NetworkScheduler.compose())
            .subscribe(object :
                HttpResponseCallback<BaseResponseBean<Any, String, String>>() {
                override fun businessSuccess(bean: BaseResponseBean<Any, String, String>) {
                    // postValue is used because it can be called from a background thread.
                    _saveMemberLevelLiveData.postValue("操作成功")
                }


                override fun businessFail(errCode: Int, errMsg: String) {
                    // The server's error text is passed through to observers unchanged.
                    _saveMemberLevelLiveData.postValue(errMsg)
                }
            })
    }
    /**
     * Does nothing here. Subclasses override it to load a level's details.
     */
    open fun getMemberLevelDetail(levelBean: MemberLevelBean?) {

    }


}
