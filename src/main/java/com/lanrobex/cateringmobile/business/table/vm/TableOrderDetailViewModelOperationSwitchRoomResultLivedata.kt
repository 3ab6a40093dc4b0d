/*
 * Each invoke returns a separate, empty MutableLiveData<String>, so no two callers share the same
 * instance.
 */
package com.lanrobex.cateringmobile.business.table.vm

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.functions.Function0

internal object TableOrderDetailViewModelOperationSwitchRoomResultLivedata : Function0<MutableLiveData<String>> {
    override fun invoke(): MutableLiveData<String> = MutableLiveData()
}
