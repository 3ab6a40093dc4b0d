/*
 * Wraps the activity_vip_consume_detail layout, giving typed fields for a RecyclerView, loading,
 * empty and error views, and the title area. inflate passes the new tree to bind, which resolves
 * five ids in order and fails on the first one that is absent. The loading, empty and error views
 * are types from the com.lanrobex.commonui.view package, so each lookup must find a view of that
 * exact type or a subclass.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

/** A wrapper for the layout file <code>activity_vip_consume_detail.xml</code>. */
@SuppressWarnings("ALL")
public final class ActivityVipConsumeDetailBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final EmptyView emptyView;

    @NonNull public final ErrorView errorView;

    /**
     * bind does not give this list an adapter or a layout manager; whatever uses this object has
     * to set them before items can show.
     */
    @NonNull public final RecyclerView levelList;

    @NonNull public final LoadingView loadingView;

    @NonNull public final LayoutActivityTitleBinding titleContainer;

    private ActivityVipConsumeDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull EmptyView emptyView, @NonNull ErrorView errorView,
            @NonNull RecyclerView levelList, @NonNull LoadingView loadingView,
            @NonNull LayoutActivityTitleBinding titleContainer) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.levelList = levelList;
        this.loadingView = loadingView;
        this.titleContainer = titleContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVipConsumeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipConsumeDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and attaches by hand afterwards when asked; attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_vip_consume_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipConsumeDetailBinding bind(@NonNull View rootView) {
        // Holds the id of the first required view that is missing.
        int id;
        // Lookups run in the order empty_view, error_view, level_list, loading_view,
        // title_container, so if both error_view and loading_view are missing, only error_view is
        // named in the message.
        missingId: {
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

            id = R.id.level_list;
            RecyclerView levelList = ViewBindings.findChildViewById(rootView, id);
            if (levelList == null) {
                break missingId;
            }

            id = R.id.loading_view;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.title_container;
            View titleContainer = ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }
            // Any exception from this nested bind passes straight out of this method, since it
            // does not go through a break.
            LayoutActivityTitleBinding binding_titleContainer = LayoutActivityTitleBinding.bind(titleContainer);

            return new ActivityVipConsumeDetailBinding((ConstraintLayout) rootView, emptyView,
                    errorView, levelList, loadingView, binding_titleContainer);
        }
        // id still holds the value of the lookup that failed; the resource name it resolves to is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
