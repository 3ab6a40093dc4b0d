package com.lanrobex.commonui.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * There is one load-more row type, since loadMoreTypeOf takes no item; isLoadMoreType should
 * accept that value.
 */
public interface JLoadMoreItemFactory {
    /**
     * 判断是否为加载更多的类型
     *
     * @param type ViewType
     * @return true 为加载更多的ViewHolder布局
     */
    boolean isLoadMoreType(int type);

    /**
     * 加载更多的布局类型
     *
     * @return 加载更多的布局类型
     */
    int loadMoreTypeOf();

    /**
     * @param <VB> ViewBinding
     * @return ViewHolder
     */
    <VB extends ViewBinding> JViewHolder<?, VB> loadMoreHolderOf(VB vb);

    <VB extends ViewBinding> VB loadMoreBindingOf(ViewGroup parent);
}
