/*
 * Holds direct references to eight views inside a tree inflated from
 * R.layout.layout_selectactivity_item, so callers reach them without their own lookups. Both
 * inflate overloads end in bind, which looks up each required id under the root. It then either
 * builds the binding with all eight views or throws a NullPointerException naming the first id it
 * could not find. The root must be a ConstraintLayout, because bind casts it to one. Every field
 * is final and set once by the private constructor, which only bind calls.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class LayoutSelectactivityItemBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to ConstraintLayout; getRoot returns this same object so the
     * caller can place the whole item.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * None of the public view fields can be null after construction, because bind throws before
     * reaching the constructor if any lookup fails.
     */
    @NonNull
    public final ConstraintLayout clItem;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final TextView tvBirthday;

    @NonNull
    public final TextView tvGoodActivity;

    @NonNull
    public final TextView tvItemInfo;

    @NonNull
    public final TextView tvItemName;

    @NonNull
    public final View vLeftline;

    @NonNull
    public final View vTopline;

    /**
     * Being private, this can only be reached through bind, so the null checks there cannot be
     * skipped.
     */
    private LayoutSelectactivityItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clItem, @NonNull ImageView ivSelect,
            @NonNull TextView tvBirthday, @NonNull TextView tvGoodActivity,
            @NonNull TextView tvItemInfo, @NonNull TextView tvItemName, @NonNull View vLeftline,
            @NonNull View vTopline) {
        this.rootView = rootView;
        this.clItem = clItem;
        this.ivSelect = ivSelect;
        this.tvBirthday = tvBirthday;
        this.tvGoodActivity = tvGoodActivity;
        this.tvItemInfo = tvItemInfo;
        this.tvItemName = tvItemName;
        this.vLeftline = vLeftline;
        this.vTopline = vTopline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSelectactivityItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the new root gets no layout params from a container and is
        // not attached; the caller must add getRoot() somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSelectactivityItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so inflate returns the item root rather than the parent,
        // which is what bind needs; attaching happens separately below.
        View root = inflater.inflate(R.layout.layout_selectactivity_item, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSelectactivityItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before its lookup, so a break leaves id naming the missing view; if
        // tv_birthday is absent, id holds R.id.tv_birthday and the five lookups after it never
        // run.
        missingId: {
            id = R.id.cl_item;
            ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
            if (clItem == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.tv_birthday;
            TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
            if (tvBirthday == null) {
                break missingId;
            }

            id = R.id.tv_good_activity;
            TextView tvGoodActivity = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodActivity == null) {
                break missingId;
            }

            id = R.id.tv_item_info;
            TextView tvItemInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvItemInfo == null) {
                break missingId;
            }

            id = R.id.tv_item_name;
            TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemName == null) {
                break missingId;
            }

            id = R.id.v_leftline;
            View vLeftline = ViewBindings.findChildViewById(rootView, id);
            if (vLeftline == null) {
                break missingId;
            }

            id = R.id.v_topline;
            View vTopline = ViewBindings.findChildViewById(rootView, id);
            if (vTopline == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout, even when all eight
            // children were found.
            return new LayoutSelectactivityItemBinding((ConstraintLayout) rootView, clItem,
                    ivSelect, tvBirthday, tvGoodActivity, tvItemInfo, tvItemName, vLeftline,
                    vTopline);
        }
        // Turns the numeric id into its package:type/name form so the message identifies the view,
        // e.g. com.lanrobex.cateringmobile:id/iv_select.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
