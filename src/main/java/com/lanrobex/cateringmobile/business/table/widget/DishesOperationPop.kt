/*
 * Shows a popup with a five-column grid of dish operations and a small arrow pointing at an anchor
 * view. The constructor sizes the window from the number of operations, wires the grid so that a
 * tap dismisses the popup before forwarding the chosen type, and places the arrow. Arrow placement
 * runs once right away and again after the first layout pass, because which arrow shows depends on
 * whether the window ended up above the anchor.
 */
package com.lanrobex.cateringmobile.business.table.widget

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.recyclerview.widget.GridLayoutManager

import com.library.lucklibrary.util.LogUtils
import com.library.lucklibrary.util.ScreenUtils
import com.lanrobex.cateringmobile.business.table.adapter.DishesOperationPopAdapter
import com.lanrobex.cateringmobile.databinding.PopDishesOperationBinding

import kotlin.math.ceil

/**
 * @Description : 菜品操作弹窗
 *
 */
class DishesOperationPop(
    val context: Activity,
    val list: ArrayList<Int>,
    val anchorView: View,
    val onItemClick: DishesOperationPopAdapter.OnItemClickListener
) : PopupWindow() {
    /**
     * Inflated without a parent, and its root becomes the window content in init.
     */
    private var binding: PopDishesOperationBinding =
        PopDishesOperationBinding.inflate(LayoutInflater.from(context))


    /**
     * Height is one 52dp row per five items plus 20dp and 15dp. For 7 operations, ceil(7 / 5.0) =
     * 2 rows, giving 104dp + 35dp, with each part converted to pixels separately.
     */
    private fun getContentViewH(): Int {
        val line = ceil(list.size / 5.0)
        return (line * ScreenUtils.dip2Px(52f) + ScreenUtils.dip2Px(20f) + ScreenUtils.dip2Px(15f)).toInt()
    }

    private fun getScreenWidth(context: Context): Int {
        val dm = context.resources.displayMetrics
        return dm.widthPixels
    }


    private lateinit var adapter: DishesOperationPopAdapter


    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = getContentViewH()
        isFocusable = true
        isOutsideTouchable = true
        // ColorDrawable(0) is a fully transparent background, so the popup shows no frame of its
        // own.
        setBackgroundDrawable(ColorDrawable(0))
        animationStyle = 0

        // The adapter also receives this popup. The wrapper dismisses first and then passes the
        // tapped type to the caller's listener.
        adapter =
            DishesOperationPopAdapter(context, list, object : DishesOperationPopAdapter.OnItemClickListener{
                override fun itemClick(type: Int) {
                    dismiss()
                    onItemClick.itemClick(type)
                }
            }, this)
        binding.rc.layoutManager = GridLayoutManager(context, 5)
        binding.rc.adapter = adapter
//ViewTreeObserver，首次布局完成后对小箭头进行重新定位处理
        contentView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            // Runs once the content is laid out, when isAboveAnchor reflects where the popup was
            // shown. The listener removes itself, so later layouts do not move the arrow again.
            override fun onGlobalLayout() {
                autoAdjustArrowPos()
                contentView.viewTreeObserver.removeGlobalOnLayoutListener(this)
            }

        })

        // Before the popup is shown, isAboveAnchor is false, so this first pass shows the up
        // arrow.
        autoAdjustArrowPos()
    }


//根据Anchor的位置调整上下两个小箭头的位置及显示
    private fun autoAdjustArrowPos() {
        LogUtils.d(" isAboveAnchor: " + isAboveAnchor)
        val locationOnScreen = IntArray(2)
        anchorView.getLocationOnScreen(locationOnScreen)
        // The arrow margin is the anchor's horizontal centre in screen pixels, capped at screen
        // width minus 30dp. An anchor at x=1000 with width 100 on a 1080px screen gives 1050,
        // which is then limited to 1080 minus 30dp in pixels.
        var arrowLeftMargin: Int = locationOnScreen[0] + anchorView.width / 2
        val maxLeftMargin: Int = getScreenWidth(context) - ScreenUtils.dip2Px(30f)
        if (arrowLeftMargin > maxLeftMargin) {
            arrowLeftMargin = maxLeftMargin
        }
        val arrowUpLayoutParams = binding.ivUp.layoutParams as LinearLayout.LayoutParams
        val arrowDownLayoutParams = binding.ivDown.layoutParams as LinearLayout.LayoutParams
        arrowUpLayoutParams.setMargins(arrowLeftMargin, 0, 0, 0)
        binding.ivUp.layoutParams = arrowUpLayoutParams
        arrowDownLayoutParams.setMargins(arrowLeftMargin, 0, 0, 0)
        binding.ivDown.layoutParams = arrowDownLayoutParams
        // Only one arrow shows: the lower one when the popup sits above the anchor, and the upper
        // one otherwise.
        binding.ivDown.visibility = if (isAboveAnchor) View.VISIBLE else View.GONE
        binding.ivUp.visibility = if (isAboveAnchor) View.GONE else View.VISIBLE
    }



}
