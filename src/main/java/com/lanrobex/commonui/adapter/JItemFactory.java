package com.lanrobex.commonui.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * The type from typeOf should drive both viewBindingOf and holderOf, so the binding class matches
 * the holder's VB.
 */
public interface JItemFactory<T> {

    /**
     * 获取ViewBinding
     * @param viewType item view type
     * @param parent ViewGroup
     * @param <VB> ViewBinding
     * @return ViewBinding
     */
    <VB extends ViewBinding> VB viewBindingOf(int viewType, ViewGroup parent);

    /**
     * Item 映射成为 view type
     *
     * @param item Item Data
     * @return view type
     */
     int typeOf(T item);

    /**
     * @param <VB> ViewBinding
     * @return ViewHolder
     */
     <VB extends ViewBinding> JViewHolder<T, VB> holderOf(VB vb, int type);


}
