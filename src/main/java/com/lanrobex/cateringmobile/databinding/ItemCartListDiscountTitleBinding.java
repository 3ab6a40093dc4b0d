/*
 * Wraps the discount-title row layout, which has no child views to look up, so the binding holds
 * only its ConstraintLayout root; inflate loads R.layout.item_cart_list_discount_title, optionally
 * attaches it and passes it to bind.
 */
package com.lanrobex.cateringmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrobex.cateringmobile.R;

public final class ItemCartListDiscountTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemCartListDiscountTitleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartListDiscountTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartListDiscountTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the row root rather than the parent, and addView below then
    // receives that root.
    View root = inflater.inflate(R.layout.item_cart_list_discount_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartListDiscountTitleBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what keeps getRoot from returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCartListDiscountTitleBinding((ConstraintLayout) rootView);
  }
}
