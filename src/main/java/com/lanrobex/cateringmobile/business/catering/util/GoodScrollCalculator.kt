/*
 * Reports, through onCategorySelectChange, each time the category of the first fully visible row
 * in a goods list changes. On every scroll event it reads the current goodLiveData list and the
 * RecyclerView's LinearLayoutManager. It then does nothing unless the first completely visible
 * position has moved and the category found there differs from the one last reported.
 */
package com.lanrobex.cateringmobile.business.catering.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrobex.cateringmobile.business.cart.util.getParentClassId
import com.lanrobex.cateringmobile.business.catering.model.CateringGoodUIWrapper

class GoodScrollCalculator(
    lifeCycleOwner: LifecycleOwner,
    private val goodLiveData: LiveData<List<CateringGoodUIWrapper>>,
    private val onCategorySelectChange: (String) -> Unit
) : RecyclerView.OnScrollListener() {

    /**
     * First completely visible position from the previous calculation. Because it starts at 0, a
     * first reading of 0 counts as unchanged and reports nothing.
     */
    private var lastFirstCompleteItemPosition: Int = 0
    /**
     * Category id last passed to the callback, so the same id is never reported twice in a row.
     */
    private var lastCategoryId: String? = ""

    init {
        goodLiveData.observe(lifeCycleOwner) {
            startCalculate(it, null)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        startCalculate(goodLiveData.value, recyclerView)
    }


    private fun startCalculate(data: List<CateringGoodUIWrapper>?, recyclerView: RecyclerView?) {
        if (data == null || recyclerView == null) return
        val layoutManager = (recyclerView.layoutManager ?: return) as? LinearLayoutManager
            ?: return
        val firstItemCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        if (firstItemCompletelyVisibleItemPosition == lastFirstCompleteItemPosition) return
        lastFirstCompleteItemPosition = firstItemCompletelyVisibleItemPosition
        // findFirstCompletelyVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when no row
        // is fully shown; this range check skips that case and any position past the end of the
        // list.
        if (firstItemCompletelyVisibleItemPosition >= 0 && firstItemCompletelyVisibleItemPosition < data.size) {
            val currentRecordItem = data[firstItemCompletelyVisibleItemPosition]
            // Header rows give their own classID and goods rows give their parent class id, so a
            // header and the goods under it map to the same category.
            val currentClassCode = if (currentRecordItem is CateringGoodUIWrapper.GoodInfoCategoryItem) {
                currentRecordItem.category.classID
            } else {
                currentRecordItem.goodInfo?.getParentClassId()
            }
            if (currentClassCode != null && currentClassCode != lastCategoryId) {
                onCategorySelectChange.invoke(currentClassCode)
                lastCategoryId = currentClassCode
            }
        }
    }

}
