/*
 * Declares what a parser must provide for a WebView page: a yes-or-no decision on each URL, plus a
 * way to open a file chooser and later accept the picked Uris.
 */
package com.lanrobex.cateringmobile.business.h5;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebView;

/**
 * H5协议解析接口
 */
public interface IProtocolParser {
    boolean interceptUrl(WebView webView, String url);

    /**
     * The parser receives the Uri[] callback along with the request code; the interface does not
     * say when the callback is invoked.
     */
    boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, String[] fileChooserParams, int requestCode);

    void onFileChooserCallback(Uri[] uris);

}
