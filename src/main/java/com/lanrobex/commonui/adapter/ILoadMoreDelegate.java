/*
 * Contract asking whether more items can load, and asking to load them.
 */
package com.lanrobex.commonui.adapter;

public interface ILoadMoreDelegate {
    boolean canLoadMore();

    void onLoadMore();
}
