/*
 * Holds the editing state of one flavor group: its list of taste values in a LiveData, and the
 * group's own fields in goodFlavor. The add, delete and update calls cast the current list to
 * MutableList, change it in place and post that same object back. Observers therefore receive a
 * reference that later calls keep mutating. Because postValue delivers later on the main thread,
 * value still returns the previous list, or null, until the post is delivered.
 */
package com.lanrobex.cateringmobile.business.goodmanagment.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lanrobex.cateringmobile.business.catering.model.GoodsFlavorBean
import com.lanrobex.cateringmobile.common.bean.TasteItemBean

class FlavorEditViewModel : ViewModel() {
    val tasteListLiveData: MutableLiveData<List<TasteItemBean>> by lazy {
        MutableLiveData()
    }

    var goodFlavor = GoodsFlavorBean()

    fun onAddTasteItem(item: TasteItemBean) {
        // When no list has been posted yet a fresh one is started; otherwise the cast assumes the
        // stored list is mutable.
        val list = (tasteListLiveData.value ?: mutableListOf()) as MutableList
        list.add(item)
        tasteListLiveData.postValue(list)
    }

    fun onAddTasteItems(tasteItems: List<TasteItemBean>?) {
        // Null or empty input posts nothing, so observers are not notified.
        if (tasteItems.isNullOrEmpty().not()) {
            val list = (tasteListLiveData.value ?: mutableListOf()) as MutableList
            list.addAll(tasteItems!!)
            tasteListLiveData.postValue(list)
        }
    }

    fun onDeleteItem(tasteItem: TasteItemBean?) {
        if (tasteItem == null) return
        // remove relies on TasteItemBean equality; when no list exists yet, null is posted.
        val list = tasteListLiveData.value as MutableList?
        list?.remove(tasteItem)
        tasteListLiveData.postValue(list)
    }

    fun onUpdateItem(tasteItem: TasteItemBean?) {
        if (tasteItem == null) return
        val list = tasteListLiveData.value as MutableList? ?: return
        // A default item clears the selection of all the others
        val isDefault = tasteItem.isSelected == 1
        // Items are matched by flavorValueID, and if IDs repeat the last match wins. For example,
        // updating the second of three items with isSelected 1 zeroes isSelected and itemQty on
        // all three, then replaces index 1 with the new item.
        var index = -1
        list.forEachIndexed { inx, item ->
            if (isDefault) {
                item.isSelected = 0
                item.itemQty = 0
            }
            if (TextUtils.equals(item.flavorValueID, tasteItem.flavorValueID)) {
                index = inx
            }
        }
        // If no ID matches, nothing is posted, although for a default item the other items' flags
        // were already cleared in place.
        if (index != -1) {
            list[index] = tasteItem
            tasteListLiveData.postValue(list)
        }
    }

    fun onGoodFlavorNameChange(flavorName: String?) {
        goodFlavor.flavorName = flavorName
    }

    fun onGoodFlavorTypeChange(selectType: Int) {
        goodFlavor.selectType = selectType
    }

    fun onGoodFlavorMustChange(isMust: Boolean) {
        // The must-select and multiple options are stored on the bean as 1 or 0 Ints.
        goodFlavor.isMustBeSelected = if (isMust) 1 else 0
    }

    fun onGoodFlavorMultiChange(isMulti: Boolean) {
        goodFlavor.isMultiple = if (isMulti) 1 else 0
    }
}
