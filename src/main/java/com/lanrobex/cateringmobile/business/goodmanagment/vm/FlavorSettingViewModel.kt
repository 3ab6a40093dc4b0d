/*
 * Keeps the list of flavor groups chosen for a good in one LiveData that a screen observes.
 * Replacing, adding, deleting and updating each work on the current ArrayList in place and post
 * that same instance back. Delete and update do nothing until a list exists.
 */
package com.lanrobex.cateringmobile.business.goodmanagment.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.lanrobex.cateringmobile.business.catering.model.GoodsFlavorBean
import java.util.ArrayList

class FlavorSettingViewModel(application: Application) : AndroidViewModel(application) {
    val selectedFlavorsLiveData: MutableLiveData<ArrayList<GoodsFlavorBean>> by lazy {
        MutableLiveData()
    }

    fun onAddFlavorList(flavorList: List<GoodsFlavorBean>?) {
        // Null or empty input resets to a new empty list rather than keeping the old entries.
        if (flavorList.isNullOrEmpty()) {
            selectedFlavorsLiveData.postValue(arrayListOf())
            return
        }
        val value = selectedFlavorsLiveData.value ?: arrayListOf()
        // Clearing first makes this a replace rather than an append, and contains then drops
        // duplicates by GoodsFlavorBean equality, so [A, B, A] becomes [A, B].
        value.clear()
        flavorList.forEach {
            if (value.contains(it).not()) {
                value.add(it)
            }
        }
        selectedFlavorsLiveData.postValue(value)
    }

    fun onAddFlavor(flavorBean: GoodsFlavorBean) {
        val value = selectedFlavorsLiveData.value ?: arrayListOf()
        // Unlike onAddFlavorList, this adds without a duplicate check.
        value.add(flavorBean)
        selectedFlavorsLiveData.postValue(value)
    }


    fun onDeleteFlavor(flavorBean: GoodsFlavorBean) {
        val value = selectedFlavorsLiveData.value ?: return
        value.remove(flavorBean)
        selectedFlavorsLiveData.postValue(value)
    }

    fun onUpdateFlavor(flavorBean: GoodsFlavorBean) {
        val value = selectedFlavorsLiveData.value ?: return
        var index = -1
        value.forEachIndexed { inx, item ->
            if (TextUtils.equals(flavorBean.flavorID, item.flavorID)) {
                index = inx
            }
        }
        if (index >= 0) {
            value[index] = flavorBean
            selectedFlavorsLiveData.postValue(value)
        }
    }


}
