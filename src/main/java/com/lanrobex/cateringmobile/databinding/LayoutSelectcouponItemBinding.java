/*
 * Binds ten views found inside a tree inflated from R.layout.layout_selectcoupon_item and exposes
 * them as public final fields. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each id in a fixed order. The first lookup that returns null stops the
 * search and turns into a NullPointerException carrying that id's resource name; otherwise the
 * private constructor receives all ten views. The root is cast to ConstraintLayout, so the
 * layout's top element must be one.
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

public final class LayoutSelectcouponItemBinding implements ViewBinding {
    /**
     * Root of the item, kept private and exposed only through getRoot; it is the same View that
     * bind received.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This and the nine view fields after it are set once in the constructor and are never null,
     * since bind refuses to construct with a missing view.
     */
    @NonNull
    public final ConstraintLayout clItem;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final TextView tvItemAmount;

    @NonNull
    public final TextView tvItemCode;

    @NonNull
    public final TextView tvItemName;

    @NonNull
    public final TextView tvItemUsecondition;

    @NonNull
    public final TextView tvItemValiddate;

    @NonNull
    public final View vItemline;

    @NonNull
    public final View vLeftline;

    @NonNull
    public final View vTopline;

    /**
     * Stores references only; no text, listeners or visibility are set here.
     */
    private LayoutSelectcouponItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clItem, @NonNull ImageView ivSelect,
            @NonNull TextView tvItemAmount, @NonNull TextView tvItemCode,
            @NonNull TextView tvItemName, @NonNull TextView tvItemUsecondition,
            @NonNull TextView tvItemValiddate, @NonNull View vItemline, @NonNull View vLeftline,
            @NonNull View vTopline) {
        this.rootView = rootView;
        this.clItem = clItem;
        this.ivSelect = ivSelect;
        this.tvItemAmount = tvItemAmount;
        this.tvItemCode = tvItemCode;
        this.tvItemName = tvItemName;
        this.tvItemUsecondition = tvItemUsecondition;
        this.tvItemValiddate = tvItemValiddate;
        this.vItemline = vItemline;
        this.vLeftline = vLeftline;
        this.vTopline = vTopline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSelectcouponItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching, so the returned root has no
        // layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSelectcouponItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the item root itself; passing true would return the parent
        // and bind would then search the wrong tree.
        View root = inflater.inflate(R.layout.layout_selectcoupon_item, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here with a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSelectcouponItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight past the constructor to the
        // throw; e.g. if tv_item_code, the fourth lookup, returns null, id keeps R.id.tv_item_code
        // and the remaining six are skipped.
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

            id = R.id.tv_item_amount;
            TextView tvItemAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvItemAmount == null) {
                break missingId;
            }

            id = R.id.tv_item_code;
            TextView tvItemCode = ViewBindings.findChildViewById(rootView, id);
            if (tvItemCode == null) {
                break missingId;
            }

            id = R.id.tv_item_name;
            TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemName == null) {
                break missingId;
            }

            id = R.id.tv_item_usecondition;
            TextView tvItemUsecondition = ViewBindings.findChildViewById(rootView, id);
            if (tvItemUsecondition == null) {
                break missingId;
            }

            id = R.id.tv_item_validdate;
            TextView tvItemValiddate = ViewBindings.findChildViewById(rootView, id);
            if (tvItemValiddate == null) {
                break missingId;
            }

            id = R.id.v_itemline;
            View vItemline = ViewBindings.findChildViewById(rootView, id);
            if (vItemline == null) {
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

            // The cast is the last step, so a non-ConstraintLayout root fails only after all ten
            // views were found.
            return new LayoutSelectcouponItemBinding((ConstraintLayout) rootView, clItem, ivSelect,
                    tvItemAmount, tvItemCode, tvItemName, tvItemUsecondition, tvItemValiddate,
                    vItemline, vLeftline, vTopline);
        }
        // The message uses the resource name of whichever id caused the break, for instance one
        // ending in id/v_itemline, not the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
