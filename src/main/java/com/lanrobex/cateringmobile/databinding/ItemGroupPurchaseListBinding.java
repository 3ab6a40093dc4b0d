/*
 * Binds one row of the item_group_purchase_list layout, exposing the coupon code, name and price
 * as text views and the coupon platform as an image view. inflate creates the row and returns
 * bind's result. bind checks the four ids in order and fails on the first absent one with a
 * NullPointerException carrying its resource name.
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

public final class ItemGroupPurchaseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView couponCode;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final ImageView couponPlatform;

  @NonNull
  public final TextView couponPrice;

  private ItemGroupPurchaseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView couponCode, @NonNull TextView couponName,
      @NonNull ImageView couponPlatform, @NonNull TextView couponPrice) {
    this.rootView = rootView;
    this.couponCode = couponCode;
    this.couponName = couponName;
    this.couponPlatform = couponPlatform;
    this.couponPrice = couponPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupPurchaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupPurchaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_group_purchase_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupPurchaseListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.coupon_code;
      TextView couponCode = ViewBindings.findChildViewById(rootView, id);
      if (couponCode == null) {
        break missingId;
      }

      id = R.id.coupon_name;
      TextView couponName = ViewBindings.findChildViewById(rootView, id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.coupon_platform;
      // The view under coupon_platform must be an ImageView, because the generic lookup result is
      // cast on assignment and any other type throws ClassCastException.
      ImageView couponPlatform = ViewBindings.findChildViewById(rootView, id);
      if (couponPlatform == null) {
        break missingId;
      }

      id = R.id.coupon_price;
      TextView couponPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponPrice == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so this binding only fits a layout whose top element
      // is one.
      return new ItemGroupPurchaseListBinding((ConstraintLayout) rootView, couponCode, couponName,
          couponPlatform, couponPrice);
    }
    // For example, if only coupon_price is missing, the three earlier views are found, the block
    // breaks at the last check, and the message ends in package:id/coupon_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
