/*
 * Compound view that shows a label and its value in two TextViews. Each constructor inflates
 * layout_kv_pair into this FrameLayout and caches both TextViews. That is why setNameValue and
 * setBoldEnable work on any instance right after construction.
 */
package com.lanrobex.cateringmobile.common.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanrobex.cateringmobile.R;

/**
 * key value 键值对显示View
 */
public class KVPairView extends FrameLayout {

    public TextView payInfoName;
    public TextView payInfoValue;

    public KVPairView(Context context) {
        super(context);
        initView();
    }

    public KVPairView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public KVPairView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        // With attachToRoot true, this FrameLayout becomes the parent of the inflated layout, so
        // the lookups below search inside it.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_kv_pair, this, true);

        // These fields are public so callers can style the two TextViews directly beyond the two
        // setters.
        payInfoName = (TextView) findViewById(R.id.pay_info_name);
        payInfoValue = (TextView) findViewById(R.id.pay_info_value);
    }

    public void setNameValue(String name, String value) {
        payInfoName.setText(name);
        payInfoValue.setText(value);
    }

    public void setBoldEnable(boolean enable) {
        // Both texts switch together, and false sets Typeface.DEFAULT rather than restoring any
        // style given in the layout XML.
        payInfoName.setTypeface(enable ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        payInfoValue.setTypeface(enable ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }
}
