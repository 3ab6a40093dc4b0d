/*
 * A RecyclerView whose height can be capped. It grows with its items until it reaches maxHeight,
 * then stops growing and scrolls.
 */
package com.lanrobex.cateringmobile.common.widget

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

class MaxHeightRecyclerView : RecyclerView {

    var maxHeight: Int = -1

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context) : super(context)

    fun setMaxHeightDensity(dps: Int) {
        maxHeight = (dps * context.resources.displayMetrics.density).toInt()
    }

    fun setMaxHeightPix(height: Int) {
        maxHeight = height
    }

    /**
     * When the cap is active, the parent's height mode and size are discarded and replaced by
     * AT_MOST maxHeight. Otherwise the parent's spec passes through unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            if (maxHeight > 0) MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
            else heightMeasureSpec
        )
    }
}
