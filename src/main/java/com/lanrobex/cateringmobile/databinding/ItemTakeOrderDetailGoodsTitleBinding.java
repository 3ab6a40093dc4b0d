/*
 * Wraps the root of the item_take_order_detail_goods_title layout. The layout exposes no child
 * views, so a binding holds only its ConstraintLayout root, and callers either inflate the layout
 * through this class or bind a view they have already inflated.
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

@SuppressWarnings("unchecked")
public final class ItemTakeOrderDetailGoodsTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemTakeOrderDetailGoodsTitleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeOrderDetailGoodsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeOrderDetailGoodsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater apply the parent's layout params
    // without adding the view. Adding happens below only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_take_order_detail_goods_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeOrderDetailGoodsTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTakeOrderDetailGoodsTitleBinding((ConstraintLayout) rootView);
  }
}
