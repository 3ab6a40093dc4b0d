/*
 * Header counterpart of the item factory: maps header data to a view type, recognises that type,
 * builds its binding and wraps it in a holder.
 */
package com.lanrobex.commonui.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public interface JHeaderItemFactory<H> {
    boolean isHeadType(int viewType);

    <VB extends ViewBinding> VB headBindingOf(int viewType, ViewGroup parent);

    int headTypeOf(H item);

    <VB extends ViewBinding> JViewHolder<H, VB> headHolderOf(VB vb, int headType);
}
