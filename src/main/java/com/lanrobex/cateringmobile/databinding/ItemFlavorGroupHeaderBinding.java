/*
 * Wraps the flavor group header layout: a ConstraintLayout root with 25 required child views.
 * These are eleven TextViews, three EditTexts, two SwitchCompats, a RadioGroup, two RadioButtons,
 * five plain Views and one nested ConstraintLayout. The inflate overloads create the root and pass
 * it to bind, and bind can also be called on a root inflated elsewhere. Bind searches the root for
 * each id in the order listed and stops at the first one it cannot find, throwing
 * NullPointerException with that id's resource name. Only a complete lookup reaches the private
 * constructor, so every public field of a returned instance is non-null and fixed for its
 * lifetime.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrobex.cateringmobile.R;

public final class ItemFlavorGroupHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView addFlavorValue;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    /**
     * A ConstraintLayout inside the root and a different view from the one getRoot returns. It is
     * found by id like any other child.
     */
    @NonNull
    public final ConstraintLayout flavorGroupContainer;

    /**
     * Held only as a plain View, as are the three dividers and flavorValueFlag, so type-specific
     * methods need a cast by the caller.
     */
    @NonNull
    public final View flavorGroupFlag;

    /**
     * This EditText, flavorMost and flavorNameValue are exposed as they are. The binding neither
     * reads nor checks their text, leaving that to whoever holds the binding.
     */
    @NonNull
    public final EditText flavorLeast;

    @NonNull
    public final TextView flavorLeastTip;

    @NonNull
    public final TextView flavorLeastTitle;

    @NonNull
    public final TextView flavorLeastUnit;

    @NonNull
    public final EditText flavorMost;

    @NonNull
    public final TextView flavorMostTip;

    @NonNull
    public final TextView flavorMostTitle;

    @NonNull
    public final TextView flavorMostUnit;

    @NonNull
    public final TextView flavorMulti;

    /**
     * Both this field and flavorMustValue are SwitchCompat. A view with either id that is of
     * another class fails the cast inside bind.
     */
    @NonNull
    public final SwitchCompat flavorMultiValue;

    @NonNull
    public final TextView flavorMust;

    @NonNull
    public final SwitchCompat flavorMustValue;

    @NonNull
    public final TextView flavorName;

    @NonNull
    public final EditText flavorNameValue;

    @NonNull
    public final TextView flavorType;

    @NonNull
    public final View flavorValueFlag;

    /**
     * typeGroup, typeMulti and typeSingle are looked up independently from the root. The binding
     * does not check that the two buttons sit inside the group, and it reads no checked state.
     */
    @NonNull
    public final RadioGroup typeGroup;

    @NonNull
    public final RadioButton typeMulti;

    @NonNull
    public final RadioButton typeSingle;

    /**
     * Takes the root plus all 25 children in the order bind finds them. Because it is private,
     * bind is its only caller.
     */
    private ItemFlavorGroupHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addFlavorValue,
            @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
            @NonNull ConstraintLayout flavorGroupContainer, @NonNull View flavorGroupFlag,
            @NonNull EditText flavorLeast, @NonNull TextView flavorLeastTip, @NonNull TextView flavorLeastTitle,
            @NonNull TextView flavorLeastUnit, @NonNull EditText flavorMost, @NonNull TextView flavorMostTip,
            @NonNull TextView flavorMostTitle, @NonNull TextView flavorMostUnit, @NonNull TextView flavorMulti,
            @NonNull SwitchCompat flavorMultiValue, @NonNull TextView flavorMust,
            @NonNull SwitchCompat flavorMustValue, @NonNull TextView flavorName, @NonNull EditText flavorNameValue,
            @NonNull TextView flavorType, @NonNull View flavorValueFlag, @NonNull RadioGroup typeGroup,
            @NonNull RadioButton typeMulti, @NonNull RadioButton typeSingle) {
        this.rootView = rootView;
        this.addFlavorValue = addFlavorValue;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.flavorGroupContainer = flavorGroupContainer;
        this.flavorGroupFlag = flavorGroupFlag;
        this.flavorLeast = flavorLeast;
        this.flavorLeastTip = flavorLeastTip;
        this.flavorLeastTitle = flavorLeastTitle;
        this.flavorLeastUnit = flavorLeastUnit;
        this.flavorMost = flavorMost;
        this.flavorMostTip = flavorMostTip;
        this.flavorMostTitle = flavorMostTitle;
        this.flavorMostUnit = flavorMostUnit;
        this.flavorMulti = flavorMulti;
        this.flavorMultiValue = flavorMultiValue;
        this.flavorMust = flavorMust;
        this.flavorMustValue = flavorMustValue;
        this.flavorName = flavorName;
        this.flavorNameValue = flavorNameValue;
        this.flavorType = flavorType;
        this.flavorValueFlag = flavorValueFlag;
        this.typeGroup = typeGroup;
        this.typeMulti = typeMulti;
        this.typeSingle = typeSingle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the outer ConstraintLayout passed to bind, not flavorGroupContainer.
        return rootView;
    }

    @NonNull
    public static ItemFlavorGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attach, so the root receives no layout params
        // derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFlavorGroupHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here. The explicit addView below does so only when
        // attachToParent is true, and throws NullPointerException if parent is null at that point.
        View root = inflater.inflate(R.layout.item_flavor_group_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs up to 25 lookups against rootView. A layout missing any one of these ids, or using one
     * on a view of another class, makes this throw instead of returning a partial binding.
     */
    @NonNull
    public static ItemFlavorGroupHeaderBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        missingId: {
            // Each step stores the id before looking it up, so when a lookup fails the break
            // leaves id pointing at exactly that view.
            id = R.id.add_flavor_value;
            TextView addFlavorValue = ViewBindings.findChildViewById(rootView, id);
            if (addFlavorValue == null) {
                break missingId;
            }

            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.divider3;
            View divider3 = ViewBindings.findChildViewById(rootView, id);
            if (divider3 == null) {
                break missingId;
            }

            id = R.id.flavor_group_container;
            // Found by the same search from rootView. The lookups after it still reach views
            // placed inside this nested layout without going through the field.
            ConstraintLayout flavorGroupContainer = ViewBindings.findChildViewById(rootView, id);
            if (flavorGroupContainer == null) {
                break missingId;
            }

            id = R.id.flavor_group_flag;
            View flavorGroupFlag = ViewBindings.findChildViewById(rootView, id);
            if (flavorGroupFlag == null) {
                break missingId;
            }

            // Example: if flavor_least is absent, the six lookups before it succeed and id equals
            // R.id.flavor_least at the break. The message then names flavor_least, and the
            // remaining eighteen lookups never run.
            id = R.id.flavor_least;
            EditText flavorLeast = ViewBindings.findChildViewById(rootView, id);
            if (flavorLeast == null) {
                break missingId;
            }

            id = R.id.flavor_least_tip;
            TextView flavorLeastTip = ViewBindings.findChildViewById(rootView, id);
            if (flavorLeastTip == null) {
                break missingId;
            }

            id = R.id.flavor_least_title;
            TextView flavorLeastTitle = ViewBindings.findChildViewById(rootView, id);
            if (flavorLeastTitle == null) {
                break missingId;
            }

            id = R.id.flavor_least_unit;
            TextView flavorLeastUnit = ViewBindings.findChildViewById(rootView, id);
            if (flavorLeastUnit == null) {
                break missingId;
            }

            id = R.id.flavor_most;
            EditText flavorMost = ViewBindings.findChildViewById(rootView, id);
            if (flavorMost == null) {
                break missingId;
            }

            id = R.id.flavor_most_tip;
            TextView flavorMostTip = ViewBindings.findChildViewById(rootView, id);
            if (flavorMostTip == null) {
                break missingId;
            }

            id = R.id.flavor_most_title;
            TextView flavorMostTitle = ViewBindings.findChildViewById(rootView, id);
            if (flavorMostTitle == null) {
                break missingId;
            }

            id = R.id.flavor_most_unit;
            TextView flavorMostUnit = ViewBindings.findChildViewById(rootView, id);
            if (flavorMostUnit == null) {
                break missingId;
            }

            id = R.id.flavor_multi;
            TextView flavorMulti = ViewBindings.findChildViewById(rootView, id);
            if (flavorMulti == null) {
                break missingId;
            }

            id = R.id.flavor_multi_value;
            // The value returned is cast to SwitchCompat at this assignment, so a plain Switch or
            // other view under this id throws ClassCastException before the null check.
            SwitchCompat flavorMultiValue = ViewBindings.findChildViewById(rootView, id);
            if (flavorMultiValue == null) {
                break missingId;
            }

            id = R.id.flavor_must;
            TextView flavorMust = ViewBindings.findChildViewById(rootView, id);
            if (flavorMust == null) {
                break missingId;
            }

            id = R.id.flavor_must_value;
            SwitchCompat flavorMustValue = ViewBindings.findChildViewById(rootView, id);
            if (flavorMustValue == null) {
                break missingId;
            }

            id = R.id.flavor_name;
            TextView flavorName = ViewBindings.findChildViewById(rootView, id);
            if (flavorName == null) {
                break missingId;
            }

            id = R.id.flavor_name_value;
            EditText flavorNameValue = ViewBindings.findChildViewById(rootView, id);
            if (flavorNameValue == null) {
                break missingId;
            }

            id = R.id.flavor_type;
            TextView flavorType = ViewBindings.findChildViewById(rootView, id);
            if (flavorType == null) {
                break missingId;
            }

            id = R.id.flavor_value_flag;
            View flavorValueFlag = ViewBindings.findChildViewById(rootView, id);
            if (flavorValueFlag == null) {
                break missingId;
            }

            id = R.id.type_group;
            RadioGroup typeGroup = ViewBindings.findChildViewById(rootView, id);
            if (typeGroup == null) {
                break missingId;
            }

            id = R.id.type_multi;
            // Searched from rootView like the group above it, so a layout that moves this button
            // outside type_group still binds.
            RadioButton typeMulti = ViewBindings.findChildViewById(rootView, id);
            if (typeMulti == null) {
                break missingId;
            }

            id = R.id.type_single;
            RadioButton typeSingle = ViewBindings.findChildViewById(rootView, id);
            if (typeSingle == null) {
                break missingId;
            }

            // The cast of the root runs only after every child is found, so a root of another
            // class still goes through all 25 lookups before ClassCastException.
            return new ItemFlavorGroupHeaderBinding((ConstraintLayout) rootView, addFlavorValue, divider1, divider2,
                    divider3, flavorGroupContainer, flavorGroupFlag, flavorLeast, flavorLeastTip, flavorLeastTitle,
                    flavorLeastUnit, flavorMost, flavorMostTip, flavorMostTitle, flavorMostUnit, flavorMulti,
                    flavorMultiValue, flavorMust, flavorMustValue, flavorName, flavorNameValue, flavorType,
                    flavorValueFlag, typeGroup, typeMulti, typeSingle);
        }
        // Reached only through a break, so id here is always the first id whose lookup returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
