/*
 * Names the four states a page can show: loading, error, empty or content.
 */
package com.lanrobex.commonui;

public enum PageState {
    LOADING,
    ERROR,
    EMPTY,
    CONTENT;
}
