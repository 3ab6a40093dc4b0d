/*
 * GridView that sizes its height to fit every row instead of scrolling, by replacing the height
 * spec in onMeasure.
 */
package com.lanrobex.cateringmobile.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class WrapGridView extends GridView {
    public WrapGridView(Context context) {
        super(context);
    }

    public WrapGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    // 以最大高度测量，使内容全部展开而不滚动
    @Override
    public void onMeasure(int widthmeasurespec, int heightmeasurespec) {
        // The width spec passes through unchanged. Only the height is replaced with an AT_MOST
        // bound, so the parent's height limit is ignored and the grid reports its full content
        // height.
        heightmeasurespec = MeasureSpec.makeMeasureSpec(536870911, MeasureSpec.AT_MOST);
        super.onMeasure(widthmeasurespec, heightmeasurespec);
    }
}
