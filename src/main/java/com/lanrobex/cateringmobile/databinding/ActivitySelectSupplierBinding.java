/*
 * Binds the supplier selection layout: a ConstraintLayout root with the included title layout, a
 * RecyclerView, the commonui loading, empty and error views, and the conform TextView. Both
 * inflate overloads inflate the layout unattached, add it to a parent only when asked, and pass it
 * to bind. bind resolves the six children in the order the fields are declared and returns them
 * together, or throws a NullPointerException naming the first id it could not find.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Instances exist only via bind and the private constructor, after every lookup is null-checked,
 * so none of the fields is ever null.
 */
public final class ActivitySelectSupplierBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView conform;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final ErrorView errorView;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Holds the binding of the included title layout, not a view; its children are reached through
     * that binding's fields.
     */
    @NonNull
    public final LayoutActivityTitleBinding titleContainer;

    private ActivitySelectSupplierBinding(@NonNull ConstraintLayout rootView, @NonNull TextView conform,
            @NonNull EmptyView emptyView, @NonNull ErrorView errorView, @NonNull LoadingView loadingView,
            @NonNull RecyclerView recyclerView, @NonNull LayoutActivityTitleBinding titleContainer) {
        this.rootView = rootView;
        this.conform = conform;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.titleContainer = titleContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectSupplierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectSupplierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's own root rather than the
        // parent; parent only provides layout params, and the view is added below when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_select_supplier, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, as addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectSupplierBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id so the error can name it.
        int id;
        // If error_view were absent, conform and empty_view resolve, id is left at
        // R.id.error_view, and the break reaches the throw, whose message ends in a name of the
        // form package:id/error_view.
        missingId: {
            id = R.id.conform;
            TextView conform = ViewBindings.findChildViewById(rootView, id);
            if (conform == null) {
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
            // The nested bind is the last step before construction, so a failure inside it means
            // no binding is returned even though all six lookups succeeded.
            LayoutActivityTitleBinding binding_titleContainer = LayoutActivityTitleBinding.bind(titleContainer);

            // The cast requires the root given to bind to be a ConstraintLayout; any other root
            // type fails here with ClassCastException.
            return new ActivitySelectSupplierBinding((ConstraintLayout) rootView, conform, emptyView, errorView,
                    loadingView, recyclerView, binding_titleContainer);
        }
        // Converts the id left by the break into its package:type/entry resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
