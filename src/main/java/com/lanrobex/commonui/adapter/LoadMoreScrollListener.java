package com.lanrobex.commonui.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks the delegate for the next page when the list is scrolled down to its end.
 */
public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    private final ILoadMoreDelegate delegate;

    public LoadMoreScrollListener(ILoadMoreDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only a downward scroll that reaches the bottom asks for more.
        if (dy > 0 && !recyclerView.canScrollVertically(1) && delegate != null && delegate.canLoadMore()) {
            delegate.onLoadMore();
        }
    }
}
