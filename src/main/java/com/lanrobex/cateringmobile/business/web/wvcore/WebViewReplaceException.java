/*
 * Checked exception reporting a failed WebView replacement, optionally with a cause.
 */
package com.lanrobex.cateringmobile.business.web.wvcore;

/**
 * WebView 替换失败时抛出的异常
 */
public class WebViewReplaceException extends Exception {

    public WebViewReplaceException(String message) {
        super(message);
    }

    public WebViewReplaceException(String message, Throwable cause) {
        super(message, cause);
        // Shows the cause's stack trace as its own; a null cause throws here.
        setStackTrace(cause.getStackTrace());
    }
}
