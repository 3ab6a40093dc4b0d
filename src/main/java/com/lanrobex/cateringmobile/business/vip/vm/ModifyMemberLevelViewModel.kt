/*
 * Reuses the add-level view model, but publishes the level it is handed instead of loading one.
 */
package com.lanrobex.cateringmobile.business.vip.vm

import android.app.Application
import com.lanrobex.cateringmobile.business.vip.model.MemberLevelBean

class ModifyMemberLevelViewModel(application: Application) : AddMemberLevelViewModel(application) {

    override fun getMemberLevelDetail(levelBean: MemberLevelBean?) {
        _memberLevelLiveData.postValue(levelBean)
    }

}
