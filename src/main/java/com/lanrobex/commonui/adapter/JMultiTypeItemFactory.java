/*
 * Joins the header, footer, item and load-more factories into one contract for an adapter.
 */
package com.lanrobex.commonui.adapter;

public interface JMultiTypeItemFactory<H, F, T> extends JHeaderItemFactory<H>, JFooterItemFactory<F>, JItemFactory<T>, JLoadMoreItemFactory {
}
