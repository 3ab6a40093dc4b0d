/*
 * Binds the coupon goods row, R.layout.item_coupon_bindgoods, whose root doubles as clItem, to two
 * ImageViews and two TextViews. bind looks up iv_goods_selected, sold_out, tv_goods_name and
 * tv_goods_price in that order. It breaks at the first null, so id names the missing view in the
 * NullPointerException. The constructor runs only when all four are found, leaving every public
 * field non-null.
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

public final class ItemCouponBindgoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so clItem and getRoot() return one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivGoodsSelected;

  @NonNull
  public final ImageView soldOut;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  private ItemCouponBindgoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivGoodsSelected,
      @NonNull ImageView soldOut, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivGoodsSelected = ivGoodsSelected;
    this.soldOut = soldOut;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBindgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBindgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the row root as the return value; the parent only lends layout params until
    // addView.
    View root = inflater.inflate(R.layout.item_coupon_bindgoods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBindgoodsBinding bind(@NonNull View rootView) {
    // Keeps the last ID attempted, which after a break is the one that failed.
    int id;
    missingId: {
      // The root layout itself is the item container.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.iv_goods_selected;
      ImageView ivGoodsSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsSelected == null) {
        break missingId;
      }

      id = R.id.sold_out;
      ImageView soldOut = ViewBindings.findChildViewById(rootView, id);
      if (soldOut == null) {
        break missingId;
      }

      // Example: if sold_out exists but tv_goods_name does not, id is set to R.id.tv_goods_name,
      // the null result breaks out and the message names that ID.
      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      // rootView and clItem are the same view passed twice.
      return new ItemCouponBindgoodsBinding((ConstraintLayout) rootView, clItem, ivGoodsSelected,
          soldOut, tvGoodsName, tvGoodsPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
