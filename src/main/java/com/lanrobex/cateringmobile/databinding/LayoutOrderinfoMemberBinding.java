/*
 * Turns the layout_orderinfo_member view tree into typed, non-null references to its root and
 * fifteen child views, so callers do not repeat id lookups. Either inflate overload builds the
 * tree and passes it to bind. bind finds each child by id and hands them with the root to the
 * private constructor. bind can also be called on a tree that was inflated elsewhere. All fields
 * are final and set once, so a binding stays tied to one view tree, and a new tree needs a new
 * binding.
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

public final class LayoutOrderinfoMemberBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is the view callers put into a window or
   * container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clMemberDetail is a nested ConstraintLayout found below the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout clMemberDetail;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivMore;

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
  public final TextView tvMemberMore;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMemberPoint;

  @NonNull
  public final TextView tvMemberPointTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private LayoutOrderinfoMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMemberDetail, @NonNull ImageView ivCoupon,
      @NonNull ImageView ivDelete, @NonNull ImageView ivMore, @NonNull TextView tvMemberCardno,
      @NonNull TextView tvMemberCouponcount, @NonNull TextView tvMemberCouponcountTitle,
      @NonNull TextView tvMemberLevel, @NonNull TextView tvMemberMobile,
      @NonNull TextView tvMemberMoney, @NonNull TextView tvMemberMoneyTitle,
      @NonNull TextView tvMemberMore, @NonNull TextView tvMemberName,
      @NonNull TextView tvMemberPoint, @NonNull TextView tvMemberPointTitle) {
    this.rootView = rootView;
    this.clMemberDetail = clMemberDetail;
    this.ivCoupon = ivCoupon;
    this.ivDelete = ivDelete;
    this.ivMore = ivMore;
    this.tvMemberCardno = tvMemberCardno;
    this.tvMemberCouponcount = tvMemberCouponcount;
    this.tvMemberCouponcountTitle = tvMemberCouponcountTitle;
    this.tvMemberLevel = tvMemberLevel;
    this.tvMemberMobile = tvMemberMobile;
    this.tvMemberMoney = tvMemberMoney;
    this.tvMemberMoneyTitle = tvMemberMoneyTitle;
    this.tvMemberMore = tvMemberMore;
    this.tvMemberName = tvMemberName;
    this.tvMemberPoint = tvMemberPoint;
    this.tvMemberPointTitle = tvMemberPointTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderinfoMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderinfoMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that inflate returns the layout's own root and not
    // the parent; a non-null parent still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.layout_orderinfo_member, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. Adding
    // after inflation keeps the returned view and the binding's root the same object.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderinfoMemberBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order, so only the first absent view is reported; with both
      // iv_coupon and iv_more absent, the error names iv_coupon.
      id = R.id.cl_member_detail;
      ConstraintLayout clMemberDetail = ViewBindings.findChildViewById(rootView, id);
      if (clMemberDetail == null) {
        break missingId;
      }

      id = R.id.iv_coupon;
      ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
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

      id = R.id.tv_member_more;
      TextView tvMemberMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberMore == null) {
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

      // Reached only when all fifteen lookups returned non-null. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new LayoutOrderinfoMemberBinding((ConstraintLayout) rootView, clMemberDetail,
          ivCoupon, ivDelete, ivMore, tvMemberCardno, tvMemberCouponcount, tvMemberCouponcountTitle,
          tvMemberLevel, tvMemberMobile, tvMemberMoney, tvMemberMoneyTitle, tvMemberMore,
          tvMemberName, tvMemberPoint, tvMemberPointTitle);
    }
    // getResourceName turns the int id into its "package:id/name" form, so the message ends with
    // something like ":id/tv_member_name" and not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
