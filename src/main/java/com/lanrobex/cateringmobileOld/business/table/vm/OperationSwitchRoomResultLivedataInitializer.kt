/*
 * Each call produces its own empty MutableLiveData<String> rather than a shared one.
 */
package com.lanrobex.cateringmobileOld.business.table.vm

import androidx.lifecycle.MutableLiveData

internal object OperationSwitchRoomResultLivedataInitializer : () -> MutableLiveData<String> {
    override fun invoke() = MutableLiveData<String>()
}
