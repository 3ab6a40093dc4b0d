/*
 * Activity base that calls StatusBarUtil.setStatusBar with true right after the superclass
 * onCreate; the dark variant passes false.
 */
package com.lanrobex.commonui.activity;

import android.os.Bundle;

import com.lanrobex.commonui.StatusBarUtil;

public class BaseLightImmersiveActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBar(this, true);
    }
}
