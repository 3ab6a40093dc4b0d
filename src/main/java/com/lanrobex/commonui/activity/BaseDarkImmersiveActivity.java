/*
 * Activity base that calls StatusBarUtil.setStatusBar with false right after the superclass
 * onCreate; the light variant passes true.
 */
package com.lanrobex.commonui.activity;

import android.os.Bundle;

import com.lanrobex.commonui.StatusBarUtil;

public class BaseDarkImmersiveActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBar(this, false);
    }
}
