/*
 * Shared AppCompatActivity base whose onCreate just calls the superclass, so subclasses start from
 * standard behaviour.
 */
package com.lanrobex.commonui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
