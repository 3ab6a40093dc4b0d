/*
 * Holds typed references to the six child views of the coupon item layout, whose root must be a
 * ConstraintLayout. Callers get an instance in one of two ways: through either inflate overload,
 * both of which end in bind, or by passing an already inflated root to bind directly. Bind
 * resolves every child once, in a fixed order. It either returns a fully populated instance or
 * throws on the first id it cannot find, so no field of a returned binding is null.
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

public final class ItemCouponBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView couponCategory;

    @NonNull
    public final TextView couponMessage;

    @NonNull
    public final TextView couponName;

    @NonNull
    public final TextView couponSale;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView overDue;

    /**
     * Private, so bind is the only path to an instance, and every argument has already passed its
     * null check there.
     */
    private ItemCouponBinding(@NonNull ConstraintLayout rootView, @NonNull TextView couponCategory,
            @NonNull TextView couponMessage, @NonNull TextView couponName, @NonNull TextView couponSale,
            @NonNull View divider, @NonNull TextView overDue) {
        this.rootView = rootView;
        this.couponCategory = couponCategory;
        this.couponMessage = couponMessage;
        this.couponName = couponName;
        this.couponSale = couponSale;
        this.divider = divider;
        this.overDue = overDue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflated root is attached nowhere and gets no layout params
        // derived from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach. The parent, when given, still supplies layout
        // params for the root, and attaching is done separately below only if asked.
        View root = inflater.inflate(R.layout.item_coupon, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCouponBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        // The block is left either by a break when a lookup returns null or by the return at its
        // end. Control past the block therefore means id holds the id that was not found.
        missingId: {
            id = R.id.coupon_category;
            TextView couponCategory = ViewBindings.findChildViewById(rootView, id);
            if (couponCategory == null) {
                break missingId;
            }

            id = R.id.coupon_message;
            TextView couponMessage = ViewBindings.findChildViewById(rootView, id);
            // Example: if coupon_category is found but coupon_message is absent, id equals
            // R.id.coupon_message at this break. The exception then names coupon_message, and
            // coupon_name, coupon_sale, divider and over_due are never searched.
            if (couponMessage == null) {
                break missingId;
            }

            id = R.id.coupon_name;
            TextView couponName = ViewBindings.findChildViewById(rootView, id);
            if (couponName == null) {
                break missingId;
            }

            id = R.id.coupon_sale;
            TextView couponSale = ViewBindings.findChildViewById(rootView, id);
            if (couponSale == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.over_due;
            TextView overDue = ViewBindings.findChildViewById(rootView, id);
            if (overDue == null) {
                break missingId;
            }

            // The root cast happens only after all six children are found, so a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new ItemCouponBinding((ConstraintLayout) rootView, couponCategory, couponMessage, couponName,
                    couponSale, divider, overDue);
        }
        // getResourceName turns the numeric id into its full resource name, so the message is
        // readable instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
