/*
 * Edit-mode version of ManageVipViewModel. It loads the member through the edit-member endpoint
 * using the member ID, and copies memID into id before the parent saves. Loading and saving both
 * reuse the parent's flow; only the data source and the id are changed.
 */
package com.lanrobex.cateringmobile.business.vip.vm

import android.app.Application

import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.business.vip.model.ManageVipApi
import com.lanrobex.cateringmobile.business.vip.model.ManageVipBean

import io.reactivex.rxjava3.core.Observable

class ManageVipModifyVieModel(application: Application) :
    ManageVipViewModel(application) {
    override fun getVipBeanObservable(memId: String?): Observable<BaseResponseBean<ManageVipBean, String, String>> {
        val parameterHashMap: MutableMap<String, String> = mutableMapOf()
        // The !! makes a null memId throw before any request is built.
        parameterHashMap["MemID"] = memId!!
        val observable =
            HttpClient.instance.create(ManageVipApi::class.java).getEditMemberInfo(parameterHashMap)
                .compose(NetworkScheduler.compose())
        return observable
    }

    override fun saveMemberInfo(memberInfo: ManageVipBean) {
        //注意这里id要等于memid ！！！！！！
        memberInfo.id = memberInfo.memID
        // The id is assigned before the super call, so the parent saves the updated value.
        super.saveMemberInfo(memberInfo)
    }
}
