/*
 * Lets users reorder a RecyclerView by dragging in any direction, with swiping turned off. On each
 * move it shifts the dragged item through the backing list with adjacent swaps, then tells the
 * adapter which positions moved.
 */
package com.lanrobex.cateringmobile.business.manage.util

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections

class SortItemTouchHelperCallBack<T, B>(list: List<out B>, adapter: T) :
    ItemTouchHelper.Callback() {

    val list: List<B> = list

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // All four directions are allowed so items can be dragged in grids as well as lists. Swipe
        // flags of zero turn swiping off.
        val dragFlags =
            ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT or ItemTouchHelper.UP or ItemTouchHelper.DOWN
        val swipeFlags = 0
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val fromPosition = viewHolder.adapterPosition //得到拖动ViewHolder的position
        val toPosition = target.adapterPosition //得到目标ViewHolder的position
        val adapter = recyclerView.adapter
        if (adapter != null) {
            try {
                //用collections的工具类帮助实现
                if (list.size > 0) {
                    // Adjacent swaps shift each item in between by one. Dragging from 1 to 3 swaps
                    // (1,2) and then (2,3), so the dragged item lands at 3.
                    if (fromPosition < toPosition) {
                        for (i in fromPosition until toPosition) {
                            Collections.swap(list, i, i + 1)
                        }
                    } else {
                        if (toPosition + 1 <= fromPosition) {
                            for (i in fromPosition downTo toPosition + 1) {
                                Collections.swap(list, i, i - 1)
                            }
                        }
                    }
                    // When both positions are equal no swap happens, but the move is still
                    // reported and accepted.
                    adapter.notifyItemMoved(fromPosition, toPosition)
                    return true
                }
            } catch (e: Exception) {

            }
        }
        // Reached when there is no adapter, when the list is empty, or when a swap throws, for
        // example on a list that cannot be changed. The drag step is then refused.
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

    }
}
