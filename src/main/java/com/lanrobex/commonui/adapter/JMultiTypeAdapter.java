/*
 * Multi-type adapter with no header or footer data of its own: CommonBean fills those slots, and
 * the public constructor passes null for the load-more, header and footer bind delegates.
 */
package com.lanrobex.commonui.adapter;

public class JMultiTypeAdapter<T> extends JMultiTypeHFLAdapter<CommonBean, CommonBean, T> {

    protected JMultiTypeAdapter(JCommonItemFactory<T> commonItemFactory, ViewHolderDelegate<T> delegate, LoadMoreViewHolderDelegate loadMoreDelegate, ViewHolderDelegate<CommonBean> onHeadBind, ViewHolderDelegate<CommonBean> onFooterBind) {
        super(commonItemFactory, delegate, loadMoreDelegate, onHeadBind, onFooterBind);
    }

    public JMultiTypeAdapter(JMultiTypeItemFactory<CommonBean, CommonBean, T> commonItemFactory, ViewHolderDelegate<T> delegate) {
        super(commonItemFactory, delegate, null, null, null);
    }
}
