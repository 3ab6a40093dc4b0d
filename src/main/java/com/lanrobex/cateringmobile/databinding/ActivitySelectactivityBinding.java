/*
 * Binds the activity selection layout: a ConstraintLayout root with an included title layout, a
 * SmartRefreshLayout commonRefreshLayout, a RecyclerView commonRecyclerView, a plain vBottom view
 * and the btnDone button. Either inflate overload inflates the layout unattached, adds it to a
 * parent only on request, and calls bind. bind resolves the five children in the order the fields
 * are declared, wraps clTitle in its own binding, and returns them together or throws a
 * NullPointerException naming the first missing id.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Only bind builds instances, after null-checking every lookup, so each field is non-null on any
 * instance a caller gets.
 */
public final class ActivitySelectactivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnDone;

    /**
     * A nested binding for the included title layout rather than a view.
     */
    @NonNull
    public final LayoutActivityTitleBinding clTitle;

    @NonNull
    public final RecyclerView commonRecyclerView;

    @NonNull
    public final SmartRefreshLayout commonRefreshLayout;

    @NonNull
    public final View vBottom;

    private ActivitySelectactivityBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnDone,
            @NonNull LayoutActivityTitleBinding clTitle, @NonNull RecyclerView commonRecyclerView,
            @NonNull SmartRefreshLayout commonRefreshLayout, @NonNull View vBottom) {
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.clTitle = clTitle;
        this.commonRecyclerView = commonRecyclerView;
        this.commonRefreshLayout = commonRefreshLayout;
        this.vBottom = vBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectactivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so bind receives the layout's own root and not the parent; parent
        // only supplies layout params here.
        View root = inflater.inflate(R.layout.activity_selectactivity, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectactivityBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id so the error can name it.
        int id;
        // If common_refresh_layout were missing, btn_done, cl_title and common_recycler_view
        // resolve first, id keeps R.id.common_refresh_layout, and the break reaches the throw
        // naming package:id/common_refresh_layout.
        missingId: {
            id = R.id.btn_done;
            AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.cl_title;
            View clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }
            // The title binding is built right after its lookup, so a failure inside it surfaces
            // before the three remaining ids are checked.
            LayoutActivityTitleBinding binding_clTitle = LayoutActivityTitleBinding.bind(clTitle);

            id = R.id.common_recycler_view;
            RecyclerView commonRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (commonRecyclerView == null) {
                break missingId;
            }

            id = R.id.common_refresh_layout;
            SmartRefreshLayout commonRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (commonRefreshLayout == null) {
                break missingId;
            }

            id = R.id.v_bottom;
            View vBottom = ViewBindings.findChildViewById(rootView, id);
            if (vBottom == null) {
                break missingId;
            }

            // The cast requires bind's root to be a ConstraintLayout; any other root type fails
            // here with ClassCastException.
            return new ActivitySelectactivityBinding((ConstraintLayout) rootView, btnDone, binding_clTitle,
                    commonRecyclerView, commonRefreshLayout, vBottom);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
