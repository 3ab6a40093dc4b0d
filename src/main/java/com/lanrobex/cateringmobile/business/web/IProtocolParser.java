/*
 * Declares hooks a WebView host calls to intercept URL loads and to handle file chooser requests,
 * whose picked URIs come back through onFileChooserCallback.
 */
package com.lanrobex.cateringmobile.business.web;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebView;

/**
 * 协议解析
 */
public interface IProtocolParser {

    boolean interceptUrl(WebView view, String url);

    boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, String[] acceptTypes, int mode);

    void onFileChooserCallback(Uri[] results);
}
