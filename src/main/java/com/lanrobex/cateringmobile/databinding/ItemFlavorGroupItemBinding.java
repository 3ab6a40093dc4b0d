/*
 * Binds the three TextViews of the flavor group item layout under a ConstraintLayout root.
 * Instances come only from bind, reached directly or through either inflate overload. It returns a
 * binding with all three views present or throws NullPointerException naming the first missing id.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class ItemFlavorGroupItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView defaultFlag;

    @NonNull
    public final TextView valueName;

    @NonNull
    public final TextView valuePrice;

    /**
     * Private, so its three view arguments are non-null because bind checks each one before
     * calling it.
     */
    private ItemFlavorGroupItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView defaultFlag,
            @NonNull TextView valueName, @NonNull TextView valuePrice) {
        this.rootView = rootView;
        this.defaultFlag = defaultFlag;
        this.valueName = valueName;
        this.valuePrice = valuePrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFlavorGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root is left unattached and gets no layout params derived from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFlavorGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, is used here only for layout params. Attaching happens
        // separately below, and passing a null parent with attachToParent true throws there.
        View root = inflater.inflate(R.layout.item_flavor_group_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFlavorGroupItemBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.default_flag;
            TextView defaultFlag = ViewBindings.findChildViewById(rootView, id);
            if (defaultFlag == null) {
                break missingId;
            }

            id = R.id.value_name;
            TextView valueName = ViewBindings.findChildViewById(rootView, id);
            if (valueName == null) {
                break missingId;
            }

            // Example: with default_flag and value_name found but value_price absent, id is
            // R.id.value_price at the break, and the message ends with that resource name.
            id = R.id.value_price;
            TextView valuePrice = ViewBindings.findChildViewById(rootView, id);
            if (valuePrice == null) {
                break missingId;
            }

            // The root cast is checked last. A root that is not a ConstraintLayout fails with
            // ClassCastException even though all three children were found.
            return new ItemFlavorGroupItemBinding((ConstraintLayout) rootView, defaultFlag, valueName, valuePrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
