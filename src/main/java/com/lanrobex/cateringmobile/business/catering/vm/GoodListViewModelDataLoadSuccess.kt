/*
 * Creates a new MediatorLiveData<Boolean> each time this function object is invoked.
 */
package com.lanrobex.cateringmobile.business.catering.vm

import androidx.lifecycle.MediatorLiveData

private object GoodListViewModelDataLoadSuccess : () -> MediatorLiveData<Boolean>
{
    override fun invoke() = MediatorLiveData<Boolean>()
}
