/*
 * Function object; invoking it returns a separate MutableLiveData<Boolean> with no value.
 */
package com.lanrobex.cateringmobileOld.business.table.vm

import androidx.lifecycle.MutableLiveData

internal object OperationMergeRoomLivedataInitializer : () -> MutableLiveData<Boolean> {
    override fun invoke() = MutableLiveData<Boolean>()
}
