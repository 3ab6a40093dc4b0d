package com.lanrobex.commonui.adapter;

/**
 * Adapter with header rows and a load-more row, and no footer rows.
 */
public class JMultiTypeHLAdapter<H, T> extends JMultiTypeHFLAdapter<H, CommonBean, T> {

    public JMultiTypeHLAdapter(JMultiTypeItemFactory<H, CommonBean, T> commonItemFactory, ViewHolderDelegate<T> delegate, LoadMoreViewHolderDelegate loadMoreDelegate) {
        super(commonItemFactory, delegate, loadMoreDelegate, null, null);
    }
}
