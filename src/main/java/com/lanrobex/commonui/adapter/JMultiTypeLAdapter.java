/*
 * Works like JMultiTypeAdapter, but its public constructor also takes a load-more bind delegate
 * and forwards it, while the header and footer bind delegates stay null and CommonBean fills their
 * type slots.
 */
package com.lanrobex.commonui.adapter;

public class JMultiTypeLAdapter<T> extends JMultiTypeHFLAdapter<CommonBean, CommonBean, T> {

    protected JMultiTypeLAdapter(JCommonItemFactory<T> commonItemFactory, ViewHolderDelegate<T> delegate, LoadMoreViewHolderDelegate loadMoreDelegate, ViewHolderDelegate<CommonBean> onHeadBind, ViewHolderDelegate<CommonBean> onFooterBind) {
        super(commonItemFactory, delegate, loadMoreDelegate, onHeadBind, onFooterBind);
    }

    public JMultiTypeLAdapter(JMultiTypeItemFactory<CommonBean, CommonBean, T> commonItemFactory, ViewHolderDelegate<T> delegate, LoadMoreViewHolderDelegate loadMoreDelegate) {
        super(commonItemFactory, delegate, loadMoreDelegate, null, null);
    }
}
