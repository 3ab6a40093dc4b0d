package com.lanrobex.cateringmobile.common.widget

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Same gap rules as the pay grids: the first column has no left gap, the first row has no top gap,
 * and each item takes one span. A list that is not a grid counts as one column.
 */
class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        //设置左边距
        if (position % spanCount == 0)
            outRect.left = 0
        else
            outRect.left = space
        //设置右边距
        outRect.right = 0
        //设置顶部边距, 非第一排item设置顶部边距
        if (position >= spanCount) {
            outRect.top = space
        }
        //设置底部边距
        outRect.bottom = 0
    }
}
