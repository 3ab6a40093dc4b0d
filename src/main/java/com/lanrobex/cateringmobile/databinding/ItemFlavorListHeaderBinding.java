/*
 * Binds the flavor list header layout: a ConstraintLayout root and the single TextView with id
 * select_flavor. The inflate overloads build that layout's root and pass it to bind. Bind succeeds
 * on any ConstraintLayout root containing a TextView with that id, including one inflated from the
 * footer layout.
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

public final class ItemFlavorListHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView selectFlavor;

    private ItemFlavorListHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView selectFlavor) {
        this.rootView = rootView;
        this.selectFlavor = selectFlavor;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFlavorListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the caller must add the returned root to
        // a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFlavorListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches. The explicit addView below does so only when attachToParent
        // is true, and throws NullPointerException if parent is null at that point.
        View root = inflater.inflate(R.layout.item_flavor_list_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFlavorListHeaderBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.select_flavor;
            // A view with this id that is not a TextView throws ClassCastException here, before
            // the null check runs.
            TextView selectFlavor = ViewBindings.findChildViewById(rootView, id);
            if (selectFlavor == null) {
                break missingId;
            }

            // Reached only when select_flavor was found. The root is then cast, which throws if it
            // is not a ConstraintLayout.
            return new ItemFlavorListHeaderBinding((ConstraintLayout) rootView, selectFlavor);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
