/*
 * Binds the flavor item layout to typed fields: a ConstraintLayout root holding a TagLayout, a
 * RecyclerView and a TextView. Both inflate overloads create the root and hand it to bind. Bind
 * looks the three children up in order and throws NullPointerException naming the first absent id.
 * The binding only holds references and sets no adapter, layout manager or text on any of them.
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
import com.lanrobex.commonui.view.TagLayout;

public final class ItemFlavorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TagLayout flavorItems;

    @NonNull
    public final RecyclerView flavorItemsMulti;

    @NonNull
    public final TextView flavorName;

    private ItemFlavorBinding(@NonNull ConstraintLayout rootView, @NonNull TagLayout flavorItems,
            @NonNull RecyclerView flavorItemsMulti, @NonNull TextView flavorName) {
        this.rootView = rootView;
        this.flavorItems = flavorItems;
        this.flavorItemsMulti = flavorItemsMulti;
        this.flavorName = flavorName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFlavorBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFlavorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is never left to the inflater. Here parent only supplies layout params, and
        // the addView below attaches when attachToParent is true.
        View root = inflater.inflate(R.layout.item_flavor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFlavorBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.flavor_items;
            // findChildViewById's result is cast to the variable's type. A view with this id that
            // is not a TagLayout therefore throws ClassCastException here rather than reaching the
            // null check.
            TagLayout flavorItems = ViewBindings.findChildViewById(rootView, id);
            if (flavorItems == null) {
                break missingId;
            }

            id = R.id.flavor_items_multi;
            RecyclerView flavorItemsMulti = ViewBindings.findChildViewById(rootView, id);
            if (flavorItemsMulti == null) {
                // Example: if flavor_items is found but flavor_items_multi is not, id is
                // R.id.flavor_items_multi at this break, and flavor_name is never searched.
                break missingId;
            }

            id = R.id.flavor_name;
            TextView flavorName = ViewBindings.findChildViewById(rootView, id);
            if (flavorName == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded. The root itself must be a
            // ConstraintLayout or this cast throws.
            return new ItemFlavorBinding((ConstraintLayout) rootView, flavorItems, flavorItemsMulti, flavorName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
