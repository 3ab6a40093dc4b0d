/*
 * Lists the states a load-more footer can be in, from idle to disabled.
 */
package com.lanrobex.commonui;

public enum LoadMoreStatus {
    NONE,
    LOADING,
    NO_MORE,
    LOAD_ERROR,
    FINISH,
    DISABLE,
}
