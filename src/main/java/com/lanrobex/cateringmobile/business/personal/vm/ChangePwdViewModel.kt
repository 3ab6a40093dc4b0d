/*
 * Sends a master-password change request and reports the outcome through updateResult as an Async
 * value that the UI observes. modifyMasterPassword builds the request body and shows a loading
 * indicator for the lifetime of the call. It then posts either Async.Error with the status code
 * and message, or Async.Success carrying the response message.
 */
package com.lanrobex.cateringmobile.business.personal.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.personal.api.PersonalApi
import com.lanrobex.cateringmobile.common.constants.LoadingUtil

class ChangePwdViewModel(application: Application) :
    AndroidViewModel(application) {

    /**
     * Created lazily and empty, so an observer attached before the first request sees nothing
     * until a result is posted.
     */
    val updateResult: MutableLiveData<Async<String>> by lazy { MutableLiveData<Async<String>>() }

    /**
     * 修改账号密码
     */
    fun modifyMasterPassword(oldPassword: String, newPassword: String) {
        // LinkedHashMap keeps insertion order, so OldPassword is sent before NewPassword; these
        // keys are the field names the API receives.
        val map: MutableMap<String, String> = LinkedHashMap()
        map["OldPassword"] = oldPassword
        map["NewPassword"] = newPassword
        HttpClient.getInstance().create(PersonalApi::class.java)
            .modifyMasterPassword(map).compose(NetworkScheduler.compose())
            .doOnSubscribe {
                // Paired with doFinally, which runs on success, failure or disposal, so the
                // indicator is dismissed in every case.
                LoadingUtil.showLoading()
            }.doFinally {
                LoadingUtil.dismissProgress()
            }.subscribe(
                object :
                    HttpResponseCallback<BaseResponseBean<String, String, String>>() {
                    override fun businessFail(
                        statusCode: Int,
                        message: String,
                    ) {
                        // postValue can be called from any thread; quick successive posts may
                        // merge, and observers then see only the last one.
                        updateResult.postValue(Async.Error(statusCode, message))
                    }

                    override fun businessSuccess(data: BaseResponseBean<String, String, String>) {
                        updateResult.postValue(Async.Success(data.msg!!))
                    }
                })
    }

}
