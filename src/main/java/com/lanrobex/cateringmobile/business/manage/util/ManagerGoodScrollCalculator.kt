/*
 * Keeps a category selector in step with a scrolling goods list. On each scroll it reads the
 * current list from goodLiveData and finds the first fully visible row. It calls
 * onCategorySelectChange only when that row's category differs from the last one reported. Two
 * fields remember the last position and the last category, so repeated scroll events on the same
 * row do nothing beyond the position lookup.
 */
package com.lanrobex.cateringmobile.business.manage.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrobex.cateringmobile.business.cart.util.getParentClassId
import com.lanrobex.cateringmobile.business.manage.model.GoodInfoManagerWrapper

class ManagerGoodScrollCalculator(
    lifeCycleOwner: LifecycleOwner,
    private val goodLiveData: LiveData<List<GoodInfoManagerWrapper>>,
    private val onCategorySelectChange: (String) -> Unit
) : RecyclerView.OnScrollListener() {

    private var lastCategoryId = ""
    private var lastFirstCompleteItemPosition = 0

    init {
        goodLiveData.observe(lifeCycleOwner) {
            startCalculate(it, null)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        startCalculate(goodLiveData.value, recyclerView)
    }

    // Reports the category of the first fully visible item whenever it changes
    private fun startCalculate(data: List<GoodInfoManagerWrapper>?, recyclerView: RecyclerView?) {
        data ?: return
        recyclerView ?: return
        val layoutManager = recyclerView.layoutManager
        // The first fully visible position used below comes only from LinearLayoutManager and its
        // subclasses.
        if (layoutManager !is LinearLayoutManager) return
        val findFirstCompletelyVisibleItemPosition =
            layoutManager.findFirstCompletelyVisibleItemPosition()
        if (findFirstCompletelyVisibleItemPosition == lastFirstCompleteItemPosition) return
        else lastFirstCompleteItemPosition = findFirstCompletelyVisibleItemPosition

        // The position is stored before this range check, so -1 (nothing fully visible) also
        // counts as the last position.
        if (findFirstCompletelyVisibleItemPosition < 0 || findFirstCompletelyVisibleItemPosition >= data.size) return

        val goodWrapper = data[findFirstCompletelyVisibleItemPosition]
        // Category headers give their own id, and goods give their parent class id. A good whose
        // goodInfo is null yields null and reports nothing.
        val currentDataCategoryId = if (goodWrapper is GoodInfoManagerWrapper.ManagerClass) goodWrapper.category.id
        else {
            val goodInfo = goodWrapper.goodInfo
            if (goodInfo == null) null else goodInfo.getParentClassId()
        }
        // For example, moving from row 4 to row 5 within the same category updates the position
        // but does not call the callback.
        if (currentDataCategoryId != null && currentDataCategoryId != lastCategoryId) {
            onCategorySelectChange(currentDataCategoryId)
            lastCategoryId = currentDataCategoryId
        }
    }
}
