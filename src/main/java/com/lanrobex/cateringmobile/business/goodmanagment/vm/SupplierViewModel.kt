/*
 * Loads suppliers from ManageApi and exposes them as an Async state, so a screen can show loading,
 * empty, error or the list. Selection is kept as the isSelected flag on each SupplierInfo in that
 * list. getSupplierList must run and succeed before selectSupplier or getSelectSupplier do
 * anything, since both act only on an Async.Success value.
 */
package com.lanrobex.cateringmobile.business.goodmanagment.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.HttpResponseCallback
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.bean.BaseResponseBean
import com.lanrobex.cateringmobile.api.Async
import com.lanrobex.cateringmobile.business.goodmanagment.model.SupplierInfo
import com.lanrobex.cateringmobile.business.manage.api.ManageApi

class SupplierViewModel : ViewModel() {
    val supplierListLiveData: MutableLiveData<Async<List<SupplierInfo>>> by lazy {
        MutableLiveData()
    }


    fun getSupplierList(selectSupplierId: String? = null) {
        // Loading is posted before the request so observers can show progress until the response
        // arrives.
        supplierListLiveData.postValue(Async.Loading)
        HttpClient
            .getInstance()
            .create(ManageApi::class.java)
            .getSupplierList(mapOf())
            .compose(NetworkScheduler.compose())
            .subscribe(object : HttpResponseCallback<BaseResponseBean<List<SupplierInfo>, String, String>>() {
                // A null data field and an empty list both map to Async.Empty.
                override fun businessSuccess(data: BaseResponseBean<List<SupplierInfo>, String, String>) {
                    if (data.data.isNullOrEmpty()) {
                        supplierListLiveData.postValue(Async.Empty)
                    } else {
                        // Only the first supplier whose id equals selectSupplierId is flagged; if
                        // none matches, nothing is flagged.
                        data.data?.firstOrNull { it.id == selectSupplierId }?.isSelected = true
                        supplierListLiveData.postValue(Async.Success(data.data!!))
                    }
                }

                override fun businessFail(statusCode: Int, message: String) {
                    supplierListLiveData.postValue(Async.Error(statusCode, message))
                }
            })
    }

    fun selectSupplier(supplier: SupplierInfo) {
        val supplierList = supplierListLiveData.value ?: return
        if (supplierList is Async.Success) {
            // Every entry equal to the given supplier is flagged and all others are cleared, then
            // the same Success object is posted again.
            supplierList.data.forEach { it.isSelected = supplier == it }
            supplierListLiveData.postValue(supplierList)
        }
    }

    fun getSelectSupplier(): SupplierInfo? {
        val supplierList = supplierListLiveData.value ?: return null
        if (supplierList is Async.Success) {
            // Returns the first flagged supplier, or null while loading, empty or failed, or when
            // nothing is flagged.
            return supplierList.data.firstOrNull { it.isSelected }
        }
        return null
    }
}
