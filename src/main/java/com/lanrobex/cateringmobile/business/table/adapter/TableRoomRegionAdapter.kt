/*
 * Builds the tab strip for a magic-indicator common navigator. It makes one title per entry in
 * list, showing that entry's regionName in bold white text, and draws a triangular indicator under
 * the current tab. getCount and getTitleView both read list directly, so a title index always
 * matches a list index. Tapping a title passes that index to the listener registered through
 * setOnTitleClickListener.
 */
package com.lanrobex.cateringmobile.business.table.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import com.lanrobex.cateringmobile.R
import com.lanrobex.cateringmobile.business.table.bean.RoomRegionBean
import com.lanrobex.cateringmobile.common.widget.BoldPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.TriangularPagerIndicator

class TableRoomRegionAdapter(
    val list: ArrayList<RoomRegionBean>,
    val context: Activity
) : CommonNavigatorAdapter() {

    /**
     * 导航控件标题数量
     * @return
     */
    override fun getCount(): Int {
        return list.size
    }

    /**
     * 导航控件标题
     * @param context
     * @param index
     * @return
     */
    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        // The navigator asks for one view per index from 0 until getCount(). The `!!` throws if it
        // ever passes a null context.
        val view = BoldPagerTitleView(context!!)
        view.setTextColor(Color.WHITE)
        view.text = list[index].regionName
        view.setOnClickListener {
            // Safe call: if no listener has been set, the tap does nothing. The index is the one
            // captured when this view was built.
            mOnTitleClickListener?.onClick(
                index
            )
        }
        return view
    }

    /**
     * 导航控件下方滑动色块
     * @param context
     * @return
     */
    override fun getIndicator(context: Context?): IPagerIndicator? {
        val indicator = TriangularPagerIndicator(context)
        indicator.setReverse(true)
        //线的高度
        val d = context!!.resources.getDimension(R.dimen.small_navigator_height)
        // The line height is set to zero, and the dimension read above becomes the triangle height
        // instead. getDimension returns pixels as a float, and toInt truncates it, so 8.6 becomes
        // 8.
        indicator.setLineHeight(0)
        //三角形高度
        indicator.setTriangleHeight(d.toInt())
        indicator.setLineColor(context.resources.getColor(R.color.color_00c08c))
        return indicator
    }

    interface OnTitleClickListener {
        fun onClick(index: Int)
    }

    /**
     * Null until a listener is set, either through the setter or by assigning this public var
     * directly.
     */
    var mOnTitleClickListener: OnTitleClickListener? = null
    fun setOnTitleClickListener(l: OnTitleClickListener) {
        mOnTitleClickListener = l
    }
}
