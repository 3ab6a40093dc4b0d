/*
 * Binds the member search layout: a ConstraintLayout root with a divider, the searchInput
 * EditText, searchBtn and scanBtn, a RecyclerView, the commonui loading, empty and error views,
 * and the included title layout. Both inflate overloads inflate the layout unattached, add it to a
 * parent only when asked, and pass it to bind. bind resolves the nine children in the order the
 * fields are declared, wraps titleContainer in its own binding, and returns the filled binding or
 * throws a NullPointerException naming the first missing id.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Built only by bind through the private constructor after each lookup is checked for null, so
 * every field is non-null on any instance a caller receives.
 */
public final class ActivitySearchVipBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final ErrorView errorView;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView scanBtn;

    @NonNull
    public final TextView searchBtn;

    @NonNull
    public final EditText searchInput;

    /**
     * A nested binding for the included title layout, not a view; its children are reached through
     * that binding's fields.
     */
    @NonNull
    public final LayoutActivityTitleBinding titleContainer;

    private ActivitySearchVipBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull EmptyView emptyView, @NonNull ErrorView errorView, @NonNull LoadingView loadingView,
            @NonNull RecyclerView recyclerView, @NonNull ImageView scanBtn, @NonNull TextView searchBtn,
            @NonNull EditText searchInput, @NonNull LayoutActivityTitleBinding titleContainer) {
        this.rootView = rootView;
        this.divider = divider;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.scanBtn = scanBtn;
        this.searchBtn = searchBtn;
        this.searchInput = searchInput;
        this.titleContainer = titleContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's root rather than the parent,
        // which is what bind must receive; parent is only consulted for layout params here.
        View root = inflater.inflate(R.layout.activity_search_vip, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, since addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchVipBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id so the error can name it.
        int id;
        // If search_input were absent, the seven earlier lookups succeed, id keeps
        // R.id.search_input, and the break lands on the throw below, whose message ends in a name
        // of the form package:id/search_input; later ids are never checked.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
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

            id = R.id.scan_btn;
            ImageView scanBtn = ViewBindings.findChildViewById(rootView, id);
            if (scanBtn == null) {
                break missingId;
            }

            id = R.id.search_btn;
            TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
            if (searchBtn == null) {
                break missingId;
            }

            id = R.id.search_input;
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.title_container;
            View titleContainer = ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }
            // The nested bind is the last step before construction, so if it throws, no binding is
            // returned even though every lookup in this layout succeeded.
            LayoutActivityTitleBinding binding_titleContainer = LayoutActivityTitleBinding.bind(titleContainer);

            // The cast requires the root given to bind to be a ConstraintLayout; any other root
            // type fails here with ClassCastException.
            return new ActivitySearchVipBinding((ConstraintLayout) rootView, divider, emptyView, errorView,
                    loadingView, recyclerView, scanBtn, searchBtn, searchInput, binding_titleContainer);
        }
        // Converts the id left by the break into its package:type/entry resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
