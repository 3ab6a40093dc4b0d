/*
 * Binds the flavor list footer layout: a ConstraintLayout root with one TextView under the id
 * select_flavor. Bind checks only that id and the root's class, so it also accepts a header layout
 * root, which has the same id. The inflate overloads differ from the header binding only in the
 * layout resource they inflate.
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

public final class ItemFlavorListFooterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView selectFlavor;

    private ItemFlavorListFooterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView selectFlavor) {
        this.rootView = rootView;
        this.selectFlavor = selectFlavor;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFlavorListFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is neither attached nor given parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFlavorListFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach. The addView below attaches only when attachToParent
        // is true and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_flavor_list_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFlavorListFooterBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.select_flavor;
            // This is the only lookup. If it returns null, the break sends control to the throw
            // with id still set to R.id.select_flavor.
            TextView selectFlavor = ViewBindings.findChildViewById(rootView, id);
            if (selectFlavor == null) {
                break missingId;
            }

            return new ItemFlavorListFooterBinding((ConstraintLayout) rootView, selectFlavor);
        }
        // Turns the id into its resource name, so the message reads as the select_flavor entry
        // rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
