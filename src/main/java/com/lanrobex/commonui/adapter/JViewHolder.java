package com.lanrobex.commonui.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holder of one row and its ViewBinding. Subclasses fill the views in bindViewHolder after calling
 * super, which hands the row to the caller's delegate.
 */
public class JViewHolder<T, VB extends ViewBinding> extends RecyclerView.ViewHolder {

    public final VB binding;

    public JViewHolder(@NonNull VB binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * The position handed to the delegate is the adapter position the row is bound at, headers
     * included.
     */
    public void bindViewHolder(T data, JMultiTypeHFLAdapter.ViewHolderDelegate<T> delegate) {
        if (delegate != null) {
            delegate.invoker(this, data, getLayoutPosition());
        }
    }
}
