/*
 * Gives typed access to seven views in a tree inflated from R.layout.layout_selectcredit_item.
 * inflate produces the root and hands it to bind. bind searches for each required id in turn and
 * throws a NullPointerException naming the first one that is absent. Only when all seven are found
 * does it call the private constructor, casting the root to ConstraintLayout. A caller therefore
 * gets either a fully populated binding or an exception, never a partial one.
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

public final class LayoutSelectcreditItemBinding implements ViewBinding {
    /**
     * The View passed to bind, stored as ConstraintLayout and returned unchanged by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like the other public view fields, fixed at construction and guaranteed non-null by the
     * checks in bind.
     */
    @NonNull
    public final ImageView ivCreditBg;

    @NonNull
    public final TextView tvCreditName;

    @NonNull
    public final TextView tvCreditRestamount;

    @NonNull
    public final TextView tvCreditRestamountTitle;

    @NonNull
    public final TextView tvCreditTotalamount;

    @NonNull
    public final TextView tvCreditTotalamountTitle;

    @NonNull
    public final View vTopline;

    private LayoutSelectcreditItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCreditBg, @NonNull TextView tvCreditName,
            @NonNull TextView tvCreditRestamount, @NonNull TextView tvCreditRestamountTitle,
            @NonNull TextView tvCreditTotalamount, @NonNull TextView tvCreditTotalamountTitle,
            @NonNull View vTopline) {
        this.rootView = rootView;
        this.ivCreditBg = ivCreditBg;
        this.tvCreditName = tvCreditName;
        this.tvCreditRestamount = tvCreditRestamount;
        this.tvCreditRestamountTitle = tvCreditRestamountTitle;
        this.tvCreditTotalamount = tvCreditTotalamount;
        this.tvCreditTotalamountTitle = tvCreditTotalamountTitle;
        this.vTopline = vTopline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSelectcreditItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller is responsible for adding getRoot() to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSelectcreditItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the return value is the item root that bind expects; the
        // parent, if any, only shapes the layout params.
        View root = inflater.inflate(R.layout.layout_selectcredit_item, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise a
            // NullPointerException is thrown here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSelectcreditItemBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still set to that view; e.g. if
        // tv_credit_totalamount, the fifth of seven, is missing, tv_credit_totalamount_title and
        // v_topline are never looked up.
        missingId: {
            id = R.id.iv_credit_bg;
            ImageView ivCreditBg = ViewBindings.findChildViewById(rootView, id);
            if (ivCreditBg == null) {
                break missingId;
            }

            id = R.id.tv_credit_name;
            TextView tvCreditName = ViewBindings.findChildViewById(rootView, id);
            if (tvCreditName == null) {
                break missingId;
            }

            id = R.id.tv_credit_restamount;
            TextView tvCreditRestamount = ViewBindings.findChildViewById(rootView, id);
            if (tvCreditRestamount == null) {
                break missingId;
            }

            id = R.id.tv_credit_restamount_title;
            TextView tvCreditRestamountTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCreditRestamountTitle == null) {
                break missingId;
            }

            id = R.id.tv_credit_totalamount;
            TextView tvCreditTotalamount = ViewBindings.findChildViewById(rootView, id);
            if (tvCreditTotalamount == null) {
                break missingId;
            }

            id = R.id.tv_credit_totalamount_title;
            TextView tvCreditTotalamountTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCreditTotalamountTitle == null) {
                break missingId;
            }

            id = R.id.v_topline;
            View vTopline = ViewBindings.findChildViewById(rootView, id);
            if (vTopline == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed in is not a ConstraintLayout.
            return new LayoutSelectcreditItemBinding((ConstraintLayout) rootView, ivCreditBg,
                    tvCreditName, tvCreditRestamount, tvCreditRestamountTitle, tvCreditTotalamount,
                    tvCreditTotalamountTitle, vTopline);
        }
        // getResourceName gives the package:id/name form, e.g.
        // com.lanrobex.cateringmobile:id/tv_credit_name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means no code after bind has to check for a
        // half-built binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
