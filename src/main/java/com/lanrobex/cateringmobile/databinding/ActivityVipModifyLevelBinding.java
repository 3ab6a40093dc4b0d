/*
 * Binds the views of one screen layout into typed final fields: a level list, empty, error and
 * loading views, a save text view and an included title section. Both inflate overloads build the
 * view tree from the layout resource and pass its root to bind. bind looks up each child by id in
 * a fixed order and calls the private constructor only once every lookup has succeeded. Any
 * missing view makes bind throw a NullPointerException that names the first id it failed to find.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;
import com.lanrobex.commonui.view.EmptyView;
import com.lanrobex.commonui.view.ErrorView;
import com.lanrobex.commonui.view.LoadingView;

/**
 * Instances come only from bind, because the constructor is private, so every instance starts with
 * all seven references set.
 */
public final class ActivityVipModifyLevelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final ErrorView errorView;
    @NonNull
    public final RecyclerView levelList;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final TextView save;
    /**
     * Holds the binding object for the included title section, not its container view; bind builds
     * it from the view found under title_container.
     */
    @NonNull
    public final LayoutActivityTitleBinding titleContainer;

    /**
     * Only stores references and checks nothing, because bind has already rejected nulls before
     * calling it.
     */
    private ActivityVipModifyLevelBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull EmptyView emptyView,
                                          @NonNull ErrorView errorView,
                                          @NonNull RecyclerView levelList,
                                          @NonNull LoadingView loadingView,
                                          @NonNull TextView save,
                                          @NonNull LayoutActivityTitleBinding titleContainer) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.levelList = levelList;
        this.loadingView = loadingView;
        this.save = save;
        this.titleContainer = titleContainer;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityVipModifyLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the root gets no layout params from a parent and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipModifyLevelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching is left to the next step, so the returned view is the layout's own root and
        // not the parent, which is the view bind expects.
        View root = inflater.inflate(R.layout.activity_vip_modify_level, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipModifyLevelBinding bind(@NonNull View rootView) {
        // id is set just before each lookup, so after a failed check it still holds the id that
        // was being looked up; for example, if empty_view and error_view exist but level_list does
        // not, the throw below reports level_list.
        int id = R.id.empty_view;
        // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
        // result is cast to the variable's type, so a view of another class under this id throws
        // ClassCastException.
        EmptyView emptyView = ViewBindings.findChildViewById(rootView, R.id.empty_view);
        if (emptyView != null) {
            id = R.id.error_view;
            ErrorView errorView = ViewBindings.findChildViewById(rootView, R.id.error_view);
            if (errorView != null) {
                id = R.id.level_list;
                RecyclerView levelList = ViewBindings.findChildViewById(rootView, R.id.level_list);
                if (levelList != null) {
                    id = R.id.loading_view;
                    LoadingView loadingView = ViewBindings.findChildViewById(rootView, R.id.loading_view);
                    if (loadingView != null) {
                        id = R.id.save;
                        TextView save = ViewBindings.findChildViewById(rootView, R.id.save);
                        if (save != null) {
                            id = R.id.title_container;
                            View titleContainer = ViewBindings.findChildViewById(rootView, R.id.title_container);
                            if (titleContainer != null) {
                                // The title section's own lookups and failure rules are decided
                                // inside its binding, not here.
                                LayoutActivityTitleBinding layoutActivityTitleBinding = LayoutActivityTitleBinding.bind(titleContainer);
                                // The cast assumes the layout's root is a ConstraintLayout; any
                                // other root type throws ClassCastException.
                                return new ActivityVipModifyLevelBinding((ConstraintLayout) rootView,
                                        emptyView,
                                        errorView,
                                        levelList,
                                        loadingView,
                                        save,
                                        layoutActivityTitleBinding);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName turns the remembered
        // integer id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
