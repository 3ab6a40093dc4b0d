/*
 * Binds the load-more footer row: the item's state picks which of the container, progress
 * indicator and status image are visible and which message shows. An optional delegate then gets
 * the holder and item for extra binding.
 */
package com.lanrobex.commonui.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanrobex.commonui.R;
import com.lanrobex.commonui.databinding.LoadMoreLayoutBinding;

public class JLoadMoreViewHolder extends JViewHolder<LoadMoreBean, LoadMoreLayoutBinding> {
    
    public JLoadMoreViewHolder(LoadMoreLayoutBinding binding) {
        super(binding);
    }

    public void bindLoadMoreHolder(LoadMoreBean item, JMultiTypeHFLAdapter.LoadMoreViewHolderDelegate delegate) {
        // With no item or state there is nothing to choose, so the views keep their previous look
        // and the delegate is not called.
        if (item == null || item.getState() == null){
            return;
        }
        switch (item.getState()) {
            case LOADING: {
                this.binding.loadMoreContainer.setVisibility(View.VISIBLE);
                this.binding.loadMoreProgress.setVisibility(View.VISIBLE);
                this.binding.loadMoreNoMore.setVisibility(View.INVISIBLE);
                // Looked up by the load_more_text id, which the other branches reach as
                // binding.loadMoreText.
                TextView textView = itemView.findViewById(R.id.load_more_text);
                textView.setText(itemView.getResources().getString(R.string.loading));
            }
            break;
            case LOADED_ERROR: {
                this.binding.loadMoreContainer.setVisibility(View.VISIBLE);
                this.binding.loadMoreProgress.setVisibility(View.INVISIBLE);
                this.binding.loadMoreNoMore.setVisibility(View.VISIBLE);
                this.binding.loadMoreNoMore.setImageResource(R.drawable.common_load_more_error);
                this.binding.loadMoreText.setText(itemView.getResources().getString(R.string.load_error));
            }
            break;
            // The status image is set but left invisible, so this row shows only the
            // reached-bottom text.
            case NO_MORE:
            {
                this.binding.loadMoreContainer.setVisibility(View.VISIBLE);
                this.binding.loadMoreProgress.setVisibility(View.INVISIBLE);
                this.binding.loadMoreNoMore.setVisibility(View.INVISIBLE);
                this.binding.loadMoreNoMore.setImageResource(R.drawable.common_load_more_no_more);
                this.binding.loadMoreText.setText(itemView.getResources().getString(R.string.has_reach_bottom));
            }
            break;
            // GONE hides the container and drops it from layout, so the other branches set it back
            // to VISIBLE before showing anything.
            case NONE: {
                this.binding.loadMoreContainer.setVisibility(View.GONE);
            }
            break;
            // Any other state leaves the views as they were.
            default:
                break;
        }
        // Runs after the built-in binding, so the delegate can override any of these view
        // settings.
        if (delegate != null) {
            delegate.invoker(this, item);
        }
    }
}
