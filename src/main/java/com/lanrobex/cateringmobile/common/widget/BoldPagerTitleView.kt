/*
 * Pager title that swaps its typeface style when the indicator selects or deselects it, bold when
 * selected and normal otherwise by default. The two setters replace those Typeface style constants
 * and take effect on the next selection change.
 */
package com.lanrobex.cateringmobile.common.widget

import android.content.Context
import android.graphics.Typeface

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class BoldPagerTitleView(context: Context) : SimplePagerTitleView(context) {

    /**
     * 0 equals Typeface.NORMAL.
     */
    private var normalTypeface: Int = 0
    private var selectTypeface: Int = Typeface.BOLD

    override fun onSelected(index: Int, totalCount: Int) {
        typeface = Typeface.defaultFromStyle(selectTypeface)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        typeface = Typeface.defaultFromStyle(normalTypeface)
    }

    fun setSelectTypeface(tf: Int) {
        selectTypeface = tf
    }

    fun setNormalTypeface(tf: Int) {
        normalTypeface = tf
    }
}
