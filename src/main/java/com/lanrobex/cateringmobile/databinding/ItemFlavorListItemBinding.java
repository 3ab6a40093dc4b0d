/*
 * Binds the flavor list item layout, whose root is a CardView rather than a ConstraintLayout, to
 * three ImageViews, two TextViews and a TagLayout. Either inflate overload creates the root and
 * passes it to bind. Bind searches the root for six ids in a fixed order and throws
 * NullPointerException naming the first one absent. getRoot narrows its return type to CardView,
 * so callers get card-specific methods without a cast.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;
import com.lanrobex.commonui.view.TagLayout;

public final class ItemFlavorListItemBinding implements ViewBinding {
    /**
     * Typed as CardView, so bind must be given a CardView root. A ConstraintLayout root from one
     * of the other item layouts here fails the cast.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView flavorDelete;

    @NonNull
    public final ImageView flavorEdit;

    @NonNull
    public final TextView flavorName;

    @NonNull
    public final ImageView flavorSelected;

    @NonNull
    public final TextView flavorType;

    @NonNull
    public final TagLayout flavorValues;

    private ItemFlavorListItemBinding(@NonNull CardView rootView, @NonNull ImageView flavorDelete,
            @NonNull ImageView flavorEdit, @NonNull TextView flavorName, @NonNull ImageView flavorSelected,
            @NonNull TextView flavorType, @NonNull TagLayout flavorValues) {
        this.rootView = rootView;
        this.flavorDelete = flavorDelete;
        this.flavorEdit = flavorEdit;
        this.flavorName = flavorName;
        this.flavorSelected = flavorSelected;
        this.flavorType = flavorType;
        this.flavorValues = flavorValues;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFlavorListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so no layout params come from a container and the root is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFlavorListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is never left to the inflater. Parent only shapes layout params here, and
        // addView below attaches when requested, requiring parent to be non-null.
        View root = inflater.inflate(R.layout.item_flavor_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFlavorListItemBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        missingId: {
            // Lookups run in the order delete, edit, name, selected, type, values. For example, a
            // missing flavor_selected leaves id at R.id.flavor_selected after delete, edit and
            // name were found, and type and values are never searched.
            id = R.id.flavor_delete;
            ImageView flavorDelete = ViewBindings.findChildViewById(rootView, id);
            if (flavorDelete == null) {
                break missingId;
            }

            id = R.id.flavor_edit;
            ImageView flavorEdit = ViewBindings.findChildViewById(rootView, id);
            if (flavorEdit == null) {
                break missingId;
            }

            id = R.id.flavor_name;
            TextView flavorName = ViewBindings.findChildViewById(rootView, id);
            if (flavorName == null) {
                break missingId;
            }

            id = R.id.flavor_selected;
            ImageView flavorSelected = ViewBindings.findChildViewById(rootView, id);
            if (flavorSelected == null) {
                break missingId;
            }

            id = R.id.flavor_type;
            TextView flavorType = ViewBindings.findChildViewById(rootView, id);
            if (flavorType == null) {
                break missingId;
            }

            id = R.id.flavor_values;
            // A view with this id that is not a TagLayout throws ClassCastException at this
            // assignment, before the null check.
            TagLayout flavorValues = ViewBindings.findChildViewById(rootView, id);
            if (flavorValues == null) {
                break missingId;
            }

            // The cast to CardView happens only after all six children are found, so the root type
            // is checked last.
            return new ItemFlavorListItemBinding((CardView) rootView, flavorDelete, flavorEdit, flavorName,
                    flavorSelected, flavorType, flavorValues);
        }
        // Reached only through a break, so id holds the first id whose lookup came back null, and
        // the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
