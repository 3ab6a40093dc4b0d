/*
 * Keeps its own lists of headers, items and footers plus one LoadMoreBean, and lays them out as
 * adapter positions in that order, with the load-more row last. getItemViewType and
 * onBindViewHolder map a position back to a list by subtracting list sizes in the same order,
 * while onCreateViewHolder asks the factory which kind a type is. The load-more state methods
 * change only the bean and rebind the last row. The set methods replace a whole list and rebind
 * everything.
 */
package com.lanrobex.commonui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter with header rows, item rows, footer rows and a load-more row, in that order. The factory
 * supplies the view type, binding and holder of each row.
 */
public class JMultiTypeHFLAdapter<H, F, T> extends RecyclerView.Adapter<JViewHolder<?, ?>> {

    /**
     * Called on every bind of a row with its holder, data and adapter position.
     */
    public interface ViewHolderDelegate<T> {
        void invoker(JViewHolder<T, ?> holder, T data, int position);
    }

    /**
     * Called on every bind of the load-more row.
     */
    public interface LoadMoreViewHolderDelegate {
        void invoker(JViewHolder<LoadMoreBean, ?> holder, LoadMoreBean data);
    }

    private final JMultiTypeItemFactory<H, F, T> factory;
    private final ViewHolderDelegate<T> delegate;
    private final LoadMoreViewHolderDelegate loadMoreDelegate;
    private final ViewHolderDelegate<H> onHeadBind;
    private final ViewHolderDelegate<F> onFooterBind;

    private final List<H> headers = new ArrayList<>();
    private final List<T> data = new ArrayList<>();
    private final List<F> footers = new ArrayList<>();
    private final LoadMoreBean loadMoreBean = new LoadMoreBean();
    /**
     * The load-more row exists only when a load-more delegate was given, until disableLoadMore.
     */
    private boolean loadMoreEnable;

    public JMultiTypeHFLAdapter(JMultiTypeItemFactory<H, F, T> factory, ViewHolderDelegate<T> delegate, LoadMoreViewHolderDelegate loadMoreDelegate, ViewHolderDelegate<H> onHeadBind, ViewHolderDelegate<F> onFooterBind) {
        this.factory = factory;
        this.delegate = delegate;
        this.loadMoreDelegate = loadMoreDelegate;
        this.onHeadBind = onHeadBind;
        this.onFooterBind = onFooterBind;
        // Without a load-more delegate the adapter never has a load-more row, and canLoadMore is
        // false from the start.
        this.loadMoreEnable = loadMoreDelegate != null;
    }

    /**
     * The item rows; the list is the adapter's own, so changes to it need a notify call.
     */
    public List<T> getData() {
        return data;
    }

    /**
     * Replaces all item rows with a copy of list; null empties them.
     */
    public void addRefreshData(List<? extends T> list) {
        // The copy is taken before clearing, so passing getData() itself keeps its rows instead of
        // emptying them.
        List<T> copy = list == null ? new ArrayList<>() : new ArrayList<>(list);
        data.clear();
        data.addAll(copy);
        notifyDataSetChanged();
    }

    public void setHeader(List<? extends H> list) {
        List<H> copy = list == null ? new ArrayList<>() : new ArrayList<>(list);
        headers.clear();
        headers.addAll(copy);
        notifyDataSetChanged();
    }

    public void setFooter(List<? extends F> list) {
        List<F> copy = list == null ? new ArrayList<>() : new ArrayList<>(list);
        footers.clear();
        footers.addAll(copy);
        notifyDataSetChanged();
    }

    /**
     * True while the load-more row exists and no page is loading and the list has not ended.
     */
    public boolean canLoadMore() {
        LoadMoreBean.LoadingMoreState state = loadMoreBean.getState();
        // NONE, FINISH and LOADED_ERROR all count as ready, so after loadError canLoadMore is true
        // again.
        return loadMoreEnable && state != LoadMoreBean.LoadingMoreState.LOADING
                && state != LoadMoreBean.LoadingMoreState.NO_MORE;
    }

