/*
 * Binds the item_quick_discount layout, whose ConstraintLayout root doubles as the clItem view,
 * plus one TextView found by ID. Both inflate methods call bind, which casts the root, looks up
 * tv_discount, and passes the root twice to the constructor: once as root and once as clItem. A
 * missing tv_discount makes bind throw with its resource name.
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

public final class ItemQuickDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through clItem apply to the view
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView tvDiscount;

  private ItemQuickDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull TextView tvDiscount) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.tvDiscount = tvDiscount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_quick_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickDiscountBinding bind(@NonNull View rootView) {
    // The root layout itself is the clItem view.
    ConstraintLayout clItem = (ConstraintLayout) rootView;

    // The cast above runs before any lookup, so a root of another type fails with
    // ClassCastException before tv_discount is checked.
    int id;
    missingId: {
      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      // rootView is cast again here; the same ConstraintLayout instance fills both the root and
      // clItem parameters.
      return new ItemQuickDiscountBinding((ConstraintLayout) rootView, clItem, tvDiscount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
