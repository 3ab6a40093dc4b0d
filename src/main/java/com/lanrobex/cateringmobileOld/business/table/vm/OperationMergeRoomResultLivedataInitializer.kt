/*
 * Invoking this object yields a new MutableLiveData<String> that has no value yet.
 */
package com.lanrobex.cateringmobileOld.business.table.vm

import androidx.lifecycle.MutableLiveData

internal object OperationMergeRoomResultLivedataInitializer : () -> MutableLiveData<String> {
    override fun invoke() = MutableLiveData<String>()
}
