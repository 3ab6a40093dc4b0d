/*
 * Adds even gaps between the cells of a grid, leaving the first row without a top gap.
 */
package com.lanrobex.cateringmobile.business.main.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 侧栏菜单网格间距：列与列之间、行与行之间都隔开space像素
 */
class MainMenuItemDecoration(private val space: Int, private val spanCount: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // spanCount must be above 0, or the modulo divides by zero.
        val column = position % spanCount
        // 每列分摊列间距，使各列宽度一致
        outRect.left = column * space / spanCount
        // With space 30 and 3 columns, left/right come out as 0/20, 10/10 and 20/0. Each cell
        // gives up 20, and neighbouring cells together make a gap of 30.
        outRect.right = space - (column + 1) * space / spanCount
        // 非第一排设置顶部间距
        if (position >= spanCount) {
            outRect.top = space
        }
    }
}