    public void onLoadMore() {
        setLoadMoreState(LoadMoreBean.LoadingMoreState.LOADING);
    }

    public void finishLoadMore() {
        setLoadMoreState(LoadMoreBean.LoadingMoreState.FINISH);
    }

    public void loadError() {
        setLoadMoreState(LoadMoreBean.LoadingMoreState.LOADED_ERROR);
    }

    public void noMore() {
        setLoadMoreState(LoadMoreBean.LoadingMoreState.NO_MORE);
    }

    public void clearFinishFlag() {
        setLoadMoreState(LoadMoreBean.LoadingMoreState.NONE);
    }

    /**
     * Removes the load-more row; canLoadMore stays false from then on.
     */
    public void disableLoadMore() {
        if (loadMoreEnable) {
            loadMoreEnable = false;
            // loadMoreEnable is cleared first, so getItemCount() now equals the old position of
            // the load-more row. For example, with 6 other rows the load-more row was at 6, and 6
            // is removed.
            notifyItemRemoved(getItemCount());
        }
    }

    private void setLoadMoreState(LoadMoreBean.LoadingMoreState state) {
        loadMoreBean.setState(state);
        // While the row exists it is the last position. When load-more is disabled the state is
        // still stored, but nothing is rebound.
        if (loadMoreEnable) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    @Override
    public int getItemCount() {
        // Example: 2 headers, 3 items, 1 footer and load-more on give 7 rows. Positions 0-1 are
        // headers, 2-4 items, 5 the footer and 6 the load-more row.
        return headers.size() + data.size() + footers.size() + (loadMoreEnable ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) {
            return factory.headTypeOf(headers.get(position));
        }
        // From here position is relative to the items. In the example above, position 4 becomes 2,
        // so data.get(2). Position 5 becomes 3, then 0 below, which is the first footer.
        position -= headers.size();
        if (position < data.size()) {
            return factory.typeOf(data.get(position));
        }
        position -= data.size();
        if (position < footers.size()) {
            return factory.footerTypeOf(footers.get(position));
        }
        return factory.loadMoreTypeOf();
    }

    @NonNull
    @Override
    public JViewHolder<?, ?> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The load-more check comes first, so a load-more type that isHeadType or isFooterType
        // would also accept still gets the load-more holder.
        if (factory.isLoadMoreType(viewType)) {
            ViewBinding binding = factory.loadMoreBindingOf(parent);
            return factory.loadMoreHolderOf(binding);
        }
        if (factory.isHeadType(viewType)) {
            ViewBinding binding = factory.headBindingOf(viewType, parent);
            return factory.headHolderOf(binding, viewType);
        }
        if (factory.isFooterType(viewType)) {
            ViewBinding binding = factory.footerBindingOf(viewType, parent);
            return factory.footerHolderOf(binding, viewType);
        }
        ViewBinding binding = factory.viewBindingOf(viewType, parent);
        return factory.holderOf(binding, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull JViewHolder<?, ?> holder, int position) {
        // Positions are mapped exactly as in getItemViewType, so the unchecked casts hold as long
        // as the factory's holder for each type matches that row's list.
        if (position < headers.size()) {
            ((JViewHolder<H, ?>) holder).bindViewHolder(headers.get(position), onHeadBind);
            return;
        }
        int index = position - headers.size();
        if (index < data.size()) {
            ((JViewHolder<T, ?>) holder).bindViewHolder(data.get(index), delegate);
            return;
        }
        index -= data.size();
        if (index < footers.size()) {
            ((JViewHolder<F, ?>) holder).bindViewHolder(footers.get(index), onFooterBind);
            return;
        }
        // Only a JLoadMoreViewHolder gets the load-more delegate; any other holder at this
        // position is bound with no delegate.
        if (holder instanceof JLoadMoreViewHolder) {
            ((JLoadMoreViewHolder) holder).bindLoadMoreHolder(loadMoreBean, loadMoreDelegate);
        } else {
            ((JViewHolder<LoadMoreBean, ?>) holder).bindViewHolder(loadMoreBean, null);
        }
    }
}
