/*
 * Binds the goods search layout: a ConstraintLayout root with the search row llBarSearch, the
 * tvBarSearch EditText, clearInput and cancelButton, a RecyclerView, the commonui loading, empty
 * and error views, and the included title layout. Callers get an instance from an inflate overload
 * or by calling bind on an existing view. bind resolves the nine children in the order the fields
 * are declared, wraps titleContainer in its own binding, and either returns the filled binding or
 * throws a NullPointerException naming the first missing id.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;
import com.lanrobex.commonui.view.EmptyView;
import com.lanrobex.commonui.view.ErrorView;
import com.lanrobex.commonui.view.LoadingView;

/**
 * Instances come only from bind through the private constructor, and bind checks every lookup for
 * null first, so every field is non-null once a caller holds one.
 */
public final class ActivitySearchGoodsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final ImageView clearInput;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final ErrorView errorView;

    @NonNull
    public final LinearLayout llBarSearch;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A nested binding for the included title layout, built from the view found under
     * title_container, not a view itself.
     */
    @NonNull
    public final LayoutActivityTitleBinding titleContainer;

    @NonNull
    public final EditText tvBarSearch;

    private ActivitySearchGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelButton,
            @NonNull ImageView clearInput, @NonNull EmptyView emptyView, @NonNull ErrorView errorView,
            @NonNull LinearLayout llBarSearch, @NonNull LoadingView loadingView,
            @NonNull RecyclerView recyclerView, @NonNull LayoutActivityTitleBinding titleContainer,
            @NonNull EditText tvBarSearch) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.clearInput = clearInput;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.llBarSearch = llBarSearch;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.titleContainer = titleContainer;
        this.tvBarSearch = tvBarSearch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout's own root,
        // which bind needs; parent only supplies layout params, and the view is added to it below
        // when attachToParent is set.
        View root = inflater.inflate(R.layout.activity_search_goods, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, because addView is
            // called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchGoodsBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id so the error can name it.
        int id;
        // If the layout lacked loading_view, the first five lookups succeed, id is left at
        // R.id.loading_view, and the break jumps past the return to the throw, whose message ends
        // in that id's resource name of the form package:id/loading_view.
        missingId: {
            id = R.id.cancel_button;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.clear_input;
            ImageView clearInput = ViewBindings.findChildViewById(rootView, id);
            if (clearInput == null) {
                break missingId;
            }

            id = R.id.empty_view;
            EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.error_view;
            ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.llBarSearch;
            LinearLayout llBarSearch = ViewBindings.findChildViewById(rootView, id);
            if (llBarSearch == null) {
                break missingId;
            }

            id = R.id.loading_view;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title_container;
            View titleContainer = ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }
            // The nested bind runs before tvBarSearch is looked up, so anything it throws for the
            // included layout comes before a missing tvBarSearch would be reported.
            LayoutActivityTitleBinding binding_titleContainer = LayoutActivityTitleBinding.bind(titleContainer);

            id = R.id.tvBarSearch;
            EditText tvBarSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvBarSearch == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a ConstraintLayout; any other root
            // type fails here with ClassCastException after all lookups succeeded.
            return new ActivitySearchGoodsBinding((ConstraintLayout) rootView, cancelButton, clearInput, emptyView,
                    errorView, llBarSearch, loadingView, recyclerView, binding_titleContainer, tvBarSearch);
        }
        // getResourceName turns the numeric id left by the break into a readable
        // package:type/entry name, so the message shows which layout entry is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
