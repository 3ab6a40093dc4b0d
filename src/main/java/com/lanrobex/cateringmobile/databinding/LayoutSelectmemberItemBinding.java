/*
 * Collects twelve views from a tree inflated from R.layout.layout_selectmember_item into public
 * final fields for direct use. Both inflate overloads inflate the layout and hand the root to
 * bind, which looks up the ids in a fixed order. The first failed lookup ends the search and
 * becomes a NullPointerException with that id's resource name. Success passes all twelve views,
 * plus the root cast to ConstraintLayout, to the private constructor. No field changes after
 * construction, so one binding stays tied to one inflated tree.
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

public final class LayoutSelectmemberItemBinding implements ViewBinding {
    /**
     * The root the binding was built from, returned by getRoot; it is not re-resolved or replaced
     * later.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field is assigned exactly once and cannot be null, because bind throws
     * before construction when any of the twelve lookups fails.
     */
    @NonNull
    public final ImageView ivCoupon;

    @NonNull
    public final TextView tvMemberCardno;

    @NonNull
    public final TextView tvMemberCouponcount;

    @NonNull
    public final TextView tvMemberCouponcountTitle;

    @NonNull
    public final TextView tvMemberLevel;

    @NonNull
    public final TextView tvMemberMobile;

    @NonNull
    public final TextView tvMemberMoney;

    @NonNull
    public final TextView tvMemberMoneyTitle;

    @NonNull
    public final TextView tvMemberName;

    @NonNull
    public final TextView tvMemberPoint;

    @NonNull
    public final TextView tvMemberPointTitle;

    @NonNull
    public final View vTopline;

    /**
     * Reachable only from bind, so an instance never exists without every lookup having succeeded.
     */
    private LayoutSelectmemberItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCoupon, @NonNull TextView tvMemberCardno,
            @NonNull TextView tvMemberCouponcount, @NonNull TextView tvMemberCouponcountTitle,
            @NonNull TextView tvMemberLevel, @NonNull TextView tvMemberMobile,
            @NonNull TextView tvMemberMoney, @NonNull TextView tvMemberMoneyTitle,
            @NonNull TextView tvMemberName, @NonNull TextView tvMemberPoint,
            @NonNull TextView tvMemberPointTitle, @NonNull View vTopline) {
        // Copies references only; the views' contents are left exactly as inflated.
        this.rootView = rootView;
        this.ivCoupon = ivCoupon;
        this.tvMemberCardno = tvMemberCardno;
        this.tvMemberCouponcount = tvMemberCouponcount;
        this.tvMemberCouponcountTitle = tvMemberCouponcountTitle;
        this.tvMemberLevel = tvMemberLevel;
        this.tvMemberMobile = tvMemberMobile;
        this.tvMemberMoney = tvMemberMoney;
        this.tvMemberMoneyTitle = tvMemberMoneyTitle;
        this.tvMemberName = tvMemberName;
        this.tvMemberPoint = tvMemberPoint;
        this.tvMemberPointTitle = tvMemberPointTitle;
        this.vTopline = vTopline;
    }

    /**
     * Returns the same ConstraintLayout on every call, the view inflate attached or the caller
     * must attach.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSelectmemberItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the returned root has no parent and no
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSelectmemberItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the item root; with true it would be the parent
        // and bind would look for the ids in the wrong place.
        View root = inflater.inflate(R.layout.layout_selectmember_item, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSelectmemberItemBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so after a break it names the missing view; e.g. if
        // tv_member_money, the seventh lookup, returns null, the five lookups after it are skipped
        // and the error names tv_member_money.
        missingId: {
            id = R.id.iv_coupon;
            ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
            if (ivCoupon == null) {
                break missingId;
            }

            id = R.id.tv_member_cardno;
            TextView tvMemberCardno = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberCardno == null) {
                break missingId;
            }

            id = R.id.tv_member_couponcount;
            TextView tvMemberCouponcount = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberCouponcount == null) {
                break missingId;
            }

            id = R.id.tv_member_couponcount_title;
            TextView tvMemberCouponcountTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberCouponcountTitle == null) {
                break missingId;
            }

            id = R.id.tv_member_level;
            TextView tvMemberLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberLevel == null) {
                break missingId;
            }

            id = R.id.tv_member_mobile;
            TextView tvMemberMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberMobile == null) {
                break missingId;
            }

            id = R.id.tv_member_money;
            TextView tvMemberMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberMoney == null) {
                break missingId;
            }

            id = R.id.tv_member_money_title;
            TextView tvMemberMoneyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberMoneyTitle == null) {
                break missingId;
            }

            id = R.id.tv_member_name;
            TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberName == null) {
                break missingId;
            }

            id = R.id.tv_member_point;
            TextView tvMemberPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberPoint == null) {
                break missingId;
            }

            id = R.id.tv_member_point_title;
            TextView tvMemberPointTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberPointTitle == null) {
                break missingId;
            }

            id = R.id.v_topline;
            View vTopline = ViewBindings.findChildViewById(rootView, id);
            if (vTopline == null) {
                break missingId;
            }

            // The cast to ConstraintLayout throws ClassCastException if the root is another View
            // type, even with all twelve children present.
            return new LayoutSelectmemberItemBinding((ConstraintLayout) rootView, ivCoupon,
                    tvMemberCardno, tvMemberCouponcount, tvMemberCouponcountTitle, tvMemberLevel,
                    tvMemberMobile, tvMemberMoney, tvMemberMoneyTitle, tvMemberName, tvMemberPoint,
                    tvMemberPointTitle, vTopline);
        }
        // Any missing view ends here as a NullPointerException naming the resource, e.g.
        // com.lanrobex.cateringmobile:id/tv_member_point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
